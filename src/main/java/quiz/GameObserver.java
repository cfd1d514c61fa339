/*
 * Turns GameViewModel LiveData updates into changes on a GameFragment's views. The kind, fixed at
 * construction, picks the update handled: 0 question text, 1 option labels, 2 correct answer, 3
 * wrong answer, 4 question counter, 5 time bonus, and 6 or any other value the end of the game.
 * Most branches reach views through owner.binding and skip them when it is null. The answer
 * branches compare button labels with the current question in the view model's game, so the
 * options must be showing before answers are coloured.
 */
package quiz;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fn.greekalphabet.R;
import com.fn.greekalphabet.databinding.QuizOptionsBinding;
import com.fn.greekalphabet.game.Game;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameObserver implements Observer {

    /**
     * Chosen in GameFragment.onViewCreated; any value above 5 falls to the default branch.
     */
    public final int kind;
    public final GameFragment owner;

    public GameObserver(GameFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // New question: show its text and reset the option colours
                GameFragment owner = (GameFragment) this.owner;
                String it = (String) obj;
                int i = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                QuizOptionsBinding quizOptionsBinding = owner.binding;
                TextView questionView = quizOptionsBinding != null ? (TextView) quizOptionsBinding.question : null;
                if (questionView != null) {
                    questionView.setText(it);
                }
                // Every button returns to blue, which clears the green or red left from the
                // previous question's answer.
                for (Button button : owner.getOptionButtons()) {
                    if (button != null) {
                        button.setBackgroundColor(owner.requireContext().getColor(R.color.blue));
                    }
                }
                return;
            }
            case 1: {
                GameFragment owner2 = (GameFragment) this.owner;
                // The list must hold at least four entries, since get(0) to get(3) fill the
                // buttons in order; a shorter list throws IndexOutOfBoundsException.
                ArrayList<String> list = (ArrayList) obj;
                int i2 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                QuizOptionsBinding quizOptionsBinding2 = owner2.binding;
                Button button2 = quizOptionsBinding2 == null ? null : (Button) quizOptionsBinding2.option1;
                if (button2 != null) {
                    button2.setText((CharSequence) list.get(0));
                }
                QuizOptionsBinding quizOptionsBinding3 = owner2.binding;
                Button button3 = quizOptionsBinding3 == null ? null : (Button) quizOptionsBinding3.option2;
                if (button3 != null) {
                    button3.setText((CharSequence) list.get(1));
                }
                QuizOptionsBinding quizOptionsBinding4 = owner2.binding;
                Button button4 = quizOptionsBinding4 == null ? null : (Button) quizOptionsBinding4.option3;
                if (button4 != null) {
                    button4.setText((CharSequence) list.get(2));
                }
                QuizOptionsBinding quizOptionsBinding5 = owner2.binding;
                Button button5 = quizOptionsBinding5 != null ? (Button) quizOptionsBinding5.option4 : null;
                if (button5 != null) {
                    button5.setText((CharSequence) list.get(3));
                }
                return;
            }
            case 2: {
                // Correct answer: mark it green
                GameFragment owner3 = (GameFragment) this.owner;
                Boolean bool = (Boolean) obj;
                int i3 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false value leaves the colours unchanged.
                if (bool.booleanValue()) {
                    for (Button button5 : owner3.getOptionButtons()) {
                        CharSequence text = button5 == null ? null : button5.getText();
                        Game game = owner3.getViewModel().game;
                        // Only a button whose label equals the current question's correct answer,
                        // compared with equals, turns green.
                        if (Intrinsics.areEqual(text, game.questions.get(game.currentQuestionIndex).correctAnswer)) {
                            button5.setBackgroundColor(Color.GREEN);
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Wrong answer: mark the correct one green and the selected one red
                GameFragment owner4 = (GameFragment) this.owner;
                Boolean bool2 = (Boolean) obj;
                int i4 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // As in the correct branch, a false value changes nothing.
                if (bool2.booleanValue()) {
                    List<Button> optionButtons = owner4.getOptionButtons();
                    for (Button button6 : optionButtons) {
                        CharSequence text2 = button6 == null ? null : button6.getText();
                        Game game2 = owner4.getViewModel().game;
                        if (Intrinsics.areEqual(text2, game2.questions.get(game2.currentQuestionIndex).correctAnswer)) {
                            button6.setBackgroundColor(Color.GREEN);
                        }
                    }
                    // The red pass runs after the green one, so a button matching both answers
                    // ends up red.
                    for (Button button7 : optionButtons) {
                        CharSequence text3 = button7 == null ? null : button7.getText();
                        Game game3 = owner4.getViewModel().game;
                        // The selected answer is matched against button labels the same way the
                        // correct answer is.
                        if (Intrinsics.areEqual(text3, game3.questions.get(game3.currentQuestionIndex).selectedAnswer)) {
                            button7.setBackgroundColor(Color.RED);
                        }
                    }
                    return;
                }
                return;
            }
            case 4: {
                GameFragment owner5 = (GameFragment) this.owner;
                Integer num = (Integer) obj;
                int i5 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                QuizOptionsBinding quizOptionsBinding6 = owner5.binding;
                TextView questionNumber = quizOptionsBinding6 != null ? (TextView) quizOptionsBinding6.questionNumber : null;
                if (questionNumber != null) {
                    // Both indices are zero-based, so a question index of 2 with lastQuestionIndex
                    // 9 shows 3/10.
                    questionNumber.setText((num.intValue() + 1) + "/" + (owner5.getViewModel().game.lastQuestionIndex + 1));
                }
                return;
            }
            case 5: {
                GameFragment owner6 = (GameFragment) this.owner;
                Integer num2 = (Integer) obj;
                int i6 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                QuizOptionsBinding quizOptionsBinding7 = owner6.binding;
                ProgressBar progressBar = quizOptionsBinding7 == null ? null : (ProgressBar) quizOptionsBinding7.progressBar;
                if (progressBar != null) {
                    Intrinsics.checkNotNullExpressionValue(num2, "it");
                    // The raw value serves as both the bar's progress and the label; 7 sets
                    // progress to 7 and shows "7 time bonus".
                    progressBar.setProgress(num2.intValue());
                }
                QuizOptionsBinding quizOptionsBinding8 = owner6.binding;
                TextView timeBonus = quizOptionsBinding8 != null ? (TextView) quizOptionsBinding8.timeBonus : null;
                if (timeBonus != null) {
                    timeBonus.setText(num2.intValue() + " time bonus");
                }
                return;
            }
            default: {
                // Game over: show the result screen
                GameFragment owner7 = (GameFragment) this.owner;
                Integer num3 = (Integer) obj;
                int i7 = GameFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                Intrinsics.checkNotNullExpressionValue(num3, "it");
                num3.intValue();
                // FinishedGameFragment receives the value under FINISHED_GAME_KEY with
                // DELETE_ENABLED false. It is added over the game without a back-stack entry, so
                // Back does not undo this transaction.
                FragmentTransaction transaction = owner7.getParentFragmentManager().beginTransaction();
                FinishedGameFragment result = new FinishedGameFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("FINISHED_GAME_KEY", num3.intValue());
                bundle.putBoolean("DELETE_ENABLED", false);
                result.setArguments(bundle);
                transaction.add(R.id.container, result);
                transaction.commit();
                return;
            }
        }
    }
}
