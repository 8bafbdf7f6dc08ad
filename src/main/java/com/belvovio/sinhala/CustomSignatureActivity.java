/*
 * Lets the user edit the text that the keypad's signature key types. The field starts from the
 * stored preference, or from StringFile.mSignature if none was stored. Save updates both the
 * static field and the preference, then closes the screen.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Edits the signature that the keypad's signature key types; Save keeps it under PREF.
 */
public class CustomSignatureActivity extends Activity {
    /**
     * Used both as the name of the preferences file and as the key inside it; CleverTexting reads
     * the same pair.
     */
    static final String PREF = "Signature";
    EditText etSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        etSignature = findViewById(R.id.field);
        etSignature.setText(getSharedPreferences(PREF, MODE_PRIVATE).getString(PREF, StringFile.mSignature));
        Button save = findViewById(R.id.button);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StringFile.mSignature = etSignature.getText().toString();
                getSharedPreferences(PREF, MODE_PRIVATE).edit().putString(PREF, StringFile.mSignature).apply();
                finish();
            }
        });
    }
}
