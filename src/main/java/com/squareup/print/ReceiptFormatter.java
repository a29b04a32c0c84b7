/*
 * Turns receipt data such as money amounts, dates, tax adjustments, ids and tip choices into
 * localized labels and label/amount pairs for printed receipts. The resources, money formatter,
 * per-unit formatter and locale are all taken from the LocaleOverrideFactory once, at
 * construction, so every string an instance produces follows that one locale. Most methods look up
 * a string resource and fill its placeholders through res.phrase. The money rows pass through
 * formatMoney(int, Money), then formatMoney(String, Money), then formatMoney(Money). The OrNull,
 * OrZero and OrNullIfZero variants decide what an absent or zero value becomes before any
 * formatting happens, and all fields are final, so an instance never changes after it is built.
 */
package com.squareup.print;

import com.squareup.CountryCode;
import com.squareup.checkout.Surcharge;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.OrderAdjustment;
import com.squareup.permissions.Employee;
import com.squareup.phrase.Phrase;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.UserSettings;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown.IndividualTaxBreakdown;
import com.squareup.util.TaxBreakdown.TaxBreakdownType;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static com.squareup.address.AddressFormatter.formatForShippingDisplay;
import static com.squareup.money.MoneyMath.isPositive;
import static com.squareup.print.util.PrintRendererUtils.removeBlanks;
import static com.squareup.settings.server.Features.Feature.PRINT_TAX_PERCENTAGE;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.Strings.join;
import static com.squareup.util.Strings.nullIfBlank;

/**
 * Utilities for formatting various bits of text and data for all printed receipts.
 */
public class ReceiptFormatter {
  public static final String UNTAXED_ITEM_ANNOTATION = "*";
  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final PerUnitFormatter perUnitFormatter;
  private final Locale locale;
  private final PhoneNumberHelper phoneNumbers;
  private final Formatter<Percentage> percentageFormatter;
  /**
   * Formats tax rates for formatAdditiveTax, taxBreakdownLabelAndPercentage and
   * getInclusiveTaxTitle; discount rates use percentageFormatter instead, and only formatDiscount
   * uses that one.
   */
  private final Formatter<Percentage> taxFormatter;
  private final Features features;
  /**
   * Fixed at construction and handed to Surcharge for localized surcharge names and the auto
   * gratuity disclosure.
   */
  private final CountryCode countryCode;

  public ReceiptFormatter(LocaleOverrideFactory localeFormatterFactory,
      PhoneNumberHelper phoneNumbers,
      Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter,
      Features features, CountryCode countryCode) {
    // Res, the money formatter, the per-unit formatter and the locale all come from the same
    // factory, so labels, amounts and dates share one locale.
    res = localeFormatterFactory.getRes();
    moneyFormatter = localeFormatterFactory.getMoneyFormatter();
    perUnitFormatter = localeFormatterFactory.getPerUnitFormatter();
    locale = localeFormatterFactory.getLocale();
    this.phoneNumbers = phoneNumbers;
    this.percentageFormatter = percentageFormatter;
    this.taxFormatter = taxFormatter;
    this.features = features;
    this.countryCode = countryCode;
  }

  @Inject public ReceiptFormatter(LocaleOverrideFactory localeFormatterFactory,
      PhoneNumberHelper phoneNumberHelper,
      Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter,
      Features features,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // The country code is read once, here, and stored, so an existing instance keeps the code it
    // was built with.
    this(localeFormatterFactory, phoneNumberHelper, percentageFormatter, taxFormatter,
        features, merchantCountryCodeProvider.getCountryCode());
  }

  public String getEMoneyReprintReceiptLabel() {
    return res.getString(R.string.receipt_felica_reprint);
  }

  public String getFormalReceiptTitle() {
    return res.getString(R.string.jp_formal_receipt_title);
  }

  public String getFormalReceiptName() {
    return res.getString(R.string.jp_formal_receipt_name);
  }

  public String getFormalReceiptItemHeader() {
    return res.getString(R.string.jp_formal_receipt_item_header);
  }

  public String getFormalReceiptItemReceivedConfirmation() {
    return res.getString(R.string.jp_formal_receipt_received_confirmation);
  }

  public String getPurchaseTransactionTypeHeader() {
    return res.getString(R.string.receipt_header_purchase_transaction_type);
  }

  public String getRefundTransactionTypeHeader() {
    return res.getString(R.string.receipt_header_refund_transaction_type);
  }

  public String getApprovedDispositionText() {
    return res.getString(R.string.buyer_printed_receipt_disposition_approved_uppercase);
  }

