/*
 * Turns either one order line item or one order adjustment into the display strings of a receipt
 * item row. The item factory combines the formatted name, an optional untaxed asterisk, and either
 * a quantity suffix or unit-price inputs. It adds a comma-joined line of seats, variations,
 * modifiers and comp label, a price that may carry tax labels, and an optional note. The
 * adjustment factory reuses the same helpers with a fixed quantity of one and puts the discount
 * percentage where variations would go.
 */
package com.squareup.print.sections;

import com.squareup.payment.OrderAdjustment;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.PrintablePaymentOrder;
import com.squareup.print.ReceiptFormatter;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;

import java.util.ArrayList;
import java.util.List;

public class ItemSection {

  /**
   * Space, multiplication sign, space; for example, "Latte" with quantity 3 becomes "Latte × 3".
   */
  private static final String NAME_QUANTITY_SEPARATOR = " \u00d7 ";

  public final String nameAndQuantity;
  public final String totalPrice;
  /**
   * Null for items that are not unit-priced and for adjustments.
   */
  public final String baseAmountInputs;
  /**
   * Null when there is nothing to list, never an empty string.
   */
  public final String variationAndModifiers;
  public final String note;
  public final String diningOptionName;

  /**
   * The name is built first, the asterisk second and the quantity last. Price and tax labels are
   * then derived separately from the name, and the dining option is passed through untouched.
   */
  public static ItemSection createItemSection(ReceiptFormatter receiptFormatter,
      TaxBreakdown taxBreakdown, PrintableOrderItem orderItem, boolean addAsterisk,
      boolean printMultipleTaxLabels,
      boolean printSeatsAndSeatGroups,
      boolean printComps,
      String diningOptionName,
      Res res,
      boolean printVariations,
      boolean printModifiers) {

    String nameAndQuantity = receiptFormatter.itemNameOrCustomIfBlank(orderItem.getItemName());
    String baseAmountInputs = null;

    // The asterisk goes before any quantity suffix, so an untaxed "Tea" of quantity 2 becomes
    // "Tea* × 2".
    if (addAsterisk && !orderItem.isTaxed()) {
      nameAndQuantity += "*";
    }
    // Unit-priced items show their quantity inside the base-amount inputs and keep the bare name;
    // all other items get the integer quantity appended.
    if (orderItem.isUnitPriced()) {
      baseAmountInputs = receiptFormatter.formatBaseAmountInputs(
          orderItem.getUnitPrice(),
          orderItem.getQuantityAsString(),
          orderItem.unitAbbreviation(res),
          orderItem.quantityPrecision(res),
          orderItem.quantityEntrySuffix(res));
    } else {
      nameAndQuantity = formatNameAndQuantity(nameAndQuantity, orderItem.getQuantityAsInt());
    }

    String variationAndModifiers = buildVariationSeatsAndModifiers(receiptFormatter, orderItem,
        printSeatsAndSeatGroups, printComps, res, printVariations, printModifiers);

    String totalPrice = receiptFormatter.formatMoney(orderItem.getTotal());
    // Tax labels apply only to payment order items, otherwise the state check fails. The labels
    // are looked up by the item's client id and space-joined after the price, so "$5.00" with
    // labels A and B becomes "$5.00 A B".
    if (printMultipleTaxLabels) {
      Preconditions.checkState(orderItem instanceof PrintablePaymentOrder.PrintablePaymentOrderItem,
          "Multiple taxes only supported for Payment orders");
      totalPrice += " "
          + Strings.join(taxBreakdown.taxLabelsByCartItemId
              .get(orderItem.getIdPair().client_id).toArray(), " ");
    }

    String note = null;
    // Down-converted custom amounts never get a note; other items pass theirs through noteOrNull.
    if (!orderItem.isDownConvertedCustomAmount()) {
      note = receiptFormatter.noteOrNull(orderItem.getNotes());
    }

    return new ItemSection(nameAndQuantity, totalPrice, baseAmountInputs, variationAndModifiers,
        note, diningOptionName);
  }

