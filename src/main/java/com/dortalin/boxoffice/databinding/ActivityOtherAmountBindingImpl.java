/*
 * Binds a layout of thirteen clickable text views, an included toolbar binding and four views
 * found by id to an OtherAmountViewModel, and sends every click to that view model. The
 * constructor maps the view tree into a 19-slot array, passes the typed views to the parent
 * binding, creates one click listener per clickable view with source ids 1 to 13, and calls
 * invalidateAll. State is shared through mDirtyFlags, guarded by synchronizing on this. Setters
 * and change callbacks set bits, and executeBindings takes and clears them. It attaches listeners
 * only after a full invalidation. Clicks reach _internalCallbackOnClick, which passes the clicked
 * view to performClick.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.BR;

/**
 * Serves as the Listener given to every callback object it creates, so each click comes back here
 * carrying the source id fixed at construction.
 */
public class ActivityOtherAmountBindingImpl extends ActivityOtherAmountBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of row_toolbar_left_text is registered under root slot 0, and its binding is
        // placed at index 14. The constructor reads it back from bindings[14] as a
        // RowToolbarLeftTextBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_left_text"},
            new int[] {14},
            new int[] {com.dortalin.boxoffice.R.layout.row_toolbar_left_text});
        // Views located only by resource id get fixed slots 15 to 18, which is why the constructor
        // can cast bindings[15] through bindings[18] directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.edtAmountPayByCustomer, 15);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvTotalDueAmountOther, 16);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.tvChangeAmountOther, 17);
        sViewsWithIds.put(com.dortalin.boxoffice.R.id.rcvNumbersOther, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback106;
    /**
     * Each listener field's source id, not its numeric suffix, selects the switch case. For
     * example, mCallback104 carries id 11 and is set on tvNumberZero, so a click there runs case
     * 11.
     */
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;

    /**
     * mapBindings walks root and fills a 19-element array from layout tags, the includes table and
     * the id table; the private constructor then unpacks it by index.
     */
    public ActivityOtherAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOtherAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field id 0, the toolbar
        // binding, is handled in onFieldChange.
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
        // Index 0 is the root LinearLayout. Clearing its tag, like the tags of the clickable views
        // below, removes the markers mapBindings used to locate views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar as a child binding so that its changes arrive through
        // onFieldChange with local field id 0.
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
        // setRootTag ties this binding to root so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 13);
        mCallback104 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 11);
        mCallback102 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 9);
        mCallback100 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 7);
        mCallback99 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 6);
        mCallback96 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 12);
        mCallback103 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 10);
        mCallback98 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 8);
        mCallback97 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set every bit, but invalidateAll narrows the flags to
        // 0x4 and schedules the first bind, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so pending 0x1 or 0x2 bits are replaced by 0x4, the only bit
        // executeBindings acts on. The included binding is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarMyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any own bit is set (for example 0x2 after setOtheramount) or if the
        // included toolbar still has work, and false only when both are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20 is accepted. Any other id returns false so the caller can tell
        // nothing was applied, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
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
        // The click handler reads mOtheramount at click time, so a new view model takes effect on
        // the next click even though bit 0x2 alone triggers no listener work in executeBindings.
        // Null is allowed, and clicks are then ignored.
        this.mOtheramount = Otheramount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 20 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMyCart((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMyCart(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding ToolbarMyCart, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field
            // id from the toolbar returns false and schedules nothing here.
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
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.OtherAmountViewModel otheramount = mOtheramount;
        // Listeners are attached only when bit 0x4 is present. For example, flags of 0x2 left by
        // setOtheramount skip this block, and the views keep their existing listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNumberEight.setOnClickListener(mCallback101);
            this.tvNumberErase.setOnClickListener(mCallback105);
            this.tvNumberFive.setOnClickListener(mCallback98);
            this.tvNumberFour.setOnClickListener(mCallback97);
            this.tvNumberNine.setOnClickListener(mCallback102);
            this.tvNumberOne.setOnClickListener(mCallback94);
            this.tvNumberPoint.setOnClickListener(mCallback103);
            this.tvNumberSeven.setOnClickListener(mCallback100);
            this.tvNumberSix.setOnClickListener(mCallback99);
            this.tvNumberThree.setOnClickListener(mCallback96);
            this.tvNumberTwo.setOnClickListener(mCallback95);
            this.tvNumberZero.setOnClickListener(mCallback104);
            this.tvPlaceOrderOther.setOnClickListener(mCallback106);
        }
        // Runs the included toolbar's bindings on every pass, whichever bits were set.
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



        // Every case from 1 to 13 behaves the same way: if a view model is present, performClick
        // receives the clicked view. A null view model or an unmatched id does nothing and raises
        // no error.
        switch(sourceId) {
            case 1: {
                // otheramount != null
                otheramountJavaLangObjectNull = (otheramount) != (null);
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
