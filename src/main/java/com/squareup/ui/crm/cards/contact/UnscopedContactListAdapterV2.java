/*
 * Supplies the rows of a sticky-header contact list: two top slots, one row per loaded contact,
 * then one bottom slot. Contact rows and their letter headers are bound by the presenter, using
 * the list position minus the top-row count. The top and bottom slots inflate a layout set through
 * the show/hide methods and pass it to a callback, or render as an empty View when no layout is
 * set. Row type depends only on position and total count, and a show/hide call that changes a
 * layout also calls notifyDataSetChanged.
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

class UnscopedContactListAdapterV2 extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * The two top slots always take positions 0 and 1, even with no layout set, so the view and
     * presenter subtract this count to turn a list position into a contact index.
     */
    static final int NUMBER_OF_TOP_ROWS = 2;
    static final int NUMBER_OF_BOTTOM_ROWS = 1;
    /**
     * Header id for every non-contact row, which gives them no sticky header.
     */
    private static final int NO_HEADER = -1;

    private final Context context;
    private final UnscopedContactListPresenterV2 presenter;

    /**
     * Layout ids are boxed so that null means the slot is hidden; each Consumer runs on every view
     * freshly inflated for its slot.
     */
    private Integer topRowLayout;
    private Consumer<View> onTopRowInflated;
    private Integer top2RowLayout;
    private Consumer<View> onTop2RowInflated;
    private Integer bottomRowLayout;
    private Consumer<View> onBottomRowInflated;

    enum RowType {
        TOP_ROW, TOP2_ROW, CONTACT, BOTTOM_ROW
    }

    UnscopedContactListAdapterV2(Context context, UnscopedContactListPresenterV2 presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Only contact rows have headers, so any other row type throws. Position 2 maps to contact
     * index 0.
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
                throw new IllegalStateException(
                        String.format("Unexpected row type %s at position %d in getHeaderView",
                                getRowType(position), position));
        }
    }

    /**
     * Only contact rows are clickable, so the view's click handler only ever sees positions of 2
     * or more.
     */
    @Override public boolean isEnabled(int position) {
        return getRowType(position) == RowType.CONTACT;
    }

    @Override public long getHeaderId(int position) {
        switch (getRowType(position)) {
            case CONTACT:
                // Contacts whose header label starts with the same character get the same id, so
                // consecutive contacts are grouped under one header.
                return presenter.getHeaderId(position - NUMBER_OF_TOP_ROWS);
            case TOP_ROW:
            case TOP2_ROW:
                return NO_HEADER;
            case BOTTOM_ROW:
                return NO_HEADER;
            default:
                throw new IllegalStateException(
                        String.format("Unexpected row type %s at position %d in getHeaderId",
                                getRowType(position), position));
        }
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int id) {
        return id;
    }

    /**
     * For example, 10 contacts give 13 rows, and zero contacts still give 3.
     */
    @Override public int getCount() {
        return presenter.getContactCount() + NUMBER_OF_TOP_ROWS + NUMBER_OF_BOTTOM_ROWS;
    }

    @Override public int getViewTypeCount() {
        return RowType.values().length;
    }

    /**
     * Each RowType gets its own view type, so ListView only hands back a convertView of the same
     * kind.
     */
    @Override public int getItemViewType(int position) {
        return getRowType(position).ordinal();
    }

    @SuppressWarnings("unchecked") @Override public View getView(int position, View convertView,
            ViewGroup parent) {
        // Dispose subscriptions bound to a recycled view before it is rebound.
        if (convertView != null) {
            // Drops subscriptions that bindContact or bindBottomRow attached to the recycled view,
            // so stale data cannot overwrite the new binding.
            Rx2Views.disposeOnDetachNow(convertView);
        }

        switch (getRowType(position)) {
            case CONTACT:
                CustomerUnitRow contactRow;
                if (convertView != null) {
                    // A CONTACT convertView can only have come from this branch, because view
                    // types are split by RowType.
                    contactRow = (CustomerUnitRow) convertView;
                } else {
                    contactRow = new CustomerUnitRow(context);
                }
                presenter.bindContact(contactRow, position - NUMBER_OF_TOP_ROWS);
                return contactRow;

            case TOP_ROW:
                if (topRowLayout != null) {
                    // Top and bottom slots are inflated fresh on every call rather than reusing
                    // convertView. Exceptions from the callback are swallowed, so the inflated row
                    // is still returned.
                    View inflated = Views.inflate(topRowLayout, parent);
                    try {
                        onTopRowInflated.accept(inflated);
                    } catch (Exception ignored) {
                        // Ignore.
                    }
                    return inflated;
                }
                // An empty View keeps position 0 occupied so contact offsets stay fixed.
                return new View(context);

            case TOP2_ROW:
                if (top2RowLayout != null) {
                    View inflated = Views.inflate(top2RowLayout, parent);
                    try {
                        onTop2RowInflated.accept(inflated);
                    } catch (Exception ignored) {
                        // Ignore.
                    }
                    return inflated;
                }
                return new View(context);

            case BOTTOM_ROW:
                if (bottomRowLayout != null) {
                    View inflated = Views.inflate(bottomRowLayout, parent);
                    try {
                        onBottomRowInflated.accept(inflated);
                    } catch (Exception ignored) {
                        // Ignore.
                    }
                    return inflated;
                }
                return new View(context);

            default:
                throw new IllegalStateException(
                        String.format("Unexpected row type %s at position %d in getView",
                                getRowType(position), position));
        }
    }

    void showTopRow(int topRowLayout, Consumer<View> onTopRowInflated) {
        // The callback is replaced and the list refreshed only when the layout id differs. A
        // repeat call with the same id keeps the earlier callback.
        if (!Objects.equal(this.topRowLayout, topRowLayout)) {
            this.topRowLayout = topRowLayout;
            this.onTopRowInflated = onTopRowInflated;
            notifyDataSetChanged();
        }
    }

    void showTop2Row(int top2RowLayout, Consumer<View> onTop2RowInflated) {
        if (!Objects.equal(this.top2RowLayout, top2RowLayout)) {
            this.top2RowLayout = top2RowLayout;
            this.onTop2RowInflated = onTop2RowInflated;
            notifyDataSetChanged();
        }
    }

    /**
     * Clears only the first top slot. The second top slot and the stored callback are left as they
     * are.
     */
    void hideTopRow() {
        if (topRowLayout != null) {
            topRowLayout = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when it refreshed the list, letting the presenter skip its own refresh.
     */
    boolean showBottomRow(int bottomRowLayout, Consumer<View> onBottomRowInflated) {
        if (!Objects.equal(this.bottomRowLayout, bottomRowLayout)) {
            this.bottomRowLayout = bottomRowLayout;
            this.onBottomRowInflated = onBottomRowInflated;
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
     * With 10 contacts (count 13): 0 is TOP_ROW, 1 is TOP2_ROW, 2 to 11 are CONTACT, and 12 is
     * BOTTOM_ROW. With no contacts, position 2 is the bottom row.
     */
    private RowType getRowType(int position) {
        if (position == 0) {
            return RowType.TOP_ROW;
        } else if (position == 1) {
            return RowType.TOP2_ROW;
        } else if (position < (getCount() - 1)) {
            return RowType.CONTACT;
        }
        return RowType.BOTTOM_ROW;
    }
}
