// Stand-in for the Kotlin runtime's string-template helper under its minified name.
package a1;

public final class a_2 {
    private a_2() {
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
