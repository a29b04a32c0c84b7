/*
 * Builds and renders the returns part of a receipt. It draws a header, one item section per
 * returned cart item, and then the discounts, either as one section per discount adjustment or as
 * one summed discount line and one summed comp line. fromReturnCart reads feature flags, account
 * settings and the forDisplay choice to decide which of these are filled and which stay null or
 * empty. renderBitmap then draws the stored results into a ThermalBitmapBuilder in a fixed order:
 * header, items grouped by dining option, itemized discounts, then the summed lines. equals and
 * hashCode cover all five fields.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.checkout.CartItem;
import com.squareup.checkout.ReturnCart;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.OrderAdjustment;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.PrintablePaymentOrder;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Groups together all receipt sections that are related to return items: items, discounts, and
 * comps.
 */
public class ReturnItemsAndDiscountsSection {

  public static ReturnItemsAndDiscountsSection fromReturnCart(AccountStatusSettings accountStatusSettings,
      ReceiptFormatter receiptFormatter,
      ReturnCart cart,
      TaxBreakdown taxBreakdown,
      Features features,
      boolean forDisplay,
      Res res) {
    // When REDUCE_PRINTING_WASTE is on, the coalesced list replaces the original before anything
    // else reads it, so the untaxed-item check and the item sections both see the merged items.
    List<CartItem> cartItems = cart.getReturnItemsAsCartItems();
    if (features.isEnabled(Features.Feature.REDUCE_PRINTING_WASTE)) {
      cartItems = CoalescedItem.coalesce(cartItems);
    }

    boolean shouldPrintDiscountsSeparately = showItemizedDiscounts(features);
    // Untaxed annotation needs an Australian account whose return has both taxed and untaxed
    // items. VAT annotation needs the breakdown table to be allowed and the breakdown type to be
    // TABLE.
    boolean shouldAnnotateUntaxedItems = annotateUntaxedItems(accountStatusSettings, cartItems);
    boolean shouldAnnotateVatItems =
        annotateVatItemsForMultipleTaxBreakdown(accountStatusSettings, taxBreakdown);

    List<ItemSection> itemSections =
        buildItemizedCart(receiptFormatter,
            taxBreakdown,
            PrintablePaymentOrder.convertToReturnItems(cartItems),
            shouldAnnotateUntaxedItems,
            shouldAnnotateVatItems,
            accountStatusSettings.isHideModifiersOnReceiptsEnabled(),
            forDisplay,
            features.isEnabled(Features.Feature.PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME),
            res
        );

    List<ItemSection> discountSections;
    LabelAmountPair discount;
    LabelAmountPair comps;

    // Comps are never lost; they only move. Printed (not forDisplay): with itemized discounts,
    // comps join the discount sections; without them, comps fold into the one discount line. For
    // display, comps always get their own comps line. Example: itemized off, forDisplay false,
    // applied amounts -500 (discount) and -200 (comp) give one discount line of 700, and comps
    // stays null.
    if (shouldPrintDiscountsSeparately) {
      discountSections = buildItemizedDiscounts(receiptFormatter, cart, !forDisplay);
      discount = null;
    } else {
      discountSections = Collections.emptyList();
      discount = forDisplay ? buildNoncompDiscounts(receiptFormatter, cart)
          : buildAllDiscounts(receiptFormatter, cart);
    }

    // Only the display path shows a separate comps line; the printed path has already counted
    // comps in discountSections or discount.
    comps = forDisplay ? buildCompDiscounts(receiptFormatter, cart) : null;

    String sectionHeader = res.getString(R.string.receipt_header_return);
    return new ReturnItemsAndDiscountsSection(itemSections,
        discountSections,
        discount,
        comps,
        sectionHeader);
  }

  private static boolean showItemizedDiscounts(Features features) {
    return features.isEnabled(Features.Feature.PRINT_ITEMIZED_DISCOUNTS);
  }

  private static boolean annotateUntaxedItems(AccountStatusSettings accountStatusSettings,
      List<CartItem> cartItems) {
    return SectionUtils.isAustralia(accountStatusSettings)
        && SectionUtils.hasBothTaxedAndUntaxedItems(cartItems);
  }

