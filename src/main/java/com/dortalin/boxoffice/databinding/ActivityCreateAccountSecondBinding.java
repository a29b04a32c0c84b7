/*
 * Declares the binding for layout activity_create_account_second, with fifteen public view fields,
 * one bindable CreateAccountSecondViewModel, and static factories that inflate or bind that
 * layout. The constructor only stores views that a subclass has already located and cast.
 * setCreateAccountSecond is abstract, so the concrete binding decides how to register observation
 * and schedule rebinds. Each non-deprecated factory passes DataBindingUtil's default component to
 * the matching overload that takes a component, and those overloads call the ViewDataBinding
 * helpers.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel;

public abstract class ActivityCreateAccountSecondBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so it names the same view
     * instance for the whole life of the binding.
     */
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxEditTextView edtCurrency;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxEditTextView edtOrganization;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxEditTextView edtPhoneNumber;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxEditTextView edtTimeZone;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxEditTextView edtWebsiteUrl;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.Spinner spiCurrency;
    @NonNull
    public final android.widget.Spinner spiTimeZone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCurrency;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilOrganization;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilTimeZone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilWebsiteUrl;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtCreateAccount;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtLoginHere;
    /**
     * The concrete setter writes this field, and getCreateAccountSecond reads it. It is null until
     * a view model is set.
     */
    @Bindable
    protected CreateAccountSecondViewModel mCreateAccountSecond;

    /**
     * Many parameters share a type, so passing two BoxEditTextViews or TextInputLayouts in the
     * wrong order still compiles but stores the wrong view in a field. _localFieldCount is the
     * number of observable fields the subclass will watch.
     */
    protected ActivityCreateAccountSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 com.dortalin.boxoffice.utils.views.BoxEditTextView edtCurrency,
                                                 com.dortalin.boxoffice.utils.views.BoxEditTextView edtOrganization,
                                                 com.dortalin.boxoffice.utils.views.BoxEditTextView edtPhoneNumber,
                                                 com.dortalin.boxoffice.utils.views.BoxEditTextView edtTimeZone,
                                                 com.dortalin.boxoffice.utils.views.BoxEditTextView edtWebsiteUrl,
                                                 android.widget.ImageView imgBack, android.widget.Spinner spiCurrency,
                                                 android.widget.Spinner spiTimeZone,
                                                 com.google.android.material.textfield.TextInputLayout tilCurrency,
                                                 com.google.android.material.textfield.TextInputLayout tilOrganization,
                                                 com.google.android.material.textfield.TextInputLayout tilPhoneNumber,
                                                 com.google.android.material.textfield.TextInputLayout tilTimeZone,
                                                 com.google.android.material.textfield.TextInputLayout tilWebsiteUrl,
                                                 com.dortalin.boxoffice.utils.views.BoxTextView txtCreateAccount,
                                                 com.dortalin.boxoffice.utils.views.BoxTextView txtLoginHere) {
        // The base constructor is given the component, the root and the observed-field count
        // before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCurrency = edtCurrency;
        this.edtOrganization = edtOrganization;
        this.edtPhoneNumber = edtPhoneNumber;
        this.edtTimeZone = edtTimeZone;
        this.edtWebsiteUrl = edtWebsiteUrl;
        this.imgBack = imgBack;
        this.spiCurrency = spiCurrency;
        this.spiTimeZone = spiTimeZone;
        this.tilCurrency = tilCurrency;
        this.tilOrganization = tilOrganization;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilTimeZone = tilTimeZone;
        this.tilWebsiteUrl = tilWebsiteUrl;
        this.txtCreateAccount = txtCreateAccount;
        this.txtLoginHere = txtLoginHere;
    }

    /**
     * Implementations store the view model, observe it and request a rebind.
     */
    public abstract void setCreateAccountSecond(@Nullable CreateAccountSecondViewModel CreateAccountSecond);

    /**
     * Returns whatever view model was last set, or null if none has been set or null was set.
     */
    @Nullable
    public CreateAccountSecondViewModel getCreateAccountSecond() {
        return mCreateAccountSecond;
    }

    @NonNull
    public static ActivityCreateAccountSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAccountSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. The cast relies on that
        // layout id producing a binding of this type.
        return (ActivityCreateAccountSecondBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account_second, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateAccountSecondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAccountSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the returned root view has no parent until the
        // caller adds it.
        return (ActivityCreateAccountSecondBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account_second, null, false, component);
    }

    /**
     * Creates the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ActivityCreateAccountSecondBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAccountSecondBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to create for the view, and the
        // result is cast to this type.
        return (ActivityCreateAccountSecondBinding) bind(component, view, R.layout.activity_create_account_second);
    }
}
