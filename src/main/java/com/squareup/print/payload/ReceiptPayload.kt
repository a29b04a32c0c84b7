/*
 * Describes one printable receipt as a set of sections plus two enums: the render type picks the
 * renderer that draws the bitmap, and the receipt type drives analytics naming. Callers set the
 * Builder fields in any order and call build(), which requires certain sections and the render
 * type. Printing then calls renderBitmap, which hands the whole payload to the renderer held by
 * its render type constant.
 */
package com.squareup.print.payload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.DefaultReceiptPayloadRenderer
import com.squareup.print.FormalReceiptPayloadRenderer
import com.squareup.print.GiftReceiptPayloadRenderer
import com.squareup.print.PrintablePayload
import com.squareup.print.ReceiptPayloadRenderer
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.papersig.SignatureSection
import com.squareup.print.papersig.TipSections
import com.squareup.print.sections.BarcodeSection
import com.squareup.print.sections.CodesSection
import com.squareup.print.sections.EmvSection
import com.squareup.print.sections.FooterSection
import com.squareup.print.sections.HeaderSection
import com.squareup.print.sections.ItemsAndDiscountsSection
import com.squareup.print.sections.MultipleTaxBreakdownSection
import com.squareup.print.sections.RefundsSection
import com.squareup.print.sections.ReturnItemsAndDiscountsSection
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection
import com.squareup.print.sections.SubtotalAndAdjustmentsSection
import com.squareup.print.sections.TenderSection
import com.squareup.print.sections.TotalSection
import java.util.Locale

/**
 * This class encodes a receipt payload to be printed. How it is rendered depends on the
 * render type, and its analytics naming on the receipt type.
 */
data class ReceiptPayload(
  val header: HeaderSection,
  val codes: CodesSection,
  val emv: EmvSection,
  val itemsAndDiscounts: ItemsAndDiscountsSection?,
  val subtotalSection: SubtotalAndAdjustmentsSection?,
  val totalSection: TotalSection,
  val tender: TenderSection,
  val refunds: RefundsSection?,
  val returns: ReturnItemsAndDiscountsSection?,
  val returnSubtotals: ReturnSubtotalAndAdjustmentsSection?,
  val tip: TipSections?,
  val signature: SignatureSection?,
  val multipleTaxBreakdown: MultipleTaxBreakdownSection?,
  val footer: FooterSection,
  val barcode: BarcodeSection?,
  val renderType: RenderType,
  val receiptType: ReceiptType?
) : PrintablePayload() {

  /**
   * Draws nothing itself: the whole payload goes to the renderer of its renderType, so
   * GIFT_RECEIPT, for example, is drawn by GiftReceiptPayloadRenderer.
   */
  override fun renderBitmap(
    thermalBitmapBuilder: ThermalBitmapBuilder,
    isReprint: Boolean
  ): Bitmap {
    return renderType.renderer.renderBitmap(this, thermalBitmapBuilder)
  }

  override fun getAnalyticsPrintJobType(): String =
    receiptType?.name?.toLowerCase(Locale.US) ?: "UNSET"

  /**
   * Each of the three receipt types maps to its own action name, so only a null receiptType
   * reaches the else branch, which throws IllegalStateException.
   */
  override fun getAnalyticsName(): RegisterActionName = when (receiptType) {
    ReceiptType.ITEMIZED_RECEIPT -> RegisterActionName.PRINT_RECEIPT_PAPER
    ReceiptType.AUTH_SLIP -> RegisterActionName.PRINT_AUTH_SLIP_PAPER
    ReceiptType.AUTH_SLIP_COPY -> RegisterActionName.PRINT_AUTH_SLIP_COPY_PAPER
    else -> error("Unexpected receiptType: $receiptType")
  }

  /**
   * Mutable collector for a ReceiptPayload whose fields start null and may be set in any order
   * before build().
   */
  class Builder {
    var renderType: ReceiptPayload.RenderType? = null
    var receiptType: ReceiptPayload.ReceiptType? = null
    var header: HeaderSection? = null
    var codes: CodesSection? = null
    var emv: EmvSection? = null
    var itemsAndDiscounts: ItemsAndDiscountsSection? = null
    var subtotalsAndAdjustments: SubtotalAndAdjustmentsSection? = null
    var total: TotalSection? = null
    var tender: TenderSection? = null
    var refunds: RefundsSection? = null
    var returns: ReturnItemsAndDiscountsSection? = null
    var returnSubtotals: ReturnSubtotalAndAdjustmentsSection? = null
    var tip: TipSections? = null
    var signature: SignatureSection? = null
    var multipleTaxBreakdown: MultipleTaxBreakdownSection? = null
    var footer: FooterSection? = null
    var barcodeSection: BarcodeSection? = null

    /**
     * The !! calls throw NullPointerException if header, codes, emv, total, tender, footer or
     * renderType is still null, while the other fields may stay null. Three fields are renamed on
     * the way: subtotalsAndAdjustments becomes subtotalSection, total becomes totalSection and
     * barcodeSection becomes barcode.
     */
    fun build(): ReceiptPayload = ReceiptPayload(
        header = header!!,
        codes = codes!!,
        emv = emv!!,
        itemsAndDiscounts = itemsAndDiscounts,
        subtotalSection = subtotalsAndAdjustments,
        totalSection = total!!,
        tender = tender!!,
        refunds = refunds,
        returns = returns,
        returnSubtotals = returnSubtotals,
        tip = tip,
        signature = signature,
        multipleTaxBreakdown = multipleTaxBreakdown,
        footer = footer!!,
        barcode = barcodeSection,
        renderType = renderType!!,
        receiptType = receiptType
    )
  }

  /**
   * Each constant owns one renderer instance, created with the enum and shared by every payload of
   * that type; since renderer is a var, reassigning it changes rendering for all of them.
   */
  enum class RenderType(var renderer: ReceiptPayloadRenderer) {
    RECEIPT(DefaultReceiptPayloadRenderer()),
    FORMAL_RECEIPT(FormalReceiptPayloadRenderer()),
    GIFT_RECEIPT(GiftReceiptPayloadRenderer());
  }

  /**
   * Only the analytics methods read it; rendering depends on RenderType alone.
   */
  enum class ReceiptType {
    ITEMIZED_RECEIPT,
    AUTH_SLIP,
    AUTH_SLIP_COPY
  }
}
