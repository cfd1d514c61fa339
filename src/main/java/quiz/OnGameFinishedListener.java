package quiz;

/**
 * A single-method callback that takes a FinishedGameFragment.
 */
public interface OnGameFinishedListener {
    void onGameFinished(FinishedGameFragment finishedGameFragment);
}
