/*
 * Shows a string-resource toast for a fragment. It does nothing when the fragment has no context,
 * as before attach or after detach.
 */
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
}
