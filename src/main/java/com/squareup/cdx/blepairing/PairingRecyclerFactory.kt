/*
 * Builds the pairing screen's list by adopting an existing RecyclerView into a Recycler with three
 * row kinds: a header, one row per reader, and a help footer. Each row kind finds or inflates its
 * views once in create and then fills them per item in bind. Taps are not handled here but passed
 * back to the bound item's own callbacks, so the row items carry both the data and the behavior.
 * The header's minimum height is set from the RecyclerView's measured height, so its size follows
 * the list and not its own content.
 */
package com.squareup.cdx.blepairing

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.marketfont.MarketTextView
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.LinkSpan
import com.squareup.ui.account.view.SmartLineRow
import com.squareup.util.OnMeasuredCallback
import com.squareup.util.setVisibleOrGone
import com.squareup.util.waitForHeightMeasure
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler

class PairingRecyclerFactory @Inject constructor(
  private val recyclerFactory: RecyclerFactory
) {
  /**
   * Rows are matched by item class, so the item list passed to the returned Recycler decides which
   * of the three layouts appears and in what order.
   */
  fun create(recyclerView: RecyclerView): Recycler<Any> {
    return recyclerFactory.adopt<Any>(recyclerView) {
      row<Row.Header, ViewGroup> {
        create(R.layout.pairing_header_view1) {
          val content = view.findViewById<LinearLayout>(R.id.pairing_header_content)
          val retryHelp = view.findViewById<LinearLayout>(R.id.pairing_retrying_help)
          val help = view.findViewById<MarketTextView>(R.id.pairing_screen_content_help)
          bind { _, itemAsHeader ->
            help.setVisibleOrGone(!itemAsHeader.isExpanded)
            retryHelp.setVisibleOrGone(itemAsHeader.isExpanded)
            // The height used here is the one passed to the callback for the RecyclerView, so the
            // header is sized against the whole list rather than its own content.
            recyclerView.waitForHeightMeasure(object : OnMeasuredCallback {
              override fun onMeasured(view: View, width: Int, height: Int) {
                // An expanded header only takes part of the list's height.
                val minHeight: Int = if (itemAsHeader.isExpanded) {
                  (height * COMPACT_SIZE).toInt()
                } else {
                  height
                }
                content.minimumHeight = minHeight
              }
            })
            // A fresh listener is set on every bind, replacing the earlier one, so a recycled view
            // always calls back to the header item it now shows.
            help.setOnClickListener(object : DebouncedOnClickListener() {
              override fun doClick(view: View) {
                itemAsHeader.onHelpClicked()
              }
            })
          }
        }
      }

      row<Row.ReadersRow, SmartLineRow> {
        create {
          view = SmartLineRow.inflateForListView(recyclerView)
          // Only left and right get the gutter; top and bottom padding are set to zero.
          val padding = view.resources.getDimensionPixelSize(R.dimen.marin_gutter)
          view.setPadding(padding, 0, padding, 0)
          bind { _, readerRow ->
            view.setTitleText(readerRow.text)
            view.setOnClickListener(object : DebouncedOnClickListener() {
              override fun doClick(view: View) {
                readerRow.onReaderClicked()
              }
            })
          }
        }
      }

      row<Row.Footer, ViewGroup> {
        create(R.layout.pairing_help_row_view1) {
          val textView = view.findViewById<MessageView>(R.id.pairing_screen_help)
          bind { _, itemAsFooter ->
            val message = LinkSpan.Builder(view.context)
              .pattern(R.string.pairing_screen_help_verbose, "having_trouble")
              .clickableText(R.string.pairing_screen_help)
              .clickableSpan(object : LinkSpan(view.context.resources.getColor(LinkSpan.DEFAULT_COLOR_ID)) {
                override fun onClick(widget: View) {
                  itemAsFooter.onHelpClicked()
                }
              })
              .asCharSequence()

            textView.text = message
          }
        }
      }
    }
  }

  companion object {
    private const val COMPACT_SIZE = 2f / 3f
  }
}
