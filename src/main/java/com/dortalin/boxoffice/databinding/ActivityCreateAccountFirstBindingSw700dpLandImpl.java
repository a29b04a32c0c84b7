/*
 * Binds a layout with a ScrollView root, five BoxEditTextView fields inside TextInputLayouts and
 * two BoxTextViews to a CreateAccountFirstViewModel. The dirty bits in mDirtyFlags are shared,
 * under the instance lock, by the setter, the observer callback and executeBindings. invalidateAll
 * in the constructor sets 0x2, and that bit alone makes executeBindings attach listeners to
 * txtNext and txtLoginHere. A view-model swap or change only sets 0x1. Clicks reach
 * _internalCallbackOnClick with a source id, and both ids pass the clicked view to the view model
 * that is current at click time.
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

public class ActivityCreateAccountFirstBindingSw700dpLandImpl extends ActivityCreateAccountFirstBinding implements OnClickListener.Listener {

    /**
     * The null value tells mapBindings that this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot table, for example R.id.tilPassword to 9 and R.id.edtPassword to 10. The
     * constructor later casts those slots to the base class's parameters. The root and the two
     * text views, in slots 0 to 2, are found by their binding tags rather than through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
     * Bit 0x1 marks a new or changed view model, and bit 0x2 marks a full rebind. The all-ones
     * start keeps the binding reported as pending until invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mCallback3 carries source id 1 and goes on txtNext; mCallback4 carries id 2 and goes on
     * txtLoginHere.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCreateAccountFirstBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used, 12 for edtRePassword, so indices 0 to 12 all
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountFirstBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves a single observed field, local id 0, which setCreateAccount
        // fills.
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
        // Clearing the locating tags happens after the views are stored in fields. setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtLoginHere.setTag(null);
        this.txtNext.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 must match the case labels in _internalCallbackOnClick, or clicks fall
        // through the switch and do nothing.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // This schedules the first binding pass with only bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags, rather than OR-ing them, discards 0x1, a bit that
                // executeBindings does not examine.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled, and other ids return false. The cast throws
        // ClassCastException for a non-null object of the wrong type.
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
        // This switches observation in slot 0 to the new view model. Passing null stops observing,
        // and later clicks are ignored.
        updateRegistration(0, CreateAccount);
        this.mCreateAccount = CreateAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 5 changed, and then a rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other localFieldId returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccount((com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAccount(com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel CreateAccount, int fieldId) {
        // A notification with field id 0 sets 0x1 and returns true. Other field ids return false,
        // so the binding is not marked dirty.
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
        // The flags are read and zeroed in one locked step, so a bit set mid-pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel createAccount = mCreateAccount;

        // The listeners are attached only when 0x2 is set. Because callbacks look up
        // mCreateAccount when clicked, a new view model takes effect without reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtLoginHere.setOnClickListener(mCallback4);
            this.txtNext.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: tapping txtLoginHere fires mCallback4 with source id 2, and the current view
        // model's performOnClick gets the txtLoginHere view. Case 1 does the same for txtNext.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel createAccount = mCreateAccount;
                boolean createAccountJavaLangObjectNull = false;
                createAccountJavaLangObjectNull = (createAccount) != (null);
                // A null view model makes the click a no-op.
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
