/*
 * Holds one fixed category of emojis in a public static array, filled once when the class is first
 * initialized and kept in the order written here. Code points above 0xFFFF cannot fit in a Java
 * char, so those entries go through fromCodePoint, whose Character.toChars gives a two-char
 * surrogate pair. The few that fit in one char use fromChar.
 */
package app.emoji;

/**
 * Animals and nature category: a fixed emoji list.
 */
public class AnimalEmojis {
    /**
     * 54 entries: 49 from code points and 5 from single chars. Each call makes a new Emoji, but
     * Emoji compares by text, so a code point listed twice here would give two equal items.
     */
    public static final Emoji[] emojis = new Emoji[]{
            Emoji.fromCodePoint(0x1F436), Emoji.fromCodePoint(0x1F431), Emoji.fromCodePoint(0x1F42D),
            Emoji.fromCodePoint(0x1F439), Emoji.fromCodePoint(0x1F430), Emoji.fromCodePoint(0x1F43B),
            Emoji.fromCodePoint(0x1F43C), Emoji.fromCodePoint(0x1F428), Emoji.fromCodePoint(0x1F42F),
            Emoji.fromCodePoint(0x1F42E), Emoji.fromCodePoint(0x1F437), Emoji.fromCodePoint(0x1F438),
            Emoji.fromCodePoint(0x1F435), Emoji.fromCodePoint(0x1F414), Emoji.fromCodePoint(0x1F427),
            Emoji.fromCodePoint(0x1F426), Emoji.fromCodePoint(0x1F424), Emoji.fromCodePoint(0x1F43A),
            Emoji.fromCodePoint(0x1F417), Emoji.fromCodePoint(0x1F434), Emoji.fromCodePoint(0x1F41D),
            Emoji.fromCodePoint(0x1F41B), Emoji.fromCodePoint(0x1F40C), Emoji.fromCodePoint(0x1F41E),
            Emoji.fromCodePoint(0x1F41C), Emoji.fromCodePoint(0x1F422), Emoji.fromCodePoint(0x1F40D),
            Emoji.fromCodePoint(0x1F419), Emoji.fromCodePoint(0x1F420), Emoji.fromCodePoint(0x1F42C),
            Emoji.fromCodePoint(0x1F433), Emoji.fromCodePoint(0x1F40A), Emoji.fromCodePoint(0x1F418),
            Emoji.fromCodePoint(0x1F42B), Emoji.fromCodePoint(0x1F411), Emoji.fromCodePoint(0x1F407),
            Emoji.fromCodePoint(0x1F335), Emoji.fromCodePoint(0x1F332), Emoji.fromCodePoint(0x1F333),
            Emoji.fromCodePoint(0x1F334), Emoji.fromCodePoint(0x1F331), Emoji.fromCodePoint(0x1F33F),
            Emoji.fromChar('\u2618'), Emoji.fromCodePoint(0x1F340), Emoji.fromCodePoint(0x1F338),
            Emoji.fromCodePoint(0x1F339), Emoji.fromCodePoint(0x1F33B), Emoji.fromCodePoint(0x1F341),
            Emoji.fromCodePoint(0x1F31E), Emoji.fromCodePoint(0x1F319), Emoji.fromChar('\u2B50'),
            Emoji.fromChar('\u2600'), Emoji.fromChar('\u2601'), Emoji.fromChar('\u26A1'),
    };
}
