/*
 * Builds an itemized receipt payload for one tender of a past bill, working from the bill's
 * history. createPayload picks the tender and derives a tax breakdown and a locale-specific
 * formatter and resources. It then asks a private helper or a section class for each part of the
 * receipt and passes them all to the payload constructor. The helpers rebuild the formatter from
 * the locale override themselves rather than receiving it. Tips, totals and Swedish rounding
 * depend on how many tenders the bill has and where the chosen tender sits among them, and refunds
 * are filtered to those touching that tender.
 */
package com.squareup.print.payload;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.CashTenderHistory;
import com.squareup.billhistory.model.CreditCardTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.checkout.ReturnCart;
import com.squareup.checkout.SubtotalType;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.papersig.SignatureSection;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.papersig.TipSections;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.print.sections.BarcodeSection;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.EmvSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.MultipleTaxBreakdownSection;
import com.squareup.print.sections.RefundsSection;
import com.squareup.print.sections.ReturnItemsAndDiscountsSection;
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.SectionUtils;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.RefundReasonsHelperKt;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Times;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

public class HistoricalReceiptPayloadFactory extends ReceiptPayloadFactory {
  /**
   * Default formatter, used whenever no locale override is supplied.
   */
  private final ReceiptFormatter formatter;

  @Inject public HistoricalReceiptPayloadFactory(Res res, AccountStatusSettings settings,
      ReceiptFormatter formatter, Features features, Provider<Locale> localeProvider,
      TipSectionFactory tipSectionFactory, PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxPercentageFormatter,
      PhoneNumberHelper phoneNumberHelper,
      Formatter<Money> moneyFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    // Every dependency except the formatter goes to the base class, whose fields (settings, res,
    // features, employeeManagement and so on) the methods below read.
    super(settings, features, tipSectionFactory, paperSignatureSettings, employeeManagement,
        voidCompSettings, percentageFormatter, taxPercentageFormatter, res, phoneNumberHelper,
        localeProvider, moneyFormatter, receiptInfoProvider);
    this.formatter = formatter;
  }

