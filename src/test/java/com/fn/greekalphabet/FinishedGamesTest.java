/*
 * Checks the finished-games list. Three stored games appear sorted by score, highest first; a
 * row's button opens that game's result with a delete item. Deleting removes the game, its
 * questions and the result screen, and leaves the other games. A second test checks that detaching
 * the list removes the observer from its LiveData.
 */
package com.fn.greekalphabet;

import static com.fn.greekalphabet.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import com.fn.greekalphabet.viewmodel.FinishedGamesViewModel;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quiz.FinishedGamesFragment;
import repository.FinishedGameRepository;

@RunWith(RobolectricTestRunner.class)
public class FinishedGamesTest {
    private static String score(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.totalScore2)).getText().toString();
    }

    @Test
    public void listsGamesByScoreAndDeletesOne() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuizDB db = appDb();
        FinishedGameRepository repo = new FinishedGameRepository(db.gameDao(), db.questionDao());
        // Scores are inserted out of order (30, 80, 55), so the shown order 80, 55, 30 must come
        // from the list's sorting and not from the order of insertion.
        int[] ids = new int[3], scores = {30, 80, 55};
        for (int i = 0; i < 3; i++) {
            // Copied into a local so the lambda can capture it, because the loop variable i is not
            // effectively final.
            int s = scores[i];
            ids[i] = offMain(() -> repo.insertGame(new FinishedGame(s, "1/0"), Collections.singletonList(
                    new FinishedGameQuestion(0, "Ω ω", "omega", "psi", "chi", "phi", s, "omega"))));
        }
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.finishedGamesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recyclerView2);
        await(() -> list.getChildCount() == 3);
        assertEquals("Total score: 80", score(list, 0));
        assertEquals("Total score: 55", score(list, 1));
        assertEquals("Total score: 30", score(list, 2));

        // Row 1 is the game scoring 55, which was inserted third, so the result screen must
        // receive ids[2].
        list.getChildAt(1).findViewById(R.id.showFinishedGame).performClick();
        await(() -> resultScreen(a) != null && resultScreen(a).getView() != null && ((TextView) resultScreen(a).getView()
                .findViewById(R.id.totalScore)).getText().toString().equals("Total score: 55"));
        assertEquals(ids[2], resultScreen(a).requireArguments().getInt("FINISHED_GAME_KEY"));
        Menu menu = shadowOf(a).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.delete_finished_game));
        // Deleting must take the back stack from two entries to one: the result screen goes and
        // the list stays.
        assertEquals(2, a.getSupportFragmentManager().getBackStackEntryCount());

        assertTrue(shadowOf(a).clickMenuItem(R.id.delete_finished_game));
        // Deleting must close the result screen and refresh the list to two rows.
        await(() -> resultScreen(a) == null && list.getChildCount() == 2);
        assertEquals(1, a.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Total score: 80", score(list, 0));
        assertEquals("Total score: 30", score(list, 1));
        // The deleted game and its questions are gone from the database, while another game's
        // single question is still stored.
        assertNull(offMain(() -> repo.getGame(ids[2])));
        assertTrue(offMain(() -> repo.getQuestions(ids[2])).isEmpty());
        assertEquals(1, offMain(() -> repo.getQuestions(ids[0])).size());
    }

    @Test
    public void listStopsObservingWhenItsViewIsGone() {
        MainActivity a = start();
        a.findViewById(R.id.finishedGamesButton).performClick();
        idle();
        FinishedGamesFragment f = (FinishedGamesFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        assertFalse(((FinishedGamesViewModel) f.viewModel.getValue()).finishedGames.hasObservers());
    }
}
