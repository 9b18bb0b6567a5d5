package androidx.databinding;

import android.view.View;

import com.sollevel.R;
import com.sollevel.feature_add_ticket.databinding.TicketAddBindingImpl;
import com.sollevel.feature_ticket_list.binding.TicketListBinding;

/**
 * The app's bound layouts and their binding classes, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_ticket_list) {
            return new TicketListBinding(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_add_ticket) {
            return new TicketAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
