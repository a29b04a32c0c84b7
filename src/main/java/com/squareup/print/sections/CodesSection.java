/*
 * Builds and prints the receipt block of identifying codes: ticket name, receipt number,
 * authorization code and sequential tender number, plus tax registration IDs. fromOrder() picks
 * the ticket name and collects tax IDs. It does this by matching the order's tax adjustments
 * against the account's configured tax IDs, which are indexed by type, with GST and HST entries
 * renamed after their fee types. renderBitmap() prints the non-blank codes in a left column and
 * the formatted tax IDs in a right column.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.server.account.FeeTypes;
import com.squareup.server.account.status.FeeType;
import com.squareup.server.account.status.TaxId;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Section containing codes: ticket name, receipt number, authorization code. */
public class CodesSection {
  public final String ticketName;
  public final String receiptNumber;
  public final String authorizationCode;
  public final String sequentialTenderNumber;
  /**
   * Formatted tax ID strings, at most one per distinct TaxId with a non-blank number; renderBitmap
   * calls isEmpty on it, so it must not be null.
   */
  public final List<String> taxIds;
  /**
   * Tax ID types whose printed name is replaced by the name of the fee type with the same id.
   */
  static private final String HST_TAX_ID_TYPE = "ca_hst";
  static private final String GST_TAX_ID_TYPE = "ca_gst";

  public static CodesSection fromOrder(
      AccountStatusSettings accountSettings,
      ReceiptFormatter formatter,
      Order order,
      String receiptNumber,
      String authorizationCode,
      String sequentialTenderNumber,
      String customTicketName) {

    final String ticketName;
    // A non-blank custom ticket name takes precedence over the order's display name; both pass
    // through formatter.ticketNameOrNull, so either source is formatted the same way.
    if (Strings.isBlank(customTicketName)) {
      ticketName = formatter.ticketNameOrNull(order.getDisplayName());
    } else {
      ticketName = formatter.ticketNameOrNull(customTicketName);
    }

    List<String> taxIdsForOrder = buildTaxIds(
        accountSettings,
        formatter,
        order.getOrderAdjustments());

    return new CodesSection(
        ticketName,
        receiptNumber,
        authorizationCode,
        sequentialTenderNumber,
        taxIdsForOrder);
  }

  private static List<String> buildTaxIds(AccountStatusSettings settings, ReceiptFormatter formatter,
      List<OrderAdjustment> orderAdjustments) {
    Map<String, TaxId> taxIdsByType = getTaxIdsByType(settings);
    // With no configured tax IDs the adjustments are not scanned at all and the section gets an
    // empty list.
    if (taxIdsByType.isEmpty()) {
      return Collections.emptyList();
    }

    Set<TaxId> taxIdsForOrder = new HashSet<>();
    for (OrderAdjustment adjustment : orderAdjustments) {
      // Only TAX and INCLUSIVE_TAX adjustments contribute; every other subtotal type falls through
      // the switch untouched.
      switch (adjustment.subtotalType) {
        case TAX:
        case INCLUSIVE_TAX:
          TaxId taxId = taxIdsByType.get(adjustment.taxTypeId);
          // A historical name or number stored on the adjustment replaces the account's current
          // TaxId, even when no configured ID matches taxTypeId.
          if (!Strings.isBlank(adjustment.historicalTaxTypeName) ||
              !Strings.isBlank(adjustment.historicalTaxTypeNumber)) {
            taxId = new TaxId.Builder()
                .name(adjustment.historicalTaxTypeName)
                .number(adjustment.historicalTaxTypeNumber)
                .build();
          }
          // A set keeps each tax ID once, even if several adjustments share it
          if (taxId != null) {
            taxIdsForOrder.add(taxId);
          }
          break;
      }
    }
    if (taxIdsForOrder.isEmpty()) {
      return Collections.emptyList();
    }
    List<String> taxIdStrings = new ArrayList<>();
    // HashSet iteration order is unspecified, so tax IDs may print in any order; a TaxId with a
    // blank number is dropped even when it has a name.
    for (TaxId taxId : taxIdsForOrder) {
      if (!Strings.isBlank(taxId.number)) {
        taxIdStrings.add(formatter.taxId(taxId.name, taxId.number));
      }
    }
    return taxIdStrings;
  }

