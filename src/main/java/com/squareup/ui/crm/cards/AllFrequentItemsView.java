/*
 * Vertical layout hosting the frequent-items card. It gets its Presenter from the screen component
 * at construction and finds its action bar and row container after inflation. It hands itself to
 * the Presenter while attached to a window. The Presenter then drives it through
 * setActionBarConfig, clearRows and addRow.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Views;

import javax.inject.Inject;

public class AllFrequentItemsView extends LinearLayout {

  @Inject AllFrequentItemsScreen.Presenter presenter;

  private ActionBarView actionBar;
  private LinearLayout rows;

  public AllFrequentItemsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection in the constructor ensures presenter is set before onAttachedToWindow calls
    // takeView.
    Components.component(context, AllFrequentItemsScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    rows = (LinearLayout) Views.findById(this, R.id.crm_all_frequent_items_rows);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter releases the view before the superclass finishes detaching.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override protected Parcelable onSaveInstanceState() {
    // State saving throws, so the layout must disable saving, as the message says.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void clearRows() {
    rows.removeAllViews();
  }

  SmartLineRow addRow() {
    // Each row is inflated against the container and then added to it, so it appears after the
    // existing rows.
    SmartLineRow row = (SmartLineRow) Views.inflate(R.layout.crm_frequent_item_row, rows);
    row.setChevronVisibility(ChevronVisibility.GONE);
    row.setValueVisible(true);
    rows.addView(row);
    return row;
  }

}
