/*
 * A single shared instance holding Kotlin's read-only empty set as fragments and an
 * insertion-ordered, initially empty map of records.
 */
package app.fragment.error;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class FragmentStore {
    public static final FragmentStore INSTANCE = new FragmentStore();

    public final Set fragments;
    public final LinkedHashMap records;

    public FragmentStore() {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.fragments = emptySet;
        this.records = new LinkedHashMap();
    }
}
