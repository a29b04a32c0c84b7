/*
 * Declares the binding type for the activity_forgot layout. It exposes the email field, its input
 * layout, the submit text and the included toolbar's own binding, plus a bindable ForgotViewModel.
 * The static inflate and bind methods resolve R.layout.activity_forgot to a concrete subclass,
 * which implements setForgot.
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

import com.google.android.material.textfield.TextInputLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.ForgotViewModel;

public abstract class ActivityForgotBinding extends ViewDataBinding {
    @NonNull
    public final BoxEditTextView edtEmail;
    @NonNull
    public final RawToolbarBinding layoutRawtoolbar;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final BoxTextView txtSubmit;
    /**
     * Written by the subclass's setForgot and read back by getForgot. It stays null until a view
     * model is set.
     */
    @Bindable
    protected ForgotViewModel mForgot;

    /**
     * The local field count tells the base class how many observable objects the subclass will
     * register.
     */
    protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxEditTextView edtEmail, RawToolbarBinding layoutRawtoolbar, TextInputLayout tilEmail,
        BoxTextView txtSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.layoutRawtoolbar = layoutRawtoolbar;
        this.tilEmail = tilEmail;
        this.txtSubmit = txtSubmit;
    }

    public abstract void setForgot(@Nullable ForgotViewModel forgot);

    @Nullable
    public ForgotViewModel getForgot() {
        return mForgot;
    }

    /**
     * The one-argument-less-component overloads use the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_forgot and returns the matching binding instance. When attachToRoot is
        // true the inflated view is added to root.
        return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from activity_forgot.
     */
    public static ActivityForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the activity_forgot layout id and casts it to this type.
        return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
    }
}
