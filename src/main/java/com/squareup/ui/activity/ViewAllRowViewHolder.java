package com.squareup.ui.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;

/**
 * The last row of the bulk settle list while searching: tapping it leaves the search and shows
 * every tender awaiting a tip.
 */
public class ViewAllRowViewHolder extends BulkSettleView.BulkSettleViewHolder {
  private final BulkSettlePresenter presenter;
  private final MarketTextView title;

  public static ViewAllRowViewHolder inflate(BulkSettlePresenter presenter, ViewGroup parent) {
    MarketTextView row = (MarketTextView) LayoutInflater.from(parent.getContext()).inflate(
        R.layout.activity_applet_bulk_settle_view_all_row, parent, false);
    return new ViewAllRowViewHolder(row, presenter);
  }

  public ViewAllRowViewHolder(MarketTextView title, BulkSettlePresenter presenter) {
    super(title);
    this.title = title;
    this.presenter = presenter;
    title.setOnClickListener(v -> presenter.onViewAllClicked());
  }

  @Override void onBind(int position) {
    presenter.bindViewAllRow(this);
  }

  public void setTitle(String text) {
    title.setText(text);
  }
}
