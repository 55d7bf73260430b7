// Stand-in for Kotlin's Unit under a made-up name.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
