// Stand-in for Kotlin's string-template helper under a made-up name.
package common;

public final class Strings {
    private Strings() {
    }

    public static String appendTo(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
