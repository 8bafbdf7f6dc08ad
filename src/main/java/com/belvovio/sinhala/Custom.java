package com.belvovio.sinhala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gets the keypad chosen: one button opens the system's input method settings to enable it, the
 * other shows the input method picker to select it.
 */
public class Custom extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom);
        findViewById(R.id.enable).setOnClickListener(this);
        findViewById(R.id.select).setOnClickListener(this);
    }

    public void onClick(View v) {
        // Any view other than enable shows the picker. The picker lists only enabled input
        // methods, so enabling has to come first.
        if (v.getId() == R.id.enable)
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        else
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
}
