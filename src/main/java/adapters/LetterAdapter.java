/*
 * Feeds a RecyclerView one row per string in letters, each row a single TextView.
 * onCreateViewHolder inflates the row layout, requires the letter view and wraps it in a
 * RecyclerLetterBinding inside a LetterViewHolder. onBindViewHolder sets that view's text to the
 * string at the row's position, and getItemCount returns the list's size.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;

import java.util.List;

import checks.NullChecks;
import databinding.RecyclerLetterBinding;
import ui.util.ViewBindingUtil;

public final class LetterAdapter extends RecyclerView.Adapter  {
    /**
     * Kept by reference; this list drives both the number of rows and the text of each one.
     */
    public final List<String> letters;

    public static final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerLetterBinding binding;

        public LetterViewHolder(RecyclerLetterBinding binding) {
            // The binding's root is the inflated ConstraintLayout, which becomes the holder's
            // itemView.
            super((ConstraintLayout)binding.root);
            this.binding = binding;
        }
    }

    public LetterAdapter(List<String> letters) {
        this.letters = letters;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    // Holders come only from onCreateViewHolder, which returns a LetterViewHolder, so the cast
	    // holds.
	    LetterViewHolder letterViewHolder = (LetterViewHolder)holder;
	    NullChecks.checkParameter(letterViewHolder, "holder");
	    String letter = this.letters.get(position);
	    ((TextView)letterViewHolder.binding.letter).setText(letter);
	    
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_letter, parent, false);
        TextView textView = (TextView)ViewBindingUtil.findRequiredView(view, R.id.letter);
        RecyclerLetterBinding binding;
        // A layout without the letter view fails here with a NullPointerException naming that id,
        // rather than letting a null view reach onBindViewHolder.
        if (textView == null) {
        	String resourceName = view.getResources().getResourceName(R.id.letter);
        	throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else {
	        binding = new RecyclerLetterBinding((ConstraintLayout)view, textView);
	        return new LetterViewHolder(binding);

        }
    }

    @Override
    public int getItemCount() {
        return this.letters.size();
    }

}
