/*
 * Opens the alphabet screen from the main menu and checks that its list has one row per letter in
 * Game.LETTERS order, each starting with the letter and ending with its name. It then checks that
 * detaching the screen removes the observer from its LiveData.
 */
package com.fn.greekalphabet;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.game.Game;
import com.fn.greekalphabet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quiz.AlphabetListFragment;
import viewmodels.AlphabetListViewModel;

@RunWith(RobolectricTestRunner.class)
public class AlphabetListTest {
    @Test
    public void listShowsEveryLetterInAlphabetOrder() {
        MainActivity a = AppTests.start();
        a.findViewById(R.id.alphabetButton).performClick();
        AppTests.idle();
        AlphabetListFragment f =
                (AlphabetListFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out at a tall fixed size binds every row, so
        // findViewHolderForAdapterPosition returns a holder for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        assertEquals(Game.LETTERS.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < Game.LETTERS.size(); i++) {
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.letter);
            String text = row.getText().toString();
            assertTrue(text, text.startsWith(Game.LETTERS.get(i)));
            assertTrue(text, text.endsWith(Game.NAMES.get(i)));
        }
        // once its view is gone, the list no longer watches the letters
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        // Passes only if the screen's observer is gone once detach has destroyed its view.
        assertFalse(((AlphabetListViewModel) f.viewModel.getValue()).letters.hasObservers());
    }
}
