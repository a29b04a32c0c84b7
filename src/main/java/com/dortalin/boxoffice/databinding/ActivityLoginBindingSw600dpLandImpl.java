package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.generated.callback.OnClickListener;

/**
 * Binding for the sw600dp-land login layout; the three clickable views share one callback
 * dispatcher and all forward to the login view model.
 */
public class ActivityLoginBindingSw600dpLandImpl extends ActivityLoginBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 to 3 are left to tagged views, so
        // ids start at 4 and must stay below the count of 17 passed to mapBindings.
        sViewsWithIds.put(R.id.llMainLayoutLogin, 4);
        sViewsWithIds.put(R.id.txt_email, 5);
        sViewsWithIds.put(R.id.labelEmail, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.autocompleteEnterEmail, 8);
        sViewsWithIds.put(R.id.txt_password, 9);
        sViewsWithIds.put(R.id.labelPassword, 10);
        sViewsWithIds.put(R.id.edtPassword, 11);
        sViewsWithIds.put(R.id.txt_website, 12);
        sViewsWithIds.put(R.id.labelWebsite, 13);
        sViewsWithIds.put(R.id.edtWebsite, 14);
        sViewsWithIds.put(R.id.autocompleteEditTextView, 15);
        sViewsWithIds.put(R.id.chkRemember, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set so that the first executeBindings treats every binding as dirty.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback145;

    public ActivityLoginBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0 (the view model) is registered.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[7]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[11]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[14]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[9]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[12]
            );
        // Clearing the binding tags keeps these views from being mapped again if bind is called on
        // the same root.
        this.btnLogin.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 3);
        mCallback145 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings checks, so this causes the click
                // listeners to be attached again; bit 0x1 alone causes no view change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock only for the read, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the login variable; any other id is refused and false tells the caller
        // the variable does not belong here.
        if (15 == variableId) {
            setLogin((com.dortalin.boxoffice.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.dortalin.boxoffice.viewmodels.LoginViewModel Login) {
        // Registers the new model in local field slot 0 and drops the old one, so changes in a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((com.dortalin.boxoffice.viewmodels.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(com.dortalin.boxoffice.viewmodels.LoginViewModel Login, int fieldId) {
        // Field id 0 means the whole object changed; a change to a single property is ignored
        // because nothing in the layout reads it.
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
            // The flags are copied and cleared under the lock, so a change arriving during the
            // view updates marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.LoginViewModel login = mLogin;

        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are fixed objects that read mLogin when clicked, so they are attached
            // only once and a new model needs no rebinding.
            this.btnLogin.setOnClickListener(mCallback146);
            this.forgotPassword.setOnClickListener(mCallback145);
            this.txtSignUp.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // login
                com.dortalin.boxoffice.viewmodels.LoginViewModel login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                loginJavaLangObjectNull = (login) != (null);
                // A click that comes before a model is set does nothing.
                if (loginJavaLangObjectNull) {




                    login.performOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // login
                com.dortalin.boxoffice.viewmodels.LoginViewModel login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {




                    login.performOnClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // login
                com.dortalin.boxoffice.viewmodels.LoginViewModel login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {




                    login.performOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
