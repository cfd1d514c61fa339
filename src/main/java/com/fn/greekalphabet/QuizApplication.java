/*
 * Application class adding nothing to what QuizBaseApplication already provides.
 */
package com.fn.greekalphabet;

import app.quiz.di.QuizBaseApplication;

public final class QuizApplication extends QuizBaseApplication {
}
