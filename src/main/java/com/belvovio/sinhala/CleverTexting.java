/*
 * Supplies an input method whose keys come from res/xml/keys.xml. Keys without a label are
 * labelled with the letter that sinhala maps their code to, and onKey commits that same letter, so
 * what a key shows and what it types agree. Delete, enter and the signature key are handled before
 * that mapping. onCreate loads the saved signature into StringFile.mSignature, which
 * CustomSignatureActivity also writes. Each time input starts, the keyboard view's background
 * takes the colour of the current theme.
 */
package com.belvovio.sinhala;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The keypad: a key for each character of TOTAL_CHAR, labelled with and typing the Sinhala letter
 * that characterMap gives it, then the space, delete, enter and signature keys.
 */
public class CleverTexting extends InputMethodService implements Resources, KeyboardView.OnKeyboardActionListener {

    /** Code of the signature key in res/xml/keys.xml. */
    static final int SIGNATURE = -100;
    /**
     * Indexed by Theme.themePicker minus one, so that value must run from 1 to 5; for example, 3
     * picks R.color.theme3.
     */
    static final int[] THEME_COLORS = {R.color.theme1, R.color.theme2, R.color.theme3, R.color.theme4, R.color.theme5};
    /**
     * Created in onCreateInputView and read by onStartInputView, so the view must exist before
     * input starts.
     */
    KeyboardView kv;

    @Override
    public void onCreate() {
        super.onCreate();
        // The current StringFile.mSignature is the default, so if no signature was ever saved, the
        // field keeps what it already held.
        StringFile.mSignature = getSharedPreferences(CustomSignatureActivity.PREF, MODE_PRIVATE)
                .getString(CustomSignatureActivity.PREF, StringFile.mSignature);
    }

    /** The Sinhala letter of the first characterMap row for the key, or the key itself. */
    static char sinhala(char key) {
        // A linear scan, so if two rows share a key the first one wins, and a code with no row is
        // typed unchanged.
        for (char[] row : characterMap)
            if (row[0] == key)
                return row[1];
        return key;
    }

    @Override
    public View onCreateInputView() {
        Keyboard keyboard = new Keyboard(this, R.xml.keys);
        // Keys given a label in the XML, such as Space and Del, keep it; each other key is
        // labelled from its first code, truncated to a char.
        for (Keyboard.Key key : keyboard.getKeys())
            if (key.label == null)
                key.label = String.valueOf(sinhala((char) key.codes[0]));
        kv = new KeyboardView(this, null);
        kv.setKeyboard(keyboard);
        kv.setOnKeyboardActionListener(this);
        return kv;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Read again on every start, so a theme picked while the keypad was hidden shows the next
        // time a field takes input.
        kv.setBackgroundColor(getResources().getColor(THEME_COLORS[Theme.themePicker - 1]));
    }

    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // The special codes are tested first; any other code goes through sinhala, and
        // deleteSurroundingText(1, 0) removes one character before the cursor.
        if (primaryCode == Keyboard.KEYCODE_DELETE)
            ic.deleteSurroundingText(1, 0);
        else if (primaryCode == '\n')
            sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
        else if (primaryCode == SIGNATURE)
            ic.commitText(StringFile.mSignature, 1);
        else
            ic.commitText(String.valueOf(sinhala((char) primaryCode)), 1);
    }

    public void onPress(int primaryCode) {}
    public void onRelease(int primaryCode) {}
    public void onText(CharSequence text) {}
    public void swipeLeft() {}
    public void swipeRight() {}
    public void swipeDown() {}
    public void swipeUp() {}
}
