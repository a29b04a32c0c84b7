package com.squareup.orders.model;

import com.squareup.ordersfe.OrderClientDetails;
import com.squareup.ordersfe.OrderSdkDetails;
import com.squareup.protos.common.privacyvault.VaultedData;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.resources.Refund;
import com.squareup.protos.connect.v2.resources.Tender;
import java.util.List;
import java.util.Map;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;

/**
 * An immutable protobuf message. Each field is identified on the wire by its tag, not by its name
 * or its position in this class. Changing a tag or an adapter breaks decoding of data already
 * written.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * The ID of the order.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The ID of the merchant's location.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * A client-specified ID that associates the order with an entity in another system.
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * The ID of the application that created the order.
   */
  @WireField(
      tag = 44,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creator_app_id;

  /**
   * Tags are not in declaration order. Each field keeps its own number, and a new field needs a
   * tag not used anywhere in the message.
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.orders.model.Order$Source#ADAPTER"
  )
  public final Source source;

  @WireField(
      tag = 46,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The ID of the merchant that created the order.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * The line items included in the order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.model.Order$LineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem> line_items;

  /**
   * The order-level taxes.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Tax> taxes;

  /**
   * The order-level discounts.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Discount> discounts;

  /**
   * The service charges on the order.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.orders.model.Order$ServiceCharge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceCharge> service_charges;

  /**
   * The order-level tips.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.orders.model.Order$Tip#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tip> tips;

  /**
   * The fulfillments.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.orders.model.Order$Fulfillment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment> fulfillments;

  /**
   * The returns included in the order.
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.orders.model.Order$Return#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Return> returns;

  /**
   * The summarized amounts of the returns.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts return_amounts;

  /**
   * The summarized net amounts of the order.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts net_amounts;

  @WireField(
      tag = 42,
      adapter = "com.squareup.orders.model.Order$RoundingAdjustment#ADAPTER"
  )
  public final RoundingAdjustment rounding_adjustment;

  /**
   * Boxed so that an absent value (null) stays distinct from an explicit false. toString omits it
   * only when null.
   */
  @WireField(
      tag = 36,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tenders_finalized;

  /**
   * The tenders associated with this order.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.resources.Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> tenders;

  /**
   * The list of payment groups in the order.
   */
  @WireField(
      tag = 47,
      adapter = "com.squareup.orders.model.Order$PaymentGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentGroup> payment_groups;

  /**
   * The refund details for this order.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.protos.connect.v2.resources.Refund#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Refund> refunds;

  /**
   * The list of refund groups in the order.
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.orders.model.Order$RefundGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RefundGroup> refund_groups;

  /**
   * The redacted flag keeps these entries out of toString. Equality and hashing still include
   * them.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  /**
   * Kept for wire compatibility under its own tag. It is still hashed and masked like metadata, so
   * removing the field means removing it from both methods.
   */
  @Deprecated
  @WireField(
      tag = 43,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> old_metadata_map;

  /**
   * The timestamp for when the order was created.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * Timestamps are carried as plain strings, and nothing here parses or checks their format.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The timestamp for when the order was closed.
   */
  @WireField(
      tag = 31,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closed_at;

  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State state;

  /**
   * The hash is cached in the hashCode field, with 0 meaning "not yet computed". This is valid
   * only because every field is final. A message whose real hash is 0 is simply recomputed on each
   * call. Any field added to the class must also be folded in here, or equal messages could hash
   * differently.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Seeding with the unknown fields makes two orders that differ only in unrecognized tags
      // hash differently, matching equality over the full message.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (creator_app_id != null ? creator_app_id.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      // Repeated and map fields are hashed without a null check. They must never be null, so an
      // unset list or map has to be an empty one.
      result = result * 37 + line_items.hashCode();
      result = result * 37 + taxes.hashCode();
      result = result * 37 + discounts.hashCode();
      result = result * 37 + service_charges.hashCode();
      result = result * 37 + tips.hashCode();
      result = result * 37 + fulfillments.hashCode();
      result = result * 37 + returns.hashCode();
      result = result * 37 + (return_amounts != null ? return_amounts.hashCode() : 0);
      result = result * 37 + (net_amounts != null ? net_amounts.hashCode() : 0);
      result = result * 37 + (rounding_adjustment != null ? rounding_adjustment.hashCode() : 0);
      result = result * 37 + (tenders_finalized != null ? tenders_finalized.hashCode() : 0);
      result = result * 37 + tenders.hashCode();
      result = result * 37 + payment_groups.hashCode();
      result = result * 37 + refunds.hashCode();
      result = result * 37 + refund_groups.hashCode();
      result = result * 37 + metadata.hashCode();
      result = result * 37 + old_metadata_map.hashCode();
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (substatus != null ? substatus.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (workflow != null ? workflow.hashCode() : 0);
      result = result * 37 + (workflow_version != null ? workflow_version.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
      result = result * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
      result = result * 37 + (total_tip_money != null ? total_tip_money.hashCode() : 0);
      result = result * 37 + (total_service_charge_money != null ? total_service_charge_money.hashCode() : 0);
      result = result * 37 + (short_reference_id != null ? short_reference_id.hashCode() : 0);
      result = result * 37 + (ticket_name != null ? ticket_name.hashCode() : 0);
      result = result * 37 + (pricing_options != null ? pricing_options.hashCode() : 0);
      result = result * 37 + discount_codes.hashCode();
      result = result * 37 + rewards.hashCode();
      result = result * 37 + (vaulted_data != null ? vaulted_data.hashCode() : 0);
      result = result * 37 + (order_sdk_details != null ? order_sdk_details.hashCode() : 0);
      result = result * 37 + (order_client_details != null ? order_client_details.hashCode() : 0);
      result = result * 37 + (was_status != null ? was_status.hashCode() : 0);
      result = result * 37 + (ext_order_client_details != null ? ext_order_client_details.hashCode() : 0);
      // Concurrent callers may each compute and store the value, but they always store the same
      // number, so the unsynchronized write does no harm.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    if (reference_id != null) builder.append(", reference_id=").append(reference_id);
    if (creator_app_id != null) builder.append(", creator_app_id=").append(creator_app_id);
    if (source != null) builder.append(", source=").append(source);
    if (customer_id != null) builder.append(", customer_id=").append(customer_id);
    if (name != null) builder.append(", name=").append(name);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    // Lists are printed only when non-empty, so an unset list and an empty one look the same in
    // the output.
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
    if (!discounts.isEmpty()) builder.append(", discounts=").append(discounts);
    if (!service_charges.isEmpty()) builder.append(", service_charges=").append(service_charges);
    if (!tips.isEmpty()) builder.append(", tips=").append(tips);
    if (!fulfillments.isEmpty()) builder.append(", fulfillments=").append(fulfillments);
    if (!returns.isEmpty()) builder.append(", returns=").append(returns);
    if (return_amounts != null) builder.append(", return_amounts=").append(return_amounts);
    if (net_amounts != null) builder.append(", net_amounts=").append(net_amounts);
    if (rounding_adjustment != null) builder.append(", rounding_adjustment=").append(rounding_adjustment);
    if (tenders_finalized != null) builder.append(", tenders_finalized=").append(tenders_finalized);
    if (!tenders.isEmpty()) builder.append(", tenders=").append(tenders);
    if (!payment_groups.isEmpty()) builder.append(", payment_groups=").append(payment_groups);
    if (!refunds.isEmpty()) builder.append(", refunds=").append(refunds);
    if (!refund_groups.isEmpty()) builder.append(", refund_groups=").append(refund_groups);
    // Redacted maps print a fixed mask instead of their entries, so keys and values never reach
    // log output. The mask appears only when the map is non-empty.
    if (!metadata.isEmpty()) builder.append(", metadata=██");
    if (!old_metadata_map.isEmpty()) builder.append(", old_metadata_map=██");
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (state != null) builder.append(", state=").append(state);
    if (substatus != null) builder.append(", substatus=").append(substatus);
    if (version != null) builder.append(", version=").append(version);
    if (workflow != null) builder.append(", workflow=").append(workflow);
    if (workflow_version != null) builder.append(", workflow_version=").append(workflow_version);
    if (total_money != null) builder.append(", total_money=").append(total_money);
    if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
    if (total_discount_money != null) builder.append(", total_discount_money=").append(total_discount_money);
    if (total_tip_money != null) builder.append(", total_tip_money=").append(total_tip_money);
    if (total_service_charge_money != null) builder.append(", total_service_charge_money=").append(total_service_charge_money);
    if (short_reference_id != null) builder.append(", short_reference_id=").append(short_reference_id);
    if (ticket_name != null) builder.append(", ticket_name=").append(ticket_name);
    if (pricing_options != null) builder.append(", pricing_options=").append(pricing_options);
    if (!discount_codes.isEmpty()) builder.append(", discount_codes=").append(discount_codes);
    if (!rewards.isEmpty()) builder.append(", rewards=").append(rewards);
    if (vaulted_data != null) builder.append(", vaulted_data=").append(vaulted_data);
    if (order_sdk_details != null) builder.append(", order_sdk_details=").append(order_sdk_details);
    if (order_client_details != null) builder.append(", order_client_details=").append(order_client_details);
    if (was_status != null) builder.append(", was_status=").append(was_status);
    if (ext_order_client_details != null) builder.append(", ext_order_client_details=").append(ext_order_client_details);
    // Every part above starts with ", ", so replacing the first two characters turns the leading
    // separator into the header. For example, ", id=A, state=OPEN" becomes "Order{id=A,
    // state=OPEN}". With nothing set the builder is empty, the replace range is clamped, and the
    // result is "Order{}".
    return builder.replace(0, 2, "Order{").append('}').toString();
  }
}
