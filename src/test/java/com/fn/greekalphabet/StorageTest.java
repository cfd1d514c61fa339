/*
 * Checks the app's Room database under Robolectric. The first test confirms that creating it
 * yields the FinishedGame and FinishedGameQuestion tables and that reopening passes Room's checks.
 * The second confirms that the game DAO inserts, reads and deletes, and lists scores highest first
 * through LiveData. The third confirms that the question DAO fetches and deletes one game's rows.
 * Database calls run through AppTests.offMain, which hands back its block's value, and LiveData
 * results are waited for with await. The db field holds whichever instance is open, so the @After
 * method closes it.
 */
package com.fn.greekalphabet;

import static org.junit.Assert.*;
import static com.fn.greekalphabet.AppTests.appDb;
import static com.fn.greekalphabet.AppTests.await;
import static com.fn.greekalphabet.AppTests.offMain;

import android.database.Cursor;
import androidx.room.Room;
import app.finishedgame.*;
import com.fn.greekalphabet.model.entities.QuizDB;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private QuizDB db;

    @After
    public void close() {
        db.close();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Closes the current instance and builds a new one on the "quiz" file, then forces it open.
     * build() does not open the database, and Room runs its identity or schema check only when it
     * opens.
     */
    private void reopen() throws Exception {
        db.close();
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), QuizDB.class, "quiz").build();
        offMain(() -> db.getOpenHelper().getWritableDatabase());
    }

    @Test
    public void createsTablesAndPassesItsIdentityAndSchemaChecksOnReopen() throws Exception {
        db = appDb();
        // Counts only the two entity tables in sqlite_master, so 2 means both exist; a cursor with
        // no row gives 0.
        assertEquals(2, (int) offMain(() -> {
            try (Cursor c = db.query("SELECT count(*) FROM sqlite_master WHERE type='table'"
                    + " AND name IN ('FinishedGame', 'FinishedGameQuestion')", null)) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        }));
        reopen(); // identity hash written on create must match
        // Removes the stored identity hash, so the next open has nothing to compare against and
        // takes the other validation path.
        offMain(() -> { db.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE room_master_table"); return null; });
        reopen(); // without the master table Room validates the schema itself
    }

    @Test
    public void gameDaoInsertsReadsAndListsHighestFirst() throws Exception {
        db = appDb();
        FinishedGameDao dao = db.gameDao();
        List<List<FinishedGame>> seen = new ArrayList<>();
        // Every emission is appended to seen, so seen grows by one list per observed change; the
        // newest list is read with last.
        dao.getAll().observeForever(seen::add);
        // The first emission is the empty table.
        await(() -> seen.size() == 1 && seen.get(0).isEmpty());
        // insert returns the new row id.
        long low = offMain(() -> dao.insert(new FinishedGame(5, "3/7")));
        await(() -> last(seen).size() == 1);
        long high = offMain(() -> dao.insert(new FinishedGame(90, "9/1")));
        assertTrue(low > 0 && high > low);
        await(() -> last(seen).size() == 2);
        List<FinishedGame> all = last(seen);
        // Although inserted second, the score-90 game comes first, so getAll lists by that value
        // descending. Comparing fresh objects with stored ones holds only if FinishedGame equality
        // leaves out id, which is checked on its own below.
        assertEquals(Arrays.asList(new FinishedGame(90, "9/1"), new FinishedGame(5, "3/7")), all);

        // getById takes an int, so the long row id is narrowed.
        FinishedGame read = offMain(() -> dao.getById((int) low));
        assertEquals(new FinishedGame(5, "3/7"), read);
        assertEquals(low, read.id);
        // An id with no row gives null rather than an exception.
        assertNull(offMain(() -> dao.getById(999)));

        // all.get(0) is the score-90 game, so after the delete only the row with id low is left.
        offMain(() -> { dao.delete(all.get(0)); return null; });
        await(() -> last(seen).size() == 1);
        assertEquals(low, last(seen).get(0).id);
    }

    /**
     * Builds a question for the given game and letter. The last field is the letter plus "1" when
     * score is above 0 and the letter plus "x" otherwise, so q(7, "B", 0) ends with "Bx".
     */
    private static FinishedGameQuestion q(long game, String letter, int score) {
        return new FinishedGameQuestion(game, letter, letter + "1", "x", "y", "z", score, letter + (score > 0 ? "1" : "x"));
    }

    @Test
    public void questionDaoStoresAGamesQuestionsAndDeletesByIdAndLetter() throws Exception {
        db = appDb();
        FinishedGameQuestionDao dao = db.questionDao();
        // otherGame shares letter B with b but belongs to game 8, so deleting b must leave it in
        // place.
        FinishedGameQuestion a = q(7, "A", 80), b = q(7, "B", 0), c = q(7, "C", 60), otherGame = q(8, "B", 70);
        offMain(() -> { for (FinishedGameQuestion q : Arrays.asList(a, b, c, otherGame)) dao.insert(q); return null; });
        // Compared as sets, since the order getById returns rows in is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(a, b, c)), new HashSet<>(offMain(() -> dao.getById(7))));

        offMain(() -> { dao.delete(b); return null; });
        assertEquals(new HashSet<>(Arrays.asList(a, c)), new HashSet<>(offMain(() -> dao.getById(7))));
        assertEquals(Collections.singletonList(otherGame), offMain(() -> dao.getById(8)));

        // Called on the test's own thread, which is the main looper thread under Robolectric,
        // where Room rejects the write.
        assertThrows(IllegalStateException.class, () -> dao.insert(b)); // writes stay off the main thread
    }
}
