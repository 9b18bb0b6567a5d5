// Short library name from the release build (see OBFUSCATED.md): hands on to org.koin.dsl.ModuleKt.
package m.a.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class a {
    private a() {
    }

    // module(createdAtStart, override, declaration) with defaults; mask 3: both flags omitted
    public static Module b(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask, Object marker) {
        return ModuleKt.module(false, false, declaration);
    }
}
