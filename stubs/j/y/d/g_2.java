// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.internal.DefaultConstructorMarker (a marker, always null).
package j.y.d;

public final class g_2 {
    private g_2() {
    }
}
