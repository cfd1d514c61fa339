/*
 * Handles the quiz menu's buttons. The index, set by the QuizMenuFragment that creates the
 * listener, picks which screen opens in R.id.container through the menu's parent fragment manager.
 * Index 0 opens AlphabetListFragment and index 1 opens FinishedGamesFragment, each added on top of
 * the menu. Any other index replaces the container's fragments with a new GameFragment. Every
 * transaction goes on the back stack, so Back returns to the menu.
 */
package quiz;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.fn.greekalphabet.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    public final int index;
    public final QuizMenuFragment owner;

    public ClickListener(QuizMenuFragment quizMenuFragment, int i) {
        this.index = i;
        this.owner = quizMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                QuizMenuFragment quizMenuFragment = (QuizMenuFragment) this.owner;
                int i = QuizMenuFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(quizMenuFragment, "this$0");
                FragmentTransaction transaction = quizMenuFragment.getParentFragmentManager().beginTransaction();
                AlphabetListFragment result = new AlphabetListFragment();
                // add keeps the menu's fragment in the container underneath the new list.
                transaction.add(R.id.container, result);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 1:
                QuizMenuFragment quizMenuFragment2 = (QuizMenuFragment) this.owner;
                int i2 = QuizMenuFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(quizMenuFragment2, "this$0");
                FragmentTransaction transaction2 = quizMenuFragment2.getParentFragmentManager().beginTransaction();
                FinishedGamesFragment result2 = new FinishedGamesFragment();
                transaction2.add(R.id.container, result2);
                transaction2.addToBackStack(null);
                transaction2.commit();
                return;
            default:
                QuizMenuFragment quizMenuFragment3 = (QuizMenuFragment) this.owner;
                int i3 = QuizMenuFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(quizMenuFragment3, "this$0");
                FragmentTransaction transaction3 = quizMenuFragment3.getParentFragmentManager().beginTransaction();
                GameFragment result3 = new GameFragment();
                // replace removes the fragments currently in the container before adding the game;
                // popping the back stack restores them.
                transaction3.replace(R.id.container, result3, null);
                transaction3.addToBackStack(null);
                transaction3.commit();
                return;
        }

    }
}
