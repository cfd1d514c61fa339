package com.fn.greekalphabet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import app.quiz.di.QuizComponent;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quiz.FinishedGameFragment;
import repository.FinishedGameRepository;

@RunWith(RobolectricTestRunner.class)
public class FinishedGamesTest {
    private static <T> T off(Callable<T> c) throws Exception {
        FutureTask<T> t = new FutureTask<>(c);
        new Thread(t).start();
        return t.get(5, TimeUnit.SECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 250 && !done.getAsBoolean(); k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String score(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.totalScore2)).getText().toString();
    }

    private static FinishedGameFragment result(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof FinishedGameFragment) return (FinishedGameFragment) f;
        return null;
    }

    @Test
    public void listsGamesByScoreAndDeletesOne() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuizDB db = ((QuizComponent) ((QuizApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).databaseProvider.get();
        FinishedGameRepository repo = new FinishedGameRepository(db.gameDao(), db.questionDao());
        int[] ids = new int[3], scores = {30, 80, 55};
        for (int i = 0; i < 3; i++) {
            int s = scores[i];
            ids[i] = off(() -> repo.insertGame(new FinishedGame(s, "1/0"), Collections.singletonList(
                    new FinishedGameQuestion(0, "Ω ω", "omega", "psi", "chi", "phi", s, "omega"))));
        }
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.finishedGamesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recyclerView2);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("Total score: 80", score(list, 0));
        assertEquals("Total score: 55", score(list, 1));
        assertEquals("Total score: 30", score(list, 2));

        list.getChildAt(1).findViewById(R.id.showFinishedGame).performClick();
        waitFor(() -> result(a) != null && result(a).getView() != null && ((TextView) result(a).getView()
                .findViewById(R.id.totalScore)).getText().toString().equals("Total score: 55"));
        assertEquals(ids[2], result(a).requireArguments().getInt("FINISHED_GAME_KEY"));
        Menu menu = shadowOf(a).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.delete_finished_game));
        assertEquals(2, a.getSupportFragmentManager().getBackStackEntryCount());

        assertTrue(shadowOf(a).clickMenuItem(R.id.delete_finished_game));
        waitFor(() -> result(a) == null && list.getChildCount() == 2);
        assertEquals(1, a.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Total score: 80", score(list, 0));
        assertEquals("Total score: 30", score(list, 1));
        assertNull(off(() -> repo.getGame(ids[2])));
        assertTrue(off(() -> repo.getQuestions(ids[2])).isEmpty());
        assertEquals(1, off(() -> repo.getQuestions(ids[0])).size());
    }
}
