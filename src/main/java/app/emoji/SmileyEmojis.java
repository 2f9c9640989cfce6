/*
 * A public static array created when the class first initializes, each element a new Emoji
 * wrapping one text. The sequence is the written order, not code point order: 0x1F60E sits before
 * 0x1F60D, and the 0x1F44x entries come after the 0x1F6xx ones.
 */
package app.emoji;

/**
 * Smileys and people category: a fixed emoji list.
 */
public class SmileyEmojis {
    public static final Emoji[] emojis = new Emoji[]{
            Emoji.fromCodePoint(0x1F600), Emoji.fromCodePoint(0x1F601), Emoji.fromCodePoint(0x1F602),
            Emoji.fromCodePoint(0x1F603), Emoji.fromCodePoint(0x1F604), Emoji.fromCodePoint(0x1F605),
            Emoji.fromCodePoint(0x1F606), Emoji.fromCodePoint(0x1F609), Emoji.fromCodePoint(0x1F60A),
            Emoji.fromCodePoint(0x1F60B), Emoji.fromCodePoint(0x1F60E), Emoji.fromCodePoint(0x1F60D),
            Emoji.fromCodePoint(0x1F618), Emoji.fromCodePoint(0x1F617), Emoji.fromCodePoint(0x1F619),
            Emoji.fromCodePoint(0x1F61A), Emoji.fromChar('\u263A'), Emoji.fromCodePoint(0x1F607),
            Emoji.fromCodePoint(0x1F610), Emoji.fromCodePoint(0x1F611), Emoji.fromCodePoint(0x1F636),
            Emoji.fromCodePoint(0x1F60F), Emoji.fromCodePoint(0x1F623), Emoji.fromCodePoint(0x1F625),
            Emoji.fromCodePoint(0x1F62E), Emoji.fromCodePoint(0x1F62F), Emoji.fromCodePoint(0x1F62A),
            Emoji.fromCodePoint(0x1F62B), Emoji.fromCodePoint(0x1F634), Emoji.fromCodePoint(0x1F60C),
            Emoji.fromCodePoint(0x1F61B), Emoji.fromCodePoint(0x1F61C), Emoji.fromCodePoint(0x1F61D),
            Emoji.fromCodePoint(0x1F612), Emoji.fromCodePoint(0x1F613), Emoji.fromCodePoint(0x1F614),
            Emoji.fromCodePoint(0x1F615), Emoji.fromCodePoint(0x1F632), Emoji.fromCodePoint(0x1F616),
            Emoji.fromCodePoint(0x1F61E), Emoji.fromCodePoint(0x1F61F), Emoji.fromCodePoint(0x1F624),
            Emoji.fromCodePoint(0x1F622), Emoji.fromCodePoint(0x1F62D), Emoji.fromCodePoint(0x1F626),
            Emoji.fromCodePoint(0x1F628), Emoji.fromCodePoint(0x1F631), Emoji.fromCodePoint(0x1F633),
            Emoji.fromCodePoint(0x1F635), Emoji.fromCodePoint(0x1F621), Emoji.fromCodePoint(0x1F620),
            Emoji.fromCodePoint(0x1F637), Emoji.fromCodePoint(0x1F47F), Emoji.fromCodePoint(0x1F47B),
            Emoji.fromCodePoint(0x1F44D), Emoji.fromCodePoint(0x1F44E), Emoji.fromCodePoint(0x1F44C),
            Emoji.fromCodePoint(0x1F44F), Emoji.fromCodePoint(0x1F64F), Emoji.fromChar('\u270C'),
    };
}
