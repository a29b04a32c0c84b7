/*
 * Android layout for the void/comp reason picker: an action bar with cancel and primary buttons,
 * optional help text, a header and a radio group of reasons. It gets its VoidCompPresenter by
 * injection in the constructor, binds child views and listeners once inflation finishes, and
 * attaches to or detaches from the presenter along with the window. Clicks and check changes are
 * forwarded to the presenter, which pushes texts, enabled state and reasons back through the
 * setters. On tablets it grows over the current screen, and otherwise it sits below.
 */
package com.squareup.configure.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.CheckableGroups;
import com.squareup.util.DeviceScreenSizeInfoKt;
import com.squareup.util.Views;
import com.squareup.widgets.CheckableGroup;

import java.util.List;

import javax.inject.Inject;

public class VoidCompView extends LinearLayout implements HasSpot {

  private SquareGlyphView actionBarCancelButton;
  private TextView actionBarCancelButtonText;
  private TextView actionBarPrimaryButton;
  private TextView helpText;
  private TextView reasonHeader;
  private CheckableGroup reasonRadios;

  /**
   * Set by the component's inject call in the constructor, so it is ready before inflation
   * finishes.
   */
  @Inject VoidCompPresenter presenter;

  public VoidCompView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injecting here, before onFinishInflate and onAttachedToWindow, means the listeners and
    // takeView always find a presenter.
    Components.<Component>component(context, Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Child views must be bound before the listeners below are attached to them.
    bindViews();

    actionBarCancelButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onCancelClicked();
      }
    });

    actionBarPrimaryButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onPrimaryClicked();
      }
    });

    // The checked id is passed on as the reason index, matching how the presenter reads
    // getCheckedReasonIndex.
    reasonRadios.setOnCheckedChangeListener((group, checkedId, radioPosition) -> {
      presenter.onCheckedIndexChanged(checkedId);
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView lets the presenter fill this view. dropView on detach releases it before the
    // superclass teardown.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setPrimaryButtonEnabled(boolean enabled) {
    actionBarPrimaryButton.setEnabled(enabled);
  }

  public void setPrimaryButtonText(CharSequence text) {
    actionBarPrimaryButton.setText(text);
  }

  public void setActionBarCancelButtonText(CharSequence text) {
    actionBarCancelButtonText.setText(text);
  }

  public void setHelpTextVisibleOrGone(boolean visible) {
    Views.setVisibleOrGone(helpText, visible);
  }

  public void setHelpText(CharSequence text) {
    helpText.setText(text);
  }

  public void setReasonHeader(CharSequence text) {
    reasonHeader.setText(text);
  }

  public int getCheckedReasonIndex() {
    // The presenter treats this id as the reason's position in its cache.
    return reasonRadios.getCheckedId();
  }

  public void populateReasons(List<String> voidReasons) {

    LayoutInflater inflater = LayoutInflater.from(getContext());
    CheckableGroups.addAsRows(inflater, reasonRadios, voidReasons, true);
  }

  public void setCheckedIndex(int checkedIndex) {
    // Takes a position that the presenter has already checked against the reason count.
    reasonRadios.check(checkedIndex);
  }

  @Override public Spot getSpot(Context context) {
    // Tablets get the GROW_OVER spot, and every other screen size gets BELOW.
    return DeviceScreenSizeInfoKt.getScreenSize(context).isTablet() ? Spots.GROW_OVER : Spots.BELOW;
  }

  private void bindViews() {
    actionBarCancelButton = Views.findById(this, R.id.void_comp_cancel_button);
    actionBarCancelButtonText = Views.findById(this, R.id.void_comp_cancel_button_text);
    actionBarPrimaryButton = Views.findById(this, R.id.void_comp_primary_button);
    helpText = Views.findById(this, R.id.void_comp_help_text);
    reasonHeader = Views.findById(this, R.id.void_comp_reason_header);
    reasonRadios = Views.findById(this, R.id.void_comp_reason_radios);
  }

  public interface Component {
    void inject(VoidCompView voidDialogView);
  }
}
