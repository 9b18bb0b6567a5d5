// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.jvm.internal.Reflection.
package j.y.d;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v {
    private v() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
