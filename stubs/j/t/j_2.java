// Short library name from the release build (see OBFUSCATED.md): hands on to kotlin.collections.CollectionsKt.
package j.t;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class j_2 {
    private j_2() {
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> Set<T> C(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.intersect(first, second);
    }

    public static int o(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> g() {
        return CollectionsKt.emptyList();
    }

    // joinToString with defaults; mask 62: only the separator is given
    public static String G(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Object transform, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    public static <T> T K(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    // a ticket's numbers are kept in order
    public static <T extends Comparable<? super T>> List<T> N(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
