/*
 * Feeds a sticky-header list from the presenter. Every count, row kind, click rule, header group
 * and header text is asked of the presenter by position. This adapter only picks, reuses and fills
 * views. getView and getItemViewType switch on the same Row kinds, so a recycled convertView
 * normally arrives already of the right class, and the safe casts rebuild the view when it is not.
 * Each builder picks its layout by whether the presenter shows the list as a sidebar, and binding
 * a load-more row also asks the presenter to load more.
 */
package com.squareup.ui.activity

import android.content.Context
import android.view.View
import android.view.View.INVISIBLE
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.marin.widgets.ChevronVisibility
import com.squareup.sdk.reader.api.R
import com.squareup.stickylistheaders.StickyListHeadersAdapter
import com.squareup.ui.LoadMoreRow
import com.squareup.ui.account.view.SmartLineRow
import com.squareup.util.Views

internal class TransactionHistoryAdapter(
  private val context: Context,
  private val presenter: TransactionHistoryListPresenter
) : BaseAdapter(), StickyListHeadersAdapter {

  override fun isEnabled(position: Int): Boolean {
    return presenter.isRowClickable(position)
  }

  override fun getCount(): Int {
    return presenter.rowCount
  }

  override fun getItem(position: Int): Any {
    return presenter.getTransactionSummaryAt(position)
  }

  /**
   * Ids are plain positions; since hasStableIds returns false, the list never treats them as
   * lasting identities across data changes.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    // The when below has no else branch, so a new Row kind must be handled here, and in
    // getItemViewType, before it compiles.
    val row = presenter.getRow(position)
    return when (row) {
      is TransactionHistoryListPresenter.Row.HeaderPaddingRow -> convertView
          ?: buildHeaderPaddingRow(parent)
      is TransactionHistoryListPresenter.Row.InstantDepositRow -> (convertView as? InstantDepositRowView
          ?: buildInstantDepositRow(parent)).apply { updateView() }
      is TransactionHistoryListPresenter.Row.TransactionRow -> {
        (convertView as? SmartLineRow ?: buildTransactionRow(parent)).also { view ->
          bindTransactionRow(position, view)
        }
      }
      is TransactionHistoryListPresenter.Row.LoadMoreRow -> (convertView as? LoadMoreRow
          ?: LoadMoreRow(context)).also { row ->
        bindLoadMoreRow(row)
      }
      is TransactionHistoryListPresenter.Row.ShowAllRow -> (convertView as? SmartLineRow
          ?: buildShowAllRow(parent)).also { row ->
        bindShowAllRow(row)
      }
    }
  }

  /**
   * The values returned here are 0 through 4. They must stay below getViewTypeCount, which
   * ListView uses to size its recycling pools.
   */
  override fun getItemViewType(position: Int): Int {
    val row = presenter.getRow(position)
    return when (row) {
      is TransactionHistoryListPresenter.Row.HeaderPaddingRow -> HEADER_PADDING_ROW_VIEW_TYPE
      is TransactionHistoryListPresenter.Row.InstantDepositRow -> INSTANT_DEPOSIT_ROW_VIEW_TYPE
      is TransactionHistoryListPresenter.Row.TransactionRow -> TRANSACTION_ROW_VIEW_TYPE
      is TransactionHistoryListPresenter.Row.LoadMoreRow -> LOAD_MORE_ROW_VIEW_TYPE
      is TransactionHistoryListPresenter.Row.ShowAllRow -> SHOW_ALL_ROW_VIEW_TYPE
    }
  }

  /**
   * Every branch returns VIEW_TYPE_COUNT (5), so the result is 5 for an empty list and for any
   * first row. A non-empty list still calls getRow(0).
   */
  override fun getViewTypeCount(): Int = when (presenter.rowCount) {
    0 -> VIEW_TYPE_COUNT
    else -> when (presenter.getRow(0)) {
      is TransactionHistoryListPresenter.Row.HeaderPaddingRow -> VIEW_TYPE_COUNT
      is TransactionHistoryListPresenter.Row.InstantDepositRow -> VIEW_TYPE_COUNT
      is TransactionHistoryListPresenter.Row.TransactionRow -> VIEW_TYPE_COUNT
      is TransactionHistoryListPresenter.Row.LoadMoreRow -> VIEW_TYPE_COUNT
      is TransactionHistoryListPresenter.Row.ShowAllRow -> VIEW_TYPE_COUNT
    }
  }

  /**
   * This returns false because isEnabled varies by row, which makes ListView ask isEnabled for
   * each position.
   */
  override fun areAllItemsEnabled(): Boolean = false

  override fun hasStableIds(): Boolean = false

  override fun isEmpty(): Boolean {
    return count == 0
  }

  /**
   * Rows that return the same header index share one sticky header. For example, positions 0 to 3
   * with index 0 show a single header above them.
   */
  override fun getHeaderId(position: Int): Long {
    val headerIndex = presenter.getHeaderIndexForRow(position)
    return headerIndex.toLong()
  }

  override fun getHeaderView(
    position: Int,
    convertView: View?,
    viewGroup: ViewGroup
  ): View {
    // An omitted header gets a bare View. That view is not a ConstraintLayout, so the cast below
    // never reuses it as a real header.
    if (presenter.isHeaderOmitted(position)) {
      return createEmptyView(context)
    }

    val view = convertView as? ConstraintLayout ?: buildGroupingHeader(viewGroup)
    val header = view.findViewById<TextView>(R.id.header_text_view)

    header.text = presenter.getHeaderText(position)

    return view
  }

  private fun buildGroupingHeader(parent: ViewGroup): ConstraintLayout {
    return Views.inflate(R.layout.transactions_history_list_header_row, parent)
  }

  /**
   * In sidebar mode the padding row is an empty View with no content. getView reuses it without
   * rebinding because it holds no data.
   */
  private fun buildHeaderPaddingRow(parent: ViewGroup): View {
    return if (presenter.isDisplayedAsSidebar) {
      createEmptyView(context)
    } else {
      Views.inflate(R.layout.activity_applet_list_header_padding_row, parent)
    }
  }

  private fun buildInstantDepositRow(parent: ViewGroup): InstantDepositRowView {
    return if (presenter.isDisplayedAsSidebar) {
      Views.inflate(R.layout.activity_applet_instant_deposit_row_sidebar, parent)
    } else {
      Views.inflate(R.layout.activity_applet_instant_deposit_row_list, parent)
    }
  }

  private fun buildTransactionRow(parent: ViewGroup): SmartLineRow {
    return if (presenter.isDisplayedAsSidebar) {
      Views.inflate(R.layout.transactions_history_sidebar_list_row, parent)
    } else {
      Views.inflate(R.layout.transactions_history_list_row, parent)
    }
  }

  /**
   * Recycled rows keep whatever an earlier row set on them, so each visible, badge, subtitle and
   * color setting here is written on both branches.
   */
  internal fun bindTransactionRow(
    position: Int,
    transactionRow: SmartLineRow
  ) {
    val isSelected = presenter.isRowSelected(position)
    transactionRow.isActivated = isSelected

    transactionRow.titleText = presenter.getTransactionRowTitle(position)

    transactionRow.setValueText(presenter.getTransactionDateText(position))
    transactionRow.setValueVisible(true)

    val felicaResourceId = presenter.getTransactionFelicaVectorImageResId(position)
    // A Felica vector image takes priority over the glyph icon. An id of NO_IMAGE_RES_ID (0) or
    // lower falls through to getTransactionIcon.
    if (felicaResourceId > NO_IMAGE_RES_ID) {
      transactionRow.setVectorImage(felicaResourceId)
      transactionRow.setBadgedIconBlockVisible(true)
    } else {
      presenter.getTransactionIcon(position)?.let { row ->
        transactionRow.setBadgedIconBlockVisible(true)
        transactionRow.setGlyph(row)
      } ?: run {
        // INVISIBLE rather than GONE keeps the icon's space, so the titles of rows without an icon
        // line up with rows that have one.
        transactionRow.setBadgedIconBlockVisibility(INVISIBLE)
      }
    }

    if (presenter.isDisplayedAsSidebar) {
      transactionRow.setChevronVisibility(ChevronVisibility.GONE)
    } else {
      transactionRow.setChevronVisibility(ChevronVisibility.VISIBLE)
    }

    presenter.getTransactionBadge(position)?.let { row ->
      transactionRow.setBadgeVisible(true)
      transactionRow.setBadgeImage(row.resId)
    } ?: run {
      transactionRow.setBadgeVisible(false)
    }

    presenter.getTransactionRowSubtitle(transactionRow.context, position)?.let { subtitle ->
      transactionRow.setSubtitleVisible(true)
      transactionRow.setTitleBottomPadding(R.dimen.transactions_history_list_row_title_bottom_padding)
      transactionRow.setSubtitleText(subtitle)
    } ?: run {
      transactionRow.setSubtitleVisible(false)
    }

    // Selected rows never get error colors. They also skip the presenter's title color below, so
    // their look comes from setDefaultColors and the activated state.
    if (presenter.shouldDisplayTransactionWithErrorColors(position) && !isSelected) {
      transactionRow.setErrorColors()
    } else {
      transactionRow.setDefaultColors()
    }

    if (!isSelected) {
      transactionRow.setTitleColor(presenter.getTransactionRowTitleColor(position))
    }
  }

  /**
   * This runs each time the row is bound, that is, whenever it scrolls into view. The presenter
   * decides whether another page is actually fetched.
   */
  private fun bindLoadMoreRow(loadMoreRow: LoadMoreRow) {
    loadMoreRow.setLoadMore(presenter.loadMoreState)
    presenter.loadMoreIfNecessary()
  }

  private fun buildShowAllRow(parent: ViewGroup): SmartLineRow {
    return if (presenter.isDisplayedAsSidebar) {
      Views.inflate(R.layout.applet_sidebar_row, parent)
    } else {
      Views.inflate(R.layout.activity_applet_list_row, parent)
    }
  }

  /**
   * The show-all row takes no data from the presenter; it gets fixed text and no chevron.
   */
  private fun bindShowAllRow(showAllRow: SmartLineRow) {
    showAllRow.setTitleText(R.string.activity_applet_load_all_activity)
    showAllRow.setChevronVisibility(ChevronVisibility.GONE)
  }

  /**
   * A zero-content placeholder used for omitted headers and for padding rows in sidebar mode.
   */
  private fun createEmptyView(context: Context) = View(context)
}
