/*
 * Binds the second create-account screen, in its sw600dp landscape layout, to a
 * CreateAccountSecondViewModel, and sends clicks on five views to the view model's performOnClick.
 * The constructor maps the view tree into a 16-slot array and passes the typed views to the
 * superclass. It then creates one numbered click listener per clickable view and marks everything
 * dirty. In mDirtyFlags, bit 0x1 records a new or changed view model and bit 0x2 records a full
 * invalidation. executeBindings reads and clears these bits under the lock, and it attaches the
 * listeners only when 0x2 is set. Each click reads the current view model, so a replaced view
 * model needs no rebind to receive clicks.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel;

public class ActivityCreateAccountSecondBindingSw600dpLandImpl extends ActivityCreateAccountSecondBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6–15 of the bindings array. Slots 0–5 hold the root ScrollView and
     * the five clickable views, as the constructor's casts show.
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
    private final View.OnClickListener mCallback126;
    /**
     * Each callback pairs this binding with a source id from 1 to 5, and _internalCallbackOnClick
     * switches on that id.
     */
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-element array whose indexes match the casts in the
     * private constructor.
     */
    public ActivityCreateAccountSecondBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountSecondBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the view model. Each array slot
        // goes to a fixed view, e.g. bindings[1] is the back ImageView and bindings[4] and
        // bindings[5] are the two BoxTextViews.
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
        // Clears the tags that were used to find these views while mapping.
        this.edtCurrency.setTag(null);
        this.edtTimeZone.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCreateAccount.setTag(null);
        this.txtLoginHere.setTag(null);
        // Ties this binding to the root view so later lookups from the root return it.
        setRootTag(root);
        // listeners
        mCallback126 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 back image, 2 time zone field, 3 currency field, 4 create-account text, 5
        // login-here text. executeBindings attaches them in that order.
        mCallback127 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 5);
        mCallback124 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 rather than OR-ing it in, then schedules a rebind that will
     * attach all five listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter, field change or invalidation until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 6 (createAccountSecond, the same id passed to notifyPropertyChanged) is accepted;
     * any other id returns false. A value of the wrong type throws ClassCastException at the cast.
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
     * Registers the view model under observed slot 0 so its change notifications reach
     * onFieldChange. It then stores the view model, sets bit 0x1, notifies observers of this
     * binding about property 6 and requests a rebind. Setting null is allowed; clicks then do
     * nothing.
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
     * Only observed slot 0 exists. A false return means no rebind is needed.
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
     * Only fieldId 0, a change to the whole object, sets 0x1 and returns true. Changes to single
     * properties are ignored because nothing on this layout reads them.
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
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateAccountSecondViewModel createAccountSecond = mCreateAccountSecond;
        // Only a full invalidation attaches listeners. After the constructor the flags are 0x2 and
        // all five are attached. A later setCreateAccountSecond leaves 0x1, and 0x1 & 0x2 = 0, so
        // nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.edtCurrency.setOnClickListener(mCallback125);
            this.edtTimeZone.setOnClickListener(mCallback124);
            this.imgBack.setOnClickListener(mCallback123);
            this.txtCreateAccount.setOnClickListener(mCallback126);
            this.txtLoginHere.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mCreateAccountSecond once into a local and forwards the clicked view
        // only when it is non-null. The view model can therefore tell the five sources apart only
        // by the view it receives.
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
