/*
 * Lists one of two string arrays, chosen by the ending of the launching intent's action. Tapping a
 * row sends that row's text in a plain-text ACTION_SEND intent.
 */
package com.belvovio.sinhala;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Ready messages, Sinhala or English by the intent's action; a tapped one is handed on to be sent.
 */
public class TemplateList extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any action that does not end in ".HINDITEMPLATE" gets the English array.
        int list = getIntent().getAction().endsWith(".HINDITEMPLATE") ? R.array.sinhala_templates : R.array.english_templates;
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(list)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The adapter holds Strings, so the tapped item casts directly to the text that is sent.
        intent.putExtra(Intent.EXTRA_TEXT, (String) l.getItemAtPosition(position));
        startActivity(intent);
    }
}
