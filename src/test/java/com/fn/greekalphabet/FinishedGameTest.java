/*
 * Stores a game of three answered questions through the repository and opens FinishedGameFragment
 * on it with deleting turned off. It checks the shown totals, the rows with their right or wrong
 * backgrounds, and that no delete menu item appears.
 */
package com.fn.greekalphabet;

import static com.fn.greekalphabet.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quiz.FinishedGameFragment;
import repository.FinishedGameRepository;

@RunWith(RobolectricTestRunner.class)
public class FinishedGameTest {
    @Test
    public void showsTheResultOfOneGame() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuizDB db = appDb();
        FinishedGameRepository repo = new FinishedGameRepository(db.gameDao(), db.questionDao());
        // insertGame returns the game's id, which the fragment later receives as its
        // FINISHED_GAME_KEY argument.
        int id = offMain(() -> repo.insertGame(new FinishedGame(95, "2/1"),
                Arrays.asList(new FinishedGameQuestion(0, "Α α", "alpha", "beta", "gamma", "delta", 55, "alpha"),
                        new FinishedGameQuestion(0, "Β β", "beta", "alpha", "pi", "rho", 0, "pi"),
                        new FinishedGameQuestion(0, "Γ γ", "gamma", "mu", "nu", "xi", 40, "gamma"))));

        FinishedGameFragment f = new FinishedGameFragment();
        Bundle args = new Bundle();
        args.putInt("FINISHED_GAME_KEY", id);
        args.putBoolean("DELETE_ENABLED", false);
        f.setArguments(args);
        // commit is asynchronous, so the view and its rows appear only while await idles the
        // looper.
        a.getSupportFragmentManager().beginTransaction().add(R.id.container, f).commit();
        await(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildCount() >= 3);
        RecyclerView rows = f.getView().findViewById(R.id.recyclerView);
        assertEquals("Total score: 95", ((TextView) f.getView().findViewById(R.id.totalScore)).getText().toString());
        assertEquals("Correct/wrong answers: 2/1",
                ((TextView) f.getView().findViewById(R.id.correctOptions)).getText().toString());
        assertEquals(3, rows.getChildCount());
        Set<String> shown = new HashSet<>();
        // Rows are gathered into a set, so the test holds whatever order the list uses.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView answer = rows.getChildAt(i).findViewById(R.id.answer);
            // The drawable resource the background was created from marks the row as right, wrong
            // or neither.
            int bg = shadowOf(answer.getBackground()).getCreatedFromResId();
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.correct)).getText() + " / " + answer.getText()
                    + (bg == R.drawable.answered_correct_background ? " right" : bg == R.drawable.answered_wrong_background ? " wrong" : ""));
        }
        // Each row's correct text reads letter - name; the second question was answered pi instead
        // of beta, so only it is wrong.
        assertEquals(new HashSet<>(Arrays.asList("Α α - alpha / alpha right", "Β β - beta / pi wrong",
                "Γ γ - gamma / gamma right")), shown);
        // DELETE_ENABLED false must keep the delete item out of the options menu.
        assertNull(shadowOf(a).getOptionsMenu().findItem(R.id.delete_finished_game));
    }
}