  /**
   * A new DateFormat is built on every call, so no formatter state is shared between calls; LONG
   * selects the locale's long date style.
   */
  public String getDateDetailString(Date timestamp) {
    return DateFormat.getDateInstance(DateFormat.LONG, locale).format(timestamp);
  }

  public String getTimeDetailStringWithoutSeconds(Date timestamp) {
    return DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(timestamp);
  }

  /**
   * Uses the locale's MEDIUM time style; reprint() stamps the current time with this variant.
   */
  public String getTimeDetailStringWithSeconds(Date timestamp) {
    return DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(timestamp);
  }

  public List<String> addressLines(UserSettings profile) {
    // Uses the receipt address combined with the user's country code and splits it into display
    // lines with the shipping-address formatter.
    return formatForShippingDisplay(profile.getReceiptAddressWithUserCountryCode());
  }

  public String phoneNumberOrNull(String userInput) {
    // Any result that is blank after phoneNumbers.format becomes null, so callers get either a
    // number or null and never an empty string.
    return nullIfBlank(phoneNumbers.format(userInput));
  }

  public String businessAbn(UserSettings userSettings) {
    String rawAbn = userSettings.getBusinessAbn();

    // Only an 11-character value is grouped, in 2-3-3-3 blocks, e.g. "12345678901" gives "ABN 12
    // 345 678 901"; a null or any other length returns an empty string, not null, and the
    // characters themselves are not checked.
    if (rawAbn != null && rawAbn.length() == 11) {
      StringBuilder abn = new StringBuilder()
          .append(rawAbn, 0, 2).append(' ')
          .append(rawAbn, 2, 5).append(' ')
          .append(rawAbn, 5, 8).append(' ')
          .append(rawAbn, 8, rawAbn.length());
      return "ABN " + abn;
    } else {
      return "";
    }
  }

  public String twitterOrNull(String userInput) {
    // Blank input gives null; otherwise "@" is prefixed to the input exactly as given, e.g. "shop"
    // gives "@shop".
    if (isBlank(userInput)) return null;
    return "@" + userInput;
  }

  public String employee(Employee currentEmployee) {
    // A null employee gives null; otherwise whatever removeBlanks returns for the first name is
    // joined with single spaces, and no last name is read.
    if (currentEmployee == null) return null;

    return join(removeBlanks(currentEmployee.first_name()).toArray(), " ");
  }

  public LabelAmountPair remainingBalance(Money remainingBalance) {
    // A null balance gives a null pair rather than a zero amount.
    return formatMoneyOrNull(R.string.buyer_printed_receipt_remaining_balance, remainingBalance);
  }

  public String receiptNumber(String receiptNumber) {
    // A blank number gives "" rather than null, unlike the OrNull methods.
    if (isBlank(receiptNumber)) return "";
    return res.phrase(R.string.buyer_printed_receipt_number)
        .put("receipt_number", receiptNumber)
        .format()
        .toString();
  }

  /** Joins the receipt numbers as "#a, #b, #c". */
  public String receiptNumber(List<String> receiptNumbers) {
    // An empty list gives "", matching the blank case of the single-number overload.
    if (receiptNumbers.isEmpty()) {
      return "";
    }
    StringBuilder numbers = new StringBuilder();
    // Every id except the last gets a trailing ", ", so no separator follows the final one; e.g.
    // ["12", "13"] gives "#12, #13", and a single ["12"] skips the loop and gives "#12".
    for (int i = 0; i < receiptNumbers.size() - 1; i++) {
      numbers.append("#");
      numbers.append(receiptNumbers.get(i));
      numbers.append(", ");
    }
    numbers.append("#").append(receiptNumbers.get(receiptNumbers.size() - 1));
    // The joined string fills the same receipt_number placeholder that the single-number overload
    // uses.
    return res.phrase(R.string.buyer_printed_receipt_number)
        .put("receipt_number", numbers)
        .format()
        .toString();
  }

  public String sequentialTenderNumber(String invoiceNumber) {
    // A blank invoice number gives "" rather than null.
    if (isBlank(invoiceNumber)) return "";
    return res.phrase(R.string.buyer_printed_receipt_invoice_number)
        .put("invoice_number", invoiceNumber)
        .format()
        .toString();
  }

