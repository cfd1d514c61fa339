/*
 * Resolves the app's launcher intent through the package manager, loads the named class as an
 * Activity, runs it through Robolectric's setup and drains the main looper. It then prints the
 * application class, the activity title and a depth-first, indented outline of the content view
 * tree, one line per visible view with its id name and any text.
 */
package com.fn.greekalphabet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the README (not part of the test run): launches the manifest's launcher
 * activity with the manifest's application under Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {
    @Test
    public void show() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next statement then fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // the view tree exists before it is printed.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Runs tasks posted to the main looper during startup, so views added by posted work
        // appear in the outline.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity: " + activityClass.getName() + ", title: " + activity.getTitle());
        // Starting at android.R.id.content prints only the layout the activity set, not the window
        // decor around it.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view returns here, so its whole subtree is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName drops the package and type, so a view with id R.id.title prints as
        // " #title"; a view without an id gets no suffix.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level down adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
