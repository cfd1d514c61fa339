/*
 * Shows one quiz question with four answer buttons, a progress bar, a question counter and a time
 * bonus, all driven by GameViewModel. onCreateView builds the binding by looking up each child
 * view, and onViewCreated wires the buttons to AnswerButtonClickListener. It also subscribes seven
 * GameObserver instances to the view model's LiveData. onDestroyView drops the binding. The
 * observers read the binding directly or through getOptionButtons, so every UI update goes through
 * the shared binding field, which is null outside the view's lifetime.
 */
package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.fn.greekalphabet.R;
import com.fn.greekalphabet.databinding.QuizOptionsBinding;
import ui.util.ViewBindingUtil;
import com.fn.greekalphabet.viewmodel.GameViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GameFragment extends GameFragmentBase {
    public static final int $r8$clinit = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; code reading it checks for null, since it
     * is null before the view is created and after it is destroyed.
     */
    public QuizOptionsBinding binding;
    /**
     * Created once in the constructor. The view model lives in this fragment's own ViewModelStore,
     * reached through FragmentSupplier and ViewModelStoreSupplier. With a null factory producer,
     * the fragment's default factory, supplied by GameFragmentBase, builds it.
     */
    public final Lazy viewModelLazy;

    public GameFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_game, viewGroup, false);
        // i always holds the id currently being looked up, so a failed lookup lets the exception
        // below name that view; for example, a layout without option3 leaves i at R.id.option3.
        int i = R.id.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindingUtil.findChildView(inflate, R.id.linearLayout);
        if (linearLayout != null) {
            i = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindingUtil.findChildView(inflate, R.id.linearLayout2);
            if (linearLayout2 != null) {
                i = R.id.option1;
                Button button = (Button) ViewBindingUtil.findChildView(inflate, R.id.option1);
                if (button != null) {
                    i = R.id.option2;
                    Button button2 = (Button) ViewBindingUtil.findChildView(inflate, R.id.option2);
                    if (button2 != null) {
                        i = R.id.option3;
                        Button button3 = (Button) ViewBindingUtil.findChildView(inflate, R.id.option3);
                        if (button3 != null) {
                            i = R.id.option4;
                            Button button4 = (Button) ViewBindingUtil.findChildView(inflate, R.id.option4);
                            if (button4 != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindingUtil.findChildView(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    i = R.id.question;
                                    TextView textView = (TextView) ViewBindingUtil.findChildView(inflate, R.id.question);
                                    if (textView != null) {
                                        i = R.id.questionNumber;
                                        TextView textView2 = (TextView) ViewBindingUtil.findChildView(inflate, R.id.questionNumber);
                                        if (textView2 != null) {
                                            i = R.id.time_bonus;
                                            TextView textView3 = (TextView) ViewBindingUtil.findChildView(inflate, R.id.time_bonus);
                                            if (textView3 != null) {
                                                // Every required view was found; the inflated root
                                                // is the ConstraintLayout that becomes this
                                                // fragment's view.
                                                this.binding = new QuizOptionsBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, button, button2, button3, button4, progressBar, textView, textView2, textView3);
                                                return (ConstraintLayout) inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null, with i still naming the view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment holding views past their lifetime; later reads
        // see null and skip their work.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        QuizOptionsBinding quizOptionsBinding = this.binding;
        Button button = quizOptionsBinding == null ? null : (Button) quizOptionsBinding.option1;
        if (button != null) {
            // Each listener gets its option's position, 0 to 3, the same order that
            // getOptionButtons uses.
            button.setOnClickListener(new AnswerButtonClickListener(this, 0));
        }
        QuizOptionsBinding quizOptionsBinding2 = this.binding;
        Button button2 = quizOptionsBinding2 == null ? null : (Button) quizOptionsBinding2.option2;
        if (button2 != null) {
            button2.setOnClickListener(new AnswerButtonClickListener(this, 1));
        }
        QuizOptionsBinding quizOptionsBinding3 = this.binding;
        Button button3 = quizOptionsBinding3 == null ? null : (Button) quizOptionsBinding3.option3;
        if (button3 != null) {
            button3.setOnClickListener(new AnswerButtonClickListener(this, 2));
        }
        QuizOptionsBinding quizOptionsBinding4 = this.binding;
        Button button4 = quizOptionsBinding4 == null ? null : (Button) quizOptionsBinding4.option4;
        if (button4 != null) {
            button4.setOnClickListener(new AnswerButtonClickListener(this, 3));
        }
        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated. The second argument picks the branch in
        // GameObserver.onChanged, numbered 0 to 6 in the order below.
        getViewModel().question.observe(getViewLifecycleOwner(), new GameObserver(this, 0));
        getViewModel().options.observe(getViewLifecycleOwner(), new GameObserver(this, 1));
        getViewModel().correctAnswerSelected.observe(getViewLifecycleOwner(), new GameObserver(this, 2));
        getViewModel().wrongAnswerSelected.observe(getViewLifecycleOwner(), new GameObserver(this, 3));
        getViewModel().questionIndex.observe(getViewLifecycleOwner(), new GameObserver(this, 4));
        getViewModel().timeBonus.observe(getViewLifecycleOwner(), new GameObserver(this, 5));
        getViewModel().finishedGame.observe(getViewLifecycleOwner(), new GameObserver(this, 6));
    }

    /** The four answer buttons, with null entries while no view is bound. */
    public final List<Button> getOptionButtons() {
        Button[] buttons = new Button[4];
        // The binding is read once into a local, so all four entries come from the same binding.
        QuizOptionsBinding binding = this.binding;
        buttons[0] = binding == null ? null : (Button) binding.option1;
        buttons[1] = binding == null ? null : (Button) binding.option2;
        buttons[2] = binding == null ? null : (Button) binding.option3;
        buttons[3] = binding != null ? (Button) binding.option4 : null;
        // The list always has four entries in option order; with no binding, all four are null.
        return CollectionsKt.listOf(buttons);
    }

    public final GameViewModel getViewModel() {
        // The first call creates or fetches the view model in this fragment's store; later calls
        // return the same instance.
        return (GameViewModel) viewModelLazy.getValue();
    }
}
