/*
 * Header row of the bulk settle list that lets the user pick the sort column (time, amount or
 * employee) through a CheckableGroup of three options. A user's choice goes from the group's
 * listener to the presenter's setSortField. onBind hands the row to the presenter, which can then
 * drive it through setSortField and setSortFieldVisible. The listener and getIdForSortField hold
 * the same three-way mapping between view ids and SortField values, so a new sort field needs an
 * entry in both places.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.reader.api.R;
import com.squareup.ui.activity.TendersAwaitingTipLoader.SortField;
import com.squareup.util.Views;
import com.squareup.widgets.CheckableGroup;

import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.AMOUNT;
import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.EMPLOYEE;
import static com.squareup.ui.activity.TendersAwaitingTipLoader.SortField.TIME;

/** A row at the top of the Bulk Settle List with various column headers to sort different rows. */
public class SortRowViewHolder extends BulkSettleView.BulkSettleViewHolder {
  public static SortRowViewHolder inflate(BulkSettlePresenter presenter, Context context) {
    // Inflated without a parent view, so the layout parameters of the layout's root are not
    // applied here.
    ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.activity_applet_bulk_settle_sort_row,
            null);
    return new SortRowViewHolder(rootView, presenter);
  }

  private final BulkSettlePresenter presenter;
  private CheckableGroup checkableGroup;

  public SortRowViewHolder(ViewGroup rootView, BulkSettlePresenter presenter) {
    super(rootView);
    checkableGroup = (CheckableGroup) Views.findById(rootView, R.id.bulk_settle_sort_options);

    this.presenter = presenter;
    checkableGroup.setOnCheckedChangeListener((group, checkedId, isChecked) -> {
      if (checkedId == R.id.bulk_settle_sort_time) {
        presenter.setSortField(TIME);
      } else if (checkedId == R.id.bulk_settle_sort_amount) {
        presenter.setSortField(AMOUNT);
      } else if (checkedId == R.id.bulk_settle_sort_employee) {
        presenter.setSortField(EMPLOYEE);
      } else {
        // Reached only when the group reports an id outside the three sort options, for example
        // when a fourth option is added to the layout without a matching case here.
        throw new AssertionError("Unknown option selected.");
      }
    });
  }

  @Override void onBind(int position) {
    presenter.bindSortRow(this);
  }

  public void setSortField(SortField sortField) {
    int idToSelect = getIdForSortField(sortField);
    checkableGroup.check(idToSelect);
  }

  public void setSortFieldVisible(SortField sortField, boolean shouldShow) {
    int idToSelect = getIdForSortField(sortField);
    // A hidden option is set to GONE, so it gives up its space in the row and leaves no gap.
    Views.setVisibleOrGone(checkableGroup.findViewById(idToSelect), shouldShow);
  }

  private int getIdForSortField(SortField sortField) {
    switch (sortField) {
      case TIME:
        return R.id.bulk_settle_sort_time;
      case AMOUNT:
        return R.id.bulk_settle_sort_amount;
      case EMPLOYEE:
        return R.id.bulk_settle_sort_employee;
      default:
        throw new AssertionError("Unknown sort field: " + sortField);
    }
  }
}
