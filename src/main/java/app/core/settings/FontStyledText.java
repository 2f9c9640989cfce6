package app.core.settings;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewrites a text in one named Unicode "font style" (the names of R.array.FontList and
 * R.array.fontstyle_decore). Each name maps to a rule made of steps joined by '|':
 * "o U L D [Z]" maps A-Z, a-z and 0-9 onto the alphabets starting at the hex code points U, L and
 * D (Z: code point of zero when D starts at one); "a..." maps the letters (and, with 36 entries,
 * the digits) through a literal alphabet; "c H..." puts the combining marks H after each
 * character; "w..." writes each character into a template at '%' (a template starting with '%'
 * puts the rest between two characters of a word); "r" reverses the text. Whitespace, and
 * characters an alphabet has no form for, stay as they are. An unknown name changes nothing.
 */
public class FontStyledText {
    public String text;
    public String styleName;
    public Context context;

    /** Pairs of style name and rule, in the order of R.array.FontList. */
    private static final String[] RULES = {
            "Bold", "o 1D400 1D41A 1D7CE", "Italic", "o 1D434 1D44E 30",
            "Bold Italic", "o 1D468 1D482 1D7CE", "Script", "o 1D49C 1D4B6 30",
            "Bold Script", "o 1D4D0 1D4EA 1D7CE", "Fraktur", "o 1D504 1D51E 30",
            "Double Struck", "o 1D538 1D552 1D7D8", "Bold Fraktur", "o 1D56C 1D586 1D7CE",
            "Sans", "o 1D5A0 1D5BA 1D7E2", "Sans Bold", "o 1D5D4 1D5EE 1D7EC",
            "Sans Italic", "o 1D608 1D622 1D7E2", "Sans Bold Italic", "o 1D63C 1D656 1D7EC",
            "Monospace", "o 1D670 1D68A 1D7F6", "Fullwidth", "o FF21 FF41 FF10",
            "Circled", "o 24B6 24D0 2460 24EA", "Negative Circled", "o 1F150 1F150 2776 24FF",
            "Squared", "o 1F130 1F130 30", "Negative Squared", "o 1F170 1F170 30",
            "Parenthesized", "o 1F110 249C 2474 30", "Regional", "o 1F1E6 1F1E6 30|w%\u200B",
            "Smallcaps", "aᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ",
            "Superscript", "aᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖqʳˢᵗᵘᵛʷˣʸᶻ⁰¹²³⁴⁵⁶⁷⁸⁹",
            "Subscript", "aₐbcdₑfgₕᵢⱼₖₗₘₙₒₚqᵣₛₜᵤᵥwₓyz₀₁₂₃₄₅₆₇₈₉",
            "Upside Down", "aɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz0ƖᄅƐㄣϛ9ㄥ86|r",
            "Mirror", "aɒdɔbɘʇϱʜiįʞlmnoqpɿƨƚuvwxγz|r", "Currency", "a₳฿₵ĐɆ₣₲ⱧłJ₭Ⱡ₥₦Ø₱QⱤ₴₮ɄV₩ӾɎⱫ",
            "Faux Cyrillic", "aДБCDЁFGНЇЈКLМИФРQЯЅТЦVШЖУZ", "Greek Style", "aαв¢∂єƒgнιנкℓмησρqяѕтυνωχуz",
            "Ethiopic", "aልጌርዕቿቻኗዘጎጋጕረጠክዐየዒዪነፕሁሀሠሸሃጊ", "Asian Style", "aﾑ乃ᄃりモｷムんﾉﾌズﾚﾶ刀のｱゐ尺丂ｲひ√Wﾒﾘ乙",
            "Cherokee", "aᎪᏴᏟᎠᎬҒᏀᎻᏆᎫᏦᏞᎷΝϴᏢϘᎡՏͲႮᏙᏔХᎽᏃ",
            "Strikethrough", "c 336", "Underline", "c 332", "Double Underline", "c 333",
            "Slash", "c 338", "Tilde Strike", "c 334", "Short Stroke", "c 335",
            "Dots Below", "c 324", "Overline", "c 305", "Double Overline", "c 33F",
            "Cross Above", "c 33D", "Ring Below", "c 325", "Ring Above", "c 30A",
            "Caron", "c 30C", "Tilde Above", "c 303", "Diaeresis", "c 308",
            "Acute", "c 301", "Grave", "c 300", "Macron", "c 304",
            "Breve", "c 306", "Hook Above", "c 309", "Bridge Below", "c 32A",
            "Seagull Below", "c 33C", "Square Below", "c 33B", "Asterisk Below", "c 359",
            "Vertical Line", "c 30D", "Plus Below", "c 31F", "Minus Below", "c 320",
            "Zigzag Above", "c 35B", "Almost Equal", "c 34C", "Cedilla", "c 327",
            "Ogonek", "c 328", "Dot Above", "c 307", "Dot Below", "c 323",
            "Tilde Below", "c 330", "Caret Below", "c 32D", "Arrowhead Below", "c 354",
            "Right Arrow Above", "c 20D7", "Left Arrow Above", "c 20D6", "Both Arrows Above", "c 20E1",
            "Enclosing Circle", "c 20DD", "Enclosing Square", "c 20DE", "Enclosing Diamond", "c 20DF",
            "Keycap", "c 20E3", "Vertical Overlay", "c 20D2", "Ring Overlay", "c 20D8",
            "Under Strike", "c 332 336", "Over Under", "c 305 332",
            "Brackets", "w[%]", "Parentheses", "w(%)", "Curly", "w{%}",
            "Angle", "w⟨%⟩", "White Corner", "w『%』", "Corner", "w「%」",
            "Black Lenticular", "w【%】", "White Lenticular", "w〖%〗", "Double Angle", "w《%》",
            "White Square", "w⟦%⟧", "Tortoise", "w〔%〕", "Hearts", "w%♥",
            "White Hearts", "w%♡", "Stars", "w%★", "White Stars", "w%☆",
            "Notes", "w%♪", "Flowers", "w%✿", "Dots", "w%·",
            "Dashes", "w%-", "Underscores", "w%_", "Waves", "w%~",
            "Sparkles", "w%✧", "Diamonds", "w%♦", "Clubs", "w%♣",
            "Spades", "w%♠", "Checks", "w%✓", "Snow", "w%❄",
            "Sun", "w%☼", "Bolts", "w%ϟ", "Smiles", "w%ツ",
            // the last 14 need Unicode 7 (Android O and later)
            "Doubled Circumflex", "c 1AB0", "Diaeresis Ring", "c 1AB1", "Infinity Above", "c 1AB2",
            "Down Arrow Above", "c 1AB3", "Triple Dot Above", "c 1AB4", "X-X Below", "c 1AB5",
            "Wiggly Below", "c 1AB6", "Open Mark Below", "c 1AB7", "Double Open Mark", "c 1AB8",
            "Light Stroke Below", "c 1AB9", "Strong Stroke Below", "c 1ABA",
            "Parentheses Above", "c 1ABB", "Double Parentheses", "c 1ABC", "Parentheses Below", "c 1ABD",
    };

