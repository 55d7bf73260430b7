// Stand-in for the root-shell library's collection helper (no registry serves it).
package su;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static Collection<Object> create() {
        return new ArrayList<>();
    }
}
