package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fn.greekalphabet.R;

import app.finishedgame.FinishedGame;

import quiz.FinishedGameFragment;

import checks.NullChecks;

/**
 * Opens a FinishedGameFragment for the game bound to the clicked row.
 */
public final class ShowFinishedGameClickListener implements android.view.View.OnClickListener {
    public final GameListAdapter gameListAdapter;
    public final GameListAdapter.GameViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        GameListAdapter adapter = this.gameListAdapter;
        GameListAdapter.GameViewHolder holder = this.viewHolder;
        NullChecks.checkParameter(adapter, "this$0");
        NullChecks.checkParameter(holder, "\u0024holder");
        Fragment hostFragment = adapter.contextMenuListener;
        // holder.game is read at click time, so a recycled holder opens the game it was last bound
        // to.
        FinishedGame game = holder.game;
        // Throws if the row was never bound to a game.
        NullChecks.checkNotNull(game);
        int id = game.id;
        FragmentManager fragmentManager = hostFragment.r();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        Fragment fg = new FinishedGameFragment();
        Bundle bundle = new Bundle();
        // The game id under FINISHED_GAME_KEY and DELETE_ENABLED set to true go into the bundle
        // handed to fg.Z.
        bundle.putInt("FINISHED_GAME_KEY", id);
        bundle.putBoolean("DELETE_ENABLED", true);
        fg.Z(bundle);
        transaction.b(R.id.container, fg);
        transaction.d(null);
        transaction.g();

    }

    public ShowFinishedGameClickListener(GameListAdapter gameListAdapter, GameListAdapter.GameViewHolder gameViewHolder) {
        this.gameListAdapter = gameListAdapter;
        this.viewHolder = gameViewHolder;
    }
}