    /** Reserved holes of the math alphabets, with the letters Unicode has elsewhere. */
    private static final int[] HOLES = {
            0x1D455, 0x210E, 0x1D49D, 0x212C, 0x1D4A0, 0x2130, 0x1D4A1, 0x2131, 0x1D4A3, 0x210B,
            0x1D4A4, 0x2110, 0x1D4A7, 0x2112, 0x1D4A8, 0x2133, 0x1D4AD, 0x211B, 0x1D4BA, 0x212F,
            0x1D4BC, 0x210A, 0x1D4C4, 0x2134, 0x1D506, 0x212D, 0x1D50B, 0x210C, 0x1D50C, 0x2111,
            0x1D515, 0x211C, 0x1D51D, 0x2128, 0x1D53A, 0x2102, 0x1D53F, 0x210D, 0x1D545, 0x2115,
            0x1D547, 0x2119, 0x1D548, 0x211A, 0x1D549, 0x211D, 0x1D551, 0x2124,
    };

    /**
     * Looked up by exact, case-sensitive style name.
     */
    private static final Map<String, String> STYLES = new HashMap<>();

    static {
        // Even index is the name and the next one its rule. An odd RULES length throws here when
        // the class loads, and a repeated name keeps its last rule.
        for (int i = 0; i < RULES.length; i += 2) {
            STYLES.put(RULES[i], RULES[i + 1]);
        }
    }

    public FontStyledText(String text, String styleName, Context context) {
        this.text = text;
        this.styleName = styleName;
        this.context = context;
    }

