/*
 * Turns dining options from the catalog, bill line items and order fulfillments into one value
 * type that sorts through its SortableDiningOption parent, and turns them back into
 * DiningOptionLineItem messages. Only the line-item and fulfillment paths set an ApplicationScope.
 * Options from the catalog or forTesting have none, so copy must give them a scope before either
 * line-item builder runs. Equality and hashing use id, name and ordinal only, so options that
 * differ only in scope compare equal.
 */
package com.squareup.checkout;

import com.squareup.itemsorter.SortableDiningOption;
import com.squareup.orders.model.Order;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.DiningOptionLineItem;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Checkout's concept of a {@link CatalogDiningOption dining option}.
 */
public class DiningOption extends SortableDiningOption {
  public static List<DiningOption> diningOptionsFrom(
      List<CatalogDiningOption> catalogOptions) {
    List<DiningOption> results = new ArrayList<>();
    for (CatalogDiningOption catalogOption : catalogOptions) {
      results.add(of(catalogOption));
    }

    // Uses the natural order inherited from SortableDiningOption, so the result doesn't keep the
    // input order.
    Collections.sort(results);
    return results;
  }

  public static DiningOption of(CatalogDiningOption catalogDiningOption) {
    Preconditions.nonNull(catalogDiningOption, "catalogDiningOption");
    return new DiningOption(
        catalogDiningOption.getId(),
        catalogDiningOption.getName(),
        catalogDiningOption.getOrdinal(),
        null);
  }

  public static DiningOption of(DiningOptionLineItem lineItem) {
    Preconditions.nonNull(lineItem, "diningOptionLineItem");
    // Reads id, name and ordinal from the nested backing_details.dining_option and keeps the line
    // item's scope, so feeding in buildDiningOptionLineItem's output gives back an option equal to
    // the one that built it.
    return new DiningOption(lineItem.backing_details.dining_option.id,
        lineItem.backing_details.dining_option.name,
        lineItem.backing_details.dining_option.ordinal,
        lineItem.application_scope);
  }

  public static DiningOption of(Order.Fulfillment fulfillment, String name) {
    Preconditions.nonNull(fulfillment, "fulfillment");
    // The fulfillment uid becomes the id, the ordinal is fixed at 0 and the scope is always
    // CART_LEVEL; only the name comes from the caller.
    return new DiningOption(
        fulfillment.uid,
        name,
        0,
        ApplicationScope.CART_LEVEL);
  }

  /**
   * Useful in testing, when an arbitrary dining option will suffice.
   */
  public static DiningOption forTesting(String idAndName, int ordinal) {
    return new DiningOption(idAndName, idAndName, ordinal, null);
  }

  private final String id;
  private final String name;
  private final int ordinal;
  private final ApplicationScope applicationScope;

  private DiningOption(
      String id,
      String name,
      int ordinal,
      ApplicationScope applicationScope) {
    // Only id and name are checked here; a null applicationScope is accepted and checked only when
    // a line item is built.
    Preconditions.nonNull(id, "id");
    Preconditions.nonNull(name, "name");
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.applicationScope = applicationScope;
  }

  @Override public String getId() {
    return id;
  }

  @Override public String getName() {
    return name;
  }

  @Override public int getOrdinal() {
    return ordinal;
  }

  public ApplicationScope getApplicationScope() {
    return applicationScope;
  }

  /**
   * Copy this dining option with identical name, id, and ordinal, but alternate {@code
   * ApplicationScope}
   */
  public DiningOption copy(ApplicationScope applicationScope) {
    // Leaves this instance unchanged; this is how a catalog-built option gets the scope the
    // line-item builders need.
    return new DiningOption(this.id, this.name, this.ordinal, applicationScope);
  }

  @SuppressWarnings("ConstantConditions") // applicationScope should never be null, we'll blow up if
  // it is.
  public DiningOptionLineItem buildDiningOptionLineItem() {
    Preconditions.nonNull(this.applicationScope, "DiningOptionApplicationScope");
    // Each call makes a new random UUID client id, so two line items built from the same option
    // have different id pairs.
    return new DiningOptionLineItem.Builder()
        .dining_option_line_item_id_pair(new IdPair.Builder().client_id(UUID.randomUUID()
            .toString())
            .build())
        .backing_details(
            new DiningOptionLineItem.BackingDetails.Builder().dining_option(new com.squareup.api.items.DiningOption.Builder()
                .id(this.id)
                .name(this.name)
                .ordinal(this.ordinal)
                .build()).build())
        .application_scope(this.applicationScope)
        .build();
  }

  @SuppressWarnings("ConstantConditions") // applicationScope should never be null, we'll blow up if
  // it is.
  public DiningOptionLineItem buildDiningOptionLineItemForTest(IdPair idPair) {
    Preconditions.nonNull(this.applicationScope, "DiningOptionApplicationScope");
    // Same message as buildDiningOptionLineItem but with the caller's id pair, so the output is
    // repeatable.
    return new DiningOptionLineItem.Builder()
        .dining_option_line_item_id_pair(idPair)
        .backing_details(
            new DiningOptionLineItem.BackingDetails.Builder().dining_option(new com.squareup.api.items.DiningOption.Builder()
                .id(this.id)
                .name(this.name)
                .ordinal(this.ordinal)
                .build()).build())
        .application_scope(this.applicationScope)
        .build();
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof DiningOption)) {
      return false;
    }

    DiningOption that = (DiningOption) o;

    return this.id.equals(that.id)
        && this.name.equals(that.name)
        && this.ordinal == that.ordinal;
  }

  @Override public int hashCode() {
    // Hashes the same three fields equals compares, so equal options always share a hash code.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + ordinal;
    return result;
  }

  @Override public String toString() {
    // The text leaves out applicationScope.
    return "OrderDiningOption{"
        + "id='" + id + '\''
        + ", name='" + name + '\''
        + ", ordinal=" + ordinal
        + '}';
  }
}
