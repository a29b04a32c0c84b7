/*
 * Builds a tax breakdown for an order, an order snapshot or a return cart from its top-level fee
 * line items. Each FeeLineItem becomes a TaxInformation keyed by tax id. The ids are sorted by the
 * display comparator and given the letters A to O in that order, which yields the per-tax amounts
 * map. That map then supplies the letters listed against each cart item. The breakdown type comes
 * from the tax count and from whether every tax carries the amounts a table needs.
 */
package com.squareup.util;

import com.squareup.api.items.Fee;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.ReturnCart;
import com.squareup.payment.Order;
import com.squareup.payment.OrderSnapshot;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonBlank;
import static com.squareup.util.Preconditions.nonNull;
import static java.util.Arrays.asList;

public class TaxBreakdown {

  /**
   * Represents the possible kinds of {@link TaxBreakdown} supported by a given order.
   */
  public enum TaxBreakdownType {
    /** This order does not have any taxes applied. */
    NONE,
    /** The taxes applied to this order can be listed via a single total-only string. */
    SIMPLE,
    /** The taxes applied to this order should be listed in a tabular format. */
    TABLE
  }

  /**
   * The breakdown of a single tax: its label, tax percent and amounts.
   *
   * Labels run from A through O, so at most 15 taxes can be shown.
   */
  public static class IndividualTaxBreakdown {
    public final String taxId;
    public final String label;
    public final Percentage taxPercentage;
    public final Money appliedToAmount;
    public final Money appliedAmount;
    public final Money afterApplicationTotalAmount;

    IndividualTaxBreakdown(String taxId, String label, Percentage taxPercentage,
        Money appliedToAmount, Money appliedAmount, Money afterApplicationTotalAmount) {
      this.taxId = taxId;
      this.label = label;
      this.taxPercentage = taxPercentage;
      this.appliedToAmount = appliedToAmount;
      this.appliedAmount = appliedAmount;
      this.afterApplicationTotalAmount = afterApplicationTotalAmount;
    }
  }

  public final TaxBreakdownType taxBreakdownType;
  /**
   * Ordered by TaxBreakdownTableDisplayComparator rather than by plain string order of the ids, so
   * iteration follows the lettering: the entry labelled A comes first.
   */
  public final SortedMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId;
  /**
   * Keyed by each cart item's client id; each list holds that item's tax letters in alphabetical
   * order, and an item with no known taxes maps to an empty list.
   */
  public final Map<String, List<String>> taxLabelsByCartItemId;

  /**
   * Keyed by the id TaxInformation resolves, so two fee line items with the same tax id leave only
   * the later one. A line item with neither display nor backing details throws
   * IllegalStateException here.
   */
  static Map<String, TaxInformation> createTaxInformationMap(List<FeeLineItem> feeLineItems) {
    Map<String, TaxInformation> rv = new HashMap<>(feeLineItems.size());
    for (FeeLineItem feeLineItem : feeLineItems) {
      TaxInformation taxInfo = new TaxInformation(feeLineItem);
      rv.put(taxInfo.taxId, taxInfo);
    }
    return rv;
  }

  private TaxBreakdown(
      TaxBreakdownType taxBreakdownType,
      SortedMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId,
      Map<String, List<String>> taxLabelsByCartItemId) {
    this.taxBreakdownType = taxBreakdownType;
    this.sortedTaxBreakdownAmountsByTaxId = sortedTaxBreakdownAmountsByTaxId;
    this.taxLabelsByCartItemId = taxLabelsByCartItemId;
  }

  public static TaxBreakdown fromOrder(Order order) {
    // Rehydrated snapshots are rejected here; fromOrderSnapshot skips building fee line items from
    // the order and takes them as an argument instead.
    checkState(!(order instanceof OrderSnapshot) || !((OrderSnapshot) order).isRehydrated(),
        "OrderSnapshot is rehydrated");
    return create(order, createTaxInformationMap(order.buildTopLevelFeeLineItems()));
  }

  public static TaxBreakdown fromOrderSnapshot(
      Order order, List<FeeLineItem> topLevelFeeLineItems) {
    return create(order, createTaxInformationMap(topLevelFeeLineItems));
  }

  /**
   * The sorted map must be built first: both the table check's result and the per-item labels are
   * read from it or alongside it.
   */
  private static TaxBreakdown create(final Order order, final Map<String, TaxInformation> taxInformationMap) {
    TreeMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId =
        getSortedTaxBreakdownAmountsByTaxId(taxInformationMap);

    TaxBreakdownType taxBreakdownType =
        calculateTaxBreakdownType(canShowTableBreakdown(taxInformationMap), sortedTaxBreakdownAmountsByTaxId.size());

    // Every tax id in taxInformationMap has an entry in the sorted map, since both come from the
    // same keys, so the label lookups inside never return null.
    Map<String, List<String>> taxLabelsByCartItemId = buildTaxLabelsByItemItemizationIdMap(order, taxInformationMap, sortedTaxBreakdownAmountsByTaxId);

    return new TaxBreakdown(taxBreakdownType, sortedTaxBreakdownAmountsByTaxId, taxLabelsByCartItemId);
  }

