/*
 * Shows the transaction history as a sticky-header list backed by one of two presenters, chosen by
 * the ENHANCED_TRANSACTION_SEARCH feature flag. Injection happens in the constructor. The adapter,
 * click listener and presenter binding are set up on attach and torn down on detach.
 * notifyDataSetChanged forwards to whichever adapter the flag selects.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.stickylistheaders.StickyListHeadersListView;
import com.squareup.util.Device;

import javax.inject.Inject;

public class TransactionsHistoryListView extends StickyListHeadersListView {

  @Inject Device device;
  @Inject Features features;
  @Inject LegacyTransactionsHistoryListPresenter legacyPresenter;
  @Inject TransactionHistoryListPresenter presenter;

  public TransactionsHistoryListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must run before any field is used below; until it completes, device, features and both
    // presenters are null.
    Components.component(context, TransactionsHistoryScreen.Component.class).inject(this);

    setDrawingListUnderStickyHeader(false);

    // Phones and portrait screens under ten inches get half a gutter of selector padding; larger
    // screens keep the default.
    if (device.getCurrentScreenSize().isPhoneOrPortraitLessThan10Inches()) {
      setSelectorPadding(getResources().getDimensionPixelSize(R.dimen.marin_gutter_half));
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The adapter is chosen on attach rather than in the constructor, so each attach binds to the
    // presenter that matches the flag's current value.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      setUpForEnhancedTransactionSearch();
    } else {
      setUpForLegacyTransactionSearch();
    }
  }

  private void setUpForEnhancedTransactionSearch() {
    setAdapter(new TransactionHistoryAdapter(getContext(), presenter));
    setOnItemClickListener((parent, view, position, id) -> presenter.onRowClicked(position));

    // The list draws its own row dividers only when it is not shown as the sidebar.
    if (!presenter.isDisplayedAsSidebar()) {
      setDivider(getResources().getDrawable(R.drawable.transactions_history_list_row_divider));
      setDividerHeight(
          getResources().getDimensionPixelOffset(R.dimen.transactions_history_divider));
    }

    presenter.takeView(this);
  }

  private void setUpForLegacyTransactionSearch() {
    setAdapter(new LegacyTransactionsHistoryAdapter(getContext(), legacyPresenter));
    setOnItemClickListener((parent, view, position, id) -> legacyPresenter.onRowClicked(position));
    legacyPresenter.takeView(this);
  }

  /**
   * Re-reads the flag, so it drops the view from the presenter it joined only while the flag keeps
   * its value from attach. The click listener is cleared first and the superclass detach runs
   * last.
   */
  @Override protected void onDetachedFromWindow() {
    setOnItemClickListener(null);

    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      presenter.dropView(this);
    } else {
      legacyPresenter.dropView(this);
    }

    super.onDetachedFromWindow();
  }

  /**
   * The cast relies on the adapter installed by the matching setup method, so it holds only after
   * attach and while the flag keeps the value it had then.
   */
  public void notifyDataSetChanged() {
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      ((TransactionHistoryAdapter) getAdapter()).notifyDataSetChanged();
    } else {
      ((LegacyTransactionsHistoryAdapter) getAdapter()).notifyDataSetChanged();
    }
  }
}
