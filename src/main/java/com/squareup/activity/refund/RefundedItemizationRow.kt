/*
 * Builds one LineRow for a refunded itemization, with the refunded glyph, the details' name and
 * note, and its total money run through the given formatter.
 */
package com.squareup.activity.refund

import android.widget.LinearLayout
import com.squareup.glyph.GlyphTypeface
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.account.view.LineRow

object RefundedItemizationRow {
  fun newRow(
    details: ItemizationDetails, parent: LinearLayout, moneyFormatter: Formatter<Money>
  ): LineRow {
    // Only parent's context is used here; the row is returned unattached for the caller to add.
    val lineRow = LineRow.Builder(parent.context).setGlyph(GlyphTypeface.Glyph.REFUNDED)
        .setTitle(details.name)
        .setNote(details.note)
        .setValue(moneyFormatter.format(details.totalMoney))
        .build()
    // The minimum height comes from the title-subtitle row dimension, in pixels.
    lineRow.setMinimumHeight(
        parent.context.resources.getDimensionPixelSize(
            R.dimen.marin_title_subtitle_row_height))
    return lineRow
  }

}
