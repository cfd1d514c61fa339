package com.fn.greekalphabet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fn.greekalphabet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static void dump(View v, String indent) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dump(a.activityMainBinding.getRoot(), "");
        a.findViewById(R.id.newGameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dump(a.activityMainBinding.getRoot(), "");
        quiz.GameFragment g = (quiz.GameFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300 * i));
            com.fn.greekalphabet.game.Game game = g.getViewModel().game;
            String right = game.questions.get(game.currentQuestionIndex).correctAnswer;
            for (android.widget.Button b : g.getOptionButtons()) {
                if ((i % 3 == 0) != b.getText().toString().equals(right)) { b.performClick(); break; }
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (android.widget.Button b : g.getOptionButtons()) System.out.println(b.getText() + " " + Integer.toHexString(((android.graphics.drawable.ColorDrawable) b.getBackground()).getColor()));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        }
        for (int k = 0; k < 50; k++) { try { Thread.sleep(50); } catch (InterruptedException e) {} shadowOf(Looper.getMainLooper()).idle(); }
        dump(a.activityMainBinding.getRoot(), "");
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dump(a.activityMainBinding.getRoot(), "");
    }
}
