/*
 * Public table of symbol strings; the array reference is final, but any caller can still reassign
 * its elements.
 */
package app.main.symbols;

public class SpecialCharacters {
    /**
     * Each entry is one whole character.
     */
    public static final String[] SYMBOLS = new String[]{
            "~", "`", "•", "√", "π", "÷", "×", "¶", "∆", "£", "¢", "€", "¥", "°",
            "=", "✓", "®", "©", "\uFFFD", "\\", "<", ">", "™", "%", "*", "\"", "'",
            ":", ";", "!", "?", "+", "&", "_", "#", "@", "/", "|" ,"$","\uD83E\uDD70","."
    };
}
