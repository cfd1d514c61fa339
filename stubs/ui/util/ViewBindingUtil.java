// Replacement for androidx.viewbinding's ViewBindings (not served), under the names the code uses.
package ui.util;

import android.view.View;

import viewutil.ViewLookup;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }

    public static View findRequiredView(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}
