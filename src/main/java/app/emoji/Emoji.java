package app.emoji;

/**
 * One emoji, kept as its text in m. Two emojis with the same text are equal, so a list of recents
 * read back from JSON still finds the emoji that was tapped.
 */
public class Emoji {
    /**
     * Gson reads and writes this field under the name m, so renaming it leaves recents already
     * saved as JSON unread.
     */
    public String m;

    /**
     * Gson can build an instance through this constructor when reading recents.
     */
    public Emoji() {
    }

    public Emoji(String text) {
        m = text;
    }

    public static Emoji fromCodePoint(int codePoint) {
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    public static Emoji fromChar(char ch) {
        return new Emoji(Character.toString(ch));
    }

    public static Emoji fromChars(String chars) {
        return new Emoji(chars);
    }

    public String getEmoji() {
        return m;
    }

    /**
     * Equality and hash both use only m, so they stay consistent for lookups.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && m != null && m.equals(((Emoji) o).m);
    }

    @Override
    public int hashCode() {
        return m == null ? 0 : m.hashCode();
    }
}
