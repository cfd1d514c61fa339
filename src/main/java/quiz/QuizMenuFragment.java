/*
 * Shows the menu layout and, once its view exists, gives each of the three buttons a ClickListener
 * carrying this fragment and its own number from 0 to 2.
 */
package quiz;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fn.greekalphabet.R;

/**
 * The main menu: alphabet list, finished games and new game, routed by ClickListener.
 */
public final class QuizMenuFragment extends Fragment {
    public static final int $r8$clinit = 0;

    public QuizMenuFragment() {
        // Handing the layout id to Fragment lets it inflate the view without an onCreateView
        // override.
        super(R.layout.fragment_quiz_menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.alphabetButton).setOnClickListener(new ClickListener(this, 0));
        view.findViewById(R.id.finishedGamesButton).setOnClickListener(new ClickListener(this, 1));
        view.findViewById(R.id.newGameButton).setOnClickListener(new ClickListener(this, 2));
    }
}
