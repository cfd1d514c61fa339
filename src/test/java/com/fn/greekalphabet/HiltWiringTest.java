/*
 * Checks the dependency wiring. MainActivity, FinishedGamesFragment and GameFragment report being
 * injected, and the activity's component points back at the application's QuizComponent, which
 * hands out one QuizDB. The games list view model and the game's repository both work over that
 * same database.
 */
package com.fn.greekalphabet;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentManager;

import app.finishedgame.FinishedGame;
import app.quiz.di.QuizComponent;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import com.fn.greekalphabet.viewmodel.FinishedGamesViewModel;
import com.fn.greekalphabet.viewmodel.GameViewModel;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quiz.FinishedGamesFragment;
import quiz.GameFragment;
import repository.FinishedGameRepository;

@RunWith(RobolectricTestRunner.class)
public class HiltWiringTest {
    /**
     * Accepts null because the LiveData may have no value yet while await polls it.
     */
    static boolean hasScore(List<FinishedGame> games, int score) {
        if (games != null) for (FinishedGame g : games) if (g.totalScore == score) return true;
        return false;
    }

    @Test
    public void componentsInjectActivityFragmentsAndViewModelsOverOneDatabase() throws Exception {
        MainActivity a = AppTests.start();
        assertTrue(a.injected);
        assertTrue(a.generatedComponent() instanceof QuizComponent.ActivityComponentImpl);
        QuizComponent root =
                (QuizComponent) ((QuizApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        assertSame(root, ((QuizComponent.ActivityComponentImpl) a.generatedComponent()).quizComponent);
        QuizDB db = root.databaseProvider.get();
        // Two calls return the same instance, so the component holds one database.
        assertSame(db, root.databaseProvider.get());

        FragmentManager fm = a.getSupportFragmentManager();
        a.findViewById(R.id.finishedGamesButton).performClick();
        AppTests.idle();
        FinishedGamesFragment list = (FinishedGamesFragment) fm.findFragmentById(R.id.container);
        assertTrue(list.injected);
        FinishedGamesViewModel games = (FinishedGamesViewModel) list.viewModel.getValue();
        AppTests.offMain(() -> db.gameDao().insert(new FinishedGame(4321, "9/1")));
        // A row inserted straight through the DAO must reach the list's LiveData, which shows the
        // view model reads this database.
        AppTests.await(() -> hasScore(games.finishedGames.getValue(), 4321));

        a.onBackPressed();
        AppTests.idle();
        a.findViewById(R.id.newGameButton).performClick();
        AppTests.idle();
        GameFragment game = (GameFragment) fm.findFragmentById(R.id.container);
        assertTrue(game.injected);
        GameViewModel vm = game.getViewModel();
        FinishedGameRepository repo = vm.repository;
        // The game's repository holds the very DAO instances of the shared database.
        assertSame(db.gameDao(), repo.finishedGameDao);
        assertSame(db.questionDao(), repo.finishedGameQuestionDao);
    }
}
