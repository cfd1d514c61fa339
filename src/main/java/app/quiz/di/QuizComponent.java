/*
 * Root dependency graph for the quiz app, with nested components for the retained, activity,
 * fragment and view-model scopes. Control runs from the root's retainedComponentBuilder() to
 * ActivityRetainedComponentImpl, then ActivityComponentBuilder, ActivityComponentImpl,
 * FragmentComponentBuilder and FragmentComponentImpl, whose getHiltInternalFactoryFactory() hands
 * a ViewModelComponentBuilder to Hilt's default view-model factory. Every child keeps a reference
 * to the root QuizComponent, and the root's one Room database, cached by a DoubleCheck provider,
 * is the shared state from which the DAOs, the repository and the view models are built. View
 * models are created on demand by SwitchingProvider, which picks what to build by an integer id.
 */
package app.quiz.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.finishedgame.FinishedGame;
import app.finishedgame.FinishedGameDao;
import app.finishedgame.FinishedGameQuestionDao;

import builders.ActivityBuilder;
import builders.FragmentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import builders.ViewModelBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import checks.NullChecks;

import com.fn.greekalphabet.QuizApplication;
import com.fn.greekalphabet.model.entities.QuizDB;
import com.fn.greekalphabet.ui.MainActivity;
import com.fn.greekalphabet.viewmodel.FinishedGameViewModel;
import com.fn.greekalphabet.viewmodel.FinishedGamesViewModel;
import com.fn.greekalphabet.viewmodel.GameViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import modules.DatabaseModule;
import modules.RepositoryModule;

import javax.inject.Provider;

import quiz.FinishedGameFragment;
import quiz.FinishedGamesFragment;
import quiz.GameFragment;

import repository.FinishedGameRepository;

import time.TimeSource;

import timer.GameTimer;

import viewmodels.ViewModelFactories;

public final class QuizComponent extends ViewModelFactoryBase {
  /**
   * Read by finishedGameDao() and ViewModelComponentImpl.finishedGameRepository(); both ask it for
   * the database on every call and get the cached instance.
   */
  public Provider<QuizDB> databaseProvider;
  /**
   * Within this class the database and repository modules are only passed to
   * Objects.requireNonNull; the DAOs, repository and timer are built inline instead of through
   * module methods.
   */
  public final DatabaseModule databaseModule;
  public final RepositoryModule repositoryModule;
  public final ApplicationContextModule contextModule;
  /**
   * Self-reference handed to child builders, so every nested component reaches this same root and
   * its one database.
   */
  public final QuizComponent quizComponent = this;

  QuizComponent(ApplicationContextModule contextModule, DatabaseModule databaseModule,
      RepositoryModule repositoryModule) {
    this.contextModule = contextModule;
    this.databaseModule = databaseModule;
    this.repositoryModule = repositoryModule;

    // The module fields are assigned first because DatabaseProvider.get() reads contextModule and
    // databaseModule back from this component.
    Provider provider = new DatabaseProvider<>(this, 0);
    // DoubleCheck wraps the provider at most once, so every get() returns the same QuizDB.
    this.databaseProvider = DoubleCheck.provider(provider);
  }

  /**
   * Returns the game DAO of the shared database; a null result from gameDao() throws
   * NullPointerException with the provides message instead of being handed to callers.
   */
  public final FinishedGameDao finishedGameDao() {
    DatabaseModule module = databaseModule;
    QuizDB db = databaseProvider.get();
    Objects.requireNonNull(module);
    NullChecks.checkParameter(db, "database");
    FinishedGameDao dao = db.gameDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  /**
   * Does nothing, so the call from QuizBaseApplication.onCreate leaves the application unchanged.
   */
  @Override
  public void injectApplication(QuizApplication quizApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedComponentBuilder(quizComponent);
  }

  public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final QuizComponent quizComponent;

    private RetainedComponentBuilder(QuizComponent quizComponent) {
      this.quizComponent = quizComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(quizComponent);
    }
  }

  /**
   * Builds activity components that share the retained component this builder came from;
   * activity() returns this so it can be chained before build().
   */
  public static final class ActivityComponentBuilder implements ActivityBuilder {
    public final QuizComponent quizComponent;

    public final ActivityRetainedComponentImpl existence;

    public Activity activity;

    private ActivityComponentBuilder(QuizComponent quizComponent,
        ActivityRetainedComponentImpl existence) {
      this.quizComponent = quizComponent;
      this.existence = existence;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponentImpl build() {
      return new ActivityComponentImpl(quizComponent, existence, activity);
    }
  }

  /**
   * Carries the root, retained and activity components plus the fragment into
   * FragmentComponentImpl; fragment() returns this for chaining before build().
   */
  public static final class FragmentComponentBuilder implements FragmentBuilder {
    public final QuizComponent quizComponent;

