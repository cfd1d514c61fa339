/*
 * Submits a quiz answer when one of GameFragment's four option buttons is clicked: it reads that
 * button's current label and passes it as a string to the fragment view model's submitAnswer. One
 * listener is made per button, and buttonIndex picks which binding field to read. Indexes 0 to 2
 * map to option1 through option3, and every other value maps to option4. All four branches repeat
 * the same steps, so a change to how an answer is read must be made in each of them.
 */
package quiz;

import android.view.View;
import android.widget.Button;

import com.fn.greekalphabet.databinding.QuizOptionsBinding;
import runtime.KotlinRuntime;

public final class AnswerButtonClickListener implements View.OnClickListener {
    // Selects which of the four option buttons has its text submitted
    public final int buttonIndex;
    public final GameFragment fragment;

    public AnswerButtonClickListener(GameFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.buttonIndex;
        // Stays null when the fragment's binding is null, for example after its view is destroyed.
        // String.valueOf then yields the four-letter text "null", which is still submitted.
        CharSequence keyString = null;
        switch (index) {
            case 0:
                final GameFragment fragment = this.fragment;
                int zero = GameFragment.$r8$clinit;
                KotlinRuntime.checkParameterNotNull(fragment, "this$0");
                QuizOptionsBinding binding = fragment.binding;
                if (binding != null) {
                    Button option1Button = (Button) binding.option1;
                    if (option1Button != null) {
                        keyString = option1Button.getText();
                    }
                }
                final String keyString1 = String.valueOf(keyString);
                // The answer is identified by the text the button shows, not by buttonIndex.
                fragment.getViewModel().submitAnswer(keyString1);
                break;
            case 1:
                final GameFragment fragment1 = this.fragment;
                int zero1 = GameFragment.$r8$clinit;
                KotlinRuntime.checkParameterNotNull(fragment1, "this$0");
                QuizOptionsBinding binding1 = fragment1.binding;
                if (binding1 != null) {
                    Button option2Button = (Button) binding1.option2;
                    if (option2Button != null) {
                        keyString = option2Button.getText();
                    }
                }
                final String keyString2 = String.valueOf(keyString);
                fragment1.getViewModel().submitAnswer(keyString2);
                break;
            case 2:
                final GameFragment fragment2 = this.fragment;
                int zero2 = GameFragment.$r8$clinit;
                KotlinRuntime.checkParameterNotNull(fragment2, "this$0");
                QuizOptionsBinding binding2 = fragment2.binding;
                if (binding2 != null) {
                    Button option3Button = (Button) binding2.option3;
                    if (option3Button != null) {
                        keyString = option3Button.getText();
                    }
                }
                final String keyString3 = String.valueOf(keyString);
                fragment2.getViewModel().submitAnswer(keyString3);
                break;
            // Any index other than 0, 1 or 2, including a negative one, reads option4.
            default:
                final GameFragment fragment3 = this.fragment;
                int zero3 = GameFragment.$r8$clinit;
                KotlinRuntime.checkParameterNotNull(fragment3, "this$0");
                QuizOptionsBinding binding3 = fragment3.binding;
                if (binding3 != null) {
                    Button option4Button = (Button) binding3.option4;
                    if (option4Button != null) {
                        keyString = option4Button.getText();
                    }
                }
                final String keyString4 = String.valueOf(keyString);
                fragment3.getViewModel().submitAnswer(keyString4);
        }
    }
}
