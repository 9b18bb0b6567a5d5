/*
 * Maps each bound layout of the app to the binding class that wraps an already inflated view of
 * it, so the data-binding library can build the right binding from a layout id. Each check
 * compares the id with one layout resource and, on a match, constructs the binding from the given
 * component and root view. An id that matches none of them fails with an exception.
 */
package androidx.databinding;

import android.view.View;

import app.common.ads.databinding.AdItemBinding;

import com.sollevel.R;
import com.sollevel.feature_draw_details.databinding.TotalFooterBinding;
import com.sollevel.feature_draw_details.databinding.DrawDetailsBindingImpl;
import com.sollevel.feature_draw_list.databinding.DrawItemBinding;
import com.sollevel.feature_draw_list.databinding.DrawListBinding;
import com.sollevel.feature_draw_list.databinding.NativeAdBinding;
import com.sollevel.feature_stats.binding.StatsCardBinding;
import com.sollevel.feature_add_ticket.databinding.TicketAddBindingImpl;
import com.sollevel.feature_ticket_list.binding.TicketListBinding;

/**
 * The app's bound layouts and their binding classes, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The checks return on the first match, and layout resource ids are distinct, so their order
     * does not change the result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_ticket_list) {
            return new TicketListBinding(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_add_ticket) {
            return new TicketAddBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_draw_list) {
            return new DrawListBinding(component, view);
        }
        if (layoutId == R.layout.list_item_draw) {
            return new DrawItemBinding(component, view);
        }
        if (layoutId == R.layout.list_item_ad) {
            return new AdItemBinding(component, view);
        }
        if (layoutId == R.layout.list_item_native_ad) {
            return new NativeAdBinding(component, view);
        }
        if (layoutId == R.layout.list_item_winning_ticket) {
            return new DrawDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.list_footer_winning_tickets_total) {
            return new TotalFooterBinding(component, view);
        }
        if (layoutId == R.layout.view_stats_card) {
            return new StatsCardBinding(component, view);
        }
        // Any id not listed ends here, such as a layout without data binding. The message gives
        // the resource name, e.g. package:layout/name, instead of the number.
        throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
