/*
 * Builds and prints the items-and-discounts block of a receipt from an order. The public fromOrder
 * reads feature flags and account settings, keeps the order's interesting cart items, and can sort
 * them by dining option and coalesce them. It then turns each non-voided item into an ItemSection.
 * Discounts become either one ItemSection per adjustment or a single total line, and comps can be
 * split out into a total of their own. renderBitmap later draws, in order, the optional purchase
 * header, the items grouped under dining option headers, the itemized discounts and the discount
 * and comp totals.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.checkout.CartItem;
import com.squareup.itemsorter.ItemSorter;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.Order;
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
import java.util.Locale;

/**
 * Holds receipt lines that are already formatted in final fields, which renderBitmap reads
 * directly when drawing.
 */
public class ItemsAndDiscountsSection {

  /**
   * Item lines in print order. renderBitmap prints a dining option header each time an item's name
   * differs from the previous item's, so this order decides how many headers appear.
   */
  public final List<ItemSection> items;
  /**
   * One line per discount adjustment when itemized discounts are enabled, otherwise empty, in
   * which case any total is carried by discount instead.
   */
  public final List<ItemSection> discounts;

  // if non-null, a single total discounts line (i.e. "DISCOUNTS $1.10")
  public final LabelAmountPair discount;

  // if non-null, a total comps line (i.e. "COMPS $1.10")
  public final LabelAmountPair comps;

  /**
   * Set only when the order has a return; when null, renderBitmap prints no header.
   */
  public final String sectionHeader;

  /**
   * Works out the dining option and seating flags from features and the order, then calls the
   * private overload. showComps decides whether comps get their own total line.
   */
  public static ItemsAndDiscountsSection fromOrder(AccountStatusSettings accountStatusSettings,
      ReceiptFormatter receiptFormatter, final Order order, TaxBreakdown taxBreakdown,
      Features features, Locale deviceLocale, boolean showComps, Res res) {
    return fromOrder(accountStatusSettings, features, receiptFormatter, order, taxBreakdown,
        showComps, showDiningOptions(order, features), deviceLocale, res,
        features.isEnabled(Features.Feature.CAN_SEE_SEATING));
  }

  /**
   * Dining option grouping needs both the feature flag and a dining option on the order.
   */
  private static boolean showDiningOptions(Order order, Features features) {
    return features.isEnabled(Features.Feature.DINING_OPTIONS) && order.getDiningOption() != null;
  }

