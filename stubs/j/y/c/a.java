// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.functions.Function0 (b() is invoke()).
package j.y.c;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