  private static Map<String, TaxId> getTaxIdsByType(AccountStatusSettings settings) {
    List<TaxId> taxIds = settings.getTaxIds();
    // A null list from the settings is treated the same as no tax IDs.
    if (taxIds == null) return Collections.emptyMap();

    Map<String, TaxId> taxIdsByType = new HashMap<>();
    FeeTypes feeTypes = settings.getFeeTypes();
    for (TaxId taxId : taxIds) {
      // One TaxId can cover several types; if two TaxIds list the same type, the later one in the
      // list wins because put overwrites.
      for (String type : taxId.types) {
        taxIdsByType.put(type, getTaxIdForType(taxId, type, feeTypes));
      }
    }
    return taxIdsByType;
  }

  private static TaxId getTaxIdForType(TaxId taxId, String type, FeeTypes feeTypes) {
    // Example: a TaxId with types ca_gst and ca_hst is stored twice, each copy renamed after its
    // own fee type when that fee type exists; any other type keeps the TaxId exactly as given.
    if (type.equals(GST_TAX_ID_TYPE) ||
        type.equals(HST_TAX_ID_TYPE)) {
      // For GST/HST tax IDs, use the matching fee type's name
      FeeType feeType = feeTypes.withId(type);
      if (feeType != null) {
        return taxId
            .newBuilder()
            .name(feeType.name)
            .build();
      }
    }
    return taxId;
  }

  public CodesSection(String ticketName, String receiptNumber, String authorizationCode,
      String sequentialTenderNumber, List<String> taxIds) {
    this.ticketName = ticketName;
    this.receiptNumber = receiptNumber;
    this.authorizationCode = authorizationCode;
    this.sequentialTenderNumber = sequentialTenderNumber;
    this.taxIds = taxIds;
  }

  /**
   * Compares all five fields with null-safe equality, including the tax ID list by content.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CodesSection that = (CodesSection) o;

    if (ticketName != null ? !ticketName.equals(that.ticketName) : that.ticketName != null) {
      return false;
    }
    if (receiptNumber != null ? !receiptNumber.equals(that.receiptNumber)
        : that.receiptNumber != null) {
      return false;
    }
    if (authorizationCode != null ? !authorizationCode.equals(that.authorizationCode)
        : that.authorizationCode != null) {
      return false;
    }
    if (sequentialTenderNumber != null ? !sequentialTenderNumber.equals(that.sequentialTenderNumber)
        : that.sequentialTenderNumber != null) {
      return false;
    }
    return !(taxIds != null ? !taxIds.equals(that.taxIds) : that.taxIds != null);
  }

  /**
   * Combines the same five fields as equals, multiplying by 31 at each step, so equal sections
   * hash alike.
   */
  @Override public int hashCode() {
    int result = ticketName != null ? ticketName.hashCode() : 0;
    result = 31 * result + (receiptNumber != null ? receiptNumber.hashCode() : 0);
    result = 31 * result + (authorizationCode != null ? authorizationCode.hashCode() : 0);
    result = 31 * result + (sequentialTenderNumber != null ? sequentialTenderNumber.hashCode() : 0);
    result = 31 * result + (taxIds != null ? taxIds.hashCode() : 0);
    return result;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    List<String> codes = getNonBlankCodesAsList();
    // When there are no codes and no tax IDs nothing is printed, not even the surrounding spaces.
    if (codes.isEmpty() && taxIds.isEmpty()) {
      return;
    }
    builder.smallSpace();
    SpannableStringBuilder leftString = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(leftString, codes);
    SpannableStringBuilder rightString = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(rightString, taxIds);
    // Codes go in the left column and tax IDs in the right; either column may be empty when only
    // the other has content.
    builder.twoColumnsOrCollapse(leftString, rightString);
    builder.smallSpace();
  }

  private List<String> getNonBlankCodesAsList() {
    // Codes are passed with the receipt number first and the ticket name second, which differs
    // from the constructor's argument order.
    return PrintRendererUtils.removeBlanks(
        receiptNumber, ticketName, authorizationCode, sequentialTenderNumber);
  }
}
