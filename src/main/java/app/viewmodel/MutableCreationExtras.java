/*
 * Writable creation extras that start as a copy of another extras' entries, or of the empty
 * instance. Callers can add or replace entries by key.
 */
package app.viewmodel;

import common.DragCallbackBase;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        DragCallbackBase.checkNotNull("initialExtras", initialExtras);
        this.map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }

    public final void put(Key key, Object obj) {
        this.map.put(key, obj);
    }
}
