/*
 * Plays whole games through the UI on Robolectric's paused main looper, moving the clock with
 * idleFor. The first test answers every question and checks the counter, button colours, countdown
 * label and score after each; it then compares the stored game and answers with what was played.
 * The second test detaches and reattaches the game screen before playing and checks that only one
 * result screen appears.
 */
package com.fn.greekalphabet;

import static com.fn.greekalphabet.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import com.fn.greekalphabet.game.Game;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quiz.FinishedGameFragment;
import quiz.GameFragment;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
    private static final int GREEN = 0xFF00FF00, RED = 0xFFFF0000;

    private static int color(Button b) {
        return ((ColorDrawable) b.getBackground()).getColor();
    }

    @Test
    public void playsAWholeGameAndStoresIt() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.newGameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GameFragment g = (GameFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        TextView number = a.findViewById(R.id.questionNumber), bonus = a.findViewById(R.id.time_bonus);
        int blue = a.getColor(R.color.blue);
        Map<String, String> given = new HashMap<>();
        int total = 0, right = 0;
        // The counter is checked against /10 and the stored ratio uses 10 - right, so both expect
        // ten questions.
        for (int i = 0; i < Game.QUESTION_COUNT; i++) {
            assertEquals((i + 1) + "/10", number.getText().toString());
            for (Button b : g.getOptionButtons()) assertEquals(blue, color(b));
            Game.Question q = g.getViewModel().game.questions.get(i);
            assertEquals(q.letter, ((TextView) a.findViewById(R.id.question)).getText().toString());
            assertEquals("50 time bonus", bonus.getText().toString());
            // Each question waits 600 ms longer than the one before (50, 650, 1250 ms and so on),
            // so every bonus is read further into the countdown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600 * i + 50));
            // the label counts down with the bonus the answer gets
            int left = g.getViewModel().gameTimer.currentBonus();
            assertEquals(left + " time bonus", bonus.getText().toString());
            // A bonus below 50 is required only from the second question on, after at least 650
            // ms.
            assertTrue(i == 0 || left < 50);
            // Questions at indices 1, 4 and 7 are answered wrong; the rest are answered right.
            boolean correct = i % 3 != 1;
            Button pick = null;
            for (Button b : g.getOptionButtons()) {
                // Picks a button whose text equals the right answer when correct is true, and one
                // whose text differs when it is false; the last match wins.
                if (b.getText().toString().equals(q.correctAnswer) == correct) pick = b;
            }
            pick.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Button b : g.getOptionButtons()) {
                // After a tap the right answer turns green, a wrong pick turns red, and the other
                // buttons stay blue.
                int want = b.getText().toString().equals(q.correctAnswer) ? GREEN : b == pick ? RED : blue;
                assertEquals(b.getText() + " at " + i, want, color(b));
            }
            // Expected score: CORRECT_SCORE plus the bonus read just before the tap, or 0 for a
            // wrong answer.
            int score = correct ? Game.CORRECT_SCORE + left : 0;
            given.put(q.letter, pick.getText() + "=" + score);
            total += score;
            right += correct ? 1 : 0;
            // 1500 ms covers the pause before the next question is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        await(() -> resultScreen(a) != null);
        FinishedGameFragment result = resultScreen(a);
        int id = g.getViewModel().finishedGame.getValue();
        assertEquals(id, result.requireArguments().getInt("FINISHED_GAME_KEY"));
        assertFalse(result.requireArguments().getBoolean("DELETE_ENABLED", true));

        QuizDB db = appDb();
        // FinishedGame equality compares only score and ratio, so the stored row's id does not
        // matter.
        assertEquals(new FinishedGame(total, right + "/" + (10 - right)), offMain(() -> db.gameDao().getById(id)));
        Map<String, String> stored = new HashMap<>();
        for (FinishedGameQuestion r : offMain(() -> db.questionDao().getById(id))) stored.put(r.letter, r.answered + "=" + r.score);
        assertEquals(given, stored);
    }

    @Test
    public void aRecreatedGameViewShowsOneResult() throws Exception {
        MainActivity a = start();
        a.findViewById(R.id.newGameButton).performClick();
        idle();
        GameFragment g = (GameFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The view is rebuilt before play; the test then requires exactly one FinishedGameFragment
        // at the end.
        a.getSupportFragmentManager().beginTransaction().detach(g).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(g).commitNow();
        for (int i = 0; i < Game.QUESTION_COUNT; i++) {
            // Always taps the first button, since right or wrong does not matter here.
            g.getOptionButtons().get(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        await(() -> resultScreen(a) != null);
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FinishedGameFragment).count());
    }
}
