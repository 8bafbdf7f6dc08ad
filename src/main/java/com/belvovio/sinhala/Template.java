/*
 * Shows a menu of two rows that each start an activity by implicit action string, one for the
 * HINDITEMPLATE action and one for ENGLISHTEMPLATE. If no installed activity declares the action,
 * startActivity throws ActivityNotFoundException.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class Template extends Activity {
    LinearLayout tempEnglish, tempHindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.template);
        tempHindi = findViewById(R.id.tempHindi);
        tempEnglish = findViewById(R.id.tempEnglish);
        tempHindi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent tintent = new Intent("com.belvovio.sinhala.HINDITEMPLATE");
                startActivity(tintent);
            }

        });

        tempEnglish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent tintent = new Intent("com.belvovio.sinhala.ENGLISHTEMPLATE");
                startActivity(tintent);
            }
        });
    }

}
