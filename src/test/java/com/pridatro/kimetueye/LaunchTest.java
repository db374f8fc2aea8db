/*
 * Drives the title screen the way a user reaches it: each test resolves the launcher activity from
 * the package manager's launch intent and builds it through the full setup lifecycle. It then
 * checks that the screen is TitleActivity with four visible buttons, or taps one button and reads
 * the next intent the screen started.
 */
package com.pridatro.kimetueye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its users do, through the manifest's launcher entry, and uses the title menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * getLaunchIntentForPackage yields the intent of the manifest's launcher entry. Its component
     * names the class, which is loaded and narrowed to Activity, and the same intent is then used
     * to build and set up the screen.
     */
    private Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void launcherShowsTheFourButtons() throws Exception {
        Activity title = launch();
        assertEquals(TitleActivity.class, title.getClass());
        // Screens.find takes the first view whose text holds the word, so a missing word fails
        // with an index error rather than with this assertion.
        for (String word : new String[] {"24問モード", "16問モード", "チャレンジャー", "開発者ページ"}) {
            assertTrue(word, Screens.find(title, word).isShown());
        }
    }

    private void tapOpens(String word, Class<?> screen) throws Exception {
        Activity title = launch();
        Screens.tap(title, word);
        Screens.started(title, screen);
    }

    @Test
    public void quiz24Opens() throws Exception {
        tapOpens("24問モード", MainActivity.class);
    }

    @Test
    public void quiz16Opens() throws Exception {
        tapOpens("16問モード", Main2Activity.class);
    }

    @Test
    public void challengerModeOpensStandby() throws Exception {
        tapOpens("チャレンジャー", StandbyActivity.class);
    }

    @Test
    public void developerPageOpens() throws Exception {
        Activity title = launch();
        Screens.tap(title, "開発者ページ");
        Screens.viewed(title, "https://play.google.com/store/apps/dev?id=0000000000000000000&hl=ja");
    }
}
