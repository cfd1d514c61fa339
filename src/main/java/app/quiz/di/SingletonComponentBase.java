/*
 * Abstract base of ViewModelComponentImpl, joining the view-model providers entry point with
 * ComponentMarker.
 */
package app.quiz.di;

import components.ComponentMarker;

import viewmodels.ViewModelComponents;

public abstract class SingletonComponentBase implements ViewModelComponents.ProvidersEntryPoint, ComponentMarker {
}
