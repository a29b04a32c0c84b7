/*
 * Declares the view fields and the view model holder for the activity_my_cart layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_cart, and the library returns the concrete subclass for that layout. The
 * non-deprecated overloads only add DataBindingUtil's default component. The view fields are final
 * and are set once in the constructor, while mMyCart changes only through setMyCart.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.MyCartViewModel;

/**
 * ActivityMyCartBindingImpl supplies setMyCart and the binding logic, and passes every view to
 * this constructor already found and cast.
 */
public abstract class ActivityMyCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppliedPromo;

  @NonNull
  public final LinearLayout llMainCartWithList;

  @NonNull
  public final LinearLayout llMainNoCartItem;

  @NonNull
  public final LinearLayout llTotalTax;

  @NonNull
  public final LinearLayout llTotalofCart;

  @NonNull
  public final RecyclerView rcvCartItems;

  /**
   * A binding object of its own for the included toolbar layout rather than a plain view, so the
   * toolbar's views are reached through it.
   */
  @NonNull
  public final RowToolbarLeftTextBinding toolbarMyCart;

  @NonNull
  public final BoxTextView tvAppliedPromoCode;

  @NonNull
  public final BoxTextView tvApplyPromo;

  @NonNull
  public final BoxTextView tvCancelBtn;

  @NonNull
  public final BoxTextView tvCashBtn;

  @NonNull
  public final BoxTextView tvLineBelowApplyPromo;

  @NonNull
  public final BoxTextView tvRemovePromocode;

  @NonNull
  public final BoxTextView tvSquareBtn;

  @NonNull
  public final BoxTextView tvStartOrderBtn;

  @NonNull
  public final BoxTextView tvTotalOfCart;

  @NonNull
  public final BoxTextView tvTotalTaxOfCart;

  @Bindable
  protected MyCartViewModel mMyCart;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; every other argument is
   * stored as given, one view per field.
   */
  protected ActivityMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppliedPromo, LinearLayout llMainCartWithList, LinearLayout llMainNoCartItem,
      LinearLayout llTotalTax, LinearLayout llTotalofCart, RecyclerView rcvCartItems,
      RowToolbarLeftTextBinding toolbarMyCart, BoxTextView tvAppliedPromoCode, BoxTextView tvApplyPromo,
      BoxTextView tvCancelBtn, BoxTextView tvCashBtn, BoxTextView tvLineBelowApplyPromo,
      BoxTextView tvRemovePromocode, BoxTextView tvSquareBtn, BoxTextView tvStartOrderBtn,
      BoxTextView tvTotalOfCart, BoxTextView tvTotalTaxOfCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppliedPromo = llAppliedPromo;
    this.llMainCartWithList = llMainCartWithList;
    this.llMainNoCartItem = llMainNoCartItem;
    this.llTotalTax = llTotalTax;
    this.llTotalofCart = llTotalofCart;
    this.rcvCartItems = rcvCartItems;
    this.toolbarMyCart = toolbarMyCart;
    this.tvAppliedPromoCode = tvAppliedPromoCode;
    this.tvApplyPromo = tvApplyPromo;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCashBtn = tvCashBtn;
    this.tvLineBelowApplyPromo = tvLineBelowApplyPromo;
    this.tvRemovePromocode = tvRemovePromocode;
    this.tvSquareBtn = tvSquareBtn;
    this.tvStartOrderBtn = tvStartOrderBtn;
    this.tvTotalOfCart = tvTotalOfCart;
    this.tvTotalTaxOfCart = tvTotalTaxOfCart;
  }

  /**
   * In ActivityMyCartBindingImpl this registers the model for change tracking, stores it in
   * mMyCart and requests a rebind.
   */
  public abstract void setMyCart(@Nullable MyCartViewModel MyCart);

  @Nullable
  public MyCartViewModel getMyCart() {
    // Returns whatever was last set, which may be null.
    return mMyCart;
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here component is typed Object and is passed unchanged to the library.
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, null, false, component);
  }

  @NonNull
  public static ActivityMyCartBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_cart instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's return type to this class.
    return (ActivityMyCartBinding)ViewDataBinding.<ActivityMyCartBinding>bind(component, view, R.layout.activity_my_cart);
  }
}
