/*
 * Feeds a RecyclerView one row per FinishedGame, each showing the game's total score and a button.
 * onCreateViewHolder inflates the row and requires the show button and the score view, binding
 * them as firstView and secondView. onBindViewHolder stores the game on the GameViewHolder, sets
 * the score text, attaches a ShowFinishedGameClickListener and registers the FinishedGamesFragment
 * as the row's context menu listener. The click listener later reads the game from the holder and
 * the fragment from this adapter, so both are state shared between the two classes.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;

import app.finishedgame.FinishedGame;

import quiz.FinishedGamesFragment;

import java.util.List;
import java.util.Objects;

import checks.NullChecks;
import databinding.FragmentFinishedGamesBinding;
import ui.util.ViewBindingUtil;

/**
 * Lists finished games with their total score; the button of a row
 * opens that game's details.
 */

public final class GameListAdapter extends RecyclerView.Adapter {
    /**
     * Serves both as the context menu listener of every row and as the fragment whose parent
     * FragmentManager ShowFinishedGameClickListener uses.
     */
    public final FinishedGamesFragment contextMenuListener;
    public final List<FinishedGame> games;

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind and read when the row's button is clicked; it is mutable because a
         * recycled holder is bound to a different game.
         */
        public FinishedGame game;
        public final FragmentFinishedGamesBinding binding;

        public GameViewHolder(FragmentFinishedGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public GameListAdapter(FinishedGamesFragment contextMenuListener, List<FinishedGame> games) {
        this.contextMenuListener = contextMenuListener;
        this.games = games;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    GameViewHolder gameHolder = (GameViewHolder)holder;
	    NullChecks.checkParameter(gameHolder, "holder");
	    FinishedGame game = this.games.get(position);
	    // Stored before the listener is attached, so a click on this row reads the game the row
	    // now shows.
	    gameHolder.game = game;
	    TextView scoreView = (TextView)gameHolder.binding.secondView;
	    NullChecks.checkNotNull(game);
	    scoreView.setText(NullChecks.concat("Total score: ", game.totalScore));
	    ((ImageButton)gameHolder.binding.firstView).setOnClickListener(new ShowFinishedGameClickListener(this, gameHolder));
	    FinishedGamesFragment menuListener = this.contextMenuListener;
	    View rootView = gameHolder.binding.getRoot();
	    // Throws a NullPointerException here if the adapter was built without a fragment, before
	    // the listener is set on the row.
	    Objects.requireNonNull(menuListener);
	    rootView.setOnCreateContextMenuListener(menuListener);
	    
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_all_finished_games, parent, false);

        // id follows the lookup in progress, so the thrown message names the first missing view.
        int id = R.id.showFinishedGame;
        ImageButton showButton = (ImageButton)ViewBindingUtil.findRequiredView(view, R.id.showFinishedGame);
        if (showButton != null) {
            id = R.id.totalScore2;
            TextView scoreView = (TextView)ViewBindingUtil.findRequiredView(view, R.id.totalScore2);
            if (scoreView != null) {
                FragmentFinishedGamesBinding binding = new FragmentFinishedGamesBinding((ConstraintLayout)view, showButton, scoreView);
                return new GameViewHolder(binding);
            }
        }

        // Reached only when the show button or the score view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

}
