/*
 * Holds a full-screen waiting screen, with the display kept on and the volume keys bound to media
 * volume, before the challenge run; its button handler starts the challenge quiz screen.
 */
package com.pridatro.kimetueye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StandbyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standby);

        //フルスクリーン
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //音量ボタンでメディア音量を調整する
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
    }

    //Main3Activityを開始する
    public void StandbyStart(View view) {
        // This screen is not finished here, so it stays in the task beneath the quiz.
        Intent SMain3 = new Intent(StandbyActivity.this, Main3Activity.class);
        startActivity(SMain3);
    }
}
