/*
 * Carries one payment's itemizations and adjustments, keyed by exactly one of two ids. The
 * constructor is private, so the two factories are the only way to build one. forCapture sets
 * payment_id and leaves bill_id null; forBill sets bill_id and leaves payment_id and item_models
 * null.
 */
package com.squareup.server.payment;

import java.util.List;

/**
 * The cart's itemizations and adjustments sent for one payment, named either by the payment
 * (authorization) id of a capture or by a bill id.
 */
public class ItemizationsMessage {
  public final String payment_id;
  public final String bill_id;
  public final List<AdjustmentMessage> adjustments;
  public final List<ItemizationMessage> itemizations;
  public final String description;
  public final List<ItemModel> item_models;

  private ItemizationsMessage(String paymentId, String billId, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String description, List<ItemModel> itemModels) {
    this.payment_id = paymentId;
    this.bill_id = billId;
    this.adjustments = adjustments;
    this.itemizations = itemizations;
    this.description = description;
    this.item_models = itemModels;
  }

  public static ItemizationsMessage forCapture(String paymentId,
      List<AdjustmentMessage> adjustments, List<ItemizationMessage> itemizations,
      String description, List<ItemModel> itemModels) {
    return new ItemizationsMessage(paymentId, null, adjustments, itemizations, description,
        itemModels);
  }

  public static ItemizationsMessage forBill(String billId, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String description) {
    // item_models is always null for a bill, so any reader of that field must handle null.
    return new ItemizationsMessage(null, billId, adjustments, itemizations, description, null);
  }
}
