/*
 * Wraps the two DAOs so a game and its questions are written, read and removed together, linked by
 * storing the game's id in each question's id field.
 */
package repository;

import java.util.List;

import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameDao;
import app.finishedgame.FinishedGameQuestion;
import app.finishedgame.FinishedGameQuestionDao;

/**
 * Stores, reads and deletes finished games with their questions. Every call must run off the main
 * thread.
 */
public final class FinishedGameRepository {
    public final FinishedGameDao finishedGameDao;
    public final FinishedGameQuestionDao finishedGameQuestionDao;

    public FinishedGameRepository(FinishedGameDao finishedGameDao,
            FinishedGameQuestionDao finishedGameQuestionDao) {
        this.finishedGameDao = finishedGameDao;
        this.finishedGameQuestionDao = finishedGameQuestionDao;
    }

    /** Stores the game, then its questions under the game's new id, and returns that id. */
    public int insertGame(FinishedGame game, List<FinishedGameQuestion> questions) {
        // The DAO's long row id is narrowed to int, and every later lookup and delete uses this
        // int.
        int id = (int) finishedGameDao.insert(game);
        for (FinishedGameQuestion question : questions) {
            // Overwrites whatever id the caller set, changing the caller's own question objects.
            question.id = id;
            finishedGameQuestionDao.insert(question);
        }
        return id;
    }

    public FinishedGame getGame(int id) {
        return finishedGameDao.getById(id);
    }

    public List<FinishedGameQuestion> getQuestions(int id) {
        // Finds questions by the game id that insertGame stored in them.
        return finishedGameQuestionDao.getById(id);
    }

    /** Deletes the game's questions, then the game. */
    public void deleteGame(int id) {
        for (FinishedGameQuestion question : finishedGameQuestionDao.getById(id)) {
            finishedGameQuestionDao.delete(question);
        }
        FinishedGame game = finishedGameDao.getById(id);
        // A game that is already gone is skipped instead of being passed to delete.
        if (game != null) {
            finishedGameDao.delete(game);
        }
    }
}
