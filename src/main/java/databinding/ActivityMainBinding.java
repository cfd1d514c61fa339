/*
 * Keeps the main activity's root and its two containers so code can place content into them
 * without looking views up; getRoot hands back the root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_main: the banner area and the screen container.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout container;

    public ActivityMainBinding(ConstraintLayout root, ConstraintLayout adContainer,
            ConstraintLayout container) {
        this.root = root;
        this.adContainer = adContainer;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
