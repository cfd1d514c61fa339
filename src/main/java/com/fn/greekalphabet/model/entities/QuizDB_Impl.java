/*
 * Implements QuizDB on Room by building the SQLite open helper whose callback creates, validates
 * and reopens the FinishedGame and FinishedGameQuestion tables, registering both tables with an
 * invalidation tracker, and lazily creating one DAO of each kind bound to this database. Room
 * calls createOpenHelper and createInvalidationTracker while setting the database up. On open, the
 * callback stores the connection and starts the tracker before user callbacks run. clearAllTables
 * and the DAO getters are used afterwards; the getters lock on this instance so concurrent callers
 * share one DAO of each kind.
 */
package com.fn.greekalphabet.model.entities;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.finishedgame.FinishedGameDao;
import app.finishedgame.FinishedGameDaoImpl;
import app.finishedgame.FinishedGameQuestionDao;
import app.finishedgame.FinishedGameQuestionDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class QuizDB_Impl extends QuizDB {
    /**
     * Cached DAOs, null until first requested; volatile so a thread reading them outside the lock
     * sees a fully constructed object.
     */
    public volatile FinishedGameDao _gameDao;
    public volatile FinishedGameQuestionDao _questionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the two strings after the delegate are the
        // identity hash and legacy hash that RoomOpenHelper compares with the value stored in
        // room_master_table to detect a changed schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both tables when Room discards the schema; IF EXISTS keeps this from
                // failing when a table is already gone.
                db.execSQL("DROP TABLE IF EXISTS `FinishedGame`");
                db.execSQL("DROP TABLE IF EXISTS `FinishedGameQuestion`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first, then the invalidation tracker is initialised on
                // it, and only then are user callbacks told, so they see a fully set-up database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT on id makes SQLite hand out ids that are never reused, even after
                // rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FinishedGame` (`total_score` INTEGER NOT NULL, `correct_wrong_ratio` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Rows are keyed by the pair (id, letter): one id can appear with many letters,
                // but inserting the same pair twice violates the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FinishedGameQuestion` (`id` INTEGER NOT NULL, `letter` TEXT NOT NULL, `correct_option` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `option4` TEXT NOT NULL, `score` INTEGER NOT NULL, `answered` TEXT NOT NULL, PRIMARY KEY(`id`, `letter`))");
                // room_master_table keeps one row whose identity_hash is checked on later opens;
                // INSERT OR REPLACE keeps it a single row if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb5bc56450e7053eb7c8f3f433962fe7')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers left after a migration; neither table
                // here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Describes the expected columns and compares them with what SQLite reports for
                // the live table. In each Column, the fourth argument is the primary-key position,
                // where 0 means not part of the key.
                final HashMap<String, TableInfo.Column> _columnsFinishedGame = new HashMap<String, TableInfo.Column>(3);
                _columnsFinishedGame.put("total_score", new TableInfo.Column("total_score", "INTEGER", true, 0, null, 1));
                _columnsFinishedGame.put("correct_wrong_ratio", new TableInfo.Column("correct_wrong_ratio", "TEXT", true, 0, null, 1));
                _columnsFinishedGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFinishedGame = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFinishedGame = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFinishedGame = new TableInfo("FinishedGame", _columnsFinishedGame, _foreignKeysFinishedGame, _indicesFinishedGame);
                final TableInfo _existingFinishedGame = TableInfo.read(db, "FinishedGame");
                // The first mismatching table ends validation with a message holding both
                // descriptions; RoomOpenHelper then throws instead of opening on a wrong schema.
                if (!_infoFinishedGame.equals(_existingFinishedGame)) {
                    return new RoomOpenHelper.ValidationResult(false, "FinishedGame(com.fn.greekalphabet.model.entities.FinishedGame).\n"
                            + " Expected:\n" + _infoFinishedGame + "\n"
                            + " Found:\n" + _existingFinishedGame);
                }
                final HashMap<String, TableInfo.Column> _columnsFinishedGameQuestion = new HashMap<String, TableInfo.Column>(8);
                // Positions 1 and 2 for id and letter mirror PRIMARY KEY(`id`, `letter`) in
                // createAllTables; changing one without the other makes validation fail.
                _columnsFinishedGameQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFinishedGameQuestion.put("letter", new TableInfo.Column("letter", "TEXT", true, 2, null, 1));
                _columnsFinishedGameQuestion.put("correct_option", new TableInfo.Column("correct_option", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option2", new TableInfo.Column("option2", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option3", new TableInfo.Column("option3", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option4", new TableInfo.Column("option4", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("answered", new TableInfo.Column("answered", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFinishedGameQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFinishedGameQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFinishedGameQuestion = new TableInfo("FinishedGameQuestion", _columnsFinishedGameQuestion, _foreignKeysFinishedGameQuestion, _indicesFinishedGameQuestion);
                final TableInfo _existingFinishedGameQuestion = TableInfo.read(db, "FinishedGameQuestion");
                if (!_infoFinishedGameQuestion.equals(_existingFinishedGameQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "FinishedGameQuestion(com.fn.greekalphabet.model.entities.FinishedGameQuestion).\n"
                            + " Expected:\n" + _infoFinishedGameQuestion + "\n"
                            + " Found:\n" + _existingFinishedGameQuestion);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cb5bc56450e7053eb7c8f3f433962fe7", "24624b26927720f1333004dd15f56417");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context stops here, while a null name passes through, which the framework helper
        // treats as an in-memory database.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The configuration's factory picks the concrete helper; it calls _openCallback on create,
        // open, upgrade and downgrade.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps stay empty and only the two named tables
        // are tracked; a write to either notifies observers of that table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FinishedGame","FinishedGameQuestion");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws IllegalStateException when called on the main thread, because
        // the deletes below block on disk.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful and neither table is emptied.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `FinishedGame`");
            _db.execSQL("DELETE FROM `FinishedGameQuestion`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list, telling Room that neither needs a type converter.
        _typeConvertersMap.put(FinishedGameDao.class, Collections.emptyList());
        _typeConvertersMap.put(FinishedGameQuestionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FinishedGameDao gameDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (_gameDao != null) {
            return _gameDao;
        } else {
            synchronized(this) {
                if(_gameDao == null) {
                    _gameDao = new FinishedGameDaoImpl(this);
                }
                return _gameDao;
            }
        }
    }

    @Override
    public FinishedGameQuestionDao questionDao() {
        // Same double-checked pattern as gameDao, here for the question DAO.
        if (_questionDao != null) {
            return _questionDao;
        } else {
            synchronized(this) {
                if(_questionDao == null) {
                    _questionDao = new FinishedGameQuestionDaoImpl(this);
                }
                return _questionDao;
            }
        }
    }
}
