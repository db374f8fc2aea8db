/*
 * Serves as the home menu. It sets full screen, keeps the display awake and binds the volume keys
 * to media volume. Its four public handlers take a View, the signature layout click handlers use,
 * and each one starts a screen: the standard quiz, the second quiz, the standby screen before the
 * challenge run, or the developer's store page in a web viewer.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class TitleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);

        //フルスクリーン
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //音量ボタンでメディア音量を調整する
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
    }

    //MainActivityを開始する
    public void OnStart(View view) {
        // Starts the standard quiz, whose miss count later reaches the scoring result screen.
        Intent SMain = new Intent(TitleActivity.this, MainActivity.class);
        startActivity(SMain);
    }

    //Main2Activityを開始する
    public void OnStart2(View view) {
        Intent SMain2 = new Intent(TitleActivity.this, Main2Activity.class);
        startActivity(SMain2);
    }

    //StandbyActivityを開始する
    public void OnStart3(View view) {
        // The challenge run goes through the standby screen first rather than straight to its
        // quiz.
        Intent SStandby = new Intent(TitleActivity.this, StandbyActivity.class);
        startActivity(SStandby);
    }

    //開発者ページを開く
    public void OnReview(View view) {
        // An ACTION_VIEW intent lets the system choose a browser or store app for the developer
        // page.
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=ja");
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent1);
    }
}
