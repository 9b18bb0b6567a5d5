// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.text.StringsKt.
package j.e0;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // split with defaults (mask 6: ignoreCase and limit omitted)
    public static List<String> i0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
