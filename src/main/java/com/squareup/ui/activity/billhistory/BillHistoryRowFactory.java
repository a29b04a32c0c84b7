/*
 * Builds the views for each line of a bill history screen, from totals and tips through
 * itemizations, discounts, fees and gift cards to tax breakdowns and the receipt number. Most
 * methods get a fresh BillHistoryEntryRow from the injected entry-row factory and call one show
 * method on it. Every such row receives the same resources, unit formatter and country code, plus
 * a refund flag chosen by the caller. Itemization and gift card methods can return an extra row
 * whose subtitle is filled in later with a void or comp reason. That reason comes from an employee
 * lookup through the passcode employee manager.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.view.View;

import com.squareup.CountryCode;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.Surcharge;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marketfont.MarketFont;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.OrderAdjustment;
import com.squareup.permissions.Employee;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.account.view.LineRow;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates and configures the rows shown in the bill history views.
 */
class BillHistoryRowFactory {

  private final ItemPhoto.Factory photoFactory;
  private final Formatter<Percentage> percentageFormatter;
  private final Formatter<Percentage> taxFormatter;
  private final Formatter<Money> moneyFormatter;
  private final PerUnitFormatter perUnitFormatter;
  /**
   * Used only to look up the employee behind a comp or void token, so the reason text can name
   * that employee.
   */
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final Res res;
  private final VoidCompSettings voidCompSettings;
  /**
   * Source of every BillHistoryEntryRow built here. Tax breakdown and receipt rows are the only
   * ones built without it.
   */
  private final BillHistoryEntryRow.Factory entryRowFactory;
  /**
   * Read once in the constructor, so every row this instance builds uses that same country code.
   */
  private final CountryCode countryCode;

  @Inject BillHistoryRowFactory(ItemPhoto.Factory photoFactory,
      Formatter<Percentage> percentageFormatter, @ForTaxPercentage Formatter<Percentage>
      taxFormatter, Formatter<Money> moneyFormatter, PerUnitFormatter perUnitFormatter,
      PasscodeEmployeeManagement passcodeEmployeeManagement, Res res, VoidCompSettings
      voidCompSettings, BillHistoryEntryRow.Factory entryRowFactory, MerchantCountryCodeProvider
      merchantCountryCodeProvider) {
    this.photoFactory = photoFactory;
    this.percentageFormatter = percentageFormatter;
    this.taxFormatter = taxFormatter;
    this.moneyFormatter = moneyFormatter;
    this.perUnitFormatter = perUnitFormatter;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.res = res;
    this.voidCompSettings = voidCompSettings;
    this.entryRowFactory = entryRowFactory;
    // Called once at injection time. Later country changes are not seen by rows built from this
    // instance.
    this.countryCode = merchantCountryCodeProvider.getCountryCode();
  }

