/*
 * Binds an AddTicketViewModel to the add-ticket views using a bit mask of pending changes. When a
 * registered observable changes, onFieldChange sets that observable's bit and returns true, which
 * makes ViewDataBinding schedule a rebind. executeBindings then takes and clears the mask, rereads
 * only the dirty observables, re-registers them and pushes their values to the matching views. Bit
 * 0x100 (new view model) and bit 0x200 (full invalidation) are part of every per-field mask, so
 * either one refreshes everything. Button clicks go through ClickListener instances that carry
 * numeric source ids, and onClick maps each id to a view model method.
 */
package com.sollevel.feature_add_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.HorizontalNumberPickerView;
import com.sollevel.common.view.TicketCreationTableView;
import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.sollevel.BR;
import com.sollevel.feature_add_ticket.MoneyFormatKt;
import com.sollevel.feature_add_ticket.R;
import com.sollevel.feature_add_ticket.generated.callback.ClickListener;
import com.robinhood.ticker.TickerView;

import java.util.List;

public class TicketAddBindingImpl extends TicketAddBindingBase implements ClickListener.ClickHandler {

    /**
     * This layout has no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have binding expressions are found through their layout tags. Only the total
     * label is looked up by id, and it lands in slot 13 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLabelTotal, 13);
    }

    // views
    private final CoordinatorLayout rootLayout;
    /**
     * This view is not in the base class; its only job is to show the formatted count of selected
     * numbers.
     */
    private final MaterialTextView selectionCountLabel;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x200. Every
     * read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array indexed by binding slot,
     * from 0 to 13, which the private constructor then casts.
     */
    public TicketAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match the index that mapBindings assigned. Slot 0 is the root
     * CoordinatorLayout, slot 5 is the selection count label and slot 13 is the label found by id.
     */
    private TicketAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (HorizontalNumberPickerView) bindings[12]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[3]
                , (HorizontalNumberPickerView) bindings[11]
                , (TicketCreationTableView) bindings[6]
                , (HorizontalNumberPickerView) bindings[4]
                , (MaterialTextView) bindings[13]
                , (TickerView) bindings[2]
        );
        // Once the views are found, the layout tags that were used to locate them are cleared.
        this.primaryPicker.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.secondPicker.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectionCountLabel = (MaterialTextView) bindings[5];
        this.selectionCountLabel.setTag(null);
        this.ticketTable.setTag(null);
        this.thirdPicker.setTag(null);
        this.totalTicker.setTag(null);
        // Stores this binding on the root view so the library can retrieve the binding from that
        // view later.
        setRootTag(root);
        // listeners
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback5 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 1);
        // Sets the 0x200 bit, which makes the first binding pass attach the click listeners and
        // refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberText((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNumberRange((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNumberPickerVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTotalValue((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelKenoMultEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditing((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCanSave((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedStrings((ObservableField<List<Integer>>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, which is the id the observable wrappers send when their value is
     * set. Any other fieldId returns false and schedules no rebind. The seven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelNumberText(ObservableInt ViewModelNumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberRange(ObservableInt ViewModelNumberRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberPickerVisibility(ObservableInt ViewModelNumberPickerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalValue(ObservableFloat ViewModelTotalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKenoMultEnabled(ObservableBoolean ViewModelKenoMultEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(ObservableBoolean ViewModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSave(ObservableBoolean ViewModelCanSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStrings(ObservableField<List<Integer>> ViewModelSelectedStrings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AddTicketViewModel viewModel = mViewModel;
        int viewModelNumberRangeGet = 0;
        ObservableInt viewModelNumberText = null;
        ObservableBoolean viewModelIsEditing = null;
        int viewModelNumberPickerVisibilityGet = 0;
        ObservableInt viewModelNumberRange = null;
        int viewModelNumberTextGet = 0;
        float viewModelTotalValueGet = 0f;
        float sixthButtonJavaLangObjectNullSixthButton1fSixthButton0f = 0f;
        boolean viewModelIsEditingGet = false;
        int viewModelSelectedStringsLabelSizeGet = 0;
        java.util.List<java.lang.Integer> viewModelSelectedStringsLabelGet = null;
        ObservableBoolean viewModelKenoMultEnabled = null;
        boolean notViewModelKenoMultEnabledGet = false;
        boolean viewModelCanSaveGet = false;
        boolean viewModelKenoMultEnabledGet = false;
        java.lang.String formatTicketSelectionsCountViewModelSelectedStringsLabel = null;
        ObservableBoolean viewModelCanSave = null;
        ObservableField<List<Integer>> viewModelSelectedStringsLabel1 = null;
        ObservableFloat viewModelTotalValue = null;
        ObservableInt viewModelNumberPickerVisibility = null;

        // 0x3ff covers bits 0 to 9, so any field change, a model change or a full invalidation
        // leads into the reads below.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is bit 0 plus the model bit plus the invalidation bit. For example, after
                // setViewModel the mask is 0x100, and 0x100 & 0x301 is not 0, so the draw-count
                // observable is read again.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberText
                        viewModelNumberText = viewModel.getDrawCountObservable();
                    }
                    // Passing null unregisters slot 0. Passing an observable moves the listener to
                    // it, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelNumberText);


                    if (viewModelNumberText != null) {
                        // read viewModel.numberText.get()
                        viewModelNumberTextGet = viewModelNumberText.get();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberRange
                        viewModelNumberRange = viewModel.getPickCountObservable();
                    }
                    updateRegistration(1, viewModelNumberRange);

                    if (viewModelNumberRange != null) {
                        // read viewModel.numberRange.get()
                        viewModelNumberRangeGet = viewModelNumberRange.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberPickerVisibility
                        viewModelNumberPickerVisibility = viewModel.getAmountPerDrawObservable();
                    }
                    updateRegistration(2, viewModelNumberPickerVisibility);


                    if (viewModelNumberPickerVisibility != null) {
                        // read viewModel.numberPickerVisibility.get()
                        viewModelNumberPickerVisibilityGet = viewModelNumberPickerVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalValue
                        viewModelTotalValue = viewModel.getPayoutObservable();
                    }
                    updateRegistration(3, viewModelTotalValue);


                    if (viewModelTotalValue != null) {
                        // read viewModel.totalValue.get()
                        viewModelTotalValueGet = viewModelTotalValue.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.kenoMultEnabled
                        viewModelKenoMultEnabled = viewModel.getKenoMultEnabledObservable();
                    }
                    updateRegistration(4, viewModelKenoMultEnabled);


                    if (viewModelKenoMultEnabled != null) {
                        // read viewModel.kenoMultEnabled.get()
                        viewModelKenoMultEnabledGet = viewModelKenoMultEnabled.get();
                    }// read !viewModel.kenoMultEnabled.get()
                    // Computed even when the model is null, in which case enabled is false and the
                    // negation is true, so thirdButton is shown checked.
                    notViewModelKenoMultEnabledGet = !viewModelKenoMultEnabledGet;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditing
                        viewModelIsEditing = viewModel.isEditingObservable();
                    }
                    updateRegistration(5, viewModelIsEditing);


                    if (viewModelIsEditing != null) {
                        // read viewModel.isEditing.get()
                        viewModelIsEditingGet = viewModelIsEditing.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canSave
                        viewModelCanSave = viewModel.getCanSaveObservable();
                    }
                    updateRegistration(6, viewModelCanSave);


                    if (viewModelCanSave != null) {
                        // read viewModel.canSave.get()
                        viewModelCanSaveGet = viewModelCanSave.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    // The branch chosen here also decides the alpha below. For example, canSave
                    // false gives 0.4, so the save button is dimmed to 40% and disabled, while
                    // true gives full opacity.
                    if(viewModelCanSaveGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.canSave.get() ? 1.0 : 0.4
                    sixthButtonJavaLangObjectNullSixthButton1fSixthButton0f = ((viewModelCanSaveGet) ? (1.0f) : (0.4f));
                }
                // A null observable or a null list leaves the count at 0, so the label shows the
                // zero-selection form of the plural.
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedStrings
                        viewModelSelectedStringsLabel1 = viewModel.getSelectedNumbersObservable();
                    }
                    updateRegistration(7, viewModelSelectedStringsLabel1);


                    if (viewModelSelectedStringsLabel1 != null) {
                        // read viewModel.selectedStrings.get()
                        viewModelSelectedStringsLabelGet = viewModelSelectedStringsLabel1.get();
                    }


                    if (viewModelSelectedStringsLabelGet != null) {
                        // read viewModel.selectedStrings.get().size()
                        viewModelSelectedStringsLabelSizeGet = viewModelSelectedStringsLabelGet.size();
                    }
                    selectionCountLabel.getResources().getQuantityString(R.plurals.format_ticket_selections_count, viewModelSelectedStringsLabelSizeGet, viewModelSelectedStringsLabelSizeGet);
                    // The count is passed both as the quantity that picks the plural form and as
                    // the format argument. With 3 selected numbers, for example, the plural form
                    // for 3 is filled in with 3.
                    formatTicketSelectionsCountViewModelSelectedStringsLabel = selectionCountLabel.getResources().getQuantityString(R.plurals.format_ticket_selections_count, viewModelSelectedStringsLabelSizeGet, viewModelSelectedStringsLabelSizeGet);
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x300L) != 0) {

            // The pickers and the table only get a new callback when the model changes or on a
            // full invalidation, not on field changes. A null model passes null.
            this.primaryPicker.setCallback(viewModel);
            this.secondPicker.setCallback(viewModel);
            this.ticketTable.setCallback(viewModel);
            this.thirdPicker.setCallback(viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each picker gets a different observable: this one gets the pick count, secondPicker
            // gets the draw count and thirdPicker gets the amount per draw.
            this.primaryPicker.setSelection(viewModelNumberRangeGet);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. This
        // is enough because onClick looks up the current model at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
            this.thirdButton.setOnClickListener(mCallback4);
            this.fourthButton.setOnClickListener(mCallback6);
            this.fifthButton.setOnClickListener(mCallback5);
            this.sixthButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The delete button (secondButton) is shown only while isEditing is true; this call
            // uses an adapter outside this class.
            core.ui.binding.adapters.ViewBindingAdapters.setVisible(this.secondButton, viewModelIsEditingGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The two buttons always get opposite checked states from the same value, and their
            // clicks pass false (third) and true (fourth) back to onKenoMultToggled.
            this.thirdButton.setChecked(notViewModelKenoMultEnabledGet);
            this.fourthButton.setChecked(viewModelKenoMultEnabledGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setAlpha is only called on API 11 and above; setEnabled below runs on every version.
            if(getBuildSdkInt() >= 11) {
                this.sixthButton.setAlpha(sixthButtonJavaLangObjectNullSixthButton1fSixthButton0f);
            }
            this.sixthButton.setEnabled(viewModelCanSaveGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.secondPicker.setSelection(viewModelNumberTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The label text and the table selections come from the same list snapshot, so the two
            // always agree within one pass.
            TextViewBindingAdapter.setText(this.selectionCountLabel, formatTicketSelectionsCountViewModelSelectedStringsLabel);
            this.ticketTable.setSelections(viewModelSelectedStringsLabelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.thirdPicker.setSelection(viewModelNumberPickerVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The payout float goes through formatMoney, which renders it into the ticker view.
            MoneyFormatKt.formatMoney(this.totalTicker, viewModelTotalValueGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads mViewModel again and does nothing if it is null, so clicks that happen
        // before a model is set are dropped. Ids map to methods as follows: 1 to delete, 2 to
        // save, 3 to closeScreen, 4 to randomizeNumbers, and 5 and 6 to onKenoMultToggled.
        if (sourceId == 1) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onDeleteClicked();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSaveClicked();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.closeScreen();
            }
        }
        else if (sourceId == 4) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.randomizeNumbers();
            }
        }
        else if (sourceId == 5) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                // Source id 5 comes from thirdButton, which is shown checked when the multiplier
                // is off, so it passes false.
                boolean passVar = false;


                viewModel.onKenoMultToggled(passVar);
            }
        }
        else if (sourceId == 6) {
            // localize variables for thread safety
            AddTicketViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                // Source id 6 comes from fourthButton, which mirrors the enabled state, so it
                // passes true.
                boolean passVar = true;


                viewModel.onKenoMultToggled(passVar);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.numberText
        flag 1 (0x2L): viewModel.numberRange
        flag 2 (0x4L): viewModel.numberPickerVisibility
        flag 3 (0x8L): viewModel.totalValue
        flag 4 (0x10L): viewModel.kenoMultEnabled
        flag 5 (0x20L): viewModel.isEditing
        flag 6 (0x40L): viewModel.canSave
        flag 7 (0x80L): viewModel.selectedStrings
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.canSave.get() ? 1.0 : 0.4
        flag 11 (0x800L): viewModel.canSave.get() ? 1.0 : 0.4
    flag mapping end*/
}
