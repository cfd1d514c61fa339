/*
 * Pushes FinishedGameViewModel values into FinishedGameFragment's views. The fragment registers
 * three instances, one per kind, on the view model's totalScore, correctOptions and results. Each
 * onChanged reads the fragment's current binding, and when the binding or the target view is null
 * it leaves the views untouched. The kind value also decides how obj is cast.
 */
package quiz;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.FinishedGameAdapter;
import databinding.FragmentFinishedGameBinding;
import runtime.KotlinRuntime;

public final class FinishedGameObserver implements Observer {
    // 0: total score, 1: correct options text, otherwise: list of results
    public final int kind;
    public final FinishedGameFragment fragment;

    public FinishedGameObserver(FinishedGameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TextView textView;
        switch (kind) {
            case 0: {
                FinishedGameFragment fragment = this.fragment;
                Integer it = (Integer) obj;
                int index = FinishedGameFragment.DEFAULT_INDEX;
                KotlinRuntime.checkParameterNotNull(fragment, "this$0");
                FragmentFinishedGameBinding binding = fragment.binding;
                TextView textView2 = binding == null ? null : binding.totalScore;
                if (textView2 != null) {
                    KotlinRuntime.checkExpressionNotNull(it, "it");
                    // A value of 7, for example, displays as "Total score: 7". The value is
                    // checked before it is formatted.
                    textView2.setText(KotlinRuntime.concat("Total score: ", it));
                }
                return;
            }
            case 1: {
                FinishedGameFragment fragment = this.fragment;
                String str = (String) obj;
                int index = FinishedGameFragment.DEFAULT_INDEX;
                KotlinRuntime.checkParameterNotNull(fragment, "this$0");
                FragmentFinishedGameBinding binding = fragment.binding;
                textView = binding != null ? binding.correctOptions : null;
                if (textView != null) {
                    textView.setText(str);
                }
                return;
            }
            // Every kind other than 0 and 1 ends up here and casts obj to List, so this branch
            // needs a LiveData that carries a list.
            default: {
                FinishedGameFragment fragment = this.fragment;
                List list = (List) obj;
                int index = FinishedGameFragment.DEFAULT_INDEX;
                KotlinRuntime.checkParameterNotNull(fragment, "this$0");
                FragmentFinishedGameBinding binding = fragment.binding;
                final RecyclerView optionsRecyclerView = binding == null ? null : binding.recyclerView;
                if (optionsRecyclerView != null) {
                    Context context = fragment.getContext();
                    optionsRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                }
                if (optionsRecyclerView != null) {
                    Context context = fragment.getContext();
                    // The layout manager is replaced on each results update, and a new
                    // FinishedGameAdapter wraps the new list instead of updating the previous
                    // adapter.
                    optionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                // The list is checked before the adapter is built, whether or not a RecyclerView
                // is present.
                KotlinRuntime.checkExpressionNotNull(list, "it");
                final FinishedGameAdapter finishedGameAdapter =
                    new FinishedGameAdapter(list);
                if (optionsRecyclerView != null) {
                    optionsRecyclerView.setAdapter(finishedGameAdapter);
                }
            }
        }
    }
}
