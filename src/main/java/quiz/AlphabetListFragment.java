/*
 * Shows the alphabet list screen. onCreateView inflates the layout, requires its RecyclerView, and
 * connects the view model's letters LiveData to a FragmentValueObserver that is scoped to the view
 * lifecycle. The view model is obtained lazily through createViewModelLazy. Its store comes from
 * this fragment itself, via AlphabetListOwnerProducer wrapped in
 * AlphabetListViewModelStoreProducer, so the model lives in this fragment's own ViewModelStore.
 * The binding field holds a value only between onCreateView and onDestroyView.
 */
package quiz;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.greekalphabet.R;

import databinding.FragmentAlphabetListBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import observers.FragmentValueObserver;
import runtime.KotlinRuntime;
import ui.util.ViewBindingUtil;
import viewmodels.AlphabetListViewModel;

public final class AlphabetListFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModel;
    public FragmentAlphabetListBinding binding;

    public AlphabetListFragment() {
        super();
        final AlphabetListOwnerProducer ownerProducer = new AlphabetListOwnerProducer(this);
        // Nothing is resolved here. The first getValue, in onCreateView, creates the model or
        // fetches it from the store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy
            (this,
            Reflection.getOrCreateKotlinClass(AlphabetListViewModel.class),
            new AlphabetListViewModelStoreProducer(ownerProducer), null);
    }

    @Override public View onCreateView
        (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinRuntime.checkParameterNotNull(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.fragment_alphabet_list, container, false);
        int id = R.id.recyclerView;
        // When the layout has no view with this id, the code throws and names the id by its
        // resource name rather than building a partial binding.
        final RecyclerView recyclerView = (RecyclerView) ViewBindingUtil.findChildView(rootView, id);
        if (recyclerView == null) {
            final Resources resources = rootView.getResources();
            final String resName = resources.getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        binding = new FragmentAlphabetListBinding((ConstraintLayout) rootView, recyclerView);
        AlphabetListViewModel alphabetListViewModel = (AlphabetListViewModel) viewModel.getValue();
        // Using the view lifecycle owner ties the observer to this view instance. After
        // onDestroyView it stops receiving values, and a recreated view registers a new observer.
        alphabetListViewModel.letters.observe(getViewLifecycleOwner(), new FragmentValueObserver(this));
        final FragmentAlphabetListBinding localBinding = binding;
        KotlinRuntime.checkNotNull(localBinding);
        return localBinding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops the fragment from holding the destroyed views. Code that
        // reads binding after this point sees null.
        binding = null;
    }
}
