/*
 * Declares the binding type for the list_item_event layout: two TextView fields, message and
 * method, plus an Event kept in mEvent. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.list_item_event, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind attaches this type to a view that has
 * already been inflated. setEvent is abstract, so the concrete subclass decides how a new Event
 * reaches the two views.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.model.Event;

public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView method;

  /**
   * Written by the subclass's setEvent and returned unchanged by getEvent; it is null until
   * setEvent is called.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount is the number of watched fields the subclass tracks. The two views come from
   * the subclass's mapped bindings array.
   */
  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView method) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.method = method;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so parent and attach behaviour come from root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_event into root when attachToRoot is true. The generic argument fixes the
    // returned binding type.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call to this type for the list_item_event layout.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
