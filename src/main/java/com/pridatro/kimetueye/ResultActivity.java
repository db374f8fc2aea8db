/*
 * Scores the standard quiz run. It turns the miss count from the launching intent into a points
 * label and a message using fixed bands, playing applause for 0 to 14 misses and the other sound
 * for 15 to 24. The banner and interstitial ads follow the same pattern as the other result
 * screen: load on creation, reload the interstitial when closed, and show it only if loaded after
 * the clear button starts the title screen. The review button opens the app's store page in a
 * viewer.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultActivity extends AppCompatActivity {

    MediaPlayer eePlayer;
    MediaPlayer hakushuPlayer;
    int ee;
    int hakushu;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    /**
     * Miss count from the "NGData" extra; a missing extra defaults to 0, which shows the pass
     * result.
     */
    int ngscore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        //フルスクリーン
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //音量ボタンでメディア音量を調整する
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);

        //この画面がアクティブになったときにサウンドを設定します
        hakushuPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hakushu);
        hakushuPlayer.setLooping(false);
        eePlayer = MediaPlayer.create(getApplicationContext(), R.raw.ee);
        eePlayer.setLooping(false);

        // Google AdMob
        // App IDでAdMob SDKを初期化する
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        //AdViewオブジェクトを取得する
        mAdView = findViewById(R.id.adView);
        //広告リクエストを作成する
        AdRequest adRequest = new AdRequest.Builder().build();
        //広告読み込みを開始する
        mAdView.loadAd(adRequest);

        // インタースティシャルの準備
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
        //広告読み込みを開始する
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //インタースティシャルイベントリスナー
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
            }
        });

        // 送られてきたint型ngscore（不正解回数）を受け取ります。
        ngscore = getIntent().getIntExtra("NGData", 0);

        //テキストの位置を取得（ID）
        final TextView MyScore = findViewById(R.id.ScoreText);
        final TextView MyResult = findViewById(R.id.ResultText);
        final TextView MyMessage = findViewById(R.id.messageText);

        //結果のテキストを表示
        MyResult.setText("不正解回数  " + ngscore);

        // 合格しなかった時の点数などを設定します。
        if (ngscore < 24 && ngscore > 19) {
            // The band checks use exclusive bounds and do not overlap, so at most one branch runs;
            // for example, 21 misses satisfies only 20 < 21 < 24 and shows 20 points with
            // eePlayer.
            eePlayer.start();
            MyScore.setText("鬼滅眼点数  20");
            MyMessage.setText("全然だめだ　全巻読み直し！");
        }
        if (ngscore < 20 && ngscore > 14) {
            // 15 to 19 misses give 40 points, still with the disappointed sound.
            eePlayer.start();
            MyScore.setText("鬼滅眼点数  40");
            MyMessage.setText("なんとも言えない点数だ…");
        }
        if (ngscore < 15 && ngscore > 9) {
            // 10 to 14 misses give 60 points; from this band down, applause plays instead.
            MyScore.setText("鬼滅眼点数  60");
            hakushuPlayer.start();
            MyMessage.setText("この結果はまぐれじゃないか？");
        }
        if (ngscore < 10 && ngscore > 4) {
            // 5 to 9 misses give 80 points; for example, 7 passes 4 < 7 < 10 only.
            hakushuPlayer.start();
            MyScore.setText("鬼滅眼点数  80");
            MyMessage.setText("よくみているな　鋭いぞ");
        }
        if (ngscore < 5 && ngscore > 0) {
            // 1 to 4 misses give 95 points.
            hakushuPlayer.start();
            MyMessage.setText("もう少し　お前はできるやつだ！");
            MyScore.setText("鬼滅眼点数  95");
        }

        // 不正解が0の時は合格
        if (ngscore == 0) {
            // Only zero misses reaches the full 100 points and the pass message.
            hakushuPlayer.start();
            MyMessage.setText("合格だ！　さあ鬼殺隊へ！");
            MyScore.setText("鬼滅眼点数  100");
        }
        // 不正解が24問の時
        if (ngscore == 24) {
            // Exactly 24 misses gives 0 points, so every count from 0 to 24 has a branch; a
            // negative count or one above 24 sets only the miss-count line and plays no sound.
            eePlayer.start();
            MyMessage.setText("わざと間違えたよね？(笑)");
            MyScore.setText("鬼滅眼点数  0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees both players and the banner; they were created in onCreate regardless of which
        // band matched.
        hakushuPlayer.release();
        eePlayer.release();
        mAdView.destroy();
    }

    //インタースティシャル広告読み込みメソッド
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    //インタースティシャル広告_表示メソッド
    private void showInterstitialAd() {
        // With no loaded ad the method returns quietly, and the title screen is already started.
        if (!mInterstitialAd.isLoaded()) {
            return;
        }
        mInterstitialAd.show();
    }

    //「クリア。」ボタンの設定
    public void OnClear(View view) {
        Intent STitle = new Intent(ResultActivity.this, TitleActivity.class);
        startActivity(STitle);
        showInterstitialAd();
    }

    //アプリレビュー
    public void OnReview(View view) {
        // Opens the app's store listing through whichever activity handles ACTION_VIEW for this
        // web address.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.pridatro.kimetueye&hl=ja");
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent1);
    }
}
