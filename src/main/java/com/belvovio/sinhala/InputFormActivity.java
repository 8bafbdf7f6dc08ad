/*
 * Turns the shared form layout into a feedback box. On Send it builds a plain-text ACTION_SEND
 * intent carrying the message, with a subject made from the app's name.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Feedback form: Send hands the typed message to a mail app.
 */
public class InputFormActivity extends Activity {
    EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.layout.form is also used by CustomSignatureActivity, so the hint and button text are
        // set here.
        setContentView(R.layout.form);
        etMessage = findViewById(R.id.field);
        etMessage.setHint("Your feedback");
        Button send = findViewById(R.id.button);
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name));
                // The text is read when Send is tapped, so an empty field sends an empty body.
                intent.putExtra(Intent.EXTRA_TEXT, etMessage.getText().toString());
                startActivity(intent);
            }
        });
    }
}
