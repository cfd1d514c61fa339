package quiz;

/**
 * A single-method callback that takes a FinishedGamesFragment.
 */
public interface OnGamesSelectedListener {
    void onGamesSelected(FinishedGamesFragment finishedGamesFragment);
}
