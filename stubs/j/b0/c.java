// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.ranges.IntRange (the bounds; d_2 makes the IntRange).
package j.b0;

public final class c {
    public final int first;
    public final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
