/*
 * Gives typed access to the views of the adapter_my_cart_item layout: a ticket image, a delete
 * icon, the row container and four text views for name, detail and two prices. The static inflate
 * and bind calls pass the layout id to ViewDataBinding, which builds a concrete subclass. That
 * subclass's constructor fills the seven final fields exactly once. Callers hold only this
 * abstract type, so the same field names work whichever subclass was built.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.RoundRectCornerImageView;
import com.dortalin.boxoffice.utils.views.BoxTextView;

public abstract class AdapterMyCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItemCart;

  @NonNull
  public final RoundRectCornerImageView ivTicketMyCart;

  @NonNull
  public final LinearLayout llMainAdapterMyCart;

  @NonNull
  public final BoxTextView tvDetailOfItemMyCart;

  @NonNull
  public final BoxTextView tvNameOfItemMyCart;

  @NonNull
  public final BoxTextView tvPriceofItem;

  @NonNull
  public final BoxTextView tvPriceofItemAferPromo;

  /**
   * Only subclasses call this, and each view argument is stored exactly as passed in.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AdapterMyCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteItemCart, RoundRectCornerImageView ivTicketMyCart,
      LinearLayout llMainAdapterMyCart, BoxTextView tvDetailOfItemMyCart, BoxTextView tvNameOfItemMyCart,
      BoxTextView tvPriceofItem, BoxTextView tvPriceofItemAferPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItemCart = ivDeleteItemCart;
    this.ivTicketMyCart = ivTicketMyCart;
    this.llMainAdapterMyCart = llMainAdapterMyCart;
    this.tvDetailOfItemMyCart = tvDetailOfItemMyCart;
    this.tvNameOfItemMyCart = tvNameOfItemMyCart;
    this.tvPriceofItem = tvPriceofItem;
    this.tvPriceofItemAferPromo = tvPriceofItemAferPromo;
  }

  @NonNull
  public static AdapterMyCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component argument from the default set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static AdapterMyCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.adapter_my_cart_item into root and returns the binding
    // created for the new view tree. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterMyCartItemBinding>inflateInternal(inflater, R.layout.adapter_my_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the result is detached until an adapter or caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static AdapterMyCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AdapterMyCartItemBinding>inflateInternal(inflater, R.layout.adapter_my_cart_item, null, false, component);
  }

  @NonNull
  public static AdapterMyCartItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, such as a recycled row, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} or make sure that contains
   * DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#bind(View, int)}.
   */
  @Deprecated
  public static AdapterMyCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against R.layout.adapter_my_cart_item and casts it, so the view must be
    // the root of that layout.
    return (AdapterMyCartItemBinding)bind(component, view, R.layout.adapter_my_cart_item);
  }
}
