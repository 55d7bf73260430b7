/*
 * Creates a ViewModel by scanning a fixed array of initializers for an exact class match and
 * calling that initializer's function with the extras. It throws IllegalArgumentException when no
 * match yields a ViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import common.DragCallbackBase;

public final class ViewModelFactory implements u0_2 {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        DragCallbackBase.checkNotNull("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final ViewModel c(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;
        // The loop does not stop at a match, so with duplicate classes the last match decides. A
        // non-ViewModel result resets the choice to null.
        for (ViewModelInitializer initializer : this.initializers) {
            if (DragCallbackBase.areEqual(initializer.clazz, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                if (invoke instanceof ViewModel) {
                    viewModel = (ViewModel) invoke;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // The message ends with the full class name, for example "No initializer set for given
        // class app.FooModel".
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}
