/*
 * Lets the user pick one of five themes with radio buttons and keeps the choice in the private
 * preference file "Pref" under the key "Pref", stored as the checked button's view id. onCreate
 * and onStop read that id back, check the matching button and set the static themePicker to a
 * value from 1 to 5, which other code can read. The change listener only writes the preference, so
 * themePicker follows a new choice once onStop runs.
 */
package com.belvovio.sinhala;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Theme extends Activity {

    RadioGroup rbMain;
    private SharedPreferences.Editor sE;
    private int itheme;
    /**
     * Starts at 1 and keeps its last value when the saved id is 0 (nothing saved yet) or matches
     * no button, since no branch assigns it in those cases.
     */
    public static int themePicker = 1;
    RadioButton rb1,rb2,rb3,rb4,rb5;
    static SharedPreferences sPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme);

        rbMain = findViewById(R.id.rgMain);
        rb1 = findViewById(R.id.radio1);
        rb2 = findViewById(R.id.radio2);
        rb3 = findViewById(R.id.radio3);
        rb4 = findViewById(R.id.radio4);
        rb5 = findViewById(R.id.radio5);

        // The saved preference holds the view id of the checked radio button
        sPref = getSharedPreferences("Pref", MODE_PRIVATE);
        sE = sPref.edit();
        itheme = sPref.getInt("Pref", 0);

        // The buttons are checked here before the change listener is attached below, so restoring
        // the saved choice does not write it back.
        if (itheme==R.id.radio1)
        {
            rb1.setChecked(true);
            themePicker =1;
        }

        else if (itheme==R.id.radio2)
        {
            rb2.setChecked(true);
            themePicker =2;
        }

        else if (itheme==R.id.radio3)
        {
            rb3.setChecked(true);
            themePicker =3;
        }

        else if (itheme==R.id.radio4)
        {
            rb4.setChecked(true);
            themePicker =4;
        }

        else if (itheme==R.id.radio5)
        {
            rb5.setChecked(true);
            themePicker =5;
        }


        rbMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            int state = 0;
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radio1)
                {
                    // clear() drops every key in this preference file before the new id is put, so
                    // the file ends up holding only this one entry. apply() writes it without
                    // blocking the UI thread.
                    sE.clear();
                    sE.putInt("Pref", checkedId);
                    sE.apply();
                }

                else if (checkedId == R.id.radio2)
                {
                    sE.clear();
                    sE.putInt("Pref", checkedId);
                    sE.apply();
                }

                else if (checkedId == R.id.radio3)
                {
                    sE.clear();
                    sE.putInt("Pref", checkedId);
                    sE.apply();
                }
                else if (checkedId == R.id.radio4)
                {
                    sE.clear();
                    sE.putInt("Pref", checkedId);
                    sE.apply();
                }
                else if (checkedId == R.id.radio5)
                {
                    sE.clear();
                    sE.putInt("Pref", checkedId);
                    sE.apply();
                }

            }
        });
    }

    /**
     * For example, the user taps the third button and the listener saves R.id.radio3; that id is
     * read back here, so themePicker becomes 3 as the screen stops.
     */
    protected void onStop() {
        super.onStop();

        sPref = getSharedPreferences("Pref", MODE_PRIVATE);
        sE = sPref.edit();
        itheme = sPref.getInt("Pref", 0);

        if (itheme==R.id.radio1)
        {
            rb1.setChecked(true);
            themePicker =1;
        }

        else if (itheme==R.id.radio2)
        {
            rb2.setChecked(true);
            themePicker =2;
        }

        else if (itheme==R.id.radio3)
        {
            rb3.setChecked(true);
            themePicker =3;
        }

        else if (itheme==R.id.radio4)
        {
            rb4.setChecked(true);
            themePicker =4;
        }

        else if (itheme==R.id.radio5)
        {
            rb5.setChecked(true);
            themePicker =5;
        }

    }
}
