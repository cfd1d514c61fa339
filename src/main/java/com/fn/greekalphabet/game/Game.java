/*
 * Builds a ten-question Greek alphabet quiz from one Random and keeps its answers and scores. The
 * constructor draws the letters and three wrong names per letter, and each Question shuffles its
 * four options with the same Random, so one seeded Random always yields the same quiz. Callers
 * advance currentQuestionIndex themselves and call answer for the question it points at;
 * totalScore and correctWrongRatio then read across all questions.
 */
package com.fn.greekalphabet.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One quiz: QUESTION_COUNT letters of the Greek alphabet, each asked once with its name and three
 * other names as options.
 */
public final class Game {
    /**
     * LETTERS and NAMES are index-aligned, e.g. index 2 pairs "Γ γ" with "gamma", so both lists
     * must keep the same order and length.
     */
    public static final List<String> LETTERS = Collections.unmodifiableList(Arrays.asList(
            "Α α", "Β β", "Γ γ", "Δ δ", "Ε ε", "Ζ ζ", "Η η", "Θ θ", "Ι ι", "Κ κ", "Λ λ", "Μ μ",
            "Ν ν", "Ξ ξ", "Ο ο", "Π π", "Ρ ρ", "Σ σ", "Τ τ", "Υ υ", "Φ φ", "Χ χ", "Ψ ψ", "Ω ω"));
    public static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList(
            "alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta", "theta", "iota", "kappa",
            "lambda", "mu", "nu", "xi", "omicron", "pi", "rho", "sigma", "tau", "upsilon", "phi",
            "chi", "psi", "omega"));
    /**
     * Must not exceed the 24 letters, since each question takes a distinct entry of one shuffle.
     */
    public static final int QUESTION_COUNT = 10;
    /** Score of a right answer before its time bonus; a wrong answer scores 0. */
    public static final int CORRECT_SCORE = 10;

    public final List<Question> questions = new ArrayList<>();
    public final int lastQuestionIndex;
    /**
     * Never advanced in this class; answer always writes to the question at this index.
     */
    public int currentQuestionIndex = 0;

    public Game(Random random) {
        List<Integer> letterOrder = shuffledIndices(random);
        for (int i = 0; i < QUESTION_COUNT; i++) {
            int letterIndex = letterOrder.get(i);
            List<String> wrongAnswers = new ArrayList<>();
            // Walks a fresh shuffle of all 24 indices and keeps the first three that differ from
            // the asked letter; with 23 others to choose from there are always exactly three.
            for (int nameIndex : shuffledIndices(random)) {
                if (nameIndex != letterIndex && wrongAnswers.size() < 3) {
                    wrongAnswers.add(NAMES.get(nameIndex));
                }
            }
            questions.add(new Question(LETTERS.get(letterIndex), NAMES.get(letterIndex),
                    wrongAnswers, random));
        }
        // Always 9 with ten questions.
        lastQuestionIndex = questions.size() - 1;
    }

    private static List<Integer> shuffledIndices(Random random) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < LETTERS.size(); i++) {
            indices.add(i);
        }
        Collections.shuffle(indices, random);
        return indices;
    }

    /**
     * Records the answer to the current question and scores it: CORRECT_SCORE plus the time bonus
     * when right, 0 when wrong. Returns whether it was right.
     */
    public boolean answer(String answer, int timeBonus) {
        Question question = questions.get(currentQuestionIndex);
        question.selectedAnswer = answer;
        // Example: a right answer with time bonus 4 scores 14, a wrong one 0; answering the same
        // question again overwrites both fields.
        question.score = question.isCorrect() ? CORRECT_SCORE + timeBonus : 0;
        return question.isCorrect();
    }

    public int totalScore() {
        int total = 0;
        for (Question question : questions) {
            total += question.score;
        }
        return total;
    }

    /** Right answers over wrong ones, e.g. "7/3". */
    public String correctWrongRatio() {
        int correct = 0;
        for (Question question : questions) {
            if (question.isCorrect()) {
                correct++;
            }
        }
        // Unanswered questions keep a null selection, so they land in the wrong half.
        return correct + "/" + (questions.size() - correct);
    }

    public static final class Question {
        public final String letter;
        public final String correctAnswer;
        public final List<String> wrongAnswers;
        /** The four names in button order. */
        public final ArrayList<String> options;
        public String selectedAnswer;
        public int score;

        public Question(String letter, String correctAnswer, List<String> wrongAnswers,
                Random random) {
            this.letter = letter;
            this.correctAnswer = correctAnswer;
            this.wrongAnswers = wrongAnswers;
            this.options = new ArrayList<>(wrongAnswers);
            this.options.add(correctAnswer);
            Collections.shuffle(this.options, random);
        }

        public boolean isCorrect() {
            // Called on correctAnswer, so a null selectedAnswer simply yields false.
            return correctAnswer.equals(selectedAnswer);
        }
    }
}
