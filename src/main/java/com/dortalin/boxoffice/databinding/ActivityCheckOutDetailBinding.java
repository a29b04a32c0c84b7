/*
 * Declares typed references to the views of the activity_check_out_detail layout, the bindable
 * check-out view model and the factory methods, and leaves setCheckOut to a subclass. Each inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.activity_check_out_detail. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields
 * are final and set once in the constructor, so a subclass must supply every view when it is
 * built.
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
import com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel;

public abstract class ActivityCheckOutDetailBinding extends ViewDataBinding {
  public final BoxEditTextView edtEmail;

  public final BoxEditTextView edtFirstName;

  public final BoxEditTextView edtLastName;

  public final BoxEditTextView edtSelectCustomer;

  public final BoxEditTextView edtZipCode;

  /**
   * This field holds the binding of an included toolbar layout, not a view.
   */
  public final RawToolbarBinding llTopBar;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilFirstName;

  public final TextInputLayout tilLastName;

  public final TextInputLayout tilZipCode;

  public final BoxTextView txtPay;

  /**
   * The subclass setCheckOut writes this field, and getCheckOut returns it. It stays null until a
   * model is set.
   */
  @Bindable
  protected CheckOutDetailViewModel mCheckOut;

  /**
   * Arguments are assigned strictly in this order. A subclass that casts views out of a mapped
   * array must pass them in the same order.
   */
  protected ActivityCheckOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxEditTextView edtEmail, BoxEditTextView edtFirstName, BoxEditTextView edtLastName,
      BoxEditTextView edtSelectCustomer, BoxEditTextView edtZipCode, RawToolbarBinding llTopBar,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilZipCode, BoxTextView txtPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtSelectCustomer = edtSelectCustomer;
    this.edtZipCode = edtZipCode;
    this.llTopBar = llTopBar;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilZipCode = tilZipCode;
    this.txtPay = txtPay;
  }

  public abstract void setCheckOut(@Nullable CheckOutDetailViewModel checkOut);

  @Nullable
  public CheckOutDetailViewModel getCheckOut() {
    return mCheckOut;
  }

  @NonNull
  public static ActivityCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<ActivityCheckOutDetailBinding>inflateInternal(inflater, R.layout.activity_check_out_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityCheckOutDetailBinding>inflateInternal(inflater, R.layout.activity_check_out_detail, null, false, component);
  }

  public static ActivityCheckOutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityCheckOutDetailBinding)bind(component, view, R.layout.activity_check_out_detail);
  }
}
