/*
 * Binds the second create-account screen, in its sw700dp landscape layout, to a
 * CreateAccountSecondViewModel. Clicks on the back image, time zone field, currency field,
 * create-account text and login-here text all go to the view model's performOnClick. The
 * constructor fills a 16-slot view array, passes the typed views to the superclass, creates five
 * numbered click listeners and invalidates everything. mDirtyFlags uses bit 0x1 for a new or
 * changed view model and 0x2 for a full invalidation. executeBindings snapshots and clears the
 * flags under the lock and attaches the listeners only on 0x2, and each click reads whichever view
 * model is current at that moment.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel;

public class ActivityCreateAccountSecondBindingSw700dpLandImpl extends ActivityCreateAccountSecondBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    /**
     * Null because no other layouts are included here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the id-only views slots 6–15. Slots 0–5 are the root ScrollView and the five clickable
     * views, as the constructor's casts show.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Each callback carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-element array whose indexes match the private
     * constructor's casts.
     */
    public ActivityCreateAccountSecondBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountSecondBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model observed slot 0. Slot indexes are fixed
        // per view, e.g. bindings[2] is the time zone field and bindings[3] the currency field.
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
        // Removes the tags that located these views during mapping.
        this.edtCurrency.setTag(null);
        this.edtTimeZone.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCreateAccount.setTag(null);
        this.txtLoginHere.setTag(null);
        // Associates this binding with the root so lookups from the root find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        // Ids: 1 back image, 2 time zone field, 3 currency field, 4 create-account text, 5
        // login-here text.
        mCallback13 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // This runs last because the first executeBindings pass needs the listeners above to
        // exist.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the only bit executeBindings acts on, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true between any setter, field change or invalidation and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 6 (createAccountSecond, as notifyPropertyChanged uses); any other id returns
     * false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setCreateAccountSecond((CreateAccountSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the view model in slot 0 so its change events reach onFieldChange. It then stores
     * the view model, sets 0x1, notifies this binding's observers of property 6 and requests a
     * rebind. Passing null is allowed and turns clicks into no-ops.
     */
    @Override
    public void setCreateAccountSecond(@Nullable CreateAccountSecondViewModel CreateAccountSecond) {
        updateRegistration(0, CreateAccountSecond);
        this.mCreateAccountSecond = CreateAccountSecond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Returning false tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountSecond((CreateAccountSecondViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a whole-object change, by setting 0x1. Per-property changes return
     * false since this layout binds none of them.
     */
    private boolean onChangeCreateAccountSecond(CreateAccountSecondViewModel CreateAccountSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so bits set during the view updates survive
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
        // Listeners are attached only on full invalidation. Example: the constructor leaves 0x2
        // and all five get attached. A later view-model change leaves 0x1, and 0x1 & 0x2 is 0, so
        // no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.edtCurrency.setOnClickListener(mCallback11);
            this.edtTimeZone.setOnClickListener(mCallback10);
            this.imgBack.setOnClickListener(mCallback9);
            this.txtCreateAccount.setOnClickListener(mCallback12);
            this.txtLoginHere.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mCreateAccountSecond to a local, skips the call when it is null and
        // otherwise passes the clicked view to performOnClick. That view is the only thing telling
        // the view model which of the five was clicked.
        switch(sourceId) {
            // Back image.
            case 1: {
                // localize variables for thread safety
                // createAccountSecond != null
                boolean createAccountSecondJavaLangObjectNull = false;
                // createAccountSecond
                CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;



                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {




                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            // Time zone field.
            case 2: {
                // localize variables for thread safety
                // createAccountSecond != null
                boolean createAccountSecondJavaLangObjectNull = false;
                // createAccountSecond
                CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;



                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {




                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            // Currency field.
            case 3: {
                // localize variables for thread safety
                // createAccountSecond != null
                boolean createAccountSecondJavaLangObjectNull = false;
                // createAccountSecond
                CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;



                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {




                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            // Create-account text.
            case 4: {
                // localize variables for thread safety
                // createAccountSecond != null
                boolean createAccountSecondJavaLangObjectNull = false;
                // createAccountSecond
                CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;



                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {




                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
            // Login-here text.
            case 5: {
                // localize variables for thread safety
                // createAccountSecond != null
                boolean createAccountSecondJavaLangObjectNull = false;
                // createAccountSecond
                CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;



                createAccountSecondJavaLangObjectNull = (createAccountSecond) != (null);
                if (createAccountSecondJavaLangObjectNull) {




                    createAccountSecond.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
