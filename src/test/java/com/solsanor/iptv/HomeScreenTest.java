/*
 * Drives the home screen through key presses and reads the result through Screen.texts(), where
 * the focused menu row reads "[focused]" and the selected tab reads "[selected]". The menu order
 * is Live TV, Movies, Series, Replay, Favorites, Account, Pre-settings, Settings, so n DOWN
 * presses from the top reach the row at index n. State that shows no text is read from the home
 * fragment's view model, or from objects fetched out of the app's Kodein container through
 * instance.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import dependencies.injection;
import home.HomeTab;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import playback.PlayerController;
import states.StateStore;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The focus on Live TV is set by start-up work that ends later, so this waits for it rather
     * than for a fixed time.
     */
    private static Screen home() {
        Screen screen = new Screen();
        screen.show();
        screen.settleUntil(() -> screen.texts().contains("Live TV [focused]"));
        return screen;
    }

    @Test
    public void homeShowsTheEightMenuLabelsWithTheFocusOnLiveTv() {
        try (Screen screen = home()) {
            assertEquals(Arrays.asList("Live TV [focused]", "Movies", "Series", "Replay", "Favorites", "Account",
                    "Pre-settings", "Settings"), screen.texts());
        }
    }

    @Test
    public void upAndDownMoveTheFocusAndStopAtTheEnds() {
        try (Screen screen = home()) {
            // UP on the first row leaves the focus there. After two DOWNs and one UP the focus is
            // on Movies, while Live TV, still the selected tab, is marked activated.
            screen.press(KeyEvent.KEYCODE_DPAD_UP);
            assertEquals("Live TV [focused]", screen.texts().get(0));
            screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals("Series [focused]", screen.texts().get(2));
            screen.press(KeyEvent.KEYCODE_DPAD_UP);
            assertEquals("Movies [focused]", screen.texts().get(1));
            assertEquals("Live TV [selected]", screen.texts().get(0));
        }
        // next and previous clamp at the ends. Pre-settings is index 6, and 6 + 5 stops at
        // Settings, index 7. Movies is index 1, and 1 - 3 stops at Live TV, index 0.
        assertEquals(HomeTab.Settings, HomeTab.PreSettings.next(5));
        assertEquals(HomeTab.LiveTv, HomeTab.Movies.previous(3));
    }

    @Test
    public void enterOnATabSelectsItAndClosesTheMenu() {
        try (Screen screen = home()) {
            screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.press(KeyEvent.KEYCODE_ENTER);
            // Selecting a tab closes the menu, so no menu text remains, and the view model records
            // Movies as the selected tab.
            assertEquals(List.of(), screen.texts());
            assertEquals(HomeTab.Movies, homeFragment(screen).getViewModel().getState().getValue().getSelectedTab());
        }
    }

    @Test
    public void backOrRightClosesTheMenuAndPutsTheFocusBackOnTheSelectedTab() {
        // BACK and RIGHT must behave alike. Each runs in its own Screen so the second key does not
        // start from the first one's state. The focus returns to Live TV even though DOWN had
        // moved it to Movies, and BACK here must not finish the activity.
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            try (Screen screen = home()) {
                screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
                screen.press(key);
                assertEquals(List.of(), screen.texts());
                assertEquals(HomeTab.LiveTv, homeFragment(screen).getViewModel().getState().getValue().getFocusedTab());
                assertFalse(screen.activity.isFinishing());
            }
        }
    }

    @Test
    public void enterOnSettingsOpensTheSettingsScreen() {
        try (Screen screen = home()) {
            // Seven DOWN presses reach Settings at index 7. ENTER then navigates the nav host to
            // the settings destination, whose only text is its title.
            for (int i = 0; i < 7; i++) screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.press(KeyEvent.KEYCODE_ENTER);
            assertEquals(com.solsanor.primegox.R.id.settings, navHost(screen).getNavController().getCurrentDestination().getId());
            assertEquals(List.of("Settings"), screen.texts());
        }
    }

    @Test
    public void enterOnAccountSignsOutWhenSignedInElseAsksForSignIn() {
        try (Screen screen = home()) {
            StateStore store = instance(StateStore.class);
            // A true state marks the user as signed in before ENTER on Account, which five DOWN
            // presses reach.
            store.getState().setValue(true);
            for (int i = 0; i < 5; i++) screen.press(KeyEvent.KEYCODE_DPAD_DOWN);
            screen.press(KeyEvent.KEYCODE_ENTER);
            // Signing out completes later, so the test waits for the state to turn false and
            // checks that no toast appeared. The second ENTER, now signed out, shows one "Sign in"
            // toast and keeps the focus on Account.
            assertTrue(screen.settleUntil(() -> !store.getState().getValue()));
            assertEquals(0, ShadowToast.shownToastCount());
            screen.press(KeyEvent.KEYCODE_ENTER);
            assertTrue(screen.settleUntil(() -> ShadowToast.shownToastCount() == 1));
            assertEquals("Sign in", ShadowToast.getTextOfLatestToast());
            assertEquals("Account [focused]", screen.texts().get(5));
        }
    }

    @Test
    public void backWithTheMenuClosedFinishesOnlyWhileThePlayerIsIdle() {
        try (Screen screen = home()) {
            PlayerController player = instance(PlayerController.class);
            // This first BACK closes the menu that home opens with, so the later BACKs act with
            // the menu closed.
            screen.press(KeyEvent.KEYCODE_BACK);
            player.setStatus(PlayerController.Status.Playing);
            screen.press(KeyEvent.KEYCODE_BACK);
            assertFalse(screen.activity.isFinishing());
            // After BACK while the player is playing, the activity stays and the view model
            // reports an active session once pending work completes. With the player idle, BACK
            // finishes the activity.
            assertTrue(screen.settleUntil(() -> homeFragment(screen).getViewModel().getSessionActive()));
            player.setStatus(PlayerController.Status.Idle);
            screen.press(KeyEvent.KEYCODE_BACK);
            assertTrue(screen.activity.isFinishing());
        }
    }

    /**
     * Fetches the type from the app's DI container by its JVM class token, with no tag.
     */
    private static <T> T instance(Class<T> type) {
        return org.kodein.di.DIAwareKt.getDirect(injection.INSTANCE.getDi()).Instance(
                new org.kodein.type.JVMClassTypeToken<>(type), null);
    }

    private static NavHostFragment navHost(Screen screen) {
        return (NavHostFragment) screen.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    private static com.solsanor.iptv.scenes.tabs.HomeFragment homeFragment(Screen screen) {
        // The home screen is the nav host's primary navigation fragment, and this cast assumes
        // home is the current destination.
        Fragment fragment = navHost(screen).getChildFragmentManager().getPrimaryNavigationFragment();
        return (com.solsanor.iptv.scenes.tabs.HomeFragment) fragment;
    }
}
