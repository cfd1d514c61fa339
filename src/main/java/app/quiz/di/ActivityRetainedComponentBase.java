package app.quiz.di;

import components.ComponentMarker;

import retained.ActivityRetainedComponentInjector;

/**
 * Retained-scope contract. ActivityRetainedComponentImEq implements it by supplying an activity
 * builder and a retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponentInjector, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
