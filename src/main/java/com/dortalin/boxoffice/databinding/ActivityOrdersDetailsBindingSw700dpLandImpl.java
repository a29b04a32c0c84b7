/*
 * Binds the sw700dp landscape order-details layout to an OrdersDetailsViewModel and routes taps on
 * eight views to that model's onClick. The public constructor maps the view tree into a 30-slot
 * array, passes the typed views to the parent binding and builds eight click wrappers with source
 * ids 1 to 8. mDirtyFlags is read and written under a lock on this instance; the full-invalidation
 * bit is the only one that makes executeBindings attach listeners. Every tap ends in
 * _internalCallbackOnClick, which hands it to whatever view model is set at that moment.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

public class ActivityOrdersDetailsBindingSw700dpLandImpl extends ActivityOrdersDetailsBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    /**
     * This variant includes no other layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 9 to 29. Slots 0 to 8 belong to the nine views whose tags are
        // cleared in the constructor, giving 30 slots in all.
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
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Every listener is created once and kept final, so rebinds reattach the same objects; the
     * view-to-listener pairing lives in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityOrdersDetailsBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 30 must be greater than 29, the highest index cast below, or that read
        // would go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersDetailsBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the actual view types at those slots, or construction throws
        // ClassCastException. The 0 means no observable local fields, matching onFieldChange.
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
        // Once mapBindings has found them, the tags of the views in slots 0 to 8 are cleared so
        // the binding leaves their tag slot empty.
        this.btnEmailEticket.setTag(null);
        this.btnMarkAdmit.setTag(null);
        this.btnPrintTickets.setTag(null);
        this.btnRefund.setTag(null);
        this.btnTextEticket.setTag(null);
        this.imgBack.setTag(null);
        this.llContainer.setTag(null);
        this.tvNewSale.setTag(null);
        this.txtPrint.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 8);
        // The id passed here comes back as sourceId in _internalCallbackOnClick; the eight
        // listeners use 1 to 8 with no repeats.
        mCallback23 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation, executeBindings would never see bit 0x2 and no view
        // would get its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, which is harmless since only 0x2 is
                // tested in executeBindings. It also overwrites the initial -1 during
                // construction.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even 0x1 alone, which causes no visible
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this binding takes; other ids return false with no effect,
        // and a wrong-typed value fails at the cast.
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
        // The new model is used by the very next tap, because the click handler reads this field
        // directly rather than anything captured at bind time.
        this.mOrdersDetails = OrdersDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for id 19 on this binding, then schedules a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means bits set by another thread during the
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel ordersDetails = mOrdersDetails;
        // Listeners are attached only on full invalidation. A view-model swap (bit 0x1) needs
        // nothing here because the model is looked up on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, a tap on imgBack arrives as source id 1, on txtPrint as 3, and on
            // btnRefund as 7.
            this.btnEmailEticket.setOnClickListener(mCallback21);
            this.btnMarkAdmit.setOnClickListener(mCallback25);
            this.btnPrintTickets.setOnClickListener(mCallback23);
            this.btnRefund.setOnClickListener(mCallback24);
            this.btnTextEticket.setOnClickListener(mCallback22);
            this.imgBack.setOnClickListener(mCallback18);
            this.tvNewSale.setOnClickListener(mCallback19);
            this.txtPrint.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean ordersDetailsJavaLangObjectNull = false;
        // If no view model is set, the tap is silently ignored.
        ordersDetailsJavaLangObjectNull = (mOrdersDetails) != (null);
        com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel ordersDetails = mOrdersDetails;


        // All eight cases do the same forwarding, so the model distinguishes buttons only through
        // the View passed in; unknown ids are ignored.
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
