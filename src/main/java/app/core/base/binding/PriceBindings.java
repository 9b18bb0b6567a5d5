/*
 * Shows a price in a text view as dollars with US digit grouping.
 */
package app.core.base.binding;

import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public final class PriceBindings {
    private PriceBindings() {
    }

    // E.g. 1234.5 shows "$ 1,234.5"
    public static void setPrice(TextView view, float price) {
        // At most three fraction digits are kept.
        view.setText("$ " + NumberFormat.getNumberInstance(Locale.US).format(price));
    }
}
