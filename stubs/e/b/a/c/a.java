// Short library name from the release build (see OBFUSCATED.md): hands on to androidx.arch.core.util.Function (a(x) is apply(x)).
package e.b.a.c;

import androidx.arch.core.util.Function;

public interface a<I, O> extends Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
