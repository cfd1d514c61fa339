package com.fn.greekalphabet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import app.quiz.di.QuizComponent;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quiz.FinishedGameFragment;
import repository.FinishedGameRepository;

@RunWith(RobolectricTestRunner.class)
public class FinishedGameTest {
    @Test
    public void showsTheResultOfOneGame() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuizDB db = ((QuizComponent) ((QuizApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).databaseProvider.get();
        FinishedGameRepository repo = new FinishedGameRepository(db.gameDao(), db.questionDao());
        FutureTask<Integer> insert = new FutureTask<>(() -> repo.insertGame(new FinishedGame(95, "2/1"),
                Arrays.asList(new FinishedGameQuestion(0, "Α α", "alpha", "beta", "gamma", "delta", 55, "alpha"),
                        new FinishedGameQuestion(0, "Β β", "beta", "alpha", "pi", "rho", 0, "pi"),
                        new FinishedGameQuestion(0, "Γ γ", "gamma", "mu", "nu", "xi", 40, "gamma"))));
        new Thread(insert).start();
        int id = insert.get(5, TimeUnit.SECONDS);

        FinishedGameFragment f = new FinishedGameFragment();
        Bundle args = new Bundle();
        args.putInt("FINISHED_GAME_KEY", id);
        args.putBoolean("DELETE_ENABLED", false);
        f.setArguments(args);
        a.getSupportFragmentManager().beginTransaction().add(R.id.container, f).commit();
        RecyclerView rows = null;
        for (int k = 0; k < 250 && (rows == null || rows.getChildCount() < 3); k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
        }
        assertEquals("Total score: 95", ((TextView) f.getView().findViewById(R.id.totalScore)).getText().toString());
        assertEquals("Correct/wrong answers: 2/1",
                ((TextView) f.getView().findViewById(R.id.correctOptions)).getText().toString());
        assertEquals(3, rows.getChildCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView answer = rows.getChildAt(i).findViewById(R.id.answer);
            int bg = shadowOf(answer.getBackground()).getCreatedFromResId();
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.correct)).getText() + " / " + answer.getText()
                    + (bg == R.drawable.answered_correct_background ? " right" : bg == R.drawable.answered_wrong_background ? " wrong" : ""));
        }
        assertEquals(new HashSet<>(Arrays.asList("Α α - alpha / alpha right", "Β β - beta / pi wrong",
                "Γ γ - gamma / gamma right")), shown);
        assertNull(shadowOf(a).getOptionsMenu().findItem(R.id.delete_finished_game));
    }
}
