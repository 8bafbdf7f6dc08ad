package com.belvovio.sinhala;

public class StringFile {

    static  String yesno = "Click Yes / No";
    static  String selectone = "Select at least one word";
    static  String mSignature = "";
    /**
     * Both dot fields hold the same code point, 0x964 (the danda).
     */
    static  char first_Dot = 0x964,second_Dot = 0x964,space_Delete = ' ';

}
