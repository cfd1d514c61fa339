/*
 * Lists the finished games. onCreateView inflates the layout, requires both recyclerView2 and
 * textView, adds a vertical divider to the list, and observes the view model's finishedGames with
 * a FragmentValueObserver tied to the view lifecycle. The view model is created lazily from this
 * fragment's own ViewModelStore through FinishedGamesOwnerProducer and
 * FinishedGamesViewModelStoreProducer. The binding is held only between onCreateView and
 * onDestroyView.
 */
package quiz;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;
import com.fn.greekalphabet.viewmodel.FinishedGamesViewModel;

import databinding.FragmentFinishedGamesBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import observers.FragmentValueObserver;
import runtime.KotlinRuntime;
import ui.util.ViewBindingUtil;

public final class FinishedGamesFragment extends FinishedGamesFragmentBase {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModel;
    public FragmentFinishedGamesBinding binding;

    public FinishedGamesFragment() {
        super();
        final FinishedGamesOwnerProducer ownerProducer = new FinishedGamesOwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy
            (this,
            Reflection.getOrCreateKotlinClass(FinishedGamesViewModel.class),
            new FinishedGamesViewModelStoreProducer(ownerProducer), null);
    }

    @Override public View onCreateView
        (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinRuntime.checkParameterNotNull(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_finished_games, container, false);
        // id tracks the lookup in progress, so the exception below names whichever of the two
        // views was missing.
        int id = R.id.recyclerView2;
        final RecyclerView recyclerView2 = (RecyclerView) ViewBindingUtil.findChildView(view, id);
        if (recyclerView2 != null) {
            id = R.id.textView;
            final TextView textView = (TextView) ViewBindingUtil.findChildView(view, id);
            if (textView != null) {
                binding = new FragmentFinishedGamesBinding
                    (((ConstraintLayout) view), recyclerView2, textView);
                // The context is read after inflation. DividerItemDecoration takes its divider
                // drawable from the context's theme.
                final Context context = getContext();
                // The divider is added once per view creation.
                recyclerView2.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                FinishedGamesViewModel finishedGamesViewModel = (FinishedGamesViewModel) viewModel.getValue();
                // Registered again each time the view is created. The view lifecycle owner removes
                // the previous observer when the old view is destroyed.
                finishedGamesViewModel.finishedGames.observe(getViewLifecycleOwner(), new FragmentValueObserver(this));
                final FragmentFinishedGamesBinding localBinding = binding;
                KotlinRuntime.checkNotNull(localBinding);
                return localBinding.getRoot();
            }
        }
        final Resources resources = view.getResources();
        final String resName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops the fragment from holding the destroyed views.
        binding = null;
    }
}
