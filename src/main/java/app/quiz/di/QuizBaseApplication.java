/*
 * Application base that owns the root QuizComponent through an ApplicationComponentManager and
 * injects the app during onCreate. The supplier given to the manager builds a QuizComponent from
 * this application's context module plus new database and repository modules. generatedComponent()
 * forwards to the manager, and onCreate casts that component to ApplicationInjector and injects
 * this object, which must also be a QuizApplication or the cast fails.
 */
package app.quiz.di;

import android.app.Application;

import com.fn.greekalphabet.QuizApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.DatabaseModule;
import modules.RepositoryModule;

public abstract class QuizBaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The factory builds the root component with this application as its context.
   * componentManager.generatedComponent() returns that component.
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override public Object get() {
      return new QuizComponent(new ApplicationContextModule(QuizBaseApplication.this), new DatabaseModule(),
          new RepositoryModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * @see android.app.Application#onCreate()
   */
  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectApplication(((QuizApplication) this));
    // Injection is done before super.onCreate(), so anything it sets is in place when the
    // platform's own startup runs.
    super.onCreate();
  }
}
