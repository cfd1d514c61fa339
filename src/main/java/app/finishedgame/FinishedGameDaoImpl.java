/*
 * Implements FinishedGameDao on a RoomDatabase with prepared SQL for the FinishedGame table. The
 * constructor builds two adapters that bind a game's fields into reusable insert and delete
 * statements. The read methods map cursor columns by name back into FinishedGame objects and set
 * the id afterwards. getAll returns LiveData that reruns its query whenever the invalidation
 * tracker reports a change to the finishedgame table. Writes must run off the main thread, each in
 * its own transaction.
 */
package app.finishedgame;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


public final class FinishedGameDaoImpl implements FinishedGameDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<FinishedGame> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<FinishedGame> deletionAdapter;

    public FinishedGameDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FinishedGame>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FinishedGame obj) {
                FinishedGame finishedGame = (FinishedGame) obj;
                supportSQLiteStatement.bindLong(1, (long) finishedGame.totalScore);
                String str = finishedGame.correctWrongRatio;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                supportSQLiteStatement.bindLong(3, (long) finishedGame.id);
            }

            // An id of 0 becomes NULL so that SQLite assigns a new one.
            @Override
            public String createQuery() {
                // OR REPLACE means a non-zero id that already exists overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `FinishedGame` (`total_score`,`correct_wrong_ratio`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FinishedGame>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FinishedGame obj) {
                // Only the id is bound, so this removes the row with that id whatever its score
                // and ratio hold.
                supportSQLiteStatement.bindLong(1, (long) ((FinishedGame) obj).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `FinishedGame` WHERE `id` = ?";
            }
        };
    }

    @Override
    public LiveData<List<FinishedGame>> getAll() {
        // The query takes no arguments and is acquired once here, because the LiveData may call
        // computeFunction many times; descending total_score puts the highest score first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM finishedgame ORDER BY total_score desc", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String[] tableNames = {"finishedgame"};
        Callable<List<FinishedGame>> computeFunction = new Callable<List<FinishedGame>>() {

            @Override
            public void finalize() {
                // Releases the shared query only when the callable is finalized, since every
                // recompute reuses it.
                query.release();
            }

            @Override
            public List<FinishedGame> call() {
                String ratio;
                Cursor cursor = DBUtil.query(FinishedGameDaoImpl.this.database, query, false, null);
                try {
                    // Indices are looked up by column name, so the SELECT * column order does not
                    // matter; a missing column throws.
                    int totalScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_score");
                    int ratioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_wrong_ratio");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // An empty table yields an empty list, not null.
                    ArrayList<FinishedGame> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int totalScore = cursor.getInt(totalScoreIndex);
                        // A NULL ratio column is passed on as null, which the FinishedGame
                        // constructor's null check rejects.
                        if (cursor.isNull(ratioIndex)) {
                            ratio = null;
                        } else {
                            ratio = cursor.getString(ratioIndex);
                        }
                        FinishedGame finishedGame = new FinishedGame(totalScore, ratio);
                        // Set after construction because the constructor takes only score and
                        // ratio.
                        finishedGame.id = cursor.getInt(idIndex);
                        arrayList.add(finishedGame);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        };
        // false means the query is not wrapped in a transaction; the tracker reruns
        // computeFunction when the finishedgame table changes while the LiveData is observed.
        return tracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public FinishedGame getById(int id) {
        FinishedGame finishedGame;
        String ratio;
        // Takes one argument; moveToFirst below keeps only the first matching row and yields null
        // when none matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM finishedgame WHERE id LIKE ?", 1);
        query.bindLong(1, (long) id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int totalScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_score");
            int ratioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_wrong_ratio");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                int totalScore = cursor.getInt(totalScoreIndex);
                if (cursor.isNull(ratioIndex)) {
                    ratio = null;
                } else {
                    ratio = cursor.getString(ratioIndex);
                }
                finishedGame = new FinishedGame(totalScore, ratio);
                finishedGame.id = cursor.getInt(idIndex);
            } else {
                finishedGame = null;
            }
            return finishedGame;
        } finally {
            cursor.close();
            // Unlike in getAll, this query is used once, so it is released together with the
            // cursor.
            query.release();
        }
    }

    @Override
    public long insert(FinishedGame finishedGame) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        long rowId;
        try {
            // insertAndReturnId returns the row id of the inserted row, or -1 if the insert did
            // not succeed. It hands the shared statement back to the adapter, also on failure;
            // the transaction then ends without success, which rolls it back.
            rowId = this.insertionAdapter.insertAndReturnId(finishedGame);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The new id is returned but not written into finishedGame.id, so callers must copy it
        // themselves.
        return rowId;
    }

    @Override
    public void delete(FinishedGame finishedGame) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The deleted-row count from handle is discarded, so deleting a game that is not
            // stored passes silently.
            this.deletionAdapter.handle(finishedGame);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
