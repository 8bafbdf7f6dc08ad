package com.belvovio.sinhala;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static android.content.pm.PackageManager.MATCH_DEFAULT_ONLY;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/**
 * Starts the app with Robolectric as its host, as a phone does, and prints what the screen shows.
 * Run by the README's start command; it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Another input method as the default, so the hub finds the keypad not chosen and prompts.
     */
    static final String OTHER_KEYBOARD = "com.android.inputmethod.latin/.LatinIME";

    @Test
    public void start() throws Exception {
        // The hub's texts come first, then the prompt's message. That prompt appears only because
        // OTHER_KEYBOARD is the default.
        System.out.print(texts(launch(OTHER_KEYBOARD).getWindow().getDecorView()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getMessage());
        System.out.print("Keypad:");
        // These labels include the letters that onCreateInputView filled in.
        for (Keyboard.Key key : keypad(new EditText(app())).kv.getKeyboard().getKeys())
            System.out.print(" " + key.label);
        System.out.println();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the MAIN/LAUNCHER activity as a launcher does, on a phone with the given default input method. */
    static Activity launch(String inputMethod) throws Exception {
        // Set before the launch, so the screen sees this default from its first lifecycle step.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, inputMethod);
        // Resolves the manifest's MAIN/LAUNCHER entry, as a launcher would. The result is null if
        // there is none.
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Starts the activity that the manifest resolves the intent to, as startActivity does. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // Goes through the manifest, so intent filters and actions are exercised too. Info is null
        // when nothing matches, and the next line then throws.
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, MATCH_DEFAULT_ONLY);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup runs create, start, resume and visible, so the screen's views and dialogs exist on
        // return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the manifest's input method on the field, as a phone does when the field takes focus. */
    @SuppressWarnings("unchecked")
    static CleverTexting keypad(EditText field) throws Exception {
        Intent im = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app().getPackageName());
        // The first input-method service in this package is taken, and it is cast to CleverTexting
        // below.
        ResolveInfo info = app().getPackageManager().queryIntentServices(im, 0).get(0);
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        CleverTexting keypad = (CleverTexting) Robolectric.buildService(service).create().get();
        EditorInfo editorInfo = new EditorInfo();
        // Binds the field's connection, so getCurrentInputConnection returns it and commits land
        // in the field.
        ReflectionHelpers.callInstanceMethod(keypad, "doStartInput",
                from(InputConnection.class, field.onCreateInputConnection(editorInfo)),
                from(EditorInfo.class, editorInfo), from(boolean.class, false));
        // showWindow(true) up to the window itself, which Robolectric has no display area for
        boolean shown = ReflectionHelpers.callInstanceMethod(keypad, "prepareWindow", from(boolean.class, true));
        // Passes prepareWindow's result on, as showWindow does.
        ReflectionHelpers.callInstanceMethod(keypad, "startViews", from(boolean.class, shown));
        return keypad;
    }

    /** The texts that the view and the views in it show, a line each. */
    static String texts(View view) {
        // Buttons are TextViews too, so their captions count. Children follow depth first, each
        // line indented by two spaces.
        String texts = view instanceof TextView ? "  " + ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }
}
