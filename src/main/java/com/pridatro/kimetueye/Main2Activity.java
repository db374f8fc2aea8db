/*
 * Runs a sixteen-question picture quiz: each question shows a name in Japanese and English, and
 * the player taps the matching one of sixteen image buttons. onCreate sets up the full-screen
 * window, the banner ad and a SoundPool holding two clips, then calls Random() to pick the first
 * target. OnEye handles taps from the sixteen image buttons: it plays the right or wrong clip,
 * marks a correctly found target as used or adds one to the miss count, and advances the question
 * number. Random() draws a target that has not been found yet and writes the question text. After
 * sixteen taps the miss count is sent to Result2Activity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Main2Activity extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the two clip IDs below belong to this pool.
     */
    SoundPool soundPool;
    /**
     * Current question number, starting at 1. It rises by one on every handled tap, right or
     * wrong, so the value 17 means all sixteen questions have been answered.
     */
    int no = 1;
    /**
     * One flag per target 1 to 16. Each is true while that target may still be asked, set false by
     * OnEye when its button is tapped correctly, and read by Random() to skip it. A missed target
     * keeps its flag true and can be drawn again.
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
    Random random = new Random();
    /**
     * Draws 1 to 16 when the activity is constructed, but onCreate replaces it by calling Random()
     * before any tap is handled.
     */
    int target = random.nextInt(16) + 1;
    /**
     * Count of wrong taps; shown on screen after each tap and passed to the result screen.
     */
    int NG = 0;
    /**
     * Sample IDs returned by soundPool.load, used as the first argument of play.
     */
    int bad,correct;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Full screen hides the status bar, and keep-screen-on stops the display from sleeping
        // during the quiz.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The hardware volume keys then adjust the music stream, which is the stream the clips
        // below play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //광고
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //사운드 설정
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // SoundPool.Builder needs API 21, so older devices use the constructor, with up to
            // five simultaneous streams on the music stream.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        } else {
            // Media usage with music content matches the older branch, again allowing five
            // overlapping streams.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(5)
                    .build();
        }
        bad = soundPool.load(this,R.raw.bad,1);
        correct = soundPool.load(this,R.raw.correct,1);


        // Must run after setContentView, because Random() looks up the text views to show the
        // first question.
        Random();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded clips; the pool cannot play after this.
        soundPool.release();
        mAdView.destroy();
    }

    /**
     * Draws a value in 1 to 16. If that target's flag is false (already found), the method calls
     * itself to draw again, and the nested call also writes the text. For example, with no3 false
     * and a draw of 3, the nested call draws again, say 9, and both calls then display target 9.
     * When OnEye calls this, no is at most 16, so at most fifteen flags are cleared and an unused
     * target remains.
     */
    public void Random() {
        target = new Random().nextInt(16) + 1;
        if (!no1) {
            if (target == 1) {
                Random();
            }
        }
        if (!no2) {
            if (target == 2) {
                Random();
            }
        }
        if (!no3) {
            if (target == 3) {
                Random();
            }
        }
        if (!no4) {
            if (target == 4) {
                Random();
            }
        }
        if (!no5) {
            if (target == 5) {
                Random();
            }
        }
        if (!no6) {
            if (target == 6) {
                Random();
            }
        }
        if (!no7) {
            if (target == 7) {
                Random();
            }
        }
        if (!no8) {
            if (target == 8) {
                Random();
            }
        }
        if (!no9) {
            if (target == 9) {
                Random();
            }
        }
        if (!no10) {
            if (target == 10) {
                Random();
            }
        }
        if (!no11) {
            if (target == 11) {
                Random();
            }
        }
        if (!no12) {
            if (target == 12) {
                Random();
            }
        }
        if (!no13) {
            if (target == 13) {
                Random();
            }
        }
        if (!no14) {
            if (target == 14) {
                Random();
            }
        }
        if (!no15) {
            if (target == 15) {
                Random();
            }
        }
        if (!no16) {
            if (target == 16) {
                Random();
            }
        }
        // The label pairs the current question number with the Japanese name, and the English view
        // holds a translation. Exactly one of the sixteen branches below matches, since target is
        // always 1 to 16.
        TextView text = findViewById(R.id.textView);
        TextView English = findViewById(R.id.English);
        if (target == 1) {
            // With no equal to 4 and target 1, the label reads 問題4 followed by two spaces and the
            // name.
            text.setText("問題" + no + "  父蜘蛛");
            English.setText("Father Spider");
        }
        if (target == 2) {
            text.setText("問題" + no + "  魘夢");
            English.setText("Enmu");
        }
        if (target == 3) {
            text.setText("問題" + no + "  母蜘蛛");
            English.setText("Mother Spider");
        }
        if (target == 4) {
            text.setText("問題" + no + "  舌鬼");
            English.setText(" Tongue Demon");
        }
        if (target == 5) {
            text.setText("問題" + no + "  兄蜘蛛");
            English.setText("Brother Spider");
        }
        if (target == 6) {
            text.setText("問題" + no + "  お堂の鬼");
            English.setText("Jinja Demon");
        }
        if (target == 7) {
            text.setText("問題" + no + "  響凱");
            English.setText("Kyougai");
        }
        if (target == 8) {
            text.setText("問題" + no + "  累");
            English.setText("Rui");
        }
        if (target == 9) {
            text.setText("問題" + no + "  姉蜘蛛");
            English.setText("Sister Spider");
        }
        if (target == 10) {
            text.setText("問題" + no + "  沼の鬼");
            English.setText("Swamp Demon");
        }
        if (target == 11) {
            text.setText("問題" + no + "  鬼舞辻無惨");
            English.setText("Kibutuji Muzan");
        }
        if (target == 12) {
            text.setText("問題" + no + "  角の鬼");
            English.setText("Horn Demon");
        }
        if (target == 13) {
            text.setText("問題" + no + "  朱紗丸");
            English.setText("Susamaru");
        }
        if (target == 14) {
            text.setText("問題" + no + "  手鬼");
            English.setText("Hand Demon");
        }
        if (target == 15) {
            text.setText("問題" + no + "  矢琶羽");
            English.setText("Yahaba");
        }
        if (target == 16) {
            text.setText("問題" + no + "  愈史郎");
            English.setText("Yushiro");
        }
    }

    public void OnEye(View v) {
        // The quiz has ended: a click after Back from the result screen changes nothing.
        if (no == 17) {
            return;
        }
        // Each case compares the tapped button with the current target. Button numbers match
        // target numbers, so imageButton5 is right only when target is 5. A view ID not listed
        // falls through with no sound and no change to NG.
        switch (v.getId()) {
            case R.id.imageButton1:
                if (target == 1) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    // Clearing the flag keeps Random() from asking this target again, while the
                    // else branch leaves the target open.
                    no1 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton2:
                if (target == 2) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no2 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton3:
                if (target == 3) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no3 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton4:
                if (target == 4) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no4 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton5:
                if (target == 5) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no5 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton6:
                if (target == 6) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no6 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton7:
                if (target == 7) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no7 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton8:
                if (target == 8) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no8 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton9:
                if (target == 9) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no9 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton10:
                if (target == 10) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no10 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton11:
                if (target == 11) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no11 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton12:
                if (target == 12) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no12 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton13:
                if (target == 13) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no13 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton14:
                if (target == 14) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no14 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton15:
                if (target == 15) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no15 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
            case R.id.imageButton16:
                if (target == 16) {
                    soundPool.play(correct, 1.0f, 1.0f, 0, 0, 1.0f);
                    no16 = false;
                } else {
                    soundPool.play(bad, 1.0f, 1.0f, 0, 0, 1.0f);
                    NG += 1;
                }
                break;
        }
        // Runs after every tap that gets past the guard, right or wrong, so the quiz always lasts
        // sixteen taps whatever the score.
        no += 1;
        TextView ngText = findViewById(R.id.TimerText);
        // Shows 不正解 followed by the miss count, for example 不正解2 after two wrong taps.
        ngText.setText("不正解" + NG);
        if (no == 17) {
            // After the sixteenth tap no is 17. The result screen receives the miss count under
            // the key NGData. No finish() is called here, so no stays at 17 for the guard at the
            // top.
            Intent sendint = new Intent(Main2Activity.this, Result2Activity.class);
            sendint.putExtra("NGData", NG);
            startActivity(sendint);
        } else {
            // Otherwise the next target is drawn, and the label shows the new question number.
            Random();
        }
    }

}
