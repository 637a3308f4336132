package c.a.a.a;

/**
 * String building helper.
 */
public class a_2 {

    /**
     * A StringBuilder that starts with the given text.
     */
    public static StringBuilder k(String text) {
        return new StringBuilder(text);
    }
}
