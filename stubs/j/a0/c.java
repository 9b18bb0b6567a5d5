// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.random.Random (c.b_3 is Random.Default).
package j.a0;

import kotlin.random.Random;

public final class c {
    public static final Random b_3 = Random.Default;

    private c() {
    }
}
