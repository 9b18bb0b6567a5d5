// Short library name from the release build (see OBFUSCATED.md): hands on to androidx.core.os.BundleKt.
package e.h.j;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class a {
    private a() {
    }

    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
