/*
 * Holds the text printed at the bottom of a receipt and draws it onto a thermal bitmap. fromOrder
 * picks each string from the account settings, the order, feature flags and the copy flags,
 * leaving a field null when it does not apply. The constructor stores the strings as given, with
 * no checks. renderBitmap then prints the non-blank parts in a fixed order, placing spacing only
 * between parts that are actually present.
 */
package com.squareup.print.sections;

import com.squareup.payment.Order;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Strings;

public class FooterSection {

  /**
   * Copied as is from account settings by fromOrder, so it may be null or blank; renderBitmap
   * skips it when blank.
   */
  public final String returnPolicy;

  /**
   * Null if the merchant is based outside of Australia. "Tax invoice" vs "Invoice", depending on
   * whether the merchant has an ABN.
   */
  public final String taxInvoiceLabel;

  /**
   * If the order contains a mix of taxed and non-taxed items.
   */
  public final String nonTaxableItemLabel;

  /**
   * {@link Features.Feature#PRINT_MERCHANT_LOGO_ON_RECEIPTS}.
   */
  public final String customReceiptText;

  /**
   * Null unless showWhichCopy is true; otherwise the formatter's label for an original or
   * duplicate copy, chosen by isDuplicate.
   */
  public final String whichCopy;

  /**
   * Filled from the formatter on every call to fromOrder, whatever the flags.
   */
  public final String formalReceiptItemListHeader;

  public final String formalReceiptItemListConfirmation;

  /**
   * Null unless RECEIPTS_PRINT_DISPOSITION is enabled; printed last as a full-width headline.
   */
  public final String dispositionText;

  /**
   * Each field is decided independently, so feature flags and locale checks never affect one
   * another; the result is a new immutable section.
   */
  public static FooterSection fromOrder(AccountStatusSettings accountStatusSettings,
      ReceiptFormatter receiptFormatter, Order order,
      Features features, boolean showWhichCopy, boolean isDuplicate) {

    String taxReceiptLabel = null;
    String nonTaxableItemLabel = null;
    // An Australian merchant with a blank ABN gets the plain invoice label, and one with an ABN
    // gets the tax invoice label; outside Australia both tax labels stay null.
    if (SectionUtils.isAustralia(accountStatusSettings)) {
      if (Strings.isBlank(accountStatusSettings.getUserSettings().getBusinessAbn())) {
        taxReceiptLabel = receiptFormatter.invoiceLabel();
      } else {
        taxReceiptLabel = receiptFormatter.taxInvoiceLabel();
      }

      // An order whose items are all taxed, or all untaxed, leaves this null, so the mixed-tax
      // marker prints only for mixed orders.
      if (SectionUtils.hasBothTaxedAndUntaxedItems(order.getItems())) {
        nonTaxableItemLabel = receiptFormatter.nonTaxableItemLabel();
      }
    }

    String customReceiptText = null;
    if (features.isEnabled(Features.Feature.PRINT_MERCHANT_LOGO_ON_RECEIPTS)) {
      customReceiptText = accountStatusSettings.getUserSettings().getCustomReceiptText();
    }

    // Taken unconditionally; blank values are filtered only at render time.
    String returnPolicyText = accountStatusSettings.getReturnPolicy();

    String whichCopy = null;
    if (showWhichCopy) {
      whichCopy = receiptFormatter.whichCopy(isDuplicate);
    }

    String formalReceiptItemListHeader = receiptFormatter.getFormalReceiptItemHeader();

    String formalReceiptItemListConfirmation = receiptFormatter
        .getFormalReceiptItemReceivedConfirmation();

    String dispositionText = null;
    if (features.isEnabled(Features.Feature.RECEIPTS_PRINT_DISPOSITION)) {
      dispositionText = receiptFormatter.getApprovedDispositionText();
    }

    return new FooterSection(returnPolicyText, taxReceiptLabel, nonTaxableItemLabel,
        customReceiptText, whichCopy, formalReceiptItemListHeader,
        formalReceiptItemListConfirmation, dispositionText);
  }

