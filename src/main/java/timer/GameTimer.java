/*
 * Runs the per-question countdown and the pause between questions on a TimeSource, which supplies
 * the clock and the delayed-post and cancel calls. startQuestion records the start time and runs a
 * tick that reposts itself, reporting currentBonus to a listener until the bonus reaches 0.
 * stopQuestion reads the bonus and cancels. pause posts the next step, and stop cancels whichever
 * tick or pending step is held, so a new question never runs alongside an old tick or a waiting
 * step.
 */
package timer;

import androidx.core.util.Consumer;

import time.TimeSource;

/**
 * Times a game: a question gives its bonus over questionMillis, counting down one point every
 * TICK_MILLIS; after an answer the next step waits pauseMillis.
 */
public final class GameTimer {
    public static final long TICK_MILLIS = 100L;

    public final TimeSource timeSource;
    public final long questionMillis;
    public final long pauseMillis;
    private long questionStart;
    private Runnable tick;
    private Runnable afterPause;

    public GameTimer(TimeSource timeSource, long questionMillis, long pauseMillis) {
        this.timeSource = timeSource;
        this.questionMillis = questionMillis;
        this.pauseMillis = pauseMillis;
    }

    /** Starts the countdown: the listener gets the bonus now and at each tick until it is 0. */
    public void startQuestion(final Consumer<Integer> bonusListener) {
        // Clearing first keeps a repeated call from leaving the old tick running beside the new
        // one; it also cancels a pending pause step.
        stop();
        questionStart = timeSource.now();
        tick = new Runnable() {
            @Override
            public void run() {
                int bonus = currentBonus();
                bonusListener.accept(bonus);
                if (bonus > 0) {
                    // The next tick falls on the next TICK_MILLIS step from the start, so delays
                    // in running a tick do not add up.
                    long elapsed = timeSource.now() - questionStart;
                    // For example, a tick that runs 130 ms in posts itself 70 ms later, so it
                    // lands at 200 ms.
                    timeSource.postDelayed(this, TICK_MILLIS - elapsed % TICK_MILLIS);
                }
            }
        };
        tick.run();
    }

    /**
     * The bonus left: questionMillis / TICK_MILLIS at the start, one point less at each TICK_MILLIS
     * step, 0 once the time is up.
     */
    public int currentBonus() {
        long left = questionMillis - (timeSource.now() - questionStart);
        // Rounding up keeps the count until a whole step has passed: with 5000 ms, 4700 ms left
        // gives 47, 100 ms left gives 1, and 0 or less gives 0.
        return left > 0 ? (int) ((left + TICK_MILLIS - 1) / TICK_MILLIS) : 0;
    }

    /** Stops the countdown and returns the bonus left. */
    public int stopQuestion() {
        int bonus = currentBonus();
        stop();
        return bonus;
    }

    /** Runs next after the pause. */
    public void pause(Runnable next) {
        afterPause = next;
        timeSource.postDelayed(next, pauseMillis);
    }

    public void stop() {
        if (tick != null) {
            timeSource.cancel(tick);
            tick = null;
        }
        if (afterPause != null) {
            timeSource.cancel(afterPause);
            afterPause = null;
        }
    }
}
