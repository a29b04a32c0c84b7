/*
 * Gives typed access to the first create-account screen: five text fields, their five input
 * layouts, and the Next and login-here text views, plus the view model that drives them. A
 * subclass constructor fills the final view fields from its inflated views, and the subclass's
 * setCreateAccount stores the view model that getCreateAccount later reads. The static inflate
 * overloads that take no component pass the default component on to the deprecated overloads,
 * which inflate through ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * instead wrap a view that is already inflated.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for activity_create_account_first: name, e-mail and password fields with their layouts; the view model lives in mCreateAccount.
 */
public abstract class ActivityCreateAccountFirstBinding extends ViewDataBinding {
    @NonNull
    public final BoxEditTextView edtEmail;
    @NonNull
    public final BoxEditTextView edtFirstName;
    @NonNull
    public final BoxEditTextView edtLastName;
    @NonNull
    public final BoxEditTextView edtPassword;
    @NonNull
    public final BoxEditTextView edtRePassword;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilRePassword;
    @NonNull
    public final BoxTextView txtLoginHere;
    @NonNull
    public final BoxTextView txtNext;
    /**
     * Only subclass setters write this, and getCreateAccount returns it unchanged, so it is null
     * until a view model has been set.
     */
    @Bindable
    protected CreateAccountFirstViewModel mCreateAccount;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass will
     * register. The view arguments are stored once into final fields, so each reference stays
     * fixed for the life of the binding.
     */
    protected ActivityCreateAccountFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxEditTextView edtEmail, BoxEditTextView edtFirstName, BoxEditTextView edtLastName, BoxEditTextView edtPassword, BoxEditTextView edtRePassword, TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilPassword, TextInputLayout tilRePassword, BoxTextView txtLoginHere, BoxTextView txtNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPassword = edtPassword;
        this.edtRePassword = edtRePassword;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPassword = tilPassword;
        this.tilRePassword = tilRePassword;
        this.txtLoginHere = txtLoginHere;
        this.txtNext = txtNext;
    }

    /**
     * Abstract so that the subclass can register the view model for change callbacks and schedule
     * a rebind along with storing the field.
     */
    public abstract void setCreateAccount(@Nullable CreateAccountFirstViewModel createAccount);

    @Nullable
    public CreateAccountFirstViewModel getCreateAccount() {
        return mCreateAccount;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root only affects layout parameters. attachToRoot decides whether the inflated
        // tree is added to root or returned on its own.
        return ViewDataBinding.<ActivityCreateAccountFirstBinding>inflateInternal(inflater, R.layout.activity_create_account_first, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false inflates the layout detached, with no layout parameters
        // taken from a parent.
        return ViewDataBinding.<ActivityCreateAccountFirstBinding>inflateInternal(inflater, R.layout.activity_create_account_first, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_create_account_first; the result is cast to this type.
     */
    public static ActivityCreateAccountFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAccountFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type for the
        // given layout id.
        return (ActivityCreateAccountFirstBinding)bind(component, view, R.layout.activity_create_account_first);
    }
}