  /**
   * Builds a {@link ReceiptPayload} suitable for printing or viewing from a {@link BillHistory}.
   *
   * @param tender The tender for which to generate a {@link ReceiptPayload}. If null, will use the
   *      first tender on the bill history.
   */
  public ReceiptPayload createPayload(LocaleOverrideFactory localeOverrideFactory,
      BillHistory bill,
      TenderHistory tender, ReceiptPayload.RenderType type) {
    // The cart must carry a non-null fee list. When no tender is given, the bill must have at
    // least one tender, because the first one is used. Refunds are built before the header and the
    // tender section because both need to know whether any refund succeeded.
    if (tender == null) {
      tender = bill.tenders.get(0);
    }
    Date date = tender.timestamp;
    Order order = bill.order;

    // Fees feed the tax breakdown, which is shared by the items, totals and multiple-tax sections
    // so that they all work from the same figures.
    List<FeeLineItem> fee = Preconditions.nonNull(bill.cart.line_items.fee, "billHistory.cart.line_items.fee");
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrderSnapshot(order, fee);
    Employee employee = employeeManagement.getEmployeeByToken(tender.employeeToken);
    // Formatter and resources follow the locale override when one is given and fall back to the
    // injected defaults otherwise.
    ReceiptFormatter formatter = localeOverrideFactory != null
        ? buildReceiptFormatter(localeOverrideFactory)
        : this.formatter;
    Res res = localeOverrideFactory != null ?
            localeOverrideFactory.getRes() :
            this.res;

    RefundsSection refundsSection = createRefundsSection(localeOverrideFactory, bill, tender);

    // The header is told whether the receipt shows any successful refund and whether the tender
    // was paid with a FeliCa card.
    HeaderSection headerSection = HeaderSection.createSection(settings, formatter, date, employee,
        type, !refundsSection.successfulRefunds.isEmpty(),
        tender instanceof CreditCardTenderHistory && ((CreditCardTenderHistory) tender).brand == Card.Brand.FELICA,
        features);
    CodesSection codesSection = createCodesSection(localeOverrideFactory, bill, tender);
    EmvSection emvSection = createEmvSection(localeOverrideFactory,tender);
    // Unlike the other sections, this one takes its locale from the injected locale provider
    // rather than from the override.
    ItemsAndDiscountsSection itemsAndDiscountsSection =
        ItemsAndDiscountsSection.fromOrder(settings, formatter, order, taxBreakdown, features,
        localeProvider.get(), voidCompSettings.isCompEnabled(), res);
    SubtotalAndAdjustmentsSection subtotalAndAdjustmentsSection =
        createSubtotalAndAdjustmentsSection(localeOverrideFactory, bill, tender);
    TotalSection totalSection = createTotalsSection(localeOverrideFactory, bill, taxBreakdown);
    final ReturnItemsAndDiscountsSection returnItemsAndDiscountsSection;
    final ReturnSubtotalAndAdjustmentsSection returnSubtotalAndAdjustmentsSection;
    // Return sections are built only when the order carries a return cart; otherwise both are
    // passed to the payload as null.
    if (order.hasReturn()) {
      ReturnCart returnCart = order.getReturnCart();
      TaxBreakdown refundTaxBreakdown = TaxBreakdown.fromReturnCart(returnCart);
      // This call uses the locale-aware formatter chosen above.
      returnItemsAndDiscountsSection = ReturnItemsAndDiscountsSection.fromReturnCart(settings,
          formatter, returnCart, refundTaxBreakdown, features,
              voidCompSettings.isCompEnabled(), res);
      returnSubtotalAndAdjustmentsSection =
          ReturnSubtotalAndAdjustmentsSection.fromReturnCart(buildReceiptFormatter(localeOverrideFactory),
              returnCart);
    } else {
      returnItemsAndDiscountsSection = null;
      returnSubtotalAndAdjustmentsSection = null;
    }
    TenderSection tenderSection = createTenderSection(localeOverrideFactory, bill, tender,
        !refundsSection.successfulRefunds.isEmpty());
    // Tip and signature sections are derived from the tender alone, not from the bill as a whole.
    TipSections tipSections =  tipSectionFactory
        .createTipSectionForTenderHistory(tender, formatter);
    SignatureSection signatureSection =
        SignatureSection.fromTenderHistory(tender, new AgreementBuilder(res));
    // The multiple-tax table is built only when settings allow it, and is passed as null
    // otherwise.
    MultipleTaxBreakdownSection multipleTaxBreakdownSection =
        SectionUtils.canShowTaxBreakDownTable(settings)
            ? MultipleTaxBreakdownSection.fromTaxBreakdown(formatter, taxBreakdown, res)
            : null;
    FooterSection footerSection =
        FooterSection.fromOrder(settings, formatter, order, features, false, false);

    final BarcodeSection barcodeSection;
    // A barcode encoding the tender's receipt number is added only when the info provider asks for
    // barcodes.
    if (receiptInfoProvider.shouldPrintBarcodes()) {
      String barcodeContents = receiptInfoProvider.formatBarcodeForReceiptNumber(tender.receiptNumber);
      barcodeSection = new BarcodeSection(barcodeContents);
    } else {
      barcodeSection = null;
    }

    return new ReceiptPayload(headerSection, codesSection, emvSection, itemsAndDiscountsSection,
        subtotalAndAdjustmentsSection, totalSection, tenderSection, refundsSection,
        returnItemsAndDiscountsSection, returnSubtotalAndAdjustmentsSection, tipSections,
        signatureSection, multipleTaxBreakdownSection, footerSection, barcodeSection, type,
        ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT);
  }

  /**
   * Shows the bill tip only for a single-tender bill; with several tenders, tipAmount is null. The
   * rounding line appears only on the last tender's receipt. Example: on a two-tender bill, both
   * receipts pass a null tip and only the second can carry rounding.
   */
  private SubtotalAndAdjustmentsSection createSubtotalAndAdjustmentsSection(
      LocaleOverrideFactory localeOverrideFactory, BillHistory bill, TenderHistory tender) {
    ReceiptFormatter formatter =
            localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;
    boolean isSingleTender = bill.tenders.size() == 1;
    Money roundingMoney = findSwedishRounding(bill, tender);
    Money tipAmount = isSingleTender ? bill.tip : null;
    return SubtotalAndAdjustmentsSection.fromOrder(formatter, bill.order, tipAmount, roundingMoney,
        true);
  }

  /**
   * Computes the total printed on this receipt. Example: a bill total of 50.00 with a 5.00 tip
   * prints 45.00 when paid over two tenders, and 50.00 when paid with a single tender.
   */
  private TotalSection createTotalsSection(LocaleOverrideFactory localeOverrideFactory, BillHistory bill,
      TaxBreakdown taxBreakdown) {
    ReceiptFormatter formatter =
            localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;
    boolean isSingleTender = bill.tenders.size() == 1;
    Money total = bill.total;
    if (!isSingleTender) {
      // Exclude the tip from the total if the bill had multiple tenders.
      total = MoneyMath.subtractNullSafe(bill.total, bill.tip);
    }
    return TotalSection.fromOrder(formatter, bill.order, taxBreakdown, total, settings);
  }

