/*
 * Only passes through the LiveData list it is given; its ordering and updates come from whoever
 * builds that LiveData.
 */
package com.fn.greekalphabet.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.finishedgame.FinishedGame;

/**
 * The stored games, highest score first, following the database.
 */
public final class FinishedGamesViewModel extends ViewModel {
    public final LiveData<List<FinishedGame>> finishedGames;

    public FinishedGamesViewModel(LiveData<List<FinishedGame>> finishedGames) {
        this.finishedGames = finishedGames;
    }
}
