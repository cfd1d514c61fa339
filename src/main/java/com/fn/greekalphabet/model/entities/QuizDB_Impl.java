package com.fn.greekalphabet.model.entities;

import android.content.Context;

import database.ChangeTracker;
import database.DatabaseConfig;
import database.SchemaOpenCallback;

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

import schema.SchemaUtil;
import schema.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Concrete QuizDB. It creates and validates the FinishedGame and FinishedGameQuestion tables and
 * hands out one shared instance of each DAO.
 */
public final class QuizDB_Impl extends QuizDB {
    /**
     * Volatile is needed for the double-checked creation in gameDao and questionDao. Without it,
     * another thread could see a DAO that is only partly built.
     */
    public volatile FinishedGameDao _gameDao;
    public volatile FinishedGameQuestionDao _questionDao;

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
        // The first hash string passed below is the same one written into room_master_table in
        // createAllTables. The two copies must stay identical.
        final SchemaOpenCallback _openCallback = new SchemaOpenCallback(configuration, new SchemaOpenCallback.Delegate(1) {
            @Override
            public void dropAllTables(SqlDatabase db) {
                // IF EXISTS keeps the drop from failing when a table was never created.
                db.execSQL("DROP TABLE IF EXISTS `FinishedGame`");
                db.execSQL("DROP TABLE IF EXISTS `FinishedGameQuestion`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // This only checks that each registered callback is non-null; none of them
                        // is invoked here.
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // The database is stored before the change tracker is set up. Callbacks get onOpen
                // only after both steps are done.
                mDatabase = db;
                initInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SqlDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted FinishedGame row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FinishedGame` (`total_score` INTEGER NOT NULL, `correct_wrong_ratio` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The composite key allows each (id, letter) pair only once, so inserting the same
                // pair twice violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FinishedGameQuestion` (`id` INTEGER NOT NULL, `letter` TEXT NOT NULL, `correct_option` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `option4` TEXT NOT NULL, `score` INTEGER NOT NULL, `answered` TEXT NOT NULL, PRIMARY KEY(`id`, `letter`))");
                // Row id 42 is fixed. INSERT OR REPLACE keeps a single row there even if table
                // creation runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb5bc56450e7053eb7c8f3f433962fe7')");
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
                SchemaUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public SchemaOpenCallback.ValidationResult onValidateSchema(SqlDatabase db) {
                // These expected columns must mirror the CREATE TABLE statements. Any difference
                // in name, type, NOT NULL or key position fails validation.
                final HashMap<String, TableSchema.Column> _columnsFinishedGame = new HashMap<String, TableSchema.Column>(3);
                _columnsFinishedGame.put("total_score", new TableSchema.Column("total_score", "INTEGER", true, 0, null, 1));
                _columnsFinishedGame.put("correct_wrong_ratio", new TableSchema.Column("correct_wrong_ratio", "TEXT", true, 0, null, 1));
                _columnsFinishedGame.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysFinishedGame = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesFinishedGame = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoFinishedGame = new TableSchema("FinishedGame", _columnsFinishedGame, _foreignKeysFinishedGame, _indicesFinishedGame);
                final TableSchema _existingFinishedGame = TableSchema.read(db, "FinishedGame");
                // On the first mismatch this returns a failure with both the expected and the
                // found schema. The second table is then not checked.
                if (!_infoFinishedGame.equals(_existingFinishedGame)) {
                    return new SchemaOpenCallback.ValidationResult(false, "FinishedGame(com.fn.greekalphabet.model.entities.FinishedGame).\n"
                            + " Expected:\n" + _infoFinishedGame + "\n"
                            + " Found:\n" + _existingFinishedGame);
                }
                final HashMap<String, TableSchema.Column> _columnsFinishedGameQuestion = new HashMap<String, TableSchema.Column>(8);
                _columnsFinishedGameQuestion.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                // The fourth argument is 1 for id and 2 for letter, matching the order in PRIMARY
                // KEY(`id`, `letter`).
                _columnsFinishedGameQuestion.put("letter", new TableSchema.Column("letter", "TEXT", true, 2, null, 1));
                _columnsFinishedGameQuestion.put("correct_option", new TableSchema.Column("correct_option", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option2", new TableSchema.Column("option2", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option3", new TableSchema.Column("option3", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("option4", new TableSchema.Column("option4", "TEXT", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("score", new TableSchema.Column("score", "INTEGER", true, 0, null, 1));
                _columnsFinishedGameQuestion.put("answered", new TableSchema.Column("answered", "TEXT", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysFinishedGameQuestion = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesFinishedGameQuestion = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoFinishedGameQuestion = new TableSchema("FinishedGameQuestion", _columnsFinishedGameQuestion, _foreignKeysFinishedGameQuestion, _indicesFinishedGameQuestion);
                final TableSchema _existingFinishedGameQuestion = TableSchema.read(db, "FinishedGameQuestion");
                if (!_infoFinishedGameQuestion.equals(_existingFinishedGameQuestion)) {
                    return new SchemaOpenCallback.ValidationResult(false, "FinishedGameQuestion(com.fn.greekalphabet.model.entities.FinishedGameQuestion).\n"
                            + " Expected:\n" + _infoFinishedGameQuestion + "\n"
                            + " Found:\n" + _existingFinishedGameQuestion);
                }
                // Success is returned only when both tables match exactly.
                return new SchemaOpenCallback.ValidationResult(true, null);
            }
        }, "cb5bc56450e7053eb7c8f3f433962fe7", "24624b26927720f1333004dd15f56417");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected before any open-helper configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqlOpenHelper.Config _sqliteConfig = new SqlOpenHelper.Config(_context, _name, _openCallback, false);
        return configuration.openHelperFactory.create(_sqliteConfig);
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked; there are no shadow tables or views to map.
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "FinishedGame","FinishedGameQuestion");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs any type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FinishedGameDao.class, Collections.emptyList());
        _typeConvertersMap.put(FinishedGameQuestionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FinishedGameDao gameDao() {
        // The fast path reads without locking. The second null check inside the lock stops two
        // threads from each creating a DAO.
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
