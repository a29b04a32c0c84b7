/*
 * Renders the detail screen for one bill in the activity history, from bills pushed through
 * show(). Each bill goes into a replaying relay, and onLoad subscribes to it. Every emission
 * rebuilds the buttons, related bills, tenders, fee row, ticket header, items, totals and loyalty
 * in a fixed order, then calls showContent. When enhanced transaction search is on, customer info
 * for the tenders is first looked up asynchronously, with a loading state shown meanwhile. The fee
 * transparency row and its dialog are gated by a feature flag, and the gift card balance checker
 * is bound to the view's failure popup between onLoad and dropView.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.CountryCode;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.ProcessingFeeInfo;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.calc.constants.CalculationPhase;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.SubtotalType;
import com.squareup.checkout.Surcharge;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.itemsorter.ItemSorter;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyMath;
import com.squareup.payment.OrderAdjustment;
import com.squareup.phrase.ListPhrase;
import com.squareup.phrase.Phrase;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.RateFormatter;
import com.squareup.ui.activity.ExchangesHost;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Clock;
import com.squareup.util.Optional;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Times;
import com.squareup.util.rx2.Rx2Views;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

final class BillHistoryPresenter extends ViewPresenter<BillHistoryView> {

  /**
   * Holds the bill to render. A BehaviorRelay replays its latest value to new subscribers, so a
   * bill passed to show() before onLoad still renders once the view loads. The fee dialog stream
   * reads the current bill from here through withLatestFrom.
   */
  private final BehaviorRelay<BillHistory> billHistory = BehaviorRelay.create();

  private final Res res;

  /**
   * Cached in onLoad. updateFeeInformation and showFeeTransparencyRow use this field rather than a
   * parameter, so they rely on onLoad having run first.
   */
  private BillHistoryView view = null;
  private final AccountStatusSettings settings;
  /**
   * Set in onEnterScope. updateButtons casts its parent key to RegisterTreeKey to ask whether
   * exchanges are allowed, so scope entry must come before any bill is rendered.
   */
  private RegisterTreeKey screen;
  private final GiftCardCheckBalanceStarter giftCardCheckBalanceStarter;
  private final Features features;
  private final Provider<Locale> localeProvider;
  private final PrinterStations printerStations;
  private final boolean isTextTileMode;
  private final BillHistoryRowFactory rowFactory;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Percentage> percentageFormatter;
  private final PointsTermsFormatter pointsTermsFormatter;
  private final RateFormatter rateFormatter;
  private final Clock clock;
  private final LoyaltySettings loyaltySettings;
  private final ExchangesHost exchangesHost;
  private final RolodexServiceHelper rolodex;
  private final TenderWithCustomerInfoCache tenderWithCustomerInfoCache;
  private final FeeInfoAlertDialogFactory feeInfoAlertDialogFactory;
  private final MerchantCountryCodeProvider countryCodeProvider;
  private final BillHistoryAnalytics analytics;

  @Inject BillHistoryPresenter(
      Res res,
      AccountStatusSettings settings,
      GiftCardCheckBalanceStarter giftCardCheckBalanceStarter,
      Features features,
      Provider<Locale> localeProvider,
      MerchantCountryCodeProvider countryCodeProvider,
      TileAppearanceSettings tileAppearanceSettings,
      BillHistoryRowFactory rowFactory,
      Formatter<Money> moneyFormatter,
      @ForTaxPercentage Formatter<Percentage> percentageFormatter,
      PointsTermsFormatter pointsTermsFormatter,
      RateFormatter rateFormatter,
      PrinterStations printerStations,
      Clock clock,
      LoyaltySettings loyaltySettings,
      ExchangesHost exchangesHost,
      RolodexServiceHelper rolodex,
      TenderWithCustomerInfoCache tenderWithCustomerInfoCache,
      FeeInfoAlertDialogFactory feeInfoAlertDialogFactory,
      BillHistoryAnalytics analytics
  ) {
    this.res = res;
    this.settings = settings;
    this.giftCardCheckBalanceStarter = giftCardCheckBalanceStarter;
    this.features = features;
    this.localeProvider = localeProvider;
    this.countryCodeProvider = countryCodeProvider;
    // Read once at construction, so this presenter keeps the tile mode it was created with for
    // every row it builds.
    this.isTextTileMode = tileAppearanceSettings.isTextTileMode();
    this.rowFactory = rowFactory;
    this.moneyFormatter = moneyFormatter;
    this.percentageFormatter = percentageFormatter;
    this.pointsTermsFormatter = pointsTermsFormatter;
    this.rateFormatter = rateFormatter;
    this.printerStations = printerStations;
    this.clock = clock;
    this.loyaltySettings = loyaltySettings;
    this.exchangesHost = exchangesHost;
    this.rolodex = rolodex;
    this.tenderWithCustomerInfoCache = tenderWithCustomerInfoCache;
    this.feeInfoAlertDialogFactory = feeInfoAlertDialogFactory;
    this.analytics = analytics;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    screen = RegisterTreeKey.get(scope);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // Stored before the subscriptions below so their lambdas and the helper methods render into
    // the same view instance.
    this.view = getView();

    // With enhanced search, tenders are paired with customer contacts before rendering.
    // distinctUntilChanged skips re-rendering an equal bill. switchMapSingle disposes the lookup
    // for an older bill when a newer one arrives, so only the latest bill's result reaches the
    // view.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      Rx2Views.disposeOnDetach(view, () ->
          billHistory
              .distinctUntilChanged()
              .doOnNext(billHistory1 -> view.showLoading())
              .switchMapSingle(billHistory1 -> BillHistoryPresenterHelperKt.addTendersCustomerInfo(
                  billHistory1,
                  tenderWithCustomerInfoCache,
                  rolodex
              ))
              .subscribe(billHistoryWithCustomer -> {
                // The lookup result wraps the bill and its tenders with contacts. The render order
                // matches the other branch, except that tenders come from the looked-up list.
                BillHistory billHistory = billHistoryWithCustomer.getBillHistory();
                updateButtons(view, billHistory);
                updateRelatedBills(view, billHistory);
                updateTenders(view, billHistory, billHistoryWithCustomer.getTendersWithCustomerInfo());
                updateFeeInformation(billHistory);
                updateTicketData(view, billHistory);
                updateItems(view, billHistory);
                updateLoyalty(view, billHistory);
                view.showContent();
              })
      );
    } else {
      // Without enhanced search, rendering is synchronous, shows no loading state and has no
      // distinctUntilChanged, so accepting the same bill again re-renders it.
      Rx2Views.disposeOnDetach(view, () -> billHistory.subscribe(billHistory -> {
        updateButtons(view, billHistory);
        updateRelatedBills(view, billHistory);
        updateDeprecatedTenders(view, billHistory);
        updateFeeInformation(billHistory);
        updateTicketData(view, billHistory);
        updateItems(view, billHistory);
        updateLoyalty(view, billHistory);
        view.showContent();
      }));
    }

    // Each link click is paired with the latest bill; withLatestFrom drops clicks that happen
    // before any bill has been shown.
    if (features.isEnabled(Features.Feature.SHOW_TRANSACTION_FEE_TRANSPARENCY)) {
      Rx2Views.disposeOnDetach(view, () ->
          view.onFeeTransparencyLinkClicked()
              .withLatestFrom(
                  billHistory, (o, pres) -> new Pair<>(o, pres))
              .subscribe(oAndPres ->
                  showFeeTransparencyDialog(view.getContext(), oAndPres.second)
              )
      );
    }

    // Balance-check failures from gift card rows show in this popup; dropView releases the same
    // popup before the superclass detaches the view.
    giftCardCheckBalanceStarter.takeView(view.failurePopup());
  }

  @Override public void dropView(BillHistoryView view) {
    giftCardCheckBalanceStarter.dropView(view.failurePopup());
    super.dropView(view);
  }

  /**
   * Can be called before or after the view loads, because the relay keeps the latest bill for the
   * subscription made in onLoad.
   */
  void show(BillHistory billHistory) {
    this.billHistory.accept(billHistory);
  }

  /**
   * True only when the dining options feature is on and the first order carries a dining option;
   * this choice both groups the items and affects whether the items title is shown.
   */
  private boolean showDiningOptions(BillHistory billHistory) {
    return features.isEnabled(Features.Feature.DINING_OPTIONS)
        && billHistory.getFirstOrder().getDiningOption() != null;
  }

  /**
   * Voided bills show no buttons at all. Otherwise the flags below are computed from the bill and
   * the printer setup, then applied to the view in one pass, ending with showButtons(true).
   */
  private void updateButtons(BillHistoryView view, BillHistory billHistory) {
    if (billHistory.isVoided) {
      // For voided bills, simply hide all the buttons.
      view.showButtons(false);
      return;
    }

    // A receipt counts only once the bill is no longer pending; both the refund and receipt
    // buttons depend on it.
    boolean hasMerchantReceipt = !billHistory.pending && billHistory.hasReceipt();
    boolean hasAtLeastOneNonVoidedTender = billHistory.hasNonLostTender();
    boolean isFullyRefunded = billHistory.isFullyRefunded();
    // The "refunded" label needs a positive total and a non-lost tender, so a fully refunded
    // zero-total bill falls through to one of the other labels.
    boolean showRefundedText = isFullyRefunded
        && billHistory.total.amount > 0
        && hasAtLeastOneNonVoidedTender;
    boolean isRefundable = hasMerchantReceipt && !isFullyRefunded;
    boolean isPostReceiptDeletionEnabled = hasMerchantReceipt
        && hasAtLeastOneNonVoidedTender;
    // Recent means the latest tender is later than one hour ago. Example: with a tender at 10:30
    // and the time now 11:15, the cutoff is 10:15, which is before 10:30, so the reprint button
    // can show.
    boolean isCurrentBillRecentlyPaid = Times.hoursFromNow(clock, -1)
        .before(billHistory.mostRecentTenderTimestamp());
    boolean showReprintTicketButton = isCurrentBillRecentlyPaid
        && printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS);
    boolean showPrintGiftReceiptButton =
        hasMerchantReceipt
            && printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
    // Label precedence: refunded first, then return-or-exchange when exchanges are enabled and
    // allowed in the parent screen's scope, and otherwise the plain refund label.
    @StringRes int refundText;
    if (showRefundedText) {
      refundText = R.string.receipt_detail_refunded;
    } else if (exchangesHost.exchangesEnabled() && exchangesHost.exchangesAllowedInScope(
        (RegisterTreeKey) screen.getParentKey()
    )) {
      refundText = R.string.return_or_exchange;
    } else {
      refundText = R.string.refund_issue;
    }

    // Merchants whose country is FR get the reissue wording on the receipt button; every other
    // country gets the new-receipt wording.
    int newReceiptResId = countryCodeProvider.getCountryCode() == CountryCode.FR
        ? R.string.receipt_reissue
        : R.string.receipt_new;

    view.setRefundEnabled(isRefundable);
    view.setReceiptEnabled(isPostReceiptDeletionEnabled);
    view.setReprintTicketButtonVisible(showReprintTicketButton);
    view.setPrintGiftReceiptButtonVisible(showPrintGiftReceiptButton);
    view.setRefundButtonText(refundText);
    view.setReceiptButtonText(newReceiptResId);
    view.showButtons(true);
  }

  private void updateRelatedBills(BillHistoryView view, BillHistory billHistory) {
    // Cleared first so that re-rendering a bill does not append duplicate sections.
    view.clearRelatedBills();
    if (billHistory.isVoided) {
      view.showRefunds(false);
      return;
    }
    // A single bill has no refund history, so the refunds area stays hidden; each related bill
    // after the first then gets its own section.
    if (!billHistory.hasMultipleBills()) {
      view.showRefunds(false);
      return;
    }
    view.showRefunds(true);

    for (RelatedBillHistory relatedBillHistory : billHistory.getRelatedBillsExceptFirst()) {
      view.addRelatedBillSection(billHistory, relatedBillHistory, isTextTileMode);
    }
  }

  private void updateDeprecatedTenders(BillHistoryView view, BillHistory billHistory) {
    // Cleared before the void check, so a voided bill ends with no tender sections at all.
    view.clearTenders();
    if (billHistory.isVoided) {
      return;
    }
    List<TenderHistory> billTenders = billHistory.getFirstBillTenders();
    // Walks the first bill's tenders from last to first, so the last tender is added first; no
    // contact is available on this path, hence null.
    for (int i = billTenders.size() - 1; i >= 0; i--) {
      TenderHistory currentTender = billTenders.get(i);
      view.addTenderSection(billHistory, currentTender, null);
    }
  }

  private void updateTenders(BillHistoryView view, BillHistory billHistory,
      List<TenderWithCustomerInfo> tenders) {
    // Tenders are added in the order the customer lookup returned them, each with its contact,
    // which may be absent.
    view.clearTenders();
    if (billHistory.isVoided) {
      return;
    }
    for (TenderWithCustomerInfo currentTender : tenders) {
      view.addTenderSection(billHistory, currentTender.getTender(), currentTender.getContact());
    }
  }

  private void updateTicketData(BillHistoryView view, BillHistory billHistory) {
    // Both are hidden first, so a no-sale bill, or a dining-option bill without a ticket name,
    // shows neither.
    view.hideItemsTitle();
    view.hideTicketNote();
    if (billHistory.isNoSale()) {
      return;
    }
    // The title shows when the bill has a ticket name, or when items are not grouped by dining
    // option. A dining-option bill without a ticket name relies on its group sections instead. The
    // note is shown only on this path and only if it is not blank.
    if (billHistory.getTicketName() != null || !showDiningOptions(billHistory)) {
      view.showItemsTitle(getItemsTitle(billHistory));
      String ticketNote = billHistory.getTicketNote();
      if (!Strings.isBlank(ticketNote)) {
        view.showTicketNote(ticketNote);
      }
    }
  }

  private void updateFeeInformation(BillHistory billHistory) {
    // With the flag off, this returns before touching the fee row at all.
    if (!features.isEnabled(Features.Feature.SHOW_TRANSACTION_FEE_TRANSPARENCY)) {
      return;
    }

    List<ProcessingFeeInfo.ProcessingFeeAmounts> processingFeeAmountsList = new ArrayList<>();
    Money totalFeeAmount = null;

    // Only tenders with fee amounts count. sumNullSafe starts from a null total. Example: tenders
    // with fees of 30 and 45 cents plus one cash tender give a 75 cent total and a two-entry list.
    for (TenderHistory tenderHistory : billHistory.tenders) {
      Optional<ProcessingFeeInfo.ProcessingFeeAmounts> maybeFeeProcessingAmounts =
          tenderHistory.processingFeeInfo.maybeFeeProcessingAmounts();
      if (maybeFeeProcessingAmounts.isPresent()) {
        ProcessingFeeInfo.ProcessingFeeAmounts feeAmounts = maybeFeeProcessingAmounts.getValue();
        totalFeeAmount = MoneyMath.sumNullSafe(totalFeeAmount, feeAmounts.getProcessingFeeAmount());
        processingFeeAmountsList.add(feeAmounts);
      }
    }

    // An empty list means no tender reported a fee, so the row is hidden instead of showing a zero
    // fee.
    if (!processingFeeAmountsList.isEmpty()) {
      showFeeTransparencyRow(totalFeeAmount, processingFeeAmountsList);
    } else {
      view.hideFeeTransparencyRow();
    }
  }

  /**
   * A numeric ticket name uses the numbered title. For example, "12" parses to 12, and "007"
   * becomes 7. A name like "Table 4" fails to parse and uses the named title. A blank or null name
   * falls back to the generic items heading.
   */
  private String getItemsTitle(BillHistory billHistory) {
    String ticketName = billHistory.getTicketName();
    if (!Strings.isBlank(ticketName)) {
      try {
        int ticketNum = Integer.parseInt(ticketName);
        return res.phrase(R.string.open_tickets_title_with_number)
            .put("number", ticketNum)
            .format()
            .toString();
      } catch (NumberFormatException ex) {
        return res.phrase(R.string.open_tickets_title)
            .put("name", ticketName)
            .format()
            .toString();
      }
    } else {
      return res.getString(R.string.uppercase_items_and_services);
    }
  }

  private void updateItems(BillHistoryView view, BillHistory billHistory) {
    // Items, totals and breakdown are all cleared first, so a no-sale bill ends with an empty item
    // area.
    view.clearItems();
    view.clearTotal();
    view.clearTaxBreakdown();
    if (billHistory.isNoSale()) {
      return;
    }

    TaxBreakdown taxBreakdown = null;
    // A tax breakdown is built only for GB or FR accounts; elsewhere it stays null, and every
    // breakdown check below treats null as "no table".
    if (this.settings.getUserSettings().getCountryCode() == CountryCode.GB
        || this.settings.getUserSettings().getCountryCode() == CountryCode.FR) {
      // Build the tax breakdown for the given BillHistory.
      taxBreakdown =
          TaxBreakdown.fromOrderSnapshot(
              billHistory.getFirstOrder(),
              billHistory.cart.line_items.fee);
    }

    Context context = view.getContext();
    if (showDiningOptions(billHistory)) {
      populateItemsWithDiningOptions(context, view, billHistory, taxBreakdown);
    } else {
      populateItems(context, view, billHistory, taxBreakdown);
    }

    // Voided bills still list their items, but they get no total section and no tax breakdown.
    if (billHistory.isVoided) {
      return;
    }

    addTotalSection(context, view, billHistory, taxBreakdown);
    addTaxBreakdownSection(context, view, taxBreakdown);
  }

  private void addTotalSection(Context context, BillHistoryView view, BillHistory billHistory,
      TaxBreakdown taxBreakdown) {
    // Rows are added in display order: discounts, subtotal, surcharges of the surcharge phase,
    // taxes, surcharges of the total phase, rounding, an optional tip and finally the amount due.
    BillHistoryTotalSection totalSection = view.addTotalSection();
    List<Surcharge> allSurcharges =
        surchargesWithPhase(billHistory, CalculationPhase.SURCHARGE_PHASE);
    List<Surcharge> totalSurcharges =
        surchargesWithPhase(billHistory, CalculationPhase.SURCHARGE_TOTAL_PHASE);
    List<OrderAdjustment> adjustments = billHistory.getFirstOrder().getOrderAdjustments();
    List<OrderAdjustment> discounts = adjustmentsWithType(adjustments, SubtotalType.DISCOUNT);
    List<OrderAdjustment> inclusiveTaxes =
        adjustmentsWithType(adjustments, SubtotalType.INCLUSIVE_TAX);
    List<OrderAdjustment> taxes = adjustmentsWithType(adjustments, SubtotalType.TAX);
    List<OrderAdjustment> roundings =
        adjustmentsWithType(adjustments, SubtotalType.SWEDISH_ROUNDING);

    addAdjustmentRows(totalSection, discounts, context);
    totalSection.addView(rowFactory.createSubtotalRow(context,
        billHistory.getFirstOrderSubtotal()));
    addSurchargeRows(totalSection, allSurcharges, context);

    if (taxBreakdown != null
        && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE) {
      // If there is a tax breakdown table, show one 'Tax' row (instead of (potentially) many)
      // Besides, the actual adjustments are included in the breakdown table.
      totalSection.addView(rowFactory.createTaxMultipleAdjustmentRow(context));
    } else {
      // Exclusive taxes are listed before inclusive ones.
      addAdjustmentRows(totalSection, taxes, context);
      addAdjustmentRows(totalSection, inclusiveTaxes, context);
    }

    addSurchargeRows(totalSection, totalSurcharges, context);
    addAdjustmentRows(totalSection, roundings, context);
    // The tip row is added only for a non-zero tip. It is flagged as auto gratuity when the first
    // order carries one.
    if (billHistory.hasNonZeroTip()) {
      boolean isAutoGratuity = billHistory.getFirstOrder().getAutoGratuity() != null;
      totalSection.addView(rowFactory.createTipRow(context,
          billHistory.tip, isAutoGratuity));
    }
    totalSection.addView(rowFactory.createTotalRow(context,
        billHistory.getFirstOrder().getAmountDue()));
  }

  private void addAdjustmentRows(BillHistoryTotalSection totalSection,
      List<OrderAdjustment> adjustments, Context context) {
    // The rounding list holds only SWEDISH_ROUNDING entries and gets its own row style; every
    // other adjustment uses the generic row.
    for (OrderAdjustment currentAdjustment : adjustments) {
      if (currentAdjustment.subtotalType == SubtotalType.SWEDISH_ROUNDING) {
        totalSection.addView(
            rowFactory.createSwedishRoundingAdjustmentRow(context, currentAdjustment));
      } else {
        totalSection.addView(rowFactory.createAdjustmentRow(context, currentAdjustment));
      }
    }
  }

  private void addSurchargeRows(BillHistoryTotalSection section, List<Surcharge> surcharges,
      Context context) {
    for (Surcharge currentSurcharge : surcharges) {
      section.addView(rowFactory.createSurchargeRow(context, currentSurcharge));
    }
  }

  /**
   * Surcharges are split by calculation phase so that the two groups can sit on either side of the
   * tax rows.
   */
  private List<Surcharge> surchargesWithPhase(BillHistory billHistory, CalculationPhase phase) {
    return Surcharge.withPhase(
        billHistory.getFirstOrder().getSurcharges(),
        phase);
  }

  /**
   * Returns a new list that keeps the input order and contains only adjustments of the given type;
   * it is empty when none match.
   */
  private List<OrderAdjustment> adjustmentsWithType(List<OrderAdjustment> adjustments,
      SubtotalType subtotalType) {
    List<OrderAdjustment> filteredAdjustments = new ArrayList<>();
    for (OrderAdjustment currentAdjustment : adjustments) {
      if (currentAdjustment.subtotalType == subtotalType) {
        filteredAdjustments.add(currentAdjustment);
      }
    }
    return filteredAdjustments;
  }

  private void addTaxBreakdownSection(Context context, BillHistoryView view,
      TaxBreakdown taxBreakdown) {
    // A section is added only for the TABLE breakdown type. It holds one row per tax, in the map's
    // value order, each titled with the tax label and its formatted percentage.
    if (taxBreakdown != null
        && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE) {
      BillHistoryTaxBreakdownSection breakdownSection = view.addTaxBreakdownSection();
      for (TaxBreakdown.IndividualTaxBreakdown breakdown :
          taxBreakdown.sortedTaxBreakdownAmountsByTaxId.values()) {
        CharSequence taxPercentage = percentageFormatter.format(breakdown.taxPercentage);
        String tableRowTitle = res
            .phrase(R.string.tax_breakdown_table_vat_rate_name_and_percentage)
            .put("name", breakdown.label)
            .put("percentage", taxPercentage)
            .format()
            .toString();
        breakdownSection
            .addView(rowFactory.createTaxBreakdownRow(context, tableRowTitle, breakdown));
      }
    }
  }

  private void populateItems(Context context, BillHistoryView view, BillHistory billHistory,
      TaxBreakdown taxBreakdown) {
    // Items come from the first order only, and each cart item can expand to several rows.
    for (CartItem cartItem : billHistory.getFirstOrder().getItems()) {
      String taxBreakdownIndicator = null;
      // With a breakdown table, each item is marked with its tax labels joined by single spaces;
      // for example, labels A and B give "A B". The labels are looked up by the item's client id.
      if (taxBreakdown != null
          && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE) {
        List<String> labelsByCartItem = taxBreakdown.taxLabelsByCartItemId.get(
            cartItem.idPair.client_id);
        taxBreakdownIndicator = Strings.join(labelsByCartItem.toArray(), " ");
      }
      List<? extends BillHistoryEntryRow> itemRows;
      // Gift card rows get a click listener that checks the card's balance and do not use the tax
      // indicator; other items get itemization rows that carry it.
      if (cartItem.isGiftCard()) {
        itemRows =
            rowFactory.createGiftCardRows(context, cartItem,
                createGiftCardOnClickListener(cartItem), isTextTileMode
            );
      } else {
        itemRows =
            rowFactory.createItemizationRows(context,
                cartItem,
                isTextTileMode,
                taxBreakdownIndicator
            );
      }
      for (BillHistoryEntryRow itemRow : itemRows) {
        view.addItemization(itemRow);
      }
    }
  }

  private void populateItemsWithDiningOptions(Context context, BillHistoryView view,
      BillHistory billHistory, TaxBreakdown taxBreakdown) {
    // Items are grouped by dining option, using the order's own dining option and the current
    // locale. Each group becomes its own section, filled with the same per-item rows that
    // populateItems builds.
    List<ItemSorter.DiningOptionGroup<CartItem, com.squareup.checkout.DiningOption>> diningOptionGroups =
        ItemSorter.groupItemsByDiningOption(
            billHistory.getFirstOrder().getItems(),
            billHistory.getFirstOrder().getDiningOption(),
            localeProvider.get()
        );

    for (ItemSorter.DiningOptionGroup diningOptionGroup : diningOptionGroups) {
      List<CartItem> items = diningOptionGroup.getItems();
      BillHistoryItemsSection section = view.addItemsSection(items);

      for (CartItem cartItem : items) {
        String taxBreakdownIndicator = null;
        if (taxBreakdown != null
            && taxBreakdown.taxBreakdownType == TaxBreakdown.TaxBreakdownType.TABLE) {
          List<String> labelsByCartItem = taxBreakdown.taxLabelsByCartItemId.get(
              cartItem.idPair.client_id);
          taxBreakdownIndicator = Strings.join(labelsByCartItem.toArray(), " ");
        }
        List<? extends BillHistoryEntryRow> itemRows;
        if (cartItem.isGiftCard()) {
          itemRows =
              rowFactory.createGiftCardRows(context, cartItem,
                  createGiftCardOnClickListener(cartItem),
                  isTextTileMode);
        } else {
          itemRows =
              rowFactory.createItemizationRows(context,
                  cartItem,
                  isTextTileMode,
                  taxBreakdownIndicator
              );
        }
        for (BillHistoryEntryRow itemRow : itemRows) {
          section.addView(itemRow);
        }
      }
    }
  }

  private void updateLoyalty(BillHistoryView view, BillHistory billHistory) {
    // The section is hidden when the bill has no loyalty details or the program is not active.
    if (billHistory.getLoyaltyDetails() == null || !loyaltySettings.isLoyaltyProgramActive()) {
      view.hideLoyalty();
      return;
    }
    int stars = billHistory.getLoyaltyDetails().stars_earned;
    Tender.LoyaltyDetails.AccountContact accountContact =
        billHistory.getLoyaltyDetails().account_contact;
    // The display name is null when there is no account contact, and an empty string when a
    // contact exists without a name.
    view.showLoyaltySection(pointsTermsFormatter.points(
        stars,
        getLoyaltyEarnedStringRes(stars)
    ),
        getLoyaltySubtitle(billHistory.getLoyaltyDetails()),
        accountContact != null ? Strings.nullToEmpty(accountContact.display_name) : null
    );
  }

  /**
   * Picks wording by count: 0 gives the zero-earned text, 1 the singular and anything else the
   * plural.
   */
  private @StringRes int getLoyaltyEarnedStringRes(int stars) {
    if (stars == 0) {
      return R.string.bill_history_loyalty_earned_zero;
    } else if (stars == 1) {
      return R.string.bill_history_loyalty_earned_singular;
    } else {
      return R.string.bill_history_loyalty_earned;
    }
  }

  private String getLoyaltySubtitle(Tender.LoyaltyDetails loyaltyDetails) {
    // A new enrollment takes precedence over any zero-earned reason.
    if (loyaltyDetails.new_enrollment) {
      return res.getString(R.string.bill_history_loyalty_enrolled_in_loyalty);
    }
    // A null reason, or a reason with no case below, yields no subtitle. The two qualification
    // reasons share one message that fills in the program's plural points term.
    if (loyaltyDetails.reason == null) return null;
    switch (loyaltyDetails.reason) {
      case SPEND_TOO_LOW:
        return res.getString(R.string.bill_history_loyalty_zero_earned_reason_spend_too_low);
      case NO_QUALIFYING_ITEMS:
      case PURCHASE_DID_NOT_QUALIFY:
        return res.phrase(R.string.bill_history_loyalty_zero_earned_reason_purchase_did_not_qualify)
            .put("points_plural", loyaltySettings.pointsTerms().getPlural())
            .format()
            .toString();
      case NOT_YET_SUBSCRIBED:
        return res.getString(R.string.bill_history_loyalty_zero_earned_reason_not_yet_subscribed);
      case BUYER_DECLINED:
        return res.getString(
            R.string.bill_history_loyalty_zero_earned_reason_buyer_declined);
      case RETURNED_FROM_LOYALTY_SCREEN:
        return res.getString(
            R.string.bill_history_loyalty_zero_earned_reason_returned_from_loyalty_screen);
      case RETURNED_FROM_RECEIPT_SCREEN:
        return res.getString(
            R.string.bill_history_loyalty_zero_earned_reason_returned_from_receipt_screen);
      case SKIPPED_SCREEN:
        return res.getString(R.string.bill_history_loyalty_zero_earned_reason_skipped_screen);
      case OFFLINE_MODE:
        return res.getString(R.string.bill_history_loyalty_zero_earned_reason_offline_mode);
      case CLIENT_DISABLED_LOYALTY:
        return res.getString(
            R.string.bill_history_loyalty_zero_earned_reason_client_disabled_loyalty);
      case MISSING_LOYALTY_INFO:
        return res.getString(
            R.string.bill_history_loyalty_zero_earned_reason_missing_loyalty_info);
      default:
        return null;
    }
  }

  /**
   * Debounced so that repeated taps do not start several balance checks. The check uses the item's
   * server token, and failures surface in the popup taken in onLoad.
   */
  private DebouncedOnClickListener createGiftCardOnClickListener(final CartItem cartItem) {
    return new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        giftCardCheckBalanceStarter.requestGiftCardBalance(v,
            cartItem.getGiftCardServerToken());
      }
    };
  }

  private void showFeeTransparencyRow(Money totalFee,
      List<ProcessingFeeInfo.ProcessingFeeAmounts> processingFeeAmountsList) {
    // Total fee amount, shown as a negative amount.
    Phrase negativeFeeAmount = res.phrase(R.string.fee_amount)
        .put("amount", moneyFormatter.format(MoneyMath.negate(totalFee)));

    view.showFeeTransparencyRow(
        negativeFeeAmount.format(),
        getDescriptionForProcessingFees(processingFeeAmountsList)
    );
  }

  /**
   * Builds one line per processing fee, with the card entry method and the fee rate.
   *
   * The optional field for fee amount details is rendered if there is more than
   * one fee.
   */
  private CharSequence getDescriptionForProcessingFees(
      List<ProcessingFeeInfo.ProcessingFeeAmounts> processingFeeAmountsList) {
    // Rows are joined with newlines, so each fee gets its own line in the description.
    ListPhrase joiner = ListPhrase.from("\n");
    List<CharSequence> formattedFeeAmountDetailRows = new ArrayList<>();

    for (ProcessingFeeInfo.ProcessingFeeAmounts feeAmounts : processingFeeAmountsList) {
      // The rate combines the fixed interchange cents with the discount as a percentage; for
      // example, 250 basis points become 2.5 percent.
      CharSequence feeRateAsMoneyPlusPercentage = rateFormatter.format(
          feeAmounts.getFeeInterchangeCents(),
          Percentage.fromBasisPoints(feeAmounts.getFeeDiscountBasisPoints())
      );

      Phrase feeAmountPerMethod = res.phrase(R.string.fee_rate)
          .put("card_entry_method", getEntryMethodLabel(feeAmounts.getEntryMethod()))
          .put("fee_rate", feeRateAsMoneyPlusPercentage);

      if (processingFeeAmountsList.size() > 1) {
        Money negativeFeeAmount = MoneyMath.negate(feeAmounts.getProcessingFeeAmount());
        feeAmountPerMethod.put("fee_amount_optional", res.phrase(R.string.fee_amount_details)
            .put("fee_amount", moneyFormatter.format(negativeFeeAmount))
            .format());
      } else {
        // The template still needs its optional placeholder filled, so a single fee gets an empty
        // string in place of the per-fee amount.
        feeAmountPerMethod.put("fee_amount_optional", "");
      }

      formattedFeeAmountDetailRows.add(feeAmountPerMethod.format());
    }

    return joiner.join(formattedFeeAmountDetailRows);
  }

  /**
   * Maps each card entry method to its display label. Any other value throws
   * IllegalStateException, which ends building the description.
   */
  private String getEntryMethodLabel(CardTender.Card.EntryMethod method) {
    switch (method) {
      case SWIPED:
        return res.getString(R.string.card_entry_method_swiped);
      case KEYED:
        return res.getString(R.string.card_entry_method_keyed);
      case EMV:
        return res.getString(R.string.card_entry_method_inserted);
      case CONTACTLESS:
        return res.getString(R.string.card_entry_method_tapped);
      case ON_FILE:
        return res.getString(R.string.card_entry_method_card_on_file);
      case UNKNOWN_ENTRY_METHOD:
        return res.getString(R.string.card_entry_method_other);
      default:
        throw new IllegalStateException("Unknown card entry method.");
    }
  }

  /**
   * Records the tap in analytics, then opens the fee info dialog with labels derived from the bill
   * that was current when the link was clicked.
   */
  private void showFeeTransparencyDialog(Context context, BillHistory billHistory) {
    analytics.tapFeeTransparencyLearnMore();
    feeInfoAlertDialogFactory.showFeeInfoDialog(context,
        FeeLabels.labelsForBillHistory(billHistory));
  }
}
