// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): the component type the bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