  private static ItemsAndDiscountsSection fromOrder(
      AccountStatusSettings accountStatusSettings, Features features,
      ReceiptFormatter receiptFormatter,
      final Order order, TaxBreakdown taxBreakdown, boolean showComps,
      boolean showDiningOptions, Locale deviceLocale, Res res, boolean canSeeSeating) {
    List<CartItem> allItems = order.getItems();
    // Only interesting items are printed.
    List<CartItem> cartItems = new ArrayList<>();
    for (CartItem item : allItems) {
      if (item.isInteresting()) {
        cartItems.add(item);
      }
    }

    // Replaces cartItems with a list sorted by the order's dining option and the device locale;
    // every later step uses this list.
    if (showDiningOptions) {
      cartItems = ItemSorter.sortItemsByDiningOption(cartItems, order.getDiningOption(), deviceLocale);
    }

    if (features.isEnabled(Features.Feature.REDUCE_PRINTING_WASTE)) {
      // When the waste-reduction flag is on, the list is replaced by the result of
      // CoalescedItem.coalesce, so the untaxed check and both builders below see the coalesced
      // items.
      cartItems = CoalescedItem.coalesce(cartItems);
    }

    boolean includeItemizedDiscounts = showItemizedDiscounts(features);

    // Works on the filtered and possibly coalesced list rather than all order items, so
    // uninteresting items do not decide whether untaxed annotation is turned on.
    boolean annotateUntaxedItems = annotateUntaxedItems(accountStatusSettings, cartItems);
    boolean annotateVatItemsForMultipleTaxBreakdown =
        annotateVatItemsForMultipleTaxBreakdown(accountStatusSettings, taxBreakdown);
    boolean isHideItemModifiersOnReceiptsEnabled = accountStatusSettings.isHideModifiersOnReceiptsEnabled();
    boolean includeNonDefaultVariationName =
        features.isEnabled(Features.Feature.PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME);

    List<ItemSection> itemSections;

    // Both branches convert the same list and pass the same flags. Only the dining option builder
    // attaches a dining option name to each item.
    if (showDiningOptions) {
      itemSections = buildItemizedCartWithDiningOptions(receiptFormatter, taxBreakdown,
          PrintablePaymentOrder.convertCartItemsToItems(cartItems), annotateUntaxedItems,
          annotateVatItemsForMultipleTaxBreakdown, isHideItemModifiersOnReceiptsEnabled,
          showComps, deviceLocale, res, canSeeSeating, includeNonDefaultVariationName);
    } else {
      itemSections =
          buildItemizedCart(receiptFormatter, taxBreakdown,
              PrintablePaymentOrder.convertCartItemsToItems(cartItems), annotateUntaxedItems,
              annotateVatItemsForMultipleTaxBreakdown, isHideItemModifiersOnReceiptsEnabled,
              showComps, res, canSeeSeating, includeNonDefaultVariationName);
    }

    List<ItemSection> discounts;
    LabelAmountPair discount;

    // Exactly one discount form is produced: a per-adjustment list with discount set to null, or
    // an empty list with an optional total. When itemizing, comps go into the list only if
    // showComps is false, because otherwise they get their own total line below.
    if (includeItemizedDiscounts) {
      discounts = buildItemizedDiscounts(receiptFormatter, order, !showComps);
      discount = null;
    } else {
      discounts = Collections.emptyList();
      // With showComps the total leaves comps out, since buildCompDiscounts reports them; without
      // it, comps are folded into the single discount total.
      discount = showComps ? buildNoncompDiscounts(receiptFormatter, order)
          : buildAllDiscounts(receiptFormatter, order);
    }

    // Built only when showComps is true, and it can still be null when the comp total is zero.
    LabelAmountPair comp = showComps ? buildCompDiscounts(receiptFormatter, order) : null;

    // Orders that include a return get a purchase section header.
    String sectionHeader = order.hasReturn() ? res.getString(R.string.receipt_header_purchase)
        : null;

    return new ItemsAndDiscountsSection(itemSections, discounts, discount, comp, sectionHeader);
  }

  private static boolean showItemizedDiscounts(Features features) {
    return features.isEnabled(Features.Feature.PRINT_ITEMIZED_DISCOUNTS);
  }

  /**
   * Annotation is turned on only for Australian accounts whose item list has both taxed and
   * untaxed items.
   */
  private static boolean annotateUntaxedItems(AccountStatusSettings accountStatusSettings,
      List<CartItem> cartItems) {
    return SectionUtils.isAustralia(accountStatusSettings)
        && SectionUtils.hasBothTaxedAndUntaxedItems(cartItems);
  }

  /**
   * Needs both permission to show the breakdown table and a breakdown of type TABLE.
   * MultipleTaxBreakdownSection checks the same type before it renders anything.
   */
  private static boolean annotateVatItemsForMultipleTaxBreakdown(
      AccountStatusSettings accountStatusSettings, TaxBreakdown taxBreakdown) {
    return SectionUtils.canShowTaxBreakDownTable(accountStatusSettings)
        && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE;
  }

  /**
   * Passes true, true to calculateTotalNegativeDiscount, while buildNoncompDiscounts passes true,
   * false and buildCompDiscounts passes false, true. A zero total returns null, so no DISCOUNTS
   * line is printed.
   */
  private static LabelAmountPair buildAllDiscounts(ReceiptFormatter receiptFormatter,
      Order order) {
    long totalDiscounts = SectionUtils.calculateTotalNegativeDiscount(
        order.getOrderAdjustments(), true, true);

    if (totalDiscounts != 0) {
      return receiptFormatter.discount(MoneyBuilder.of(totalDiscounts, order.getCurrencyCode()));
    }
    return null;
  }