  public String applicationIdOrNull(String applicationId) {
    // A blank id gives null; otherwise the id is regrouped by applicationIdWithSpaces before it
    // fills the aid placeholder.
    if (isBlank(applicationId)) return null;
    return res.phrase(R.string.buyer_printed_receipt_aid)
        .put("aid", applicationIdWithSpaces(applicationId))
        .format()
        .toString();
  }

  /** Groups the application id into pairs of characters separated by non-breaking spaces. */
  private String applicationIdWithSpaces(String applicationId) {
    // Adds a non-breaking space between each pair of characters, e.g. "ABCDEF" gives "AB CD EF".
    // Non-breaking spaces keep the id from being split across printed lines.
    StringBuilder spaced = new StringBuilder();
    for (int i = 0; i < applicationId.length(); i++) {
      spaced.append(applicationId.charAt(i));
      // A space goes after each odd index except the last character, so with an odd length the
      // final character stands alone: "ABCDE" gives "AB CD E".
      if (i % 2 == 1 && i < applicationId.length() - 1) {
        spaced.append('\u00a0');
      }
    }
    // String.trim only strips characters up to U+0020, so it leaves the non-breaking spaces in
    // place; the loop already prevents a trailing one.
    return spaced.toString().trim();
  }

  public String cardholderVerificationMethodUsedOrNull(
      CardTender.Emv.CardholderVerificationMethod method) {
    // Null gives null; PIN and PIN_AND_SIGNATURE share the PIN label, ON_DEVICE has its own label,
    // and every other value also gives null.
    if (method == null) return null;
    switch (method) {
      case PIN:
      case PIN_AND_SIGNATURE:
        return res.getString(R.string.buyer_printed_receipt_verification_method_pin);
      case ON_DEVICE:
        return res.getString(R.string.buyer_printed_receipt_verification_method_on_device);
      default:
        return null;
    }
  }

  /**
   * The amount to tender, or null if there is no amount.
   */
  public LabelAmountPair amountToTender(Money amount) {
    return formatMoneyOrNull(R.string.buyer_printed_receipt_tender_amount, amount);
  }

  public LabelAmountPair total(Money moneyAsTotal) {
    return formatMoney(R.string.buyer_printed_receipt_total, moneyAsTotal);
  }

  public LabelAmountPair formalReceiptTotal(Money moneyAsTotal) {
    return formatMoney(R.string.jp_formal_receipt_total, moneyAsTotal);
  }

  /**
   * A null change is shown as zero in the given currency.
   */
  public LabelAmountPair changeOrZero(Money change, CurrencyCode currencyCodeForZero) {
    // Unlike amountToTender, a missing change is never dropped: it is shown as a zero amount in
    // currencyCodeForZero.
    return formatMoneyOrZeroIfNull(R.string.buyer_printed_receipt_tender_change, change,
        currencyCodeForZero);
  }

  public String authorizationCodeOrNull(String authorizationNumber) {
    // A blank code or the literal "0" counts as no code and gives null.
    if (isBlank(authorizationNumber) || authorizationNumber.equals("0")) return null;
    return res.phrase(R.string.buyer_printed_receipt_authorization_number)
        .put("authorization_number", authorizationNumber)
        .format()
        .toString();
  }

  public String invoiceLabel() {
    return res.getString(R.string.buyer_printed_receipt_invoice);
  }

  public String taxInvoiceLabel() {
    return res.getString(R.string.buyer_printed_receipt_tax_invoice);
  }

  public String nonTaxableItemLabel() {
    return res.getString(R.string.buyer_printed_receipt_non_taxable);
  }

  /**
   * The discount rate goes through percentageFormatter, not taxFormatter.
   */
  public String formatDiscount(Percentage discount) {
    return res.phrase(R.string.discount_receipt_format)
        .put("amount", percentageFormatter.format(discount))
        .format()
        .toString();
  }

  public LabelAmountPair subtotal(Money subtotal) {
    return formatMoney(R.string.buyer_printed_receipt_subtotal, subtotal);
  }

  public LabelAmountPair purchaseSubtotal(Money subtotalPurchase) {
    return formatMoney(R.string.buyer_printed_receipt_subtotal_purchase, subtotalPurchase);
  }

  public LabelAmountPair returnSubtotal(Money subtotalReturn) {
    return formatMoney(R.string.buyer_printed_receipt_subtotal_return, subtotalReturn);
  }

  public LabelAmountPair discount(Money discount) {
    return formatMoney(R.string.buyer_printed_receipt_discount, discount);
  }

  public LabelAmountPair comp(Money discount) {
    return formatMoney(R.string.buyer_printed_receipt_comp, discount);
  }

