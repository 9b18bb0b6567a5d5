// Short library name from the release build (see OBFUSCATED.md): hands on to androidx.lifecycle.Transformations.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class x {
    private x() {
    }

    public static <X, Y> LiveData<Y> b(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction::apply);
    }
}
