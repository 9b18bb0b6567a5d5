package app.ui.extensions;

import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public final class ToastExtensions {
    private ToastExtensions() {
    }

    public static void showToast(Fragment fragment, @StringRes int text, int duration) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), text, duration).show();
        }
    }

    // Default-argument form: bit 2 of the mask takes the short duration
    public static void showToast$default(Fragment fragment, @StringRes int text, int duration, int mask, Object marker) {
        showToast(fragment, text, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }
}