  public LabelAmountPair tipOrNullIfZero(Money tip) {
    // A null or zero tip gives null; a negative tip is still formatted.
    return formatMoneyOrNullIfZero(R.string.buyer_printed_receipt_tip, tip);
  }

  public LabelAmountPair swedishRoundingOrNullIfZero(Money rounding) {
    return formatMoneyOrNullIfZero(R.string.buyer_printed_receipt_rounding, rounding);
  }

  private LabelAmountPair formatMoneyOrZeroIfNull(int labelId, Money money, CurrencyCode code) {
    // A null amount becomes a zero amount in the given currency, e.g. a null change with the
    // currency code for euros prints the zero amount in euros.
    return formatMoney(labelId, money == null ? MoneyBuilder.of(0, code) : money);
  }

  private LabelAmountPair formatMoneyOrNullIfZero(int labelId, Money money) {
    // The null test comes first, so amount is never read from a null money; only an exact zero
    // amount is dropped.
    return money == null || money.amount == 0 ? null : formatMoney(labelId, money);
  }

  private LabelAmountPair formatMoneyOrNull(int labelId, Money money) {
    return money == null ? null : formatMoney(labelId, money);
  }

  public LabelAmountPair formatMoney(int labelId, Money money) {
    // Resolves the label resource and then delegates; every int-label helper above passes through
    // here.
    return formatMoney(res.getString(labelId), money);
  }

  public LabelAmountPair formatMoney(String labelText, Money money) {
    return new LabelAmountPair(labelText, formatMoney(money));
  }

  public String formatMoney(Money money) {
    // Formats just the amount with the locale's money formatter; per-unit prices go through
    // perUnitFormatter instead.
    return moneyFormatter.format(money).toString();
  }

  public LabelAmountPair formatAdditiveTax(OrderAdjustment adjustment) {
    String formattedTaxName = res.getString(R.string.tax_name);
    // With PRINT_TAX_PERCENTAGE on and a non-blank name, the label is the name plus the rate; with
    // it off, a non-blank name is used alone; a blank name always keeps the generic tax_name
    // label. The name-and-rate phrase is built before the name check and is discarded when the
    // name is blank.
    if (features.isEnabled(PRINT_TAX_PERCENTAGE)) {
      CharSequence tax = res.phrase(R.string.tax_breakdown_table_vat_rate_name_and_percentage)
          .put("name", adjustment.name)
          .put("percentage", adjustment.getPercentage(taxFormatter))
          .format();

      if (!isBlank(adjustment.name)) {
        formattedTaxName = tax.toString();
      }
    } else if (!isBlank(adjustment.name)) {
      formattedTaxName = adjustment.name;
    }
    return formatMoney(formattedTaxName, adjustment.appliedMoney);
  }

  public LabelAmountPair formatSurcharge(Surcharge surcharge, Money appliedMoney) {
    // The surcharge formats its own localized name from res and the country code; the amount shown
    // comes from appliedMoney, not from the surcharge.
    return formatMoney(surcharge.formattedName(res, /* localize */ true, countryCode),
        appliedMoney);
  }

  /**
   * Formats a per-unit/weight price and quantity in the format:
   * "$3.00/lb (×2.56 lbs)"
   */
  public String formatBaseAmountInputs(Money perUnitPrice, String baseQuantity, String unitName,
      int maxPrecision, String priceSuffix) {
    // baseQuantity must be a decimal string, because new BigDecimal throws NumberFormatException
    // for anything else.
    String formatted = perUnitFormatter.money(perUnitPrice)
        .quantityAndPrecision(new BigDecimal(baseQuantity), maxPrecision)
        .unit(unitName)
        .inParentheses()
        .format()
        .toString();

    // The suffix is appended straight after the closing parenthesis with no space, e.g. a suffix
    // "*" gives "$3.00/lb (×2.56 lbs)*".
    if (!isBlank(priceSuffix)) {
      formatted = formatted + priceSuffix;
    }

    return formatted;
  }

  /**
   * Returns a string representing the disclosure of auto gratuity, if any, for a transaction.
   */
  public String surchargeDisclosure(List<Surcharge> surcharges, int autoGratuityIndex) {
    // Only an auto gratuity surcharge produces text; if the list has none, the result is null.
    // autoGratuityIndex is passed unchanged to the disclosure text.
    Surcharge.AutoGratuity surcharge = Surcharge.getAutoGratuity(surcharges);
    return surcharge == null ? null
        : surcharge.disclosureText(res, autoGratuityIndex, countryCode);
  }

