/*
 * Turns each new list value into a fresh adapter and layout manager on the fragment's recycler
 * view, choosing the adapter by the fragment's class.
 */
package observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.GameListAdapter;
import adapters.LetterAdapter;
import quiz.AlphabetListFragment;
import quiz.FinishedGamesFragment;

/**
 * Shows a list value in its fragment's recycler view: letters in AlphabetListFragment, finished
 * games in FinishedGamesFragment. Does nothing once the fragment's view is gone.
 */
public final class FragmentValueObserver implements Observer {
    public final Fragment fragment;

    public FragmentValueObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * As a raw Observer it receives value as Object, so the list casts are unchecked and a value
     * of the wrong type is not caught here.
     */
    @Override
    public void onChanged(Object value) {
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        if (fragment instanceof AlphabetListFragment) {
            AlphabetListFragment alphabetListFragment = (AlphabetListFragment) fragment;
            recyclerView = alphabetListFragment.binding == null ? null : alphabetListFragment.binding.recyclerView;
            adapter = new LetterAdapter((List<String>) value);
        } else {
            FinishedGamesFragment finishedGamesFragment = (FinishedGamesFragment) fragment;
            recyclerView = finishedGamesFragment.binding == null ? null
                    : (RecyclerView) finishedGamesFragment.binding.firstView;
            adapter = new GameListAdapter(finishedGamesFragment, (List) value);
        }
        // The adapter is built even when the view is gone, and then simply dropped.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}
