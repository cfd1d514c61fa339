/*
 * Abstract activity-scope contract: MainActivity injection plus access to a fragment component
 * builder.
 */
package app.quiz.di;

import components.ComponentMarker;

import quiz.MainActivityInjector;

public abstract class ActivityComponentBase implements MainActivityInjector, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {
}
