package app.strings;

/**
 * The app's hidden strings. They stay hidden: each method answers the key of its string ("s63"),
 * which is what reaches the event sink.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Each method answers only its key, so no decoded text ever reaches a caller.
     */
    public static String decodeString49() {
        return "s49";
    }

    public static String decodeString56() {
        return "s56";
    }

    public static String decodeString63() {
        return "s63";
    }

    public static String decodeString352() {
        return "s352";
    }
}
