package androidx.appcompat.widget;

import com.fn.greekalphabet.viewmodel.FinishedGameViewModel;

/**
 * Deletes the view model's game and its questions; runs off the main thread.
 */
public final class e1_2 implements Runnable {
    public final FinishedGameViewModel viewModel;

    public e1_2(FinishedGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.repository.deleteGame(viewModel.gameUid);
    }
}
