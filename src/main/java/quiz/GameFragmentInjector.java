package quiz;

/**
 * Inject {@link GameFragment}
 */
public interface GameFragmentInjector {

    /**
     * Called at most once per fragment, from GameFragmentBase.inject.
     */
    void injectGameFragment(GameFragment gameFragment);
}