  /**
   * An adjustment always has quantity 1, so no suffix is added. Its percentage, when present,
   * fills the variations slot, and note and dining option stay null.
   */
  public static ItemSection createItemSection(ReceiptFormatter receiptFormatter,
      OrderAdjustment adjustment) {

    String nameAndQuantity = receiptFormatter.itemNameOrCustomIfBlank(adjustment.name);
    nameAndQuantity = formatNameAndQuantity(nameAndQuantity, 1);

    String totalPrice = receiptFormatter.formatMoney(adjustment.appliedMoney);

    String baseAmountInputs = null;

    String variationAndModifiers = null;
    if (adjustment.decimalPercentage != null) {
      variationAndModifiers =
          receiptFormatter.formatDiscount(adjustment.decimalPercentage);
    }

    String note = null;
    String diningOptionName = null;
    return new ItemSection(nameAndQuantity, totalPrice, baseAmountInputs, variationAndModifiers,
        note, diningOptionName);
  }

  /**
   * Quantities of 1 or less leave the name unchanged, so ("Tea", 0) gives "Tea" and ("Tea", 2)
   * gives "Tea × 2".
   */
  static String formatNameAndQuantity(String itemName, int quantity) {
    StringBuilder nameAndQuantity = new StringBuilder(itemName);
    if (quantity > 1) {
      nameAndQuantity.append(NAME_QUANTITY_SEPARATOR).append(quantity);
    }
    return nameAndQuantity.toString();
  }

  static String buildVariationSeatsAndModifiers(ReceiptFormatter receiptFormatter,
      PrintableOrderItem orderItem, boolean printSeatsAndSeatGroups, boolean printComps,
      Res res, boolean printVariations, boolean printModifiers) {
    List<String> seatsVariationsAndModifiersToPrint =
        SectionUtils.getSeatsVariationsAndModifiersToPrint(receiptFormatter, orderItem,
            printSeatsAndSeatGroups, true, false, res, printVariations, printModifiers);

    // Copying before the add leaves the list returned by SectionUtils unchanged; the comp label
    // always comes last.
    if (printComps && orderItem.isComped()) {
      // Append the comp label after the seats, variations and modifiers.
      List<String> orgVarModsWithComp = new ArrayList<>(seatsVariationsAndModifiersToPrint);
      orgVarModsWithComp.add(receiptFormatter.compLabel());

      seatsVariationsAndModifiersToPrint = orgVarModsWithComp;
    }

    // An empty list yields null rather than "", so callers can test for absence.
    if (seatsVariationsAndModifiersToPrint.isEmpty()) {
      return null;
    }

    // Joins with a comma and space; for example, ["Large", "Oat milk", comp label] becomes "Large,
    // Oat milk, " followed by the comp label.
    return Strings.join(seatsVariationsAndModifiersToPrint.toArray(), ", ");
  }

  /**
   * Null-safe comparison of name, note, price, base-amount inputs and variations; these are the
   * same five fields hashCode uses.
   */
  @SuppressWarnings("SimplifiableIfStatement") @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ItemSection that = (ItemSection) o;

    if (nameAndQuantity != null ? !nameAndQuantity.equals(that.nameAndQuantity)
        : that.nameAndQuantity != null) {
      return false;
    }
    if (note != null ? !note.equals(that.note) : that.note != null) return false;
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if (baseAmountInputs != null ? !baseAmountInputs.equals(that.baseAmountInputs)
        : that.baseAmountInputs != null) {
      return false;
    }
    return variationAndModifiers != null ? variationAndModifiers.equals(that.variationAndModifiers)
        : that.variationAndModifiers == null;
  }

  @Override public int hashCode() {
    int result = nameAndQuantity != null ? nameAndQuantity.hashCode() : 0;
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (baseAmountInputs != null ? baseAmountInputs.hashCode() : 0);
    result = 31 * result + (variationAndModifiers != null ? variationAndModifiers.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    return result;
  }

  /**
   * Stores each argument as given; any of them may be null.
   */
  public ItemSection(String nameAndQuantity, String totalPrice, String baseAmountInputs,
      String variationAndModifiers, String note, String diningOptionName) {
    this.nameAndQuantity = nameAndQuantity;
    this.totalPrice = totalPrice;
    this.baseAmountInputs = baseAmountInputs;
    this.variationAndModifiers = variationAndModifiers;
    this.note = note;
    this.diningOptionName = diningOptionName;
  }
}
