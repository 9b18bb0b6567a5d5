// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.internal.Intrinsics.
package j.y.d;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
