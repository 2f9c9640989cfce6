/*
 * Holds a fixed table of travel and place emoji and fills a caller-supplied lookup from integer
 * keys to drawable resources. The emojis array is built once, when the class loads. Entries below
 * 0x10000 are given as chars to Emoji.fromChar, higher ones as ints to Emoji.fromCodePoint, and
 * the final ten as two-code-point strings to Emoji.fromChars. putDrawables works apart from the
 * array: it only writes into the map it is handed, and its keys are plain ints between 0xE005 and
 * 0xE514 rather than the array's code points.
 */
package app.emoji;

import android.util.SparseIntArray;

import com.pelvotro.devlightstudio.R;

/**
 * Has no instance state; both members are static, so callers use TravelEmojis.emojis and
 * TravelEmojis.putDrawables directly.
 */
public class TravelEmojis {
    /**
     * An entry's position in this array is its index, so inserting or removing an entry shifts
     * every later index for any code that addresses entries by position. The array reference is
     * final, but any caller can still reassign its slots. Each Emoji.fromChars string spells two
     * supplementary code points as UTF-16 surrogate pairs, four chars in all. Its drawable
     * counterpart in putDrawables is named by both code points joined with an underscore, as in
     * emoji_1f1ef_1f1f5.
     */
    public static final Emoji[] emojis  = new Emoji[]{
            Emoji.fromCodePoint(0x1F3E0),
            Emoji.fromCodePoint(0x1F3E1),
            Emoji.fromCodePoint(0x1F3EB),
            Emoji.fromCodePoint(0x1F3E2),
            Emoji.fromCodePoint(0x1F3E3),
            Emoji.fromCodePoint(0x1F3E5),
            Emoji.fromCodePoint(0x1F3E6),
            Emoji.fromCodePoint(0x1F3EA),
            Emoji.fromCodePoint(0x1F3E9),
            Emoji.fromCodePoint(0x1F3E8),
            Emoji.fromCodePoint(0x1F492),
            Emoji.fromChar('\u26EA'),
            Emoji.fromCodePoint(0x1F3EC),
            Emoji.fromCodePoint(0x1F3E4),
            Emoji.fromCodePoint(0x1F307),
            Emoji.fromCodePoint(0x1F306),
            Emoji.fromCodePoint(0x1F3EF),
            Emoji.fromCodePoint(0x1F3F0),
            Emoji.fromChar('\u26FA'),
            Emoji.fromCodePoint(0x1F3ED),
            Emoji.fromCodePoint(0x1F5FC),
            Emoji.fromCodePoint(0x1F5FE),
            Emoji.fromCodePoint(0x1F5FB),
            Emoji.fromCodePoint(0x1F304),
            Emoji.fromCodePoint(0x1F305),
            Emoji.fromCodePoint(0x1F303),
            Emoji.fromCodePoint(0x1F5FD),
            Emoji.fromCodePoint(0x1F309),
            Emoji.fromCodePoint(0x1F3A0),
            Emoji.fromCodePoint(0x1F3A1),
            Emoji.fromChar('\u26F2'),
            Emoji.fromCodePoint(0x1F3A2),
            Emoji.fromCodePoint(0x1F6A2),
            Emoji.fromChar('\u26F5'),
            Emoji.fromCodePoint(0x1F6A4),
            Emoji.fromCodePoint(0x1F6A3),
            Emoji.fromChar('\u2693'),
            Emoji.fromCodePoint(0x1F680),
            Emoji.fromChar('\u2708'),
            Emoji.fromCodePoint(0x1F4BA),
            Emoji.fromCodePoint(0x1F681),
            Emoji.fromCodePoint(0x1F682),
            Emoji.fromCodePoint(0x1F68A),
            Emoji.fromCodePoint(0x1F689),
            Emoji.fromCodePoint(0x1F69E),
            Emoji.fromCodePoint(0x1F686),
            Emoji.fromCodePoint(0x1F684),
            Emoji.fromCodePoint(0x1F685),
            Emoji.fromCodePoint(0x1F688),
            Emoji.fromCodePoint(0x1F687),
            Emoji.fromCodePoint(0x1F69D),
            Emoji.fromCodePoint(0x1F68B),
            Emoji.fromCodePoint(0x1F683),
            Emoji.fromCodePoint(0x1F68E),
            Emoji.fromCodePoint(0x1F68C),
            Emoji.fromCodePoint(0x1F68D),
            Emoji.fromCodePoint(0x1F699),
            Emoji.fromCodePoint(0x1F698),
            Emoji.fromCodePoint(0x1F697),
            Emoji.fromCodePoint(0x1F695),
            Emoji.fromCodePoint(0x1F696),
            Emoji.fromCodePoint(0x1F69B),
            Emoji.fromCodePoint(0x1F69A),
            Emoji.fromCodePoint(0x1F6A8),
            Emoji.fromCodePoint(0x1F693),
            Emoji.fromCodePoint(0x1F694),
            Emoji.fromCodePoint(0x1F692),
            Emoji.fromCodePoint(0x1F691),
            Emoji.fromCodePoint(0x1F690),
            Emoji.fromCodePoint(0x1F6B2),
            Emoji.fromCodePoint(0x1F6A1),
            Emoji.fromCodePoint(0x1F69F),
            Emoji.fromCodePoint(0x1F6A0),
            Emoji.fromCodePoint(0x1F69C),
            Emoji.fromCodePoint(0x1F488),
            Emoji.fromCodePoint(0x1F68F),
            Emoji.fromCodePoint(0x1F3AB),
            Emoji.fromCodePoint(0x1F6A6),
            Emoji.fromCodePoint(0x1F6A5),
            Emoji.fromChar('\u26A0'),
            Emoji.fromCodePoint(0x1F6A7),
            Emoji.fromCodePoint(0x1F530),
            Emoji.fromChar('\u26FD'),
            Emoji.fromCodePoint(0x1F3EE),
            Emoji.fromCodePoint(0x1F3B0),
            Emoji.fromChar('\u2668'),
            Emoji.fromCodePoint(0x1F5FF),
            Emoji.fromCodePoint(0x1F3AA),
            Emoji.fromCodePoint(0x1F3AD),
            Emoji.fromCodePoint(0x1F4CD),
            Emoji.fromCodePoint(0x1F6A9),
            Emoji.fromChars("\uD83C\uDDEF\uD83C\uDDF5"),
            Emoji.fromChars("\uD83C\uDDF0\uD83C\uDDF7"),
            Emoji.fromChars("\uD83C\uDDE9\uD83C\uDDEA"),
            Emoji.fromChars("\uD83C\uDDE8\uD83C\uDDF3"),
            Emoji.fromChars("\uD83C\uDDFA\uD83C\uDDF8"),
            Emoji.fromChars("\uD83C\uDDEB\uD83C\uDDF7"),
            Emoji.fromChars("\uD83C\uDDEA\uD83C\uDDF8"),
            Emoji.fromChars("\uD83C\uDDEE\uD83C\uDDF9"),
            Emoji.fromChars("\uD83C\uDDF7\uD83C\uDDFA"),
            Emoji.fromChars("\uD83C\uDDEC\uD83C\uDDE7"),
    };

