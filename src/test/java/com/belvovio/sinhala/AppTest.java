/*
 * Drives the app through Robolectric from its launcher entry. StartApp's helpers set the default
 * input method, resolve intents through the manifest and start the keypad on a field. Most tests
 * click a row of the hub and check the intent it fires or the screen it opens. The keypad tests
 * press keys through the listener the keyboard view was given, then read what the field received.
 * The signature and theme tests check that a setting saved in one screen reaches a keypad started
 * later.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.belvovio.sinhala.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * This app's input method in the form stored as the default input method; launching with it
     * makes the hub treat the keypad as already chosen.
     */
    static final String KEYPAD = "com.belvovio.sinhala/.CleverTexting";

    /** Clicks the view (of the screen or of its dialog) and returns the intent that the screen started. */
    static Intent click(Activity screen, View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the started intent is read;
        // getNextStartedActivity returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent click(Activity screen, int id) {
        return click(screen, screen.findViewById(id));
    }

    /** Presses the key labelled so, as the keyboard view hands it on to its listener. */
    static void press(CleverTexting keypad, String label) {
        // getOnKeyboardActionListener is protected in KeyboardView, hence the reflective call; the
        // press then reaches the same listener the view itself would call.
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(keypad.kv, "getOnKeyboardActionListener");
        // Every key with a matching label is pressed, so a label on two keys would type twice, and
        // a label that matches no key presses nothing.
        for (Keyboard.Key key : keypad.kv.getKeyboard().getKeys())
            if (label.equals(key.label))
                listener.onKey(key.codes[0], key.codes);
    }

    @Test
    public void promptsUntilTheKeypadIsTheDefault() throws Exception {
        Activity hub = launch(OTHER_KEYBOARD);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Sinhala Panini Keypad is not selected"));
        // The positive button must start an intent that the manifest resolves to Custom.
        assertTrue(open(click(hub, dialog.getButton(AlertDialog.BUTTON_POSITIVE))) instanceof Custom);

        hub = launch(OTHER_KEYBOARD);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button starts nothing and only closes the dialog.
        assertNull(click(hub, dialog.getButton(AlertDialog.BUTTON_NEGATIVE)));
        assertFalse(dialog.isShowing());

        // Clears the dialogs from the earlier launches, so the null check below sees only what the
        // launch with the keypad as default shows.
        ShadowAlertDialog.reset();
        launch(KEYPAD);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void keyboardRowToastsWhenTheKeypadIsTheDefault() throws Exception {
        // With the keypad already the default, the keyboard row starts nothing and only shows a
        // toast.
        assertNull(click(launch(KEYPAD), R.id.lKeyBoard));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Keyboard already Enabled."));
    }

    @Test
    public void linksGoOutAsViews() throws Exception {
        Activity hub = launch(OTHER_KEYBOARD);
        assertEquals("https://www.youtube.com/watch?v=75vdIfvBgC8", click(hub, R.id.Vid).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.belvovio.sinhala", click(hub, R.id.Rate).getDataString());
        Intent like = click(hub, R.id.Like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://social.example/page", like.getDataString());
    }

    /** Records that the input method picker was shown. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static, so the test can read it without holding the shadow instance.
         */
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void keyboardRowOpensCustomToEnableAndSelectTheKeypad() throws Exception {
        Activity custom = open(click(launch(OTHER_KEYBOARD), R.id.lKeyBoard));
        assertTrue(custom instanceof Custom);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, click(custom, R.id.enable).getAction());
        click(custom, R.id.select);
        assertTrue(PickerShadow.shown);
    }

    @Test
    public void feedbackIsSentByMail() throws Exception {
        Activity form = open(click(launch(OTHER_KEYBOARD), R.id.Feedback));
        ((EditText) form.findViewById(R.id.field)).setText("Works well");
        Intent send = click(form, R.id.button);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Feedback: Sinhala Panini Keypad", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpRowsOpenTheirPages() throws Exception {
        Activity hub = launch(OTHER_KEYBOARD);
        int[] rows = {R.id.Tuts, R.id.Con, R.id.Handling, R.id.About, R.id.PrivacyPolicy};
        int[] pages = {R.string.help, R.string.conjuncts, R.string.keyhandling, R.string.about, R.string.privacy};
        for (int i = 0; i < rows.length; i++)
            assertTrue(texts(open(click(hub, rows[i])).getWindow().getDecorView()).contains(hub.getString(pages[i])));
    }

    @Test
    public void dictionaryShowsTheLetterOfEachKey() throws Exception {
        ListAdapter rows = ((ListActivity) open(click(launch(OTHER_KEYBOARD), R.id.Dict))).getListAdapter();
        // There is one row per character of TOTAL_CHAR, in the same order, which is why indexOf
        // gives the row for 'X'.
        assertEquals(Resources.TOTAL_CHAR.length(), rows.getCount());
        assertEquals("a   ි", rows.getItem(0));
        assertEquals("X   අ", rows.getItem(Resources.TOTAL_CHAR.indexOf('X')));
    }

    @Test
    public void tappedTemplatesAreSent() throws Exception {
        Activity menu = open(click(launch(OTHER_KEYBOARD), R.id.Template));
        int[] rows = {R.id.tempHindi, R.id.tempEnglish};
        String[] first = {"ආයුබෝවන්!", "Hello!"};
        for (int i = 0; i < rows.length; i++) {
            ListActivity list = (ListActivity) open(click(menu, rows[i]));
            // Clicking position 0 sends the first template of each list.
            list.getListView().performItemClick(null, 0, 0);
            Intent send = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
            assertEquals(first[i], send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void keysTypeSinhalaAndDeleteRemovesOne() throws Exception {
        EditText field = new EditText(app());
        CleverTexting keypad = keypad(field);
        keypad.kv.layout(0, 0, 320, 400);   // sized as on a phone, the keys stay in their rows
        // Key 10 starting at x 0 shows that, at this width, the first row holds ten keys.
        assertEquals(0, keypad.kv.getKeyboard().getKeys().get(10).x);
        press(keypad, "ක");   // 'i'
        press(keypad, "ි");   // 'a'
        press(keypad, "Space");
        press(keypad, "අ");   // 'X'
        // The field holds the committed letters in the order they were pressed, with the space
        // between the second and third.
        assertEquals("\u0d9a\u0dd2 \u0d85", field.getText().toString());
        press(keypad, "Del");
        // Del removes only the one character before the cursor, leaving the space.
        assertEquals("\u0d9a\u0dd2 ", field.getText().toString());
    }

    @Test
    public void signatureKeyTypesTheSavedSignature() throws Exception {
        Activity sig = open(click(launch(OTHER_KEYBOARD), R.id.Sig));
        ((EditText) sig.findViewById(R.id.field)).setText("Sent by Nimal");
        click(sig, R.id.button);
        // With the static field cleared, the keypad's onCreate must read the signature back from
        // preferences, which proves that Save stored it.
        StringFile.mSignature = "";   // as after a restart of the app
        EditText field = new EditText(app());
        press(keypad(field), "Sig");
        assertEquals("Sent by Nimal", field.getText().toString());
    }

    @Test
    public void themeChoiceColoursTheKeypad() throws Exception {
        ActivityController<Theme> theme = Robolectric.buildActivity(Theme.class).setup();
        theme.get().findViewById(R.id.radio3).performClick();
        // Takes the theme screen through pause and stop before the next screen opens, as leaving
        // it would.
        theme.pause().stop();
        // A newly opened theme screen shows radio3 checked, so the choice outlasted the first
        // screen.
        assertTrue(((RadioButton) open(click(launch(OTHER_KEYBOARD), R.id.Theme)).findViewById(R.id.radio3)).isChecked());
        ColorDrawable background = (ColorDrawable) keypad(new EditText(app())).kv.getBackground();
        // The third button must give R.color.theme3, which is THEME_COLORS[2] and so requires
        // themePicker to be 3.
        assertEquals(app().getColor(R.color.theme3), background.getColor());
    }
}
