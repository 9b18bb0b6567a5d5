// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): an observable boolean; setting another value notifies the bindings.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