  /**
   * Same as buildAllDiscounts except that the last flag is false. A zero total gives null.
   */
  private static LabelAmountPair buildNoncompDiscounts(ReceiptFormatter receiptFormatter,
      Order order) {
    long totalDiscounts = SectionUtils.calculateTotalNegativeDiscount(
        order.getOrderAdjustments(), true, false);

    if (totalDiscounts != 0) {
      return receiptFormatter.discount(MoneyBuilder.of(totalDiscounts, order.getCurrencyCode()));
    }
    return null;
  }

  /**
   * Formats the total with receiptFormatter.comp instead of discount, which gives the COMPS line.
   * A zero total returns null, so renderBitmap skips that line.
   */
  private static LabelAmountPair buildCompDiscounts(ReceiptFormatter receiptFormatter,
      Order order) {
    long totalComps = SectionUtils.calculateTotalNegativeDiscount(
        order.getOrderAdjustments(), false, true);

    if (totalComps != 0) {
      return receiptFormatter.comp(MoneyBuilder.of(totalComps, order.getCurrencyCode()));
    }
    return null;
  }

  /**
   * Makes one ItemSection per adjustment from SectionUtils.findAdjustments, keeping that order,
   * with includeComps passed as the third argument. If no adjustments match, the list is empty.
   */
  private static List<ItemSection> buildItemizedDiscounts(ReceiptFormatter receiptFormatter,
      Order order,
      boolean includeComps) {
    List<ItemSection> result = new ArrayList<>();
    List<OrderAdjustment> itemizations =
        SectionUtils.findAdjustments(order.getOrderAdjustments(), true, includeComps);
    for (OrderAdjustment itemization : itemizations) {
      result.add(ItemSection.createItemSection(receiptFormatter, itemization));
    }
    return result;
  }


  /**
   * Skips voided items and passes a null dining option name. renderBitmap then prints no dining
   * option header and instead draws a light divider before the first item.
   */
  private static List<ItemSection> buildItemizedCart(ReceiptFormatter receiptFormatter,
      TaxBreakdown taxBreakdown, List<PrintableOrderItem> cartItems,
      boolean annotateUntaxedItems, boolean annotateVatItems,
      boolean isHideItemModifiersOnReceiptsEnabled, boolean comp,
      Res res, boolean canSeeSeating, boolean includeNonDefaultVariationName) {
    List<ItemSection> result = new ArrayList<>();
    for (PrintableOrderItem item : cartItems) {
      if (!item.isVoided()) {
        result.add(
            ItemSection.createItemSection(receiptFormatter, taxBreakdown, item, annotateUntaxedItems,
                annotateVatItems, isHideItemModifiersOnReceiptsEnabled, comp, null, res,
                canSeeSeating, includeNonDefaultVariationName));
      }
    }
    return result;
  }

  /**
   * Upper-cases each item's selected dining option name with the device locale, and passes null
   * when nothing is selected. renderBitmap compares these strings to decide where groups start,
   * and items with null are printed without a header of their own.
   */
  private static List<ItemSection> buildItemizedCartWithDiningOptions(
      ReceiptFormatter receiptFormatter, TaxBreakdown taxBreakdown, List<PrintableOrderItem> cartItems,
      boolean annotateUntaxedItems, boolean annotateVatItems,
      boolean isHideItemModifiersOnReceiptsEnabled,
      boolean comp, Locale deviceLocale, Res res, boolean canSeeSeating,
      boolean includeNonDefaultVariationName) {
    List<ItemSection> result = new ArrayList<>();
    for (PrintableOrderItem item : cartItems) {
      String diningOptionName = item.getSelectedDiningOption() == null ?
          null : item.getSelectedDiningOption().getName().toUpperCase(deviceLocale);
      // voided items are not itemized
      if (!item.isVoided()) {
        result.add(
            ItemSection.createItemSection(receiptFormatter, taxBreakdown, item, annotateUntaxedItems,
                annotateVatItems, isHideItemModifiersOnReceiptsEnabled, comp,
                diningOptionName, res, canSeeSeating, includeNonDefaultVariationName));
      }
    }
    return result;
  }

