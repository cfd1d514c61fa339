package app.quiz.di;

import components.ComponentMarker;

import quiz.GameFragmentInjector;
import quiz.OnGameFinishedListener;
import quiz.OnGamesSelectedListener;

import viewmodels.ViewModelFactories;

/**
 * Fragment-scope contract: GameFragment injection, the two listener callbacks and the inputs for
 * the view-model factory.
 */
public abstract class FragmentComponentBase implements OnGameFinishedListener, OnGamesSelectedListener, GameFragmentInjector, ViewModelFactories.InputsEntryPoint, ComponentMarker {
}
