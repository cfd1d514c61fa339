/*
 * Single-method contract that QuizBaseApplication.onCreate uses to inject the QuizApplication
 * instance.
 */
package app.quiz.di;

import com.fn.greekalphabet.QuizApplication;

public interface ApplicationInjector {
  void injectApplication(QuizApplication quizApplication);
}