  private static boolean annotateVatItemsForMultipleTaxBreakdown(
      AccountStatusSettings accountStatusSettings, TaxBreakdown taxBreakdown) {
    return SectionUtils.canShowTaxBreakDownTable(accountStatusSettings)
        && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE;
  }

  /**
   * Builds one big labeled discount, for merchants that shouldn't/don't yet print itemized
   * discounts
   */
  private static LabelAmountPair buildAllDiscounts(ReceiptFormatter receiptFormatter,
      ReturnCart cart) {
    // Both flags are true, so regular discounts and comps are summed into one positive amount. A
    // zero total returns null, and renderBitmap then draws no line.
    List<OrderAdjustment> discounts = cart.getReturnDiscountsAsAdjustments();
    long allDiscounts = SectionUtils.calculateTotalPositiveDiscount(discounts, true, true);
    if (allDiscounts != 0L) {
      return receiptFormatter.discount(MoneyBuilder.of(allDiscounts, cart.getCurrencyCode()));
    } else {
      return null;
    }
  }

  /**
   * Sums only non-comp discounts, because on the display path comps are shown separately by
   * buildCompDiscounts.
   */
  private static LabelAmountPair buildNoncompDiscounts(ReceiptFormatter receiptFormatter,
      ReturnCart cart) {
    List<OrderAdjustment> adjustments = cart.getReturnDiscountsAsAdjustments();
    long discount = SectionUtils.calculateTotalPositiveDiscount(adjustments, true, false);
    if (discount != 0L) {
      return receiptFormatter.discount(MoneyBuilder.of(discount, cart.getCurrencyCode()));
    } else {
      return null;
    }
  }

  /**
   * Sums only adjustments whose application method is COMP, and labels the line through
   * receiptFormatter.comp instead of discount. A zero total returns null.
   */
  private static LabelAmountPair buildCompDiscounts(ReceiptFormatter receiptFormatter,
      ReturnCart cart) {
    List<OrderAdjustment> adjustments = cart.getReturnDiscountsAsAdjustments();
    long allComps = SectionUtils.calculateTotalPositiveDiscount(adjustments, false, true);
    if (allComps != 0L) {
      return receiptFormatter.comp(MoneyBuilder.of(allComps, cart.getCurrencyCode()));
    } else {
      return null;
    }
  }

  /**
   * Adds one section per kept discount adjustment, in the cart's adjustment order. Comp discounts
   * are kept only when printCompDiscounts is true.
   */
  private static List<ItemSection> buildItemizedDiscounts(ReceiptFormatter receiptFormatter,
      ReturnCart cart, boolean printCompDiscounts) {
    List<ItemSection> itemizedDiscounts = new ArrayList<>();
    List<OrderAdjustment> discounts = cart.getReturnDiscountsAsAdjustments();
    for (OrderAdjustment discountAdjustment : SectionUtils.findAdjustments(discounts, true,
        printCompDiscounts)) {
      itemizedDiscounts.add(ItemSection.createItemSection(receiptFormatter, discountAdjustment));
    }
    return itemizedDiscounts;
  }

  /**
   * Keeps the cart order, one section per item. The same flags are passed to every item, and the
   * null and false arguments are fixed here for all returned items.
   */
  private static List<ItemSection> buildItemizedCart(ReceiptFormatter formatter,
      TaxBreakdown taxBreakdown,
      List<PrintableOrderItem> cartItems,
      boolean shouldAnnotateUntaxedItems,
      boolean shouldAnnotateVatItems,
      boolean hideModifiersOnReceiptsEnabled,
      boolean forDisplay,
      boolean shouldPrintNonDefaultSingleVariationNamesOnReceipt,
      Res res) {
    List<ItemSection> sections = new ArrayList<>();
    for (PrintableOrderItem item : cartItems) {
      ItemSection section = ItemSection.createItemSection(formatter,
          taxBreakdown,
          item,
          shouldAnnotateUntaxedItems,
          shouldAnnotateVatItems,
          hideModifiersOnReceiptsEnabled,
          forDisplay,
          null,
          res,
          false,
          shouldPrintNonDefaultSingleVariationNamesOnReceipt
      );
      sections.add(section);
    }
    return sections;
  }

