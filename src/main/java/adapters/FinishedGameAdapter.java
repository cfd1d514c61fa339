/*
 * Feeds a RecyclerView one row per FinishedGameQuestion. onCreateViewHolder inflates the row
 * layout, finds its two required TextViews and wraps them in a FragmentFinishedGamesBinding held
 * by a FinishedGameViewHolder. onBindViewHolder fills those views from the question at the row's
 * position: the first view shows the answer given, on a background chosen by whether it equals the
 * correct option, and the second shows the letter with the correct option. getItemCount ties the
 * row count to the size of the shared questions list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;

import app.finishedgame.FinishedGameQuestion;

import java.util.List;

import checks.NullChecks;
import databinding.FragmentFinishedGamesBinding;
import ui.util.ViewBindingUtil;

/**
 * Shows the questions of a finished quiz, each with the given answer
 * and the correct one.
 */ 
public final class FinishedGameAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the reference it was given, so row count and row content both follow
     * whatever this list holds.
     */
    public final List<FinishedGameQuestion> questions;

    /**
     * Holds the binding made in onCreateViewHolder, so each bind reaches the answer and correct
     * views through it without another lookup.
     */
    public static final class FinishedGameViewHolder extends RecyclerView.ViewHolder {
        public final FragmentFinishedGamesBinding binding;

        public FinishedGameViewHolder(FragmentFinishedGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FinishedGameAdapter(List<FinishedGameQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    // The cast holds because onCreateViewHolder below returns only FinishedGameViewHolder
	    // instances.
	    FinishedGameViewHolder viewHolder = (FinishedGameViewHolder)holder;
	    NullChecks.checkParameter(viewHolder, "holder");
	    // Each row reads one FinishedGameQuestion at position, which must lie within questions.
	    String answered = this.questions.get(position).answered;
	    String correctOption = this.questions.get(position).correctOption;
	    // For a question with letter A and correctOption B, the label becomes "A - B".
	    String label = this.questions.get(position).letter + " - " + this.questions.get(position).correctOption;
	    // Only a match between the given answer and the correct option gets the correct
	    // background; every mismatch gets the wrong one.
	    if (NullChecks.areEqual(answered, correctOption)) {
	        ((TextView)viewHolder.binding.firstView).setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answered_correct_background));
	    } else {
	        ((TextView)viewHolder.binding.firstView).setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answered_wrong_background));
	    }

	     ((TextView)viewHolder.binding.firstView).setText(answered);
	     ((TextView)viewHolder.binding.secondView).setText(label);
		
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        NullChecks.checkParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to itself when it lays it out.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylcer_finished_game, parent, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view that was missing.
        int id = R.id.answer;
        TextView answerView = (TextView)ViewBindingUtil.findRequiredView(view, R.id.answer);
        if (answerView != null) {
            id = R.id.correct;
            TextView correctView = (TextView)ViewBindingUtil.findRequiredView(view, R.id.correct);
            if (correctView != null) {
                // The answer view goes in as firstView and the correct view as secondView, which
                // is the order onBindViewHolder reads them in.
                FragmentFinishedGamesBinding binding = new FragmentFinishedGamesBinding((ConstraintLayout)view, answerView, correctView);
                return new FinishedGameViewHolder(binding);
            }
        }

        // Reached only when a required view is missing; the message names the resource held in id
        // at that point.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

}