  public String itemNameOrCustomIfBlank(String name) {
    // Blank names print the keypad item label instead.
    if (isBlank(name)) {
      return res.getString(R.string.buyer_printed_receipt_keypad_item_name);
    }
    return name;
  }

  public String taxBreakdownLabelAndPercentage(IndividualTaxBreakdown tax) {
    // Uses the same name-and-percentage resource as formatAdditiveTax does with the feature on, so
    // both show tax rates the same way.
    CharSequence formattedTaxPercentage = taxFormatter.format(tax.taxPercentage);
    return res.phrase(R.string.tax_breakdown_table_vat_rate_name_and_percentage)
        .put("name", tax.label)
        .put("percentage", formattedTaxPercentage)
        .format()
        .toString();
  }

  public String taxId(String taxIdName, String taxIdNumber) {
    // Both values fill their placeholders as given, with no blank check.
    return res.phrase(R.string.buyer_printed_receipt_tax_id)
        .put("tax_id_name", taxIdName)
        .put("tax_id_number", taxIdNumber)
        .format()
        .toString();
  }

  public String inclusiveTaxTitleAndAmount(TaxBreakdownType taxBreakdownType,
      List<OrderAdjustment> itemAdjustments, List<OrderAdjustment> cartAdjustments, Money amount) {
    // Gives null when the breakdown type is NONE or when neither list has an adjustment; otherwise
    // the title from getInclusiveTaxTitle and the formatted amount fill the inclusive-tax
    // resource.
    if (taxBreakdownType == TaxBreakdownType.NONE || (itemAdjustments.isEmpty()
        && cartAdjustments.isEmpty())) {
      return null;
    }

    return res.phrase(R.string.buyer_printed_receipt_taxes_inclusive_tax_format)
        .put("tax_label", getInclusiveTaxTitle(taxBreakdownType, itemAdjustments, cartAdjustments))
        .put("amount", moneyFormatter.format(amount))
        .format()
        .toString();
  }

  /**
   * Logic is a little more complicated based on whether we are printing inclusive taxes or the
   * subject of the taxes is singular.
   */
  private String getInclusiveTaxTitle(TaxBreakdownType taxBreakdownType,
      List<OrderAdjustment> itemAdjustments, List<OrderAdjustment> cartAdjustments) {
    // The item titles are used only for SIMPLE with at least one item adjustment; any other type
    // falls through to the cart titles below, even when it has item adjustments.
    if (taxBreakdownType == TaxBreakdownType.SIMPLE && itemAdjustments.size() > 0) {
      // Exactly one item tax shows its rate in the title; two or more item taxes give the items
      // title without a rate.
      if (itemAdjustments.size() == 1) {
        OrderAdjustment adjustment = itemAdjustments.get(0);

        CharSequence formattedRate = taxFormatter.format(adjustment.decimalPercentage);
        return res.phrase(R.string.buyer_printed_receipt_taxes_included_items_format)
            .put("percentage", formattedRate)
            .format()
            .toString();
      }
      return res.getString(R.string.buyer_printed_receipt_taxes_included_items);
    }

    // A single cart tax shows its rate, e.g. SIMPLE with no item adjustments and one cart
    // adjustment lands here; zero or several cart taxes give the total title without a rate.
    if (cartAdjustments.size() == 1) {
      Percentage percentage = cartAdjustments.get(0).decimalPercentage;
      return res.phrase(R.string.buyer_printed_receipt_taxes_included_total_format)
          .put("percentage", taxFormatter.format(percentage))
          .format()
          .toString();
    }

    return res.getString(R.string.buyer_printed_receipt_taxes_included_total);
  }

  /** e.g. "Ticket 44" or "Order 20". */
  public String ticketNameOrNull(CharSequence ticketName) {
    // A blank name gives null instead of a phrase with an empty name.
    if (isBlank(ticketName)) {
      return null;
    }
    return res.phrase(R.string.buyer_printed_receipt_ticket)
        .put("name", ticketName)
        .format()
        .toString();
  }

  public String ticketNameOrBlank(CharSequence ticketName) {
    // Only null becomes ""; a blank name is returned as it is, unlike in ticketNameOrNull.
    if (ticketName == null) {
      return "";
    }
    return ticketName.toString();
  }

  public String deviceNameOrNull(String deviceName) {
    return nullIfBlank(deviceName);
  }

