// Stand-in for Kotlin's String.isBlank under a made-up name; it is l4.i_2.i0.
package text;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(String text) {
        return l4.i_2.i0(text);
    }
}
