/*
 * A public static array built once at class initialization; its order is the order written below,
 * not code point order (0x1F34F comes before 0x1F34E).
 */
package app.emoji;

/**
 * Food and objects category: a fixed emoji list.
 */
public class FoodEmojis {
    public static final Emoji[] emojis = new Emoji[]{
            Emoji.fromCodePoint(0x1F34F), Emoji.fromCodePoint(0x1F34E), Emoji.fromCodePoint(0x1F350),
            Emoji.fromCodePoint(0x1F34A), Emoji.fromCodePoint(0x1F34B), Emoji.fromCodePoint(0x1F34C),
            Emoji.fromCodePoint(0x1F349), Emoji.fromCodePoint(0x1F347), Emoji.fromCodePoint(0x1F353),
            Emoji.fromCodePoint(0x1F348), Emoji.fromCodePoint(0x1F352), Emoji.fromCodePoint(0x1F351),
            Emoji.fromCodePoint(0x1F34D), Emoji.fromCodePoint(0x1F345), Emoji.fromCodePoint(0x1F346),
            Emoji.fromCodePoint(0x1F33D), Emoji.fromCodePoint(0x1F360), Emoji.fromCodePoint(0x1F35E),
            Emoji.fromCodePoint(0x1F356), Emoji.fromCodePoint(0x1F357), Emoji.fromCodePoint(0x1F354),
            Emoji.fromCodePoint(0x1F35F), Emoji.fromCodePoint(0x1F355), Emoji.fromCodePoint(0x1F35D),
            Emoji.fromCodePoint(0x1F35C), Emoji.fromCodePoint(0x1F363), Emoji.fromCodePoint(0x1F359),
            Emoji.fromCodePoint(0x1F35A), Emoji.fromCodePoint(0x1F366), Emoji.fromCodePoint(0x1F370),
            Emoji.fromCodePoint(0x1F382), Emoji.fromCodePoint(0x1F36B), Emoji.fromCodePoint(0x1F36D),
            Emoji.fromCodePoint(0x1F369), Emoji.fromCodePoint(0x1F36A), Emoji.fromChar('\u2615'),
            Emoji.fromCodePoint(0x1F37A), Emoji.fromCodePoint(0x1F377), Emoji.fromCodePoint(0x1F378),
            Emoji.fromCodePoint(0x1F4F1), Emoji.fromCodePoint(0x1F4BB), Emoji.fromChar('\u231A'),
            Emoji.fromCodePoint(0x1F4F7), Emoji.fromCodePoint(0x1F4A1), Emoji.fromCodePoint(0x1F381),
            Emoji.fromCodePoint(0x1F388), Emoji.fromCodePoint(0x1F389), Emoji.fromCodePoint(0x1F4DA),
            Emoji.fromChar('\u270F'), Emoji.fromCodePoint(0x1F511), Emoji.fromCodePoint(0x1F50D),
    };
}
