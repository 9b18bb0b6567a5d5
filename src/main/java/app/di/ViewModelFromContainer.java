/*
 * Lazy initializer that resolves a view model of type T for a lifecycle owner from the Koin
 * container. It passes the qualifier and the parameter supplier along.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets the owner's view model of the given type from the container when the lazy value is first
 * read.
 */
public class ViewModelFromContainer<T extends ViewModel> extends Lambda<T> implements Function0<T> {
    private final LifecycleOwner owner;
    private final Class<T> type;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    public ViewModelFromContainer(LifecycleOwner owner, Class<T> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public T invoke() {
        // Koin keeps the view model in the owner's ViewModelStore, so later calls for the same
        // owner return it again. The cast throws ClassCastException if the result is not a T.
        return type.cast(LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(type), qualifier, parameters));
    }
}
