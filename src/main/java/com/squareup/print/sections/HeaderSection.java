/*
 * Collects the merchant identity, sale date, time and employee, formal-receipt strings, render
 * type and transaction type for the top of a receipt, and draws them onto a thermal bitmap.
 * createSection fills a mutable Builder from account settings, a formatter, feature flags and call
 * flags, and build turns it into an immutable section. renderBitmap prints the optional eMoney
 * reprint label and the logo. It then lays out the business name and details against the date and
 * time block, as a stacked column on narrow content or as two columns otherwise. It ends with the
 * transaction-type block for receipt render types and a divider.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.permissions.Employee;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.UserSettings;
import com.squareup.util.Strings;

import java.util.Date;
import java.util.List;

public class HeaderSection {

  /**
   * Label to print at the top of an eMoney reprint receipt, or null.
   */
  public final String eMoneyReprintLabel;

  /** Merchant-uploaded logo URL.  Null unless the merchant logo feature is enabled. */
  public final String logoUrl;

  public final String businessName;

  /** Business address lines. */
  public final List<String> addressLines;

  public final String phoneNumber;
  public final String twitter;
  public final String website;
  public final String businessAbn;
  /**
   * Both date and time are formatted from the same Date passed to createSection; time omits
   * seconds.
   */
  public final String date;
  public final String time;
  /**
   * Formatter text for the seller employee; rendered as the third line of the date and time block.
   */
  public final String employee;

  public final String formalReceiptName;
  public final String formalReceiptTitle;

  /**
   * The refund or purchase header chosen by createSection; printed only for RECEIPT and
   * FORMAL_RECEIPT render types.
   */
  public final String transactionType;

  /**
   * Decides whether the transaction-type block is drawn; a null value skips it.
   */
  public final ReceiptPayload.RenderType renderType;

  /**
   * Every field except the two flag-gated ones is always assigned, and each formatted value comes
   * from the ReceiptFormatter, so locale and wording live there. The logo URL and eMoney label
   * stay null when their flags are off.
   */
  public static HeaderSection createSection(AccountStatusSettings accountStatusSettings,
      ReceiptFormatter receiptFormatter, Date date, Employee sellerEmployee,
      ReceiptPayload.RenderType renderType, boolean isRefund, boolean showEMoneyReprintLabel,
      Features features) {

    UserSettings userSettings = accountStatusSettings.getUserSettings();

    Builder builder = new Builder();

    // Only reprints that ask for it get the label; renderBitmap also skips it when blank.
    if (showEMoneyReprintLabel) {
      builder.eMoneyReprintLabel = receiptFormatter.getEMoneyReprintReceiptLabel();
    }

    // Without PRINT_MERCHANT_LOGO_ON_RECEIPTS the URL stays null, yet renderBitmap still calls
    // builder.logo with it.
    if (features.isEnabled(Features.Feature.PRINT_MERCHANT_LOGO_ON_RECEIPTS)) {
      builder.logoUrl = userSettings.getPrintedReceiptImageUrl();
    }

    builder.addressLines = receiptFormatter.addressLines(userSettings);
    builder.businessName = userSettings.getBusinessName();
    // Phone and Twitter go through formatter helpers, while website is taken raw from user
    // settings; all of them reach the blank-skipping append calls in renderBitmap.
    builder.phoneNumber = receiptFormatter.phoneNumberOrNull(userSettings.getPhone());
    builder.website = userSettings.getWebsite();
    builder.twitter = receiptFormatter.twitterOrNull(userSettings.getTwitter());
    builder.businessAbn = receiptFormatter.businessAbn(userSettings);
    builder.date = receiptFormatter.getDateDetailString(date);
    builder.time = receiptFormatter.getTimeDetailStringWithoutSeconds(date);
    builder.employee = receiptFormatter.employee(sellerEmployee);
    builder.formalReceiptName = receiptFormatter.getFormalReceiptName();
    builder.formalReceiptTitle = receiptFormatter.getFormalReceiptTitle();
    builder.renderType = renderType;

    // isRefund chooses the refund header; false gives the purchase header.
    String transactionType = isRefund
        ? receiptFormatter.getRefundTransactionTypeHeader()
        : receiptFormatter.getPurchaseTransactionTypeHeader();
    builder.transactionType = transactionType;
    return builder.build();
  }

  /**
   * Parameter order differs from field order: date, time and employee come before businessName,
   * and formalReceiptTitle precedes formalReceiptName. Positional callers must match this order
   * exactly; Builder.build already does.
   */
  public HeaderSection(String eMoneyReprintLabel, String logoUrl, String date, String time,
      String employee, String businessName, List<String> addressLines, String phoneNumber,
      String twitter, String website, String businessAbn, String formalReceiptTitle,
      String formalReceiptName, ReceiptPayload.RenderType renderType, String transactionType) {
    this.eMoneyReprintLabel = eMoneyReprintLabel;
    this.logoUrl = logoUrl;
    this.businessName = businessName;
    this.addressLines = addressLines;
    this.phoneNumber = phoneNumber;
    this.twitter = twitter;
    this.website = website;
    this.businessAbn = businessAbn;
    this.date = date;
    this.time = time;
    this.employee = employee;
    this.formalReceiptTitle= formalReceiptTitle;
    this.formalReceiptName = formalReceiptName;
    this.renderType = renderType;
    this.transactionType = transactionType;
  }

  /**
   * Null-safe comparison of all fifteen fields; addressLines uses List.equals, so lists match only
   * with equal elements in the same order.
   */
  @SuppressWarnings("SimplifiableIfStatement") @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HeaderSection that = (HeaderSection) o;

    if (eMoneyReprintLabel != null ? !eMoneyReprintLabel.equals(that.eMoneyReprintLabel)
        : that.eMoneyReprintLabel != null) {
      return false;
    }
    if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (employee != null ? !employee.equals(that.employee) : that.employee != null) return false;
    if (formalReceiptTitle != null ? !formalReceiptTitle.equals(that.formalReceiptTitle)
        : that.formalReceiptTitle != null) {
      return false;
    }
    if (formalReceiptName != null ? !formalReceiptName.equals(that.formalReceiptName)
        : that.formalReceiptName != null) {
      return false;
    }
    if (businessName != null ? !businessName.equals(that.businessName) : that.businessName != null) {
      return false;
    }
    if (addressLines != null ? !addressLines.equals(that.addressLines) : that.addressLines != null) {
      return false;
    }
    if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
      return false;
    }
    if (twitter != null ? !twitter.equals(that.twitter) : that.twitter != null) return false;
    if (website != null ? !website.equals(that.website) : that.website != null) return false;
    if (businessAbn != null ? !businessAbn.equals(that.businessAbn) : that.businessAbn != null) {
      return false;
    }
    if (renderType != null ? !renderType.equals(that.renderType) : that.renderType != null) {
      return false;
    }
    return transactionType != null ? transactionType.equals(that.transactionType)
        : that.transactionType == null;
  }

  /**
   * Hashes the same fields as equals with the 31-multiplier scheme, treating nulls as 0, so equal
   * sections get equal hashes.
   */
  @Override public int hashCode() {
    int result = eMoneyReprintLabel != null ? eMoneyReprintLabel.hashCode() : 0;
    result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (employee != null ? employee.hashCode() : 0);
    result = 31 * result + (formalReceiptTitle != null ? formalReceiptTitle.hashCode() : 0);
    result = 31 * result + (formalReceiptName != null ? formalReceiptName.hashCode() : 0);
    result = 31 * result + (businessName != null ? businessName.hashCode() : 0);
    result = 31 * result + (addressLines != null ? addressLines.hashCode() : 0);
    result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    result = 31 * result + (twitter != null ? twitter.hashCode() : 0);
    result = 31 * result + (website != null ? website.hashCode() : 0);
    result = 31 * result + (businessAbn != null ? businessAbn.hashCode() : 0);
    result = 31 * result + (renderType != null ? renderType.hashCode() : 0);
    result = 31 * result + (transactionType != null ? transactionType.hashCode() : 0);
    return result;
  }

  /**
   * Printing order: reprint label, logo, business block, a small space, an optional
   * transaction-type block, then a medium divider.
   */
  public void renderBitmap(ThermalBitmapBuilder builder) {
    if (!Strings.isBlank(eMoneyReprintLabel)) {
      builder.eMoneyReprintHeader(eMoneyReprintLabel);
    }

    builder.logo(logoUrl, ThermalBitmapBuilder.SpaceSize.EXTRA_LARGE);

    // Date, time and employee become consecutive lines, and blank values are passed to the append
    // helper that skips blanks; toString flattens the block to plain text for the right column.
    SpannableStringBuilder headerDetails = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlank(headerDetails, date, time, employee);
    String headerDetailsString = headerDetails.toString();

    // Address lines come first, followed by phone, website, Twitter and ABN in that order.
    SpannableStringBuilder businessDetails = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(businessDetails, addressLines);
    PrintRendererUtils.appendAsLinesIfNotBlank(businessDetails, phoneNumber, website, twitter,
        businessAbn);

    // Blankness is tested on the assembled text, so details made only of blank values count as
    // absent.
    boolean hasBusinessDetails = !Strings.isBlank(businessDetails);
    boolean hasBusinessName = !Strings.isBlank(businessName);

    // Narrow content stacks everything in one column: name, tiny space, details, tiny space, then
    // the date block.
    if (builder.hasNarrowContent()) {
      if (hasBusinessName) {
        builder.fullWidthHeadlineText(businessName);
        builder.tinySpace();
      }
      if (hasBusinessDetails) {
        builder.singleColumn(businessDetails);
        builder.tinySpace();
      }
      builder.singleColumn(headerDetailsString);

    } else if (hasBusinessDetails) {
      if (hasBusinessName) {
        // Business name gets its own full-width line above the details.
        builder.fullWidthHeadlineText(businessName);
        builder.tinySpace();
      }
      // Business details fill the left column, and the date, time and employee lines sit on the
      // right.
      builder.twoColumnsRightExpandsLeftOverflows(businessDetails, headerDetailsString);

    } else {
      // No business details: business name (or nothing) on the left, date and time on the right.
      builder.twoColumnsLeftHeadlineOrCollapseRightAlignPadded(Strings.nullToEmpty(businessName),
          headerDetailsString);
    }

    // Always printed, whichever layout branch ran.
    builder.smallSpace();

    // Any other render type, or null, prints no transaction-type block.
    if (renderType == ReceiptPayload.RenderType.RECEIPT
        || renderType == ReceiptPayload.RenderType.FORMAL_RECEIPT) {
      builder.transactionTypeBlock(transactionType);
    }

    // The divider always closes the header section.
    builder.mediumDivider();
  }

  /**
   * Mutable holder whose public fields all start null; assign the wanted fields, then call build.
   */
  public static class Builder {

    public String eMoneyReprintLabel;
    public String logoUrl;
    public String businessName;
    public List<String> addressLines;
    public String phoneNumber;
    public String twitter;
    public String website;
    public String businessAbn;
    public String date;
    public String time;
    public String employee;
    public String formalReceiptTitle;
    public String formalReceiptName;
    public String transactionType;
    public ReceiptPayload.RenderType renderType;

    public Builder() {}

    /**
     * Maps the fields into the constructor's differing parameter order, so direct callers need not
     * track it.
     */
    public HeaderSection build() {
      return new HeaderSection(eMoneyReprintLabel, logoUrl, date, time, employee, businessName,
          addressLines, phoneNumber, twitter, website, businessAbn, formalReceiptTitle,
          formalReceiptName, renderType, transactionType);
    }
  }
}
