/*
 * Shows a split-tender screen as a RecyclerView list: three fixed rows (help banner, editable
 * amount, even splits), then, once any tenders are completed, a header and one row per completed
 * tender. Each position maps straight to a view type, and the view type picks a layout and a view
 * holder. Binding hands each holder its own part of the SeparateTenderData held in tenders.
 * setTenders must be called before any rows appear, since getItemCount reports zero while tenders
 * is null, and binding and id lookups require it.
 */
package com.squareup.checkoutflow.separatetender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.checkoutflow.separatetender.ViewHolder.CompletedTenderHeaderViewHolder
import com.squareup.checkoutflow.separatetender.ViewHolder.CompletedTenderViewHolder
import com.squareup.checkoutflow.separatetender.ViewHolder.EditTenderRowViewHolder
import com.squareup.checkoutflow.separatetender.ViewHolder.EvenSplitsTenderRowViewHolder
import com.squareup.checkoutflow.separatetender.ViewHolder.HelpBannerRowViewHolder
import com.squareup.money.MoneyLocaleHelper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.exhaustive

/**
 * This adapter displays the help banner, the editable tender amount row and the even splits row,
 * followed by a header and the completed tenders once there are any. */
class SeparateTenderAdapter(
  private val moneyFormatter: Formatter<Money>,
  private val moneyLocaleHelper: MoneyLocaleHelper
) : RecyclerView.Adapter<ViewHolder>() {
  /**
   * Latest data from setTenders; it stays null until the first call, which keeps the list empty.
   */
  private var tenders: SeparateTenderData? = null

  init {
    // Ids come from getItemId: fixed for the four leading rows, and taken from each completed
    // tender's hashCode beyond them.
    setHasStableIds(true)
  }

  /**
   * Position alone decides the type; with two completed tenders, positions 4 and 5 both give
   * COMPLETED_PAYMENT_ROW.
   */
  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> HELP_BANNER
      1 -> EDIT_TENDER_ROW
      2 -> EVEN_SPLITS_ROW
      3 -> COMPLETED_PAYMENTS_HEADER
      else -> COMPLETED_PAYMENT_ROW
    }
  }

  /**
   * Inflates with attachToRoot false because RecyclerView attaches the view itself; an unknown
   * type throws.
   */
  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    itemViewType: Int
  ): ViewHolder {
    val layoutInflater = LayoutInflater.from(viewGroup.context)
    return when (itemViewType) {
      HELP_BANNER -> {
        val view = layoutInflater.inflate(
            R.layout.split_tender_help_banner_row, viewGroup, false)
        HelpBannerRowViewHolder(view)
      }
      EDIT_TENDER_ROW -> {
        val view = layoutInflater.inflate(
            R.layout.split_tender_custom_amount_row, viewGroup, false)
        EditTenderRowViewHolder(view, moneyLocaleHelper)
      }
      EVEN_SPLITS_ROW -> {
        val view = layoutInflater.inflate(
            R.layout.split_tender_even_split_row, viewGroup, false)
        EvenSplitsTenderRowViewHolder(view)
      }
      COMPLETED_PAYMENTS_HEADER -> {
        val view = layoutInflater.inflate(
            R.layout.split_tender_completed_payments_header, viewGroup, false)
        CompletedTenderHeaderViewHolder(view)
      }
      COMPLETED_PAYMENT_ROW -> {
        val view = layoutInflater.inflate(
            R.layout.split_tender_completed_payment_row, viewGroup, false)
        CompletedTenderViewHolder(moneyFormatter, view)
      }
      else -> throw UnsupportedOperationException(
          "View holder of type $itemViewType is not supported.")
    }
  }

  override fun onBindViewHolder(
    viewHolder: ViewHolder,
    position: Int
  ) {
    val currentTenders = requireNotNull(tenders) { "Tenders must be non-null." }
    when (viewHolder) {
      is HelpBannerRowViewHolder -> viewHolder.bind(currentTenders.helpBannerData)
      is EditTenderRowViewHolder -> viewHolder.bind(currentTenders.editTenderRowData)
      is EvenSplitsTenderRowViewHolder -> viewHolder.bind(currentTenders.evenSplitsTenderRowData)
      is CompletedTenderHeaderViewHolder -> {}
      // Because can't bind anything on the title.
      is CompletedTenderViewHolder -> {
        // Completed rows start after the three static rows and the header, so position 4 reads
        // index 0.
        viewHolder.bind(currentTenders.completedTendersData[position - STATIC_ROWS - 1])
      }
    }.exhaustive
  }

  override fun getItemCount(): Int {
    return tenders?.completedTendersData?.let {
      // Null data gives 0 rows, and no completed tenders gives 3 rows with no header. Two
      // completed tenders give 3 + 2 + 1 = 6.
      STATIC_ROWS + if (it.isNotEmpty()) it.size + 1 else 0
    } ?: 0
  }

  override fun getItemId(position: Int): Long {
    val currentTenders = requireNotNull(tenders) { "Tenders must be non-null." }
    return when (position) {
      0 -> 0
      1 -> 1
      2 -> 2
      3 -> 3
      else -> currentTenders.completedTendersData[position - STATIC_ROWS - 1].tender.hashCode()
          .toLong()
    }
  }

  /**
   * Replaces the data and redraws every row; stable ids let RecyclerView match rows across the
   * refresh.
   */
  fun setTenders(newTenders: SeparateTenderData) {
    this.tenders = newTenders
    notifyDataSetChanged()
  }
}

private const val HELP_BANNER = 0

private const val EDIT_TENDER_ROW = 1

private const val EVEN_SPLITS_ROW = 2

private const val COMPLETED_PAYMENTS_HEADER = 3

private const val COMPLETED_PAYMENT_ROW = 4

private const val STATIC_ROWS = 3
