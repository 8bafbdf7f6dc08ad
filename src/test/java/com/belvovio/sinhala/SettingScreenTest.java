package com.belvovio.sinhala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import static com.belvovio.sinhala.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    static final String KEYPAD = "com.belvovio.sinhala/.CleverTexting";

    /** Clicks a view of the screen and returns the intent that it started. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Clicks a button of the dialog and returns the intent that the screen started. */
    static Intent click(Activity screen, AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void promptsUntilTheKeypadIsTheDefault() throws Exception {
        Activity hub = launch(OTHER_KEYBOARD);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Sinhala Panini Keypad is not selected"));
        assertTrue(open(click(hub, dialog, AlertDialog.BUTTON_POSITIVE)) instanceof Custom);

        hub = launch(OTHER_KEYBOARD);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(click(hub, dialog, AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());

        ShadowAlertDialog.reset();
        launch(KEYPAD);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void keyboardRowToastsWhenDefaultElseOpensCustom() throws Exception {
        Activity hub = launch(KEYPAD);
        assertNull(click(hub, R.id.lKeyBoard));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Keyboard already Enabled."));

        setDefaultInputMethod(OTHER_KEYBOARD);
        assertTrue(open(click(hub, R.id.lKeyBoard)) instanceof Custom);
    }

    @Test
    public void rowsOpenTheirScreensAndLinks() throws Exception {
        Activity hub = launch(OTHER_KEYBOARD);
        assertTrue(open(click(hub, R.id.Theme)) instanceof Theme);
        assertTrue(open(click(hub, R.id.Template)) instanceof Template);
        assertEquals("https://www.youtube.com/watch?v=75vdIfvBgC8", click(hub, R.id.Vid).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.belvovio.sinhala", click(hub, R.id.Rate).getDataString());
        Intent like = click(hub, R.id.Like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://social.example/page", like.getDataString());
    }

    /** Records that the input method picker was shown. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void customEnablesAndSelectsTheKeypad() throws Exception {
        Activity custom = open(click(launch(OTHER_KEYBOARD), R.id.lKeyBoard));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, click(custom, R.id.enable).getAction());
        click(custom, R.id.select);
        assertTrue(PickerShadow.shown);
    }

    @Test
    public void feedbackIsSentByMail() throws Exception {
        Activity form = open(click(launch(OTHER_KEYBOARD), R.id.Feedback));
        ((EditText) form.findViewById(R.id.message)).setText("Works well");
        Intent send = click(form, R.id.send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Feedback: Sinhala Panini Keypad", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
