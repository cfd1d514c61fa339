/*
 * Holds direct references to the quiz screen's views so callers can reach them without lookups;
 * the class has no behavior beyond its constructor storing each argument.
 */
package com.fn.greekalphabet.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_game: the question, its number, the time bonus and the four option buttons.
 */
public final class QuizOptionsBinding {
    public final ConstraintLayout root;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final Button option1;
    public final Button option2;
    public final Button option3;
    public final Button option4;
    public final ProgressBar progressBar;
    public final TextView question;
    public final TextView questionNumber;
    public final TextView timeBonus;

    /**
     * Nothing is checked or looked up here: whoever inflates the layout must find each view and
     * pass it in this exact order, because the two layouts, the four buttons and the three text
     * views share types and a swapped argument would still compile.
     */
    public QuizOptionsBinding(ConstraintLayout root, LinearLayout linearLayout,
            LinearLayout linearLayout2, Button option1, Button option2, Button option3,
            Button option4, ProgressBar progressBar, TextView question, TextView questionNumber,
            TextView timeBonus) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.progressBar = progressBar;
        this.question = question;
        this.questionNumber = questionNumber;
        this.timeBonus = timeBonus;
    }
}
