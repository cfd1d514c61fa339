/*
 * onCreate runs everything in a fixed order: the binding is inflated before ads start so the
 * banner can go into its adContainer, fetchAdSize reads that binding's root and the display, and
 * the menu fragment goes into the binding's container only when none tagged MENU_FRAGMENT exists.
 * Ads SDK start-up runs under AdsSettingsManager's lock so concurrent callers agree on whether it
 * is starting, done, or must begin. The binding's root becomes the content view last, replacing
 * the layout set at the start.
 */
package com.fn.greekalphabet.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fn.greekalphabet.R;

import quiz.BaseHiltActivity;
import quiz.EmptyCallback;
import quiz.LoadingOverlayCallback;
import quiz.QuizMenuFragment;

import viewutil.ViewLookup;

import ads.AdsRequest;
import ads.BannerSize;
import ads.BannerView;

import databinding.ActivityMainBinding;

import java.util.Objects;

import adsinternal.AdapterFactory;
import adsinternal.AdsFlags;
import adsinternal.AdsSettingsManager;
import adsinternal.Flag;
import adsinternal.FlagRegistry;
import adsinternal.InitCallback;
import adsinternal.SdkState;
import adsinternal.UiHandlers;

import common.AdsLog;
import common.InitCompleteRunnable;

import wrapper.Wrapper;

/**
 * Main screen: forces day mode, starts the ads SDK, shows an adaptive banner and adds the menu
 * fragment.
 */
public final class MainActivity extends BaseHiltActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned in onCreate and read by fetchAdSize, so fetchAdSize must not run before this is
     * set.
     */
    public ActivityMainBinding activityMainBinding;
    public BannerView adView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Switch the default night mode to day and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        activityMainBinding = inflate(getLayoutInflater());

        // Start the ads SDK once; listeners added while it is starting are notified later
        EmptyCallback listener = EmptyCallback.INSTANCE;
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        // Under the lock, a listener arriving mid-start is queued, one arriving after start is
        // called at once with the stored status, and only the first caller sets initializing and
        // starts the client.
        synchronized (settingsManager.lock) {
            if (settingsManager.initializing) {
                AdsSettingsManager.getInstance().listeners.add(listener);
            } else if (settingsManager.initialized) {
                listener.onInitializationComplete(settingsManager.getInitializationStatus());
            } else {
                settingsManager.initializing = true;
                AdsSettingsManager.getInstance().listeners.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // SdkState is created lazily as a shared static instance, then initialised
                    // with this activity.
                    if (SdkState.instance == null) {
                        SdkState.instance = new SdkState();
                    }
                    SdkState.instance.initialize(this, null);
                    settingsManager.createClient(this);
                    settingsManager.client.setInitializationCallback(new InitCallback(settingsManager));
                    settingsManager.client.setAdapterFactory(new AdapterFactory());
                    settingsManager.client.initialize();
                    settingsManager.client.configure(null, new Wrapper<>(null));
                    Objects.requireNonNull(settingsManager.requestConfiguration);
                    Objects.requireNonNull(settingsManager.requestConfiguration);
                    AdsFlags.load(this);
                    Flag<Boolean> initFlag = AdsFlags.initFunctionalityFlag;
                    // When the init-functionality flag is off and the version string does not end
                    // in "0", start-up is treated as complete at once: a warning is logged, a
                    // status object is stored, and a completion runnable is posted to the main
                    // thread's handler.
                    if (!FlagRegistry.instance.reader.get(initFlag).booleanValue()
                            && !settingsManager.getVersionString().endsWith("0")) {
                        AdsLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingsManager.initStatus = new SdkState(settingsManager);
                        UiHandlers.mainHandler.post(new InitCompleteRunnable(settingsManager, listener));
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        adView = new BannerView(this);

        adView.setAdListener(new LoadingOverlayCallback(this));

        activityMainBinding.adContainer.addView(adView);

        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // fetchAdSize reads activityMainBinding, which is assigned above.
        adView.setAdSize(fetchAdSize());

        final AdsRequest adRequest = new AdsRequest(new AdsRequest.Builder());

        adView.loadAd(adRequest);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the FragmentManager restores the tagged menu fragment itself, so adding
        // only when the tag is absent avoids a second copy.
        if (fragmentManager.findFragmentByTag("MENU_FRAGMENT") == null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.add(
                    activityMainBinding.container.getId(),
                    new QuizMenuFragment(),
                    "MENU_FRAGMENT"
            );

            transaction.commit();
        }

        // Replaces the layout set at the top with the binding's root, which holds the banner and
        // the fragment container.
        setContentView(activityMainBinding.getRoot());
    }

    private ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root stays detached until setContentView attaches it.
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first absent one: adContainer if it is missing, otherwise container.
        int missingId = R.id.adContainer;
        ConstraintLayout adContainer = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.container);
            if (container != null) {
                return new ActivityMainBinding((ConstraintLayout) view, adContainer, container);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private BannerSize fetchAdSize() {
        final Display display = getWindowManager().getDefaultDisplay();

        final DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        final float density = outMetrics.density;

        // In onCreate the root has not been laid out, so its width is 0 and the display width is
        // used; for example 1080 px at density 3.0 gives adWidth 360 dp.
        final float adWidthPixels = activityMainBinding.getRoot().getWidth();

        final int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels :
                adWidthPixels) / density);

        BannerSize bannerSize = BannerSize.BANNER;
        Handler mainHandler = UiHandlers.mainHandler;
        // Falls back to the activity itself when there is no application context.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : (Context) this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        // Screen height in dp, with -1 marking unreadable resources, which leads to
        // BannerSize.INVALID below.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height scales with width, capped at 15% of the screen height and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            // Example: adWidth 360 on a 640 dp tall screen gives maxHeight min(90, 96) = 90; 360
            // takes the last branch, height round(56.25) = 56, so adHeight = 56. Widths 633 to 655
            // get a fixed 81 and 433 to 526 a fixed 68.
            int height;
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The floor of 50 wins over the cap: on a 300 dp tall screen maxHeight is 45, yet
            // adHeight is still 50.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new BannerSize(adWidth, adHeight);
        }
        adSize.adaptive = true;
        return adSize;
    }
}
