/*
 * Layout view for the enum chooser. It injects its presenter from the screen component when
 * constructed, binds to it on attach and unbinds on detach, and forwards user checks and re-taps
 * to the presenter as row indexes. The presenter drives the view back through the package-private
 * setters. suppressCheckChangeEvent tells programmatic check changes apart from user ones, so the
 * presenter is not told about changes it caused itself.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.CheckableGroups;
import com.squareup.util.Views;
import com.squareup.widgets.CheckableGroup;

import java.util.List;

import javax.inject.Inject;

public class ChooseEnumAttributeViewV2 extends LinearLayout {
  @Inject ChooseEnumAttributeScreenV2.Presenter presenter;

  private CheckableGroup enumOptions;
  private ActionBarView actionBar;

  // ignore onCheckChanged events caused by programmatic check changes
  private boolean suppressCheckChangeEvent;

  public ChooseEnumAttributeViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor, so the presenter is set before onFinishInflate
    // installs listeners that call it.
    Components.component(context, ChooseEnumAttributeScreenV2.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);

    enumOptions = (CheckableGroup) Views.findById(this, R.id.crm_enum_options);

    // checkableId is the index given to the row in addEnumOptions, so it is passed straight
    // through as the enum value index.
    enumOptions.setOnCheckedChangeListener((group, checkableId, checkedId) -> {
      if (!suppressCheckChangeEvent) {
        presenter.onEnumSelected(checkableId);
      }
    });

    // When a checked row is tapped again, the presenter removes the value first. The row is then
    // unchecked with events suppressed, so the change listener does not add the value back.
    enumOptions.setOnCheckedClickListener((group, checkableId) -> {
      presenter.onEnumReselected(checkableId);
      suppressCheckChangeEvent = true;
      enumOptions.uncheck(checkableId);
      suppressCheckChangeEvent = false;
      return true;
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped from the presenter before the superclass detaches it.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /** Installs a new action bar config. */
  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void addEnumOptions(List<String> options) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int index = 0; index < options.size(); index++) {
      // Each row's id is its index, which maps user taps back to enum_values positions; every row
      // starts unchecked.
      CheckableGroups.addCheckableRow(inflater, enumOptions, index, options.get(index), false);
    }
  }

  void setCheckedOption(int index) {
    // Suppression keeps a restored selection from calling onEnumSelected, which in single-choice
    // mode would clear the other restored values.
    suppressCheckChangeEvent = true;
    enumOptions.check(index);
    suppressCheckChangeEvent = false;
  }

  void setSingleChoiceMode(boolean singleChoiceMode) {
    enumOptions.setSingleChoiceMode(singleChoiceMode);
  }
}
