/*
 * Deletes, through the view model's repository, the stored game named by its gameUid; it is meant
 * to be run on a background thread.
 */
package viewmodels;

import com.fn.greekalphabet.viewmodel.FinishedGameViewModel;

/**
 * Deletes the view model's game and its questions; runs off the main thread.
 */
public final class FinishedGameDeleteRunnable implements Runnable {
    public final FinishedGameViewModel viewModel;

    public FinishedGameDeleteRunnable(FinishedGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.repository.deleteGame(viewModel.gameUid);
    }
}
