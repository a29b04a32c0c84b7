package com.squareup.ui.cart;

import com.squareup.checkout.CartItem;
import com.squareup.checkout.ReturnCart;
import com.squareup.comms.protos.seller.Discount;
import com.squareup.comms.protos.seller.DisplayBanner;
import com.squareup.comms.protos.seller.DisplayItem;
import com.squareup.comms.protos.seller.Tax;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.OrderEntryEvents;
import com.squareup.payment.Transaction;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import okio.ByteString;

/**
 * Formats the transaction's cart as the rows the buyer sees: one row per cart item (its price,
 * quantity, discounts and taxes), then the rows of a return cart (its taxes, discounts and tips).
 */
public class BuyerCartFormatter {
  /** Client ids of the return cart's summary rows, which have no cart item of their own. */
  public static final String RETURN_TAX_CLIENT_ID = "buyer_cart_return_tax";
  public static final String RETURN_DISCOUNT_CLIENT_ID = "buyer_cart_return_discount";
  public static final String RETURN_TIP_CLIENT_ID = "buyer_cart_return_tip";

  private final Features features;
  private final Transaction transaction;
  private final Res res;
  private final PerUnitFormatter perUnitFormatter;
  private final Formatter<Percentage> percentageFormatter;
  private final OfflineModeMonitor offlineModeMonitor;
  private final MerchantCountryCodeProvider merchantCountryCodeProvider;

  @Inject public BuyerCartFormatter(Features features, Transaction transaction, Res res,
      PerUnitFormatter perUnitFormatter, Formatter<Percentage> percentageFormatter,
      OfflineModeMonitor offlineModeMonitor, MerchantCountryCodeProvider merchantCountryCodeProvider) {
    this.features = features;
    this.transaction = transaction;
    this.res = res;
    this.perUnitFormatter = perUnitFormatter;
    this.percentageFormatter = percentageFormatter;
    this.offlineModeMonitor = offlineModeMonitor;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  /** The buyer's rows for the current cart, voided items left out. */
  public List<DisplayItem> getDisplayItems() {
    List<DisplayItem> displayItems = new ArrayList<>();
    for (CartItem item : transaction.getItems()) {
      if (item.isVoided()) continue;
      displayItems.add(getDisplayItem(item));
    }
    if (transaction.hasReturn()) {
      ReturnCart returnCart = transaction.getOrder().getReturnCart();
      if (BuyerCartFormatterUtilsKt.shouldShowReturnDiscountRow(returnCart)) {
        displayItems.add(BuyerCartFormatterUtilsKt.getReturnDiscountsDisplayItem(returnCart,
            percentageFormatter, perUnitFormatter, res));
      }
      if (BuyerCartFormatterUtilsKt.shouldShowReturnTaxRow(returnCart)) {
        displayItems.add(
            BuyerCartFormatterUtilsKt.getReturnTaxesDisplayItem(returnCart, perUnitFormatter, res));
      }
      displayItems.addAll(
          BuyerCartFormatterUtilsKt.getReturnTipDisplayItems(returnCart, perUnitFormatter, res));
    }
    return displayItems;
  }

  /**
   * The buyer cart's banner for a change to one cart item, naming that item; null when the change
   * names no cart item (discounts, surcharges, taxes, whole-cart changes).
   */
  public DisplayBanner getCartChangedBanner(OrderEntryEvents.CartChanged cartChanged) {
    if (cartChanged.status == null || cartChanged.status.item == null) return null;
    return new DisplayBanner.Builder()
        .item_client_id(cartChanged.status.item.idPair.client_id)
        .build();
  }

  private DisplayItem getDisplayItem(CartItem item) {
    List<Discount> discounts = new ArrayList<>();
    for (com.squareup.checkout.Discount discount : item.appliedDiscounts().values()) {
      discounts.add(new Discount(discount.id, discount.name, ByteString.EMPTY));
    }
    List<Tax> taxes = new ArrayList<>();
    for (com.squareup.checkout.Tax tax : item.appliedTaxes().values()) {
      String rate = tax.percentage == null ? "" : percentageFormatter.format(tax.percentage).toString();
      taxes.add(new Tax(tax.name, rate, ByteString.EMPTY));
    }
    return new DisplayItem.Builder()
        .name(item.itemName)
        .price(perUnitFormatter.format(item.total()).toString())
        .quantity(item.quantity.intValue())
        .is_discount_row(false)
        .client_id(item.idPair.client_id)
        .taxes(taxes)
        .discounts(discounts)
        .is_section_header_row(false)
        .build();
  }
}
