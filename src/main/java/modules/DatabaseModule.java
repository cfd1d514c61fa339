package modules;

/**
 * Module of the database and its DAOs. Its provide methods are inlined in QuizComponent.
 */
public final class DatabaseModule {
}
