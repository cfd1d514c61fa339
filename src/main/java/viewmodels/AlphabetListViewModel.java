/*
 * Builds, once at construction, a fixed list of rows that joins each Game.LETTERS entry to the
 * Game.NAMES entry at the same index with " - ", and exposes that list as LiveData.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fn.greekalphabet.game.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * The letters the game asks about, in alphabet order, each with its name.
 */
public final class AlphabetListViewModel extends ViewModel {
    public final LiveData<List<String>> letters;

    public AlphabetListViewModel() {
        List<String> rows = new ArrayList<>();
        // NAMES must be at least as long as LETTERS, or get throws.
        for (int i = 0; i < Game.LETTERS.size(); i++) {
            rows.add(Game.LETTERS.get(i) + " - " + Game.NAMES.get(i));
        }
        letters = new MutableLiveData<>(rows);
    }
}