  /**
   * Stores the lists as given; the compedDiscounts argument becomes the comps field.
   */
  public ItemsAndDiscountsSection(List<ItemSection> items,
      List<ItemSection> discounts,
      LabelAmountPair discount, LabelAmountPair compedDiscounts, String sectionHeader) {
    this.items = items;
    this.discounts = discounts;
    this.discount = discount;
    this.comps = compedDiscounts;
    this.sectionHeader = sectionHeader;
  }

  /**
   * A null total line compares equal only to null.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ItemsAndDiscountsSection that = (ItemsAndDiscountsSection) o;

    if (!items.equals(that.items)) return false;
    if (!discounts.equals(that.discounts)) return false;
    if (discount != null ? !discount.equals(that.discount) : that.discount != null) return false;
    return !(comps != null ? !comps.equals(that.comps) : that.comps != null);
  }

  /**
   * Combines the same fields that equals compares, using the 31 multiplier and 0 for a null total,
   * so equal sections get equal hashes.
   */
  @Override public int hashCode() {
    int result = items.hashCode();
    result = 31 * result + discounts.hashCode();
    result = 31 * result + (discount != null ? discount.hashCode() : 0);
    result = 31 * result + (comps != null ? comps.hashCode() : 0);
    return result;
  }

  /**
   * Ends with a medium space whatever was drawn, which separates this block from the next section.
   */
  public void renderBitmap(ThermalBitmapBuilder builder) {
    if (sectionHeader != null) {
      builder.appendSectionHeader(sectionHeader);
    }
    String previousDiningOptionName = null;
    boolean firstItem = true;
    for (ItemSection item : items) {
      // A header is printed when the name is non-null and differs from the previous item's. For
      // example, DINE IN, DINE IN, TO GO prints two headers. A null name after TO GO prints none
      // but resets the previous name, so a later TO GO gets a header again.
      String diningOptionName = item.diningOptionName;
      // if there is a new dining option, add a header
      if (diningOptionName != null && !diningOptionName.equals(previousDiningOptionName)) {
        // Space between dining option groups
        if (!firstItem) {
          // A medium space separates dining option groups but is never drawn above the first
          // header.
          builder.mediumSpace();
        }

        builder.diningOptionHeader(diningOptionName, true);
        builder.smallSpace();
      } else if (firstItem) { // if the first item has no dining option
          // When the first item has no dining option, a light divider sets the items off from what
          // was printed above. Later items without a new header get only a tiny space.
          builder.lightDivider();
          builder.tinySpace();
      } else { 
        builder.tinySpace();
      }
      renderItemSection(builder, item);
      previousDiningOptionName = diningOptionName;
      firstItem = false;
    }

    // The divider between items and itemized discounts is drawn only when both lists are
    // non-empty.
    if (!items.isEmpty() && !discounts.isEmpty()) {
      builder.tinySpace();
      builder.lightDivider();
    }

    for (ItemSection discount : discounts) {
      builder.tinySpace();
      renderItemSection(builder, discount);
    }

    // One tiny space goes before the totals, whether one or both total lines follow.
    if (this.discount != null || this.comps != null) {
      builder.tinySpace();
    }

    if (this.discount != null) {
      builder.titleAndAmount(this.discount);
    }

    if(this.comps != null) {
      builder.titleAndAmount(this.comps);
    }

    builder.mediumSpace();
  }

  /**
   * Items and discounts share one layout. The title line holds name, quantity and total price.
   * PrintRendererUtils.appendAsLinesIfNotBlank then adds base amount inputs and variations with
   * modifiers, and the note is printed in full-width italics only when it is not blank.
   */
  private void renderItemSection(ThermalBitmapBuilder builder, ItemSection item) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlank(sb, item.baseAmountInputs, item.variationAndModifiers);
    builder.multilineTitleAmountAndText(
        item.nameAndQuantity,
        item.totalPrice,
        sb);
    if (!Strings.isBlank(item.note)) {
      builder.fullWidthItalicText(item.note);
    }
  }
}
