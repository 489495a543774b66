package CustomView;

/**
 * Small string builders used by the views and screens.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The prefix followed by the number, e.g. pad("0", 5) gives "05". */
    public static String pad(String prefix, int number) {
        return prefix + number;
    }
}
