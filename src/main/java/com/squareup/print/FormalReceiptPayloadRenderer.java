/*
 * Renders a formal receipt: a header with logo, business name and contact lines, the receipt
 * number and title, then the date with the tendered amount, subtotal, totals and tax breakdown,
 * and finally the item list header and confirmation. It reads fields from the payload sections
 * directly instead of calling their renderBitmap, except for subtotal, total and tax breakdown. It
 * pads the end with blank space before rendering.
 */
package com.squareup.print;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import com.squareup.print.payload.ReceiptPayload;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.util.Strings;

public class FormalReceiptPayloadRenderer implements ReceiptPayloadRenderer {

  @Override public Bitmap renderBitmap(final ReceiptPayload payload,
      final ThermalBitmapBuilder builder) {

    // Header: logo, business name, contact details
    final HeaderSection header = payload.getHeader();
    if (!Strings.isBlank(header.logoUrl)) {
      builder.logo(header.logoUrl, ThermalBitmapBuilder.SpaceSize.MEDIUM);
    }
    if (!Strings.isBlank(header.businessName)) {
      builder.fullWidthHeadlineText(header.businessName);
      builder.mediumSpace();
    }

    // Contact details are gathered into one SpannableStringBuilder and printed as a single block,
    // so the space after them is added only when at least one line was non-blank.
    final SpannableStringBuilder contactDetailsBuilder = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(contactDetailsBuilder, header.addressLines);
    PrintRendererUtils.appendAsLinesIfNotBlank(contactDetailsBuilder, header.phoneNumber, header.website,
        header.twitter, header.businessAbn);
    if (!Strings.isBlank(contactDetailsBuilder)) {
      builder.fullWidthText(contactDetailsBuilder);
      builder.mediumSpace();
    }

    // Receipt number
    builder.fullWidthText(payload.getCodes().receiptNumber);
    builder.mediumSpace();

    // Receipt name
    builder.fullWidthCenteredHeadlineText(header.formalReceiptTitle);
    builder.mediumSpace();
    // Empty left text leaves the formal receipt name alone in the right column.
    builder.twoColumnsRightExpandsLeftOverflows("", header.formalReceiptName);
    builder.tinySpace();
    builder.lightDivider();
    builder.mediumSpace();

    // Date, tendered amount and totals
    builder.mediumSpace();
    builder.mediumDivider();
    builder.tinySpace();
    // nullToEmpty covers a missing date or tender label, so the row still prints with a blank in
    // that column.
    builder.twoColumnsOrCollapse(
        Strings.nullToEmpty(header.date),
        Strings.nullToEmpty(payload.getTender().amountActuallyTenderedShort.label)
    );
    builder.tinySpace();
    payload.getSubtotalSection().renderBitmap(builder);
    payload.getTotalSection().renderBitmapFormalReceipt(builder);
    if (payload.getMultipleTaxBreakdown() != null) {
      payload.getMultipleTaxBreakdown().renderBitmap(builder);
    }

    // Items list
    builder.mediumSpace();
    builder.fullWidthText(payload.getFooter().formalReceiptItemListHeader);
    builder.largeSpace();
    builder.centeredText(payload.getFooter().formalReceiptItemListConfirmation);

    // Trailing blank space
    builder.largeSpace();
    builder.largeSpace();
    builder.largeSpace();
    builder.largeSpace();
    builder.largeSpace();
    builder.largeSpace();
    return builder.render();
  }
}
