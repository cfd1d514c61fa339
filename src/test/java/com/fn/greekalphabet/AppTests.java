/*
 * Shared helpers for the app's Robolectric tests: they start MainActivity and drain the main
 * looper, reach the app's single database, poll a condition while the looper runs, run database
 * work on a separate thread, and find the result screen.
 */
package com.fn.greekalphabet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.quiz.di.QuizComponent;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import quiz.FinishedGameFragment;

/** What the app's tests share: starting the app, its database, and waiting for its threads. */
final class AppTests {
    private AppTests() {
    }

    static void idle() {
        // Runs the tasks queued on the paused main looper that are due now; it does not move the
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /** The one QuizDB of the app's QuizComponent. */
    static QuizDB appDb() {
        return ((QuizComponent) ((QuizApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).databaseProvider.get();
    }

    /** Idles the main looper until the condition holds, for about 5 s at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms sleep make up the 5 s; each round idles the looper so values posted
        // from background threads get delivered.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the work on a thread of its own (the DAOs refuse the main thread) and returns its result. */
    static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // Waits at most 5 s; a timeout, or an exception from the work, is thrown from get and
        // fails the test.
        return task.get(5, TimeUnit.SECONDS);
    }

    /** The result screen in the activity, or null. */
    static FinishedGameFragment resultScreen(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinishedGameFragment) {
                return (FinishedGameFragment) f;
            }
        }
        return null;
    }
}