  /**
   * Arguments are positional Strings, so a caller must keep this exact order; any of them may be
   * null.
   */
  public FooterSection(String returnPolicy, String taxInvoiceLabel, String nonTaxableItemLabel,
      String customReceiptText, String whichCopy, String formalReceiptItemListHeader,
      String formalReceiptItemListConfirmation, String dispositionText) {
    this.returnPolicy = returnPolicy;
    this.taxInvoiceLabel = taxInvoiceLabel;
    this.nonTaxableItemLabel = nonTaxableItemLabel;
    this.customReceiptText = customReceiptText;
    this.whichCopy = whichCopy;
    this.formalReceiptItemListHeader = formalReceiptItemListHeader;
    this.formalReceiptItemListConfirmation = formalReceiptItemListConfirmation;
    this.dispositionText = dispositionText;
  }

  /**
   * Compares fields null-safely, so two null fields count as equal; the fields checked match those
   * hashed in hashCode.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FooterSection that = (FooterSection) o;

    if (returnPolicy != null ? !returnPolicy.equals(that.returnPolicy)
        : that.returnPolicy != null) {
      return false;
    }
    if (taxInvoiceLabel != null ? !taxInvoiceLabel.equals(that.taxInvoiceLabel)
        : that.taxInvoiceLabel != null) {
      return false;
    }
    if (nonTaxableItemLabel != null ? !nonTaxableItemLabel.equals(that.nonTaxableItemLabel)
        : that.nonTaxableItemLabel != null) {
      return false;
    }
    if (customReceiptText != null ? !customReceiptText.equals(that.customReceiptText)
        : that.customReceiptText != null) {
      return false;
    }
    if (whichCopy != null ? !whichCopy.equals(that.whichCopy) : that.whichCopy != null) {
      return false;
    }
    return dispositionText != null ? dispositionText.equals(that.dispositionText)
        : that.dispositionText == null;
  }

  /**
   * Standard 31-multiplier hash in which a null field contributes 0; it covers the same six fields
   * as equals, so equal sections hash alike.
   */
  @Override public int hashCode() {
    int result = returnPolicy != null ? returnPolicy.hashCode() : 0;
    result = 31 * result + (taxInvoiceLabel != null ? taxInvoiceLabel.hashCode() : 0);
    result = 31 * result + (nonTaxableItemLabel != null ? nonTaxableItemLabel.hashCode() : 0);
    result = 31 * result + (customReceiptText != null ? customReceiptText.hashCode() : 0);
    result = 31 * result + (whichCopy != null ? whichCopy.hashCode() : 0);
    result = 31 * result + (dispositionText != null ? dispositionText.hashCode() : 0);
    return result;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    // Tax labels are tested for null, not blankness, so an empty label still counts as present and
    // still triggers spacing.
    boolean hasTaxLabels = nonTaxableItemLabel != null || taxInvoiceLabel != null;
    boolean hasWhichCopy = !Strings.isBlank(whichCopy);
    boolean hasReturnPolicy = !Strings.isBlank(returnPolicy);
    boolean hasCustomReceiptText = !Strings.isBlank(customReceiptText);

    // A single large space separates the footer from the content above, but only when one of these
    // four parts exists; a disposition alone gets just its own medium space.
    if (hasReturnPolicy || hasCustomReceiptText || hasTaxLabels || hasWhichCopy) {
      builder.largeSpace();
    }

    // Small spaces go only between blocks that follow. For example, custom text plus a return
    // policy prints text, a small space, then the policy; custom text alone gets no trailing
    // space.
    if (!Strings.isBlank(customReceiptText)) {
      builder.centeredText(customReceiptText);
      if (hasTaxLabels || hasReturnPolicy) {
        builder.smallSpace();
      }
    }

    if (hasReturnPolicy) {
      builder.centeredText(returnPolicy);
      if (hasTaxLabels) {
        builder.smallSpace();
      }
    }

    // Through fromOrder, a non-null nonTaxableItemLabel is always paired with a tax label, giving
    // two columns with the marker on the left. Otherwise the tax label is centred alone.
    if (hasTaxLabels) {
      if (nonTaxableItemLabel != null) {
        builder.twoColumnsLeftExpandingText(nonTaxableItemLabel, taxInvoiceLabel);
      } else {
        builder.centeredText(taxInvoiceLabel);
      }
    }

    if (hasWhichCopy) {
      builder.space(ThermalBitmapBuilder.SpaceSize.SMALL);
      builder.centeredText(whichCopy);
    }

    // Tested for null rather than blankness, so an empty disposition still adds the medium space.
    if (dispositionText != null) {
      builder.mediumSpace();
      builder.fullWidthCenteredHeadlineText(dispositionText);
    }
  }
}
