/*
 * Base binding for the export-report screen. It holds final references to the layout's email
 * field, event and survey radio groups and buttons, top bar, included toolbar row and send-report
 * text, plus a bindable ExportFragmentViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_export_report, so the concrete
 * subclass returned depends on which layout variant was inflated. Subclasses implement
 * setExportModel and the rebinding. Callers inflate or bind first and then set the model, because
 * the send-report click acts only when a model is present.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel;

public abstract class FragmentExportReportBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BoxEditTextView edtEmail;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final ScrollView llMainContainer;

  @NonNull
  public final LinearLayout llSurvey;

  /**
   * This is the binding object of the included toolbar row, not a view. Subclasses forward
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final RowToolbarLeftTextBinding llToolbarSideText;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbJustTime;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgEvents;

  @NonNull
  public final RadioGroup rgSurvey;

  @NonNull
  public final BoxTextView txtSendReport;

  /**
   * Subclasses read this field at click time to reach sendReport. It stays null until
   * setExportModel or setVariable with id 9 stores a model.
   */
  @Bindable
  protected ExportFragmentViewModel mExportModel;

  protected FragmentExportReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxEditTextView edtEmail, LinearLayout llEvents, ScrollView llMainContainer,
      LinearLayout llSurvey, RowToolbarLeftTextBinding llToolbarSideText, LinearLayout llTopBar,
      RadioButton rbAll, RadioButton rbJustTime, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgEvents, RadioGroup rgSurvey, BoxTextView txtSendReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.llEvents = llEvents;
    this.llMainContainer = llMainContainer;
    this.llSurvey = llSurvey;
    this.llToolbarSideText = llToolbarSideText;
    this.llTopBar = llTopBar;
    this.rbAll = rbAll;
    this.rbJustTime = rbJustTime;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgEvents = rgEvents;
    this.rgSurvey = rgSurvey;
    this.txtSendReport = txtSendReport;
  }

  /**
   * Each subclass stores the model, sets dirty bit 0x2, notifies property id 9 and requests a
   * rebind.
   */
  public abstract void setExportModel(@Nullable ExportFragmentViewModel exportModel);

  @Nullable
  public ExportFragmentViewModel getExportModel() {
    // Returns the model exactly as last set, or null if none was set.
    return mExportModel;
  }

  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers avoid the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, null, false, component);
  }

  @NonNull
  public static FragmentExportReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_export_report instead of inflating a new one.
    return (FragmentExportReportBinding)bind(component, view, R.layout.fragment_export_report);
  }
}
