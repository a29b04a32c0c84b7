package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.generated.callback.OnClickListener;

/**
 * Binding for the default variant of the first create-account layout; both click sources
 * forward to the view model's performOnClick.
 */
public class ActivityCreateAccountFirstBindingImpl extends ActivityCreateAccountFirstBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; slots 0 to 2 are left to views
        // tagged in the layout, so the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilFirstName, 3);
        sViewsWithIds.put(R.id.edtFirstName, 4);
        sViewsWithIds.put(R.id.tilLastName, 5);
        sViewsWithIds.put(R.id.edtLastName, 6);
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.tilRePassword, 11);
        sViewsWithIds.put(R.id.edtRePassword, 12);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityCreateAccountFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must cover the highest slot used, 12 for edtRePassword, or mapBindings would have no
        // room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is registered, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[6]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tags on bound views keeps them from being taken for layout binding tags
        // later.
        this.mboundView0.setTag(null);
        this.txtLoginHere.setTag(null);
        this.txtNext.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick; txtNext gets 1 and
        // txtLoginHere gets 2.
        mCallback85 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the one-time listener setup; bit 0x1 marks a view model change,
                // which no binding here reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id used for createAccount; any other id is declined by returning
        // false.
        if (5 == variableId) {
            setCreateAccount((com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccount(@Nullable com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel CreateAccount) {
        // Observes the new view model at local field 0 and stops observing the previous one, so
        // its changes reach onFieldChange.
        updateRegistration(0, CreateAccount);
        this.mCreateAccount = CreateAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccount((com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAccount(com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel CreateAccount, int fieldId) {
        // Field id 0 means all properties changed; other field ids are ignored because nothing
        // here reads them.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while bindings run sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel createAccount = mCreateAccount;

        // Listeners are attached only on the full invalidate pass, not when just the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtLoginHere.setOnClickListener(mCallback86);
            this.txtNext.setOnClickListener(mCallback85);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel createAccount = mCreateAccount;
                boolean createAccountJavaLangObjectNull = false;
                createAccountJavaLangObjectNull = (createAccount) != (null);
                // With no view model set, clicks are dropped.
                if (createAccountJavaLangObjectNull) {
                    createAccount.performOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel createAccount = mCreateAccount;
                boolean createAccountJavaLangObjectNull = false;
                createAccountJavaLangObjectNull = (createAccount) != (null);
                if (createAccountJavaLangObjectNull) {
                    createAccount.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
