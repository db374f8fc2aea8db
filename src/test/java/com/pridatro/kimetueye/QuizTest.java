/*
 * Plays the two fixed-length quizzes, the challenger round and its standby screen under
 * Robolectric, reading each screen's current answer from its target field and tapping the matching
 * button through resource ids looked up by name. playThrough drives a whole 24 or 16 question run.
 * The challenger tests cover a wrong twentieth tap, a clear after twenty right taps and a time-out
 * on the main looper's clock. The last test marks every character but one as answered and checks
 * that Random draws that one.
 */
package com.pridatro.kimetueye;

import static com.pridatro.kimetueye.Screens.answerButton;
import static com.pridatro.kimetueye.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.IntSupplier;

/** The three quiz modes and the standby screen that leads to the challenger round. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Runs before each test builds its screen, so the media info provider is already in place when
     * the screen is set up.
     */
    @Before
    public void setUp() {
        Screens.knowMedia();
    }

    /**
     * One wrong tap first, then right taps to the end: the sounds, the prompt, the wrong count
     * (which right taps leave alone) and the NGData handed to the result screen.
     */
    private void playThrough(Activity quiz, IntSupplier target, SoundPool pool, int questions, Class<?> result) {
        assertTrue(text(quiz, R.id.textView).startsWith("問題1  "));
        // target % questions + 1 names a button that is never the right one: target 5 gives button
        // 6, and target 24 of 24 wraps to button 1.
        quiz.findViewById(answerButton(target.getAsInt() % questions + 1)).performClick();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.bad));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.correct));
        assertEquals("不正解1", text(quiz, R.id.TimerText));
        // The wrong tap already moved the prompt to question 2, so questions 2 to N each take one
        // right tap, and the run ends after N taps in all.
        for (int no = 2; no <= questions; no++) {
            assertTrue(text(quiz, R.id.textView).startsWith("問題" + no + "  "));
            // The English text is trimmed, so spaces around the shown word do not count against
            // the right button's text.
            assertEquals(text(quiz, answerButton(target.getAsInt())), text(quiz, R.id.English).trim());
            // No result screen may start before the last question is answered.
            assertNull(shadowOf(quiz).getNextStartedActivity());
            quiz.findViewById(answerButton(target.getAsInt())).performClick();
        }
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.correct));
        assertEquals("不正解1", text(quiz, R.id.TimerText));
        assertEquals(1, Screens.started(quiz, result).getIntExtra("NGData", -1));
        // Back from the result screen: the quiz is over, so a wrong tap counts for nothing.
        quiz.findViewById(answerButton(target.getAsInt() % questions + 1)).performClick();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertEquals("不正解1", text(quiz, R.id.TimerText));
    }

    @Test
    public void quiz24PlaysThroughToItsResult() {
        MainActivity quiz = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lambda rereads quiz.target on each call because the target changes after every tap;
        // passing the value once would freeze it at question 1.
        playThrough(quiz, () -> quiz.target, quiz.soundPool, 24, ResultActivity.class);
    }

    @Test
    public void quiz16PlaysThroughToItsResult() {
        Main2Activity quiz = Robolectric.buildActivity(Main2Activity.class).setup().get();
        playThrough(quiz, () -> quiz.target, quiz.soundPool, 16, Result2Activity.class);
    }

    @Test
    public void standbyStartsTheChallengerRound() {
        StandbyActivity standby = Robolectric.buildActivity(StandbyActivity.class).setup().get();
        Screens.tap(standby, "スタート");
        Screens.started(standby, Main3Activity.class);
    }

    @Test
    public void challengerEndsOnAWrongTwentiethTap() {
        Main3Activity round = Robolectric.buildActivity(Main3Activity.class).setup().get();
        assertTrue(round.drumPlayer.isPlaying());
        // Nineteen right taps, then a wrong one on the twentieth question; the failure is reported
        // as NGData 10, and only one result screen is started.
        for (int no = 1; no < 20; no++) {
            round.findViewById(answerButton(round.target)).performClick();
        }
        round.findViewById(answerButton(round.target % 24 + 1)).performClick();
        assertEquals(10, Screens.started(round, Result3Activity.class).getIntExtra("NGData", -1));
        assertNull(shadowOf(round).getNextStartedActivity());
        assertFalse(round.drumPlayer.isPlaying());
    }

    @Test
    public void challengerClearedAfterTwentyRightTaps() {
        Main3Activity round = Robolectric.buildActivity(Main3Activity.class).setup().get();
        for (int no = 1; no <= 20; no++) {
            assertTrue(text(round, R.id.textView).startsWith("問題" + no + "  "));
            assertNull(shadowOf(round).getNextStartedActivity());
            round.findViewById(answerButton(round.target)).performClick();
        }
        assertTrue(shadowOf(round.soundPool).wasResourcePlayed(R.raw.correct));
        assertEquals(0, Screens.started(round, Result3Activity.class).getIntExtra("NGData", -1));
        // Back from the result screen: the round is over, so a wrong tap opens no failure.
        round.findViewById(answerButton(round.target % 24 + 1)).performClick();
        assertNull(shadowOf(round).getNextStartedActivity());
    }

    @Test
    public void challengerFailsWhenTheTimeRunsOutUnlessLeft() {
        Main3Activity round = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // A second round is taken through pause, stop and destroy while the first stays resumed;
        // the main looper clock below runs for both.
        Robolectric.buildActivity(Main3Activity.class).setup().pause().stop().destroy();
        // After 4500 ms the first round shows six seconds left, and a further seven seconds, 11.5
        // s in all, is enough for its time-out to open the result with NGData 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals("あと6秒", text(round, R.id.TimerText));
        assertNull(shadowOf(round).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent result = Screens.started(round, Result3Activity.class);
        assertEquals(10, result.getIntExtra("NGData", -1));
        assertNull(shadowOf(round).getNextStartedActivity());
    }

    /** Random() never settles on a character already answered right, in each of the three modes. */
    @Test
    public void drawSkipsCharactersAnsweredRight() throws Exception {
        onlyLastLeft(Robolectric.buildActivity(MainActivity.class).setup().get(), 24);
        onlyLastLeft(Robolectric.buildActivity(Main2Activity.class).setup().get(), 16);
        onlyLastLeft(Robolectric.buildActivity(Main3Activity.class).setup().get(), 24);
    }

    private void onlyLastLeft(Activity quiz, int characters) throws Exception {
        // The loop stops one short, so no1 to no(characters-1) become false and only the last
        // character keeps the value setup gave it.
        for (int k = 1; k < characters; k++) {
            quiz.getClass().getDeclaredField("no" + k).setBoolean(quiz, false);
        }
        // Ten draws in a row, since one draw could land on the last character by chance; each must
        // set target to it and show its text.
        for (int draw = 0; draw < 10; draw++) {
            quiz.getClass().getMethod("Random").invoke(quiz);
            assertEquals(characters, Screens.field(quiz, "target"));
            assertEquals(text(quiz, answerButton(characters)), text(quiz, R.id.English));
        }
    }
}
