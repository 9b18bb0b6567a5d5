// Short library name from the release build (see OBFUSCATED.md): hands on to androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

public class r<T> extends MutableLiveData<T> {
    public r(T value) {
        super(value);
    }
}
