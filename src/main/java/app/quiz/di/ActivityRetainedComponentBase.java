package app.quiz.di;

import components.ComponentMarker;

import retained.ActivityRetainedComponentInjector;

/**
 * Retained-scope contract. ActivityRetainedComponentImpl implements it by supplying an activity
 * builder and a retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponentInjector, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
}
