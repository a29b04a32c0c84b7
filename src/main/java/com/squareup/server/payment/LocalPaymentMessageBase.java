package com.squareup.server.payment;

import java.util.List;

/**
 * Fields every locally taken payment (cash, other tender) sends to the create path: the cart's
 * adjustments and itemizations, the receipt note, the client's unique key, when it was taken and in
 * which currency.
 */
public class LocalPaymentMessageBase {
  public final List<AdjustmentMessage> adjustments;
  public final List<ItemizationMessage> itemizations;
  public final String notes;
  public final String unique_key;
  public final String created_at;
  public final String currency_code;
  public final boolean offline;
  public final List<ItemModel> item_models;

  public LocalPaymentMessageBase(List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String notes, String uniqueKey, String createdAt,
      String currencyCode, boolean offline, List<ItemModel> itemModels) {
    this.adjustments = adjustments;
    this.itemizations = itemizations;
    this.notes = notes;
    this.unique_key = uniqueKey;
    this.created_at = createdAt;
    this.currency_code = currencyCode;
    this.offline = offline;
    this.item_models = itemModels;
  }
}
