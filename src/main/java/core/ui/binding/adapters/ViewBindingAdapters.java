package core.ui.binding.adapters;

import android.view.View;

public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    // Shown, or gone from the layout
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
