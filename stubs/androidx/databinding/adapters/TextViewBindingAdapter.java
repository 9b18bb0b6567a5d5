// Stand-in for the androidx data-binding runtime (not served; databinding-common brings Observable and CallbackRegistry): the text binding adapter.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!String.valueOf(text).equals(String.valueOf(view.getText()))) {
            view.setText(text);
        }
    }
}
