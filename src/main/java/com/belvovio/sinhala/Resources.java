/*
 * Holds constant tables for a Sinhala keyboard: a character alphabet in two orders, a
 * per-character Sinhala mapping, a set of extra symbols, and lists of gram property files paired
 * with short tags. The interface has no methods, so callers read these fields directly. The rows
 * of characterMap follow the order of TOTAL_CHAR, so an index into one also addresses the other.
 */
package com.belvovio.sinhala;

public interface Resources{


    /**
     * Holds TOTAL_CHAR but !, 9, E, Q and S, in another order, so index lookups into the two
     * strings give different results.
     */
    String INITIAL_CHAR="ietkoXpbjqrdg1yn35F46@8uDcMJ0G#zCYAW&LZ(xRl<*U)HVPNf=7a2mhBOwTs%KvI^$";


    /**
     * Every character here has an entry in characterMap; a character added here with no
     * matching row gets no Sinhala mapping.
     */
    String TOTAL_CHAR="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ<1234567890!@#$%^&*()=";


    /**
     * Nine symbols. Of these, ?, :, - and + appear in neither TOTAL_CHAR nor characterMap, while
     * @, &, !, $ and # appear in both.
     */
    String extraSymbols = "?@&!:$#-+";

    /**
     * Each of the 74 rows pairs a key character (column 0) with one code point from the Unicode
     * Sinhala block (column 1). Rows run in exactly TOTAL_CHAR order, so row i matches
     * TOTAL_CHAR.charAt(i). For example, row 52 is '<', which comes after the 26 lowercase and 26
     * uppercase letters.
     */
    char[][] characterMap= {
            {'a','\u0dd2'},{'b','\u0db1'},{'c','\u0dca'},{'d','\u0dad'},{'e','\u0dc0'},{'f','\u0dcf'},{'g','\u0dba'},
            {'h','\u0dd4'},{'i','\u0d9a'},{'j','\u0dbb'},{'k','\u0db8'},{'l','\u0dd9'},{'m','\u0dd0'},{'n','\u0dbd'},
            {'o','\u0dc3'},{'p','\u0daf'},{'q','\u0dc4'},{'r','\u0d9c'},{'s','\u0ddc'},{'t','\u0db4'},{'u','\u0da7'},
            {'v','\u0dd3'},{'w','\u0dda'},{'x','\u0dab'},{'y','\u0db6'},{'z','\u0da9'},{'A','\u0dc5'},{'B','\u0d82'},
            {'C','\u0db0'},{'D','\u0dc1'},{'E','\u0ddd'},{'F','\u0da2'},{'G','\u0dc2'},{'H','\u0db3'},{'I','\u0dd6'},
            {'J','\u0da0'},{'K','\u0dd1'},{'L','\u0dae'},{'M','\u0db7'},{'N','\u0d9f'},{'O','\u0dd8'},{'P','\u0db9'},
            {'Q','\u0dde'},{'R','\u0d9b'},{'S','\u0ddb'},{'T','\u0dac'},{'U','\u0da5'},{'V','\u0da8'},{'W','\u0da1'},
            {'X','\u0d85'},{'Y','\u0dc6'},{'Z','\u0d9d'},{'<','\u0db5'},{'1','\u0d91'},{'2','\u0da4'},{'3','\u0d87'},
            {'4','\u0d94'},{'5','\u0d89'},{'6','\u0d86'},{'7','\u0d9e'},{'8','\u0d8b'},{'9','\u0ddf'},{'0','\u0d8a'},
            {'!','\u0df2'},{'@','\u0d92'},{'#','\u0d95'},{'$','\u0daa'},{'%','\u0d83'},{'^','\u0da3'},{'&','\u0d88'},
            {'*','\u0d93'},{'(','\u0d8c'},{')','\u0d96'},{'=','\u0d8d'}
    };

    /**
     * Each row is {property file name, tag}, with 12 files grouped by gram length: 3 bigram, 3
     * trigram, 2 tetragram and 4 pentagram. In this table all files of one length share a tag, and
     * each tag's last digit is the gram length minus one; trigram tags, for example, end in 2.
     */
    String[][] INIT_GRAMS ={
            {"initBigram1.properties","ifr1"},
            {"initBigram2.properties","ifr1"},
            {"initBigram3.properties","ifr1"},
            {"initTrigram1.properties","i0h2"},
            {"initTrigram2.properties","i0h2"},
            {"initTrigram3.properties","i0h2"},
            {"initTetragram1.properties","i0h3"},
            {"initTetragram2.properties","i0h3"},
            {"initPentagram1.properties","i0h4"},
            {"initPentagram2.properties","i0h4"},
            {"initPentagram3.properties","i0h4"},
            {"initPentagram4.properties","i0h4"}
    };

    /**
     * Unlike INIT_GRAMS, files of one gram length carry several tags, some repeated, for example
     * midPentagram1 and midPentagram7 both use "maa4".
     */
    String[][] MID_GRAMS ={
            {"midBigram1.properties","maq1"},
            {"midBigram2.properties","maq1"},
            {"midBigram3.properties","maq1"},
            {"midTrigram1.properties","mwO2"},
            {"midTrigram2.properties","mTl2"},
            {"midTrigram3.properties","mwO2"},
            {"midTrigram4.properties","mTl2"},
            {"midTetragram1.properties","mjp3"},
            {"midTetragram2.properties","mcg3"},
            {"midTetragram3.properties","mjb3"},
            {"midTetragram4.properties","mah3"},
            {"midTetragram5.properties","ma!3"},
            {"midTetragram6.properties","myb3"},
            {"midTetragram7.properties","mab3"},
            {"midPentagram1.properties","maa4"},
            {"midPentagram2.properties","mdb4"},
            {"midPentagram3.properties","mGc4"},
            {"midPentagram4.properties","md04"},
            {"midPentagram5.properties","mHr4"},
            {"midPentagram6.properties","mln4"},
            {"midPentagram7.properties","maa4"},
            {"midPentagram8.properties","mdb4"},
            {"midPentagram9.properties","mGc4"}
    };
}
