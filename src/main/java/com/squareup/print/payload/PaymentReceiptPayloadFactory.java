/*
 * Builds printable receipt payloads, either auth slips or itemized receipts, for a bill payment
 * and one of its tenders. The public entry points take the BillPayment out of the PaymentReceipt
 * and pass it with the tender and receipt flags to createPayload. createPayload then builds each
 * receipt section in turn, mostly through private helpers. Most helpers build their own
 * ReceiptFormatter from the locale override factory they are given. The subtotal and total helpers
 * share getSwedishRounding, so both sections show the same rounding amount. Auth slips add tip and
 * signature sections and leave out return items. They also leave out sale items unless a feature
 * flag and a paper-signature setting are both on.
 */
package com.squareup.print.payload;

import com.squareup.checkout.ReturnCart;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.BillPayment;
import com.squareup.payment.Order;
import com.squareup.payment.Payment;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.RequiresCardAgreement;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.EmoneyTender;
import com.squareup.payment.tender.MagStripeTender;
import com.squareup.payment.tender.SmartCardTender;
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
import com.squareup.print.sections.ReturnItemsAndDiscountsSection;
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.SectionUtils;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Cards;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Times;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

/**
 * Creates payloads for receipts that have both an associated {@link Payment}
 * and {@link BaseTender}.
 */
public class PaymentReceiptPayloadFactory extends ReceiptPayloadFactory {

  /**
   * Resolves Res from the locale override factory once, here, and hands it to the base class as
   * its default resources; every other dependency is forwarded unchanged.
   */
  @Inject public PaymentReceiptPayloadFactory(
      AccountStatusSettings settings,
      Features features,
      TipSectionFactory tipSectionFactory,
      PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter,
      LocaleOverrideFactory localeOverrideFactory,
      PhoneNumberHelper phoneNumbers,
      Provider<Locale> localeProvider,
      Formatter<Money> moneyFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    super(settings, features, tipSectionFactory, paperSignatureSettings, employeeManagement,
        voidCompSettings, percentageFormatter, taxFormatter, localeOverrideFactory.getRes(),
        phoneNumbers, localeProvider, moneyFormatter, receiptInfoProvider);
  }

  /** Returns the tender for the {@code paymentReceipt}, checking it is a {@link BillPayment}. */
  public static BaseTender getTenderForPrinting(PaymentReceipt paymentReceipt) {
    // Fails with IllegalArgumentException, through getBillPayment, when the receipt's payment is
    // not a BillPayment, and otherwise returns the tender most recently added to it.
    BillPayment billPayment = getBillPayment(paymentReceipt);
    return billPayment.requireLastAddedTender();
  }

  /**
   * Every payload path goes through this cast check, so no section is ever built from a payment
   * that is not a BillPayment; the exception message names the actual payment class.
   */
  private static BillPayment getBillPayment(PaymentReceipt paymentReceipt) {
    Payment payment = paymentReceipt.getPayment();
    if (payment instanceof BillPayment) {
      return (BillPayment) payment;
    } else {
      throw new IllegalArgumentException(
          String.format("paymentReceipt does not contain a BillPayment (has a %s)",
              payment.getClass().getName()));
    }
  }

  /**
   * Auth slips always use the RECEIPT render type, and the receipt type switches to AUTH_SLIP_COPY
   * when isCopy is true; isFooterItemized and isCopy only reach the footer section.
   */
  public ReceiptPayload createAuthSlipPayload(LocaleOverrideFactory localeOverrideFactory,
      PaymentReceipt paymentReceipt, BaseTender tender, boolean isFooterItemized, boolean isCopy) {
    return createPayload(localeOverrideFactory,
        getBillPayment(paymentReceipt), tender, true, isFooterItemized, isCopy,
        ReceiptPayload.RenderType.RECEIPT,
        isCopy ? ReceiptPayload.ReceiptType.AUTH_SLIP_COPY : ReceiptPayload.ReceiptType.AUTH_SLIP);
  }

