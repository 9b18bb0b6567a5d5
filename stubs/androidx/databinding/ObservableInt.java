// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): an observable int; setting another value notifies the bindings.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
