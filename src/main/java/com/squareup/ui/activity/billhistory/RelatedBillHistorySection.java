/*
 * Builds a vertical view for one refund or exchange tied to a bill. It shows a state title, a
 * timestamp, a reason row, the returned and purchased line items, payment rows and one receipt row
 * per tender. The constructor does all the work after injection and inflation, and its fixed call
 * order sets the row order: returned items with their discounts, fees, surcharges, tip and
 * rounding come first. Purchased items with their discounts, fees and rounding follow, then
 * payments and receipts. The injected row factory builds the row views, and the add helpers append
 * them to the related-bill container. The employee name is filled in asynchronously once the view
 * is attached to a window.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.Surcharge;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.logging.RemoteLog;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.money.MoneyMath;
import com.squareup.payment.OrderVariationNames;
import com.squareup.permissions.Employee;
import com.squareup.permissions.Employees;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.Refund;
import com.squareup.protos.client.bills.ReturnSurchargeLineItem;
import com.squareup.protos.client.bills.ReturnTipLineItem;
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RefundHistoryState;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.settings.server.Features;
import com.squareup.text.Cards;
import com.squareup.text.Formatter;
import com.squareup.ui.account.view.LineRow;
import com.squareup.util.RefundReasonsHelperKt;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.ShorteningTextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

/**
 * Each instance is bound to one related bill, kept in relatedBill so the attach-time employee
 * lookup and the title lookup can read it.
 */
public class RelatedBillHistorySection extends LinearLayout {

  @Inject Formatter<Money> moneyFormatter;
  @Inject Res resources;
  @Inject Employees employees;
  @Inject Provider<Locale> localeProvider;
  @Inject BillHistoryRowFactory billHistoryRowFactory;
  @Inject Features features;

  private final ShorteningTextView employeeNameView;
  /**
   * Currency of the parent bill's total, used to seed the returned-tip sum at zero.
   */
  private final CurrencyCode currencyCode;
  /**
   * Both formats come from android.text.format.DateFormat, so they follow the device's locale and
   * 12/24-hour setting; createRefundTimestamp joins them in one phrase.
   */
  private final DateFormat timeFormatter;
  private final DateFormat dayFormatter;
  private final RelatedBillHistory relatedBill;

  public RelatedBillHistorySection(
      Context context,
      BillHistory billHistory,
      RelatedBillHistory relatedBill,
      boolean showUnitPrices) {
    super(context, null);
    setOrientation(VERTICAL);
    // Injection must come first, because the title, reason and row helpers called below read
    // resources, features and the row factory.
    Components.<BillHistoryView.Component>component(context, BillHistoryView.Component.class)
        .inject(this);
    // Inflates into this view, so the findById calls that follow resolve against that layout.
    inflate(context, R.layout.bill_history_related_bill_section, this);
    employeeNameView = Views.findById(this, R.id.related_bill_employee);
    currencyCode = billHistory.total.currency_code;
    timeFormatter = android.text.format.DateFormat.getTimeFormat(context);
    dayFormatter = android.text.format.DateFormat.getDateFormat(context);

    // Must be assigned before getTextForRefundState, which reads this field instead of taking a
    // parameter.
    this.relatedBill = relatedBill;
    MarketTextView refundTitle = Views.findById(this, R.id.refund_title);
    refundTitle.setText(getTextForRefundState());
    MarketTextView refundTimestamp = Views.findById(this, R.id.related_bill_timestamp);
    refundTimestamp.setText(createRefundTimestamp(relatedBill));

    LinearLayout relatedBillDetails = Views.findById(this, R.id.related_bill_container);
    relatedBillDetails.addView(createReason(relatedBill));

    // With no feature details on the cart, seats stays an empty list, so item rows can still be
    // built without a null check.
    List<Cart.FeatureDetails.Seating.Seat> seats = Collections.emptyList();
    if (billHistory.cart.feature_details != null) {
      seats = OrderDestination.seatsFromFeatureDetails(billHistory.cart.feature_details);
    }

    if (relatedBill.getReturnedLineItems() != null) {
      // Auto-gratuity presence only changes how the returned tip row is built.
      boolean hasAutoGratuity = billHistory.order.getAutoGratuity() != null;
      addRefundedItemization(relatedBill.getReturnedLineItems(), relatedBillDetails,
          showUnitPrices, seats, hasAutoGratuity);
    }

    if (relatedBill.getPurchaseLineItems() != null) {
      addPurchasedItemization(
          relatedBill.getPurchaseLineItems(),
          relatedBillDetails,
          showUnitPrices,
          seats);
    }

    // createPayments returns null when there is neither a gift-card destination nor any tender, so
    // no payment rows are added then.
    List<View> paymentRows = createPayments(billHistory, relatedBill);
    if (paymentRows != null) {
      for (View paymentRow : paymentRows) {
        relatedBillDetails.addView(paymentRow);
      }
    }

    // Receipt rows come after the payment rows, one per tender on the related bill; a null row
    // from the factory is skipped.
    if (relatedBill.getTenders() != null) {
      for (Tender tender : relatedBill.getTenders()) {
        TenderHistory tenderHistory =
            TenderHistory.fromHistoricalTender(tender, relatedBill.getBillId());
        View receiptNumberRow = billHistoryRowFactory.createReceiptRow(
            getContext(), billHistory.pending, tenderHistory.receiptNumber);
        if (receiptNumberRow != null) {
          relatedBillDetails.addView(receiptNumberRow);
        }
      }
    }
  }

