/*
 * Reads a stored game and its question rows by uid through the view model's repository and
 * publishes them with postValue, which can be called from any thread.
 */
package viewmodels;

import com.fn.greekalphabet.viewmodel.FinishedGameViewModel;

import app.finishedgame.FinishedGame;

/**
 * Loads a stored game and its questions off the main thread and posts them to the view model.
 */
public final class FinishedGameLoadRunnable implements Runnable {
    public final FinishedGameViewModel viewModel;
    public final int uid;

    public FinishedGameLoadRunnable(FinishedGameViewModel viewModel, int uid) {
        this.viewModel = viewModel;
        this.uid = uid;
    }

    @Override
    public void run() {
        FinishedGame game = viewModel.repository.getGame(uid);
        // A missing game leaves the score and ratio untouched, but the question list is still
        // posted.
        if (game != null) {
            viewModel.totalScore.postValue(game.totalScore);
            viewModel.correctOptions.postValue("Correct/wrong answers: " + game.correctWrongRatio);
        }
        viewModel.results.postValue(viewModel.repository.getQuestions(uid));
    }
}
