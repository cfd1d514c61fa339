package app.quiz.di;

import components.ComponentMarker;

import quiz.GameFragmentInjector;
import quiz.FinishedGameFragmentInjector;
import quiz.FinishedGamesFragmentInjector;

import viewmodels.ViewModelFactories;

/**
 * Fragment-scope contract: injection of the three fragments and the inputs for the view-model
 * factory.
 */
public abstract class FragmentComponentBase implements FinishedGameFragmentInjector, FinishedGamesFragmentInjector, GameFragmentInjector, ViewModelFactories.InputsEntryPoint, ComponentMarker {
}
