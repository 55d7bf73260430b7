package app.notify.ui;

import java.util.function.Predicate;

import filter.FilterFunction;

/**
 * Adapts a FilterFunction to java.util.function.Predicate. A non-Boolean result throws
 * ClassCastException.
 */
public final class FunctionPredicate implements Predicate {
    public final d4.l_2 function;

    public FunctionPredicate(FilterFunction function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
