// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.functions.Function1 (k(x) is invoke(x)).
package j.y.c;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R k(P value);

    @Override
    default R invoke(P value) {
        return k(value);
    }
}
