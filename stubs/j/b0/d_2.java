// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.ranges.RangesKt.
package j.b0;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {
    }

    public static int h(c range, Random random) {
        return RangesKt.random(new IntRange(range.first, range.last), random);
    }
}
