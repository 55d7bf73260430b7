package app.notify.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to java.util.function.Predicate. A non-Boolean result throws
 * ClassCastException.
 */
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
