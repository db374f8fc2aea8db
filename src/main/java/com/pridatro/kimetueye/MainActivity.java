/*
 * Runs a 24-question tap quiz. Each question shows a character name in two TextViews, and the
 * player taps the matching one of 24 image buttons. Random picks a not-yet-answered character into
 * target and draws the question label. OnEye checks the tapped button against target, plays a
 * right or wrong sound and records the result. It then either asks the next question or, after the
 * 24th tap, launches ResultActivity with the wrong-answer count. The no counter, the no1…no24
 * flags, target and NG are shared state that only these two methods read and change.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate and released in onDestroy. bad and correct hold the sample IDs returned by
     * its two load calls, and OnEye passes those IDs to play.
     */
    SoundPool soundPool;
    int bad;
    int correct;

    /**
     * Question counter shown in the label. It starts at 1 and rises by one after every tap, right
     * or wrong. When it reaches 25 the quiz ends, so exactly 24 taps are answered.
     */
    int no = 1;

    /**
     * Flag k stays true until button k is tapped while target is k. Random redraws whenever it
     * lands on a cleared flag. Nothing in this class sets a flag back to true.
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

    Random random =  new Random();
    /**
     * The initializer yields 1 to 23, but onCreate calls Random before any tap can happen, so the
     * value actually used always comes from Random's 1 to 24 draw.
     */
    int target = random.nextInt(23) + 1;

    /**
     * Count of wrong taps. It is shown after every tap and sent to the result screen under the key
     * "NGData".
     */
    int NG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Hides the status bar and stops the screen sleeping while the quiz is open.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Lets the volume keys adjust the music stream, which is the stream both sounds use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Before Lollipop the legacy constructor is used, with 5 streams, the music stream type
        // and quality 0. Newer releases use the Builder with media/music AudioAttributes, which
        // also allows 5 simultaneous streams.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        } else {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes)
                    .setMaxStreams(5).build();
        }
        // load returns an ID at once and decodes in the background.
        bad = soundPool.load(this, R.raw.bad, 1);
        correct = soundPool.load(this, R.raw.correct, 1);

        // Draws the first question so the labels are filled before the first tap.
        Random();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's native resources; it must not be used after this.
        soundPool.release();
    }

    /**
     * Picks the next character and writes its label. Each rejected draw recurses, and the
     * innermost call is the one that lands on an unanswered character and ends the chain.
     */
    public void Random(){
          // nextInt(24) returns 0 to 23, so target is 1 to 24; for example, 0 gives 1 and 23 gives
          // 24.
          target = new Random().nextInt(24) + 1;

         // Draw again while the drawn character has already been answered correctly
         if(!no1 && target == 1){
             // Random only runs while no is 24 or less, so at most 23 flags are cleared and at
             // least one target can still be drawn. After the recursive call returns, target has
             // already passed every check, so the remaining ifs do not fire. Each call frame then
             // writes the same labels for that final target.
             Random();
         }
         if(!no2 && target == 2){
             Random();
         }
         if(!no3 && target == 3){
             Random();
         }
         if(!no4 && target == 4){
             Random();
         }
         if(!no5 && target == 5){
             Random();
         }
         if(!no6 && target == 6){
             Random();
         }
         if(!no7 && target == 7){
             Random();
         }
         if(!no8 && target == 8){
             Random();
         }
         if(!no9 && target == 9){
             Random();
         }
         if(!no10 && target == 10){
             Random();
         }
         if(!no11 && target == 11){
             Random();
         }
         if(!no12 && target == 12){
             Random();
         }
         if(!no13 && target == 13){
             Random();
         }
         if(!no14 && target == 14){
             Random();
         }
         if(!no15 && target == 15){
             Random();
         }
         if(!no16 && target == 16){
             Random();
         }
         if(!no17 && target == 17){
             Random();
         }
         if(!no18 && target == 18){
             Random();
         }
         if(!no19 && target == 19){
             Random();
         }
         if(!no20 && target == 20){
             Random();
         }
         if(!no21 && target == 21){
             Random();
         }
         if(!no22 && target == 22){
             Random();
         }
         if(!no23 && target == 23){
             Random();
         }
         if(!no24 && target == 24){
             Random();
         }


        // The views are looked up on every call.
        TextView text = findViewById(R.id.textView);
        TextView english = findViewById(R.id.English);

        // Exactly one branch matches, because target is always 1 to 24. Example: with no = 3 and
        // target = 14, the label becomes "問題3  " followed by the name set at 221, and the second
        // view gets the romanized name.
        if(target == 1){
            text.setText("問題" + no + "  " + "産屋敷耀哉");
            english.setText("Kagaya Ubuyasiki");
        }
        if(target == 2){
            text.setText("問題" + no + "  " + "不死川玄弥");
            english.setText("Genya Shinazugawa");
        }
        if(target == 3){
            text.setText("問題" + no + "  " + "母蜘蛛");
            english.setText("Mother Spider");
        }
        if(target == 4){
            text.setText("問題" + no + "  " + "悲鳴嶼行冥");
            english.setText("Gyomei Himejima");
        }
        if(target == 5){
            text.setText("問題" + no + "  " + "伊黒小芭内");
            english.setText("Obanai Iguro");
        }
        if(target == 6){
            text.setText("問題" + no + "  " + "嘴平伊之助");
            english.setText("Inosuke Hashibira");
        }
        if(target == 7){
            text.setText("問題" + no + "  " + "珠世");
            english.setText("Tamayo");
        }
        if(target == 8){
            text.setText("問題" + no + "  " + "甘露寺蜜璃");
            english.setText("MItsuri Kanroji");
        }
        if(target == 9){
            text.setText("問題" + no + "  " + "神崎アオイ");
            english.setText("Aoi Kanzaki");
        }
        if(target == 10){
            text.setText("問題" + no + "  " + "胡蝶しのぶ");
            english.setText("Shinobu Kocho");
        }
        if(target == 11){
            text.setText("問題" + no + "  " + "真菰");
            english.setText("Makomo");
        }
        if(target == 12){
            text.setText("問題" + no + "  " + "村田");
            english.setText("Murata");
        }
        if(target == 13){
            text.setText("問題" + no + "  " + "竈門禰豆子");
            english.setText("Nezuko Kamado");
        }
        if(target == 14){
            text.setText("問題" + no + "  " + "煉獄杏寿郎");
            english.setText("Kyojuro Rengoku");
        }
        if(target == 15){
            text.setText("問題" + no + "  " + "累");
            english.setText("Rui");
        }
        if(target == 16){
            text.setText("問題" + no + "  " + "錆兎");
            english.setText("Sabito");
        }
        if(target == 17){
            text.setText("問題" + no + "  " + "不死川実弥");
            english.setText("Sanemi Shinazugawa");
        }
        if(target == 18){
            text.setText("問題" + no + "  " + "栗花落カナヲ");
            english.setText("Kanayo Tsuyuri");
        }
        if(target == 19){
            text.setText("問題" + no + "  " + "竈門炭治郎");
            english.setText("Tnjiro Kamado");
        }
        if(target == 20){
            text.setText("問題" + no + "  " + "時透無一郎");
            english.setText("Muichiro Tokito");
        }
        if(target == 21){
            text.setText("問題" + no + "  " + "冨岡義勇");
            english.setText("Giyu Tomioka");
        }
        if(target == 22){
            text.setText("問題" + no + "  " + "愈史郎");
            english.setText("Yushiro");
        }
        if(target == 23){
            text.setText("問題" + no + "  " + "我妻善逸");
            english.setText("Zenitsu Agatsuma");
        }
        if(target == 24){
            text.setText("問題" + no + "  " + "じいちゃん");
            english.setText("Jigoro Kuwajima");
        }
    }


    /**
     * Click handler shared by the 24 image buttons. Button k is right only when target equals k.
     */
    public void OnEye(View view) {
            // The quiz has ended: a tap after Back from the result screen changes nothing.
            if (no == 25) {
                return;
            }
            // Any id not listed here plays no sound and leaves NG unchanged, but the tap still
            // counts as a question below.
            switch (view.getId()) {
                case R.id.imageButton1:
                    if (target == 1){
                        // Arguments: left and right volume 1.0, priority 0, loop 0 so the sound
                        // plays once, and rate 1.0.
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        // Clearing the flag keeps Random from ever drawing this character again.
                        no1 = false;
                    }else{
                        // A wrong tap leaves this character's flag true. The current character can
                        // therefore come up again later, so one name may be asked more than once.
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        // Counts every wrong tap, including repeats on the same character.
                        NG ++;
                    }
                    break;

                case R.id.imageButton2:
                    if (target == 2){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no2 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton3:
                    if (target == 3){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no3 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton4:
                    if (target == 4){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no4 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton5:
                    if (target == 5){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no5 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton6:
                    if (target == 6){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no6 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton7:
                    if (target == 7){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no7 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton8:
                    if (target == 8){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no8 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton9:
                    if (target == 9){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no9 = false;
                    } else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        // Same pattern as every other case: right clears this button's flag, and
                        // wrong adds one to NG.
                        NG ++;
                    }
                    break;

                case R.id.imageButton10:
                    if (target == 10){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no10 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton11:
                    if (target == 11){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no11 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton12:
                    if (target == 12){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no12 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton13:
                    if (target == 13){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no13 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton14:
                    if (target == 14){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no14 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton15:
                    if (target == 15){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no15 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton16:
                    if (target == 16){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no16 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton17:
                    if (target == 17){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no17 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton18:
                    if (target == 18){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no18 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton19:
                    if (target == 19){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no19 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton20:
                    if (target == 20){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no20 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton21:
                    if (target == 21){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no21 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton22:
                    if (target == 22){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no22 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton23:
                    if (target == 23){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        no23 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;

                case R.id.imageButton24:
                    if (target == 24){
                        soundPool.play(correct, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        // The last button follows the same rule, with number 24.
                        no24 = false;
                    }else{
                        soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                        NG ++;
                    }
                    break;


            }
        // Advances on every tap; the 24th tap raises no from 24 to 25.
        no ++;
        // The view with this id shows the running wrong-answer count, prefixed by "不正解".
        TextView ngText = findViewById(R.id.TimerText);
        ngText.setText("不正解" + NG);

        // ResultActivity receives NG as an int extra. This activity is not finished here, so it
        // stays beneath the result screen.
        if(no == 25){
            Intent intent = new Intent(this,  ResultActivity.class);
            intent.putExtra("NGData", NG);

            startActivity(intent);
        } else {
            // At this point no is between 2 and 24, so the next question can still be drawn.
            Random();
        }
    }
}