    /**
     * A null text gives an empty string, and a null or unknown styleName returns the text
     * unchanged. Steps run left to right on the previous result, so "Upside Down" maps the letters
     * first and then reverses.
     */
    public String build() {
        String rule = STYLES.get(styleName);
        String result = text == null ? "" : text;
        if (rule != null) {
            for (String step : rule.split("\\|")) {
                result = apply(step, result);
            }
        }
        return result;
    }

    public String getStyledText() {
        return build();
    }

    /** Runs one step of a rule over the text, code point by code point. */
    private static String apply(String step, String s) {
        char kind = step.charAt(0);
        if (kind == 'r') {
            // StringBuilder.reverse keeps surrogate pairs in order, so astral characters survive
            // the reversal.
            return new StringBuilder(s).reverse().toString();
        }
        // Both views of the step are made for every kind. hex holds the space-separated code
        // points of "o" and "c" steps, and alphabet holds the code points of an "a" step.
        String[] hex = step.substring(1).trim().split(" ");
        int[] alphabet = step.substring(1).codePoints().toArray();
        StringBuilder out = new StringBuilder();
        // Steps by code point, not char, so astral characters from an earlier step, such as the
        // "o" in "Regional", count as one character.
        for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
            int c = s.codePointAt(i);
            // Whitespace is kept bare: it gets no marks, separators or templates.
            if (Character.isWhitespace(c)) {
                out.appendCodePoint(c);
            } else if (kind == 'o') {
                out.appendCodePoint(offset(hex, c));
            } else if (kind == 'a') {
                // Upper and lower case take the same alphabet entry, so case is lost. Digits map
                // only when the alphabet has exactly 36 entries, 26 letters and then 0-9. An
                // alphabet shorter than 26 throws on later letters.
                int index = c >= 'a' && c <= 'z' ? c - 'a' : c >= 'A' && c <= 'Z' ? c - 'A'
                        : c >= '0' && c <= '9' && alphabet.length == 36 ? 26 + c - '0' : -1;
                out.appendCodePoint(index < 0 ? c : alphabet[index]);
            } else if (kind == 'c') {
                out.appendCodePoint(c);
                // Marks follow the base in rule order: "Under Strike" turns "a" into a, U+0332,
                // U+0336.
                for (String mark : hex) {
                    out.appendCodePoint(Integer.parseInt(mark, 16));
                }
            } else if (step.startsWith("w%")) {
                out.appendCodePoint(c);
                int next = i + Character.charCount(c);
                // Checks the next input character, so the separator goes only between two
                // non-space characters: "Hearts" turns "hi you" into "h♥i y♥o♥u". In "Regional"
                // the zero-width space keeps neighbouring indicators from being read as one flag.
                if (next < s.length() && !Character.isWhitespace(s.codePointAt(next))) {
                    out.append(step.substring(2));
                }
            } else {
                // Every '%' in the template becomes the character: "w[%]" turns "ab" into
                // "[a][b]".
                out.append(step.substring(1).replace("%", new String(Character.toChars(c))));
            }
        }
        return out.toString();
    }

    /** Maps one letter or digit by the "o" step's alphabet starts, then fills the math holes. */
    private static int offset(String[] hex, int c) {
        // Code points outside A-Z, a-z and 0-9 keep their value but still go through the hole
        // lookup.
        int mapped = c;
        if (c >= 'A' && c <= 'Z') {
            // Bold 'B' gives 0x1D400 + 1 = 0x1D401.
            mapped = Integer.parseInt(hex[0], 16) + c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            mapped = Integer.parseInt(hex[1], 16) + c - 'a';
        } else if (c >= '0' && c <= '9') {
            // With a fourth start, '1'-'9' count from hex[2] and '0' takes hex[3]: in "Circled",
            // '3' is 0x2460 + 2 = 0x2462 and '0' is 0x24EA. Every "o" rule needs at least three
            // starts.
            mapped = hex.length > 3 ? (c == '0' ? Integer.parseInt(hex[3], 16)
                    : Integer.parseInt(hex[2], 16) + c - '1') : Integer.parseInt(hex[2], 16) + c - '0';
        }
        // Italic 'h' lands on 0x1D44E + 7 = 0x1D455, which this table turns into 0x210E.
        for (int i = 0; i < HOLES.length; i += 2) {
            if (HOLES[i] == mapped) {
                return HOLES[i + 1];
            }
        }
        return mapped;
    }
}
