// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): an observable float; setting another value notifies the bindings.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
