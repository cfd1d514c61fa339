/*
 * Shows the results of one finished quiz game and can let the user delete it. onCreateView binds
 * four required views and turns the options menu on or off from the DELETE_ENABLED argument.
 * onViewCreated then attaches three FinishedGameObservers to the view model's totalScore,
 * correctOptions and results, stores the FINISHED_GAME_KEY argument as gameUid, and starts a
 * thread running FinishedGameLoadRunnable. Choosing the delete item starts a
 * FinishedGameDeleteRunnable thread and navigates back without waiting for it. The view model
 * comes lazily from this fragment's own ViewModelStore.
 */
package quiz;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;
import com.fn.greekalphabet.viewmodel.FinishedGameViewModel;

import databinding.FragmentFinishedGameBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import runtime.KotlinRuntime;
import ui.util.ViewBindingUtil;
import viewmodels.FinishedGameDeleteRunnable;
import viewmodels.FinishedGameLoadRunnable;

public final class FinishedGameFragment extends
    FinishedGameFragmentBase {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModel;
    public Menu menu;
    public FragmentFinishedGameBinding binding;

    public FinishedGameFragment() {
        super();
        final FinishedGameOwnerProducer ownerProducer =
            new FinishedGameOwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FinishedGameViewModel.class),
            new FinishedGameViewModelStoreProducer(ownerProducer), null);
    }

    /**
     * The first call resolves the lazy, which creates the FinishedGameViewModel or fetches it from
     * this fragment's store. Later calls return that same instance.
     */
    public final FinishedGameViewModel getViewModel() {
        return (FinishedGameViewModel) viewModel.getValue();
    }

    @Override public View onCreateView
        (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinRuntime.checkParameterNotNull(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.fragment_finished_game, container, false);
        // id is reassigned before each lookup. If a lookup fails and control falls through to the
        // throw below, id still names the first view that was missing.
        int id = R.id.correctOptions;
        final TextView correctOptions = (TextView) ViewBindingUtil.findChildView(rootView, id);
        if (correctOptions != null) {
            id = R.id.divider;
            final View divider = ViewBindingUtil.findChildView(rootView, id);
            if (divider != null) {
                id = R.id.recyclerView;
                final RecyclerView recyclerView =
                    (RecyclerView) ViewBindingUtil.findChildView(rootView, id);
                if (recyclerView != null) {
                    id = R.id.totalScore;
                    final TextView totalScore = (TextView) ViewBindingUtil.findChildView(rootView, id);
                    if (totalScore != null) {
                        binding = new FragmentFinishedGameBinding(
                            ((ConstraintLayout) rootView), correctOptions, divider, recyclerView,
                            totalScore);
                        // When there are no arguments, deleteEnabled stays null and setHasOptionsMenu is not
                        // called at all.
                        final Bundle arguments = getArguments();
                        Boolean deleteEnabled;
                        if (arguments == null) {
                            deleteEnabled = null;
                        } else {
                            // Bundle.getBoolean returns false for a missing key, so a bundle
                            // without "DELETE_ENABLED" still leads to setHasOptionsMenu(false).
                            deleteEnabled = arguments.getBoolean("DELETE_ENABLED");
                        }
                        if (deleteEnabled != null) {
                            if (deleteEnabled) {
                                setHasOptionsMenu(true);
                            } else setHasOptionsMenu(false);
                        }
                        final FragmentFinishedGameBinding localBinding = binding;
                        KotlinRuntime.checkNotNull(localBinding);
                        return localBinding.root;
                    }
                }
            }
        }
        final Resources resources = rootView.getResources();
        final String resName = resources.getResourceName(id);
        // Reached only when one of the four lookups returned null. The message carries the
        // resource name of that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, the FinishedGameObservers find binding null and skip their view updates.
        binding = null;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        KotlinRuntime.checkParameterNotNull(menu, "menu");
        KotlinRuntime.checkParameterNotNull(inflater, "inflater");
        this.menu = menu;
        // Called only after setHasOptionsMenu(true), which onCreateView requests when
        // DELETE_ENABLED is true.
        inflater.inflate(R.menu.menu_finished_game, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        KotlinRuntime.checkParameterNotNull(item, "item");
        final boolean mb;
        // Only the delete item is handled here. Any other item returns false, so other handlers
        // can still process it.
        if (item.getItemId() == R.id.delete_finished_game) {
            FinishedGameViewModel finishedGameViewModel = getViewModel();
            // The deletion runs on its own thread and is not awaited. onBackPressed follows
            // straight away, so leaving the screen does not depend on the deletion finishing.
            new Thread(new FinishedGameDeleteRunnable(finishedGameViewModel)).start();
            final ComponentActivity activity = getActivity();
            // getActivity returns null when the fragment is not attached. In that case no
            // navigation happens, but the deletion thread has already started.
            if (activity != null) activity.onBackPressed();
            mb = true;
        } else mb = false;
        return mb;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinRuntime.checkParameterNotNull(view, "view");
        // The three observers differ only in kind: 0 fills totalScore, 1 fills correctOptions and
        // 2 rebuilds the results list.
        getViewModel().totalScore.observe(getViewLifecycleOwner(), new FinishedGameObserver(this, 0));
        getViewModel().correctOptions.observe(getViewLifecycleOwner(), new FinishedGameObserver(this, 1));
        getViewModel().results.observe(getViewLifecycleOwner(), new FinishedGameObserver(this, 2));
        final Bundle bundleArguments = getArguments();
        Integer finishedGameUid;
        if (bundleArguments == null) {
            finishedGameUid = null;
        } else {
            // getInt returns 0 for a missing key. So any non-null arguments bundle starts a load;
            // a bundle without FINISHED_GAME_KEY loads uid 0.
            finishedGameUid = bundleArguments.getInt("FINISHED_GAME_KEY");
        }
        if (finishedGameUid != null) {
            FinishedGameViewModel finishedGameViewModel = getViewModel();
            // gameUid is stored on the view model before the load thread starts, and the runnable
            // also receives the same value directly.
            int gameUid = finishedGameViewModel.gameUid = finishedGameUid;
            // Every call to onViewCreated, including one after the view is recreated, starts a new
            // load thread.
            new Thread(new FinishedGameLoadRunnable(finishedGameViewModel, gameUid)).start();
        }
    }
}