  /**
   * Total and subtotal rows always pass false for the refund flag, so they never take on refund
   * styling from this factory.
   */
  View createTotalRow(Context context, Money total) {
    BillHistoryEntryRow totalRow = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);
    totalRow.showTotal(total, moneyFormatter);
    return totalRow;
  }

  View createSubtotalRow(Context context, Money total) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);
    row.showSubtotal(total, moneyFormatter);
    return row;
  }

  /**
   * The refund flag is not given to the row factory here, which always receives false. It goes
   * only to showTip, which decides how the tip amount appears.
   */
  BillHistoryEntryRow createTipRow(Context context, Money total, boolean isRefund) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);
    row.showTip(total, moneyFormatter, isRefund);
    return row;
  }

  /**
   * Passes false to showSurcharge. createReturnSurchargeRow passes true for the same call.
   */
  BillHistoryEntryRow createSurchargeRow(Context context, Surcharge surcharge) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);
    row.showSurcharge(surcharge, moneyFormatter, false);
    return row;
  }

  /**
   * Adjustments get both percentage formatters, because an adjustment may be a tax, which uses
   * taxFormatter, or another percentage, which uses percentageFormatter.
   */
  View createAdjustmentRow(Context context, OrderAdjustment orderAdjustment) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);

    row.showAdjustment(orderAdjustment, percentageFormatter, taxFormatter, moneyFormatter);
    return row;
  }

  View createTaxMultipleAdjustmentRow(Context context) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false, countryCode);

    row.showTaxMultipleAdjustment();
    return row;
  }

  /**
   * This overload formats an OrderAdjustment as given, with no sign change and no refund flag.
   */
  View createSwedishRoundingAdjustmentRow(Context context, OrderAdjustment orderAdjustment) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, false /* is refund? */, countryCode);
    row.showSwedishRounding(orderAdjustment, moneyFormatter);
    return row;
  }

  /**
   * This overload works from a bill line item. Refund styling comes from isRefund, and the sign of
   * the amount depends on isInclusive.
   */
  View createSwedishRoundingAdjustmentRow(Context context, RoundingAdjustmentLineItem adjustment,
      boolean isRefund, boolean isInclusive) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    // With an inclusive adjustment the applied amount is negated before display. An applied_money
    // of 2 is shown as -2; when the adjustment is not inclusive it is shown as 2.
    Money appliedAmount = isInclusive ? MoneyMath.negate(adjustment.amounts.applied_money)
        : adjustment.amounts.applied_money;
    row.showSwedishRounding(appliedAmount, moneyFormatter);
    return row;
  }

  /**
   * Returns the item row first, followed by at most one reason row. Callers should add the rows in
   * list order so the reason sits under its item.
   */
  List<BillHistoryEntryRow> createItemizationRows(Context context, CartItem item,
      boolean isRefund, String formattedQuantity) {
    List<BillHistoryEntryRow> rows = new ArrayList<>();

    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    rows.add(row);

    // Unit-priced variations leave the quantity out of the title, because it is shown with the
    // amount through formattedQuantity. A null selectedVariation takes the quantity-in-title
    // branch.
    if (item.selectedVariation != null && item.selectedVariation.isUnitPriced()) {
      row.showTitleWithSubtitle(item);
    } else {
      row.showTitleWithQuantityAndSubtitle(item);
    }
    row.setColorStripBackgroundColor(item.color);

    // The checks run in order: a gift card image wins over the custom-amount image, and only other
    // items load a photo.
    if (item.isGiftCard()) {
      row.showGiftCardImage(item.color);
    } else if (item.isCustomItem()) {
      row.showCustomAmountImage();
    } else {
      row.showItemImage(item, photoFactory);
    }

    // Void is checked before comp, so an item that is both voided and comped shows only the void
    // reason, with no amount. A comp reason appears only when comps are enabled in the settings.
    if (item.isVoided()) {
      BillHistoryEntryRow voidReasonRow = entryRowFactory
          .create(context, res, perUnitFormatter, isRefund, countryCode);
      // The reason is looked up asynchronously and written into the second row's subtitle when it
      // arrives. The subscription is tied to the item row's detach, not the reason row's, so
      // detaching the item row cancels a pending lookup.
      Rx2Views.disposeOnDetach(row,
          () -> voidReason(item).subscribe(voidReasonRow::showSubtitle));
      row.hideAmount();
      rows.add(voidReasonRow);
    } else if (voidCompSettings.isCompEnabled() && item.isComped()) {
      BillHistoryEntryRow compReasonRow = entryRowFactory
          .create(context, res, perUnitFormatter, isRefund, countryCode);
      Rx2Views.disposeOnDetach(row,
          () -> compReason(item).subscribe(compReasonRow::showSubtitle));
      row.showAmountForItem(item.total(), moneyFormatter, formattedQuantity);
      rows.add(compReasonRow);
    } else {
      row.showAmountForItem(item.total(), moneyFormatter, formattedQuantity);
    }
    return rows;
  }

  /**
   * Builds one row for an item being returned, with no void or comp handling and no reason row.
   * The title and image rules match createItemizationRows.
   */
  BillHistoryEntryRow createRefundItemization(Context context, CartItem item,
      boolean isRefund,
      String formattedQuantity) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);

    if (item.selectedVariation != null && item.selectedVariation.isUnitPriced()) {
      row.showTitleWithSubtitle(item);
    } else {
      row.showTitleWithQuantityAndSubtitle(item);
    }
    row.setColorStripBackgroundColor(item.color);

    if (item.isGiftCard()) {
      row.showGiftCardImage(item.color);
    } else if (item.isCustomItem()) {
      row.showCustomAmountImage();
    } else {
      row.showItemImage(item, photoFactory);
    }

    // The amount is built from baseAmount in the unit price's currency and then negated. A base
    // amount of 500 in a given currency is shown as -500 in that currency.
    Money negatedAmount = MoneyMath.negate(
        MoneyBuilder.of(item.baseAmount(), item.unitPriceOrNull().currency_code));
    row.showAmountForItem(negatedAmount, moneyFormatter, formattedQuantity);

    return row;
  }

  /**
   * Whether the discount is inclusive is passed through to the row, which decides how the amount
   * is shown. This method only chooses the refund styling.
   */
  BillHistoryEntryRow createDiscountLineItem(Context context, DiscountLineItem discountLineItem,
      boolean isRefund, boolean isInclusive) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    row.showDiscountLineItem(discountLineItem, moneyFormatter, percentageFormatter, isInclusive);
    return row;
  }

  BillHistoryEntryRow createFeeLineItem(Context context, FeeLineItem feeLineItem, boolean isRefund,
      boolean isInclusive) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    row.showFeeLineItem(feeLineItem, moneyFormatter, percentageFormatter, isInclusive);
    return row;
  }

  /**
   * The Res passed in here, not the field, is what reaches the new row. showSurcharge receives
   * true to mark this as a return surcharge.
   */
  BillHistoryEntryRow createReturnSurchargeRow(Surcharge surcharge, Res res, boolean isRefund,
      Context context) {
    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    row.showSurcharge(surcharge, moneyFormatter, true);
    return row;
  }

  /**
   * Unlike item rows, gift card rows always hide the subtitle and wire up the check-balance
   * listener. Amounts are shown without a formatted quantity.
   */
  List<BillHistoryEntryRow> createGiftCardRows(Context context, CartItem item,
      DebouncedOnClickListener checkBalanceListener, boolean isRefund) {
    // Fails fast instead of drawing a gift card layout for another kind of item.
    if (!item.isGiftCard()) {
      throw new IllegalStateException("Item is not a gift card.");
    }
    List<BillHistoryEntryRow> rows = new ArrayList<>();

    BillHistoryEntryRow row = entryRowFactory
        .create(context, res, perUnitFormatter, isRefund, countryCode);
    rows.add(row);

    row.showTitleWithQuantityAndSubtitle(item);
    row.setColorStripBackgroundColor(item.color);
    row.showGiftCardImage(item.color);

    // Hiding the subtitle is done on the item row only. A void or comp reason still appears in the
    // separate row added below.
    row.hideSubtitle();
    row.enableCheckGiftCardBalance(checkBalanceListener);

    if (item.isVoided()) {
      BillHistoryEntryRow voidReasonRow = entryRowFactory
          .create(context, res, perUnitFormatter, isRefund, countryCode);
      Rx2Views.disposeOnDetach(row,
          () -> voidReason(item).subscribe(voidReasonRow::showSubtitle));
      row.hideAmount();
      rows.add(voidReasonRow);
    } else if (voidCompSettings.isCompEnabled() && item.isComped()) {
      BillHistoryEntryRow compReasonRow = entryRowFactory
          .create(context, res, perUnitFormatter, isRefund, countryCode);
      Rx2Views.disposeOnDetach(row,
          () -> compReason(item).subscribe(compReasonRow::showSubtitle));
      // Uses showAmount rather than showAmountForItem, so gift card rows carry no quantity text
      // next to the amount.
      row.showAmount(item.total(), moneyFormatter);
      rows.add(compReasonRow);
    } else {
      row.showAmount(item.total(), moneyFormatter);
    }

    return rows;
  }

  /**
   * Built directly rather than through entryRowFactory, so it takes no refund flag, country code
   * or Res.
   */
  BillHistoryTaxBreakdownRow createTaxBreakdownRow(Context context, String name,
      TaxBreakdown.IndividualTaxBreakdown taxBreakdown) {
    return new BillHistoryTaxBreakdownRow(context, moneyFormatter, name, taxBreakdown);
  }

  /**
   * Returns null when there is no receipt number, so callers must check for null before adding the
   * row.
   */
  View createReceiptRow(Context context, boolean hasError, String prettyReceiptNumber) {
    if (prettyReceiptNumber == null) {
      return null;
    }

    LineRow.Builder builder = new LineRow.Builder(context)
        .setWeight(MarketFont.Weight.MEDIUM)
        .setGlyph(GlyphTypeface.Glyph.RECEIPT)
        .setTitle(res.phrase(R.string.receipt_detail_id)
            .put("receipt_number", prettyReceiptNumber)
            .format());

    // The note that the receipt was not sent is added only when hasError is true. Otherwise the
    // row shows just the glyph and the receipt title.
    if (hasError) {
      builder.setNote(res.getString(R.string.receipt_detail_not_sent));
    }

    return builder.build();
  }

  /**
   * If the comping employee is found, it emits the attributed text with first and last name; if
   * the lookup completes empty, it emits the default text. The default string is built when this
   * method runs, even if it ends up unused.
   */
  private Single<String> compReason(CartItem item) {
    return passcodeEmployeeManagement
        .maybeOneEmployeeByToken(item.getCompingEmployeeToken())
        .map(employee -> buildAttributedCompReason(item, employee))
        .toSingle(buildDefaultCompReason(item));
  }

  /**
   * Holds only the reason, with no employee name. compReason falls back to it when no employee
   * matches the token.
   */
  private String buildDefaultCompReason(CartItem item) {
    return res.phrase(R.string.comp_reason_default)
        .put("reason", item.getCompReason())
        .format()
        .toString();
  }

  /**
   * Adds the employee's first and last name to the comp reason, under the phrase keys first_name
   * and last_name.
   */
  private String buildAttributedCompReason(CartItem item, Employee employee) {
    return res.phrase(R.string.comp_reason_attributed)
        .put("reason", item.getCompReason())
        .put("first_name", employee.firstName)
        .put("last_name", employee.lastName)
        .format()
        .toString();
  }

  /**
   * Same pattern as compReason, but using the voiding employee's token and the void phrase
   * strings. Its default text is also built eagerly.
   */
  private Single<String> voidReason(CartItem item) {
    return passcodeEmployeeManagement
        .maybeOneEmployeeByToken(item.getVoidingEmployeeToken())
        .map(employee -> buildAttributedVoidReason(item, employee))
        .toSingle(buildDefaultVoidReason(item));
  }

  /**
   * Holds only the reason, with no employee name. voidReason falls back to it when no employee
   * matches the token.
   */
  private String buildDefaultVoidReason(CartItem item) {
    return res.phrase(R.string.void_reason_default)
        .put("reason", item.getVoidReason())
        .format()
        .toString();
  }

  /**
   * Adds the employee's first and last name to the void reason, under the phrase keys first_name
   * and last_name.
   */
  private String buildAttributedVoidReason(CartItem item, Employee employee) {
    return res.phrase(R.string.void_reason_attributed)
        .put("reason", item.getVoidReason())
        .put("first_name", employee.firstName)
        .put("last_name", employee.lastName)
        .format()
        .toString();
  }
}
