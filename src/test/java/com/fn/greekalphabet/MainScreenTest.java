/*
 * Checks the main screen. Startup shows the menu fragment with its three buttons, sets the night
 * mode, finishes ad setup and keeps the ad container hidden until an ad loads. The alphabet and
 * finished-games buttons open their screens over the menu, and back returns to it; a new game
 * replaces the menu.
 */
package com.fn.greekalphabet;

import static org.junit.Assert.*;
import static com.fn.greekalphabet.AppTests.idle;
import static com.fn.greekalphabet.AppTests.start;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fn.greekalphabet.ui.MainActivity;

import adsinternal.AdsSettingsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quiz.AlphabetListFragment;
import quiz.FinishedGamesFragment;
import quiz.GameFragment;
import quiz.LoadingOverlayCallback;
import quiz.QuizMenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsMenuAndBannerAndHidesFailedAd() {
        // Statics outlive one test: clear them so this start must set them again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AdsSettingsManager ads = AdsSettingsManager.getInstance();
        // Resetting the shared ad settings lets the asserts below prove that this start did the
        // initialization and cleared its listeners.
        ads.initialized = false;
        ads.initializing = false;
        ads.listeners.clear();

        MainActivity a = start();
        Fragment menu = a.getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT");
        assertTrue(menu instanceof QuizMenuFragment);
        assertEquals(R.id.container, menu.getId());
        ViewGroup container = a.findViewById(R.id.container);
        for (int id : new int[] {R.id.alphabetButton, R.id.finishedGamesButton, R.id.newGameButton}) {
            assertTrue(container.findViewById(id).isShown());
        }
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, so start must have replaced the follow-system mode
        // set above.
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertTrue(ads.listeners.isEmpty());

        ViewGroup adContainer = a.findViewById(R.id.adContainer);
        assertSame(adContainer, a.adView.getParent());
        // The container stays hidden until onAdLoaded, called here on a LoadingOverlayCallback for
        // the activity, makes it visible.
        assertEquals(View.GONE, adContainer.getVisibility());
        new LoadingOverlayCallback(a).onAdLoaded();
        assertEquals(View.VISIBLE, adContainer.getVisibility());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity a = start();
        FragmentManager fm = a.getSupportFragmentManager();
        Fragment menu = fm.findFragmentByTag("MENU_FRAGMENT");
        int[] buttons = {R.id.alphabetButton, R.id.finishedGamesButton};
        Class<?>[] screens = {AlphabetListFragment.class, FinishedGamesFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            idle();
            Fragment screen = fm.findFragmentById(R.id.container);
            assertEquals(screens[i], screen.getClass());
            // The menu stays added under these screens, unlike under the game screen below.
            assertTrue(menu.isAdded());

            a.onBackPressed();
            idle();
            // Back must remove the opened screen and put the menu back in the container with its
            // buttons shown.
            assertFalse(screen.isAdded());
            assertSame(menu, fm.findFragmentById(R.id.container));
            assertTrue(a.findViewById(R.id.newGameButton).isShown());
        }

        a.findViewById(R.id.newGameButton).performClick();
        idle();
        assertTrue(fm.findFragmentById(R.id.container) instanceof GameFragment);
        // Starting a game removes the menu instead of keeping it underneath.
        assertFalse(menu.isAdded());
    }
}
