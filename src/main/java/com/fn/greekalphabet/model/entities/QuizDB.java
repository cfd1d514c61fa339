/*
 * Abstract Room database exposing one DAO for finished games and one for their questions.
 */
package com.fn.greekalphabet.model.entities;

import androidx.room.RoomDatabase;

import app.finishedgame.FinishedGameDao;
import app.finishedgame.FinishedGameQuestionDao;

public abstract class QuizDB extends RoomDatabase {
    public abstract FinishedGameDao gameDao();

    public abstract FinishedGameQuestionDao questionDao();
}
