package modules;

/**
 * Module of the repository and the game timer. Its provide methods are inlined in QuizComponent.
 */
public final class RepositoryModule {
}