  public final List<ItemSection> items;
  public final List<ItemSection> discounts;
  /**
   * Null when there are no non-zero summed discounts or when discounts are itemized; renderBitmap
   * skips it then.
   */
  public final LabelAmountPair discount;
  /**
   * Null unless the section was built for display and the return has a non-zero comp total.
   */
  public final LabelAmountPair comps;
  public final String sectionHeader;

  public ReturnItemsAndDiscountsSection(List<ItemSection> items,
      List<ItemSection> discounts,
      LabelAmountPair discount,
      LabelAmountPair comps,
      String sectionHeader) {
    this.items = items;
    this.discounts = discounts;
    this.discount = discount;
    this.comps = comps;
    this.sectionHeader = sectionHeader;
  }

  public void renderBitmap(ThermalBitmapBuilder bitmapBuilder) {
    bitmapBuilder.appendSectionHeader(sectionHeader);
    String currentDiningOption = null;
    boolean firstSection = true;
    // A dining-option header is drawn when an item's option is non-null and differs from the
    // previous item's option. A medium space goes before it except at the very top. Items without
    // a new header get a light divider if first, otherwise a tiny space. Example: options A, A, B
    // give header A, a tiny space, then a medium space and header B.
    for (ItemSection section : items) {
      if (section.diningOptionName != null
          && !section.diningOptionName.equals(currentDiningOption)) {
        if (!firstSection) {
          bitmapBuilder.mediumSpace();
        }
        bitmapBuilder.diningOptionHeader(section.diningOptionName, true);
        bitmapBuilder.smallSpace();
      } else if (firstSection) {
        bitmapBuilder.lightDivider();
        bitmapBuilder.tinySpace();
      } else {
        bitmapBuilder.tinySpace();
      }
      renderItemSection(bitmapBuilder, section);
      firstSection = false;
      // Updated even to null, so an item with no option between two A items makes the next A item
      // draw header A again.
      currentDiningOption = section.diningOptionName;
    }

    // The divider separates items from itemized discounts, so it is drawn only when both lists are
    // non-empty.
    if (!items.isEmpty() && !discounts.isEmpty()) {
      // Add a divider for itemized discounts.
      bitmapBuilder.tinySpace();
      bitmapBuilder.lightDivider();
    }

    for (ItemSection discountSection : discounts) {
      bitmapBuilder.tinySpace();
      renderItemSection(bitmapBuilder, discountSection);
    }

    // A single tiny space is shared above the discount and comps lines, whichever of them exist.
    if (discount != null || comps != null) {
      bitmapBuilder.tinySpace();
    }

    if (discount != null) {
      bitmapBuilder.titleAndAmount(discount);
    }

    if (comps != null) {
      bitmapBuilder.titleAndAmount(comps);
    }
    bitmapBuilder.mediumSpace();
  }

  private void renderItemSection(ThermalBitmapBuilder bitmapBuilder, ItemSection section) {
    // Base amount inputs and variation/modifier lines are joined into one details block, skipping
    // blank parts. A non-blank note then follows in full-width italics.
    SpannableStringBuilder details = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlank(details, section.baseAmountInputs,
        section.variationAndModifiers);
    bitmapBuilder.multilineTitleAmountAndText(section.nameAndQuantity, section.totalPrice, details);
    if (!Strings.isBlank(section.note)) {
      bitmapBuilder.fullWidthItalicText(section.note);
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReturnItemsAndDiscountsSection that = (ReturnItemsAndDiscountsSection) o;
    return Objects.equals(items, that.items)
        && Objects.equals(discounts, that.discounts)
        && Objects.equals(discount, that.discount)
        && Objects.equals(comps, that.comps)
        && Objects.equals(sectionHeader, that.sectionHeader);
  }

  @Override public int hashCode() {
    return Objects.hash(items, discounts, discount, comps, sectionHeader);
  }
}
