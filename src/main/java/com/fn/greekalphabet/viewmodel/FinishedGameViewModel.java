/*
 * Holds the LiveData a finished-game screen observes, plus the repository and game id that whoever
 * fills them reads; nothing here loads data, so the three values stay unset until something posts
 * them.
 */
package com.fn.greekalphabet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.finishedgame.FinishedGameQuestion;
import repository.FinishedGameRepository;

/**
 * The result of one stored game, filled by FinishedGameLoadRunnable.
 */
public final class FinishedGameViewModel extends ViewModel {
    public final MutableLiveData<Integer> totalScore = new MutableLiveData<>();
    public final MutableLiveData<String> correctOptions = new MutableLiveData<>();
    public final MutableLiveData<List<FinishedGameQuestion>> results = new MutableLiveData<>();
    public final FinishedGameRepository repository;
    public int gameUid;

    public FinishedGameViewModel(FinishedGameRepository repository) {
        this.repository = repository;
    }
}
