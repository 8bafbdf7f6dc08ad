package com.belvovio.sinhala;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/**
 * Lists every key of TOTAL_CHAR beside the Sinhala letter that the keypad types for it.
 */
public class Dictionary extends ListActivity implements Resources {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One row per TOTAL_CHAR character, in the same order, so row i is character i. Three
        // spaces separate key and letter, as in "a   ි".
        String[] rows = new String[TOTAL_CHAR.length()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = TOTAL_CHAR.charAt(i) + "   " + CleverTexting.sinhala(TOTAL_CHAR.charAt(i));
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }
}
