/*
 * Abstract binding for the raw_toolbar layout, exposing its back image and its title and subtitle
 * text views as final fields. The static inflate and bind overloads all end in ViewDataBinding
 * with R.layout.raw_toolbar, and the data binding runtime builds the concrete binding.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;

public abstract class RawToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final BoxTextView txtRawSubtitle;

  @NonNull
  public final BoxTextView txtRawTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored
   * unchanged.
   */
  protected RawToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, BoxTextView txtRawSubtitle, BoxTextView txtRawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtRawSubtitle = txtRawSubtitle;
    this.txtRawTitle = txtRawTitle;
  }

  @NonNull
  public static RawToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RawToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates raw_toolbar under root and returns its binding. attachToRoot has
    // the usual LayoutInflater meaning: when it is true the new view is added to root.
    return (RawToolbarBinding)ViewDataBinding.<RawToolbarBinding>inflateInternal(inflater, R.layout.raw_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RawToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @NonNull
  @Deprecated
  public static RawToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached, and any layout parameters of its root
    // element are not taken from a parent.
    return (RawToolbarBinding)ViewDataBinding.<RawToolbarBinding>inflateInternal(inflater, R.layout.raw_toolbar, null, false, component);
  }

  public static RawToolbarBinding bind(@NonNull View view) {
    // view must be the root of an already inflated raw_toolbar layout; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method should not be called directly.
   */
  @Deprecated
  public static RawToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view.
    return (RawToolbarBinding)bind(component, view, R.layout.raw_toolbar);
  }
}
