/*
 * Holds a single static, insertion-ordered set named registered, shared by all code in the
 * process.
 */
package app.registry;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
    public static final LinkedHashSet registered = new LinkedHashSet();
}