    public final ActivityRetainedComponentImpl existence;

    public final ActivityComponentImpl imp;

    public Fragment fragment;

    private FragmentComponentBuilder(QuizComponent quizComponent,
        ActivityRetainedComponentImpl existence, ActivityComponentImpl imp) {
      this.quizComponent = quizComponent;
      this.existence = existence;
      this.imp = imp;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponentImpl build() {
      return new FragmentComponentImpl(quizComponent, existence, imp, fragment);
    }
  }

  /**
   * Created by FragmentComponentImpl for Hilt's view-model factory; savedStateHandle() records the
   * handle and build() then makes a fresh ViewModelComponentImpl.
   */
  public static final class ViewModelComponentBuilder implements ViewModelBuilder {
    public final QuizComponent quizComponent;

    public final ActivityRetainedComponentImpl existence;

    public SavedStateHandle savedStateHandleHolder;

    private ViewModelComponentBuilder(QuizComponent quizComponent,
        ActivityRetainedComponentImpl existence) {
      this.quizComponent = quizComponent;
      this.existence = existence;
    }

    @Override
    public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandleHolder = handle;
      return this;
    }

    @Override
    public ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(quizComponent, existence, savedStateHandleHolder);
    }
  }

  /**
   * One instance per build(); its three providers are not cached, so each get() constructs a new
   * view model and, for ids 0 and 2, a new repository as well.
   */
  public static final class ViewModelComponentImpl extends SingletonComponentBase implements ViewModelComponent {
    public final QuizComponent quizComponent;

    public final ActivityRetainedComponentImpl existence;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public Provider<FinishedGameViewModel> finishedGameViewModelProvider;

    public Provider<FinishedGamesViewModel> finishedGamesViewModelProvider;

    public Provider<GameViewModel> gameViewModelProvider;

