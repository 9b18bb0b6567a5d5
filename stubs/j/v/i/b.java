// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.coroutines.intrinsics.IntrinsicsKt.
package j.v.i;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b {
    private b() {
    }

    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
