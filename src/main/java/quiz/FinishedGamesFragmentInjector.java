/*
 * The base class casts its component to this type for injection.
 */
package quiz;

/**
 * Inject {@link FinishedGamesFragment}
 */
public interface FinishedGamesFragmentInjector {
    void injectFinishedGamesFragment(FinishedGamesFragment finishedGamesFragment);
}
