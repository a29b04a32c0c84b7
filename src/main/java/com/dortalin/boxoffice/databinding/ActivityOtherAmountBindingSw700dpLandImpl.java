package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.BR;

/**
 * Variant of the same binding for the sw700dp-land layout. It uses the same slot layout, variable
 * id and click ids, so both bindings must be changed together.
 */
public class ActivityOtherAmountBindingSw700dpLandImpl extends ActivityOtherAmountBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots must match the count given to mapBindings. Slot 14 is the included toolbar
        // and slots 15 to 18 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {14},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are exposed as fields only and get no listeners. Their slot numbers must
        // agree with the casts in the constructor.
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtAmountPayByCustomer, 15);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvTotalDueAmountOther, 16);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvChangeAmountOther, 17);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.rcvNumbersOther, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;

    public ActivityOtherAmountBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOtherAmountBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar at local field 0, matching the lone case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[14]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[17]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[12]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[9]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[11]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[13]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar makes its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.toolbarMyCart);
        this.tvNumberEight.setTag(null);
        this.tvNumberErase.setTag(null);
        this.tvNumberFive.setTag(null);
        this.tvNumberFour.setTag(null);
        this.tvNumberNine.setTag(null);
        this.tvNumberOne.setTag(null);
        this.tvNumberPoint.setTag(null);
        this.tvNumberSeven.setTag(null);
        this.tvNumberSix.setTag(null);
        this.tvNumberThree.setTag(null);
        this.tvNumberTwo.setTag(null);
        this.tvNumberZero.setTag(null);
        this.tvPlaceOrderOther.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 12);
        mCallback77 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 10);
        mCallback75 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 13);
        mCallback78 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 11);
        mCallback76 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 9);
        mCallback74 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback70 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Called after all listener fields are set, so the first bind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. It leaves only 0x4, the flag that triggers attaching the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        toolbarMyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (toolbarMyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted. Any other id returns false so the caller can try another
        // binding.
        if (20 == variableId) {
            setOtheramount((com.dortalin.boxoffice.viewmodels.OtherAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtheramount(@Nullable com.dortalin.boxoffice.viewmodels.OtherAmountViewModel Otheramount) {
        // The model is stored before the flag and the rebind request, so clicks read it without
        // waiting for a bind. Null disables every click.
        this.mOtheramount = Otheramount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMyCart(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarMyCart, int fieldId) {
        switch (fieldId) {
            // Only a whole-object toolbar change sets 0x1 and asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.OtherAmountViewModel otheramount = mOtheramount;
        // Listeners are set once per full invalidate. They look the model up when clicked, so
        // swapping the model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNumberEight.setOnClickListener(mCallback75);
            this.tvNumberErase.setOnClickListener(mCallback79);
            this.tvNumberFive.setOnClickListener(mCallback72);
            this.tvNumberFour.setOnClickListener(mCallback71);
            this.tvNumberNine.setOnClickListener(mCallback76);
            this.tvNumberOne.setOnClickListener(mCallback68);
            this.tvNumberPoint.setOnClickListener(mCallback77);
            this.tvNumberSeven.setOnClickListener(mCallback74);
            this.tvNumberSix.setOnClickListener(mCallback73);
            this.tvNumberThree.setOnClickListener(mCallback70);
            this.tvNumberTwo.setOnClickListener(mCallback69);
            this.tvNumberZero.setOnClickListener(mCallback78);
            this.tvPlaceOrderOther.setOnClickListener(mCallback80);
        }
        executeBindingsOn(toolbarMyCart);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // otheramount
        com.dortalin.boxoffice.viewmodels.OtherAmountViewModel otheramount = mOtheramount;
        // otheramount != null
        boolean otheramountJavaLangObjectNull = false;



        // All thirteen ids forward the clicked view to the same method, and the model decides by
        // that view.
        switch(sourceId) {
            case 1: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                // The check uses the local copy read once above, so the model cannot change
                // between the check and the call. Without a model the click is ignored.
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
                if (otheramountJavaLangObjectNull) {

                    otheramount.performClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMyCart
        flag 1 (0x2L): otheramount
        flag 2 (0x4L): null
    flag mapping end*/
}
