package app.core.shared.adapter;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewBindings {
    private ImageViewBindings() {
    }

    // The winning mark shows only on a winning ticket
    public static void setWinning(ImageView view, boolean winning) {
        view.setVisibility(winning ? View.VISIBLE : View.INVISIBLE);
    }
}
