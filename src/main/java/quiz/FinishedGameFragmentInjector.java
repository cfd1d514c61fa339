/*
 * The base class casts its component to this type to inject the fragment.
 */
package quiz;

/**
 * Inject {@link FinishedGameFragment}
 */
public interface FinishedGameFragmentInjector {
    void injectFinishedGameFragment(FinishedGameFragment finishedGameFragment);
}
