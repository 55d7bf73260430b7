/*
 * Pairs a ViewModel class with the function that builds it; this constructor always uses the
 * shared k0_2.b function.
 */
package app.viewmodel;

import androidx.lifecycle.k0_2;

import functions.Function1;

public final class ViewModelInitializer {
    public final Class clazz;
    public final Function1 initializer;

    public ViewModelInitializer(Class clazz) {
        k0_2 defaultInitializer = k0_2.b;
        this.clazz = clazz;
        this.initializer = defaultInitializer;
    }
}
