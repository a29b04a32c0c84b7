/*
 * Binds the orders-details layout: it finds the views, clears their binding tags and attaches a
 * click listener to each of seven clickable views. Each listener is a
 * com.dortalin.boxoffice.generated.callback.OnClickListener built with this object and an id from
 * 1 to 7, and it calls back into _internalCallbackOnClick, which hands the clicked view to
 * OrdersDetailsViewModel.onClick. State is shared through mDirtyFlags, guarded by
 * synchronized(this): invalidateAll and setOrdersDetails set bits and request a rebind, and
 * executeBindings takes and clears them. Listeners are attached only on a pass where bit 0x2 is
 * set, while the view model is read at click time.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class ActivityOrdersDetailsBindingImpl extends ActivityOrdersDetailsBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 8 to 28 in the array
     * mapBindings returns; slots 0 to 7 are found by their tags instead, which is why the
     * constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleTop, 8);
        sViewsWithIds.put(R.id.llOrderComplete, 9);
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
        sViewsWithIds.put(R.id.txt_email, 21);
        sViewsWithIds.put(R.id.tilEmail, 22);
        sViewsWithIds.put(R.id.edtEmail, 23);
        sViewsWithIds.put(R.id.tilPhoneNumber, 24);
        sViewsWithIds.put(R.id.edtPhoneNumber, 25);
        sViewsWithIds.put(R.id.llCenterLoading, 26);
        sViewsWithIds.put(R.id.tvLableCenter, 27);
        sViewsWithIds.put(R.id.cmTimer, 28);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * These listener fields are created once in the constructor; the number in a field name is not
     * the id it carries, e.g. mCallback87 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    public ActivityOrdersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total slot count, indices 0 to 28, matching the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange can
        // simply return false. Each bindings slot goes to the view field at the same argument
        // position, e.g. bindings[0] is llContainer, the root.
        super(bindingComponent, root, 0
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[7]
            , null
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (android.widget.Chronometer) bindings[28]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[23]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[12]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[20]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[14]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[17]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[15]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[21]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 7.
        this.btnEmailEticket.setTag(null);
        this.btnMarkAdmit.setTag(null);
        this.btnRefund.setTag(null);
        this.btnTextEticket.setTag(null);
        this.imgBack.setTag(null);
        this.llContainer.setTag(null);
        this.tvNewSale.setTag(null);
        this.txtPrint.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view can find
        // this object.
        setRootTag(root);
        // listeners
        mCallback89 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        // Listener ids match the views they are attached to in executeBindings: 1 imgBack, 2
        // tvNewSale, 3 txtPrint, 4 btnEmailEticket, 5 btnTextEticket, 6 btnRefund, 7 btnMarkAdmit.
        mCallback87 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners; this overwrites
        // the all-ones value that mDirtyFlags is initialized to before the constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this has no effect
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this class uses for ordersDetails, the same value it passes to
        // notifyPropertyChanged; a value of the wrong type for that id fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setOrdersDetails((com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel) variable);
        }
        else {
            // Any other id is not handled here, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrdersDetails(@Nullable com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails) {
        this.mOrdersDetails = OrdersDetails;
        synchronized(this) {
            // Flag 0 records the change, but executeBindings acts only on 0x2, so the listeners
            // are not attached again; they read mOrdersDetails when clicked and so still reach the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 19 changed before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter that runs after this sets new
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;

        // After construction the flags are 0x2, and a setOrdersDetails before the first pass makes
        // them 0x3, which still passes this test and attaches the listeners. A later
        // setOrdersDetails leaves only 0x1, and 0x1 & 0x2 is 0, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEmailEticket.setOnClickListener(mCallback90);
            this.btnMarkAdmit.setOnClickListener(mCallback93);
            this.btnRefund.setOnClickListener(mCallback92);
            this.btnTextEticket.setOnClickListener(mCallback91);
            this.imgBack.setOnClickListener(mCallback87);
            this.tvNewSale.setOnClickListener(mCallback88);
            this.txtPrint.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: the id only says which listener fired, and the view
        // model must tell the sources apart by the View argument.
        switch(sourceId) {
            case 1: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                // The model is read at click time, so a click before any setOrdersDetails, or
                // after null was set, is ignored.
                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                // Same null check as case 1; tvNewSale's clicks arrive here.
                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                // btnEmailEticket's listener carries id 4, so its clicks take this branch.
                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from btnMarkAdmit's listener, the last one attached in executeBindings.
            case 7: {
                // OrdersDetails
                com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel OrdersDetails = mOrdersDetails;
                // OrdersDetails != null
                boolean OrdersDetailsJavaLangObjectNull = false;



                OrdersDetailsJavaLangObjectNull = (OrdersDetails) != (null);
                if (OrdersDetailsJavaLangObjectNull) {



                    // The clicked view is passed through unchanged, so the model can compare it
                    // with the binding's view fields or read its id.
                    OrdersDetails.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ordersDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
