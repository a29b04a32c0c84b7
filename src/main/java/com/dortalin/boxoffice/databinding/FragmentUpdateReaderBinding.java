/*
 * Declares the typed view holder for the reader update layout. It has ten public view fields set
 * once in the constructor, a bindable UpdateReaderViewModel slot that subclasses write through
 * setViewModel, and inflate and bind factories for R.layout.fragment_update_reader. The overloads
 * without a component fetch the default DataBindingComponent and delegate to the deprecated
 * overloads that take one. Callers reach the views through the fields and the model through
 * getViewModel.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel;

public abstract class FragmentUpdateReaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrollView backdrop;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button checkForUpdateButton;

  @NonNull
  public final TextView checkForUpdateDescription;

  @NonNull
  public final Button currentVersion;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView installDisclaimer;

  @NonNull
  public final TextView readerDescription;

  @NonNull
  public final TextView readerVersion;

  /**
   * getViewModel returns this as stored; subclasses assign it in setViewModel.
   */
  @Bindable
  protected UpdateReaderViewModel mViewModel;

  protected FragmentUpdateReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ScrollView backdrop, TextView cancelButton,
      Button checkForUpdateButton, TextView checkForUpdateDescription, Button currentVersion,
      TextView doneButton, TextView installDisclaimer, TextView readerDescription,
      TextView readerVersion) {
    // _localFieldCount goes straight to the base class as the number of observed fields. The ten
    // views must arrive already found and in this parameter order, since each is stored in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.cancelButton = cancelButton;
    this.checkForUpdateButton = checkForUpdateButton;
    this.checkForUpdateDescription = checkForUpdateDescription;
    this.currentVersion = currentVersion;
    this.doneButton = doneButton;
    this.installDisclaimer = installDisclaimer;
    this.readerDescription = readerDescription;
    this.readerVersion = readerVersion;
  }

  public abstract void setViewModel(@Nullable UpdateReaderViewModel viewModel);

  @Nullable
  public UpdateReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so their LayoutInflater meaning holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateReaderBinding>inflateInternal(inflater, R.layout.fragment_update_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place getRoot() into a view tree
    // itself.
    return ViewDataBinding.<FragmentUpdateReaderBinding>inflateInternal(inflater, R.layout.fragment_update_reader, null, false, component);
  }

  @NonNull
  public static FragmentUpdateReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with the fragment_update_reader layout id, so view is
    // expected to be the root of that layout once inflated.
    return (FragmentUpdateReaderBinding)bind(component, view, R.layout.fragment_update_reader);
  }
}
