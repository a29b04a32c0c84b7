/*
 * Declares the binding for the checkout calculator layout. It holds final references to the amount
 * list, the included left-text toolbar and five text views, plus the AmountCalcViewmodel that
 * subclasses store through setCheckoutcalculator. The static inflate methods build the view tree
 * from R.layout.activity_checkout_calculator and return its binding, while bind attaches a binding
 * to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel;

public abstract class ActivityCheckoutCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSelectAmount;

  @NonNull
  public final RowToolbarLeftTextBinding toolbarMyCart;

  @NonNull
  public final BoxTextView tvAmountOfOrder;

  @NonNull
  public final BoxTextView tvChangeAmt;

  @NonNull
  public final BoxTextView tvOtherAmountLable;

  @NonNull
  public final BoxTextView tvPlaceorderBtn;

  @NonNull
  public final BoxTextView tvTotalDueAmount;

  /**
   * Set only through the abstract setter; getCheckoutcalculator returns it and gives null until a
   * setter call.
   */
  @Bindable
  protected AmountCalcViewmodel mCheckoutcalculator;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass registers; the
   * view arguments arrive already mapped from the inflated tree.
   */
  protected ActivityCheckoutCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvSelectAmount,
      RowToolbarLeftTextBinding toolbarMyCart, BoxTextView tvAmountOfOrder,
      BoxTextView tvChangeAmt, BoxTextView tvOtherAmountLable, BoxTextView tvPlaceorderBtn,
      BoxTextView tvTotalDueAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSelectAmount = rcvSelectAmount;
    this.toolbarMyCart = toolbarMyCart;
    this.tvAmountOfOrder = tvAmountOfOrder;
    this.tvChangeAmt = tvChangeAmt;
    this.tvOtherAmountLable = tvOtherAmountLable;
    this.tvPlaceorderBtn = tvPlaceorderBtn;
    this.tvTotalDueAmount = tvTotalDueAmount;
  }

  /**
   * Each implementation decides how storing the view model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setCheckoutcalculator(@Nullable AmountCalcViewmodel Checkoutcalculator);

  @Nullable
  public AmountCalcViewmodel getCheckoutcalculator() {
    return mCheckoutcalculator;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCheckoutCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutCalculatorBinding>inflateInternal(inflater, R.layout.activity_checkout_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityCheckoutCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutCalculatorBinding>inflateInternal(inflater, R.layout.activity_checkout_calculator, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; otherwise the cast in the overload below
   * does not hold.
   */
  public static ActivityCheckoutCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckoutCalculatorBinding)bind(component, view, R.layout.activity_checkout_calculator);
  }
}
