/*
 * Drives one Game question by question, tying it to the screen's LiveData and to GameTimer. The
 * constructor shows the first question at once; each answer stops the timer for its bonus, and a
 * timer pause then leads to the next question or, after the last, to saving. The answered flag,
 * reset per question, lets one answer through, and the saved game's id is posted from a background
 * thread.
 */
package com.fn.greekalphabet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fn.greekalphabet.game.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameQuestion;
import repository.FinishedGameRepository;
import timer.GameTimer;

/**
 * Plays one game: shows each question with its time bonus, takes one answer per question, and
 * after the last one stores the game and emits its id on finishedGame.
 */
public final class GameViewModel extends ViewModel {
    public final MutableLiveData<String> question = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> options = new MutableLiveData<>();
    public final MutableLiveData<Boolean> correctAnswerSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> wrongAnswerSelected = new MutableLiveData<>();
    public final MutableLiveData<Integer> questionIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> timeBonus = new MutableLiveData<>();
    public final MutableLiveData<Integer> finishedGame = new MutableLiveData<>();
    /**
     * A new Random per view model, so each game differs; the Game lives as long as this view
     * model.
     */
    public final Game game = new Game(new Random());
    public final FinishedGameRepository repository;
    public final GameTimer gameTimer;
    private boolean answered;

    public GameViewModel(FinishedGameRepository repository, GameTimer gameTimer) {
        this.repository = repository;
        this.gameTimer = gameTimer;
        showQuestion();
    }

    private void showQuestion() {
        answered = false;
        Game.Question current = game.questions.get(game.currentQuestionIndex);
        // Both flags go back to false so feedback from the previous answer does not carry over.
        correctAnswerSelected.setValue(false);
        wrongAnswerSelected.setValue(false);
        question.setValue(current.letter);
        options.setValue(current.options);
        questionIndex.setValue(game.currentQuestionIndex);
        // The timer reports the bonus through setValue, which LiveData accepts only on the main
        // thread.
        gameTimer.startQuestion(timeBonus::setValue);
    }

    /** Takes the first answer to the current question; later taps before the next one count for nothing. */
    public void submitAnswer(String answer) {
        if (answered) {
            return;
        }
        answered = true;
        // Stopping the question's timer yields the bonus that goes into the score.
        if (game.answer(answer, gameTimer.stopQuestion())) {
            correctAnswerSelected.setValue(true);
        } else {
            wrongAnswerSelected.setValue(true);
        }
        gameTimer.pause(this::nextQuestion);
    }

    private void nextQuestion() {
        // With ten questions this steps through indices 0 to 9 and saves after the answer to index
        // 9.
        if (game.currentQuestionIndex < game.lastQuestionIndex) {
            game.currentQuestionIndex++;
            showQuestion();
        } else {
            saveGame();
        }
    }

    /** Stores the game and its questions off the main thread, then posts the new id. */
    private void saveGame() {
        final FinishedGame finished = new FinishedGame(game.totalScore(), game.correctWrongRatio());
        final List<FinishedGameQuestion> rows = new ArrayList<>();
        for (Game.Question answeredQuestion : game.questions) {
            // Relies on every question holding exactly three wrong answers, which Game's
            // constructor ensures; the 0 is replaced by the game's id in insertGame.
            rows.add(new FinishedGameQuestion(0, answeredQuestion.letter,
                    answeredQuestion.correctAnswer, answeredQuestion.wrongAnswers.get(0),
                    answeredQuestion.wrongAnswers.get(1), answeredQuestion.wrongAnswers.get(2),
                    answeredQuestion.score, answeredQuestion.selectedAnswer));
        }
        // postValue rather than setValue because this runs on the new thread; the rows are
        // complete before the thread starts, so it only reads them.
        new Thread(() -> finishedGame.postValue(repository.insertGame(finished, rows))).start();
    }

    @Override
    protected void onCleared() {
        gameTimer.stop();
    }
}
