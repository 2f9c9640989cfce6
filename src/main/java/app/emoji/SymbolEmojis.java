/*
 * A fixed array of symbol emojis, made once at class initialization. It mixes three factories:
 * fromCodePoint for values above 0xFFFF, fromChar for single-char values such as 0x2764 or 0x00A9,
 * and fromChars for texts of more than one code point.
 */
package app.emoji;

/**
 * Symbols category: a fixed emoji list.
 */
public class SymbolEmojis {
    /**
     * 51 entries. The four fromChars entries each pair an ASCII character ('#', '1', '2' or '3')
     * with a second code point, 0x20E3. The whole two-char string is one Emoji, so equality treats
     * the pair as a single item.
     */
    public static final Emoji[] emojis = new Emoji[]{
            Emoji.fromChar('\u2764'), Emoji.fromCodePoint(0x1F49B), Emoji.fromCodePoint(0x1F49A),
            Emoji.fromCodePoint(0x1F499), Emoji.fromCodePoint(0x1F49C), Emoji.fromCodePoint(0x1F494),
            Emoji.fromCodePoint(0x1F495), Emoji.fromCodePoint(0x1F49E), Emoji.fromCodePoint(0x1F493),
            Emoji.fromCodePoint(0x1F497), Emoji.fromCodePoint(0x1F496), Emoji.fromCodePoint(0x1F498),
            Emoji.fromCodePoint(0x1F49D), Emoji.fromChar('\u2714'), Emoji.fromChar('\u2716'),
            Emoji.fromChar('\u274C'), Emoji.fromChar('\u2B55'), Emoji.fromCodePoint(0x1F6AB),
            Emoji.fromCodePoint(0x1F4AF), Emoji.fromChar('\u2757'), Emoji.fromChar('\u2753'),
            Emoji.fromCodePoint(0x1F51D), Emoji.fromCodePoint(0x1F197), Emoji.fromCodePoint(0x1F192),
            Emoji.fromCodePoint(0x1F195), Emoji.fromCodePoint(0x1F199), Emoji.fromCodePoint(0x1F4A4),
            Emoji.fromChar('\u267B'), Emoji.fromChar('\u2705'), Emoji.fromCodePoint(0x1F534),
            Emoji.fromCodePoint(0x1F535), Emoji.fromChar('\u2660'), Emoji.fromChar('\u2663'),
            Emoji.fromChar('\u2665'), Emoji.fromChar('\u2666'), Emoji.fromCodePoint(0x1F3B5),
            Emoji.fromCodePoint(0x1F3B6), Emoji.fromChar('\u2795'), Emoji.fromChar('\u2796'),
            Emoji.fromChar('\u2797'), Emoji.fromChar('\u27A1'), Emoji.fromChar('\u2B05'),
            Emoji.fromChars("#\u20E3"), Emoji.fromChars("1\u20E3"), Emoji.fromChars("2\u20E3"),
            Emoji.fromChars("3\u20E3"), Emoji.fromCodePoint(0x1F51F), Emoji.fromChar('\u00A9'),
            Emoji.fromChar('\u00AE'), Emoji.fromChar('\u2122'), Emoji.fromChar('\u26A0'),
    };
}
