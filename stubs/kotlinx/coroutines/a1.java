// Short library name from the release build (see OBFUSCATED.md): hands on to kotlinx.coroutines.Dispatchers.
package kotlinx.coroutines;

public final class a1 {
    private a1() {
    }

    public static MainCoroutineDispatcher c() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
