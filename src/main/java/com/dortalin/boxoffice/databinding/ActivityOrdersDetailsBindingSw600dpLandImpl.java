/*
 * Binds the sw600dp landscape order-details layout to an OrdersDetailsViewModel and sends taps on
 * eight views to that model's onClick. The public constructor maps the inflated view tree into a
 * 30-slot array and passes the typed views to the parent binding. It then creates eight click
 * wrappers, each carrying a source id from 1 to 8. mDirtyFlags is guarded by synchronizing on this
 * instance and decides what executeBindings does; only the full-invalidation bit attaches the
 * listeners. Taps arrive in _internalCallbackOnClick, which forwards each one to the view model
 * held at tap time.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class ActivityOrdersDetailsBindingSw600dpLandImpl extends ActivityOrdersDetailsBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts in this variant, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 9 to 29. Slots 0 to 8 hold the
        // nine views whose tags the constructor clears, so the array passed around has 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleTop, 9);
        sViewsWithIds.put(R.id.scrollViewTicket, 10);
        sViewsWithIds.put(R.id.llTicketView, 11);
        sViewsWithIds.put(R.id.tvBuyerName, 12);
        sViewsWithIds.put(R.id.llFirst, 13);
        sViewsWithIds.put(R.id.tvOrderNumber, 14);
        sViewsWithIds.put(R.id.tvPaymentType, 15);
        sViewsWithIds.put(R.id.tvOrderDate, 16);
        sViewsWithIds.put(R.id.tvOrderTotal, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.llTicketList, 19);
        sViewsWithIds.put(R.id.tvOrderAllTotal, 20);
        sViewsWithIds.put(R.id.llOrderComplete, 21);
        sViewsWithIds.put(R.id.txt_email, 22);
        sViewsWithIds.put(R.id.tilEmail, 23);
        sViewsWithIds.put(R.id.edtEmail, 24);
        sViewsWithIds.put(R.id.tilPhoneNumber, 25);
        sViewsWithIds.put(R.id.edtPhoneNumber, 26);
        sViewsWithIds.put(R.id.llCenterLoading, 27);
        sViewsWithIds.put(R.id.tvLableCenter, 28);
        sViewsWithIds.put(R.id.cmTimer, 29);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener is final and built once in the constructor, so every rebind reuses the same
     * instance; executeBindings decides which view gets which listener.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public ActivityOrdersDetailsBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the slot count. It must exceed the highest index read below, 29, or the cast
        // of bindings[29] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersDetailsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot in the layout; a mismatch
        // fails here with ClassCastException. The 0 is the local field count, which fits
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (android.widget.Chronometer) bindings[29]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[24]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[12]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[20]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[14]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[17]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[15]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[22]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[9]
            );
        // Clears the tags of the nine views in slots 0 to 8 now that mapBindings has located them,
        // so their tag slot is left empty.
        this.btnEmailEticket.setTag(null);
        this.btnMarkAdmit.setTag(null);
        this.btnPrintTickets.setTag(null);
        this.btnRefund.setTag(null);
        this.btnTextEticket.setTag(null);
        this.imgBack.setTag(null);
        this.llContainer.setTag(null);
        this.tvNewSale.setTag(null);
        this.txtPrint.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick receives. Ids 1 to 8
        // are each used once, and the switch there has a case for every one.
        mCallback65 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback64 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 7);
        mCallback63 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind pass with bit 0x2 set so the listeners get attached; without it
        // no view would respond to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit from setOrdersDetails is
                // dropped; that costs nothing because executeBindings only tests 0x2. When the
                // constructor calls this, it also replaces the -1 from the field initializer.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x1 alone, even though a pass with only that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the state
        // untouched. A non-null value of another type throws ClassCastException at the cast.
        if (19 == variableId) {
            setOrdersDetails((com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrdersDetails(@Nullable com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails) {
        // The click handler reads this field when a tap happens, so a new model receives the next
        // tap even before the rebind runs.
        this.mOrdersDetails = OrdersDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel ordersDetails = mOrdersDetails;
        // Only the full-invalidation bit attaches listeners. Because the listeners look up
        // mOrdersDetails when tapped, a change of view model alone (bit 0x1) needs no
        // reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            // With this wiring a tap on imgBack reaches the switch as id 1, on btnEmailEticket as
            // id 4, and on btnMarkAdmit as id 8, the highest.
            this.btnEmailEticket.setOnClickListener(mCallback63);
            this.btnMarkAdmit.setOnClickListener(mCallback67);
            this.btnPrintTickets.setOnClickListener(mCallback65);
            this.btnRefund.setOnClickListener(mCallback66);
            this.btnTextEticket.setOnClickListener(mCallback64);
            this.imgBack.setOnClickListener(mCallback60);
            this.tvNewSale.setOnClickListener(mCallback61);
            this.txtPrint.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean ordersDetailsJavaLangObjectNull = false;
        // Taps that arrive while no view model is set are dropped instead of throwing.
        ordersDetailsJavaLangObjectNull = (mOrdersDetails) != (null);
        com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel ordersDetails = mOrdersDetails;


        // Every case forwards the same way, so the view model must tell the views apart by the
        // View argument; an id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (ordersDetailsJavaLangObjectNull) {
                    ordersDetails.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): ordersDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
