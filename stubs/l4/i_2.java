// Stand-in for Kotlin's string extensions (isBlank, contains) under their minified names.
package l4;

public final class i_2 {
    private i_2() {
    }

    /** True when text is empty or only white space. */
    public static boolean i0(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean Z(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
