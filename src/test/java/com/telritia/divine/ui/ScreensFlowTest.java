/*
 * Walks the app's screen flow under Robolectric. The email screen saves an isAuthorized flag and
 * opens the main menu, which leads to play, options, a web link and exit. The game menu passes its
 * balance to each game and takes back the balance a game returns. Started intents are popped from
 * the shadow queue and, where useful, started in turn, so each next screen must also build from
 * the intent it was given.
 */
package com.telritia.divine.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.telritia.divine.R;
import com.telritia.divine.ui.options.OptionsActivity;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;
import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;
import com.telritia.divine.ui.play.menu.MenuGameActivity;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class ScreensFlowTest {
    /**
     * setup runs the activity through create, start, resume and visible, as the user would see it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * A new holder reads the same package-named file the app writes, so flags saved by the screens
     * are visible here.
     */
    private static SharedPreferences prefs() {
        return new PreferencesHolder(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * Pops the next started intent, so repeated calls see later launches, and checks which class
     * it targets.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Types the address and taps continue on a freshly started email screen.
     */
    private static YourActivity continueWith(String email) {
        YourActivity screen = start(YourActivity.class);
        screen.getBinding().emailInput.setText(email);
        screen.getBinding().btnContinue.performClick();
        return screen;
    }

    @Test
    public void validEmailSavesFlagAndOpensMainMenu() {
        YourActivity screen = continueWith("player@example.com");
        assertTrue(prefs().getBoolean("isAuthorized", false));
        start(MainMenuActivity.class, next(screen, MainMenuActivity.class));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyMalformedOrSpacedEmailShowsToastAndStays() {
        String toast = RuntimeEnvironment.getApplication().getString(R.string.enter_a_valid_email);
        // The rejected inputs are empty, no domain after the @, no @ at all, and a valid address
        // padded with spaces, which shows the input is not trimmed. The email is the assertion
        // message, so a failure names its case.
        for (String email : new String[] {"", "player@", "player.example.com", " player@example.com "}) {
            ShadowToast.reset();
            YourActivity screen = continueWith(email);
            assertEquals(email, toast, ShadowToast.getTextOfLatestToast());
            assertNull(email, shadowOf(screen).getNextStartedActivity());
            assertFalse(email, screen.isFinishing());
        }
        // No rejected attempt may write the flag, not even as false.
        assertFalse(prefs().contains("isAuthorized"));
    }

    @Test
    public void toggleShowsViewAndLetsContinueSkipTheEmailCheckUntilToggledBack() {
        YourActivity screen = start(YourActivity.class);
        View toggled = screen.getBinding().toggledView;
        // Hidden at start, the view flips visibility on each toggle. While it is hidden, continue
        // with the empty input is blocked; once it is visible, continue opens the main menu
        // without an email and without saving the flag.
        assertEquals(View.GONE, toggled.getVisibility());
        screen.getBinding().btnToggle.performClick();
        assertEquals(View.VISIBLE, toggled.getVisibility());
        screen.getBinding().btnToggle.performClick();
        assertEquals(View.GONE, toggled.getVisibility());
        screen.getBinding().btnContinue.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.getBinding().btnToggle.performClick();
        screen.getBinding().btnContinue.performClick();
        next(screen, MainMenuActivity.class);
        assertTrue(screen.isFinishing());
        assertFalse(prefs().contains("isAuthorized"));
    }

    @Test
    public void savedFlagOpensTheMainMenuAtLaunch() {
        prefs().edit().putBoolean("isAuthorized", true).commit();
        // Only create is run: with the flag saved, the screen must redirect and finish from
        // onCreate alone.
        YourActivity screen = Robolectric.buildActivity(YourActivity.class).create().get();
        next(screen, MainMenuActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playAndOptionsOpenTheirScreens() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.getBinding().btnPlay.performClick();
        // Starting each target proves its screen builds from the intent it received.
        start(MenuGameActivity.class, next(menu, MenuGameActivity.class));
        menu.getBinding().btnOptions.performClick();
        start(OptionsActivity.class, next(menu, OptionsActivity.class));
    }

    @Test
    public void webLinkSendsViewIntent() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.getBinding().btnWebLink.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.google.com/", intent.getDataString());
    }

    @Test
    public void exitClosesScreensAndEndsWithStatusZero() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        // A one-element array lets the anonymous manager record the exit code.
        int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        // Intercepts System.exit: checkExit records the code and throws so the test JVM survives,
        // and the empty checkPermission lets every other check pass, including restoring the old
        // manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            menu.getBinding().btnExit.performClick();
            // Reaching this line means the exit button returned without calling System.exit.
            fail("exit returned");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        assertEquals(0, status[0]);
        assertTrue(menu.isFinishing());
    }

    /**
     * Reads which drawable resource the view's current image was created from, through its
     * Robolectric shadow.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void optionsIconsSwitchEachOnItsOwn() {
        OptionsActivity options = start(OptionsActivity.class);
        ImageView music = options.getBinding().ivMusic;
        ImageView vibration = options.getBinding().ivVibration;
        // Each icon flips between on and off on its own click, and switching one never changes the
        // other.
        music.performClick();
        assertEquals(R.drawable.ic_music_off, icon(music));
        vibration.performClick();
        assertEquals(R.drawable.ic_vibration_off, icon(vibration));
        assertEquals(R.drawable.ic_music_off, icon(music));
        music.performClick();
        assertEquals(R.drawable.ic_music_on, icon(music));
        assertEquals(R.drawable.ic_vibration_off, icon(vibration));
        vibration.performClick();
        assertEquals(R.drawable.ic_vibration_on, icon(vibration));
    }

    private static Intent launched(MenuGameActivity menu, View button, Class<?> game) {
        button.performClick();
        // Peeks, so the launch stays queued; the caller pops it once it has been used.
        Intent intent = shadowOf(menu).peekNextStartedActivityForResult().intent;
        assertEquals(game.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void gameButtonsOpenEachGameWithTheMenuBalance() {
        MenuGameActivity menu = start(MenuGameActivity.class);
        View[] buttons = {menu.getBinding().btnFirstGame, menu.getBinding().btnSecondGame, menu.getBinding().btnThirdGame};
        Class<?>[] games = {FirstGameActivity.class, SecondGameActivity.class, ZenvoDexActivity.class};
        for (int i = 0; i < 3; i++) {
            Intent intent = launched(menu, buttons[i], games[i]);
            // A default of -1 tells a missing extra apart from a real balance of 1000.
            assertEquals(1000.0, intent.getDoubleExtra("game_balance", -1), 0);
            start(games[i].asSubclass(Activity.class), intent);
            // Pops this launch so the next peek sees the next button's game.
            shadowOf(menu).getNextStartedActivityForResult();
        }
    }

    @Test
    public void balanceReturnedByAGameBecomesTheMenus() {
        MenuGameActivity menu = start(MenuGameActivity.class);
        Intent intent = launched(menu, menu.getBinding().btnThirdGame, ZenvoDexActivity.class);
        ZenvoDexActivity game = start(ZenvoDexActivity.class, intent);
        // One spin followed by back makes the game return its balance as a result; once that
        // result is fed to the menu, 1000 becomes 750, and the next launch passes 750 onward.
        game.getBinding().btnSpinGame.performClick();
        game.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(menu).receiveResult(intent, shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
        assertEquals(750.0, menu.getViewModel().balance, 0);
        // Clears the third game's launch so launched peeks the first game's.
        shadowOf(menu).getNextStartedActivityForResult();
        Intent again = launched(menu, menu.getBinding().btnFirstGame, FirstGameActivity.class);
        assertEquals(750.0, again.getDoubleExtra("game_balance", -1), 0);
    }

    @Test
    public void backLeavesTheGameMenu() {
        MenuGameActivity menu = start(MenuGameActivity.class);
        menu.getBinding().btnBack.performClick();
        assertTrue(menu.isFinishing());
    }
}
