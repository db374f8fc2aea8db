/*
 * Shows the result screen for the challenge run. It reads the miss count from the launching
 * intent, plays a cheer or a drum sound, and sets either the congratulation text or the retry
 * text; on failure it also hides the share button. A banner ad loads on creation. An interstitial
 * is requested up front, shown after retry or exit starts the next screen if it has finished
 * loading, and requested again each time it is closed. Both sound players and the banner are freed
 * in onDestroy.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Result3Activity extends AppCompatActivity {

    int ee;
    int hakushu;

    MediaPlayer donPlayer;
    MediaPlayer cheerPlayer;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    /**
     * Miss count read from the "NGData" extra, which defaults to 10 when missing so the failure
     * branch runs; only 0 and 10 change the screen, and any other value keeps the layout's own
     * texts and plays no sound.
     */
    int ngscore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result3);

        //フルスクリーン
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //音量ボタンでメディア音量を調整する
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);

        //この画面がアクティブになったときに効果音を設定します
        cheerPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cheer);
        // Both players are created on every launch and released in onDestroy, but only the one
        // matching the result is started.
        cheerPlayer.setLooping(false);
        donPlayer = MediaPlayer.create(getApplicationContext(), R.raw.don);
        donPlayer.setLooping(false);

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
            // Requesting a new interstitial whenever one is closed means a later retry or exit tap
            // has a fresh ad to try to show.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
            }
        });

        // 送られてきたint型ngscoreを受け取ります。
        ngscore = getIntent().getIntExtra("NGData", 10);

        //XMLにおけるテキストの位置を取得（IDで取得）
        final TextView MySenENs = findViewById(R.id.text2);
        final TextView MySenJPs = findViewById(R.id.text1);
        final TextView MyMessage = findViewById(R.id.messageText);
        final Button MyShareButton = findViewById(R.id.sharebutton);

        // 不正解が0の時
        if (ngscore == 0) {
            // Zero misses is the clear case: the cheer plays and the share button keeps its
            // default visibility, so OnShare stays reachable.
            MyMessage.setText("Congratulations!");
            cheerPlayer.start();
            MySenENs.setText("Congratulations!\nYou are the true demon master!\nBe proud of your friends!");
            MySenJPs.setText("おめでとうございます！\nあなたこそ真の鬼滅目玉マスターです！\n友達に胸を張って自慢しましょう！");
        }
        // 不正解が10の時
        if (ngscore == 10) {
            // A failed run hides sharing; INVISIBLE, not GONE, keeps the button's space so the
            // layout does not shift.
            MyShareButton.setVisibility(View.INVISIBLE);
            MyMessage.setText("Failure");
            donPlayer.start();
            MySenJPs.setText("あきめないで！　全集中で再チャレンジしよう！");
            MySenENs.setText("Don't give up! Let's try again!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing both players frees their native resources; each was created in onCreate
        // whatever the result was.
        cheerPlayer.release();
        donPlayer.release();
        mAdView.destroy();
    }

    //インタースティシャル広告読み込みメソッド
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    //インタースティシャル広告_表示メソッド
    private void showInterstitialAd() {
        // If the ad has not finished loading, the tap just navigates with no ad, because the next
        // screen was already started by the caller.
        if (!mInterstitialAd.isLoaded()) {
            return;
        }
        mInterstitialAd.show();
    }

    //「再度チャレンジ」ボタンの設定
    public void OnRetry(View view) {
        // The standby screen is started first and the interstitial is shown afterwards, so a ready
        // ad appears on top of the new screen.
        Intent SStandby = new Intent(Result3Activity.this, StandbyActivity.class);
        startActivity(SStandby);
        showInterstitialAd();
    }

    //「ホーム画面に戻る」ボタンの設定
    public void OnExit(View view) {
        Intent STitle = new Intent(Result3Activity.this, TitleActivity.class);
        startActivity(STitle);
        showInterstitialAd();
    }

    //「シェア」ボタンの設定
    public void OnShare(View view) {
        openChooserToShareThisApp();
    }

    //「シェア」ボタンの中身
    public void openChooserToShareThisApp() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this); // 現在の Context からビルダーを生成
        builder.setSubject("サブジェクト")
                .setText("Android「鬼滅の眼」のチャレンジャーモードをクリア！　https://play.google.com/store/apps/details?id=com.pridatro.kimetueye&hl=ja")
                .setType("text/plain"); // shareするアプリが受け付けるインテントを生成
        builder.createChooserIntent();
        // Builds the plain-text share intent from the subject, text and type set above and shows
        // the system chooser, letting the user pick the app that posts the cleared message.
        builder.startChooser(); // インテントからシェア用のダイアログを生成して表示
    }
}
