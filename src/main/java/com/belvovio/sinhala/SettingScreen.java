/*
 * Shows the keyboard's settings menu, where each clickable row opens another screen or a web page.
 * Every time the screen becomes visible, it checks whether this app's CleverTexting service is the
 * system's default input method. onCreate wires all fourteen rows to the single onClick handler,
 * which dispatches on the clicked view's id. onStart builds and shows a prompt only when the
 * keyboard is not selected, and its Yes button starts the Custom activity. The keyboard row
 * repeats the same check before choosing between a toast and that activity.
 */
package com.belvovio.sinhala;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Acting as its own click listener lets one switch on view ids route every row, so a click from a
 * view not listed in the switch does nothing.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class SettingScreen extends Activity implements View.OnClickListener
{
    LinearLayout llSignature,llDict,llKeyhandling,llTemplate,llPrivacy,llHelp,llRate,llLike,llAbout,llVid,llConj,llTheme,llFeedBack,llKeyboard;
    public CleverTexting mService;
    AlertDialog.Builder builder;
    AlertDialog alert;
    boolean enFlag = false;
    Button bnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        llSignature = findViewById(R.id.Sig);
        llKeyhandling = findViewById(R.id.Handling);
        llDict = findViewById(R.id.Dict);
        llTemplate = findViewById(R.id.Template);
        llHelp = findViewById(R.id.Tuts);
        llVid = findViewById(R.id.Vid);
        llPrivacy = findViewById(R.id.PrivacyPolicy);
        llRate = findViewById(R.id.Rate);
        llLike = findViewById(R.id.Like);
        llAbout = findViewById(R.id.About);
        llConj = findViewById(R.id.Con);
        llTheme = findViewById(R.id.Theme);
        llFeedBack= findViewById(R.id.Feedback);
        llKeyboard = findViewById(R.id.lKeyBoard);
        llSignature.setOnClickListener(this);
        llKeyhandling.setOnClickListener(this);
        llDict.setOnClickListener(this);
        llTemplate.setOnClickListener(this);
        llHelp.setOnClickListener(this);
        llVid.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llRate.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llConj.setOnClickListener(this);
        llTheme.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);
        llKeyboard.setOnClickListener(this);

    }

    /**
     * Runs on every return to this screen, including after the user comes back from the Custom
     * activity, so the prompt reappears until the default input method string equals this
     * package's CleverTexting component.
     */
    @Override
    protected void onStart() {

        super.onStart();
        // Prompt the user to select this keyboard if it is not the default input method
        String id = Settings.Secure.getString(getContentResolver(),Settings.Secure.DEFAULT_INPUT_METHOD);
        System.out.println("ime"+id);
        // The setting stores the default keyboard as a flattened component name: package, then
        // '/', then the class, written here relative to the package by its leading dot. Any other
        // keyboard, or this one written in another form, fails the equality test.
        if(id.equals("com.belvovio.sinhala/.CleverTexting"))
            System.out.println("ime"+id);
        else
        {
            // The Holo light dialog theme exists only from Honeycomb on, so older systems fall
            // back to the default dialog theme.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                builder=new  AlertDialog.Builder(SettingScreen.this, android.app.AlertDialog.THEME_HOLO_LIGHT);
            else
                builder=new  AlertDialog.Builder(SettingScreen.this);
            builder.setMessage("Sinhala Panini Keypad is not selected.\nPlease select Panini Keypad");

            // Being cancelable lets the back key dismiss the prompt, with the same result as the
            // No button.
            builder.setCancelable(true);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Custom is opened explicitly by class, so it needs no intent filter,
                            // unlike the action-string intents in onClick.
                            Intent intent = new Intent(SettingScreen.this, Custom.class);
                            startActivity(intent);
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            alert = builder.create();
            alert.show();
        }



    }

    /**
     * Each case starts one activity and breaks. Most cases build an implicit intent from an action
     * string in this package's namespace, which the system resolves through intent filters. If no
     * installed activity declares that action, startActivity throws ActivityNotFoundException.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lKeyBoard:
            {
                String id = Settings.Secure.getString(getContentResolver(),Settings.Secure.DEFAULT_INPUT_METHOD);
                // Uses the same default-keyboard test as onStart. When the keyboard is already
                // selected, a centered long toast points to other features; otherwise the user is
                // sent to Custom.
                if(id.equals("com.belvovio.sinhala/.CleverTexting"))
                {
                    Toast toast = Toast.makeText(getApplicationContext(),"Keyboard already Enabled.\nExplore How to Type Section!\nor Start Typing SMS, WhatsApp, Facebook, Twitter etc.", Toast.LENGTH_LONG);
                    // Gravity.CENTER with zero offsets places the toast in the middle of the
                    // screen instead of its default lower position.
                    toast.setGravity(Gravity.CENTER, 0,0);
                    toast.show();
                }
                else
                {
                    Intent intent = new Intent(this, Custom.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.Con:
            {
                Intent cintent = new Intent("com.belvovio.sinhala.CONJUNCTS");
                startActivity(cintent);
                break;
            }

            case R.id.Tuts:
            {
                Intent uintent = new Intent("com.belvovio.sinhala.HELP");
                startActivity(uintent);
                break;
            }
            case R.id.Vid:
            {
                // ACTION_VIEW with a web URI lets the system choose the app that shows it; the
                // Rate and Like cases below work the same way.
                Intent youintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=75vdIfvBgC8"));
                startActivity(youintent);
                break;
            }
            case R.id.Dict:
            {
                Intent dintent = new Intent("com.belvovio.sinhala.DICTIONARY");
                startActivity(dintent);
                break;
            }

            case R.id.Handling:
            {
                Intent hintent = new Intent("com.belvovio.sinhala.KEYHANDLING");
                startActivity(hintent);
                break;
            }
            case R.id.Theme:
            {
                Intent thintent = new Intent("com.belvovio.sinhala.THEME");
                startActivity(thintent);
                break;
            }

            case R.id.Template:
            {
                Intent tintent = new Intent("com.belvovio.sinhala.TEMPLATE");
                startActivity(tintent);
                break;
            }

            case R.id.Sig:
            {
                Intent sintent = new Intent("com.belvovio.sinhala.CUSTOMSIGNATUREACTIVITY");
                startActivity(sintent);
                break;
            }
            case R.id.About:
            {
                Intent aintent = new Intent("com.belvovio.sinhala.ABOUTUSCONTENTACTIVITY");
                startActivity(aintent);
                break;
            }
            case R.id.Rate:
            {
                Intent rintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belvovio.sinhala"));
                startActivity(rintent);

                break;
            }
            case R.id.Like:
            {
                Intent lintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/page"));
                startActivity(lintent);
                break;
            }
            case R.id.Feedback:
            {
                // Feedback, like the keyboard case, uses an explicit class instead of an action
                // string.
                Intent fintent = new Intent(this, InputFormActivity.class);
                startActivity(fintent);
                break;
            }
            case R.id.PrivacyPolicy:
            {
                Intent pintent = new Intent("com.belvovio.sinhala.PRIVACYPOLICY");
                startActivity(pintent);
                break;
            }
        }
    }
    public void setService(CleverTexting listener) {
        mService = listener;
    }
}