  /**
   * Itemized receipts are never auth slips, copies or itemized-footer receipts, so no tip or
   * signature section is added; the caller picks the render type.
   */
  public ReceiptPayload createItemizedReceiptPayload(LocaleOverrideFactory localeOverrideFactory,
      PaymentReceipt paymentReceipt, BaseTender tender, ReceiptPayload.RenderType renderType) {
    return createPayload(localeOverrideFactory,
        getBillPayment(paymentReceipt), tender, false, false, false, renderType,
        ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT);
  }

  /**
   * Returns a {@link ReceiptPayload} for a {@link BillPayment} for the given {@link BaseTender}.
   *
   * @param isAuthSlip if false, will don't add tips or signature.
   */
  private ReceiptPayload createPayload(LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment, BaseTender tender, boolean isAuthSlip, boolean isFooterItemized,
      boolean isCopy, ReceiptPayload.RenderType renderType, ReceiptPayload.ReceiptType receiptType) {
    Preconditions.nonNull(localeOverrideFactory, "localeOverride");
    Preconditions.nonNull(payment, "payment");
    Preconditions.nonNull(tender, "tender");

    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);
    Res res = localeOverrideFactory != null ? localeOverrideFactory.getRes() : this.res;
    Order order = payment.getOrder();
    // Computed once and shared by the items section, the total section and the tax breakdown
    // table, so all three work from the same breakdown.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);

    // The header time comes from the tender's tendered_at ISO-8601 string, and the employee comes
    // from the tender's employee token, so both describe this tender rather than the payment as a
    // whole.
    Date timestamp = getTimestamp(tender);
    Employee employeeByToken = employeeManagement.getEmployeeByToken(tender.getEmployeeToken());

    HeaderSection headerSection = HeaderSection.createSection(settings, formatter, timestamp,
        employeeByToken, renderType, false, false, features);

    CodesSection codesSection = createCodesSection(localeOverrideFactory, payment, tender);

    EmvSection emvSection = createEmvSection(localeOverrideFactory, tender);

    // By default do not add items to an auth slip, unless it's enabled in settings.
    boolean enableItemization = features.isEnabled(
          Features.Feature.CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING)
        && paperSignatureSettings.isIncludeItemizationOnAuthSlipEnabled();

    // On an auth slip the items section is null unless both the feature flag and the setting are
    // on, so a flag that is on with the setting off still gives null; itemized receipts always get
    // this section.
    ItemsAndDiscountsSection itemsAndDiscountsSection = isAuthSlip && !enableItemization
        ? null
        : ItemsAndDiscountsSection.fromOrder(settings, formatter, order, taxBreakdown,
            features, localeProvider.get(), voidCompSettings.isCompEnabled(), res);

    SubtotalAndAdjustmentsSection subtotalAndAdjustmentsSection =
        createSubtotalAndAdjustmentsSection(localeOverrideFactory, payment, tender);

    TotalSection totalSection =
        createTotalsSection(localeOverrideFactory, payment, tender, taxBreakdown);

    TenderSection tenderSection = createTenderSection(localeOverrideFactory, payment, tender);

    ReturnCart returnCart = order.getReturnCart();

    // Return items appear only on receipts that are not auth slips and only for orders with a
    // return; both the section and its tax breakdown are built from the order's return cart.
    ReturnItemsAndDiscountsSection returnItemsAndDiscountsSection =
        isAuthSlip || !order.hasReturn() ? null
            : ReturnItemsAndDiscountsSection.fromReturnCart(
                settings, formatter, returnCart,
                TaxBreakdown.fromReturnCart(returnCart), features,
                voidCompSettings.isCompEnabled(), res);
    // Unlike the return items above, this section depends only on order.hasReturn(), so an auth
    // slip for an order with a return still gets a return subtotal.
    ReturnSubtotalAndAdjustmentsSection returnSubtotalAndAdjusmtnetsSection =
        order.hasReturn()
            ? ReturnSubtotalAndAdjustmentsSection.fromReturnCart(
                buildReceiptFormatter(localeOverrideFactory), returnCart)
            : null;

    // Tip and signature sections stay null on itemized receipts and are built only for auth slips,
    // from this tender.
    TipSections tipSections = null;
    SignatureSection signatureSection = null;
    if (isAuthSlip) {
      tipSections = tipSectionFactory.createTipSectionForTender(tender, formatter);
      signatureSection = SignatureSection.fromPayment(paperSignatureSettings, tender,
          new AgreementBuilder(res));
    }

