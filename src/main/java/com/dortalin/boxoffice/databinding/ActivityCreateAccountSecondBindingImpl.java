/*
 * Binds a layout made of a ScrollView root, five BoxEditTextViews, five TextInputLayouts, two
 * Spinners, an ImageView and two BoxTextViews to a CreateAccountSecondViewModel. The constructor
 * locates sixteen views in a bindings array and stores fifteen of them through the base class. It
 * then creates five OnClickListeners, each with its own source id, and calls invalidateAll.
 * mDirtyFlags is shared, under the instance lock, by setCreateAccountSecond, the change callback
 * and executeBindings. Only its 0x2 bit makes executeBindings attach the listeners. Every click
 * routes through _internalCallbackOnClick to the view model's performOnClick, using the view model
 * that is set when the click happens.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.generated.callback.OnClickListener;

public class ActivityCreateAccountSecondBindingImpl extends ActivityCreateAccountSecondBinding implements OnClickListener.Listener {

    /**
     * The null value means the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 to 15 are listed, for example R.id.spiCurrency to slot 14, which becomes
     * spiCurrency. The views in slots 0 to 5 are found from their binding tags: the root at 0,
     * imgBack at 1, edtTimeZone at 2, edtCurrency at 3, txtCreateAccount at 4 and txtLoginHere at
     * 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilPhoneNumber, 6);
        sViewsWithIds.put(R.id.edtPhoneNumber, 7);
        sViewsWithIds.put(R.id.tilOrganization, 8);
        sViewsWithIds.put(R.id.edtOrganization, 9);
        sViewsWithIds.put(R.id.tilWebsiteUrl, 10);
        sViewsWithIds.put(R.id.edtWebsiteUrl, 11);
        sViewsWithIds.put(R.id.spiTimeZone, 12);
        sViewsWithIds.put(R.id.tilTimeZone, 13);
        sViewsWithIds.put(R.id.spiCurrency, 14);
        sViewsWithIds.put(R.id.tilCurrency, 15);
    }
    /**
     * Bit 0x1 marks a new or changed view model, and bit 0x2 marks a full rebind. The all-ones
     * start counts as pending until the constructor's invalidateAll sets only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The callback fields map to source ids and views as follows: mCallback128 is id 1 on imgBack,
     * mCallback129 is id 2 on edtTimeZone, mCallback130 is id 3 on edtCurrency, mCallback131 is id
     * 4 on txtCreateAccount, and mCallback132 is id 5 on txtLoginHere.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityCreateAccountSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots give indices 0 to 15, the highest being tilCurrency.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the view model. The casts below must
        // follow the base constructor's parameter order, for example bindings[3] is edtCurrency
        // and bindings[2] is edtTimeZone.
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[9]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            );
        // These six views, the root among them, were found by their binding tags, and the tags are
        // cleared now that the views are held in fields. setRootTag then records this binding on
        // the root.
        this.edtCurrency.setTag(null);
        this.edtTimeZone.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCreateAccount.setTag(null);
        this.txtLoginHere.setTag(null);
        setRootTag(root);
        // The fields are created out of number order, so the id passed to each OnClickListener
        // decides the case that _internalCallbackOnClick runs. The field name does not.
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 4);
        mCallback132 = new OnClickListener(this, 5);
        mCallback130 = new OnClickListener(this, 3);
        // This schedules the first binding pass with only bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, a bit that executeBindings does not test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work, including 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and any other id returns false. A non-null value of the
        // wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setCreateAccountSecond((com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccountSecond(@Nullable com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel CreateAccountSecond) {
        // The new view model is observed in local slot 0 in place of the old one. With null
        // nothing is observed, and all five clicks become no-ops.
        updateRegistration(0, CreateAccountSecond);
        this.mCreateAccountSecond = CreateAccountSecond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountSecond((com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAccountSecond(com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel CreateAccountSecond, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Every other property id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits that another thread sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;

        // All five listeners are attached only on a full rebind. A replaced view model needs no
        // reattachment, since each callback reads mCreateAccountSecond when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.edtCurrency.setOnClickListener(mCallback130);
            this.edtTimeZone.setOnClickListener(mCallback129);
            this.imgBack.setOnClickListener(mCallback128);
            this.txtCreateAccount.setOnClickListener(mCallback131);
            this.txtLoginHere.setOnClickListener(mCallback132);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: tapping edtCurrency fires mCallback130 with source id 3, and the current view
        // model's performOnClick receives the edtCurrency view. All five cases do the same thing,
        // so the view model tells clicks apart by the view it is given. An id outside 1 to 5
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
                boolean createAccountSecondJavaLangObjectNull = false;
                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                // If no view model is set, the click does nothing.
                if (createAccountSecondJavaLangObjectNull) {
                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
                boolean createAccountSecondJavaLangObjectNull = false;
                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {
                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
                boolean createAccountSecondJavaLangObjectNull = false;
                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {
                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
                boolean createAccountSecondJavaLangObjectNull = false;
                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {
                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
                boolean createAccountSecondJavaLangObjectNull = false;
                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {
                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
