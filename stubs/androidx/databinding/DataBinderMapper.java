// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): makes the binding of an inflated layout; the app's DataBinderMapperImpl, written like the
// generated one, knows its layouts.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
