/*
 * Sets a TickerView's text to the amount in US number grouping after "$ ", or to "-" when the
 * amount is not positive.
 */
package com.sollevel.feature_add_ticket;

import com.robinhood.ticker.TickerView;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Locale;

public final class MoneyFormatKt {
    public static final void formatMoney(TickerView $this$formatMoney, float amount) {
        Intrinsics.checkNotNullParameter($this$formatMoney, "$this$formatMoney");
        // Example: 1234.5 shows "$ 1,234.5", while 0 or -3 shows "-".
        $this$formatMoney.setText(amount > 0 ? "$ " + NumberFormat.getNumberInstance(Locale.US).format(amount) : "-");
    }
}