    // The multi-rate tax table is added only when the account settings allow it; it takes its
    // strings straight from localeOverrideFactory.getRes().
    MultipleTaxBreakdownSection taxBreakdownSection =
        SectionUtils.canShowTaxBreakDownTable(settings)
            ? MultipleTaxBreakdownSection.fromTaxBreakdown(
                formatter, taxBreakdown, localeOverrideFactory.getRes())
            : null;

    FooterSection footerSection =
        FooterSection.fromOrder(settings, formatter, order, features, isFooterItemized, isCopy);

    BarcodeSection barcodeSection = null;
    // A barcode is added only when the receipt info provider enables barcodes and the tender has a
    // receipt number; the printed value is that number as the provider formats it.
    if (receiptInfoProvider.shouldPrintBarcodes() && tender.getReceiptNumber() != null) {
      String formattedReceiptNumber =
          receiptInfoProvider.formatBarcodeForReceiptNumber(tender.getReceiptNumber());
      barcodeSection = new BarcodeSection(formattedReceiptNumber);
    }

    // Sections are passed by position, so their order must match the ReceiptPayload constructor;
    // sections left null above are passed as null, and the eighth argument is always null here.
    return new ReceiptPayload(headerSection,
        codesSection,
        emvSection,
        itemsAndDiscountsSection,
        subtotalAndAdjustmentsSection,
        totalSection,
        tenderSection,
        null,
        returnItemsAndDiscountsSection,
        returnSubtotalAndAdjusmtnetsSection,
        tipSections,
        signatureSection,
        taxBreakdownSection,
        footerSection,
        barcodeSection,
        renderType,
        receiptType);
  }

  /**
   * The tip goes into the subtotal only for single-tender payments, and the Swedish rounding is
   * the same value the total section uses, taken from this tender and the order's currency.
   */
  private SubtotalAndAdjustmentsSection createSubtotalAndAdjustmentsSection(
      LocaleOverrideFactory localeOverrideFactory, BillPayment payment, BaseTender tender) {
    Preconditions.nonNull(tender, "tender");
    boolean singleTender = payment.isSingleTender();
    Money swedishRoundingForCurrency =
        getSwedishRounding(payment, tender,
            payment.getOrder().getCurrencyCode());
    // Include the payment tip only for single-tender payments.
    Money tip = singleTender ? payment.getTip() : null;
    return SubtotalAndAdjustmentsSection.fromOrder(
        buildReceiptFormatter(localeOverrideFactory), payment.getOrder(), tip,
        swedishRoundingForCurrency, false);
  }

  /**
   * Example: in a multi-tender payment with an order amount due of 1000 minor units and a rounding
   * of +2, the total shown is 1002; a single-tender payment shows payment.getTotal() whatever the
   * rounding.
   */
  private TotalSection createTotalsSection(
      LocaleOverrideFactory localeOverrideFactory, BillPayment payment, BaseTender tender,
      TaxBreakdown taxBreakdown) {
    Preconditions.nonNull(tender, "tender");
    boolean singleTenderPayment = payment.isSingleTender();
    Money swedishRoundingForCurrency =
        getSwedishRounding(payment, tender, payment.getOrder().getCurrencyCode());
    // Single-tender payments show the payment total; multi-tender payments show the order
    // amount due plus Swedish rounding.
    Money total = singleTenderPayment
        ? payment.getTotal()
        : MoneyMath.sum(payment.getOrder().getAmountDue(), swedishRoundingForCurrency);
    return TotalSection.fromOrder(buildReceiptFormatter(localeOverrideFactory), payment.getOrder(),
        taxBreakdown, total, settings);
  }

  /**
   * A rounding amount that is added to the total for tenders that return change. It is
   * non-zero only once the payment is complete, and then equals the negated unbounded
   * remaining amount due.
   */
  private Money getSwedishRounding(BillPayment payment, BaseTender tender,
      CurrencyCode currencyCode) {
    // Starts as zero in the order's currency, so card tenders and incomplete payments get a zero
    // Money rather than null, and MoneyMath.sum in the totals always receives a value.
    Money roundingAmount = MoneyBuilder.of(/*amount*/0L, currencyCode);

    BaseTender.ReturnsChange cashTender =
        tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;

    // Rounding is taken only when both conditions hold, the tender implements ReturnsChange and
    // the payment is complete; for example, an unbounded remaining amount due of 3 gives a
    // rounding of -3, and -2 gives +2.
    if (cashTender != null && payment.isComplete()) {
      Money finalRemainingAmountDue = payment.getUnboundedRemainingAmountDue();
      if (finalRemainingAmountDue.amount != 0) {
        roundingAmount = MoneyBuilder.of(/*amount*/-finalRemainingAmountDue.amount, currencyCode);
      }
    }

    return roundingAmount;
  }

  /**
   * The receipt number comes from the tender, or from the payment when there is no tender; an
   * authorization code is formatted only for tenders that implement RequiresCardAgreement, and the
   * last two section arguments are always null.
   */
  private CodesSection createCodesSection(
      LocaleOverrideFactory localeOverrideFactory, BillPayment payment, BaseTender tender) {
    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);

    // Fall back to the payment's receipt number when there is no tender.
    String rawReceiptNumber = tender != null ? tender.getReceiptNumber() : payment.getReceiptNumber();
    String receiptNumber = formatter.receiptNumber(rawReceiptNumber);

    RequiresCardAgreement requiresCardAgreement =
        tender instanceof RequiresCardAgreement ? (RequiresCardAgreement) tender : null;
    String authCode = formatAuthorizationCode(localeOverrideFactory, requiresCardAgreement);

    return CodesSection.fromOrder(
        settings, formatter, payment.getOrder(), receiptNumber, authCode,
        null,
        null
    );
  }

  /**
   * The three EMV fields are filled only for a SmartCardTender that is not a fallback; for any
   * other tender the section is still created, with all three fields null.
   */
  private EmvSection createEmvSection(LocaleOverrideFactory localeOverrideFactory, BaseTender tender) {
    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);

    String applicationPreferredName = null;
    String applicationId = null;
    String cardholderVerificationMethodUsed = null;

    if (tender instanceof SmartCardTender) {
      SmartCardTender emvTender = (SmartCardTender) tender;
      if (!emvTender.isFallback()) {
        applicationPreferredName = emvTender.getApplicationPreferredName();
        applicationId = formatter.applicationIdOrNull(emvTender.getApplicationId());
        cardholderVerificationMethodUsed =
            formatter.cardholderVerificationMethodUsedOrNull(emvTender.getCardholderVerificationMethodUsed());
      }
    }

    return new EmvSection(applicationPreferredName, applicationId, cardholderVerificationMethodUsed);
  }

  /**
   * Gathers the tender-line values for the receipt: tender names, tendered amount, change, tip,
   * balances and card details. Each is first given a default and then overridden by tender type,
   * in the order the code runs.
   */
  private TenderSection createTenderSection(
      LocaleOverrideFactory localeOverrideFactory, BillPayment payment, BaseTender tender) {
    Res res = localeOverrideFactory != null ? localeOverrideFactory.getRes() : this.res;
    boolean singleTender = payment.isSingleTender();

    BaseTender.ReturnsChange cashTender =
        tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;

    String receiptTenderName = null;
    String receiptTenderShortName = null;
    Money remainingBalanceMinusTip = null;
    LabelAmountPair terminalId = null;
    String purchaseLocation = null;
    String applicationName = null;
    // The buyer-selected account name is shown only for a non-fallback smart card tender that does
    // not return change.
    SmartCardTender emvUsedTender = cashTender == null
        && tender instanceof SmartCardTender
        && !((SmartCardTender) tender).isFallback()
        ? (SmartCardTender) tender
        : null;
    if (emvUsedTender != null) {
      applicationName = emvUsedTender.getBuyerSelectedAccountName();
    }
    // These are defaults: a single-tender payment shows the payment total, and a multi-tender
    // payment shows the order amount due along with this tender's own amount.
    Money totalTendered =
        singleTender ? payment.getTotal() : payment.getOrder().getAmountDue();
    Money tenderAmount = !singleTender ? tender.getAmount() : null;
    Money change = null;
    Money tip = null;

    if (tender != null) {
      receiptTenderName = tender.getReceiptTenderName(res);
      receiptTenderShortName = tender.getReceiptTenderShortName(res);
      // For e-money, a transportation card adds its remaining balance and a terminal-id line, and
      // an ID card adds a purchase-location line; for every e-money brand the short name is
      // replaced by the full tender name.
      if (tender instanceof EmoneyTender) {
        EmoneyTender emoneyTender = (EmoneyTender) tender;
        if (emoneyTender.getBrand() == CardTender.Card.FelicaBrand.FELICA_TRANSPORTATION) {
          remainingBalanceMinusTip = emoneyTender.getRemainingBalanceMinusTip();
          terminalId = new LabelAmountPair(res.getString(R.string.receipt_felica_suica_terminal_id),
              emoneyTender.getTerminalId());
        } else if (emoneyTender.getBrand() == CardTender.Card.FelicaBrand.FELICA_ID) {
          purchaseLocation = res.getString(R.string.receipt_tender_felica_id_purchase_location);
        }
        receiptTenderShortName = receiptTenderName;
      } else if (tender instanceof BaseCardTender) {
          BaseCardTender cardTender = (BaseCardTender) tender;
          if (cardTender.getCard().getBrand() == Card.Brand.SQUARE_GIFT_CARD_V2) {
            remainingBalanceMinusTip = tender.getRemainingBalanceMinusTip();
          }
      }
    } else {
      // Without a tender, take the receipt tender names from the payment and its last added tender.
      receiptTenderName = payment.getReceiptTenderName(res);
      receiptTenderShortName = payment.requireLastAddedTender().getReceiptTenderShortName(res);
    }

    // A change-returning tender replaces the default with the amount actually handed over and adds
    // the change due; otherwise a multi-tender payment shows this tender's own total.
    if (cashTender != null) {
      totalTendered = cashTender.getTendered();
      change = cashTender.getChange();
    } else if (!singleTender) {
      // multiple tender payments
      totalTendered = tender.getTotal();
    }

    if (tender != null) {
      // If we have a BaseTender, use it to report the exact tip amount; else no tip is reported.
      tip = tender.getTip();
    }

    return TenderSection.fromOrder(
        buildReceiptFormatter(localeOverrideFactory),
        payment.getOrder(),
        remainingBalanceMinusTip,
        tip,
        cashTender != null, change,
        receiptTenderName, receiptTenderShortName, totalTendered, tenderAmount,
        getCardholderName(tender, localeOverrideFactory),
        applicationName,
        purchaseLocation,
        terminalId);
  }

  /**
   * Returns null when the tender needs no card agreement, so the codes section then has no
   * authorization code; otherwise the formatter may still return null for the tender's code.
   */
  private String formatAuthorizationCode(LocaleOverrideFactory localeOverrideFactory,
      RequiresCardAgreement requiresCardAgreement) {
    if (requiresCardAgreement == null) {
      return null;
    }

    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);

    return formatter.authorizationCodeOrNull(requiresCardAgreement.getAuthorizationCode());
  }

  private Date getTimestamp(BaseTender tender) {
    // Parses the tender's tendered_at string as an ISO-8601 date; this value becomes the receipt
    // header time.
    return Times.requireIso8601Date(tender.requireTender().tendered_at.date_string);
  }

  /** @return null if no cardholder name present (eg for cash). */
  private String getCardholderName(BaseTender tender, LocaleOverrideFactory localeOverrideFactory) {
    // A magstripe card supplies its name from the card, and a smart card supplies one only when it
    // was not read contactless; a null card or a blank name falls through to null, as does any
    // other tender type.
    if (tender instanceof MagStripeTender) {
      Card card = ((MagStripeTender) tender).getCard();

      if (card != null && !Strings.isBlank(card.getName())) {
        return Cards.formattedCardOwnerName(localeOverrideFactory.getRes(), card.getName());
      }
    }
    else if (tender instanceof SmartCardTender) {
      SmartCardTender emvTender = (SmartCardTender) tender;
      if (!emvTender.isContactless()) {
        String cardholderName = emvTender.getCardholderName();
        if (!Strings.isBlank(cardholderName)) {
          return Cards.formattedCardOwnerName(localeOverrideFactory.getRes(), cardholderName);
        }
      }
    }

    return null;
  }
}
