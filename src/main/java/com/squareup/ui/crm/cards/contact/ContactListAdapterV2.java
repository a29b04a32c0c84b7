/*
 * Shows a contact list as a fixed sequence of rows: two optional top rows, one row per loaded
 * contact, and one optional bottom row. The row count always includes the three extra slots. A
 * hidden extra row is drawn as an empty View, so contact positions never shift. Contact rows take
 * their data and their letter headers from the presenter, after the two top-row positions are
 * subtracted. Callers switch the extra rows on and off through the show and hide methods, and each
 * change that takes effect refreshes the list.
 */
package com.squareup.ui.crm.cards.contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.sdk.reader.api.R;
import com.squareup.stickylistheaders.StickyListHeadersAdapter;
import com.squareup.ui.crm.rows.CustomerUnitRow;
import com.squareup.util.Objects;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.functions.Consumer;

@Deprecated
class ContactListAdapterV2 extends BaseAdapter implements StickyListHeadersAdapter {

  /**
   * Each constant's ordinal is used as the ListView item view type, so views are recycled only
   * among rows of the same type.
   */
  enum RowType { TOP_ROW, TOP2_ROW, CONTACT, BOTTOM_ROW }

  /**
   * Header id returned for the top and bottom rows, which are never grouped under a letter header.
   */
  private static final int NO_HEADER = -1;
  // The contact rows are preceded by two top rows and followed by one bottom row,
  // none of which have a header.
  static final int NUMBER_OF_TOP_ROWS = 2;
  static final int NUMBER_OF_BOTTOM_ROWS = 1;

  private final Context context;
  private final ContactListPresenterV2 presenter;

  /**
   * A null layout means the row is hidden; its position is still counted and is rendered as a
   * blank View.
   */
  private Integer topRowLayout;
  private Integer top2RowLayout;
  private Integer bottomRowLayout;

  /**
   * Called on every fresh inflation of the matching row; any exception it throws is swallowed in
   * getView.
   */
  private Consumer<View> onTopRowInflated;
  private Consumer<View> onTop2RowInflated;
  private Consumer<View> onBottomRowInflated;

  ContactListAdapterV2(Context context, ContactListPresenterV2 presenter) {
    this.context = context;
    this.presenter = presenter;
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * For example, 5 loaded contacts give 5 + 2 + 1 = 8 positions, whether or not the extra rows are
   * shown.
   */
  @Override public int getCount() {
    return presenter.getContactCount() + NUMBER_OF_TOP_ROWS + NUMBER_OF_BOTTOM_ROWS;
  }

  @Override public int getViewTypeCount() {
    return RowType.values().length;
  }

  @Override public int getItemViewType(int position) {
    return getRowType(position).ordinal();
  }

  /**
   * Top and bottom rows are inflated anew on every call and ignore convertView, while contact rows
   * reuse a recycled view when one is passed.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView != null) {
      // Dispose subscriptions bound to a recycled view before it is reused.
      Rx2Views.disposeOnDetachNow(convertView);
    }

    switch (getRowType(position)) {
      case TOP_ROW:
        if (topRowLayout != null) {
          View view = Views.inflate(topRowLayout, parent);
          try {
            onTopRowInflated.accept(view);
          } catch (Exception e) {
            // Eat all errors.
          }
          return view;
        }
        return new View(context);
      case TOP2_ROW:
        if (top2RowLayout != null) {
          View view = Views.inflate(top2RowLayout, parent);
          try {
            onTop2RowInflated.accept(view);
          } catch (Exception e) {
            // Eat all errors.
          }
          return view;
        }
        return new View(context);
      case CONTACT:
        CustomerUnitRow row;
        // ListView only hands back a view of the same item view type, so a recycled view here is a
        // CustomerUnitRow built by this branch.
        if (convertView != null) {
          row = (CustomerUnitRow) convertView;
        } else {
          row = new CustomerUnitRow(context);
        }
        // Position 2 maps to contact index 0.
        presenter.bindContact(row, position - NUMBER_OF_TOP_ROWS);
        return row;
      case BOTTOM_ROW:
        if (bottomRowLayout != null) {
          View view = Views.inflate(bottomRowLayout, parent);
          try {
            onBottomRowInflated.accept(view);
          } catch (Exception e) {
            // Eat all errors.
          }
          return view;
        }
        return new View(context);
      default:
        String message = String.format("Unexpected row type %s at position %d in getView",
            getRowType(position), position);
        throw new IllegalStateException(message);
    }
  }

  /**
   * Only contact rows have header views; asking for any other position throws.
   */
  @Override public View getHeaderView(int position, View convertView, ViewGroup parent) {
    switch (getRowType(position)) {
      case CONTACT:
        View view = convertView;
        if (view == null) {
          view = Views.inflate(R.layout.crm_v2_list_header_row, parent);
        }
        presenter.bindHeader(view, position - NUMBER_OF_TOP_ROWS);
        return view;
      default:
        String message = String.format("Unexpected row type %s at position %d in getHeaderView",
            getRowType(position), position);
        throw new IllegalStateException(message);
    }
  }

  @Override public long getHeaderId(int position) {
    switch (getRowType(position)) {
      case CONTACT:
        // The presenter derives the id from the code point of the first header character, so
        // consecutive contacts with the same initial share one header.
        return presenter.getHeaderId(position - NUMBER_OF_TOP_ROWS);
      case TOP_ROW:
        return NO_HEADER;
      case TOP2_ROW:
        return NO_HEADER;
      case BOTTOM_ROW:
        return NO_HEADER;
      default:
        String message = String.format("Unexpected row type %s at position %d in getHeaderId",
            getRowType(position), position);
        throw new IllegalStateException(message);
    }
  }

  /**
   * Only contact rows respond to clicks; the top and bottom rows are disabled.
   */
  @Override public boolean isEnabled(int position) {
    return getRowType(position) == RowType.CONTACT;
  }

  /**
   * Only the layout is compared: a call with the same layout and a new callback keeps the old
   * callback and triggers no refresh.
   */
  void showTopRow(int layout, Consumer<View> onInflated) {
    if (!Objects.equal(topRowLayout, layout)) {
      topRowLayout = layout;
      onTopRowInflated = onInflated;
      notifyDataSetChanged();
    }
  }

  void showTop2Row(int layout, Consumer<View> onInflated) {
    if (!Objects.equal(top2RowLayout, layout)) {
      top2RowLayout = layout;
      onTop2RowInflated = onInflated;
      notifyDataSetChanged();
    }
  }

  void hideTopRow() {
    if (topRowLayout != null) {
      topRowLayout = null;
      notifyDataSetChanged();
    }
  }

  /**
   * Returns true only when it refreshed the list; the presenter calls notifyDataSetChanged itself
   * when this returns false.
   */
  boolean showBottomRow(int layout, Consumer<View> onInflated) {
    if (!Objects.equal(bottomRowLayout, layout)) {
      bottomRowLayout = layout;
      onBottomRowInflated = onInflated;
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  boolean hideBottomRow() {
    if (bottomRowLayout != null) {
      bottomRowLayout = null;
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * With 8 positions, 0 and 1 are the top rows, 2 to 6 are contacts, and 7 is the bottom row.
   */
  private RowType getRowType(int position) {
    if (position == 0) {
      return RowType.TOP_ROW;
    } else if (position == 1) {
      return RowType.TOP2_ROW;
    } else if (position < getCount() - 1) {
      return RowType.CONTACT;
    } else {
      return RowType.BOTTOM_ROW;
    }
  }
}