  /**
   * Collects the receipt number, ticket name and sequential tender number. An authorization code
   * is looked up only for card tenders and stays null for all others.
   */
  private CodesSection createCodesSection(LocaleOverrideFactory localeOverrideFactory, BillHistory bill,
      TenderHistory tender) {
    ReceiptFormatter formatter =
            localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;
    String receiptNumber = formatter.receiptNumber(tender.receiptNumber);
    String orderId = bill.getTicketName();
    String tenderNumber = formatter.sequentialTenderNumber(tender.sequentialTenderNumber);

    String authCode = null;
    if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory creditTender = (CreditCardTenderHistory) tender;
      authCode = formatter.authorizationCodeOrNull(creditTender.authorizationCode);
    }

    return CodesSection.fromOrder(settings, formatter, bill.order, receiptNumber, authCode,
        tenderNumber, orderId);
  }

  /**
   * EMV fields come only from card tenders; for any other tender all three stay null, and the
   * section is built with nulls.
   */
  private EmvSection createEmvSection(LocaleOverrideFactory localeOverrideFactory, TenderHistory tender) {
    ReceiptFormatter formatter =
        localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;
    String name = null;
    String applicationId = null;
    String customerVerificationMethod = null;
    if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory creditCardTenderHistory = (CreditCardTenderHistory) tender;
      name = creditCardTenderHistory.applicationPreferredName;
      applicationId = formatter.applicationIdOrNull(creditCardTenderHistory.applicationId);
      customerVerificationMethod = formatter.cardholderVerificationMethodUsedOrNull(
          creditCardTenderHistory.cardholderVerificationMethod);
    }
    return new EmvSection(name, applicationId, customerVerificationMethod);
  }

  /**
   * Labels and amounts depend on the tender type. Split-tender bills also get the tender amount
   * without tip and the tip itself. Cash replaces the amount with what was handed over and records
   * change. Cards record the buyer-selected account, and the gift card V2 and FeliCa brands add
   * balances or brand-specific labels.
   */
  private TenderSection createTenderSection(LocaleOverrideFactory localeOverrideFactory, BillHistory bill,
      TenderHistory tender, boolean anySuccessfulRefunds) {
    ReceiptFormatter formatter =
            localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;
    Res res = localeOverrideFactory != null ? localeOverrideFactory.getRes() : this.res;
    String tenderLabelTop = tender.getReceiptTenderName(res);
    String tenderLabelBottom = tender.getDescription(res).toString();
    Money tenderAmount = tender.amount;
    Money excludingTip = null;
    Money tip = null;
    if (bill.isSplitTender()) {
      excludingTip = tender.amountExcludingTip();
      tip = tender.tip();
    }
    Money remainingBalance = null;
    Money change = null;
    String authorizedBy = null;
    String felicaLocation = null;
    boolean isCash = false;
    LabelAmountPair terminalId = null;
    if (tender instanceof CashTenderHistory) {
      CashTenderHistory cashTender = (CashTenderHistory) tender;
      // For cash, the printed amount is what the buyer handed over, not the charge, so the change
      // reads against it. Example: 20.00 tendered for a 17.50 sale prints 20.00 with change 2.50.
      tenderAmount = cashTender.tenderedAmount;
      change = cashTender.changeAmount;
      isCash = true;
    } else if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory creditCardTender = (CreditCardTenderHistory) tender;
      authorizedBy = creditCardTender.buyerSelectedAccountName;
      if (creditCardTender.brand == Card.Brand.SQUARE_GIFT_CARD_V2) {
        remainingBalance = creditCardTender.getRemainingBalanceMinusTip();
      } else if (creditCardTender.brand == Card.Brand.FELICA) {
        // A FeliCa label is the brand name, a non-breaking space and the masked card number, and
        // this one string replaces both the top and bottom labels. A brand outside the three cases
        // leaves just the space and the number.
        StringBuilder builder = new StringBuilder();
        switch (creditCardTender.felicaBrand) {
          case FELICA_ID:
            builder.append(res.getString(R.string.receipt_tender_felica_id));
            // The iD brand also prints a location text, whose wording depends on whether any
            // refund succeeded.
            felicaLocation = anySuccessfulRefunds ?
                res.getString(R.string.receipt_tender_felica_id_refund_location) :
                res.getString(R.string.receipt_tender_felica_id_purchase_location);
            break;
          case FELICA_QP:
            builder.append(res.getString(R.string.receipt_tender_felica_qp));
            break;
          case FELICA_TRANSPORTATION:
            builder.append(res.getString(R.string.receipt_tender_felica_suica));
            // Transportation cards additionally print the remaining balance and a labelled
            // terminal id.
            remainingBalance = creditCardTender.getRemainingBalanceMinusTip();
            terminalId =
                new LabelAmountPair(res.getString(R.string.receipt_felica_suica_terminal_id),
                    creditCardTender.felicaTerminalId);
            break;
        }
        builder.append("\u00A0"); // Non-breaking space
        builder.append(creditCardTender.felicaMaskedCardNumber);
        tenderLabelTop = builder.toString();
        tenderLabelBottom = tenderLabelTop;
      }
    }

    return TenderSection.fromOrder(formatter, bill.order, remainingBalance, tip, isCash, change,
        tenderLabelTop, tenderLabelBottom, tenderAmount, excludingTip, null, authorizedBy,
        felicaLocation, terminalId);
  }

  /**
   * Returns the applied money of the first Swedish rounding adjustment, but only when the tender
   * is the same object as the bill's last tender, so the rounding is not printed on every tender's
   * receipt. Otherwise, or when no such adjustment exists, it returns null. Example: with three
   * tenders, only the third receipt gets the rounding. An empty tender list makes the index -1,
   * and get throws.
   */
  static Money findSwedishRounding(BillHistory billHistory, TenderHistory tender) {
    int lastTenderPosition = billHistory.getTenders().size() - 1;
    if (tender != billHistory.getTenders().get(lastTenderPosition)) {
      return null;
    }

    for (OrderAdjustment adjustment : billHistory.order.getOrderAdjustments()) {
      if (adjustment.subtotalType == SubtotalType.SWEDISH_ROUNDING) {
        return adjustment.appliedMoney;
      }
    }
    return null;
  }

  private RefundsSection createRefundsSection(LocaleOverrideFactory localeOverrideFactory, BillHistory bill,
                                              TenderHistory tender) {
    // Throws when no locale override is given; createPayload calls this on every path, so a null
    // override stops payload creation here.
    Preconditions.checkState(localeOverrideFactory != null, "localeOverride cannot be null");

    List<RefundsSection.RefundSection> refunds = formatRefunds(findApplicableTenderRefunds(bill, tender),
        bill.order.getCurrencyCode(), localeOverrideFactory);

    return new RefundsSection(refunds);
  }

  /**
   * A refund bill applies when it has no per-tender refund map at all, or when its map has an
   * entry for this tender's id. A refund with no map therefore shows on every tender's receipt.
   */
  private List<RelatedBillHistory> findApplicableTenderRefunds(BillHistory bill, TenderHistory tender) {
    List<RelatedBillHistory> applicableRefunds = new ArrayList<>();
    for (RelatedBillHistory relatedBill : bill.getRelatedRefundBills()) {
      if (relatedBill.getTendersRefundMoney() == null
              || relatedBill.getTendersRefundMoney().containsKey(tender.id)) {
        applicableRefunds.add(relatedBill);
      }
    }
    return applicableRefunds;
  }

  /**
   * Returns an empty list for null or empty input. Failed or rejected refunds are skipped. Each
   * remaining refund yields its reason name, a negated amount and, when a creation time exists, a
   * date detail string.
   */
  private List<RefundsSection.RefundSection> formatRefunds(List<RelatedBillHistory> relatedBills, CurrencyCode currency,
      LocaleOverrideFactory localeOverrideFactory) {
    if (relatedBills == null || relatedBills.isEmpty()) {
      return Collections.emptyList();
    }

    ReceiptFormatter formatter =
            localeOverrideFactory != null ? buildReceiptFormatter(localeOverrideFactory) : this.formatter;

    Res res = localeOverrideFactory != null ? localeOverrideFactory.getRes() : this.res;

    List<RefundsSection.RefundSection> formatted = new ArrayList<>();
    for (RelatedBillHistory relatedBill : relatedBills) {
      if (relatedBill.isFailedOrRejected()) {
        continue;
      }

      String reason = RefundReasonsHelperKt.getReasonName(relatedBill.getReasonOption(), relatedBill.getReason(), res,
          true);
      // Adds up every entry in the refund map, not only this tender's. Example: entries of 300 and
      // 200 give -500, formatted in the order's currency; a missing map gives zero.
      long amount = 0;
      if (relatedBill.getTendersRefundMoney() != null) {
        for (Money tenderRefund : relatedBill.getTendersRefundMoney().values()) {
          amount += tenderRefund.amount;
        }
      }
      String money = formatter.formatMoney(MoneyBuilder.of(-amount, currency));
      String date = null;
      if (relatedBill.getCreatedAt() != null) {
        date = formatter.getDateDetailString(Times.tryParseIso8601Date(relatedBill.getCreatedAt()));
      }
      formatted.add(new RefundsSection.RefundSection(date, money, reason));
    }

    return formatted;
  }
}
