package app.quiz.di;

import android.app.Application;

import com.fn.greekalphabet.QuizApplication;

import components.ComponentOwner;

import context.ContextModule;

import modules.DatabaseModule;
import modules.RepositoryModule;

public abstract class QuizBaseApplication extends Application implements ComponentOwner {
  /**
   * The factory builds the root component with this application as its context.
   * componentManager.d() returns that component.
   */
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    @Override public Object get() {
      return new QuizComponent(new ContextModule(QuizBaseApplication.this), new DatabaseModule(),
          new RepositoryModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.d();
  }

  /**
   * @see android.app.Application#onCreate()
   */
  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.d()).injectApplication(((QuizApplication) this));
    // This runs after injection, so code in super.onCreate() already sees injected members.
    super.onCreate();
  }
}