  /**
   * For each return block, adds rows in a fixed order: returned items, discounts, fees,
   * surcharges, tip, rounding. With the multiple-coupons feature on, discounts are read from each
   * returned itemization's selected options rather than the block's discount list, so only one of
   * the two sources is shown.
   */
  private void addRefundedItemization(
      List<Cart.ReturnLineItems> returnLineItems,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      List<Cart.FeatureDetails.Seating.Seat> seats,
      boolean orderHasAutoGratuity) {
    for (Cart.ReturnLineItems returnLineItem : returnLineItems) {
      addReturnedItemizationRows(
          returnLineItem.return_itemization,
          relatedBillDetails,
          showUnitPrices,
          seats);
      if (features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)) {
        addReturnedSplitDiscountRows(
            returnLineItem.return_itemization,
            relatedBillDetails,
            showUnitPrices);
      } else {
        addDiscountRows(
            returnLineItem.discount_line_item,
            relatedBillDetails,
            showUnitPrices,
            true /* isRefund */);
      }
      addFeeLineItemRows(
          returnLineItem.fee_line_item,
          relatedBillDetails,
          showUnitPrices,
          true /* isRefund */);
      addReturnedSurchargeLineItemsRows(
          returnLineItem.return_surcharge_line_item, relatedBillDetails, showUnitPrices, resources);
      addTipRows(returnLineItem.return_tip_line_item, relatedBillDetails, orderHasAutoGratuity);
      addRoundingAdjustmentLineItemRow(
          returnLineItem.rounding_adjustment,
          relatedBillDetails,
          showUnitPrices,
          true /* isRefund */);
    }
  }

  /**
   * Handles the purchase side the same way as addRefundedItemization, but with isRefund false and
   * without surcharge or tip rows.
   */
  private void addPurchasedItemization(
      Cart.LineItems purchaseLineItems,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      List<Cart.FeatureDetails.Seating.Seat> seats) {
    addPurchasedItemizationRows(
        purchaseLineItems.itemization,
        relatedBillDetails,
        showUnitPrices,
        seats);
    if (features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)) {
      addPurchasedSplitDiscountRows(
          purchaseLineItems.itemization,
          relatedBillDetails,
          showUnitPrices);
    } else {
      addDiscountRows(
          purchaseLineItems.discount,
          relatedBillDetails,
          showUnitPrices,
          false /* isRefund */);
    }
    addFeeLineItemRows(
        purchaseLineItems.fee,
        relatedBillDetails,
        showUnitPrices,
        false /* isRefund */);
    addRoundingAdjustmentLineItemRow(
        purchaseLineItems.rounding_adjustment,
        relatedBillDetails,
        showUnitPrices,
        false /* isRefund */);
  }

  /**
   * Adds one row per returned surcharge, converting each proto through Surcharge.fromProto; null
   * or empty input adds nothing.
   */
  private void addReturnedSurchargeLineItemsRows(List<ReturnSurchargeLineItem> returnSurchargeLineItems,
      LinearLayout relatedBillDetails, boolean showUnitPrices, Res resources) {
    if (returnSurchargeLineItems == null || returnSurchargeLineItems.isEmpty()) {
      return;
    }

    for (ReturnSurchargeLineItem returnSurchargeLineItem : returnSurchargeLineItems) {
      relatedBillDetails.addView(billHistoryRowFactory
          .createReturnSurchargeRow(Surcharge.fromProto(returnSurchargeLineItem.surcharge_line_item),
              resources, showUnitPrices, getContext()));
    }

  }

  /**
   * Collapses all returned tips in a block into one row. For example, returned tips of 200 and 150
   * sum to 350, and createReturnedTip shows it as -350.
   */
  private void addTipRows(List<ReturnTipLineItem> tips, LinearLayout relatedBillDetails,
      boolean orderHasAutoGratuity) {
    // Only an empty list returns here; a non-empty list is always summed.
    if (tips.isEmpty()) return;

    // Running sum seeded at zero in the parent bill's currency.
    Money totalReturnedTipAmount = new Money(0L, currencyCode);

    for (ReturnTipLineItem tip : tips) {
      totalReturnedTipAmount =
          MoneyMath.sum(totalReturnedTipAmount, tip.tip_line_item.amounts.applied_money);
    }

    // A total of zero adds no tip row.
    if (MoneyMath.isZero(totalReturnedTipAmount)) return;

    relatedBillDetails.addView(createReturnedTip(totalReturnedTipAmount, orderHasAutoGratuity));
  }

  private void addReturnedItemizationRows(
      List<Cart.ReturnLineItems.ReturnItemization> returnItemizations,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      List<Cart.FeatureDetails.Seating.Seat> seats) {
    // Skip rows that aren't related to returns of an itemization in the original order unless it's
    // a custom amount return.
    for (Cart.ReturnLineItems.ReturnItemization returnItemization : returnItemizations) {
      Itemization.Configuration.BackingType backingType =
          returnItemization.itemization.configuration.backing_type;
      if (returnItemization.source_itemization_id_pair == null
          && backingType != Itemization.Configuration.BackingType.CUSTOM_AMOUNT) {
        continue;
      }
      // The factory result is checked, and only non-null rows are added.
      View returnedItemRow =
          createReturnedItemRow(returnItemization, showUnitPrices, seats);
      if (returnedItemRow != null) {
        relatedBillDetails.addView(returnedItemRow);
      }
    }
  }

  /**
   * Each purchased itemization becomes a CartItem, with seat data, and the factory may turn it
   * into several rows, which are added in the order returned.
   */
  private void addPurchasedItemizationRows(
      List<Itemization> itemizations,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      List<Cart.FeatureDetails.Seating.Seat> seats) {
    for (Itemization purchasedItemization : itemizations) {
      CartItem item = new CartItem.Builder()
          .fromItemizationHistory(
              purchasedItemization, resources, OrderVariationNames.INSTANCE, seats)
          .build();
      List<BillHistoryEntryRow> rows =
          billHistoryRowFactory.createItemizationRows(getContext(), item, showUnitPrices, null);
      for (BillHistoryEntryRow row : rows) {
        relatedBillDetails.addView(row);
      }
    }
  }

  /**
   * A null list adds nothing; each discount gets one row, with isRefund passed through to the
   * factory.
   */
  private void addDiscountRows(
      List<DiscountLineItem> discounts,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      boolean isRefund) {
    if (discounts != null) {
      for (DiscountLineItem discount : discounts) {
        relatedBillDetails.addView(createDiscountRow(discount, showUnitPrices, isRefund));
      }
    }
  }

  /**
   * Used only with the multiple-coupons feature. Discounts are taken per returned itemization from
   * its configuration's selected options, and itemizations lacking selected options or a discount
   * list are skipped.
   */
  private void addReturnedSplitDiscountRows(
      List<Cart.ReturnLineItems.ReturnItemization> returnItemizations,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices) {
    for (Cart.ReturnLineItems.ReturnItemization returnItemization : returnItemizations) {
      if (returnItemization.itemization.configuration.selected_options == null
          || returnItemization.itemization.configuration.selected_options.discount == null) {
        continue;
      }

      for (DiscountLineItem discount :
          returnItemization.itemization.configuration.selected_options.discount) {
        relatedBillDetails.addView(createDiscountRow(discount, showUnitPrices, true /* isRefund */));
      }
    }
  }

  /**
   * Purchase-side twin of addReturnedSplitDiscountRows, reading each itemization's selected-option
   * discounts with isRefund false.
   */
  private void addPurchasedSplitDiscountRows(
      List<Itemization> purchasedItemizations,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices) {
    for (Itemization purchasedItemization : purchasedItemizations) {
      if (purchasedItemization.configuration.selected_options == null
          || purchasedItemization.configuration.selected_options.discount == null) {
        continue;
      }

      for (DiscountLineItem discount :
          purchasedItemization.configuration.selected_options.discount) {
        relatedBillDetails
            .addView(createDiscountRow(discount, showUnitPrices, false /* isRefund */));
      }
    }
  }

  private void addFeeLineItemRows(
      List<FeeLineItem> feeLineItems,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      boolean isRefund) {
    if (feeLineItems != null) {
      for (FeeLineItem feeLineItem : feeLineItems) {
        relatedBillDetails.addView(createFeeRow(feeLineItem, showUnitPrices, isRefund));
      }
    }
  }

  /**
   * Adds at most one rounding row per block; a null adjustment adds nothing.
   */
  private void addRoundingAdjustmentLineItemRow(
      RoundingAdjustmentLineItem roundingAdjustmentLineItem,
      LinearLayout relatedBillDetails,
      boolean showUnitPrices,
      boolean isRefund) {
    if (roundingAdjustmentLineItem == null) {
      return;
    }
     View roundingAdjustmentRow =
         createRoundingAdjustmentRow(roundingAdjustmentLineItem, showUnitPrices, isRefund);
     relatedBillDetails.addView(roundingAdjustmentRow);
  }

  /**
   * The lookup starts only once the view is attached, and its subscription is disposed on detach,
   * so a result arriving after detach is not applied. If the lookup completes without an employee,
   * the name view is left as inflated.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    Rx2Views.disposeOnDetach(this, () -> employees
        .maybeOneEmployeeByToken(relatedBill.getEmployeeToken())
        .subscribe(employee -> {
          employeeNameView.setText(createEmployeeFullName(employee));
          employeeNameView.setShortText(createEmployeeShortName(employee));
          employeeNameView.setVisibility(View.VISIBLE);
        }));
  }

  /**
   * Upper-cases both names in the injected locale, fills the refund-giver phrase, and appends a
   * no-break space as the short form does.
   */
  private CharSequence createEmployeeFullName(Employee employee) {
    Locale locale = localeProvider.get();
    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_refund_giver)
        .put("firstname", employee.firstName.toUpperCase(locale))
        .put("lastname", employee.lastName.toUpperCase(locale))
        .format() + "\u00a0";
  }

  /**
   * Abbreviates the last name to its first upper-cased letter; for example, a last name starting
   * with "r" gives "R" in the phrase. An empty last name gives the upper-cased first name alone.
   */
  private CharSequence createEmployeeShortName(Employee employee) {
    Locale locale = localeProvider.get();
    String shortName;
    if (Strings.isEmpty(employee.lastName)) {
      shortName = employee.firstName.toUpperCase(locale);
    } else {
      shortName = Phrase.from(getContext(), R.string.uppercase_receipt_detail_refund_giver)
          .put("firstname", employee.firstName.toUpperCase(locale))
          .put("lastname", String.valueOf(employee.lastName.toUpperCase(locale).charAt(0)))
          .format()
          .toString();
    }
    // Add an NBSP to ensure that the employee name doesn't
    // accidentally butt up against the timestamp.
    return shortName + "\u00a0";
  }

  /**
   * Returns null when the created-at string is missing or fails ISO 8601 parsing, which leaves the
   * timestamp text empty; otherwise it fills the phrase with the day and time formats.
   */
  private CharSequence createRefundTimestamp(RelatedBillHistory relatedBill) {
    if (relatedBill.getCreatedAt() == null) {
      return null;
    }
    Date date = Times.tryParseIso8601Date(relatedBill.getCreatedAt());

    if (date == null) {
      return null;
    }

    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_refund_timestamp)
        .put("date", dayFormatter.format(date))
        .put("time", timeFormatter.format(date))
        .format();
  }

  /**
   * For a sale, converts every tender on the related bill, tagged with the related bill's id; no
   * tenders yields an empty list.
   */
  private List<TenderHistory> getTenderHistoriesForSale(RelatedBillHistory relatedBill) {
    List<TenderHistory> tenders = new ArrayList<>();
    if (relatedBill.getTenders() == null) return tenders;
    for (Tender tender : relatedBill.getTenders()) {
      tenders.add(
          TenderHistory.fromHistoricalTender(tender, relatedBill.getBillId()));
    }
    return tenders;
  }

  /**
   * For a refund, tenders come from the parent bill's related tenders and are kept only if the
   * refund-money map has an entry for their id. The id set drops repeats, so a tender listed twice
   * appears once, keeping the first occurrence.
   */
  private List<TenderHistory> getTenderHistoriesForRefund(
      BillHistory bill, RelatedBillHistory relatedBill) {
    List<TenderHistory> refundTenders = new ArrayList<>();
    Set<String> refundTenderIds = new HashSet<>();

    for (TenderHistory tenderHistory : bill.getAllRelatedTenders()) {
      if (relatedBill.getTendersRefundMoney().containsKey(tenderHistory.id) && !refundTenderIds
          .contains(tenderHistory.id)) {
        refundTenders.add(tenderHistory);
        refundTenderIds.add(tenderHistory.id);
      }
    }
    return refundTenders;
  }

  /**
   * Formats the tender's refunded amount negated, so 500 is shown as -500 in the formatter's
   * style; a missing map or entry gives an empty string.
   */
  private String getRefundedMoneyAsString(RelatedBillHistory relatedBill,
      String tenderId) {
    return (relatedBill.getTendersRefundMoney() != null
        && relatedBill.getTendersRefundMoney().get(tenderId) != null) ? moneyFormatter.format(
        MoneyMath.negate(relatedBill.getTendersRefundMoney().get(tenderId))).toString() : "";
  }

  /**
   * Chooses refund or sale tenders, then returns one gift-card row, one row per tender, or null
   * when there are no tenders and no gift-card destination. Sale rows show the tender amount, and
   * refund rows show the negated refunded amount.
   */
  private List<View> createPayments(BillHistory bill, RelatedBillHistory relatedBill) {
    List<TenderHistory> tenders;
    if (relatedBill.isRefund()) {
      tenders = getTenderHistoriesForRefund(bill, relatedBill);
    } else {
      tenders = getTenderHistoriesForSale(relatedBill);
    }

    List<View> result = new ArrayList<>();

    Refund.Destination.GiftCardDestination giftCardDestination = null;

    if (relatedBill.getDestination() != null) {
      giftCardDestination = relatedBill.getDestination().gift_card_destination;
    }

    if (giftCardDestination != null) {
      // Only the first tender feeds the gift-card row, supplying its refunded amount and note;
      // other tenders get no row here.
      TenderHistory giftCardTender = tenders.get(0);
      String giftCardAmount = getRefundedMoneyAsString(relatedBill, giftCardTender.id);

      View giftCard = new LineRow.Builder(getContext()).setWeight(MarketFont.Weight.MEDIUM)
          .setGlyph(GlyphTypeface.Glyph.GIFT_CARD_SMALL)
          .setTitle(getGiftCardDescription(giftCardDestination.gift_card_pan_suffix))
          .setValue(giftCardAmount)
          .setValueWeight(MarketFont.Weight.MEDIUM)
          .setNote(giftCardTender.getNote())
          .build();
      result.add(giftCard);
    } else if (tenders != null && !tenders.isEmpty()) {
      for (int i = 0; i < tenders.size(); i++) {
        TenderHistory tender = tenders.get(i);
        String refundedAmount = null;
        if (!relatedBill.isRefund()) {
          refundedAmount = moneyFormatter.format(tender.amount).toString();
        } else {
          // For a no-sale bill, refundedAmount stays null and is passed to the row as is.
          if (!bill.isNoSale()) {
            refundedAmount = getRefundedMoneyAsString(relatedBill, tender.id);
          }
        }
        View paymentView = new LineRow.Builder(getContext()).setWeight(MarketFont.Weight.MEDIUM)
            .setGlyph(tender.getBrandedTenderGlyphGlyph())
            .setTitle(tender.getDescription(resources))
            .setValue(refundedAmount)
            .setValueWeight(MarketFont.Weight.MEDIUM)
            .setNote(tender.getNote())
            .build();

        result.add(paymentView);
      }
    } else {
      return null;
    }
    return result;
  }

  /**
   * The two branches differ only in their text. A blank reason falls back to the plain exchange or
   * refund string. Otherwise an exchange wraps the raw reason in a phrase, and a refund resolves a
   * display name from the reason option and text.
   */
  private View createReason(RelatedBillHistory relatedBill) {
    String reason;
    GlyphTypeface.Glyph glyph;

    if (relatedBill.isExchange()) {
      // Exchange
      reason = Strings.isBlank(relatedBill.getReason())
          ? resources.getString(R.string.exchange)
          : resources.phrase(R.string.exchange_with_reason)
              .put("reason", relatedBill.getReason())
              .format()
              .toString();
      // Exchanges reuse the refund glyph.
      glyph = GlyphTypeface.Glyph.REFUNDED;
    } else {
      // Regular old refund
      reason = Strings.isBlank(relatedBill.getReason())
          ? getContext().getString(R.string.refund)
          : RefundReasonsHelperKt.getReasonName(
              relatedBill.getReasonOption(), relatedBill.getReason(), resources, false);
      glyph = GlyphTypeface.Glyph.REFUNDED;
    }

    return new LineRow.Builder(getContext()).setGlyph(glyph)
        .setTitle(reason)
        .setWeight(MarketFont.Weight.MEDIUM)
        .build();
  }

  /**
   * Converts the returned itemization, with seat data, into a CartItem, and the factory builds the
   * refund row from it.
   */
  private View createReturnedItemRow(
      Cart.ReturnLineItems.ReturnItemization returnItemization,
      boolean showUnitPrices,
      List<Cart.FeatureDetails.Seating.Seat> seats) {
    final CartItem cartItem = CartItem.fromRefundedItemization(
        returnItemization, resources, seats);
    return billHistoryRowFactory.createRefundItemization(
        getContext(),
        cartItem,
        showUnitPrices,
        null);
  }

  private View createDiscountRow(
      DiscountLineItem discountLineItem, boolean showUnitPrices, boolean isRefund) {
    return billHistoryRowFactory.createDiscountLineItem(getContext(), discountLineItem,
        showUnitPrices, isRefund);
  }

  private View createFeeRow(FeeLineItem feeLineItem, boolean showUnitPrices, boolean isRefund) {
    return billHistoryRowFactory.createFeeLineItem(getContext(), feeLineItem, showUnitPrices,
        isRefund);
  }

  /**
   * The summed tip is negated before display, matching how refunded tender amounts are shown.
   */
  private View createReturnedTip(Money totalReturnedTipAmount, boolean orderHasAutoGratuity) {
    Money negatedMoney = MoneyMath.negate(totalReturnedTipAmount);
    return billHistoryRowFactory.createTipRow(
        getContext(), negatedMoney, orderHasAutoGratuity);
  }

  private View createRoundingAdjustmentRow(
      RoundingAdjustmentLineItem roundingAdjustmentLineItem, boolean showUnitPrices, boolean isRefund) {
    return billHistoryRowFactory.createSwedishRoundingAdjustmentRow(getContext(), roundingAdjustmentLineItem,
        showUnitPrices, isRefund);
  }

  /**
   * Pending and requested states map to the pending title, and failed and rejected states to the
   * failed title. Null, the other listed states and any unlisted value all get the default title,
   * which is the exchange or refund title depending on the bill.
   */
  private String getTextForRefundState() {
    RefundHistoryState refundHistoryState = relatedBill.getRefundHistoryState();
    final String DEFAULT =
        relatedBill.isExchange() ? resources.getString(R.string.uppercase_exchange)
            : resources.getString(R.string.uppercase_refund);

    if (refundHistoryState == null) {
      return DEFAULT;
    }

    switch (refundHistoryState) {
      case PENDING:
      case REQUESTED:
        return resources.getString(R.string.uppercase_refund_pending);
      case FAILED:
      case REJECTED:
        return resources.getString(R.string.uppercase_refund_failed);
      case NEW:
      case COMPLETED:
      case APPROVED:
      case SUCCESS:
      case UNKNOWN:
        return DEFAULT;
      default:
        // Reached only by enum values not listed above; the warning is logged without throwing, so
        // the section still renders with the default title.
        RemoteLog.w(new IllegalArgumentException("Unknown refund state: " + refundHistoryState));
        return DEFAULT;
    }
  }

  /**
   * Formats the gift-card brand name with the given suffix digits shown unmasked.
   */
  private String getGiftCardDescription(String pan) {
    return Cards.formattedBrandAndUnmaskedDigits(resources, Card.Brand.SQUARE_GIFT_CARD_V2, pan);
  }
}
