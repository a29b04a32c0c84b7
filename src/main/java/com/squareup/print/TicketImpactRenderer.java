/*
 * Renders a ticket payload as rows of text for an impact printer. It feeds each ticket section
 * into one ImpactTextBuilder in a fixed top-to-bottom order and returns what the builder's
 * render() produces. The builder is held for the renderer's lifetime, and each call's output
 * accumulates in it until render() is called. Compact tickets skip the leading and trailing
 * newlines and the top padding.
 */
package com.squareup.print;

import com.squareup.print.payload.TicketPayload;
import com.squareup.print.sections.TicketItemBlockSection;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.print.text.RenderedRows;
import com.squareup.print.text.Style;
import com.squareup.util.Strings;

public class TicketImpactRenderer {
  private final ImpactTextBuilder builder;

  public TicketImpactRenderer(ImpactTextBuilder builder) {
    this.builder = builder;
  }

  /**
   * When reprint is true, a divider and a centered reprint label are added at the bottom.
   * Otherwise the ticket ends after the receipt and printer-station block.
   */
  public RenderedRows renderText(TicketPayload payload, boolean reprint) {
    if (!payload.isCompactTicket()) {
      builder.appendNewline();
      builder.ticketTopPadding();
    }

    if (payload.isVoidTicket()) {
      // The default style is switched to red before the void label is drawn, and this method does
      // not switch it back afterwards.
      builder.setDefaultStyle(Style.RED);
      builder.centeredBlock(payload.voidLabel);
      builder.appendNewline();
    }

    // A numeric ticket name gets a "#" prefix: "12" prints as "#12", while "Table 4" prints
    // unchanged.
    String name =
        Strings.isNumeric(payload.ticketName) ? "#" + payload.ticketName : payload.ticketName;
    builder.fullWidthLeftAlignedWrappedText(name);
    builder.divider();

    // Without an employee name, the time uses the full width. With one, the time takes the
    // expanding left column and the name sits on the right.
    if (payload.employeeFirstName == null) {
      builder.fullWidthLeftAlignedWrappedText(payload.time);
    } else {
      builder.twoColumnsLeftExpandingText(payload.time, payload.employeeFirstName);
    }

    if (payload.covers != null) {
      builder.fullWidthLeftAlignedWrappedText(payload.covers);
    }

    if (payload.fulfillmentSection != null) {
      payload.fulfillmentSection.renderText(builder);
    }

    // An empty item list still prints a divider and spacing in place of item blocks.
    if (payload.items.isEmpty()) {
      builder.divider();
      builder.spacing();
    } else {
      // The widest quantity across all items is found first, so every item pads its quantity
      // column to the same width. For example, widths 1 and 3 make every item use 3, which keeps
      // item text aligned.
      int maxQuantityWidth = 0;
      for (TicketItemBlockSection item : payload.items) {
        int width = item.maxQuantityWidth();
        if (width > maxQuantityWidth) {
          maxQuantityWidth = width;
        }
      }
      for (TicketItemBlockSection item : payload.items) {
        item.renderText(builder, maxQuantityWidth);
        builder.spacing();
      }
    }

    if (!Strings.isBlank(payload.note)) {
      builder.divider();
      builder.fullWidthLeftAlignedWrappedText(payload.note);
    }

    if (!Strings.isBlank(payload.deviceName)) {
      builder.divider();
      builder.fullWidthRightAlignedWrappedText(payload.deviceName);
    }

    // Receipt numbers and printer station share one divider, which is printed only if at least one
    // of them is non-blank.
    if (!Strings.isBlank(payload.receiptNumbers) || !Strings.isBlank(payload.printerStation)) {
      builder.divider();
      if (!Strings.isBlank(payload.receiptNumbers)) {
        builder.fullWidthLeftAlignedWrappedText(payload.receiptNumbers);
      }
      if (!Strings.isBlank(payload.printerStation)) {
        builder.fullWidthLeftAlignedWrappedText(payload.printerStation);
      }
    }

    if (reprint) {
      builder.divider();
      builder.centeredBlock(payload.reprintLabel);
    }

    if (!payload.isCompactTicket()) {
      builder.appendNewline();
    }

    return builder.render();
  }
}
