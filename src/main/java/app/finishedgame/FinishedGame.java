/*
 * Holds one completed game's total score and its correct-to-wrong ratio text, plus a mutable id
 * that the database layer fills in after construction; score and ratio are fixed once built.
 */
package app.finishedgame;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedGame {
    /**
     * Left at 0 by the constructor; FinishedGameDaoImpl copies the id column into it when reading
     * rows.
     */
    public int id;
    public final int totalScore;
    public final String correctWrongRatio;

    public FinishedGame(int totalScore, String correctWrongRatio) {
        Intrinsics.checkNotNullParameter(correctWrongRatio, "correctWrongRatio");
        this.totalScore = totalScore;
        this.correctWrongRatio = correctWrongRatio;
    }

    // The id is not part of equality or the hash code.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedGame)) {
            return false;
        }
        FinishedGame finishedGame = (FinishedGame) obj;
        if (this.totalScore != finishedGame.totalScore) {
            return false;
        }
        return Intrinsics.areEqual(this.correctWrongRatio, finishedGame.correctWrongRatio);
    }

    @Override
    public int hashCode() {
        // Example: a score of 5 adds 155 to the ratio string's hash, so two games differing only
        // in id hash alike, matching equals.
        return this.correctWrongRatio.hashCode() + (this.totalScore * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FinishedGame(totalScore=");
        builder.append(this.totalScore);
        builder.append(", correctWrongRatio=");
        builder.append(this.correctWrongRatio);
        builder.append(')');
        return builder.toString();
    }
}
