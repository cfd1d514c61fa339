/*
 * Drives a GameViewModel directly, with a 5000 ms question time and a 1500 ms pause. It checks the
 * scoring, that a second tap is ignored, the exact pause length, the bonus reaching 0 and staying
 * there, and that the game is stored only after the last pause.
 */
package com.fn.greekalphabet;

import static com.fn.greekalphabet.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.finishedgame.FinishedGame;
import com.fn.greekalphabet.game.Game;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.viewmodel.GameViewModel;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import repository.FinishedGameRepository;
import time.TimeSource;
import timer.GameTimer;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private static String wrong(Game.Question q) {
        return q.wrongAnswers.get(0);
    }

    /** Waits ms on the main looper, answers the current question and returns its score. */
    private int answer(GameViewModel vm, long ms, boolean right) {
        looper.idleFor(Duration.ofMillis(ms));
        Game.Question q = vm.game.questions.get(vm.game.currentQuestionIndex);
        vm.submitAnswer(right ? q.correctAnswer : wrong(q));
        return q.score;
    }

    @Test
    public void scoresAnswersAndStoresTheGameAtTheEnd() throws Exception {
        QuizDB db = appDb();
        GameViewModel vm = new GameViewModel(new FinishedGameRepository(db.gameDao(), db.questionDao()),
                new GameTimer(new TimeSource(), 5000, 1500));
        assertEquals(50, (int) vm.timeBonus.getValue());

        // After 300 ms, 4700 ms are left, which rounds up to a bonus of 47.
        assertEquals(Game.CORRECT_SCORE + 47, answer(vm, 300, true));
        // a second tap in the pause counts for nothing
        vm.submitAnswer(wrong(vm.game.questions.get(0)));
        assertEquals(Game.CORRECT_SCORE + 47, vm.game.questions.get(0).score);
        assertTrue(vm.game.questions.get(0).isCorrect());
        assertFalse(vm.wrongAnswerSelected.getValue());
        // The next question comes at exactly 1500 ms: it has not come at 1499 ms, and it has at
        // 1500 ms.
        looper.idleFor(Duration.ofMillis(1499));
        assertEquals(0, vm.game.currentQuestionIndex);
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(1, vm.game.currentQuestionIndex);
        assertEquals(1, (int) vm.questionIndex.getValue());
        assertFalse(vm.correctAnswerSelected.getValue());

        // a slower right answer scores less, a wrong one nothing
        assertEquals(Game.CORRECT_SCORE + 28, answer(vm, 2200, true));
        looper.idleFor(Duration.ofMillis(1500));
        assertEquals(0, answer(vm, 0, false));
        assertTrue(vm.wrongAnswerSelected.getValue());
        looper.idleFor(Duration.ofMillis(1500));

        // the bonus runs out at 5 s and stays 0
        looper.idleFor(Duration.ofMillis(4900));
        assertEquals(1, (int) vm.timeBonus.getValue());
        looper.idleFor(Duration.ofMillis(100));
        assertEquals(0, (int) vm.timeBonus.getValue());
        assertEquals(Game.CORRECT_SCORE, answer(vm, 3000, true));
        assertEquals(0, (int) vm.timeBonus.getValue());

        // Indices 4 to 9 are answered after 100 ms, right only for even i; the three right answers
        // each get a bonus of 49 from 4900 ms left.
        for (int i = 4; i < Game.QUESTION_COUNT; i++) {
            looper.idleFor(Duration.ofMillis(1500));
            answer(vm, 100, i % 2 == 0);
        }
        // Nothing is stored until the pause after the last answer has ended.
        assertNull(vm.finishedGame.getValue());
        looper.idleFor(Duration.ofMillis(1500));
        await(() -> vm.finishedGame.getValue() != null);
        int id = vm.finishedGame.getValue();
        assertEquals(new FinishedGame(vm.game.totalScore(), "6/4"), offMain(() -> db.gameDao().getById(id)));
        // Six right answers: bonuses 47 and 28 for questions 0 and 1, 0 for question 3, and 49
        // each for questions 4, 6 and 8.
        assertEquals(Game.CORRECT_SCORE * 6 + 47 + 28 + 3 * 49, vm.game.totalScore());
    }
}
