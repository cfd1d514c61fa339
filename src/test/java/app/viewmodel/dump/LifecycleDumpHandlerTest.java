/*
 * Checks that dumping an activity through LifecycleDumpHandler.create writes out that activity's
 * registered loaders.
 */
package app.viewmodel.dump;

import static org.junit.Assert.*;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDumpHandlerTest {
    @Test
    public void dumpListsTheOwnersLoaders() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Loader<Object> loader = new Loader<>(activity);
        // Registers a loader with id 42 so the dump has something to list; the callbacks do
        // nothing because only the registration matters.
        LoaderManager.getInstance(activity).initLoader(42, null, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public Loader<Object> onCreateLoader(int id, Bundle args) {
                return loader;
            }

            @Override
            public void onLoadFinished(Loader<Object> l, Object data) {
            }

            @Override
            public void onLoaderReset(Loader<Object> l) {
            }
        });
        StringWriter out = new StringWriter();
        LifecycleDumpHandler.create(activity).dump("", null, new PrintWriter(out), new String[0]);
        // The output must name the loader's id as #42 and contain a Loader{ entry; the whole
        // output serves as the failure message.
        assertTrue(out.toString(), out.toString().contains("#42") && out.toString().contains("Loader{"));
    }
}
