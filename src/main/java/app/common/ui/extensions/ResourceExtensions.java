/*
 * Reads a dimension resource as float pixels, scaled by the display metrics and not rounded.
 */
package app.common.ui.extensions;

import android.content.Context;

import androidx.annotation.DimenRes;

public final class ResourceExtensions {
    private ResourceExtensions() {
    }

    // The dimension in pixels
    public static float dimension(Context context, @DimenRes int id) {
        return context.getResources().getDimension(id);
    }
}
