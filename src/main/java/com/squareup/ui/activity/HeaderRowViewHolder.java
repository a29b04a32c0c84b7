/*
 * Holds a header row of the bulk settle list, a single MarketTextView, and lets
 * BulkSettlePresenter fill it in. inflate builds the view from the header layout, and onBind hands
 * the holder to the presenter, which can set the title or call adjustPaddingTop. The slim height
 * dimension is read once, when the holder is built.
 */
package com.squareup.ui.activity;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;

public class HeaderRowViewHolder extends BulkSettleView.BulkSettleViewHolder {
  private final BulkSettlePresenter presenter;
  public final BulkSettlePresenter.RowType rowType;
  private float slimHeight;
  private final Resources resources;
  private final TextView header;

  public static HeaderRowViewHolder inflate(BulkSettlePresenter.RowType rowType, BulkSettlePresenter presenter,
      ViewGroup parent) {
    // The layout's root view must be a MarketTextView, or this cast fails. It is inflated without
    // attaching, because the list attaches the row itself.
    MarketTextView headerRow = (MarketTextView) LayoutInflater.from(parent.getContext()).inflate(
        R.layout.activity_applet_bulk_settle_header_row, parent, false);
    return new HeaderRowViewHolder(rowType, headerRow, presenter, parent.getResources());
  }

  public HeaderRowViewHolder(BulkSettlePresenter.RowType rowType, MarketTextView header, BulkSettlePresenter presenter,
      Resources resources) {
    super(header);
    this.resources = resources;
    // Runs before the other fields are set, so it may use only resources, which is assigned just
    // above.
    bindViews();
    this.rowType = rowType;
    this.header = header;
    this.presenter = presenter;
  }

  @Override public void onBind(int position) {
    // Ignores the position; the presenter decides what to show from this holder's rowType.
    presenter.bindHeaderRow(this);
  }

  public void adjustPaddingTop() {
    // Replaces only the top padding, with the slim height in pixels, and keeps the left, right and
    // bottom padding.
    header.setPadding(
        header.getPaddingLeft(),
        (int) slimHeight,
        header.getPaddingRight(),
        header.getPaddingBottom());
    // Together with the larger top padding, this aligns the title to the bottom left of the row.
    header.setGravity(Gravity.BOTTOM|Gravity.LEFT);
  }

  public void setTitle(String title) {
    header.setText(title);
  }

  private void bindViews() {
    slimHeight = resources.getDimensionPixelSize(R.dimen.marin_slim_height);
  }
}
