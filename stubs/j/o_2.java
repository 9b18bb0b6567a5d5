// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.TuplesKt.
package j;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class o_2 {
    private o_2() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
