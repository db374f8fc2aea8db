/*
 * Shows the result screen for a wrong-answer count passed in as "NGData". It maps the count to one
 * of seven score bands, sets the score and message texts and plays one of two sounds. The screen
 * also loads a banner and an interstitial ad. OnClear returns to TitleActivity, showing the
 * interstitial only if it has finished loading, and OnReview opens the store page.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class Result2Activity extends AppCompatActivity {


    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;

    int ngscore = 0;
    MediaPlayer hakushuPlayer;
    int hakushu;

    MediaPlayer eePlayer;
    int ee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result2);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // create returns a prepared player; looping is off, so each start plays once.
        hakushuPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hakushu);
        hakushuPlayer.setLooping(false);
        eePlayer = MediaPlayer.create(getApplicationContext(), R.raw.ee);
        eePlayer.setLooping(false);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000/0000000000");
        mAdView =findViewById(R.id.adView);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.
                AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The ad is loaded here so it may be ready by the time OnClear runs. The listener requests
        // a fresh ad after each close, because a shown interstitial cannot be shown again.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
            }
        });

        Intent intent = getIntent();
        // A missing extra defaults to 0, which falls in the 100-point band below.
        ngscore =intent.getIntExtra("NGData", 0);
        TextView scoreText = findViewById(R.id.ScoreText);
        TextView resultText = findViewById(R.id.ResultText);
        TextView messageText = findViewById(R.id.messageText);

        resultText.setText("不正解回数  " + ngscore);

        // The bands do not overlap: 14–15 gives 20, 12–13 gives 40, 8–11 gives 60, 5–7 gives 80,
        // 1–4 gives 95, 0 gives 100 and 16 gives 0. eePlayer starts for 12–16 and hakushuPlayer
        // for 0–11. A count above 16 or below 0 matches no branch, so the texts keep their layout
        // values and no sound plays. Example: 9 only satisfies 8 < 9 < 12, giving 60.
        if (ngscore < 16 && ngscore > 13) {
            eePlayer.start();
            scoreText.setText("鬼滅眼点数  20");
            messageText.setText("全然だめだ　全巻読み直し！");
        }

        if (ngscore < 14 && ngscore > 11) {
            eePlayer.start();
            scoreText.setText("鬼滅眼点数  40");
            messageText.setText("なんとも言えない点数だ…");
        }

        if (ngscore < 12 && ngscore > 7) {
            scoreText.setText("鬼滅眼点数  60");
            hakushuPlayer.start();
            messageText.setText("この結果はまぐれじゃないか？");
        }

        if (ngscore < 8 && ngscore > 4) {
            hakushuPlayer.start();
            scoreText.setText("鬼滅眼点数  80");
            messageText.setText("よくみているな　鋭いぞ");
        }

        if (ngscore < 5 && ngscore > 0) {
            hakushuPlayer.start();
            messageText.setText("もう少し　お前はできるやつだ！");
            scoreText.setText("鬼滅眼点数  95");
        }

        if (ngscore == 0) {
            hakushuPlayer.start();
            messageText.setText("合格だ！　さあ鬼殺隊へ！");
            scoreText.setText("鬼滅眼点数  100");
        }

        if(ngscore == 16){
            eePlayer.start();
            messageText.setText("わざと間違えたよね？(笑)");
            scoreText.setText("鬼滅眼点数  0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both players and the banner, matching what onCreate created.
        hakushuPlayer.release();
        eePlayer.release();
        mAdView.destroy();
    }

    private void loadInterstitialAd(){
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.
                AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void showInterstitialAd(){
        // If the ad is still loading or failed to load, nothing is shown.
        if(!mInterstitialAd.isLoaded()){
            return;
        }
        mInterstitialAd.show();
    }

    public void OnClear(View view) {
        // The title screen is started first, and the interstitial, if loaded, then appears over
        // it.
        Intent intent = new Intent(this, TitleActivity.class);
        startActivity(intent);
        showInterstitialAd();
    }

    public void OnReview(View view) {
        Uri uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.pridatro.kimetueye&hl=ja");
        // startActivity throws ActivityNotFoundException if no app can handle the view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}
