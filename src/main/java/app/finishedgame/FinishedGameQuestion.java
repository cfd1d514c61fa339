/*
 * Holds one answered question of a finished game: the id, a letter, the correct option and three
 * other options, the score, and the answer given. All fields are public and mutable. Equality,
 * hashing and the text form cover all eight fields, so unlike FinishedGame the id does take part
 * in equality.
 */
package app.finishedgame;

import roomutil.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedGameQuestion {
    /**
     * FinishedGameQuestionDao looks questions up by this value and deletes them by it together
     * with letter.
     */
    public long id;
    public String letter;
    public String correctOption;
    public String option2;
    public String option3;
    public String option4;
    public int score;
    public String answered;

    /**
     * Every String argument must be non-null; Intrinsics throws, naming the parameter, if one is
     * null.
     */
    public FinishedGameQuestion(long id, String letter, String correctOption, String option2, String option3, String option4, int score, String answered) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(correctOption, "correctOption");
        Intrinsics.checkNotNullParameter(option2, "option2");
        Intrinsics.checkNotNullParameter(option3, "option3");
        Intrinsics.checkNotNullParameter(option4, "option4");
        Intrinsics.checkNotNullParameter(answered, "answered");
        this.id = id;
        this.letter = letter;
        this.correctOption = correctOption;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.score = score;
        this.answered = answered;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedGameQuestion)) {
            return false;
        }
        FinishedGameQuestion finishedGameQuestion = (FinishedGameQuestion) obj;
        if (this.id != finishedGameQuestion.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.letter, finishedGameQuestion.letter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctOption, finishedGameQuestion.correctOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option2, finishedGameQuestion.option2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option3, finishedGameQuestion.option3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option4, finishedGameQuestion.option4)) {
            return false;
        }
        if (this.score != finishedGameQuestion.score) {
            return false;
        }
        return Intrinsics.areEqual(this.answered, finishedGameQuestion.answered);
    }

    // Each field is folded in with a factor of 31.
    @Override
    public int hashCode() {
        // The long id is folded into an int by xoring its high and low 32 bits: id 7 gives 7, then
        // 217 after the factor 31, while id 4294967297 folds to 0.
        long value = this.id;
        // Fields enter in declaration order, letter first and answered last, with score added
        // before the final multiply; changing a field of an object held in a hash set or map
        // alters its hash.
        return this.answered.hashCode() + ((HashUtil.combine(this.option4, HashUtil.combine(this.option3, HashUtil.combine(this.option2, HashUtil.combine(this.correctOption, HashUtil.combine(this.letter, ((int) (value ^ (value >>> 32))) * 31, 31), 31), 31), 31), 31) + this.score) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FinishedGameQuestion(id=");
        builder.append(this.id);
        builder.append(", letter=");
        builder.append(this.letter);
        builder.append(", correctOption=");
        builder.append(this.correctOption);
        builder.append(", option2=");
        builder.append(this.option2);
        builder.append(", option3=");
        builder.append(this.option3);
        builder.append(", option4=");
        builder.append(this.option4);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", answered=");
        builder.append(this.answered);
        builder.append(')');
        return builder.toString();
    }
}
