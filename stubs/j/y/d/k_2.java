// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.internal.Lambda.
package j.y.d;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
