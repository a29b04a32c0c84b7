/*
 * A notes list view that gets its presenter injected at construction and finds its action bar and
 * row container after inflation. It registers with the presenter only while attached to a window.
 * The presenter fills the view by calling setActionBarConfig, clearRows and addRow, then populates
 * each NoteRow that addRow returns.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.NoteRow;
import com.squareup.util.Views;

import javax.inject.Inject;

public class AllNotesView extends LinearLayout {
  @Inject AllNotesScreen.Presenter presenter;

  private ActionBarView actionBar;
  private LinearLayout rows;

  public AllNotesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, AllNotesScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = Views.findById(this, R.id.stable_action_bar);
    rows = Views.findById(this, R.id.crm_all_notes_rows);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }
  /**
   * Saving state always throws, so this view must have saveEnabled set to false.
   */
  @Override protected Parcelable onSaveInstanceState() {
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void clearRows() {
    rows.removeAllViews();
  }

  /**
   * Rows pile up until clearRows runs, so calling addRow again without clearing keeps the earlier
   * rows below the new one.
   */
  NoteRow addRow() {
    NoteRow row = new NoteRow(getContext());
    rows.addView(row);
    return row;
  }
}
