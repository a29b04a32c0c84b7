/*
 * Declares the typed view holder for the terminal layout. It has five public view fields fixed at
 * construction, a bindable TerminalViewModel slot that subclasses fill through setViewModel, and
 * static factories. The inflate overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which inflate R.layout.fragment_terminal
 * through ViewDataBinding.inflateInternal. The bind methods do the same for a view that is already
 * inflated.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel;

public abstract class FragmentTerminalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrollView backdrop;

  @NonNull
  public final Button deviceTypeButton;

  @NonNull
  public final Button discoverButton;

  @NonNull
  public final Switch simulatedSwitch;

  /**
   * Read by getViewModel exactly as stored; subclasses write it in setViewModel.
   */
  @Bindable
  protected TerminalViewModel mViewModel;

  protected FragmentTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ScrollView backdrop, Button deviceTypeButton, Button discoverButton,
      Switch simulatedSwitch) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.deviceTypeButton = deviceTypeButton;
    this.discoverButton = discoverButton;
    this.simulatedSwitch = simulatedSwitch;
  }

  public abstract void setViewModel(@Nullable TerminalViewModel viewModel);

  @Nullable
  public TerminalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so they keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTerminalBinding>inflateInternal(inflater, R.layout.fragment_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentTerminalBinding>inflateInternal(inflater, R.layout.fragment_terminal, null, false, component);
  }

  @NonNull
  public static FragmentTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for view against the fragment_terminal layout id,
    // and the result is cast to this type.
    return (FragmentTerminalBinding)bind(component, view, R.layout.fragment_terminal);
  }
}
