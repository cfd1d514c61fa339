/*
 * Abstract root contract extended by QuizComponent: application injection plus access to a
 * retained-component builder.
 */
package app.quiz.di;

import components.ComponentMarker;

public abstract class ViewModelFactoryBase implements ApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker {
}
