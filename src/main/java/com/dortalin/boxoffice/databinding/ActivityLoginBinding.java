/*
 * Gives typed access to the views of the login layout and holds the login view model for the
 * binding subclasses. The static inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.activity_login, and the data binding library builds the concrete subclass that fills
 * the view fields through the constructor. Subclasses implement setLogin, which is the only shown
 * path that stores mLogin, so getLogin returns whatever model was last set.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for activity_login: the domain, e-mail and password fields, remember-me and the three clickable labels; the view model lives in mLogin.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autocompleteEditTextView;
    @NonNull
    public final AutoCompleteTextView autocompleteEnterEmail;
    @NonNull
    public final BoxTextView btnLogin;
    @NonNull
    public final CheckBox chkRemember;
    @NonNull
    public final BoxEditTextView edtEmail;
    @NonNull
    public final BoxEditTextView edtPassword;
    @NonNull
    public final BoxEditTextView edtWebsite;
    @NonNull
    public final BoxTextView forgotPassword;
    @NonNull
    public final TextInputLayout labelEmail;
    @NonNull
    public final TextInputLayout labelPassword;
    @NonNull
    public final TextInputLayout labelWebsite;
    @NonNull
    public final LinearLayout llMainLayoutLogin;
    @NonNull
    public final BoxTextView txtEmail;
    @NonNull
    public final BoxTextView txtPassword;
    @NonNull
    public final BoxTextView txtSignUp;
    @NonNull
    public final BoxTextView txtWebsite;
    /**
     * Writing this field directly skips the registration, dirty flag and rebind that setLogin
     * performs, so it is assigned only through setLogin.
     */
    @Bindable
    protected LoginViewModel mLogin;

    /**
     * The view arguments must stay in this order, because subclasses pass them as casts of fixed
     * slots in their bindings array; swapping two parameters of the same type would compile but
     * wire the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autocompleteEditTextView, AutoCompleteTextView autocompleteEnterEmail, BoxTextView btnLogin, CheckBox chkRemember, BoxEditTextView edtEmail, BoxEditTextView edtPassword, BoxEditTextView edtWebsite, BoxTextView forgotPassword, TextInputLayout labelEmail, TextInputLayout labelPassword, TextInputLayout labelWebsite, LinearLayout llMainLayoutLogin, BoxTextView txtEmail, BoxTextView txtPassword, BoxTextView txtSignUp, BoxTextView txtWebsite) {
        // _localFieldCount sizes the observer slots in the base class; the subclasses pass 1,
        // which holds only the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteEditTextView = autocompleteEditTextView;
        this.autocompleteEnterEmail = autocompleteEnterEmail;
        this.btnLogin = btnLogin;
        this.chkRemember = chkRemember;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtWebsite = edtWebsite;
        this.forgotPassword = forgotPassword;
        this.labelEmail = labelEmail;
        this.labelPassword = labelPassword;
        this.labelWebsite = labelWebsite;
        this.llMainLayoutLogin = llMainLayoutLogin;
        this.txtEmail = txtEmail;
        this.txtPassword = txtPassword;
        this.txtSignUp = txtSignUp;
        this.txtWebsite = txtWebsite;
    }

    /**
     * Implementations register the model in observer slot 0, store it in mLogin, mark it dirty and
     * request a rebind, so a null argument simply leaves clicks with no model to forward to.
     */
    public abstract void setLogin(@Nullable LoginViewModel login);

    @Nullable
    public LoginViewModel getLogin() {
        // Returns null until setLogin has been called.
        return mLogin;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login into root and then builds the binding for the
        // new views; with attachToRoot false the views are not added to root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout parameters of the layout's root
        // element, so the caller must supply them when adding the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_login; the result is cast to this type.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the existing view; the
        // returned ViewDataBinding is then cast to this base type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