    /**
     * Adds entries to the given map without clearing it, which must be non-null. Entries the
     * caller already holds stay unless a key here equals theirs, since SparseIntArray.put replaces
     * the value for an existing key. Values are R.drawable ids named by standard code points in
     * lowercase hex: for example, 0xE42E goes to emoji_1f699, the drawable named for the same code
     * point as Emoji.fromCodePoint(0x1F699) above. The mapping is not tied to the array: several
     * drawables here, such as emoji_1f3ca and emoji_1f385, have no entry in emojis, and most array
     * entries have no key here.
     */
    public static void putDrawables(SparseIntArray map) {
        map.put(0xE42D, R.drawable.emoji_1f3ca);
        map.put(0xE42E, R.drawable.emoji_1f699);
        map.put(0xE42F, R.drawable.emoji_1f69a);
        map.put(0xE430, R.drawable.emoji_1f692);
        map.put(0xE431, R.drawable.emoji_1f691);
        map.put(0xE432, R.drawable.emoji_1f693);
        map.put(0xE433, R.drawable.emoji_1f3a2);
        map.put(0xE434, R.drawable.emoji_1f687);
        map.put(0xE435, R.drawable.emoji_1f684);
        map.put(0xE43D, R.drawable.emoji_1f492);

        // Calls are grouped by key range and need not be in order, because SparseIntArray keeps
        // its keys sorted itself and lookups work whatever the order of these puts.
        map.put(0xE036, R.drawable.emoji_1f3e0);
        map.put(0xE037, R.drawable.emoji_26ea);
        map.put(0xE038, R.drawable.emoji_1f3e2);
        map.put(0xE01B, R.drawable.emoji_1f697);
        map.put(0xE01C, R.drawable.emoji_26f5);
        map.put(0xE01D, R.drawable.emoji_2708);
        map.put(0xE01E, R.drawable.emoji_1f683);
        map.put(0xE01F, R.drawable.emoji_1f685);
        map.put(0xE013, R.drawable.emoji_1f3bf);
        map.put(0xE014, R.drawable.emoji_26f3);

        map.put(0xE005, R.drawable.emoji_1f469);

        map.put(0xE14D, R.drawable.emoji_1f3e6);
        map.put(0xE153, R.drawable.emoji_1f3e3);
        map.put(0xE155, R.drawable.emoji_1f3e5);
        map.put(0xE156, R.drawable.emoji_1f3ea);
        map.put(0xE157, R.drawable.emoji_1f3eb);
        map.put(0xE158, R.drawable.emoji_1f3e8);
        map.put(0xE159, R.drawable.emoji_1f68c);
        map.put(0xE15A, R.drawable.emoji_1f695);


        map.put(0xE448, R.drawable.emoji_1f385);
        map.put(0xE449, R.drawable.emoji_1f305);
        map.put(0xE44A, R.drawable.emoji_1f307);
        map.put(0xE44B, R.drawable.emoji_1f303);
        map.put(0xE44B, R.drawable.emoji_1f30c);
        map.put(0xE44C, R.drawable.emoji_1f308);

        map.put(0xE501, R.drawable.emoji_1f3e9);
        map.put(0xE502, R.drawable.emoji_1f3a8);
        map.put(0xE503, R.drawable.emoji_1f3a9);
        map.put(0xE504, R.drawable.emoji_1f3ec);
        map.put(0xE505, R.drawable.emoji_1f3ef);
        map.put(0xE506, R.drawable.emoji_1f3f0);
        map.put(0xE507, R.drawable.emoji_1f3a6);
        map.put(0xE508, R.drawable.emoji_1f3ed);
        map.put(0xE509, R.drawable.emoji_1f5fc);

        // These ten keys, 0xE50B through 0xE514, map to drawables named for the same ten
        // two-code-point pairs that end the emojis array, but in a different order. A key's offset
        // from 0xE50B therefore does not give the array position of its entry.
        map.put(0xE50B, R.drawable.emoji_1f1ef_1f1f5);
        map.put(0xE50C, R.drawable.emoji_1f1fa_1f1f8);
        map.put(0xE50D, R.drawable.emoji_1f1eb_1f1f7);
        map.put(0xE50E, R.drawable.emoji_1f1e9_1f1ea);
        map.put(0xE50F, R.drawable.emoji_1f1ee_1f1f9);
        map.put(0xE510, R.drawable.emoji_1f1ec_1f1e7);
        map.put(0xE511, R.drawable.emoji_1f1ea_1f1f8);
        map.put(0xE512, R.drawable.emoji_1f1f7_1f1fa);
        map.put(0xE513, R.drawable.emoji_1f1e8_1f1f3);
        map.put(0xE514, R.drawable.emoji_1f1f0_1f1f7);

        map.put(0xE201, R.drawable.emoji_1f6b6);
        map.put(0xE202, R.drawable.emoji_1f6a2);
    }
}
