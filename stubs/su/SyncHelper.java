// Stand-in for the root-shell library's cache of the synchronized collection class (no registry
// serves it).
package su;

public final class SyncHelper {
    public static Class<?> synchronizedCollectionClass;

    private SyncHelper() {
    }
}
