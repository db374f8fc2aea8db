package com.pridatro.kimetueye;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

/** What the screen tests share: opening a screen, tapping a view, reading texts and started screens. */
final class Screens {

    private Screens() {
    }

    /** MediaPlayer.create gives null under Robolectric until the shadow knows the media. */
    static void knowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, int ngData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("NGData", ngData);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static <T extends Activity> T open(Class<T> screen, int ngData) {
        return start(screen, ngData).get();
    }

    /** Taps the view whose text holds this word, so that its android:onClick reaches the handler. */
    static void tap(Activity activity, String word) {
        find(activity, word).performClick();
    }

    static View find(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    static int answerButton(int k) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("imageButton" + k, "id", "com.pridatro.kimetueye");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The next intent that the activity started is ACTION_VIEW on this page. */
    static void viewed(Activity activity, String page) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(android.net.Uri.parse(page), view.getData());
    }

    /** The next screen that the activity started, checked by class; the intent is returned. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
