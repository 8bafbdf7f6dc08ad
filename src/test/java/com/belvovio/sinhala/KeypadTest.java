package com.belvovio.sinhala;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static com.belvovio.sinhala.SettingScreenTest.click;
import static com.belvovio.sinhala.StartApp.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    /** Presses the key labelled so, as the keyboard view hands it on to its listener. */
    static void press(CleverTexting keypad, String label) {
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(keypad.kv, "getOnKeyboardActionListener");
        for (Keyboard.Key key : keypad.kv.getKeyboard().getKeys())
            if (label.equals(key.label))
                listener.onKey(key.codes[0], key.codes);
    }

    @Test
    public void keysTypeSinhalaAndDeleteRemovesOne() throws Exception {
        EditText field = new EditText(app());
        CleverTexting keypad = keypad(field);
        press(keypad, "ක");   // 'i'
        press(keypad, "ි");   // 'a'
        press(keypad, "Space");
        press(keypad, "අ");   // 'X'
        assertEquals("\u0d9a\u0dd2 \u0d85", field.getText().toString());
        press(keypad, "Del");
        assertEquals("\u0d9a\u0dd2 ", field.getText().toString());
    }

    @Test
    public void signatureKeyTypesTheSavedSignature() throws Exception {
        Activity sig = open(click(launch(OTHER_KEYBOARD), R.id.Sig));
        ((EditText) sig.findViewById(R.id.signature)).setText("Sent by Nimal");
        click(sig, R.id.save);
        StringFile.mSignature = "";   // as after a restart of the app
        EditText field = new EditText(app());
        press(keypad(field), "Sig");
        assertEquals("Sent by Nimal", field.getText().toString());
    }

    @Test
    public void themeChoiceColoursTheKeypad() throws Exception {
        ActivityController<Theme> theme = Robolectric.buildActivity(Theme.class).setup();
        theme.get().findViewById(R.id.radio3).performClick();
        theme.pause().stop();
        assertTrue(((RadioButton) open(click(launch(OTHER_KEYBOARD), R.id.Theme)).findViewById(R.id.radio3)).isChecked());
        ColorDrawable background = (ColorDrawable) keypad(new EditText(app())).kv.getBackground();
        assertEquals(app().getColor(R.color.theme3), background.getColor());
    }
}
