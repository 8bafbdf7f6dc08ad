package com.belvovio.sinhala;

import android.inputmethodservice.InputMethodService;

/**
 * The keypad: an input method that types Sinhala letters from the Resources tables.
 */
public class CleverTexting extends InputMethodService implements Resources {
}
