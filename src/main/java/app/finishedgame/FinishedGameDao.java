/*
 * Declares listing, single lookup, insertion and deletion of finished games, with getAll returning
 * observable data.
 */
package app.finishedgame;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FinishedGameDao {
    LiveData<List<FinishedGame>> getAll();

    FinishedGame getById(int id);

    long insert(FinishedGame finishedGame);

    void delete(FinishedGame finishedGame);
}
