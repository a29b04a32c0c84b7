/*
 * Declares the binding type for the list_item_reader layout: one Button, readerName, plus two
 * values, a ReaderClickListener handler and a Reader item, each with an abstract setter and a
 * plain getter. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.list_item_reader, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind attaches this type to a view that has already been
 * inflated. The concrete subclass decides how the item and handler reach readerName.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener;
import com.stripe.stripeterminal.model.external.Reader;

public abstract class ListItemReaderBinding extends ViewDataBinding {
  @NonNull
  public final Button readerName;

  /**
   * Written by the subclass's setHandler; getHandler returns it unchanged, and it stays null until
   * set.
   */
  @Bindable
  protected ReaderClickListener mHandler;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, and it stays null until set.
   */
  @Bindable
  protected Reader mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; readerName comes from the subclass's
   * mapped bindings array.
   */
  protected ListItemReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button readerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerName = readerName;
  }

  /**
   * The subclass implements this; it stores the listener and decides when readerName is updated.
   */
  public abstract void setHandler(@Nullable ReaderClickListener handler);

  @Nullable
  public ReaderClickListener getHandler() {
    return mHandler;
  }

  /**
   * The subclass implements this for the Reader shown by this row.
   */
  public abstract void setItem(@Nullable Reader item);

  @Nullable
  public Reader getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_reader into root when attachToRoot is true and returns the typed binding.
    return ViewDataBinding.<ListItemReaderBinding>inflateInternal(inflater, R.layout.list_item_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned detached.
    return ViewDataBinding.<ListItemReaderBinding>inflateInternal(inflater, R.layout.list_item_reader, null, false, component);
  }

  public static ListItemReaderBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call to this type for the list_item_reader layout.
    return (ListItemReaderBinding)bind(component, view, R.layout.list_item_reader);
  }
}
