/*
 * Screen state for splitting a bill across separate tenders, grouping data for the help banner,
 * custom-amount row, even-split row and completed tenders. Each group pairs display values with
 * callbacks, so user actions flow out through those lambdas.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.glyph.GlyphTypeface
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.text.WorkflowEditableText

data class SeparateTenderData(
  val title: String,
  @JvmField val helpBannerData: HelpBannerData,
  @JvmField val editTenderRowData: EditTenderRowData,
  @JvmField val evenSplitsTenderRowData: EvenSplitsTenderRowData,
  @JvmField val completedTendersData: List<CompletedTenderData>,
  val onCancelSelected: () -> Unit
) : V2Screen {
  data class HelpBannerData(val message: TextModel<CharSequence>)
  data class EditTenderRowData(
    val isDoneEnabled: Boolean,
    val hint: String,
    val onCustomAmountChangedWorkflowText: WorkflowEditableText,
    val onCustomAmountDoneSelected: () -> Unit
  )

  data class EvenSplitsTenderRowData(
    val maxSplits: Long,
    val onCustomSplitSelected: () -> Unit,
    val onEvenSplitSelected: (Long) -> Unit
  )

  /**
   * Wraps a completed tender with its cancel callback; the getters below read through to that
   * tender on each access.
   */
  data class CompletedTenderData(
    @JvmField val tender: SeparateTenderCompletedTenderData,
    @JvmField val onTenderToCancelSelected: () -> Unit
  ) {
    val amount: Money get() = tender.amount
    val shortTenderMessage: String get() = tender.shortTenderMessage
    val tenderTypeGlyph: GlyphTypeface.Glyph get() = tender.tenderTypeGlyph
  }

  /**
   * Built once at construction, in the same order as completedTendersData.
   */
  internal val completedTenders: List<SeparateTenderCompletedTenderData> =
    completedTendersData.map { it.tender }
}
