/*
 * Builds its view in code: one padded TextView inside a ScrollView, showing the string chosen by
 * the ending of the intent's action.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A scrollable page of text for the hub's help rows; the intent's action chooses the text.
 */
public class TextPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        // The endings are tested in order, and an action that matches none of them shows
        // R.string.about, so the about page needs no ending of its own.
        text.setText(action.endsWith(".HELP") ? R.string.help
                : action.endsWith(".CONJUNCTS") ? R.string.conjuncts
                : action.endsWith(".KEYHANDLING") ? R.string.keyhandling
                : action.endsWith(".PRIVACYPOLICY") ? R.string.privacy
                : R.string.about);
        ScrollView page = new ScrollView(this);
        page.addView(text);
        setContentView(page);
    }
}
