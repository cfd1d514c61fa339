package com.fn.greekalphabet.model.entities;

import database.BaseDatabase;

import app.finishedgame.FinishedGameDao;
import app.finishedgame.FinishedGameQuestionDao;

/**
 * Declares the two DAO accessors, which QuizDB_Impl implements.
 */
public abstract class QuizDB extends BaseDatabase {
    public abstract FinishedGameDao gameDao();

    public abstract FinishedGameQuestionDao questionDao();
}
