// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.Unit (s.a is Unit.INSTANCE).
package j;

import kotlin.Unit;

public final class s {
    public static final Unit a = Unit.INSTANCE;

    private s() {
    }
}