  public static TaxBreakdown fromReturnCart(ReturnCart returnCart) {
    final Map<String, TaxInformation> taxInformationMap =
        createTaxInformationMap(returnCart.buildTopLevelFeeLineItems());

    TreeMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId =
        getSortedTaxBreakdownAmountsByTaxId(taxInformationMap);

    // Same three steps as create, but per-item taxes come from the return items instead of an
    // Order.
    TaxBreakdownType taxBreakdownType =
        calculateTaxBreakdownType(canShowTableBreakdown(taxInformationMap), sortedTaxBreakdownAmountsByTaxId.size());

    Map<String, List<String>> taxLabelsByCartItemId = buildTaxLabelsByItemItemizationIdMapForReturn(
        returnCart, taxInformationMap, sortedTaxBreakdownAmountsByTaxId);

    return new TaxBreakdown(taxBreakdownType, sortedTaxBreakdownAmountsByTaxId, taxLabelsByCartItemId);
  }

  private static TreeMap<String, IndividualTaxBreakdown> getSortedTaxBreakdownAmountsByTaxId(final Map<String, TaxInformation> taxInformationMap) {
    // The limit matches the fifteen labels below; a sixteenth tax fails here before any letter is
    // handed out.
    checkState(taxInformationMap.size() <= 15, "Must supply between 0 and 15 taxes.");

    // The same comparator orders the TreeMap, so a lookup by an id that is not in
    // taxInformationMap throws IllegalStateException instead of returning null when the map is
    // non-empty.
    final TaxBreakdownTableDisplayComparator comparator = new TaxBreakdownTableDisplayComparator(taxInformationMap);
    List<String> taxIds = new ArrayList<>(taxInformationMap.keySet());
    Collections.sort(taxIds, comparator);

    List<String> taxLabels =
        new ArrayList<>(asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O"));

    TreeMap<String, IndividualTaxBreakdown> rv = new TreeMap<>(comparator);
    for (String taxId : taxIds) {
      TaxInformation taxInfo = taxInformationMap.get(taxId);
      // Letters are taken from the front in sorted order, so three taxes sorted as x, y, z get A,
      // B and C.
      String label = taxLabels.isEmpty() ? null : taxLabels.remove(0);

      rv.put(taxId,
          new IndividualTaxBreakdown(taxId, label, taxInfo.percentage,
              taxInfo.amounts.applied_to_money, taxInfo.amounts.applied_money,
              taxInfo.amounts.after_application_total_money));
    }
    return rv;
  }

  private static TaxBreakdownType calculateTaxBreakdownType(boolean canShowTableBreakdown, final int taxCount) {
    // Zero taxes gives NONE regardless of the flag, which matters because canShowTableBreakdown
    // returns true for an empty map.
    if (taxCount == 0) {
      return TaxBreakdownType.NONE;
    }
    if (canShowTableBreakdown) {
      return TaxBreakdownType.TABLE;
    }
    return TaxBreakdownType.SIMPLE;
  }

  /**
   * One tax missing either its applied-to or its after-application total amount drops the whole
   * breakdown to SIMPLE.
   */
  static boolean canShowTableBreakdown(final Map<String, TaxInformation> taxInformationMap) {
    for (TaxInformation taxInformation : taxInformationMap.values()) {
      if (taxInformation.amounts.after_application_total_money == null
          || taxInformation.amounts.applied_to_money == null) {
        return false;
      }
    }
    return true;
  }

  private static Map<String, List<String>> buildTaxLabelsByItemItemizationIdMap(
      final Order order,
      final Map<String, TaxInformation> taxInformationMap,
      final TreeMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId) {
    Map<String, List<String>> result = new HashMap<>();

    for (CartItem item : order.getItems()) {
      List<String> labels = new ArrayList<>();
      // Only adjustment ids that are also top-level taxes get a letter; any other adjustment ids
      // on the item are skipped.
      for (String adjustmentId : order.getAdjustmentAmountsByIdForItem(item).keySet()) {
        if (taxInformationMap.containsKey(adjustmentId)) {
          labels.add(sortedTaxBreakdownAmountsByTaxId.get(adjustmentId).label);
        }
      }

      // Sorting gives a stable display order, e.g. an item carrying taxes labelled C and A reads
      // [A, C].
      Collections.sort(labels);

      // Items sharing a client id would overwrite one another's labels.
      result.put(item.idPair.client_id, labels);
    }

    return result;
  }

  private static Map<String, List<String>> buildTaxLabelsByItemItemizationIdMapForReturn(
      final ReturnCart returnCart,
      final Map<String, TaxInformation> taxInformationMap,
      final TreeMap<String, IndividualTaxBreakdown> sortedTaxBreakdownAmountsByTaxId) {
    Map<String, List<String>> result = new HashMap<>();

    for (CartItem item : returnCart.getReturnItemsAsCartItems()) {
      List<String> labels = new ArrayList<>();
      // Return items supply their taxes through appliedTaxes() rather than through the order's
      // adjustment amounts.
      for (String adjustmentId : item.appliedTaxes().keySet()) {
        if (taxInformationMap.containsKey(adjustmentId)) {
          labels.add(sortedTaxBreakdownAmountsByTaxId.get(adjustmentId).label);
        }
      }

      Collections.sort(labels);

      result.put(item.idPair.client_id, labels);
    }

    return result;
  }

  /**
   * Sorts tax ids by the inclusion type of their tax, then by percentage from highest to
   * lowest, then by name, and then by tax id.
   */
  static class TaxBreakdownTableDisplayComparator implements Comparator<String> {
    /**
     * Shared with the caller's map, not copied; only ids present in it can be compared.
     */
    private final Map<String, TaxInformation> availableTaxInformations;

    TaxBreakdownTableDisplayComparator(Map<String, TaxInformation> availableTaxInformations) {
      this.availableTaxInformations = availableTaxInformations;
    }

    @Override
    public int compare(String taxId1, String taxId2) {
      TaxInformation tax1TaxInformation = availableTaxInformations.get(taxId1);
      TaxInformation tax2TaxInformation = availableTaxInformations.get(taxId2);

      if (tax1TaxInformation == null || tax2TaxInformation == null) {
        throw new IllegalStateException("Specified tax not available in available taxes.");
      }

      // Enum compareTo follows the declaration order of the InclusionType constants.
      if (tax1TaxInformation.inclusionType.compareTo(tax2TaxInformation.inclusionType) != 0) {
        return tax1TaxInformation.inclusionType.compareTo(tax2TaxInformation.inclusionType);
      }

      if (tax1TaxInformation.percentage.compareTo(tax2TaxInformation.percentage) != 0) {
        // The operands are swapped to give descending order, so a 10% tax sorts before a 5% tax of
        // the same inclusion type.
        return tax2TaxInformation.percentage.compareTo(tax1TaxInformation.percentage);
      }

      if (tax1TaxInformation.name.compareTo(tax2TaxInformation.name) != 0) {
        return tax1TaxInformation.name.compareTo(tax2TaxInformation.name);
      }

      // When two taxes also share a name, the tax id keeps them distinct in the TreeMap.
      return taxId1.compareTo(taxId2);
    }
  }

  /**
   * Reads the same tax fields from either of the two shapes a FeeLineItem can carry, so later code
   * need not care which one was present.
   */
  private static final class TaxInformation {
    final String taxId;
    final String name;
    final Percentage percentage;
    final Fee.InclusionType inclusionType;
    final FeeLineItem.Amounts amounts;

    private TaxInformation(FeeLineItem feeLineItem) {
      // Read-only display details take precedence when both they and the backing details are set.
      if (feeLineItem.read_only_display_details != null) {
        taxId = feeLineItem.read_only_display_details.cogs_object_id;
        // A missing name falls back to an empty string so the comparator's name comparison has a
        // value to work with.
        name = Strings.valueOrDefault(feeLineItem.read_only_display_details.name, "");
        percentage = Percentage.fromString(feeLineItem.read_only_display_details.percentage);
        inclusionType = feeLineItem.read_only_display_details.inclusion_type;
      } else if (feeLineItem.write_only_backing_details != null) {
        taxId = feeLineItem.write_only_backing_details.fee.id;
        name = Strings.valueOrDefault(feeLineItem.write_only_backing_details.fee.name, "");
        percentage = Percentage.fromString(feeLineItem.write_only_backing_details.fee.percentage);
        inclusionType = feeLineItem.write_only_backing_details.fee.inclusion_type;
      } else {
        throw new IllegalStateException("Unable to read tax information from FeeLineItem.");
      }

      // The amounts are shared with the fee line item; the breakdown exposes their money fields
      // directly.
      amounts = feeLineItem.amounts;

      // Validation runs after all fields are assigned, so an incomplete fee line item fails when
      // it is built rather than later during sorting.
      nonBlank(taxId, "taxId");
      nonNull(percentage, "percentage");
      nonNull(amounts, "amounts");
      nonNull(inclusionType, "inclusionType");
    }
  }
}
