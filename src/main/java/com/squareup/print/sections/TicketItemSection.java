/*
 * Holds the already formatted text of one ticket line: quantity, unit quantity, times sign, name,
 * seat/modifier/variation lines, note and dining option name. fromOrderItem fills it from a
 * PrintableOrderItem through ReceiptFormatter. The render methods add a leading space and then
 * pass every field except the dining option name to the bitmap or text builder.
 */
package com.squareup.print.sections;

import com.squareup.checkout.DiningOption;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.util.Objects;
import com.squareup.util.Res;

import java.util.List;
import java.util.Locale;

/**
 * a section for a ticketable item
 */
public class TicketItemSection {
  final public String quantity;
  final public String unitQuantity; // eg, "1/2 lb"
  final public String timesSign;
  final public String name;
  public final List<String> seatsModifiersAndVariations;
  final public String note;
  final public String diningOptionName;

  /**
   * Extracts ticket-specific data from an order item.
   */
  public static TicketItemSection fromOrderItem(ReceiptFormatter formatter, Locale locale,
      PrintableOrderItem item, boolean showFreeTextNotes, com.squareup.util.Res res,
      boolean showModifiers, DiningOption lastSeenDiningOption, boolean hasRefundItem) {
    // The seat, variation and modifier lines come from SectionUtils, shaped by the notes,
    // modifiers and refund flags passed in.
    List<String> seatsModifiersAndVariations = SectionUtils.getSeatsVariationsAndModifiersToPrint(
        formatter, item, showFreeTextNotes, true, true, res, showModifiers, hasRefundItem);

    // A unit-priced item always shows a quantity of one, and its real amount moves to
    // unitQuantity, formatted with the item's precision and unit abbreviation. Other items show
    // their own quantity and leave unitQuantity null.
    String quantity = formatter.quantity(item.isUnitPriced() ? ONE : item.getQuantityAsString());
    String unitQuantity = item.isUnitPriced()
        ? formatter.unitQuantity(item.getQuantityAsString(), item.quantityPrecision(res),
            item.unitAbbreviation(res))
        : null;

    // The name passes through itemNameOrCustomIfBlank. The dining option name is upper-cased in
    // the given locale, or is null when no dining option was last seen.
    return new TicketItemSection(quantity, unitQuantity,
        formatter.ticketQuantityX(), formatter.itemNameOrCustomIfBlank(item.getItemName()),
        seatsModifiersAndVariations, item.getNotes(),
        lastSeenDiningOption == null
            ? null : lastSeenDiningOption.getName().toUpperCase(locale)
    );
  }

  public TicketItemSection(String quantity, String unitQuantity, String timesSign, String name,
      List<String> seatsModifiersAndVariations, String note, String diningOptionName) {
    this.quantity = quantity;
    this.unitQuantity = unitQuantity;
    this.timesSign = timesSign;
    this.name = name;
    this.seatsModifiersAndVariations = seatsModifiersAndVariations;
    this.note = note;
    this.diningOptionName = diningOptionName;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.mediumSpace();
    builder.ticketQuantityAndItem(
          quantity,
          unitQuantity,
          timesSign,
          name,
          seatsModifiersAndVariations,
          note);
  }

  /**
   * quantityWidth sets the width of the quantity column in the text layout, so items in the same
   * block share one width.
   */
  public void renderText(ImpactTextBuilder builder, int quantityWidth) {
    builder.spacing();
    builder.ticketQuantityAndItem(
            quantity,
            quantityWidth,
            unitQuantity,
            timesSign,
            name,
            seatsModifiersAndVariations,
            note);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TicketItemSection)) return false;
    TicketItemSection that = (TicketItemSection) o;
    // unitQuantity is part of equality and the hash, so two items differing only in unit
    // quantity compare unequal.
    return Objects.equal(this.quantity, that.quantity)
        && Objects.equal(this.unitQuantity, that.unitQuantity)
        && Objects.equal(this.timesSign, that.timesSign)
        && Objects.equal(this.name, that.name)
        && Objects.equal(this.seatsModifiersAndVariations, that.seatsModifiersAndVariations)
        && Objects.equal(this.note, that.note)
        && Objects.equal(this.diningOptionName, that.diningOptionName)
    ;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, with null counted as 0 and a multiplier
    // of 31.
    int result = quantity != null ? quantity.hashCode() : 0;
    result = 31 * result + (unitQuantity != null ? unitQuantity.hashCode() : 0);
    result = 31 * result + (timesSign != null ? timesSign.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (seatsModifiersAndVariations != null ? seatsModifiersAndVariations.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (diningOptionName != null ? diningOptionName.hashCode() : 0);
    return result;
  }

  /**
   * Fixed quantity text printed for unit-priced items.
   */
  private static final String ONE = Integer.toString(1);
}
