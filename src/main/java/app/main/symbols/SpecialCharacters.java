package app.main.symbols;

public class SpecialCharacters {
    /**
     * Each entry is a single UTF-16 unit. Two entries are separate surrogate halves, not whole
     * characters.
     */
    public static final String[] SYMBOLS = new String[]{
            "~", "`", "•", "√", "π", "÷", "×", "¶", "∆", "£", "¢", "€", "¥", "°",
            "=", "✓", "®", "©", "\uFFFD", "\\", "<", ">", "™", "%", "*", "\"", "'",
            ":", ";", "!", "?", "+", "&", "_", "#", "@", "/", "|" ,"$","\uD83E","\uDD70","."
    };
}
