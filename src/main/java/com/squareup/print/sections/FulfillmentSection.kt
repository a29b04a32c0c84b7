/*
 * Holds a recipient address label and an optional name, address and phone number, and writes them
 * in that order to either a ThermalBitmapBuilder or an ImpactTextBuilder.
 */
package com.squareup.print.sections

import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.text.ImpactTextBuilder

data class FulfillmentSection(
  val recipientAddressLabel: String,
  val recipientName: String?,
  val recipientAddress: String?,
  val recipientPhoneNumber: String?
) {

  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.apply {
      mediumSpace()
      thinDivider()
      mediumSpace()
      fullWidthMediumText(recipientAddressLabel)
      // Each null field is skipped, so with all three null only the label line follows the
      // divider.
      recipientName?.let { fullWidthText(it) }
      recipientAddress?.let { fullWidthText(it) }
      recipientPhoneNumber?.let { fullWidthText(it) }
    }
  }

  fun renderText(builder: ImpactTextBuilder) {
    builder.apply {
      divider()
      fullWidthLeftAlignedWrappedText(recipientAddressLabel)
      recipientName?.let { fullWidthLeftAlignedWrappedText(it) }
      recipientAddress?.let { fullWidthLeftAlignedWrappedText(it) }
      recipientPhoneNumber?.let { fullWidthLeftAlignedWrappedText(it) }
    }
  }
}
