/*
 * Opens the details of one finished game when its row's button is clicked. It reads the game from
 * the GameViewHolder at click time and builds a FinishedGameFragment with that game's id and
 * delete enabled as arguments. It then adds that fragment to R.id.container through the parent
 * FragmentManager of the adapter's host fragment, placing the transaction on the back stack.
 */
package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fn.greekalphabet.R;

import app.finishedgame.FinishedGame;

import quiz.FinishedGameFragment;

import checks.NullChecks;

public final class ShowFinishedGameClickListener implements android.view.View.OnClickListener {
    /**
     * Supplies the host fragment through its contextMenuListener field.
     */
    public final GameListAdapter gameListAdapter;
    public final GameListAdapter.GameViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        GameListAdapter adapter = this.gameListAdapter;
        GameListAdapter.GameViewHolder holder = this.viewHolder;
        NullChecks.checkParameter(adapter, "this$0");
        NullChecks.checkParameter(holder, "\u0024holder");
        Fragment hostFragment = adapter.contextMenuListener;
        // Read at click time, not at construction, so it is the game most recently bound to the
        // holder.
        FinishedGame game = holder.game;
        NullChecks.checkNotNull(game);
        int id = game.id;
        FragmentManager fragmentManager = hostFragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fg = new FinishedGameFragment();
        Bundle bundle = new Bundle();
        // The game id under FINISHED_GAME_KEY and DELETE_ENABLED set to true go into the bundle
        // handed to fg.setArguments.
        bundle.putInt("FINISHED_GAME_KEY", id);
        bundle.putBoolean("DELETE_ENABLED", true);
        fg.setArguments(bundle);
        // add keeps the list fragment in the container under the new detail fragment.
        transaction.add(R.id.container, fg);
        // Putting the transaction on the back stack lets Back remove the detail fragment and
        // return to the list.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    public ShowFinishedGameClickListener(GameListAdapter gameListAdapter, GameListAdapter.GameViewHolder gameViewHolder) {
        this.gameListAdapter = gameListAdapter;
        this.viewHolder = gameViewHolder;
    }
}