    private ViewModelComponentImpl(QuizComponent quizComponent,
        ActivityRetainedComponentImpl existence, SavedStateHandle savedStateHandleHolder) {
      this.quizComponent = quizComponent;
      this.existence = existence;

      // Ids 0, 1 and 2 select the cases in SwitchingProvider.get(); any other id would throw
      // AssertionError only when get() runs, not here.
      this.finishedGameViewModelProvider = new SwitchingProvider<>(quizComponent, existence, viewModelComponentImpl, 0);
      this.finishedGamesViewModelProvider = new SwitchingProvider<>(quizComponent, existence, viewModelComponentImpl, 1);
      this.gameViewModelProvider = new SwitchingProvider<>(quizComponent, existence, viewModelComponentImpl, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. They must stay identical to the key set built in
      // FragmentComponentImpl.getHiltInternalFactoryFactory().
      MapBuilder dpb = MapBuilder.newMapBuilder(3);
      dpb.put("com.fn.greekalphabet.viewmodel.FinishedGameViewModel", finishedGameViewModelProvider);
      dpb.put("com.fn.greekalphabet.viewmodel.FinishedGamesViewModel", finishedGamesViewModelProvider);
      dpb.put("com.fn.greekalphabet.viewmodel.GameViewModel", gameViewModelProvider);

      return dpb.build();
    }

    /**
     * Assembles a new repository from the game DAO and the question DAO, both from the same cached
     * QuizDB; a null questionDao() throws NullPointerException before the repository is built.
     */
    public final FinishedGameRepository finishedGameRepository() {
      FinishedGameDao finishedGameDao = quizComponent.finishedGameDao();
      DatabaseModule module = quizComponent.databaseModule;
      QuizDB db = quizComponent.databaseProvider.get();
      Objects.requireNonNull(module);
      NullChecks.checkParameter(db, "database");
      FinishedGameQuestionDao questionDao = db.questionDao();
      Objects.requireNonNull(questionDao, "Cannot return null from a non-@Nullable @Provides method");
      return new FinishedGameRepository(finishedGameDao, questionDao);
    }

    /**
     * Stores only the view-model component and the id; the root is reached through
     * viewModelComponentImpl.quizComponent when a case needs it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(QuizComponent quizComponent, ActivityRetainedComponentImpl existence,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fn.greekalphabet.viewmodel.FinishedGameViewModel
          return (T) new FinishedGameViewModel(viewModelComponentImpl.finishedGameRepository());

          // FinishedGamesViewModel receives the LiveData list returned by getAll() directly rather
          // than a repository; a null LiveData throws NullPointerException before construction.
          case 1: { // com.fn.greekalphabet.viewmodel.FinishedGamesViewModel
            QuizComponent component = viewModelComponentImpl.quizComponent;
            DatabaseModule module = component.databaseModule;
            FinishedGameDao finishedGameDao = component.finishedGameDao();
            Objects.requireNonNull(module);
            NullChecks.checkParameter(finishedGameDao, "finishedGameDao");
            LiveData<List<FinishedGame>> finishedGames = finishedGameDao.getAll();
            Objects.requireNonNull(finishedGames, "Cannot return null from a non-@Nullable @Provides method");
            return (T) new FinishedGamesViewModel(finishedGames);
          }

          // Each GameViewModel gets its own GameTimer over a new TimeSource, so no two view models
          // built here share a timer; the two long arguments are fixed constants.
          case 2: { // com.fn.greekalphabet.viewmodel.GameViewModel
            FinishedGameRepository repository = viewModelComponentImpl.finishedGameRepository();
            Objects.requireNonNull(viewModelComponentImpl.quizComponent.repositoryModule);
            TimeSource timeSource = new TimeSource();
            GameTimer gameTimer = new GameTimer(timeSource, 5000L, 1500L);
            return (T) new GameViewModel(repository, gameTimer);
          }

          // Reached only for an id other than 0, 1 or 2, which the ViewModelComponentImpl
          // constructor does not pass.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scope component; fragmentComponentBuilder() gives each new fragment builder this
   * component and the retained component it was built from.
   */
  public static final class ActivityComponentImpl extends ActivityComponentBase implements ActivityComponent {
    public final QuizComponent quizComponent;

    public final ActivityRetainedComponentImpl existence;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(QuizComponent quizComponent,
        ActivityRetainedComponentImpl existence, Activity activity) {
      this.quizComponent = quizComponent;
      this.existence = existence;

    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(quizComponent, existence, activityComponentImpl);
    }

    /**
     * Does nothing, so injecting MainActivity sets no fields.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * Retained-scope component. lifecycleProvider is wrapped in the same way as the root's database
   * provider, so getActivityRetainedLifecycle() hands out one lifecycle for this scope.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final QuizComponent quizComponent;

    /**
     * Self-reference passed to activity builders, so all activities built from this component
     * share it and its one lifecycle.
     */
    public final ActivityRetainedComponentImpl existence = this;

    public Provider lifecycleProvider;

    private ActivityRetainedComponentImpl(QuizComponent quizComponent) {
      this.quizComponent = quizComponent;
      Provider provider = new RetainedLifecycleProvider<>(quizComponent, this, 0);
      this.lifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(quizComponent, existence);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycleProvider is a raw Provider, so the result is cast here; an object of another type
      // would fail with ClassCastException at this line.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Keeps no state; each get() makes a new lifecycle, and the DoubleCheck wrapper reduces that
     * to one per retained component.
     */
    public static final class RetainedLifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      public RetainedLifecycleProvider(QuizComponent quizComponent, ActivityRetainedComponentImpl existence, int id) {
      }
    }
  }

  /**
   * Fragment-scope component; it keeps only the activity component and reaches the root and
   * retained components through it.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase implements FragmentComponent {
    public final ActivityComponentImpl imp;

    public FragmentComponentImpl(QuizComponent quizComponent, ActivityRetainedComponentImpl existence,
        ActivityComponentImpl imp, Fragment fragment) {
      this.imp = imp;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      ActivityComponentImpl activityComponent = imp;
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(activityComponent.quizComponent.contextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      List<String> keys = new ArrayList<>(3);
      keys.add("com.fn.greekalphabet.viewmodel.FinishedGameViewModel");
      keys.add("com.fn.greekalphabet.viewmodel.FinishedGamesViewModel");
      keys.add("com.fn.greekalphabet.viewmodel.GameViewModel");
      // With three keys the last branch applies and yields an unmodifiable HashSet; zero keys
      // would give emptySet() and one key a singleton.
      Set<String> keySet = keys.isEmpty() ? Collections.emptySet()
          : keys.size() == 1 ? Collections.singleton(keys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(keys));
      ViewModelComponentBuilder builder = new ViewModelComponentBuilder(activityComponent.quizComponent, activityComponent.existence);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, builder);
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
    }

    @Override
    public void injectFinishedGameFragment(FinishedGameFragment finishedGameFragment) {
    }

    @Override
    public void injectFinishedGamesFragment(FinishedGamesFragment finishedGamesFragment) {
    }
  }

  /**
   * Builds the Room database named "quiz" for QuizDB from the application context; since the root
   * wraps it in DoubleCheck, the build runs once per QuizComponent.
   */
  public static final class DatabaseProvider<T> implements Provider<T> {
    public final QuizComponent quizComponent;

    public DatabaseProvider(QuizComponent quizComponent, int id) {
      this.quizComponent = quizComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      QuizComponent component = quizComponent;
      DatabaseModule module = component.databaseModule;
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
      // A null context throws here, so the parameter check below and Room never see null.
      Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
      Objects.requireNonNull(module);
      NullChecks.checkParameter(applicationContext, "applicationContext");
      return (T) Room.databaseBuilder(applicationContext, QuizDB.class, "quiz").build();
    }
  }
}
