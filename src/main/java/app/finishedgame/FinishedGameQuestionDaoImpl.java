/*
 * Implements FinishedGameQuestionDao on a RoomDatabase for the FinishedGameQuestion table. The
 * constructor builds an insertion adapter that binds all eight fields and a deletion adapter that
 * binds only id and letter. insert and delete hand a question to one of them inside a transaction
 * and must run off the main thread. getById runs a one-off query on the calling thread and maps
 * every matching row back into a FinishedGameQuestion by column name. Nothing here returns
 * LiveData.
 */
package app.finishedgame;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FinishedGameQuestionDaoImpl implements FinishedGameQuestionDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<FinishedGameQuestion> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<FinishedGameQuestion> deletionAdapter;

    public FinishedGameQuestionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FinishedGameQuestion>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FinishedGameQuestion obj) {
                FinishedGameQuestion finishedGameQuestion = (FinishedGameQuestion) obj;
                // The id is bound as given, with no nullif, so 0 is stored as 0 and the caller
                // must supply the id.
                supportSQLiteStatement.bindLong(1, finishedGameQuestion.id);
                String str = finishedGameQuestion.letter;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                String str2 = finishedGameQuestion.correctOption;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                String str3 = finishedGameQuestion.option2;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                String str4 = finishedGameQuestion.option3;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str4);
                }
                String str5 = finishedGameQuestion.option4;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str5);
                }
                supportSQLiteStatement.bindLong(7, (long) finishedGameQuestion.score);
                String str6 = finishedGameQuestion.answered;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str6);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row clashing with a uniqueness constraint on the table is
                // overwritten instead of the insert failing.
                return "INSERT OR REPLACE INTO `FinishedGameQuestion` (`id`,`letter`,`correct_option`,`option2`,`option3`,`option4`,`score`,`answered`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FinishedGameQuestion>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FinishedGameQuestion obj) {
                FinishedGameQuestion finishedGameQuestion = (FinishedGameQuestion) obj;
                // Binds id then letter, the order of the WHERE clause; a letter set to null binds
                // NULL, and since = never matches NULL in SQL that deletes nothing.
                supportSQLiteStatement.bindLong(1, finishedGameQuestion.id);
                String str = finishedGameQuestion.letter;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
            }

            // A question is identified by its game id together with its letter.
            @Override
            public String createQuery() {
                return "DELETE FROM `FinishedGameQuestion` WHERE `id` = ? AND `letter` = ?";
            }
        };
    }

    @Override
    public List<FinishedGameQuestion> getById(int id) {
        String letter;
        String correctOption;
        String option2;
        String option3;
        String option4;
        // Binds the int id widened to long; each row sharing that id becomes one element, in
        // whatever order SQLite returns them, since there is no ORDER BY.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM finishedgamequestion WHERE id LIKE ?", 1);
        query.bindLong(1, (long) id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // All eight indices are resolved by name before the loop, so a missing column throws
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int letterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "letter");
            int correctOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_option");
            int option2Index = CursorUtil.getColumnIndexOrThrow(cursor, "option2");
            int option3Index = CursorUtil.getColumnIndexOrThrow(cursor, "option3");
            int option4Index = CursorUtil.getColumnIndexOrThrow(cursor, "option4");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answered");
            // An id with no questions yields an empty list rather than null.
            ArrayList<FinishedGameQuestion> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long questionId = cursor.getLong(idIndex);
                // Each NULL text column becomes null here, but the FinishedGameQuestion
                // constructor checks every String argument and rejects a null.
                if (cursor.isNull(letterIndex)) {
                    letter = null;
                } else {
                    letter = cursor.getString(letterIndex);
                }
                if (cursor.isNull(correctOptionIndex)) {
                    correctOption = null;
                } else {
                    correctOption = cursor.getString(correctOptionIndex);
                }
                if (cursor.isNull(option2Index)) {
                    option2 = null;
                } else {
                    option2 = cursor.getString(option2Index);
                }
                if (cursor.isNull(option3Index)) {
                    option3 = null;
                } else {
                    option3 = cursor.getString(option3Index);
                }
                if (cursor.isNull(option4Index)) {
                    option4 = null;
                } else {
                    option4 = cursor.getString(option4Index);
                }
                // score is read with getInt, and answered gets the same NULL check inline as the
                // other text columns.
                arrayList.add(new FinishedGameQuestion(questionId, letter, correctOption, option2, option3, option4, cursor.getInt(scoreIndex), cursor.isNull(answeredIndex) ? null : cursor.getString(answeredIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query is used once, so it is released together with the cursor in finally.
            query.release();
        }
    }

    @Override
    public void insert(FinishedGameQuestion finishedGameQuestion) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        // Room throws when this runs on the main thread unless the database allows main-thread
        // queries.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(finishedGameQuestion);
            // Only reached when the insert did not throw, so endTransaction commits; otherwise the
            // write rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(FinishedGameQuestion finishedGameQuestion) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Deletes only the row matching both id and letter; the count handle returns is
            // ignored, so a question that is not stored is silently skipped.
            this.deletionAdapter.handle(finishedGameQuestion);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
