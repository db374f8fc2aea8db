/*
 * Opens each result screen directly with a chosen NGData extra and checks the texts, which media
 * player starts, and where the buttons lead. The two quiz result screens map NGData to a score
 * band and to hakushuPlayer or eePlayer, and bands checks this at every band edge. The challenger
 * screen tells a clear (0) from a failure (10). Player fields are read by reflection through
 * Screens.field, and the next started intent is read from the Robolectric shadow.
 */
package com.pridatro.kimetueye;

import static com.pridatro.kimetueye.Screens.field;
import static com.pridatro.kimetueye.Screens.open;
import static com.pridatro.kimetueye.Screens.tap;
import static com.pridatro.kimetueye.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The three result screens: texts and sounds for the NGData they get, and their buttons. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * Compared by Uri equality, so the whole address, query included, must match the intent's
     * data.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.pridatro.kimetueye&hl=ja";

    @Before
    public void setUp() {
        Screens.knowMedia();
    }

    /**
     * Reads a private player field by reflection; a null field fails here with a
     * NullPointerException.
     */
    private static boolean playing(Activity screen, String player) throws ReflectiveOperationException {
        return ((MediaPlayer) field(screen, player)).isPlaying();
    }

    @Test
    public void quiz24ResultShowsScoreAndSoundAndReleasesItsPlayers() throws Exception {
        // The controller is kept, not just the activity, so the test can destroy the screen later.
        ActivityController<ResultActivity> screen = Screens.start(ResultActivity.class, 7);
        ResultActivity result = screen.get();
        assertEquals("不正解回数  7", text(result, R.id.ResultText));
        // NGData 7 falls in the 5 to 9 band, which scores 80 and starts hakushuPlayer.
        assertEquals("鬼滅眼点数  80", text(result, R.id.ScoreText));
        assertEquals("よくみているな　鋭いぞ", text(result, R.id.messageText));
        assertTrue(playing(result, "hakushuPlayer"));
        assertFalse(playing(result, "eePlayer"));
        // Both players are taken before destroy, so the END checks see the very instances the
        // screen created; END is the shadow's state after release.
        MediaPlayer hakushu = (MediaPlayer) field(result, "hakushuPlayer");
        MediaPlayer ee = (MediaPlayer) field(result, "eePlayer");
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(hakushu).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ee).getState());
    }

    @Test
    public void clearReturnsToTitleAndTheClosedAdIsReplaced() throws Exception {
        ResultActivity result = open(ResultActivity.class, 0);
        tap(result, "クリア");
        Screens.started(result, TitleActivity.class);
        // With the InterstitialAd class in this build, loadAd sets the loaded flag and show clears
        // it, so true here means a load happened after any show.
        assertTrue(((InterstitialAd) field(result, "mInterstitialAd")).isLoaded());
    }

    @Test
    public void reviewOpensTheStorePage() {
        for (Class<? extends Activity> screen : java.util.List.of(ResultActivity.class, Result2Activity.class)) {
            Activity result = open(screen, 0);
            tap(result, "レビュー");
            Screens.viewed(result, STORE_PAGE);
        }
    }

    @Test
    public void quiz16ResultShowsScoreAndClearReturnsToTitle() throws Exception {
        Result2Activity result = open(Result2Activity.class, 13);
        assertEquals("不正解回数  13", text(result, R.id.ResultText));
        assertEquals("鬼滅眼点数  40", text(result, R.id.ScoreText));
        assertEquals("なんとも言えない点数だ…", text(result, R.id.messageText));
        assertTrue(playing(result, "eePlayer"));
        tap(result, "クリア");
        Screens.started(result, TitleActivity.class);
    }

    /** Each score band at its edges: {NGData, score shown, player that starts}; "" is none. */
    private void bands(Class<? extends Activity> screen, Object[][] rows) throws Exception {
        // Each row builds a new screen, and the at label names the NGData in any failure message.
        // Row {15, "40", "ee"} expects the text 鬼滅眼点数  40 with only eePlayer playing, while an
        // empty score expects a blank ScoreText and no player at all.
        for (Object[] row : rows) {
            Activity result = open(screen, (int) row[0]);
            String score = (String) row[1];
            String at = "NGData " + row[0];
            assertEquals(at, score.isEmpty() ? "" : "鬼滅眼点数  " + score, text(result, R.id.ScoreText));
            assertEquals(at, "ee".equals(row[2]), playing(result, "eePlayer"));
            assertEquals(at, "hakushu".equals(row[2]), playing(result, "hakushuPlayer"));
        }
    }

    @Test
    public void quiz24ScoreBands() throws Exception {
        // For 24 questions the bands are 0, 1 to 4, 5 to 9, 10 to 14, 15 to 19, 20 to 23 and 24;
        // hakushuPlayer plays up to 14 and eePlayer from 15, while -1 and 25 lie outside every
        // band.
        bands(ResultActivity.class, new Object[][] {
                {-1, "", ""}, {0, "100", "hakushu"}, {1, "95", "hakushu"}, {4, "95", "hakushu"},
                {5, "80", "hakushu"}, {9, "80", "hakushu"}, {10, "60", "hakushu"}, {14, "60", "hakushu"},
                {15, "40", "ee"}, {19, "40", "ee"}, {20, "20", "ee"}, {23, "20", "ee"},
                {24, "0", "ee"}, {25, "", ""}});
    }

    @Test
    public void quiz16ScoreBands() throws Exception {
        // For 16 questions the bands narrow to 1 to 4, 5 to 7, 8 to 11, 12 to 13 and 14 to 15
        // before 16 scores 0; eePlayer starts from 12.
        bands(Result2Activity.class, new Object[][] {
                {-1, "", ""}, {0, "100", "hakushu"}, {1, "95", "hakushu"}, {4, "95", "hakushu"},
                {5, "80", "hakushu"}, {7, "80", "hakushu"}, {8, "60", "hakushu"}, {11, "60", "hakushu"},
                {12, "40", "ee"}, {13, "40", "ee"}, {14, "20", "ee"}, {15, "20", "ee"},
                {16, "0", "ee"}, {17, "", ""}});
    }

    @Test
    public void challengerResultForClearAndFailure() throws Exception {
        Result3Activity cleared = open(Result3Activity.class, 0);
        assertEquals("Congratulations!", text(cleared, R.id.messageText));
        assertTrue(text(cleared, R.id.text2).startsWith("Congratulations!\n"));
        assertTrue(playing(cleared, "cheerPlayer"));
        assertFalse(playing(cleared, "donPlayer"));

        // NGData 10 is what a failed challenger round sends, and it plays donPlayer instead of
        // cheerPlayer.
        Result3Activity failed = open(Result3Activity.class, 10);
        assertEquals("Failure", text(failed, R.id.messageText));
        assertEquals("Don't give up! Let's try again!", text(failed, R.id.text2));
        assertTrue(playing(failed, "donPlayer"));
        assertFalse(playing(failed, "cheerPlayer"));
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.sharebutton).getVisibility());
    }

    /** Only the failure branch hides sharing: a clear and an unlisted NGData keep it. */
    @Test
    public void shareHiddenOnFailureOnly() {
        // 3 is neither the clear value 0 nor the failure value 10.
        for (int ngData : new int[] {0, 3}) {
            assertEquals(View.VISIBLE, open(Result3Activity.class, ngData).findViewById(R.id.sharebutton).getVisibility());
        }
    }

    @Test
    public void retryOpensStandby() {
        Result3Activity result = open(Result3Activity.class, 10);
        tap(result, "再度チャレンジ");
        Screens.started(result, StandbyActivity.class);
    }

    @Test
    public void exitOpensTitle() {
        Result3Activity result = open(Result3Activity.class, 10);
        tap(result, "ホーム画面に戻る");
        Screens.started(result, TitleActivity.class);
    }

    @Test
    public void shareOpensTheChooser() {
        Result3Activity result = open(Result3Activity.class, 0);
        tap(result, "シェア");
        // Sharing goes through a chooser, and the plain text intent it offers sits in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("チャレンジャーモードをクリア"));
    }
}
