/*
 * Adapts the row model held by LegacyTransactionsHistoryListPresenter to a sticky-header ListView.
 * Every count, row type, header id, text and flag is read from the presenter by position, so the
 * adapter keeps no data of its own beyond the context. getView picks a layout for each row type
 * and reuses the recycled view when it is already of the right class. Otherwise it inflates the
 * sidebar or full-list variant, depending on whether the presenter is shown as a sidebar. Binding
 * a load-more row also asks the presenter to load more, so reaching the end of the list leads to
 * the next page.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.sdk.reader.api.R;
import com.squareup.stickylistheaders.StickyListHeadersAdapter;
import com.squareup.ui.LoadMoreRow;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Views;

/**
 * Populates the SmartLineRows in a ListView with Bills, a button to load more, and a "Show All"
 * button.
 */
public class LegacyTransactionsHistoryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

  private final Context context;
  private final LegacyTransactionsHistoryListPresenter legacyPresenter;

  public LegacyTransactionsHistoryAdapter(Context context,
                                          LegacyTransactionsHistoryListPresenter legacyPresenter) {
    this.context = context;
    this.legacyPresenter = legacyPresenter;
  }

  @Override public int getCount() {
    return legacyPresenter.getRowCount();
  }

  @Override public Object getItem(int position) {
    return legacyPresenter.getRowBillForUiTests(position);
  }

  /**
   * Ids are positions, which change when rows shift; hasStableIds returns false to match.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Each case reuses convertView only when it is of the expected class; otherwise it builds a
   * fresh row, and then it binds the row. An unhandled row type throws, so each new RowType needs
   * a case here.
   */
  @Override public View getView(int position, View view, ViewGroup parent) {
    LegacyTransactionsHistoryListPresenter.RowType rowType = legacyPresenter.getRowType(position);
    switch (rowType) {
      case INSTANT_DEPOSIT:
        InstantDepositRowView instantDepositRow;
        if (view instanceof InstantDepositRowView) {
          instantDepositRow = (InstantDepositRowView) view;
        } else {
          instantDepositRow = buildInstantDepositRow(parent);
        }
        instantDepositRow.updateView();
        return instantDepositRow;

      // Padding rows carry no data, so any non-null recycled view is returned as it is; this
      // depends on the ListView recycling views by the item view type below.
      case HEADER_PADDING:
        return view == null ? buildHeaderPaddingRow(parent) : view;
      case BILL:
        SmartLineRow billRow;
        if (view instanceof SmartLineRow) {
          billRow = (SmartLineRow) view;
        } else {
          billRow = buildBillRow(parent);
        }
        bindBillRow(position, billRow);
        return billRow;
      case SHOW_ALL:
        SmartLineRow showAllRow;
        if (view instanceof SmartLineRow) {
          showAllRow = (SmartLineRow) view;
        } else {
          showAllRow = buildShowAllRow(parent);
        }
        bindShowAllRow(showAllRow);
        return showAllRow;
      case LOAD_MORE:
        LoadMoreRow loadMoreRow;
        if (view instanceof LoadMoreRow) {
          loadMoreRow = (LoadMoreRow) view;
        } else {
          loadMoreRow = new LoadMoreRow(context);
        }
        bindLoadMoreRow(loadMoreRow);
        return loadMoreRow;
      default:
        throw new AssertionError(
            "Did not specify how to build views for ViewType " + rowType);
    }
  }

  /**
   * Using the enum ordinal as the view type gives each RowType its own recycle pool, and
   * getViewTypeCount returns the enum size, so every ordinal is in range.
   */
  @Override public int getItemViewType(int position) {
    return legacyPresenter.getRowType(position).ordinal();
  }

  @Override public int getViewTypeCount() {
    return LegacyTransactionsHistoryListPresenter.RowType.values().length;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  @Override public boolean isEmpty() {
    return getCount() == 0;
  }

  /**
   * Returning false makes the ListView ask isEnabled for each row, so only rows the presenter
   * marks as clickable respond to taps.
   */
  @Override public boolean areAllItemsEnabled() {
    return false;
  }

  @Override public boolean isEnabled(int position) {
    return legacyPresenter.isRowClickable(position);
  }

  /**
   * Rows that share a header index are grouped under one sticky header.
   */
  @Override public long getHeaderId(int position) {
    return legacyPresenter.getHeaderIndexForRow(position);
  }

  /**
   * An omitted header is returned as a blank View with no content instead of a text row.
   */
  @Override public View getHeaderView(int position, View convertView, ViewGroup parent) {
    if (legacyPresenter.isHeaderOmitted(position)) {
      return new View(context);
    }

    TextView headerRow;
    if (convertView instanceof TextView) {
      headerRow = (TextView) convertView;
    } else {
      headerRow = buildGroupingHeader(parent);
    }

    headerRow.setText(legacyPresenter.getHeaderText(position));

    return headerRow;
  }

  /**
   * Icon precedence: a positive vector resource id comes first, then a glyph, and with neither the
   * icon block is made invisible. Error colors apply only to unselected rows, so a selected row
   * with an error keeps the default colors while it is activated.
   */
  void bindBillRow(int position, SmartLineRow billRow) {
    boolean isSelected = legacyPresenter.isRowSelected(position);

    billRow.setActivated(isSelected);
    billRow.setTitleText(legacyPresenter.getBillRowTitle(position));
    billRow.setValueText(legacyPresenter.getBillDateText(position));
    billRow.setValueVisible(true);

    int vectorImageResId = legacyPresenter.getBillVectorImageResId(position);

    if (vectorImageResId > 0) {
      billRow.setVectorImage(vectorImageResId);
      billRow.setBadgedIconBlockVisible(true);
    } else {
      GlyphTypeface.Glyph glyph = legacyPresenter.getBillIcon(position);

      if (glyph != null) {
        billRow.setGlyph(glyph);
        billRow.setBadgedIconBlockVisible(true);
      } else {
        // No icon: hide the icon block but keep its space.
        billRow.setBadgedIconBlockVisibility(View.INVISIBLE);
      }
    }

    billRow.setChevronVisibility(
        legacyPresenter.isDisplayedAsSidebar() ? ChevronVisibility.GONE : ChevronVisibility.VISIBLE);

    LegacyTransactionsHistoryListPresenter.Badge badge =
        legacyPresenter.getBillBadge(position);
    boolean hasBadge = badge != null;

    billRow.setBadgeVisible(hasBadge);
    if (hasBadge) {
      billRow.setBadgeImage(badge.resId);
    }

    String billSubtitle = legacyPresenter.getBillRowSubtitle(position);
    boolean hasSubtitle = billSubtitle != null;
    billRow.setSubtitleVisible(hasSubtitle);
    if (hasSubtitle) {
      billRow.setSubtitleText(billSubtitle);
    }

    if (legacyPresenter.doesBillHaveError(position) && !isSelected) {
      billRow.setErrorColors();
    } else {
      billRow.setDefaultColors();
    }

    // The title color is applied after the row colors.
    if (!isSelected) {
      billRow.setTitleColor(legacyPresenter.getBillRowTitleColor(position));
    }
  }

  private InstantDepositRowView buildInstantDepositRow(ViewGroup parent) {
    if (legacyPresenter.isDisplayedAsSidebar()) {
      return (InstantDepositRowView) Views.inflate(
          R.layout.activity_applet_instant_deposit_row_sidebar, parent);
    }

    return (InstantDepositRowView) Views.inflate(R.layout.activity_applet_instant_deposit_row_list,
        parent);
  }

  private View buildHeaderPaddingRow(ViewGroup parent) {
    if (legacyPresenter.isDisplayedAsSidebar()) {
      // The sidebar doesn't need the extra header padding.
      return new View(context);
    }

    return Views.inflate(R.layout.activity_applet_list_header_padding_row, parent);
  }

  private TextView buildGroupingHeader(ViewGroup parent) {
    if (legacyPresenter.isDisplayedAsSidebar()) {
      return (TextView) Views.inflate(R.layout.applet_header_sidebar, parent);
    }

    return (TextView) Views.inflate(R.layout.activity_applet_list_header_row, parent);
  }

  private SmartLineRow buildBillRow(ViewGroup parent) {
    if (legacyPresenter.isDisplayedAsSidebar()) {
      return (SmartLineRow) Views.inflate(R.layout.applet_sidebar_row, parent);
    }

    return (SmartLineRow) Views.inflate(R.layout.activity_applet_list_row, parent);
  }

  /**
   * Uses the same layouts as bill rows; bindShowAllRow then sets only the title and the chevron.
   */
  private SmartLineRow buildShowAllRow(ViewGroup parent) {
    if (legacyPresenter.isDisplayedAsSidebar()) {
      return (SmartLineRow) Views.inflate(R.layout.applet_sidebar_row, parent);
    }

    return (SmartLineRow) Views.inflate(R.layout.activity_applet_list_row, parent);
  }

  private void bindShowAllRow(SmartLineRow row) {
    row.setTitleText(R.string.activity_applet_load_all_activity);
    row.setChevronVisibility(ChevronVisibility.GONE);
  }

  /**
   * The row first shows the presenter's current load state; then loadMoreIfNecessary runs, so
   * displaying this row is what requests the next page.
   */
  private void bindLoadMoreRow(LoadMoreRow loadMoreRow) {
    loadMoreRow.setLoadMore(legacyPresenter.getLoadMoreState());
    legacyPresenter.loadMoreIfNecessary();
  }
}
