/*
 * Runs a timed quiz round in which a name numbered 1 to 24 is shown and the player must tap the
 * matching one of 24 image buttons before one shared 11-second countdown runs out. onCreate sets
 * the layout, starts the drum track, loads the sound effects and calls Random() to draw the first
 * question. Each button calls OnEye, which compares the button's number with target. A correct tap
 * clears that number's flag so it is never drawn again, raises no and draws the next question. A
 * wrong tap, the timer finishing, or twenty correct taps end the round: each calls pauseTimer,
 * then opens Result3Activity with an NGData extra of 10, 10 or 0.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Main3Activity extends AppCompatActivity {

    int NG;
    boolean startsw = false;
    MediaPlayer drumPlayer;
    SoundPool soundPool;
    /**
     * Sound ID for the correct-answer effect, returned by soundPool.load in onCreate and passed to
     * soundPool.play in every correct branch of OnEye.
     */
    int correct;
    int bad;
    /**
     * Question number, starting at 1 and shown in the label as "問題"+no. It goes up after every
     * tap but a wrong one, which ends the round, so while the round runs it equals the number of
     * taps so far plus one.
     */
    int no = 1;
    /**
     * Set by pauseTimer() once the round has ended by a wrong tap, the timer or the twentieth tap.
     */
    boolean over = false;

    /**
     * This generator is used only for the first value of target below; Random() creates its own
     * new generator on every call and does not use this field.
     */
    Random random = new Random();
    /**
     * This first pick (1 to 23) never reaches the screen, because onCreate calls Random(), which
     * overwrites target with a value from 1 to 24 before any button can be tapped.
     */
    int target = random.nextInt(23)+1;

    /**
     * Availability flags for answer numbers 1 to 24, all true at start. Each one turns false when
     * the button with that number is tapped while it is the target. Random() then rejects that
     * number, so a question is never asked twice in one round. Nothing sets a flag back to true.
     */
    boolean no1 = true;
    boolean no2 = true;
    boolean no3 = true;
    boolean no4 = true;
    boolean no5 = true;
    boolean no6 = true;
    boolean no7 = true;
    boolean no8 = true;
    boolean no9 = true;
    boolean no10 = true;
    boolean no11 = true;
    boolean no12 = true;
    boolean no13 = true;
    boolean no14 = true;
    boolean no15 = true;
    boolean no16 = true;
    boolean no17 = true;
    boolean no18 = true;
    boolean no19 = true;
    boolean no20 = true;
    boolean no21 = true;
    boolean no22 = true;
    boolean no23 = true;
    boolean no24 = true;



    /**
     * One countdown of 11000 ms, ticking every 100 ms, covers the whole round and not a single
     * question: Random() never restarts it. It is built and started in a field initializer, so it
     * is already running when the activity object is constructed, before onCreate.
     */
    CountDownTimer countDownTimer = new CountDownTimer(11000, 100)  {
        public void onTick(long millisUntilFinished)
        {
            // カウントダウンタイマーの残り時間の表示
            int sec = (int) millisUntilFinished / 1000 ;
            // The view is looked up again on each tick, which is every 100 ms.
            TextView TimerText = findViewById(R.id.TimerText);
            TimerText.setText("あと"+sec+"秒");
        }

        public void onFinish()
        {
            // Running out of time sends 10, the same value as a wrong tap. Only finishing all
            // twenty questions sends 0.
            int NGData = 10;
            // Sets over, so that taps made after returning from the result screen are ignored by
            // OnEye.
            pauseTimer();
            // ContextとClass名を指定する必要がある。
            Intent intent = new Intent(Main3Activity.this, Result3Activity.class);
            // 情報を詰める
            intent.putExtra("NGData",NGData);
            // 遷移先の画面を起動
            startActivity(intent);
            // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。

        }
    }.start();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Random() runs at the end of this method, because Random()
        // looks up the question and English label views.
        setContentView(R.layout.activity_main3);

        //全画面表示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //画面スリープ防止
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //音量調整ボタンで着信音量が変わるのを防ぐ
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //BGM
        drumPlayer = MediaPlayer.create(getApplicationContext(), R.raw.drum);
        // The track plays once and is not looped. It is stopped in the result branches of OnEye
        // and released in onDestroy.
        drumPlayer.setLooping(false);
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // without a separate prepare call.
        drumPlayer.start();

        //効果音
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before API 21 the older constructor is used: at most 5 streams at once, routed to
            // STREAM_MUSIC, with 0 as the quality argument.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        } else {
            // From API 21 the builder is used instead. Media/music attributes play the role of
            // STREAM_MUSIC, so the volume keys set above still control these effects. The limit is
            // the same 5 streams.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(5).build();
        }
        // load returns a sound ID, not a stream. These IDs are what soundPool.play needs. Loading
        // finishes in the background, so a play call made before that completes produces no sound.
        bad = soundPool.load(Main3Activity.this, R.raw.bad, 1);
        correct = soundPool.load(Main3Activity.this, R.raw.correct, 1);

        // Draws the first question while no is still 1, so the label starts with 問題1.
        Random();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the time is up must not open the result screen later.
        pauseTimer();
        // release frees the native player resources, and neither player may be used after this. No
        // result path calls finish, so this runs only when the activity is destroyed in some other
        // way.
        drumPlayer.release();
        soundPool.release();
    }

    /**
     * Cancels the shared countdown and ends the round. Every path that opens Result3Activity
     * calls this first.
     */
    public void pauseTimer(){
        countDownTimer.cancel();
        // over is never set back to false anywhere in this class, so once a round ends this
        // activity instance ignores every later tap.
        over = true;
    }

    /**
     * Picks the next answer number, target, from 1 to 24, skipping numbers already answered
     * correctly, and writes the question label and English name. The button whose number equals
     * target is the correct one in OnEye.
     */
    public void Random(){
        // Each call, and so each retry, builds a new Random. nextInt(24) returns 0 to 23, so
        // adding 1 gives 1 to 24.
        target = new Random().nextInt(24)+1;
        //確定したら外す
        if(no1 != true){
            // Drawing an already answered number calls Random() again, which redraws and also
            // writes the labels. When that deeper call returns, its final target has passed all 24
            // checks, so the checks remaining here pass too and this call writes the same labels
            // again. The round ends at twenty taps, so at most 19 flags are false when this runs.
            // At least 5 of the 24 numbers remain, giving each draw a chance of at least 5/24 of
            // being accepted.
            if(target == 1){
                Random();
            }
        }
        if(no2 != true){
            if(target == 2){
                Random();
            }
        }
        if(no3 != true){
            if(target == 3){
                Random();
            }
        }
        if(no4 != true){
            if(target == 4){
                Random();
            }
        }
        if(no5 != true){
            if(target == 5){
                Random();
            }
        }
        if(no6 != true){
            if(target == 6){
                Random();
            }
        }
        if(no7 != true){
            if(target == 7){
                Random();
            }
        }
        if(no8 != true){
            if(target == 8){
                Random();
            }
        }
        if(no9 != true){
            if(target == 9){
                Random();
            }
        }
        if(no10 != true){
            if(target == 10){
                Random();
            }
        }
        if(no11 != true){
            if(target == 11){
                Random();
            }
        }
        if(no12 != true){
            if(target == 12){
                Random();
            }
        }
        if(no13 != true){
            if(target == 13){
                Random();
            }
        }
        if(no14 != true){
            if(target == 14){
                Random();
            }
        }
        if(no15 != true){
            if(target == 15){
                Random();
            }
        }
        if(no16 != true){
            if(target == 16){
                Random();
            }
        }
        if(no17 != true){
            if(target == 17){
                Random();
            }
        }
        if(no18 != true){
            if(target == 18){
                Random();
            }
        }
        if(no19 != true){
            if(target == 19){
                Random();
            }
        }
        if(no20 != true){
            if(target == 20){
                Random();
            }
        }
        if(no21 != true){
            if(target == 21){
                Random();
            }
        }
        if(no22 != true){
            if(target == 22){
                Random();
            }
        }
        if(no23 != true){
            if(target == 23){
                Random();
            }
        }
        if(no24 != true){
            if(target == 24){
                Random();
            }
        }

        // The labels are filled only after every check, using the target that survived them and
        // the current value of no.
        TextView txt = findViewById(R.id.textView);
        TextView txt2 = findViewById(R.id.English);
        // Each number from 1 to 24 maps to one Japanese name and one English name. OnEye counts
        // imageButtonN as correct only when target is N, so this table and the button cases must
        // stay numbered in step.
        if(target == 1){
            // With no = 3 and target = 1, the label reads 問題3, then two spaces, then the name.
            txt.setText("問題"+no+"  "+"産屋敷耀哉");
            txt2.setText("Kagaya Ubuyasiki");
        }
        if(target == 2){
            txt.setText("問題"+no+"  "+"不死川玄弥");
            txt2.setText("Genya Shinazugawa");
        }
        if(target == 3){
            txt.setText("問題"+no+"  "+"母蜘蛛");
            txt2.setText("Mother Spider");
        }
        if(target == 4){
            txt.setText("問題"+no+"  "+"悲鳴嶼行冥");
            txt2.setText("Gyomei Himejima");
        }
        if(target == 5){
            txt.setText("問題"+no+"  "+"伊黒小芭内");
            txt2.setText("Obanai Iguro");
        }
        if(target == 6){
            txt.setText("問題"+no+"  "+"嘴平伊之助");
            txt2.setText("Inosuke Hashibira");
        }
        if(target == 7){
            txt.setText("問題"+no+"  "+"珠世");
            txt2.setText("Tamayo");
        }
        if(target == 8){
            txt.setText("問題"+no+"  "+"甘露寺蜜璃");
            txt2.setText("MItsuri Kanroji");
        }
        if(target == 9){
            txt.setText("問題"+no+"  "+"神崎アオイ");
            txt2.setText("Aoi Kanzaki");
        }
        if(target == 10){
            txt.setText("問題"+no+"  "+"胡蝶しのぶ");
            txt2.setText("Shinobu Kocho");
        }
        if(target == 11){
            txt.setText("問題"+no+"  "+"真菰");
            txt2.setText("Makomo");
        }
        if(target == 12){
            txt.setText("問題"+no+"  "+"村田");
            txt2.setText("Murata");
        }
        if(target == 13){
            txt.setText("問題"+no+"  "+"竈門禰豆子");
            txt2.setText("Nezuko Kamado");
        }
        if(target == 14){
            txt.setText("問題"+no+"  "+"煉獄杏寿郎");
            txt2.setText("Kyojuro Rengoku");
        }
        if(target == 15){
            txt.setText("問題"+no+"  "+"累");
            txt2.setText("Rui");
        }
        if(target == 16){
            txt.setText("問題"+no+"  "+"錆兎");
            txt2.setText("Sabito");
        }
        if(target == 17){
            txt.setText("問題"+no+"  "+"不死川実弥");
            txt2.setText("Sanemi Shinazugawa");
        }
        if(target == 18){
            txt.setText("問題"+no+"  "+"栗花落カナヲ");
            txt2.setText("Kanayo Tsuyuri");
        }
        if(target == 19){
            txt.setText("問題"+no+"  "+"竈門炭治郎");
            txt2.setText("Tnjiro Kamado");
        }
        if(target == 20){
            txt.setText("問題"+no+"  "+"時透無一郎");
            txt2.setText("Muichiro Tokito");
        }
        if(target == 21){
            txt.setText("問題"+no+"  "+"冨岡義勇");
            txt2.setText("Giyu Tomioka");
        }
        if(target == 22){
            txt.setText("問題"+no+"  "+"愈史郎");
            txt2.setText("Yushiro");
        }
        if(target == 23){
            txt.setText("問題"+no+"  "+"我妻善逸");
            txt2.setText("Zenitsu Agatsuma");
        }
        if(target == 24){
            txt.setText("問題"+no+"  "+"じいちゃん");
            txt2.setText("Jigoro Kuwajima");
        }
    }

    /**
     * Click handler shared by the 24 image buttons. The view ID is matched to a number, which is
     * compared with the current answer target.
     */
    public void OnEye(View view){
        // The round has ended: a tap after Back from the result screen changes nothing.
        if (over) {
            return;
        }
        // Each case maps one button ID to its number N. An ID that matches no case changes nothing
        // in the switch, but it still falls through to the no++ step below.
        switch (view.getId()){
            case R.id.imageButton1:
                if (target == 1) {
                    // Plays the effect once (loop 0) at full volume on both channels, priority 0,
                    // normal rate. The countdown keeps running through a correct tap.
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    // Clearing the flag removes 1 from later draws. A later tap on this same
                    // button can then never match target, so it always takes the wrong-tap branch
                    // and ends the round.
                    no1 = false;
                } else {
                    // 10 is the value sent for a wrong tap, the same as a timeout.
                    int NGData = 10;
                    // The timer is cancelled before the result screen opens, so its onFinish
                    // cannot open a second result screen later. Setting over also makes the check
                    // after the switch return early.
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            // Cases 2 to 24 repeat case 1, each with its own number and its own flag.
            case R.id.imageButton2:
                if (target == 2) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    // Same step as in case 1: 2 will not be drawn again.
                    no2 = false;

                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton3:
                if (target == 3) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no3 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton4:
                if (target == 4) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no4 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton5:
                if (target == 5) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no5 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton6:
                if (target == 6) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no6 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton7:
                if (target == 7) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no7 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton8:
                if (target == 8) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no8 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton9:
                if (target == 9) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no9 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton10:
                if (target == 10) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no10 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton11:
                if (target == 11) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no11 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton12:
                if (target == 12) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no12 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            // Like the other cases, a wrong tap here stops the drum track only after startActivity
            // has been called.
            case R.id.imageButton13:
                if (target == 13) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no13 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton14:
                if (target == 14) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no14 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton15:
                if (target == 15) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no15 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton16:
                if (target == 16) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no16 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton17:
                if (target == 17) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no17 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton18:
                if (target == 18) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no18 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton19:
                if (target == 19) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no19 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton20:
                if (target == 20) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no20 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton21:
                if (target == 21) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no21 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton22:
                if (target == 22) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no22 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            case R.id.imageButton23:
                if (target == 23) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no23 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
            // Last case: imageButton24 matches target 24, the highest value nextInt(24)+1 can
            // give.
            case R.id.imageButton24:
                if (target == 24) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no24 = false;
                } else {
                    int NGData = 10;
                    pauseTimer();
                    // ContextとClass名を指定する必要がある。
                    Intent intent = new Intent(this, Result3Activity.class);
                    // 情報を詰める
                    intent.putExtra("NGData",NGData);
                    // 遷移先の画面を起動
                    startActivity(intent);
                    // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
                    drumPlayer.stop();
                }
                break;
        }
        // A wrong tap has already opened the result screen and ended the round.
        if (over) {
            // Leaving here keeps a wrong tap from also incrementing no and drawing another
            // question after the result screen has opened.
            return;
        }
        // This runs after every tap that has not ended the round.
        no++;
        // no reaches 21 only on the twentieth correct tap. After 19 correct taps no is 20, and the
        // next correct tap raises it to 21.
        if (no == 21){
            // 0 is sent only when all twenty questions are answered, unlike the 10 sent for a
            // wrong tap or a timeout.
            int NGData = 0;
            // Cancelling first keeps the still-running countdown from opening another result
            // screen after this one.
            pauseTimer();
            // ContextとClass名を指定する必要がある。
            Intent intent = new Intent(this, Result3Activity.class);
            // 情報を詰める
            intent.putExtra("NGData",NGData);
            // 遷移先の画面を起動
            startActivity(intent);
            // 他のActivityを閉じたいときは、finishメソッドを使用する。今回は閉じない。
            drumPlayer.stop();
        }
        else{
        // Otherwise the next question is drawn, and its label shows the incremented no. The
        // remaining countdown carries over unchanged.
        Random();}
    }
}
