// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.functions.Function2 (i(x, y) is invoke(x, y)).
package j.y.c;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return i(first, second);
    }
}