  public String reprint() {
    // Takes the current moment at call time, with seconds; unlike the other phrase methods, the
    // Phrase is built from the raw resource string through Phrase.from.
    String time = getTimeDetailStringWithSeconds(new Date());
    return Phrase.from(res.getString(R.string.ticket_reprint_label))
        .put("time", time)
        .format()
        .toString();
  }

  public String voidLabel() {
    return res.getString(R.string.printed_ticket_void);
  }

  public String compLabel() {
    return res.getString(R.string.comp_initial);
  }

  public String noteOrNull(String note) {
    return isBlank(note) ? null : note;
  }

  public String labelAndUnitPrice(String label, Money pricePerUnit, String quantityUnit) {
    // A price that is not positive leaves the label bare; only a positive price adds the per-unit
    // price, e.g. "$3.00/lb".
    if (!isPositive(pricePerUnit)) {
      return label;
    }
    return res.phrase(R.string.buyer_printed_receipt_label_and_price)
        .put("label", label)
        .put("price", perUnitFormatter.money(pricePerUnit).unit(quantityUnit).format().toString())
        .format()
        .toString();
  }

  public String additionsLabelAndUnitPrice(Money pricePerUnit, String quantityUnit) {
    // Unlike labelAndUnitPrice, there is no positive-price check here, so the price is always
    // shown.
    return res.phrase(R.string.buyer_printed_receipt_additions_label_and_price)
        .put("price", perUnitFormatter.money(pricePerUnit).unit(quantityUnit).format().toString())
        .format()
        .toString();
  }

  public String quantity(String baseQuantity) {
    // baseQuantity must parse as a BigDecimal, or NumberFormatException is thrown; no unit is
    // attached.
    return perUnitFormatter.quantity(new BigDecimal(baseQuantity)).format().toString();
  }

  public String unitQuantity(String baseQuantity, int scale, String quantityUnit) {
    // Same parsing rule as above; scale is passed as the precision and the unit name is appended.
    return perUnitFormatter.quantityAndPrecision(new BigDecimal(baseQuantity), scale)
        .unit(quantityUnit)
        .format()
        .toString();
  }

  /**
   * Begins with a space, and ticketQuantityX() returns it unchanged.
   */
  private static final String TICKET_ITEM_QUANTITY_UNIT = " \u00D7";

  public String traditionalTipLabel(boolean additionalTipDisclaimer) {
    // The additional-tip label is used when additionalTipDisclaimer is true, and the plain tip
    // label when it is false.
    return res.getString(additionalTipDisclaimer ?
        R.string.paper_signature_traditional_additional_tip_label :
        R.string.paper_signature_traditional_tip_label);
  }

  public String traditionalTipTotalLabel() {
    return res.getString(R.string.paper_signature_traditional_total_label);
  }

  public String quickTipTitle() {
    return res.getString(R.string.paper_signature_quick_tip_title_label);
  }

  public String quickTipCustomTipLabel() {
    return res.getString(R.string.paper_signature_quick_tip_tip_label);
  }

  public String quickTipCustomTotalLabel() {
    return res.getString(R.string.paper_signature_quick_tip_total_label);
  }

  public String quickTipNoTipLabel() {
    return res.getString(R.string.paper_signature_quick_tip_no_tip_label);
  }

  public String tipPercentage(Percentage percentage) {
    // Uses Percentage.toString() directly rather than either injected formatter, so this text does
    // not follow the tax or discount formatting.
    return res.phrase(R.string.paper_signature_quick_tip_percentage_pattern)
        .put("percentage", percentage.toString())
        .format()
        .toString();
  }

  public String calculatedOption(Money tip, Money total) {
    // Shows both the tip and the resulting total; the overload below shows only the total.
    return res.phrase(R.string.paper_signature_quick_tip_calculated_amount_and_total_pattern)
        .put("tip", formatMoney(tip))
        .put("total", formatMoney(total))
        .format()
        .toString();
  }

  public String calculatedOption(Money total) {
    return res.phrase(R.string.paper_signature_quick_tip_calculated_total_pattern)
        .put("total", formatMoney(total))
        .format()
        .toString();
  }

  /**
   * Creates localized copy strings indicating the copy number in the form
   * `<receipt type> + <receipt copy>`
   * i.e. Customer Copy, Merchant Copy
   */
  public String whichCopy(boolean isCustomerCopy) {
    return isCustomerCopy ? res.getString(R.string.uppercase_receipt_customer_copy)
        : res.getString(R.string.uppercase_receipt_merchant_copy);
  }

  public String ticketQuantityX() {
    return TICKET_ITEM_QUANTITY_UNIT;
  }
}
