package com.squareup.orders.model;
import com.squareup.ordersfe.OrderClientDetails;
import com.squareup.ordersfe.OrderSdkDetails;
import com.squareup.protos.common.privacyvault.VaultedData;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Refund;
import com.squareup.protos.connect.v2.resources.Tender;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;
import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.ordersfe.FulfillmentClientDetails;
import com.squareup.ordersfe.FulfillmentSdkDetails;
import java.util.Collections;
import com.squareup.ordersfe.LineItemSdkDetails;
import com.squareup.protos.connect.v2.common.MeasurementUnit;

/**
 * Immutable Wire message for one order. Scalar and message fields are null when unset, while list
 * and map fields are immutable collections. Adding a field means updating the constructor,
 * newBuilder and equals together; otherwise copies and comparisons will silently drop it.
 */
public final class Order extends Message<Order, Order.Builder> {

  /**
   * Each constant's number is its value on the wire. Renumbering a constant changes how already
   * encoded orders decode. DO_NOT_USE takes 0, the number an unset enum reads as.
   */
  public enum State implements WireEnum {
    DO_NOT_USE(0),
    OPEN(1),
    COMPLETED(2),
    CANCELED(3);

    private final int value;

    private State(int value) {
      this.value = value;
    }

    /** Return the constant for {@code value} or null. */
    public static State fromValue(int value) {
      // An unrecognised number yields null instead of throwing. The EnumAdapter relies on this to
      // spot values with no constant here, such as a state added by a newer sender.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        default: return null;
      }
    }

    public static final ProtoAdapter<Order.State> ADAPTER = new ProtoAdapter_State();

    @Override public int getValue() {
      return value;
    }

    /**
     * Only bridges Wire's adapter to fromValue. Keep them in step so decoding and State.fromValue
     * agree on every number.
     */
    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(Order.State.class);
      }

      @Override
      protected Order.State fromValue(int value) {
        return Order.State.fromValue(value);
      }
    }
  }

  /**
   * Wire messages are Serializable, so this fixed id is part of the serialized form.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The constructor passes this adapter to super. Being static final, it is set before any Order
   * can exist.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * The DEFAULT_ constants are never applied by the constructor. An unset field reads as null, not
   * as its default, so callers wanting the proto default must fall back to these values
   * themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_CREATOR_APP_ID = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_MERCHANT_ID = "";

  /**
   * For example, an unset tenders_finalized reads as null, not false. Unboxing it directly throws
   * a NullPointerException.
   */
  public static final Boolean DEFAULT_TENDERS_FINALIZED = false;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_CLOSED_AT = "";

  /**
   * The default state is the zero placeholder rather than OPEN. An order with state unset is
   * therefore neither open, completed nor canceled.
   */
  public static final State DEFAULT_STATE = State.DO_NOT_USE;

  public static final String DEFAULT_SUBSTATUS = "";

  /**
   * version and workflow_version are boxed. A missing value stays null, so arithmetic on them must
   * check first.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final String DEFAULT_WORKFLOW = "";

  public static final Integer DEFAULT_WORKFLOW_VERSION = 0;

  public static final String DEFAULT_SHORT_REFERENCE_ID = "";

  public static final String DEFAULT_TICKET_NAME = "";

  public static final State DEFAULT_WAS_STATUS = State.DO_NOT_USE;

  /**
   * The tag, not the declaration order or field name, identifies each field on the wire. Changing
   * or reusing a tag breaks reading data written with the old one. Here id is tag 1 and
   * merchant_id tag 2, although they are declared apart.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The location of the order
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * A reference ID for associating an order with another entity in an external system.
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * The application ID for the app that created the order
   */
  @WireField(
      tag = 44,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creator_app_id;

  /**
   * Details about the source of the order
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.orders.model.Order$Source#ADAPTER"
  )
  public final Source source;

  /**
   * Tags need not be contiguous or ascending. 46 follows 45 here, but 33 comes next.
   */
  @WireField(
      tag = 46,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  /**
   * Optional name given to the order
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Merchant id for the order
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * List of line items used in the order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.model.Order$LineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem> line_items;

  /**
   * An order-level tax applicable to `LineItem`s.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Tax> taxes;

  /**
   * An order-level discount applicable to `LineItem`s.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Discount> discounts;

  /**
   * Service charges levied on the order.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.orders.model.Order$ServiceCharge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceCharge> service_charges;

  /**
   * Tips applied to the order.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.orders.model.Order$Tip#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tip> tips;

  /**
   * Fulfillments for the order
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.orders.model.Order$Fulfillment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment> fulfillments;

  /**
   * Returns for the order
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.orders.model.Order$Return#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Return> returns;

  /**
   * The summary of the return items for this order.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts return_amounts;

  /**
   * The net amounts for the order.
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
   * Whether the tenders of the order are finalized.
   */
  @WireField(
      tag = 36,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tenders_finalized;

  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#TENDER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> tenders;

  @WireField(
      tag = 47,
      adapter = "com.squareup.orders.model.Order$PaymentGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentGroup> payment_groups;

  /**
   * Refunds for the order
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#REFUND",
      label = WireField.Label.REPEATED
  )
  public final List<Refund> refunds;

  @WireField(
      tag = 48,
      adapter = "com.squareup.orders.model.Order$RefundGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RefundGroup> refund_groups;

  /**
   * Key, value pairs attached to the order.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  /**
   * Still encoded, copied into builders and compared in equals. Removing it changes what
   * round-trips and what counts as equal.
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
   * Timestamps are kept as plain strings. This class does no parsing or format checking.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  @WireField(
      tag = 31,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closed_at;

    /**
    * The state of the order.
    */
    @WireField(
              tag = 18,
              adapter = "com.squareup.orders.model.Order$State#ADAPTER"
          )
    public final State state;

  @WireField(
      tag = 29,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String substatus;

  /**
   * Version number of the order
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  /**
   * The order workflow
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String workflow;

  /**
   * Version number of the order workflow
   */
  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer workflow_version;

  /**
   * Total money of the order.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money total_money;

  /**
   * The total tax money of the order.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money total_tax_money;

  /**
   * The total discount money of the order.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money total_discount_money;

  /**
   * The total tip money of the order.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money total_tip_money;

  @WireField(
      tag = 35,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money total_service_charge_money;

  /**
   * A short version of the `reference_id`.
   */
  @WireField(
      tag = 37,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_reference_id;

  /**
   * The ticket name for the order.
   */
  @WireField(
      tag = 54,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_name;

  /**
   * Pricing options for the order
   */
  @WireField(
      tag = 53,
      adapter = "com.squareup.orders.model.Order$PricingOptions#ADAPTER"
  )
  public final PricingOptions pricing_options;

  /**
   * A list of discount codes that were applied to the order.
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.orders.model.Order$DiscountCode#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DiscountCode> discount_codes;

  @WireField(
      tag = 52,
      adapter = "com.squareup.orders.model.Order$Reward#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Reward> rewards;

  /**
   * Vaulted data
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.protos.common.privacyvault.VaultedData#ADAPTER"
  )
  public final VaultedData vaulted_data;

  /**
   * The tags from 9000 upward are ordinary field numbers as far as this class is concerned. They
   * follow the same never-reuse rule as the low ones.
   */
  @WireField(
      tag = 10001,
      adapter = "com.squareup.ordersfe.OrderSdkDetails#ADAPTER"
  )
  public final OrderSdkDetails order_sdk_details;

  @WireField(
      tag = 10002,
      adapter = "com.squareup.ordersfe.OrderClientDetails#ADAPTER"
  )
  public final OrderClientDetails order_client_details;

  /**
   * Shares the State adapter with state, so the same unknown-number handling applies to both.
   */
  @Deprecated
  @WireField(
      tag = 9000,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State was_status;

  /**
   * Fully qualified because OrderClientDetails is already imported from the ordersfe package for
   * tag 10002. These are two distinct types, and an unqualified reference means the imported one.
   */
  @WireField(
      tag = 10000,
      adapter = "com.squareup.protos.client.orders.OrderClientDetails#ADAPTER"
  )
  public final com.squareup.protos.client.orders.OrderClientDetails ext_order_client_details;

  /**
   * Usually reached through Builder.build. Message-typed and scalar fields are shared by
   * reference, which works because those values are themselves immutable messages, strings or
   * boxed values.
   */
  public Order(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.location_id = builder.location_id;
    this.reference_id = builder.reference_id;
    this.creator_app_id = builder.creator_app_id;
    this.source = builder.source;
    this.customer_id = builder.customer_id;
    this.name = builder.name;
    this.merchant_id = builder.merchant_id;
    // Each list is snapshotted into an immutable copy, so later edits to the builder cannot change
    // this message. The name argument labels the failure if the builder's list is null or contains
    // null.
    this.line_items = Internal.immutableCopyOf("line_items", builder.line_items);
    this.taxes = Internal.immutableCopyOf("taxes", builder.taxes);
    this.discounts = Internal.immutableCopyOf("discounts", builder.discounts);
    this.service_charges = Internal.immutableCopyOf("service_charges", builder.service_charges);
    this.tips = Internal.immutableCopyOf("tips", builder.tips);
    this.fulfillments = Internal.immutableCopyOf("fulfillments", builder.fulfillments);
    this.returns = Internal.immutableCopyOf("returns", builder.returns);
    this.return_amounts = builder.return_amounts;
    this.net_amounts = builder.net_amounts;
    this.rounding_adjustment = builder.rounding_adjustment;
    this.tenders_finalized = builder.tenders_finalized;
    this.tenders = Internal.immutableCopyOf("tenders", builder.tenders);
    this.payment_groups = Internal.immutableCopyOf("payment_groups", builder.payment_groups);
    this.refunds = Internal.immutableCopyOf("refunds", builder.refunds);
    this.refund_groups = Internal.immutableCopyOf("refund_groups", builder.refund_groups);
    // Maps get the same snapshot treatment, so both metadata maps are never null here.
    this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
    this.old_metadata_map = Internal.immutableCopyOf("old_metadata_map", builder.old_metadata_map);
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    this.closed_at = builder.closed_at;
    this.state = builder.state;
    this.substatus = builder.substatus;
    this.version = builder.version;
    this.workflow = builder.workflow;
    this.workflow_version = builder.workflow_version;
    this.total_money = builder.total_money;
    this.total_tax_money = builder.total_tax_money;
    this.total_discount_money = builder.total_discount_money;
    this.total_tip_money = builder.total_tip_money;
    this.total_service_charge_money = builder.total_service_charge_money;
    this.short_reference_id = builder.short_reference_id;
    this.ticket_name = builder.ticket_name;
    this.pricing_options = builder.pricing_options;
    this.discount_codes = Internal.immutableCopyOf("discount_codes", builder.discount_codes);
    this.rewards = Internal.immutableCopyOf("rewards", builder.rewards);
    this.vaulted_data = builder.vaulted_data;
    this.order_sdk_details = builder.order_sdk_details;
    this.order_client_details = builder.order_client_details;
    this.was_status = builder.was_status;
    this.ext_order_client_details = builder.ext_order_client_details;
  }

  /**
   * Inverse of the constructor: produces a builder that would rebuild an equal Order.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.location_id = location_id;
    builder.reference_id = reference_id;
    builder.creator_app_id = creator_app_id;
    builder.source = source;
    builder.customer_id = customer_id;
    builder.name = name;
    builder.merchant_id = merchant_id;
    // Collections are copied into mutable lists and maps. Editing the builder then never reaches
    // this message's immutable collections.
    builder.line_items = Internal.copyOf(line_items);
    builder.taxes = Internal.copyOf(taxes);
    builder.discounts = Internal.copyOf(discounts);
    builder.service_charges = Internal.copyOf(service_charges);
    builder.tips = Internal.copyOf(tips);
    builder.fulfillments = Internal.copyOf(fulfillments);
    builder.returns = Internal.copyOf(returns);
    builder.return_amounts = return_amounts;
    builder.net_amounts = net_amounts;
    builder.rounding_adjustment = rounding_adjustment;
    builder.tenders_finalized = tenders_finalized;
    builder.tenders = Internal.copyOf(tenders);
    builder.payment_groups = Internal.copyOf(payment_groups);
    builder.refunds = Internal.copyOf(refunds);
    builder.refund_groups = Internal.copyOf(refund_groups);
    builder.metadata = Internal.copyOf(metadata);
    builder.old_metadata_map = Internal.copyOf(old_metadata_map);
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.closed_at = closed_at;
    builder.state = state;
    builder.substatus = substatus;
    builder.version = version;
    builder.workflow = workflow;
    builder.workflow_version = workflow_version;
    builder.total_money = total_money;
    builder.total_tax_money = total_tax_money;
    builder.total_discount_money = total_discount_money;
    builder.total_tip_money = total_tip_money;
    builder.total_service_charge_money = total_service_charge_money;
    builder.short_reference_id = short_reference_id;
    builder.ticket_name = ticket_name;
    builder.pricing_options = pricing_options;
    builder.discount_codes = Internal.copyOf(discount_codes);
    builder.rewards = Internal.copyOf(rewards);
    builder.vaulted_data = vaulted_data;
    builder.order_sdk_details = order_sdk_details;
    builder.order_client_details = order_client_details;
    builder.was_status = was_status;
    builder.ext_order_client_details = ext_order_client_details;
    // Tags this class does not recognise are carried over. A message decoded, edited and
    // re-encoded therefore keeps fields it could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut also makes an order equal to itself without walking every field.
    if (o == this) return true;
    if (!(o instanceof Order)) return false;
    Order other = (Order) o;
    // Unknown fields take part in equality. Two orders matching on every declared field still
    // differ if their unrecognised tags differ. Collections use plain equals because the
    // constructor guarantees them non-null, while nullable fields go through the null-safe
    // Internal.equals.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(location_id, other.location_id)
        && Internal.equals(reference_id, other.reference_id)
        && Internal.equals(creator_app_id, other.creator_app_id)
        && Internal.equals(source, other.source)
        && Internal.equals(customer_id, other.customer_id)
        && Internal.equals(name, other.name)
        && Internal.equals(merchant_id, other.merchant_id)
        && line_items.equals(other.line_items)
        && taxes.equals(other.taxes)
        && discounts.equals(other.discounts)
        && service_charges.equals(other.service_charges)
        && tips.equals(other.tips)
        && fulfillments.equals(other.fulfillments)
        && returns.equals(other.returns)
        && Internal.equals(return_amounts, other.return_amounts)
        && Internal.equals(net_amounts, other.net_amounts)
        && Internal.equals(rounding_adjustment, other.rounding_adjustment)
        && Internal.equals(tenders_finalized, other.tenders_finalized)
        && tenders.equals(other.tenders)
        && payment_groups.equals(other.payment_groups)
        && refunds.equals(other.refunds)
        && refund_groups.equals(other.refund_groups)
        && metadata.equals(other.metadata)
        && old_metadata_map.equals(other.old_metadata_map)
        && Internal.equals(created_at, other.created_at)
        && Internal.equals(updated_at, other.updated_at)
        && Internal.equals(closed_at, other.closed_at)
        && Internal.equals(state, other.state)
        && Internal.equals(substatus, other.substatus)
        && Internal.equals(version, other.version)
        && Internal.equals(workflow, other.workflow)
        && Internal.equals(workflow_version, other.workflow_version)
        && Internal.equals(total_money, other.total_money)
        && Internal.equals(total_tax_money, other.total_tax_money)
        && Internal.equals(total_discount_money, other.total_discount_money)
        && Internal.equals(total_tip_money, other.total_tip_money)
        && Internal.equals(total_service_charge_money, other.total_service_charge_money)
        && Internal.equals(short_reference_id, other.short_reference_id)
        && Internal.equals(ticket_name, other.ticket_name)
        && Internal.equals(pricing_options, other.pricing_options)
        && discount_codes.equals(other.discount_codes)
        && rewards.equals(other.rewards)
        && Internal.equals(vaulted_data, other.vaulted_data)
        && Internal.equals(order_sdk_details, other.order_sdk_details)
        && Internal.equals(order_client_details, other.order_client_details)
        && Internal.equals(was_status, other.was_status)
        && Internal.equals(ext_order_client_details, other.ext_order_client_details);
  }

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

  public static final class Reward extends Message<Reward, Reward.Builder> {
    public static final ProtoAdapter<Reward> ADAPTER = new ProtoAdapter_Reward();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_REWARD_TIER_ID = "";

    public static final String DEFAULT_PRICING_RULE_ID = "";

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String reward_tier_id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String pricing_rule_id;

    public Reward(String id, String reward_tier_id, String pricing_rule_id) {
      // This constructor starts the message with no unknown fields.
      this(id, reward_tier_id, pricing_rule_id, ByteString.EMPTY);
    }

    public Reward(String id, String reward_tier_id, String pricing_rule_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.reward_tier_id = reward_tier_id;
      this.pricing_rule_id = pricing_rule_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.reward_tier_id = reward_tier_id;
      builder.pricing_rule_id = pricing_rule_id;
      // Unknown fields are copied as well, so a message rebuilt from this builder keeps them and
      // still equals the original.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reward)) return false;
      Reward o = (Reward) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unread bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(reward_tier_id, o.reward_tier_id)
          && Internal.equals(pricing_rule_id, o.pricing_rule_id);
    }

    @Override
    public int hashCode() {
      // The cached value lives in the inherited hashCode field, where 0 means not yet computed.
      // Caching holds only because every field is final and the unknown fields are an immutable
      // ByteString. A result that happens to be 0 is recomputed on every call, with the same
      // outcome.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (reward_tier_id != null ? reward_tier_id.hashCode() : 0);
        result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (reward_tier_id != null) builder.append(", reward_tier_id=").append(reward_tier_id);
      if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
      // Every appended field starts with ", ", so replacing the first two characters turns that
      // separator into the prefix. For example, id "a" gives ", id=a" and then "Reward{id=a}".
      // With all fields null the builder is empty, replace clamps the end to length 0, and the
      // result is "Reward{}".
      return builder.replace(0, 2, "Reward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reward, Builder> {
      public String id;

      public String reward_tier_id;

      public String pricing_rule_id;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder reward_tier_id(String reward_tier_id) {
        this.reward_tier_id = reward_tier_id;
        return this;
      }

      public Builder pricing_rule_id(String pricing_rule_id) {
        this.pricing_rule_id = pricing_rule_id;
        return this;
      }

      @Override
      public Reward build() {
        // Any field may be left null; build checks nothing and attaches whatever unknown fields
        // were added to the builder.
        return new Reward(id, reward_tier_id, pricing_rule_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Reward extends ProtoAdapter<Reward> {
      public ProtoAdapter_Reward() {
        // LENGTH_DELIMITED means a Reward nested in another message is written as a length prefix
        // followed by these encoded bytes.
        super(FieldEncoding.LENGTH_DELIMITED, Reward.class);
      }

      @Override
      public int encodedSize(Reward value) {
        // This must add up to exactly the bytes encode writes, field for field, plus the raw
        // unknown bytes. For example, id "abc" under tag 1 costs one key byte, one length byte and
        // three data bytes, 5 in all.
        return STRING.encodedSizeWithTag(1, value.id)
            + STRING.encodedSizeWithTag(2, value.reward_tier_id)
            + STRING.encodedSizeWithTag(3, value.pricing_rule_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Reward value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.id);
        STRING.encodeWithTag(writer, 2, value.reward_tier_id);
        STRING.encodeWithTag(writer, 3, value.pricing_rule_id);
        // Unknown fields are appended after the known ones as the raw bytes they were read as, so
        // fields this class does not model pass through unchanged.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Reward decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
        // earlier value through the builder setter, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(STRING.decode(reader)); break;
            case 2: builder.reward_tier_id(STRING.decode(reader)); break;
            case 3: builder.pricing_rule_id(STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must run after the loop has consumed every tag. It closes the message opened by
        // beginMessage with the same token and returns the bytes of every tag sent to
        // readUnknownField, so unrecognised fields survive a decode and re-encode.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Reward redact(Reward value) {
        Builder builder = value.newBuilder();
        // Redaction here only drops unknown fields; id, reward_tier_id and pricing_rule_id are
        // copied unchanged into the result.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class DiscountCode extends Message<DiscountCode, DiscountCode.Builder> {
    public static final ProtoAdapter<DiscountCode> ADAPTER = new ProtoAdapter_DiscountCode();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_PRICING_RULE_ID = "";

    /**
     * The constructors store quantity as given; a quantity left null stays null in the message
     * rather than taking this value.
     */
    public static final Integer DEFAULT_QUANTITY = 1;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String pricing_rule_id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer quantity;

    public DiscountCode(String id, String pricing_rule_id, Integer quantity) {
      this(id, pricing_rule_id, quantity, ByteString.EMPTY);
    }

    public DiscountCode(String id, String pricing_rule_id, Integer quantity, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.pricing_rule_id = pricing_rule_id;
      this.quantity = quantity;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.pricing_rule_id = pricing_rule_id;
      builder.quantity = quantity;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DiscountCode)) return false;
      DiscountCode o = (DiscountCode) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(pricing_rule_id, o.pricing_rule_id)
          && Internal.equals(quantity, o.quantity);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      return builder.replace(0, 2, "DiscountCode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DiscountCode, Builder> {
      public String id;

      public String pricing_rule_id;

      public Integer quantity;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder pricing_rule_id(String pricing_rule_id) {
        this.pricing_rule_id = pricing_rule_id;
        return this;
      }

      public Builder quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
      }

      @Override
      public DiscountCode build() {
        return new DiscountCode(id, pricing_rule_id, quantity, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DiscountCode extends ProtoAdapter<DiscountCode> {
      public ProtoAdapter_DiscountCode() {
        super(FieldEncoding.LENGTH_DELIMITED, DiscountCode.class);
      }

      @Override
      public int encodedSize(DiscountCode value) {
        return STRING.encodedSizeWithTag(1, value.id)
            + STRING.encodedSizeWithTag(2, value.pricing_rule_id)
            + INT32.encodedSizeWithTag(3, value.quantity)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DiscountCode value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.id);
        STRING.encodeWithTag(writer, 2, value.pricing_rule_id);
        INT32.encodeWithTag(writer, 3, value.quantity);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DiscountCode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(STRING.decode(reader)); break;
            case 2: builder.pricing_rule_id(STRING.decode(reader)); break;
            case 3: builder.quantity(INT32.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DiscountCode redact(DiscountCode value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PricingOptions extends Message<PricingOptions, PricingOptions.Builder> {
    public static final ProtoAdapter<PricingOptions> ADAPTER = new ProtoAdapter_PricingOptions();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_AUTO_APPLY_DISCOUNTS = false;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean auto_apply_discounts;

    public PricingOptions(Boolean auto_apply_discounts) {
      this(auto_apply_discounts, ByteString.EMPTY);
    }

    public PricingOptions(Boolean auto_apply_discounts, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.auto_apply_discounts = auto_apply_discounts;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.auto_apply_discounts = auto_apply_discounts;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingOptions)) return false;
      PricingOptions o = (PricingOptions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(auto_apply_discounts, o.auto_apply_discounts);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (auto_apply_discounts != null ? auto_apply_discounts.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (auto_apply_discounts != null) builder.append(", auto_apply_discounts=").append(auto_apply_discounts);
      return builder.replace(0, 2, "PricingOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingOptions, Builder> {
      public Boolean auto_apply_discounts;

      public Builder() {
      }

      public Builder auto_apply_discounts(Boolean auto_apply_discounts) {
        this.auto_apply_discounts = auto_apply_discounts;
        return this;
      }

      @Override
      public PricingOptions build() {
        return new PricingOptions(auto_apply_discounts, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PricingOptions extends ProtoAdapter<PricingOptions> {
      public ProtoAdapter_PricingOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingOptions.class);
      }

      @Override
      public int encodedSize(PricingOptions value) {
        // For example, auto_apply_discounts false under tag 1 costs one key byte and one value
        // byte, 2 in all.
        return BOOL.encodedSizeWithTag(1, value.auto_apply_discounts)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PricingOptions value) throws IOException {
        BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PricingOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.auto_apply_discounts(BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingOptions redact(PricingOptions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ReturnTip extends Message<ReturnTip, ReturnTip.Builder> {
    public static final ProtoAdapter<ReturnTip> ADAPTER = new ProtoAdapter_ReturnTip();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_TIP_UID = "";

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String uid;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String source_tip_uid;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY",
        tag = 4
    )
    public final Money applied_money;

    public ReturnTip(String uid, String source_tip_uid, Money applied_money) {
      this(uid, source_tip_uid, applied_money, ByteString.EMPTY);
    }

    public ReturnTip(String uid, String source_tip_uid, Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_tip_uid = source_tip_uid;
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_tip_uid = source_tip_uid;
      builder.applied_money = applied_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnTip)) return false;
      ReturnTip o = (ReturnTip) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_tip_uid, o.source_tip_uid)
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_tip_uid != null ? source_tip_uid.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_tip_uid != null) builder.append(", source_tip_uid=").append(source_tip_uid);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      return builder.replace(0, 2, "ReturnTip{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReturnTip, Builder> {
      public String uid;

      public String source_tip_uid;

      public Money applied_money;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_tip_uid(String source_tip_uid) {
        this.source_tip_uid = source_tip_uid;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public ReturnTip build() {
        return new ReturnTip(uid, source_tip_uid, applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReturnTip extends ProtoAdapter<ReturnTip> {
      public ProtoAdapter_ReturnTip() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnTip.class);
      }

      @Override
      public int encodedSize(ReturnTip value) {
        return STRING.encodedSizeWithTag(1, value.uid)
            + STRING.encodedSizeWithTag(2, value.source_tip_uid)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.applied_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnTip value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.uid);
        STRING.encodeWithTag(writer, 2, value.source_tip_uid);
        // applied_money is written as a nested message under tag 4. Its size in encodedSize comes
        // from the same Money adapter, so the two stay consistent.
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.applied_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnTip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag 4 replaces applied_money through the setter; the two Money values are not
        // merged.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(STRING.decode(reader)); break;
            case 2: builder.source_tip_uid(STRING.decode(reader)); break;
            // Tag 4 is used with no tag 3 here. A tag 3 field in the input is not read as a field
            // but kept among the unknown fields and written back out by encode.
            case 4: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnTip redact(ReturnTip value) {
        Builder builder = value.newBuilder();
        // The nested Money is redacted through its own adapter before unknown fields are dropped;
        // uid and source_tip_uid are kept as they are.
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ReturnDiscount extends Message<ReturnDiscount, ReturnDiscount.Builder> {
    public static final ProtoAdapter<ReturnDiscount> ADAPTER = new ProtoAdapter_ReturnDiscount();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are never substituted for absent fields; the constructor and decoder
     * leave unset fields as null.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_DISCOUNT_UID = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_NAME = "";

    /**
     * Both enum defaults are constants of LineItem.Discount, which this return discount shares
     * with line-item discounts.
     */
    public static final LineItem.Discount.Type DEFAULT_TYPE = LineItem.Discount.Type.UNKNOWN_DISCOUNT;

    /**
     * The percentage is carried as a string, not a number.
     */
    public static final String DEFAULT_PERCENTAGE = "";

    public static final LineItem.Discount.Scope DEFAULT_SCOPE = LineItem.Discount.Scope.OTHER_DISCOUNT_SCOPE;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_discount_uid;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount$Type#ADAPTER"
    )
    public final LineItem.Discount.Type type;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money amount_money;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money applied_money;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount$Scope#ADAPTER"
    )
    public final LineItem.Discount.Scope scope;

    /**
     * Starts with no unknown fields.
     */
    public ReturnDiscount(String uid, String source_discount_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Discount.Type type, String percentage,
        Money amount_money, Money applied_money, LineItem.Discount.Scope scope) {
      this(uid, source_discount_uid, catalog_object_id, catalog_object_version, name, type, percentage, amount_money, applied_money, scope, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null checks, so any field may be null.
     */
    public ReturnDiscount(String uid, String source_discount_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Discount.Type type, String percentage,
        Money amount_money, Money applied_money, LineItem.Discount.Scope scope, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_discount_uid = source_discount_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.type = type;
      this.percentage = percentage;
      this.amount_money = amount_money;
      this.applied_money = applied_money;
      this.scope = scope;
    }

    /**
     * Unknown fields are copied too, so a message rebuilt from this builder encodes them again.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_discount_uid = source_discount_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.type = type;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.applied_money = applied_money;
      builder.scope = scope;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnDiscount)) return false;
      ReturnDiscount o = (ReturnDiscount) other;
      // Two discounts with the same known fields but different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_discount_uid, o.source_discount_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(scope, o.scope);
    }

    @Override
    public int hashCode() {
      // The hash is cached in hashCode, with 0 meaning not yet computed, so a message whose hash
      // really is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        // Unknown fields take part in the hash just as they take part in equals, keeping the two
        // consistent.
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_discount_uid != null ? source_discount_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (scope != null ? scope.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_discount_uid != null) builder.append(", source_discount_uid=").append(source_discount_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (scope != null) builder.append(", scope=").append(scope);
      // Every part starts with ", " and the first two characters are swapped for the prefix; with
      // all fields null the buffer is empty and the result is "ReturnDiscount{}".
      return builder.replace(0, 2, "ReturnDiscount{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnDiscount extends ProtoAdapter<ReturnDiscount> {
      public ProtoAdapter_ReturnDiscount() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnDiscount.class);
      }

      /**
       * Must cover exactly the fields and tags that encode writes, plus the raw unknown bytes, or
       * length prefixes computed from it will be wrong.
       */
      @Override
      public int encodedSize(ReturnDiscount value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_discount_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
            + LineItem.Discount.Type.ADAPTER.encodedSizeWithTag(7, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.percentage)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(9, value.amount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.applied_money)
            + LineItem.Discount.Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnDiscount value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_discount_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
        LineItem.Discount.Type.ADAPTER.encodeWithTag(writer, 7, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.percentage);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 9, value.amount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.applied_money);
        LineItem.Discount.Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
        // Unknown fields are written last, after the known tags, as the raw bytes kept from
        // decoding.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnDiscount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect what readUnknownField kept.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_discount_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number this build does not know is kept as an unknown varint field under the
            // same tag, so it survives re-encoding; the type field itself stays null in that case.
            case 7: {
              try {
                builder.type(LineItem.Discount.Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 10: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            // Same handling as tag 7: an unrecognised scope number goes to the unknown fields and
            // scope stays null.
            case 12: {
              try {
                builder.scope(LineItem.Discount.Scope.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Tags with no case here, including the unused 3 and 11, are kept as unknown fields
            // rather than dropped.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy with both Money fields redacted through their own adapter and all unknown
       * fields removed, because this adapter cannot tell what those bytes hold.
       */
      @Override
      public ReturnDiscount redact(ReturnDiscount value) {
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ReturnDiscount, Builder> {
      public String uid;

      public String source_discount_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public LineItem.Discount.Type type;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public LineItem.Discount.Scope scope;

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_discount_uid(String source_discount_uid) {
        this.source_discount_uid = source_discount_uid;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(LineItem.Discount.Type type) {
        this.type = type;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      public Builder scope(LineItem.Discount.Scope scope) {
        this.scope = scope;
        return this;
      }

      /**
       * Performs no required-field checks; fields never set stay null in the built message.
       */
      @Override
      public ReturnDiscount build() {
        return new ReturnDiscount(uid, source_discount_uid, catalog_object_id, catalog_object_version, name, type, percentage, amount_money, applied_money, scope, super.buildUnknownFields());
      }
    }
  }

  /**
   * A tax being returned within an order.
   */
  public static final class ReturnTax extends Message<ReturnTax, ReturnTax.Builder> {
    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PERCENTAGE = "";

    public static final String DEFAULT_SOURCE_TAX_UID = "";

    public static final String DEFAULT_UID = "";

    /**
     * Left at 0L, so a serialized instance stays compatible only while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ReturnTax> ADAPTER = new ProtoAdapter_ReturnTax();

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final LineItem.Tax.Type DEFAULT_TYPE = LineItem.Tax.Type.ADDITIVE;

    public static final LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase DEFAULT_CALCULATION_PHASE = LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

    public static final LineItem.Tax.Scope DEFAULT_SCOPE = LineItem.Tax.Scope.OTHER_TAX_SCOPE;

    /**
     * The tax's UID.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    /**
     * The UID of the corresponding tax included in the original order.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String source_tax_uid;

    /**
     * The catalog object's ID.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String catalog_object_id;

    /**
     * The version of the catalog object that this tax references.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long catalog_object_version;

    /**
     * The tax's name.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String name;

    /**
     * The wire value is the enum's number, and a number missing from Type is diverted to unknown
     * fields during decode.
     */
    @WireField(adapter = "com.squareup.orders.model.Order$LineItem$Tax$Type#ADAPTER", tag = 7)
    public final LineItem.Tax.Type type;

    /**
     * The tax's percentage.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String percentage;

    /**
     * Like type, a calculation phase this build cannot name is kept as an unknown field rather
     * than failing the decode.
     */
    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$Tax$TaxCalculationPhaseScope$TaxCalculationPhase#ADAPTER",
        tag = 9
    )
    public final LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

    /**
     * The amount of money applied by this tax.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY", tag = 11)
    public final Money applied_money;

    /**
     * The tax scope.
     */
    @WireField(adapter = "com.squareup.orders.model.Order$LineItem$Tax$Scope#ADAPTER", tag = 12)
    public final LineItem.Tax.Scope scope;

    public ReturnTax(String uid, String source_tax_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Tax.Type type, String percentage,
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
        Money applied_money, LineItem.Tax.Scope scope) {
      // A tax built in code starts with no unknown fields.
      this(uid, source_tax_uid, catalog_object_id, catalog_object_version, name, type, percentage,
          calculation_phase, applied_money, scope, ByteString.EMPTY);
    }

    public ReturnTax(String uid, String source_tax_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Tax.Type type, String percentage,
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
        Money applied_money, LineItem.Tax.Scope scope, ByteString unknownFields) {
      // Absent fields stay null; the DEFAULT_ constants are not substituted here, so a reader has
      // to apply them itself.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_tax_uid = source_tax_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.type = type;
      this.percentage = percentage;
      this.calculation_phase = calculation_phase;
      this.applied_money = applied_money;
      this.scope = scope;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_tax_uid = source_tax_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.type = type;
      builder.percentage = percentage;
      builder.calculation_phase = calculation_phase;
      builder.applied_money = applied_money;
      builder.scope = scope;
      // Carrying the unknown fields into the builder lets a decode, modify, build round trip keep
      // fields this class does not model.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnTax)) return false;
      ReturnTax o = (ReturnTax) other;
      // Unknown fields take part in equality, so two taxes with the same known fields but
      // different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_tax_uid, o.source_tax_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(calculation_phase, o.calculation_phase)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(scope, o.scope);
    }

    @Override
    public int hashCode() {
      // The hash is cached in hashCode, and 0 means "not yet computed", so a message whose hash
      // really is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_tax_uid != null ? source_tax_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (scope != null ? scope.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_tax_uid != null) builder.append(", source_tax_uid=").append(source_tax_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (scope != null) builder.append(", scope=").append(scope);
      // Every appended field starts with ", ", and the first two characters are swapped for the
      // prefix, so uid "a" alone gives "ReturnTax{uid=a}". With no fields set, the empty builder
      // yields "ReturnTax{}".
      return builder.replace(0, 2, "ReturnTax{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnTax extends ProtoAdapter<ReturnTax> {
      public ProtoAdapter_ReturnTax() {
        // A ReturnTax nested in another message is written as a length-delimited field.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnTax.class);
      }

      @Override
      public int encodedSize(ReturnTax value) {
        // This sum must cover exactly the tags and adapters used in encode, or the length prefix
        // written for this message will not match its bytes. Null fields contribute 0.
        return STRING.encodedSizeWithTag(1, value.uid)
            + STRING.encodedSizeWithTag(2, value.source_tax_uid)
            + STRING.encodedSizeWithTag(4, value.catalog_object_id)
            + INT64.encodedSizeWithTag(5, value.catalog_object_version)
            + STRING.encodedSizeWithTag(6, value.name)
            + LineItem.Tax.Type.ADAPTER.encodedSizeWithTag(7, value.type)
            + STRING.encodedSizeWithTag(8, value.percentage)
            + LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodedSizeWithTag(9, value.calculation_phase)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(11, value.applied_money)
            + LineItem.Tax.Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnTax value) throws IOException {
        // Fields are written in ascending tag order, null fields write nothing, and the preserved
        // unknown bytes go last.
        STRING.encodeWithTag(writer, 1, value.uid);
        STRING.encodeWithTag(writer, 2, value.source_tax_uid);
        STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        INT64.encodeWithTag(writer, 5, value.catalog_object_version);
        STRING.encodeWithTag(writer, 6, value.name);
        LineItem.Tax.Type.ADAPTER.encodeWithTag(writer, 7, value.type);
        STRING.encodeWithTag(writer, 8, value.percentage);
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodeWithTag(writer, 9, value.calculation_phase);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 11, value.applied_money);
        LineItem.Tax.Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnTax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, each setter overwrites the builder field, so the
            // last occurrence wins, applied_money included.
            case 1: builder.uid(STRING.decode(reader)); break;
            case 2: builder.source_tax_uid(STRING.decode(reader)); break;
            case 4: builder.catalog_object_id(STRING.decode(reader)); break;
            case 5: builder.catalog_object_version(INT64.decode(reader)); break;
            case 6: builder.name(STRING.decode(reader)); break;
            case 7: {
              try {
                builder.type(LineItem.Tax.Type.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a varint unknown field under
                // the same tag instead of being dropped, so re-encoding the message still carries
                // it.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: builder.percentage(STRING.decode(reader)); break;
            case 9: {
              try {
                builder.calculation_phase(LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 11: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 12: {
              try {
                builder.scope(LineItem.Tax.Scope.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags 3 and 10, and any other unlisted tag, are skipped here; the reader buffers
              // them and endMessageAndGetUnknownFields returns them below.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must pair with the beginMessage token above, because it closes this message's
        // length-delimited section and hands back the buffered unknown fields.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnTax redact(ReturnTax value) {
        Builder builder = value.newBuilder();
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        // Unknown fields are dropped outright, since their content cannot be inspected for
        // redaction; only applied_money is redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Setters return this so calls can be chained, and the public fields may also be assigned
     * directly, as redact does.
     */
    public static final class Builder extends Message.Builder<ReturnTax, Builder> {
      public String uid;

      public String source_tax_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public LineItem.Tax.Type type;

      public String percentage;

      public LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

      public Money applied_money;

      public LineItem.Tax.Scope scope;

      /**
       * The tax's UID.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The UID of the corresponding tax included in the original order.
       */
      public Builder source_tax_uid(String source_tax_uid) {
        this.source_tax_uid = source_tax_uid;
        return this;
      }

      /**
       * The catalog object's ID.
       */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the catalog object that this tax references.
       */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The tax's name.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(LineItem.Tax.Type type) {
        this.type = type;
        return this;
      }

      /**
       * The tax's percentage.
       */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder calculation_phase(LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /**
       * The amount of money applied by this tax.
       */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /**
       * The tax scope.
       */
      public Builder scope(LineItem.Tax.Scope scope) {
        this.scope = scope;
        return this;
      }

      @Override
      public ReturnTax build() {
        // Fields that were never set are passed as null, and buildUnknownFields supplies whatever
        // was added through addUnknownField(s).
        return new ReturnTax(uid, source_tax_uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, applied_money, scope, super.buildUnknownFields());
      }
    }
  }

  /**
   * An immutable Wire message for a service charge on a return. Build it with Builder or decode it
   * with ADAPTER. Absent scalar and Money fields are null, and the repeated fields are never null,
   * only empty.
   */
  public static final class ReturnServiceCharge extends Message<ReturnServiceCharge, ReturnServiceCharge.Builder> {
    public static final ProtoAdapter<ReturnServiceCharge> ADAPTER = new ProtoAdapter_ReturnServiceCharge();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is applied by the constructor or the builder. A field that is
     * not set stays null, so readers must handle null and may fall back to these values.
     */
    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    /**
     * The default phase is the DO_NOT_USE constant, not a real phase.
     */
    public static final ServiceCharge.CalculationPhase DEFAULT_CALCULATION_PHASE = ServiceCharge.CalculationPhase.SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE;

    public static final Boolean DEFAULT_TAXABLE = false;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_SERVICE_CHARGE_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_PERCENTAGE = "";

    /**
     * The service charge unique ID scoped to a return.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The uid of the source service charge.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_service_charge_uid;

    /**
     * The name of the service charge.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The CatalogObject that this ServiceCharge refers to.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * The version of the catalog object matching `catalog_object_id`.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /**
     * The percentage of the ServiceCharge, as a string representation of
     * a decimal number.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * The amount of money applied to the return for this ServiceCharge.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money amount_money;

    /**
     * Amount in the line item that the service charge was applied to.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money applied_money;

    /**
     * The total service charged for the return.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_money;

    /**
     * Represents the total tax in the total service charged for the return.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_tax_money;

    /**
     * Represents the phase of this ServiceCharge
     * for calculating line items subtotals and return line item subtotals.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$ServiceCharge$CalculationPhase#ADAPTER"
    )
    public final ServiceCharge.CalculationPhase calculation_phase;

    /**
     * When true, the service charge is taxable.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean taxable;

    /**
     * Represents the set of taxes that were applied to this object.
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTax> return_taxes;

    /**
     * The list of references to line item taxes being applied to this ServiceCharge.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /**
     * Starts with no unknown fields.
     */
    public ReturnServiceCharge(String uid, String source_service_charge_uid, String name,
        String catalog_object_id, Long catalog_object_version, String percentage,
        Money amount_money, Money applied_money, Money total_money, Money total_tax_money,
        ServiceCharge.CalculationPhase calculation_phase, Boolean taxable,
        List<ReturnTax> return_taxes, List<LineItem.AppliedTax> applied_taxes) {
      this(uid, source_service_charge_uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, return_taxes, applied_taxes, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, so any of the scalar and Money fields may be null. The lists
     * must be non-null and contain no null elements.
     */
    public ReturnServiceCharge(String uid, String source_service_charge_uid, String name,
        String catalog_object_id, Long catalog_object_version, String percentage,
        Money amount_money, Money applied_money, Money total_money, Money total_tax_money,
        ServiceCharge.CalculationPhase calculation_phase, Boolean taxable,
        List<ReturnTax> return_taxes, List<LineItem.AppliedTax> applied_taxes, ByteString unknownFields) {
      // The shared ADAPTER is passed up so the base Message can encode and serialize through it.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_service_charge_uid = source_service_charge_uid;
      this.name = name;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.percentage = percentage;
      this.amount_money = amount_money;
      this.applied_money = applied_money;
      this.total_money = total_money;
      this.total_tax_money = total_tax_money;
      this.calculation_phase = calculation_phase;
      this.taxable = taxable;
      // The message must not change after construction, because hashCode is cached. A null element
      // in either list is rejected here, including one placed through the builder's public list
      // fields.
      this.return_taxes = Internal.immutableCopyOf("return_taxes", return_taxes);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", applied_taxes);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_service_charge_uid = source_service_charge_uid;
      builder.name = name;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.applied_money = applied_money;
      builder.total_money = total_money;
      builder.total_tax_money = total_tax_money;
      builder.calculation_phase = calculation_phase;
      builder.taxable = taxable;
      // The builder gets mutable copies, so editing them does not reach this message's immutable
      // lists.
      builder.return_taxes = Internal.copyOf(return_taxes);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      // Unknown fields carry over, so a message rebuilt from newBuilder() still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnServiceCharge)) return false;
      ReturnServiceCharge o = (ReturnServiceCharge) other;
      // Unknown fields take part, so two messages with equal known fields but different unknown
      // fields are not equal. hashCode includes them too, to stay consistent.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_service_charge_uid, o.source_service_charge_uid)
          && Internal.equals(name, o.name)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(calculation_phase, o.calculation_phase)
          && Internal.equals(taxable, o.taxable)
          && return_taxes.equals(o.return_taxes)
          && applied_taxes.equals(o.applied_taxes);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Zero means "not yet computed". The fields are final and the lists are immutable, so
      // caching is sound. A message whose hash really is 0 is just recomputed on each call.
      if (result == 0) {
        result = unknownFields().hashCode();
        // The fold order must stay the same across the fields. Null fields count as 0, so null and
        // a value that hashes to 0 collide, which is allowed.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_service_charge_uid != null ? source_service_charge_uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
        result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
        result = result * 37 + return_taxes.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // A field appears only when it is non-null, and a list only when it is non-empty.
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_service_charge_uid != null) builder.append(", source_service_charge_uid=").append(source_service_charge_uid);
      if (name != null) builder.append(", name=").append(name);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
      if (taxable != null) builder.append(", taxable=").append(taxable);
      if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      // Every part starts with ", "; replace drops the first two characters. If every field is
      // null and both lists are empty, the buffer is empty and the result is
      // "ReturnServiceCharge{}".
      return builder.replace(0, 2, "ReturnServiceCharge{").append('}').toString();
    }

    /**
     * Encodes as a length-delimited field when nested inside another message.
     */
    private static final class ProtoAdapter_ReturnServiceCharge extends ProtoAdapter<ReturnServiceCharge> {
      public ProtoAdapter_ReturnServiceCharge() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnServiceCharge.class);
      }

      @Override
      public int encodedSize(ReturnServiceCharge value) {
        // This must count the same tags that encode writes, unknown fields included. Null fields
        // and empty lists add 0 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_service_charge_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.percentage)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(8, value.amount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(9, value.applied_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.total_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(11, value.total_tax_money)
            + ServiceCharge.CalculationPhase.ADAPTER.encodedSizeWithTag(12, value.calculation_phase)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.taxable)
            + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(14, value.return_taxes)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(15, value.applied_taxes)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnServiceCharge value) throws IOException {
        // Fields go out in tag order, and null fields write nothing. Unknown fields are appended
        // last, as raw bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_service_charge_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.percentage);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 8, value.amount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 9, value.applied_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.total_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 11, value.total_tax_money);
        ServiceCharge.CalculationPhase.ADAPTER.encodeWithTag(writer, 12, value.calculation_phase);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.taxable);
        ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.return_taxes);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.applied_taxes);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnServiceCharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message and gather its unknown fields.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_service_charge_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 7: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 9: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 10: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 11: builder.total_tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            // An enum number this build does not know raises EnumConstantNotFoundException; it is
            // kept as a VARINT unknown field so re-encoding still carries it, and
            // calculation_phase stays null.
            case 12: {
              try {
                builder.calculation_phase(ServiceCharge.CalculationPhase.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 13: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
            // Each occurrence of tag 14 adds one element, so repeated entries keep their wire
            // order and duplicates are kept.
            case 14: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
            case 15: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            // Tag 3 and any other tag without a case are read here and kept with the unknown
            // fields, so they survive a decode and encode round trip.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnServiceCharge redact(ReturnServiceCharge value) {
        // Only the Money fields and the nested list elements go through their own adapters'
        // redact. The strings, the version, the phase and the taxable flag are kept unchanged.
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
        if (builder.total_tax_money != null) builder.total_tax_money = ShadowWire4Adapter.MONEY.redact(builder.total_tax_money);
        Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        // Unknown fields cannot be checked for sensitive data, so a redacted copy drops them all.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * A mutable builder with public fields. Setting a field directly skips the null-element checks
     * of the list setters, so those problems only show up in build(). The lists start empty, not
     * null.
     */
    public static final class Builder extends Message.Builder<ReturnServiceCharge, Builder> {
      public String uid;

      public String source_service_charge_uid;

      public String name;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public Money total_money;

      public Money total_tax_money;

      public ServiceCharge.CalculationPhase calculation_phase;

      public Boolean taxable;

      /**
       * Decode appends to this list directly, so it must start as a mutable list.
       */
      public List<ReturnTax> return_taxes = Internal.newMutableList();

      public List<LineItem.AppliedTax> applied_taxes = Internal.newMutableList();

      /**
       * The service charge unique ID scoped to a return.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The uid of the source service charge.
       */
      public Builder source_service_charge_uid(String source_service_charge_uid) {
        this.source_service_charge_uid = source_service_charge_uid;
        return this;
      }

      /**
       * The name of the service charge.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The CatalogObject that this ServiceCharge refers to.
       */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the catalog object matching `catalog_object_id`.
       */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The percentage of the ServiceCharge, as a string representation of
       * a decimal number.
       */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      /**
       * The amount of money applied to the return for this ServiceCharge.
       */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      /**
       * Amount in the line item that the service charge was applied to.
       */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /**
       * The total service charged for the return.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /**
       * Represents the total tax in the total service charged for the return.
       */
      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /**
       * Represents the phase of this ServiceCharge
       * for calculating line items subtotals and return line item subtotals.
       */
      public Builder calculation_phase(ServiceCharge.CalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /**
       * When true, the service charge is taxable.
       */
      public Builder taxable(Boolean taxable) {
        this.taxable = taxable;
        return this;
      }

      /**
       * Represents the set of taxes that were applied to this object.
       */
      public Builder return_taxes(List<ReturnTax> return_taxes) {
        // A null element fails here, at the call, not later at build().
        Internal.checkElementsNotNull(return_taxes);
        // The caller's list is stored as is, not copied. Later changes to it show up in this
        // builder until build() copies it.
        this.return_taxes = return_taxes;
        return this;
      }

      /**
       * The list of references to line item taxes being applied to this ServiceCharge.
       */
      public Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      @Override
      public ReturnServiceCharge build() {
        // The lists are copied here, so the builder can go on being used after build() without
        // changing the message.
        return new ReturnServiceCharge(uid, source_service_charge_uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, return_taxes, applied_taxes, super.buildUnknownFields());
      }
    }
  }

  /**
   * An immutable protobuf message. Every field is optional and null when absent.
   */
  public static final class ReturnLineItemModifier extends Message<ReturnLineItemModifier, ReturnLineItemModifier.Builder> {
    public static final ProtoAdapter<ReturnLineItemModifier> ADAPTER = new ProtoAdapter_ReturnLineItemModifier();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never filled in by build(). A field that is not set stays null and is
     * left out when encoding.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_MODIFIER_UID = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_NAME = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_modifier_uid;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money base_price_money;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_price_money;

    public ReturnLineItemModifier(String uid, String source_modifier_uid, String catalog_object_id, Long catalog_object_version, String name, Money base_price_money, Money total_price_money) {
      // For messages built by hand, with no unknown fields.
      this(uid, source_modifier_uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, ByteString.EMPTY);
    }

    public ReturnLineItemModifier(String uid, String source_modifier_uid, String catalog_object_id, Long catalog_object_version, String name, Money base_price_money, Money total_price_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_modifier_uid = source_modifier_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.base_price_money = base_price_money;
      this.total_price_money = total_price_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_modifier_uid = source_modifier_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.base_price_money = base_price_money;
      builder.total_price_money = total_price_money;
      // Carrying the unknown fields over means newBuilder().build() keeps every unrecognised byte,
      // so the result stays equal to this message.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItemModifier)) return false;
      ReturnLineItemModifier o = (ReturnLineItemModifier) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised bytes are not equal. hashCode folds them in for the same reason.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_modifier_uid, o.source_modifier_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(total_price_money, o.total_price_money);
    }

    @Override
    public int hashCode() {
      // The hash is computed once and kept in the inherited hashCode field. A value of 0 means it
      // has not been computed yet, so a message whose real hash is 0 is simply recomputed on every
      // call. Caching is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 + h, with null counting as 0. For example, a start of
        // 5 and a uid hashing to 2 gives 5 * 37 + 2 = 187. Int overflow just wraps, which is
        // harmless for a hash.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_modifier_uid != null ? source_modifier_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (total_price_money != null ? total_price_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_modifier_uid != null) builder.append(", source_modifier_uid=").append(source_modifier_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (total_price_money != null) builder.append(", total_price_money=").append(total_price_money);
      // Every appended part starts with ", ", so replacing the first two characters swaps that
      // leading separator for the type name. For example, uid=a alone builds ", uid=a", which
      // becomes "ReturnLineItemModifier{uid=a}". With no field set the buffer is empty, replace
      // clamps its end, and the result is "ReturnLineItemModifier{}".
      return builder.replace(0, 2, "ReturnLineItemModifier{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnLineItemModifier extends ProtoAdapter<ReturnLineItemModifier> {
      public ProtoAdapter_ReturnLineItemModifier() {
        // LENGTH_DELIMITED because this message is written as an embedded, length-prefixed block,
        // which is why encodedSize has to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnLineItemModifier.class);
      }

      @Override
      public int encodedSize(ReturnLineItemModifier value) {
        // This must add up exactly what encode writes, with the same tags and adapters. A field
        // added to one method and not the other gives a length prefix that disagrees with the
        // bytes that follow it. A null field counts as nothing here and is skipped by encode.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_modifier_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(6, value.base_price_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(7, value.total_price_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItemModifier value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_modifier_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 6, value.base_price_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 7, value.total_price_money);
        // Unknown fields are written back verbatim after the known ones, so a message that is
        // decoded and re-encoded keeps them.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItemModifier decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below.
        // It marks where this nested message ends inside the outer stream.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, not at the end of the whole input. If a
        // tag repeats, the setter overwrites the earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_modifier_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // catalog_object_version travels as a protobuf int64 varint. A negative version is
            // legal but takes ten bytes.
            case 4: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 7: builder.total_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: {
              // Unrecognised tags are kept, not dropped, which lets them come back out of
              // endMessageAndGetUnknownFields and be re-encoded unchanged.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnLineItemModifier redact(ReturnLineItemModifier value) {
        // Only the two Money fields go through their own redaction. The ids and the name are kept
        // as they are. Unknown fields are cleared, since nothing here can tell what they hold.
        Builder builder = value.newBuilder();
        if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
        if (builder.total_price_money != null) builder.total_price_money = ShadowWire4Adapter.MONEY.redact(builder.total_price_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The builder is mutable and does no checks. Its public fields and setters accept null or any
     * value, and each setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<ReturnLineItemModifier, Builder> {
      public String uid;

      public String source_modifier_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public Money base_price_money;

      public Money total_price_money;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_modifier_uid(String source_modifier_uid) {
        this.source_modifier_uid = source_modifier_uid;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder total_price_money(Money total_price_money) {
        this.total_price_money = total_price_money;
        return this;
      }

      @Override
      public ReturnLineItemModifier build() {
        // Unknown fields gathered through addUnknownFields, whether from decode or newBuilder,
        // pass into the message here.
        return new ReturnLineItemModifier(uid, source_modifier_uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * An immutable protobuf message. Its scalar and Money fields are null when absent, while its
   * repeated fields are always non-null lists.
   */
  public static final class ReturnLineItem extends Message<ReturnLineItem, ReturnLineItem.Builder> {
    public static final ProtoAdapter<ReturnLineItem> ADAPTER = new ProtoAdapter_ReturnLineItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_LINE_ITEM_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATALOG_CATEGORY_ID = "";

    /**
     * This is the only default here that is not empty or zero. Like the others, build() does not
     * copy it into item_type.
     */
    public static final LineItem.ItemType DEFAULT_ITEM_TYPE = LineItem.ItemType.ITEM;

    public static final String DEFAULT_SKU = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_line_item_uid;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Tag 27 sits between tags 5 and 6 here. Only the tag number matters on the wire, so moving
     * the declaration changes nothing, but changing the number does.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
    )
    public final Order.QuantityUnit quantity_unit;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final LineItem.ItemType item_type;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    /**
     * The returned line item modifiers.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$ReturnLineItemModifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnLineItemModifier> return_modifiers;

    /**
     * Returned taxes modifying the returned line item.
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTax> return_taxes;

    /**
     * Returned discounts modifying the returned line item.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnDiscount> return_discounts;

    /**
     * Applied taxes to the returned item.
     */
    @WireField(
        tag = 19,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /**
     * Applied discounts to the returned item.
     */
    @WireField(
        tag = 20,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedDiscount> applied_discounts;

    @WireField(
        tag = 21,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money base_price_money;

    @WireField(
        tag = 22,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money variation_total_price_money;

    @WireField(
        tag = 23,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money gross_return_money;

    @WireField(
        tag = 24,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_tax_money;

    @WireField(
        tag = 25,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_discount_money;

    @WireField(
        tag = 26,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_money;

    /**
     * Only the builder creates messages through this constructor. Its scalar and Money fields are
     * taken as they are.
     */
    public ReturnLineItem(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = builder.uid;
      this.source_line_item_uid = builder.source_line_item_uid;
      this.name = builder.name;
      this.quantity = builder.quantity;
      this.quantity_unit = builder.quantity_unit;
      this.note = builder.note;
      this.catalog_object_id = builder.catalog_object_id;
      this.catalog_object_version = builder.catalog_object_version;
      this.variation_name = builder.variation_name;
      this.catalog_item_id = builder.catalog_item_id;
      this.catalog_category_id = builder.catalog_category_id;
      this.item_type = builder.item_type;
      this.sku = builder.sku;
      this.category_name = builder.category_name;
      // equals and newBuilder use these lists without null checks, so every built message must
      // have all five set here.
      this.return_modifiers = Internal.immutableCopyOf("return_modifiers", builder.return_modifiers);
      this.return_taxes = Internal.immutableCopyOf("return_taxes", builder.return_taxes);
      this.return_discounts = Internal.immutableCopyOf("return_discounts", builder.return_discounts);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", builder.applied_taxes);
      this.applied_discounts = Internal.immutableCopyOf("applied_discounts", builder.applied_discounts);
      this.base_price_money = builder.base_price_money;
      this.variation_total_price_money = builder.variation_total_price_money;
      this.gross_return_money = builder.gross_return_money;
      this.total_tax_money = builder.total_tax_money;
      this.total_discount_money = builder.total_discount_money;
      this.total_money = builder.total_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_line_item_uid = source_line_item_uid;
      builder.name = name;
      builder.quantity = quantity;
      builder.quantity_unit = quantity_unit;
      builder.note = note;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.variation_name = variation_name;
      builder.catalog_item_id = catalog_item_id;
      builder.catalog_category_id = catalog_category_id;
      builder.item_type = item_type;
      builder.sku = sku;
      builder.category_name = category_name;
      builder.return_modifiers = Internal.copyOf(return_modifiers);
      builder.return_taxes = Internal.copyOf(return_taxes);
      builder.return_discounts = Internal.copyOf(return_discounts);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.applied_discounts = Internal.copyOf(applied_discounts);
      builder.base_price_money = base_price_money;
      builder.variation_total_price_money = variation_total_price_money;
      builder.gross_return_money = gross_return_money;
      builder.total_tax_money = total_tax_money;
      builder.total_discount_money = total_discount_money;
      builder.total_money = total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItem)) return false;
      ReturnLineItem o = (ReturnLineItem) other;
      // The repeated fields are compared by calling their own equals with no null check, so they
      // must never be null. The constructor always sets them through Internal.immutableCopyOf.
      // List equality is order-sensitive, so the same elements in a different order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_line_item_uid, o.source_line_item_uid)
          && Internal.equals(name, o.name)
          && Internal.equals(quantity, o.quantity)
          && Internal.equals(quantity_unit, o.quantity_unit)
          && Internal.equals(note, o.note)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(catalog_item_id, o.catalog_item_id)
          && Internal.equals(catalog_category_id, o.catalog_category_id)
          && Internal.equals(item_type, o.item_type)
          && Internal.equals(sku, o.sku)
          && Internal.equals(category_name, o.category_name)
          && return_modifiers.equals(o.return_modifiers)
          && return_taxes.equals(o.return_taxes)
          && return_discounts.equals(o.return_discounts)
          && applied_taxes.equals(o.applied_taxes)
          && applied_discounts.equals(o.applied_discounts)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(variation_total_price_money, o.variation_total_price_money)
          && Internal.equals(gross_return_money, o.gross_return_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(total_discount_money, o.total_discount_money)
          && Internal.equals(total_money, o.total_money);
    }

    @Override
    public int hashCode() {
      // Cached in the inherited hashCode field; 0 means not computed yet.
      int result = hashCode;
      // A hash that happens to come out as 0 is recomputed on every call. This costs time but
      // never gives a wrong answer, because the fields are final.
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field is folded in with factor 37, in declaration order. A null field adds 0, so
        // null and unset hash alike. This must stay consistent with equals.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_line_item_uid != null ? source_line_item_uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        result = result * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        result = result * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        result = result * 37 + (catalog_category_id != null ? catalog_category_id.hashCode() : 0);
        result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
        result = result * 37 + (sku != null ? sku.hashCode() : 0);
        result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
        // The lists are hashed without a null check. This relies on them never being null; decode
        // and the builder start them as lists.
        result = result * 37 + return_modifiers.hashCode();
        result = result * 37 + return_taxes.hashCode();
        result = result * 37 + return_discounts.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + applied_discounts.hashCode();
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (variation_total_price_money != null ? variation_total_price_money.hashCode() : 0);
        result = result * 37 + (gross_return_money != null ? gross_return_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_line_item_uid != null) builder.append(", source_line_item_uid=").append(source_line_item_uid);
      if (name != null) builder.append(", name=").append(name);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      if (quantity_unit != null) builder.append(", quantity_unit=").append(quantity_unit);
      if (note != null) builder.append(", note=").append(note);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (variation_name != null) builder.append(", variation_name=").append(variation_name);
      if (catalog_item_id != null) builder.append(", catalog_item_id=").append(catalog_item_id);
      if (catalog_category_id != null) builder.append(", catalog_category_id=").append(catalog_category_id);
      if (item_type != null) builder.append(", item_type=").append(item_type);
      if (sku != null) builder.append(", sku=").append(sku);
      if (category_name != null) builder.append(", category_name=").append(category_name);
      // An empty list is left out, the same way a null singular field is.
      if (!return_modifiers.isEmpty()) builder.append(", return_modifiers=").append(return_modifiers);
      if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
      if (!return_discounts.isEmpty()) builder.append(", return_discounts=").append(return_discounts);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      if (!applied_discounts.isEmpty()) builder.append(", applied_discounts=").append(applied_discounts);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (variation_total_price_money != null) builder.append(", variation_total_price_money=").append(variation_total_price_money);
      if (gross_return_money != null) builder.append(", gross_return_money=").append(gross_return_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (total_discount_money != null) builder.append(", total_discount_money=").append(total_discount_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      // Every field appends a leading ", ", and the first two characters are then swapped for the
      // type name. With uid "u1" and sku "s", ", uid=u1, sku=s" becomes "ReturnLineItem{uid=u1,
      // sku=s}". With no fields set, the builder is empty, replace clamps its end to 0, and the
      // result is "ReturnLineItem{}".
      return builder.replace(0, 2, "ReturnLineItem{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnLineItem extends ProtoAdapter<ReturnLineItem> {
      public ProtoAdapter_ReturnLineItem() {
        // LENGTH_DELIMITED because this message is always embedded as a length-prefixed field
        // inside its parent.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnLineItem.class);
      }

      @Override
      public int encodedSize(ReturnLineItem value) {
        // This sum must agree byte for byte with what encode writes, including the unknown fields.
        // An enclosing message uses it as this message's length prefix. A null singular field adds
        // 0. For example, uid "abc" adds 5: one tag byte, one length byte and three bytes of text.
        // Tag 27 needs a two-byte key, because 27 * 8 + 2 = 218 is above 127.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_line_item_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.quantity)
            + QuantityUnit.ADAPTER.encodedSizeWithTag(27, value.quantity_unit)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(8, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.catalog_item_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.catalog_category_id)
            + LineItem.ItemType.ADAPTER.encodedSizeWithTag(12, value.item_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.sku)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.category_name)
            + ReturnLineItemModifier.ADAPTER.asRepeated().encodedSizeWithTag(16, value.return_modifiers)
            + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(17, value.return_taxes)
            + ReturnDiscount.ADAPTER.asRepeated().encodedSizeWithTag(18, value.return_discounts)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(19, value.applied_taxes)
            + LineItem.AppliedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(20, value.applied_discounts)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(21, value.base_price_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(22, value.variation_total_price_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(23, value.gross_return_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(24, value.total_tax_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(25, value.total_discount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(26, value.total_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItem value) throws IOException {
        // Fields are written in declaration order, not tag order, so tag 27 comes between 5 and 6.
        // Decoders accept any order. Tag numbers, however, are the wire contract and must never be
        // renumbered or reused. Tags 3 and 15 do not appear in this message.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_line_item_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 27, value.quantity_unit);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.catalog_category_id);
        LineItem.ItemType.ADAPTER.encodeWithTag(writer, 12, value.item_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sku);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.category_name);
        ReturnLineItemModifier.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.return_modifiers);
        ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.return_taxes);
        ReturnDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.return_discounts);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.applied_taxes);
        LineItem.AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.applied_discounts);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 21, value.base_price_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 22, value.variation_total_price_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 23, value.gross_return_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 24, value.total_tax_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 25, value.total_discount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 26, value.total_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItem decode(ProtoReader reader) throws IOException {
        ReturnLineItem.Builder builder = new ReturnLineItem.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // For singular fields, a tag that appears more than once overwrites the earlier value,
            // so the last occurrence wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 27: builder.quantity_unit(QuantityUnit.ADAPTER.decode(reader)); break;
            case 6: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.catalog_category_id(ProtoAdapter.STRING.decode(reader)); break;
            // An item_type number that this build's enum doesn't know is not dropped. It is stored
            // as a VARINT unknown field under tag 12, so re-encoding the message still carries the
            // original value even though item_type reads as null.
            case 12: {
              try {
                builder.item_type(LineItem.ItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 13: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
            // Repeated fields append one element per occurrence, in wire order, and keep
            // duplicates.
            case 16: builder.return_modifiers.add(ReturnLineItemModifier.ADAPTER.decode(reader)); break;
            case 17: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
            case 18: builder.return_discounts.add(ReturnDiscount.ADAPTER.decode(reader)); break;
            case 19: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            case 20: builder.applied_discounts.add(LineItem.AppliedDiscount.ADAPTER.decode(reader)); break;
            case 21: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 22: builder.variation_total_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 23: builder.gross_return_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 24: builder.total_tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 25: builder.total_discount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 26: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            // Unknown tags must still be consumed here. Otherwise the reader would lose its
            // position and misread every later field.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Unknown tags skipped by the default branch are collected between beginMessage and this
        // call, then attached to the result. Both calls must use the same token, or fields from a
        // nested message could be mixed in.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnLineItem redact(ReturnLineItem value) {
        ReturnLineItem.Builder builder = value.newBuilder();
        // Redaction replaces only the nested message fields with their redacted forms. String,
        // number and enum fields are kept as they are here. Each list is redacted in place inside
        // the builder's copy, not in the original value.
        if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
        Internal.redactElements(builder.return_modifiers, ReturnLineItemModifier.ADAPTER);
        Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
        Internal.redactElements(builder.return_discounts, ReturnDiscount.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        Internal.redactElements(builder.applied_discounts, LineItem.AppliedDiscount.ADAPTER);
        if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
        if (builder.variation_total_price_money != null) builder.variation_total_price_money = ShadowWire4Adapter.MONEY.redact(builder.variation_total_price_money);
        if (builder.gross_return_money != null) builder.gross_return_money = ShadowWire4Adapter.MONEY.redact(builder.gross_return_money);
        if (builder.total_tax_money != null) builder.total_tax_money = ShadowWire4Adapter.MONEY.redact(builder.total_tax_money);
        if (builder.total_discount_money != null) builder.total_discount_money = ShadowWire4Adapter.MONEY.redact(builder.total_discount_money);
        if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
        // Unknown fields are dropped because their contents can't be inspected. Any of them might
        // hold data that redaction would otherwise remove.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ReturnLineItem, ReturnLineItem.Builder> {
      public String uid;

      public String source_line_item_uid;

      public String name;

      public String quantity;

      public QuantityUnit quantity_unit;

      public String note;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String variation_name;

      public String catalog_item_id;

      public String catalog_category_id;

      public LineItem.ItemType item_type;

      public String sku;

      public String category_name;

      /**
       * Repeated fields start as empty mutable lists, so a builder with nothing set still has
       * non-null lists.
       */
      public List<ReturnLineItemModifier> return_modifiers = Internal.newMutableList();

      public List<ReturnTax> return_taxes = Internal.newMutableList();

      public List<ReturnDiscount> return_discounts = Internal.newMutableList();

      public List<LineItem.AppliedTax> applied_taxes = Internal.newMutableList();

      public List<LineItem.AppliedDiscount> applied_discounts = Internal.newMutableList();

      public Money base_price_money;

      public Money variation_total_price_money;

      public Money gross_return_money;

      public Money total_tax_money;

      public Money total_discount_money;

      public Money total_money;

      public Builder() {
      }

      /**
       * The line item's unique ID.
       */
      public ReturnLineItem.Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The line item UID of the original sale order.
       */
      public ReturnLineItem.Builder source_line_item_uid(String source_line_item_uid) {
        this.source_line_item_uid = source_line_item_uid;
        return this;
      }

      /**
       * The name of the returned item.
       */
      public ReturnLineItem.Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The quantity returned.
       */
      public ReturnLineItem.Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      public ReturnLineItem.Builder quantity_unit(QuantityUnit quantity_unit) {
        this.quantity_unit = quantity_unit;
        return this;
      }

      /**
       * Note detailing the return or item returned.
       */
      public ReturnLineItem.Builder note(String note) {
        this.note = note;
        return this;
      }

      /**
       * The ID of the CatalogObject representing this item.
       */
      public ReturnLineItem.Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the CatalogObject that this line item represents.
       */
      public ReturnLineItem.Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The name of the variation of the catalog item returned.
       */
      public ReturnLineItem.Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      /**
       * The ID of the CatalogItem that this line item represents.
       */
      public ReturnLineItem.Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      /**
       * The ID of the CatalogCategory that the returned item belongs to.
       */
      public ReturnLineItem.Builder catalog_category_id(String catalog_category_id) {
        this.catalog_category_id = catalog_category_id;
        return this;
      }

      /**
       * The type of the returned line item itself.
       */
      public ReturnLineItem.Builder item_type(LineItem.ItemType item_type) {
        this.item_type = item_type;
        return this;
      }

      /**
       * The SKU number of the returned item.
       */
      public ReturnLineItem.Builder sku(String sku) {
        this.sku = sku;
        return this;
      }

      /**
       * The name of the category the returned item belongs to.
       */
      public ReturnLineItem.Builder category_name(String category_name) {
        this.category_name = category_name;
        return this;
      }

      /**
       * The returned line item modifiers.
       */
      public ReturnLineItem.Builder return_modifiers(List<ReturnLineItemModifier> return_modifiers) {
        // Null elements are rejected. The caller's list is stored as is rather than copied at this
        // point.
        Internal.checkElementsNotNull(return_modifiers);
        this.return_modifiers = return_modifiers;
        return this;
      }

      /**
       * Returned taxes modifying the returned line item.
       */
      public ReturnLineItem.Builder return_taxes(List<ReturnTax> return_taxes) {
        Internal.checkElementsNotNull(return_taxes);
        this.return_taxes = return_taxes;
        return this;
      }

      /**
       * Returned discounts modifying the returned line item.
       */
      public ReturnLineItem.Builder return_discounts(List<ReturnDiscount> return_discounts) {
        Internal.checkElementsNotNull(return_discounts);
        this.return_discounts = return_discounts;
        return this;
      }

      /**
       * Applied taxes to the returned item.
       */
      public ReturnLineItem.Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      /**
       * Applied discounts to the returned item.
       */
      public ReturnLineItem.Builder applied_discounts(
          List<LineItem.AppliedDiscount> applied_discounts) {
        Internal.checkElementsNotNull(applied_discounts);
        this.applied_discounts = applied_discounts;
        return this;
      }

      /**
       * The base price money of the returned item.
       */
      public ReturnLineItem.Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      /**
       * The variation total price of the returned item.
       */
      public ReturnLineItem.Builder variation_total_price_money(
          Money variation_total_price_money) {
        this.variation_total_price_money = variation_total_price_money;
        return this;
      }

      /**
       * The gross return money of the returned item.
       */
      public ReturnLineItem.Builder gross_return_money(Money gross_return_money) {
        this.gross_return_money = gross_return_money;
        return this;
      }

      /**
       * The total tax money of the returned item.
       */
      public ReturnLineItem.Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /**
       * The total discount money of the returned item.
       */
      public ReturnLineItem.Builder total_discount_money(Money total_discount_money) {
        this.total_discount_money = total_discount_money;
        return this;
      }

      /**
       * The total money returned for the line item.
       */
      public ReturnLineItem.Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      @Override
      public ReturnLineItem build() {
        // The builder's current state and any unknown fields collected so far go into the new
        // item.
        return new ReturnLineItem(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * A group of refunds with its own uid and state, listing refund IDs by string. Instances are
   * immutable, and changes go through newBuilder().
   */
  public static final class RefundGroup extends Message<RefundGroup, RefundGroup.Builder> {
    public static final ProtoAdapter<RefundGroup> ADAPTER = new ProtoAdapter_RefundGroup();

    /**
     * A fixed serial version keeps the serialized form stable only while the fields stay the same.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * The proto default for this enum is its zero value, DO_NOT_USE.
     */
    public static final State DEFAULT_STATE = State.DO_NOT_USE;

    /**
     * The refund group's unique ID.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$RefundGroup$State#ADAPTER"
    )
    public final State state;

    /**
     * List of IDs of refunds associated with this group.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> refund_ids;

    public RefundGroup(String uid, State state, List<String> refund_ids) {
      // A group built this way carries no unknown fields.
      this(uid, state, refund_ids, ByteString.EMPTY);
    }

    public RefundGroup(String uid, State state, List<String> refund_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      // refund_ids is held as an immutable copy, so later changes to the builder's or caller's
      // list do not reach this message. "refund_ids" is the name used if the copy is rejected.
      this.refund_ids = Internal.immutableCopyOf("refund_ids", refund_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      // The builder gets its own mutable copy, so adding to builder.refund_ids never changes this
      // immutable message.
      builder.refund_ids = Internal.copyOf(refund_ids);
      // Unknown fields are carried over, so newBuilder().build() keeps bytes this build could not
      // interpret.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      // Comparing a group with itself returns at once without checking fields.
      if (other == this) return true;
      if (!(other instanceof RefundGroup)) return false;
      RefundGroup o = (RefundGroup) other;
      // Unknown fields take part in equality. Two groups with the same uid, state and refund_ids
      // but different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && refund_ids.equals(o.refund_ids);
    }

    @Override
    public int hashCode() {
      // hashCode caches the computed value, and 0 means "not computed yet". A group whose real
      // hash is 0 is recomputed on every call, which gives the same result each time.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + refund_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (state != null) builder.append(", state=").append(state);
      // Null fields and an empty refund_ids list are left out of the text rather than printed as
      // null or [].
      if (!refund_ids.isEmpty()) builder.append(", refund_ids=").append(refund_ids);
      // Every part starts with ", ", and the first two characters are replaced by the prefix. With
      // nothing set, the builder is empty, replace clamps the end to 0, and the result is
      // "RefundGroup{}".
      return builder.replace(0, 2, "RefundGroup{").append('}').toString();
    }

    public enum State implements WireEnum {
      /**
       * Zero is the value a decoder assumes when the field is absent, so it is kept apart from the
       * real states.
       */
      DO_NOT_USE(0),

      PENDING(1),

      CANCELED(2),

      COMPLETED(3);

      public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static State fromValue(int value) {
        // Only 0 to 3 map to constants. Any other number returns null, which the enum adapter
        // reports as an EnumConstantNotFoundException while decoding.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return PENDING;
          case 2: return CANCELED;
          case 3: return COMPLETED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<State> {
        ProtoAdapter_State() {
          super(State.class);
        }

        @Override
        protected State fromValue(int value) {
          return State.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_RefundGroup extends ProtoAdapter<RefundGroup> {
      public ProtoAdapter_RefundGroup() {
        // A RefundGroup is written as a length-prefixed nested message inside its parent.
        super(FieldEncoding.LENGTH_DELIMITED, RefundGroup.class);
      }

      @Override
      public int encodedSize(RefundGroup value) {
        // This total must match exactly what encode writes. Unknown fields count at their raw byte
        // length because encode appends them as is.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + State.ADAPTER.encodedSizeWithTag(2, value.state)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.refund_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RefundGroup value) throws IOException {
        // Fields are written in tag order and the unknown bytes last. A null uid or state writes
        // nothing for that tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.refund_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RefundGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 once the bytes of this message are used up, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.state(State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a raw varint unknown field
                // under the same tag instead of being dropped. Re-encoding the group then writes
                // it back unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // The repeated field arrives as one tag per element. Each occurrence appends one
            // string, so the wire order of refund IDs is kept.
            case 3: builder.refund_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // The reader keeps fields it does not recognise. They are collected afterwards by
              // endMessageAndGetUnknownFields, so they survive a decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run after the loop with the token from beginMessage(). It closes this nested
        // message and returns the unknown bytes gathered inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RefundGroup redact(RefundGroup value) {
        // Redaction only strips unknown fields. uid, state and refund_ids pass through unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RefundGroup, Builder> {
      public String uid;

      public State state;

      public List<String> refund_ids;

      public Builder() {
        // The list starts empty and mutable so decode can append to it one element at a time.
        refund_ids = Internal.newMutableList();
      }

      /**
       * The refund group's unique ID.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(State state) {
        this.state = state;
        return this;
      }

      /**
       * List of IDs of refunds associated with this group.
       */
      public Builder refund_ids(List<String> refund_ids) {
        // Null elements are rejected here. The list itself is kept by reference until build(), so
        // changes the caller makes before build() are included.
        Internal.checkElementsNotNull(refund_ids);
        this.refund_ids = refund_ids;
        return this;
      }

      @Override
      public RefundGroup build() {
        // Building copies refund_ids into an immutable list, so the builder can go on being used
        // without affecting the built group.
        return new RefundGroup(uid, state, refund_ids, super.buildUnknownFields());
      }
    }
  }

  public static final class PaymentGroup extends Message<PaymentGroup, PaymentGroup.Builder> {
    public static final String DEFAULT_UID = "";

    /**
     * DO_NOT_USE is value 0, the proto default, so an unset state reads as this constant.
     */
    public static final PaymentGroup.State DEFAULT_STATE = PaymentGroup.State.DO_NOT_USE;

    public static final String DEFAULT_WILL_COMPLETE_AT = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PaymentGroup> ADAPTER = new ProtoAdapter_PaymentGroup();

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$PaymentGroup$State#ADAPTER"
    )
    public final PaymentGroup.State state;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> payment_ids;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String will_complete_at;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> added_payment_ids;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> discarded_payment_ids;

    public PaymentGroup(String uid, PaymentGroup.State state, List<String> payment_ids,
        String will_complete_at, List<String> added_payment_ids,
        List<String> discarded_payment_ids) {
      // Without explicit unknown fields the message carries none.
      this(uid, state, payment_ids, will_complete_at, added_payment_ids, discarded_payment_ids, ByteString.EMPTY);
    }

    public PaymentGroup(String uid, PaymentGroup.State state, List<String> payment_ids,
        String will_complete_at, List<String> added_payment_ids,
        List<String> discarded_payment_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      // The stored lists are immutable copies, so later changes to a list passed in do not reach
      // this message.
      this.payment_ids = Internal.immutableCopyOf("payment_ids", payment_ids);
      this.will_complete_at = will_complete_at;
      this.added_payment_ids = Internal.immutableCopyOf("added_payment_ids", added_payment_ids);
      this.discarded_payment_ids = Internal.immutableCopyOf("discarded_payment_ids", discarded_payment_ids);
    }

    @Override
    public PaymentGroup.Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      // The builder gets its own mutable copies, so editing the builder never touches this
      // message.
      builder.payment_ids = Internal.copyOf(payment_ids);
      builder.will_complete_at = will_complete_at;
      builder.added_payment_ids = Internal.copyOf(added_payment_ids);
      builder.discarded_payment_ids = Internal.copyOf(discarded_payment_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentGroup)) return false;
      PaymentGroup o = (PaymentGroup) other;
      // Unknown fields count toward equality, so two groups with the same known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && payment_ids.equals(o.payment_ids)
          && Internal.equals(will_complete_at, o.will_complete_at)
          && added_payment_ids.equals(o.added_payment_ids)
          && discarded_payment_ids.equals(o.discarded_payment_ids);
    }

    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet. A field set whose hash really is 0 is
      // recomputed on every call, which costs time but gives the same result.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + payment_ids.hashCode();
        result = result * 37 + (will_complete_at != null ? will_complete_at.hashCode() : 0);
        result = result * 37 + added_payment_ids.hashCode();
        result = result * 37 + discarded_payment_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (state != null) builder.append(", state=").append(state);
      if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(payment_ids);
      if (will_complete_at != null) builder.append(", will_complete_at=").append(will_complete_at);
      if (!added_payment_ids.isEmpty()) builder.append(", added_payment_ids=").append(added_payment_ids);
      if (!discarded_payment_ids.isEmpty()) builder.append(", discarded_payment_ids=").append(discarded_payment_ids);
      // Every part starts with ", ". Replacing the first two characters turns the leading
      // separator into the prefix. With no fields set, the builder is empty and the result is
      // "PaymentGroup{}".
      return builder.replace(0, 2, "PaymentGroup{").append('}').toString();
    }

    public enum State implements WireEnum {
      DO_NOT_USE(0),
      SELECTED(1),
      WILL_COMPLETE(2),
      CANCELED(3),
      COMPLETED(4),
      OPEN(5);

      public static final ProtoAdapter<PaymentGroup.State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      private State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static PaymentGroup.State fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return SELECTED;
          case 2: return WILL_COMPLETE;
          case 3: return CANCELED;
          case 4: return COMPLETED;
          case 5: return OPEN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<PaymentGroup.State> {
        ProtoAdapter_State() {
          super(PaymentGroup.State.class);
        }

        @Override
        protected PaymentGroup.State fromValue(int value) {
          return PaymentGroup.State.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<PaymentGroup, Builder> {
      public String uid;

      public PaymentGroup.State state;

      public List<String> payment_ids;

      public String will_complete_at;

      public List<String> added_payment_ids;

      public List<String> discarded_payment_ids;

      public Builder() {
        // Lists start empty, never null, so decode() can append to them directly.
        payment_ids = Internal.newMutableList();
        added_payment_ids = Internal.newMutableList();
        discarded_payment_ids = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(PaymentGroup.State state) {
        this.state = state;
        return this;
      }

      public Builder payment_ids(List<String> payment_ids) {
        // Null elements are rejected here. The list itself is stored as given until build() copies
        // it.
        Internal.checkElementsNotNull(payment_ids);
        this.payment_ids = payment_ids;
        return this;
      }

      public Builder will_complete_at(String will_complete_at) {
        this.will_complete_at = will_complete_at;
        return this;
      }

      public Builder added_payment_ids(List<String> added_payment_ids) {
        Internal.checkElementsNotNull(added_payment_ids);
        this.added_payment_ids = added_payment_ids;
        return this;
      }

      public Builder discarded_payment_ids(List<String> discarded_payment_ids) {
        Internal.checkElementsNotNull(discarded_payment_ids);
        this.discarded_payment_ids = discarded_payment_ids;
        return this;
      }

      @Override
      public PaymentGroup build() {
        return new PaymentGroup(uid, state, payment_ids, will_complete_at, added_payment_ids, discarded_payment_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PaymentGroup extends ProtoAdapter<PaymentGroup> {
      public ProtoAdapter_PaymentGroup() {
        // Length-delimited: when nested, a group is written as a byte length followed by its
        // fields.
        super(FieldEncoding.LENGTH_DELIMITED, PaymentGroup.class);
      }

      @Override
      public int encodedSize(PaymentGroup value) {
        // This must list the same tags and adapters as encode(), or the size will not match the
        // bytes written.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + PaymentGroup.State.ADAPTER.encodedSizeWithTag(2, value.state)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.payment_ids)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.will_complete_at)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.added_payment_ids)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.discarded_payment_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PaymentGroup value) throws IOException {
        // Tag numbers are the wire contract. Changing one makes existing encoded data decode into
        // the wrong field or into unknown fields.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        PaymentGroup.State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.will_complete_at);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.discarded_payment_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PaymentGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.state(PaymentGroup.State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A state number this build does not know is kept as an unknown varint under tag 2
                // rather than dropped, so decoding and re-encoding passes it through unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence of tag 3 appends one element, so repeated entries keep their wire
            // order and duplicates are kept.
            case 3: builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.will_complete_at(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.added_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.discarded_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Skipped fields are collected by the reader and attached below, so fields from
              // newer schemas survive a round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentGroup redact(PaymentGroup value) {
        // Redaction here only drops unknown fields. Every known field, ids included, is kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

    /**
     * Information about a return of a previously processed order.
     */
    public static final class Return
            extends Message<Return, Return.Builder> {

        public static final String DEFAULT_SOURCE_ORDER_ID = "";
        public static final String DEFAULT_UID = "";
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<Return> ADAPTER = new ProtoAdapter_Return();
        /**
         * UID that identifies this return.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String uid;
        /**
         * ID of the source order for this return.
         */
        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_order_id;
        /**
         * Line items included in this return.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.orders.model.Order$ReturnLineItem#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnLineItem> return_line_items;
        /**
         * Service charges included in this return.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.orders.model.Order$ReturnServiceCharge#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnServiceCharge> return_service_charges;
        /**
         * Taxes included in this return.
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnTax> return_taxes;
        /**
         * Discounts included in this return.
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnDiscount> return_discounts;
        /**
         * Tips included in this return.
         */
        @WireField(
                tag = 7,
                adapter = "com.squareup.orders.model.Order$ReturnTip#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<ReturnTip> return_tips;
        /**
         * Rounding adjustment included in this return.
         */
        @WireField(
                tag = 8,
                adapter = "com.squareup.orders.model.Order$RoundingAdjustment#ADAPTER"
        )
        public final RoundingAdjustment rounding_adjustment;
        /**
         * Total amounts included in this return.
         */
        @WireField(
                tag = 9,
                adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
        )
        public final MoneyAmounts return_amounts;

        public Return(String uid, String source_order_id, List<ReturnLineItem> return_line_items, List<ReturnServiceCharge> return_service_charges, List<ReturnTax> return_taxes, List<ReturnDiscount> return_discounts, List<ReturnTip> return_tips, RoundingAdjustment rounding_adjustment, MoneyAmounts return_amounts) {
            this(uid, source_order_id, return_line_items, return_service_charges, return_taxes, return_discounts, return_tips, rounding_adjustment, return_amounts, ByteString.EMPTY);
        }

        /**
         * Keeps unknownFields so that fields this schema does not know survive a decode and
         * re-encode round trip. The one-argument-shorter constructor passes an empty ByteString.
         */
        public Return(String uid, String source_order_id, List<ReturnLineItem> return_line_items, List<ReturnServiceCharge> return_service_charges, List<ReturnTax> return_taxes, List<ReturnDiscount> return_discounts, List<ReturnTip> return_tips, RoundingAdjustment rounding_adjustment, MoneyAmounts return_amounts, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.source_order_id = source_order_id;
            // The list fields are read in equals, hashCode and toString without a null check, so
            // they must be non-null once construction finishes.
            this.return_line_items = Internal.immutableCopyOf("return_line_items", return_line_items);
            this.return_service_charges = Internal.immutableCopyOf("return_service_charges", return_service_charges);
            this.return_taxes = Internal.immutableCopyOf("return_taxes", return_taxes);
            this.return_discounts = Internal.immutableCopyOf("return_discounts", return_discounts);
            this.return_tips = Internal.immutableCopyOf("return_tips", return_tips);
            this.rounding_adjustment = rounding_adjustment;
            this.return_amounts = return_amounts;
        }

        @Override
        public Return.Builder newBuilder() {
            // The lists are copied into the builder because decode and redact add to or rewrite
            // them in place. Handing over the message's own lists would let a builder change a
            // built message.
            Return.Builder builder = new Return.Builder();
            builder.uid = uid;
            builder.source_order_id = source_order_id;
            builder.return_line_items = Internal.copyOf(return_line_items);
            builder.return_service_charges = Internal.copyOf(return_service_charges);
            builder.return_taxes = Internal.copyOf(return_taxes);
            builder.return_discounts = Internal.copyOf(return_discounts);
            builder.return_tips = Internal.copyOf(return_tips);
            builder.rounding_adjustment = rounding_adjustment;
            builder.return_amounts = return_amounts;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Return)) return false;
            Return o = (Return) other;
            // Unknown fields take part in equality, so two returns with identical known fields but
            // different unrecognised bytes are not equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(uid, o.uid)
                    && Internal.equals(source_order_id, o.source_order_id)
                    && return_line_items.equals(o.return_line_items)
                    && return_service_charges.equals(o.return_service_charges)
                    && return_taxes.equals(o.return_taxes)
                    && return_discounts.equals(o.return_discounts)
                    && return_tips.equals(o.return_tips)
                    && Internal.equals(rounding_adjustment, o.rounding_adjustment)
                    && Internal.equals(return_amounts, o.return_amounts);
        }

        @Override
        public int hashCode() {
            // The hash is cached in the inherited hashCode field, with 0 meaning "not yet
            // computed". A value whose real hash is 0 is simply recomputed on every call. Any
            // field added to equals must also be folded in here, in the same style.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (uid != null ? uid.hashCode() : 0);
                result = result * 37 + (source_order_id != null ? source_order_id.hashCode() : 0);
                result = result * 37 + return_line_items.hashCode();
                result = result * 37 + return_service_charges.hashCode();
                result = result * 37 + return_taxes.hashCode();
                result = result * 37 + return_discounts.hashCode();
                result = result * 37 + return_tips.hashCode();
                result = result * 37 + (rounding_adjustment != null ? rounding_adjustment.hashCode() : 0);
                result = result * 37 + (return_amounts != null ? return_amounts.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Each part starts with ", " so that the replace below can swap the first separator
            // for "Return{". With only uid "a" set, ", uid=a" becomes "Return{uid=a}". With
            // nothing set, the builder is empty and the result is "Return{}". Null fields and
            // empty lists are omitted.
            if (uid != null) builder.append(", uid=").append(uid);
            if (source_order_id != null) builder.append(", source_order_id=").append(source_order_id);
            if (!return_line_items.isEmpty()) builder.append(", return_line_items=").append(return_line_items);
            if (!return_service_charges.isEmpty()) builder.append(", return_service_charges=").append(return_service_charges);
            if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
            if (!return_discounts.isEmpty()) builder.append(", return_discounts=").append(return_discounts);
            if (!return_tips.isEmpty()) builder.append(", return_tips=").append(return_tips);
            if (rounding_adjustment != null) builder.append(", rounding_adjustment=").append(rounding_adjustment);
            if (return_amounts != null) builder.append(", return_amounts=").append(return_amounts);
            return builder.replace(0, 2, "Return{").append('}').toString();
        }

        private static final class ProtoAdapter_Return extends ProtoAdapter<Return> {
            public ProtoAdapter_Return() {
                // LENGTH_DELIMITED because a Return is written as an embedded message with a
                // length prefix.
                super(FieldEncoding.LENGTH_DELIMITED, Return.class);
            }

            @Override
            public int encodedSize(Return value) {
                // This must add up to exactly the bytes that encode writes, including the raw
                // unknown fields. An enclosing message uses this size as the length prefix, so any
                // mismatch corrupts the stream.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_order_id)
                        + ReturnLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.return_line_items)
                        + ReturnServiceCharge.ADAPTER.asRepeated().encodedSizeWithTag(4, value.return_service_charges)
                        + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(5, value.return_taxes)
                        + ReturnDiscount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.return_discounts)
                        + ReturnTip.ADAPTER.asRepeated().encodedSizeWithTag(7, value.return_tips)
                        + RoundingAdjustment.ADAPTER.encodedSizeWithTag(8, value.rounding_adjustment)
                        + MoneyAmounts.ADAPTER.encodedSizeWithTag(9, value.return_amounts)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Return value) throws IOException {
                // Known fields are written in tag order, and the preserved unknown bytes are
                // appended last. Each tag here must match its @WireField tag and its case in
                // decode.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_order_id);
                ReturnLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.return_line_items);
                ReturnServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.return_service_charges);
                ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.return_taxes);
                ReturnDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.return_discounts);
                ReturnTip.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.return_tips);
                RoundingAdjustment.ADAPTER.encodeWithTag(writer, 8, value.rounding_adjustment);
                MoneyAmounts.ADAPTER.encodeWithTag(writer, 9, value.return_amounts);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Return decode(ProtoReader reader) throws IOException {
                Return.Builder builder = new Return.Builder();
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message's bytes. A repeated tag appends
                // one element per occurrence. For a singular tag, the last occurrence wins.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.source_order_id(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.return_line_items.add(ReturnLineItem.ADAPTER.decode(reader)); break;
                        case 4: builder.return_service_charges.add(ReturnServiceCharge.ADAPTER.decode(reader)); break;
                        case 5: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
                        case 6: builder.return_discounts.add(ReturnDiscount.ADAPTER.decode(reader)); break;
                        case 7: builder.return_tips.add(ReturnTip.ADAPTER.decode(reader)); break;
                        case 8: builder.rounding_adjustment(RoundingAdjustment.ADAPTER.decode(reader)); break;
                        case 9: builder.return_amounts(MoneyAmounts.ADAPTER.decode(reader)); break;
                        // Tags this schema does not list are buffered rather than dropped. They
                        // are reattached below so they are written out again on encode.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Return redact(Return value) {
                Return.Builder builder = value.newBuilder();
                Internal.redactElements(builder.return_line_items, ReturnLineItem.ADAPTER);
                Internal.redactElements(builder.return_service_charges, ReturnServiceCharge.ADAPTER);
                Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
                Internal.redactElements(builder.return_discounts, ReturnDiscount.ADAPTER);
                Internal.redactElements(builder.return_tips, ReturnTip.ADAPTER);
                // Singular message fields are redacted only when present. An absent field stays
                // null.
                if (builder.rounding_adjustment != null) builder.rounding_adjustment = RoundingAdjustment.ADAPTER.redact(builder.rounding_adjustment);
                if (builder.return_amounts != null) builder.return_amounts = MoneyAmounts.ADAPTER.redact(builder.return_amounts);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Return, Return.Builder> {

            public String uid;

            public String source_order_id;

            public List<ReturnLineItem> return_line_items;

            public List<ReturnServiceCharge> return_service_charges;

            public List<ReturnTax> return_taxes;

            public List<ReturnDiscount> return_discounts;

            public List<ReturnTip> return_tips;

            public RoundingAdjustment rounding_adjustment;

            public MoneyAmounts return_amounts;

            /**
             * The lists start as empty mutable lists because decode calls add on them directly,
             * without going through a setter.
             */
            public Builder() {
                return_line_items = Internal.newMutableList();
                return_service_charges = Internal.newMutableList();
                return_taxes = Internal.newMutableList();
                return_discounts = Internal.newMutableList();
                return_tips = Internal.newMutableList();
            }

            public Return.Builder uid(String uid) {
                this.uid = uid;
                return this;
            }

            public Return.Builder source_order_id(String source_order_id) {
                this.source_order_id = source_order_id;
                return this;
            }

            /**
             * Replaces the whole list rather than appending to it. The list passed in is held by
             * reference until build, so changes the caller makes to it before then are seen.
             */
            public Return.Builder return_line_items(List<ReturnLineItem> return_line_items) {
                Internal.checkElementsNotNull(return_line_items);
                this.return_line_items = return_line_items;
                return this;
            }

            public Return.Builder return_service_charges(List<ReturnServiceCharge> return_service_charges) {
                Internal.checkElementsNotNull(return_service_charges);
                this.return_service_charges = return_service_charges;
                return this;
            }

            public Return.Builder return_taxes(List<ReturnTax> return_taxes) {
                Internal.checkElementsNotNull(return_taxes);
                this.return_taxes = return_taxes;
                return this;
            }

            public Return.Builder return_discounts(List<ReturnDiscount> return_discounts) {
                Internal.checkElementsNotNull(return_discounts);
                this.return_discounts = return_discounts;
                return this;
            }

            public Return.Builder return_tips(List<ReturnTip> return_tips) {
                Internal.checkElementsNotNull(return_tips);
                this.return_tips = return_tips;
                return this;
            }

            public Return.Builder rounding_adjustment(RoundingAdjustment rounding_adjustment) {
                this.rounding_adjustment = rounding_adjustment;
                return this;
            }

            public Return.Builder return_amounts(MoneyAmounts return_amounts) {
                this.return_amounts = return_amounts;
                return this;
            }

            @Override
            public Return build() {
                // Unknown fields collected through addUnknownFields are attached to the built
                // message. Fields that were never set stay null, and no defaults are filled in.
                return new Return(uid, source_order_id, return_line_items, return_service_charges, return_taxes, return_discounts, return_tips, rounding_adjustment, return_amounts, super.buildUnknownFields());
            }
        }
    }

  public static final class MoneyAmounts extends Message<MoneyAmounts, MoneyAmounts.Builder> {
    /**
     * Declared first so that it is set before any constructor passes it to super.
     */
    public static final ProtoAdapter<MoneyAmounts> ADAPTER = new ProtoAdapter_MoneyAmounts();

    private static final long serialVersionUID = 0L;

    /**
     * Total amount.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_money;

    /**
     * Total tax amount.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money tax_money;

    /**
     * Total discount amount.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money discount_money;

    /**
     * Total tip amount.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money tip_money;

    /**
     * Total service charge amount.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money service_charge_money;

    /**
     * With this constructor the message has no unknown fields. Null arguments are stored as null
     * and are left out when encoded.
     */
    public MoneyAmounts(Money total_money, Money tax_money, Money discount_money, Money tip_money,
        Money service_charge_money) {
      this(total_money, tax_money, discount_money, tip_money, service_charge_money, ByteString.EMPTY);
    }

    public MoneyAmounts(Money total_money, Money tax_money, Money discount_money, Money tip_money,
        Money service_charge_money, ByteString unknownFields) {
      // Fields are stored without a defensive copy. Money values are Wire messages with final
      // fields, so sharing them is fine.
      super(ADAPTER, unknownFields);
      this.total_money = total_money;
      this.tax_money = tax_money;
      this.discount_money = discount_money;
      this.tip_money = tip_money;
      this.service_charge_money = service_charge_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_money = total_money;
      builder.tax_money = tax_money;
      builder.discount_money = discount_money;
      builder.tip_money = tip_money;
      builder.service_charge_money = service_charge_money;
      // Unknown fields are carried into the builder, so building an unchanged builder gives a
      // value equal to this one.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MoneyAmounts)) return false;
      MoneyAmounts o = (MoneyAmounts) other;
      // Unknown fields take part in equality. Two values with identical known fields but different
      // unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(service_charge_money, o.service_charge_money);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A
      // message whose real hash is 0 is recomputed on every call, which is still correct. Caching
      // is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
        // all fields null the result is the unknown-fields hash times 37 to the fifth power,
        // 69,343,957, computed in overflowing int arithmetic.
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (service_charge_money != null ? service_charge_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (service_charge_money != null) builder.append(", service_charge_money=").append(service_charge_money);
      // Each present field is appended with a leading ", ", and the first two characters are then
      // overwritten with the type name. When every field is null the buffer is empty,
      // StringBuilder.replace clamps the end index to 0, and the result is "MoneyAmounts{}".
      return builder.replace(0, 2, "MoneyAmounts{").append('}').toString();
    }

    private static final class ProtoAdapter_MoneyAmounts extends ProtoAdapter<MoneyAmounts> {
      public ProtoAdapter_MoneyAmounts() {
        // Length-delimited encoding lets this message be embedded as a field of another message,
        // prefixed by its encodedSize.
        super(FieldEncoding.LENGTH_DELIMITED, MoneyAmounts.class);
      }

      @Override
      public int encodedSize(MoneyAmounts value) {
        // This sum must match what encode writes, field for field. Callers use it as the length
        // prefix of this message, so any field added to encode must also be added here.
        return ShadowWire4Adapter.MONEY.encodedSizeWithTag(1, value.total_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.tax_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.discount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.tip_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(5, value.service_charge_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MoneyAmounts value) throws IOException {
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 1, value.total_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.tax_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.discount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.tip_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 5, value.service_charge_money);
        // Unknown fields are written after the known ones. A round trip keeps their bytes but can
        // change their position relative to the known fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MoneyAmounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
        // builder setter keeps the later value and the earlier one is discarded.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 to 5 here must match the WireField annotations and the tags used in encode. A
            // mismatch silently moves values between fields.
            case 1: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 2: builder.tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 3: builder.discount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 4: builder.tip_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 5: builder.service_charge_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: {
              // Tags outside 1 to 5 are read past rather than rejected.
              // endMessageAndGetUnknownFields later hands their bytes back, so they survive a
              // decode and re-encode round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must come after the loop, because the token from beginMessage closes this message's
        // scope in the reader.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MoneyAmounts redact(MoneyAmounts value) {
        Builder builder = value.newBuilder();
        // Null fields are skipped because there is nothing to redact, and encoding leaves them out
        // anyway.
        if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
        if (builder.tax_money != null) builder.tax_money = ShadowWire4Adapter.MONEY.redact(builder.tax_money);
        if (builder.discount_money != null) builder.discount_money = ShadowWire4Adapter.MONEY.redact(builder.discount_money);
        if (builder.tip_money != null) builder.tip_money = ShadowWire4Adapter.MONEY.redact(builder.tip_money);
        if (builder.service_charge_money != null) builder.service_charge_money = ShadowWire4Adapter.MONEY.redact(builder.service_charge_money);
        // Unknown fields are dropped because their contents cannot be checked for redacted data. A
        // redacted copy therefore no longer equals the original, even when no known field changed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The builder's fields are public and mutable, so redact can rewrite them in place before
     * build().
     */
    public static final class Builder extends Message.Builder<MoneyAmounts, Builder> {
      public Money total_money;

      public Money tax_money;

      public Money discount_money;

      public Money tip_money;

      public Money service_charge_money;

      public Builder() {
      }

      /**
       * Total amount.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /**
       * Total tax amount.
       */
      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      /**
       * Total discount amount.
       */
      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      /**
       * Total tip amount.
       */
      public Builder tip_money(Money tip_money) {
        this.tip_money = tip_money;
        return this;
      }

      /**
       * Total service charge amount.
       */
      public Builder service_charge_money(Money service_charge_money) {
        this.service_charge_money = service_charge_money;
        return this;
      }

      @Override
      public MoneyAmounts build() {
        // buildUnknownFields collects whatever addUnknownFields gathered, whether from decode or
        // from newBuilder.
        return new MoneyAmounts(total_money, tax_money, discount_money, tip_money, service_charge_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Represents a rounding adjustment.
   */
  public static final class RoundingAdjustment extends Message<RoundingAdjustment, RoundingAdjustment.Builder> {
    public static final ProtoAdapter<RoundingAdjustment> ADAPTER = new ProtoAdapter_RoundingAdjustment();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in the constructors substitutes these defaults. A field that was never set stays
     * null, and these constants are only for callers to fall back on.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Unique ID for the rounding adjustment.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The name of the rounding adjustment.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The amount of rounding adjustment
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money amount_money;

    /**
     * Same as the MoneyAmounts constructor: no unknown fields, and null arguments stay null.
     */
    public RoundingAdjustment(String uid, String name, Money amount_money) {
      this(uid, name, amount_money, ByteString.EMPTY);
    }

    public RoundingAdjustment(String uid, String name, Money amount_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.name = name;
      this.amount_money = amount_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.amount_money = amount_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RoundingAdjustment)) return false;
      RoundingAdjustment o = (RoundingAdjustment) other;
      // As in MoneyAmounts, unknown fields are part of equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(name, o.name)
          && Internal.equals(amount_money, o.amount_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same combining scheme as MoneyAmounts, over uid, name and amount_money.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (name != null) builder.append(", name=").append(name);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      // An all-null value prints as "RoundingAdjustment{}".
      return builder.replace(0, 2, "RoundingAdjustment{").append('}').toString();
    }

    private static final class ProtoAdapter_RoundingAdjustment extends ProtoAdapter<RoundingAdjustment> {
      public ProtoAdapter_RoundingAdjustment() {
        super(FieldEncoding.LENGTH_DELIMITED, RoundingAdjustment.class);
      }

      @Override
      public int encodedSize(RoundingAdjustment value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.amount_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RoundingAdjustment value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.amount_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RoundingAdjustment decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag keeps the last value read.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RoundingAdjustment redact(RoundingAdjustment value) {
        Builder builder = value.newBuilder();
        // Only amount_money is passed through redaction. uid and name are not marked redacted, so
        // they are kept as they are.
        if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
        // Unknown fields are cleared here for the same reason as in MoneyAmounts.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RoundingAdjustment, Builder> {
      public String uid;

      public String name;

      public Money amount_money;

      public Builder() {
      }

      /**
       * Unique ID for the rounding adjustment.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The name of the rounding adjustment.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The amount of rounding adjustment
       */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      @Override
      public RoundingAdjustment build() {
        return new RoundingAdjustment(uid, name, amount_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Contains details necessary for fulfilling a delivery order.
   */
  public static final class FulfillmentDeliveryDetails extends Message<FulfillmentDeliveryDetails, FulfillmentDeliveryDetails.Builder> {
    public static final ProtoAdapter<FulfillmentDeliveryDetails> ADAPTER = new ProtoAdapter_FulfillmentDeliveryDetails();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_DELIVER_AT = "";

    public static final String DEFAULT_PREP_TIME_DURATION = "";

    public static final String DEFAULT_DELIVERY_WINDOW_DURATION = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_COMPLETED_AT = "";

    public static final String DEFAULT_IN_PROGRESS_AT = "";

    public static final String DEFAULT_REJECTED_AT = "";

    public static final String DEFAULT_READY_AT = "";

    public static final String DEFAULT_DELIVERED_AT = "";

    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    /**
     * When schedule_type is null, readers should treat it as SCHEDULED, which is what its doc
     * describes. The constructor does not fill it in.
     */
    public static final OrderFulfillmentDeliveryDetailsScheduleType DEFAULT_SCHEDULE_TYPE = OrderFulfillmentDeliveryDetailsScheduleType.SCHEDULED;

    /**
     * is_dine_in is a boxed Boolean, so null, meaning "not set", is distinct from false. This
     * constant is not applied automatically.
     */
    public static final Boolean DEFAULT_IS_DINE_IN = false;

    /**
     * Information about the person for the delivery.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The schedule type of the delivery. Defaults to SCHEDULED.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.OrderFulfillmentDeliveryDetailsScheduleType#ADAPTER"
    )
    public final OrderFulfillmentDeliveryDetailsScheduleType schedule_type;

    /**
     * The timestamp at which the delivery was placed.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp of the expected delivery time.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deliver_at;

    /**
     * The duration to prepare the order.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

    /**
     * The duration of the delivery window.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivery_window_duration;

    /**
     * A note with additional information for the delivery.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    /**
     * The timestamp at which the delivery was completed.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String completed_at;

    /**
     * The timestamp at which the delivery went in progress.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String in_progress_at;

    /**
     * The timestamp at which the delivery was rejected.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    /**
     * The timestamp at which the delivery was ready.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    /**
     * The timestamp at which the delivery was delivered.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivered_at;

    /**
     * The timestamp at which the delivery was canceled.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * The reason the delivery was canceled.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * Indicates whether this is a dine in order.
     */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_dine_in;

    /**
     * Details about a dine-in order.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails$DineInDetails#ADAPTER"
    )
    public final DineInDetails dine_in_details;

    /**
     * Copies the builder's current references. Changing the builder afterwards does not affect
     * this message, because every field here is final.
     */
    public FulfillmentDeliveryDetails(FulfillmentDeliveryDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.schedule_type = builder.schedule_type;
      this.placed_at = builder.placed_at;
      this.deliver_at = builder.deliver_at;
      this.prep_time_duration = builder.prep_time_duration;
      this.delivery_window_duration = builder.delivery_window_duration;
      this.note = builder.note;
      this.completed_at = builder.completed_at;
      this.in_progress_at = builder.in_progress_at;
      this.rejected_at = builder.rejected_at;
      this.ready_at = builder.ready_at;
      this.delivered_at = builder.delivered_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.is_dine_in = builder.is_dine_in;
      this.dine_in_details = builder.dine_in_details;
    }

    @Override
    public FulfillmentDeliveryDetails.Builder newBuilder() {
      FulfillmentDeliveryDetails.Builder builder = new FulfillmentDeliveryDetails.Builder();
      builder.recipient = recipient;
      builder.schedule_type = schedule_type;
      builder.placed_at = placed_at;
      builder.deliver_at = deliver_at;
      builder.prep_time_duration = prep_time_duration;
      builder.delivery_window_duration = delivery_window_duration;
      builder.note = note;
      builder.completed_at = completed_at;
      builder.in_progress_at = in_progress_at;
      builder.rejected_at = rejected_at;
      builder.ready_at = ready_at;
      builder.delivered_at = delivered_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.is_dine_in = is_dine_in;
      builder.dine_in_details = dine_in_details;
      // Unknown fields are carried over, so rebuilding yields a value equal to this one.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentDeliveryDetails)) return false;
      FulfillmentDeliveryDetails o = (FulfillmentDeliveryDetails) other;
      // All sixteen fields plus unknown fields are compared. Any field added to the constructor
      // must also be added here and in newBuilder, or copies built from it will silently differ.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(schedule_type, o.schedule_type)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(deliver_at, o.deliver_at)
          && Internal.equals(prep_time_duration, o.prep_time_duration)
          && Internal.equals(delivery_window_duration, o.delivery_window_duration)
          && Internal.equals(note, o.note)
          && Internal.equals(completed_at, o.completed_at)
          && Internal.equals(in_progress_at, o.in_progress_at)
          && Internal.equals(rejected_at, o.rejected_at)
          && Internal.equals(ready_at, o.ready_at)
          && Internal.equals(delivered_at, o.delivered_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(is_dine_in, o.is_dine_in)
          && Internal.equals(dine_in_details, o.dine_in_details);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed", so a message whose real hash is 0 is
      // rehashed on every call. The cache is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        // Unknown fields are part of the hash, just as equals compares them, so two messages that
        // differ only in unrecognized tags hash differently.
        result = unknownFields().hashCode();
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (schedule_type != null ? schedule_type.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (deliver_at != null ? deliver_at.hashCode() : 0);
        result = result * 37 + (prep_time_duration != null ? prep_time_duration.hashCode() : 0);
        result = result * 37 + (delivery_window_duration != null ? delivery_window_duration.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        result = result * 37 + (in_progress_at != null ? in_progress_at.hashCode() : 0);
        result = result * 37 + (rejected_at != null ? rejected_at.hashCode() : 0);
        result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
        result = result * 37 + (delivered_at != null ? delivered_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (is_dine_in != null ? is_dine_in.hashCode() : 0);
        result = result * 37 + (dine_in_details != null ? dine_in_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (schedule_type != null) builder.append(", schedule_type=").append(schedule_type);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (deliver_at != null) builder.append(", deliver_at=").append(deliver_at);
      if (prep_time_duration != null) builder.append(", prep_time_duration=").append(prep_time_duration);
      if (delivery_window_duration != null) builder.append(", delivery_window_duration=").append(delivery_window_duration);
      // note is marked redacted, so only a fixed mask is printed and its content never reaches
      // logs.
      if (note != null) builder.append(", note=██");
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      if (in_progress_at != null) builder.append(", in_progress_at=").append(in_progress_at);
      if (rejected_at != null) builder.append(", rejected_at=").append(rejected_at);
      if (ready_at != null) builder.append(", ready_at=").append(ready_at);
      if (delivered_at != null) builder.append(", delivered_at=").append(delivered_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (is_dine_in != null) builder.append(", is_dine_in=").append(is_dine_in);
      if (dine_in_details != null) builder.append(", dine_in_details=").append(dine_in_details);
      // Each present field is appended with a leading ", ", and replacing the first two characters
      // turns that into the class prefix. With every field null the buffer is empty, replace
      // clamps the end to 0, and the result is "FulfillmentDeliveryDetails{}".
      return builder.replace(0, 2, "FulfillmentDeliveryDetails{").append('}').toString();
    }

    /**
     * Reads and writes FulfillmentDeliveryDetails using the tag numbers 1 to 16 declared on its
     * fields.
     */
    private static final class ProtoAdapter_FulfillmentDeliveryDetails extends ProtoAdapter<FulfillmentDeliveryDetails> {
      public ProtoAdapter_FulfillmentDeliveryDetails() {
        // Every message is length-delimited on the wire, both at top level and when nested under a
        // tag in a parent message.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentDeliveryDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentDeliveryDetails value) {
        // This sum must cover the same fields and tags that encode writes, because a length prefix
        // built from it has to match the bytes produced. Null fields add nothing.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.encodedSizeWithTag(2, value.schedule_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.deliver_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.prep_time_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.delivery_window_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.completed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.in_progress_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.rejected_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ready_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.cancel_reason)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_dine_in)
            + DineInDetails.ADAPTER.encodedSizeWithTag(16, value.dine_in_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentDeliveryDetails value) throws IOException {
        // Tag numbers here must match the WireField annotations, encodedSize and the decode
        // switch. Changing one without the others corrupts the wire format.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.encodeWithTag(writer, 2, value.schedule_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deliver_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prep_time_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delivery_window_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.completed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.in_progress_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rejected_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ready_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.cancel_reason);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_dine_in);
        DineInDetails.ADAPTER.encodeWithTag(writer, 16, value.dine_in_details);
        // Unknown fields are written last, after all known tags, and are counted in encodedSize as
        // well.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentDeliveryDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order, and
        // a repeated tag overwrites the earlier value through the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 2: {
              try {
                builder.schedule_type(OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a raw varint under tag 2
                // instead of being dropped, so re-encoding the message still carries it.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.deliver_at(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.prep_time_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.delivery_window_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.completed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.in_progress_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.rejected_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.is_dine_in(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.dine_in_details(DineInDetails.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognized tags are read here and collected by endMessageAndGetUnknownFields, so
              // fields added later on the wire survive a decode and encode round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentDeliveryDetails redact(FulfillmentDeliveryDetails value) {
        // redact works on a builder copy, so the message passed in stays unchanged.
        Builder builder = value.newBuilder();
        // Nested messages get their own redact, so redacted fields inside recipient and
        // dine_in_details are cleared as well.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // note is the only redacted field at this level, so it is nulled outright whatever its
        // value.
        builder.note = null;
        if (builder.dine_in_details != null) builder.dine_in_details = DineInDetails.ADAPTER.redact(builder.dine_in_details);
        // Unknown fields cannot be checked field by field, so they are dropped entirely to keep
        // unrecognized data out of a redacted copy.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Holds the dine-in data for a delivery fulfillment. It has one string field, and no field is
     * redacted.
     */
    public static final class DineInDetails extends Message<DineInDetails, DineInDetails.Builder> {

      public static final ProtoAdapter<DineInDetails> ADAPTER = new ProtoAdapter_DineInDetails();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_TABLE_ID = "";

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String table_id;

      public DineInDetails(String table_id) {
        this(table_id, ByteString.EMPTY);
      }

      public DineInDetails(String table_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.table_id = table_id;
      }

      /**
       * Unknown fields are copied into the builder, so build() on the result keeps them.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.table_id = table_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DineInDetails)) return false;
        DineInDetails o = (DineInDetails) other;
        // Equality requires matching unknown fields as well, and Internal.equals treats two null
        // table_id values as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(table_id, o.table_id);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // The same 0-means-uncomputed caching applies here as in the outer hashCode.
          result = unknownFields().hashCode();
          result = result * 37 + (table_id != null ? table_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (table_id != null) builder.append(", table_id=").append(table_id);
        // With table_id null the result is "DineInDetails{}", because replace clamps to the empty
        // buffer.
        return builder.replace(0, 2, "DineInDetails{").append('}').toString();
      }

      private static final class ProtoAdapter_DineInDetails extends ProtoAdapter<DineInDetails> {
        public ProtoAdapter_DineInDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, DineInDetails.class);
        }

        @Override
        public int encodedSize(DineInDetails value) {
          // A null table_id adds no bytes, so an empty message encodes to just its unknown fields.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.table_id)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DineInDetails value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.table_id);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public DineInDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.table_id(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public DineInDetails redact(DineInDetails value) {
          // There is no redacted field here, so redacting only drops unknown fields.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<DineInDetails, Builder> {
        public String table_id;

        public Builder table_id(String table_id) {
          this.table_id = table_id;
          return this;
        }

        @Override
        public DineInDetails build() {
          // buildUnknownFields gathers whatever unknown fields were added to this builder,
          // including those from decode or newBuilder.
          return new DineInDetails(table_id, super.buildUnknownFields());
        }
      }
    }

    /**
     * Fields are public and mutable, so redact can reassign them directly. Each setter returns
     * this for chaining.
     */
    public static final class Builder extends Message.Builder<FulfillmentDeliveryDetails, Builder> {
      public FulfillmentRecipient recipient;

      public OrderFulfillmentDeliveryDetailsScheduleType schedule_type;

      public String placed_at;

      public String deliver_at;

      public String prep_time_duration;

      public String delivery_window_duration;

      public String note;

      public String completed_at;

      public String in_progress_at;

      public String rejected_at;

      public String ready_at;

      public String delivered_at;

      public String canceled_at;

      public String cancel_reason;

      public Boolean is_dine_in;

      public DineInDetails dine_in_details;

      public Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      public Builder schedule_type(OrderFulfillmentDeliveryDetailsScheduleType schedule_type) {
        this.schedule_type = schedule_type;
        return this;
      }

      public Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      public Builder deliver_at(String deliver_at) {
        this.deliver_at = deliver_at;
        return this;
      }

      public Builder prep_time_duration(String prep_time_duration) {
        this.prep_time_duration = prep_time_duration;
        return this;
      }

      public Builder delivery_window_duration(String delivery_window_duration) {
        this.delivery_window_duration = delivery_window_duration;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder completed_at(String completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      public Builder in_progress_at(String in_progress_at) {
        this.in_progress_at = in_progress_at;
        return this;
      }

      public Builder rejected_at(String rejected_at) {
        this.rejected_at = rejected_at;
        return this;
      }

      public Builder ready_at(String ready_at) {
        this.ready_at = ready_at;
        return this;
      }

      public Builder delivered_at(String delivered_at) {
        this.delivered_at = delivered_at;
        return this;
      }

      public Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      public Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      public Builder is_dine_in(Boolean is_dine_in) {
        this.is_dine_in = is_dine_in;
        return this;
      }

      public Builder dine_in_details(DineInDetails dine_in_details) {
        this.dine_in_details = dine_in_details;
        return this;
      }

      @Override
      public FulfillmentDeliveryDetails build() {
        // The builder is handed to the constructor, which reads its public fields. Changes made to
        // the builder after build() do not affect the message already returned.
        return new FulfillmentDeliveryDetails(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Fulfillment for digital delivery.
   */
  public static final class FulfillmentDigitalDetails extends Message<FulfillmentDigitalDetails,
      FulfillmentDigitalDetails.Builder> {

    /**
     * The fields are not set to these defaults; an unset field stays null.
     */
    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    public static final String DEFAULT_COMPLETED_AT = "";

    public static final String DEFAULT_PLACED_AT = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentDigitalDetails> ADAPTER = new ProtoAdapter_FulfillmentDigitalDetails();

    /**
     * Recipient information of this fulfillment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * Timestamp that indicates when the digital content is sent.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * Timestamp that indicates when the fulfillment is updated to the `COMPLETED` state.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String completed_at;

    /**
     * Timestamp that indicates when the fulfillment is updated to the `CANCELED` state.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the fulfillment was canceled.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    public FulfillmentDigitalDetails(FulfillmentRecipient recipient, String placed_at,
        String completed_at, String canceled_at, String cancel_reason) {
      // Messages built through this constructor carry no unknown fields.
      this(recipient, placed_at, completed_at, canceled_at, cancel_reason, ByteString.EMPTY);
    }

    public FulfillmentDigitalDetails(FulfillmentRecipient recipient, String placed_at,
        String completed_at, String canceled_at, String cancel_reason, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = recipient;
      this.placed_at = placed_at;
      this.completed_at = completed_at;
      this.canceled_at = canceled_at;
      this.cancel_reason = cancel_reason;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recipient = recipient;
      builder.placed_at = placed_at;
      builder.completed_at = completed_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      // Copies the unknown fields as well, so a message rebuilt from this builder keeps them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentDigitalDetails)) return false;
      FulfillmentDigitalDetails o = (FulfillmentDigitalDetails) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different preserved unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(completed_at, o.completed_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed", so a message whose hash really is 0 is
      // recomputed on every call; this is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      // Every appended part starts with ", ", so the first two characters are swapped for the type
      // name; recipient unset and placed_at "x" gives "FulfillmentDigitalDetails{placed_at=x}",
      // and with all fields null the result is "FulfillmentDigitalDetails{}".
      return builder.replace(0, 2, "FulfillmentDigitalDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FulfillmentDigitalDetails, Builder> {
      public FulfillmentRecipient recipient;

      public String placed_at;

      public String completed_at;

      public String canceled_at;

      public String cancel_reason;

      /**
       * Recipient information of this fulfillment.
       */
      public Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      /**
       * Timestamp that indicates when the digital content is sent.
       */
      public Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      /**
       * Timestamp that indicates when the fulfillment is updated to the `COMPLETED` state.
       */
      public Builder completed_at(String completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      /**
       * Timestamp that indicates when the fulfillment is updated to the `CANCELED` state.
       */
      public Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      /**
       * A description of why the fulfillment was canceled.
       */
      public Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      @Override
      public FulfillmentDigitalDetails build() {
        // Fields left unset stay null; nothing is required, so build() never rejects input.
        return new FulfillmentDigitalDetails(recipient, placed_at, completed_at, canceled_at, cancel_reason, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FulfillmentDigitalDetails extends ProtoAdapter<FulfillmentDigitalDetails> {
      public ProtoAdapter_FulfillmentDigitalDetails() {
        // LENGTH_DELIMITED because this message is encoded as a length-prefixed submessage inside
        // its parent.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentDigitalDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentDigitalDetails value) {
        // Must agree field for field with encode(), including the unknown bytes at the end,
        // because this size is used for the length prefix; unset fields add nothing.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.completed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cancel_reason)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentDigitalDetails value)
          throws IOException {
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.completed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_reason);
        // Unknown fields are written back after the known tags, unchanged.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentDigitalDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until the end of this message; a repeated tag replaces the value set earlier,
        // because each builder setter overwrites.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader));
              break;
            }
            case 2: {
              builder.placed_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 3: {
              builder.completed_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 4: {
              builder.canceled_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 5: {
              builder.cancel_reason(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              // Tags outside 1 to 5 are kept by the reader rather than dropped, so they survive a
              // decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // Hands the preserved unknown bytes to the builder so that build() stores them in the
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentDigitalDetails redact(FulfillmentDigitalDetails value) {
        Builder builder = value.newBuilder();
        // Only the nested recipient is redacted; the timestamp and reason strings are kept as they
        // are.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // Redaction also drops any unknown fields, because their content cannot be checked.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Shipment state of a fulfillment: recipient, carrier and tracking data, plus a timestamp and
   * reason for each stage. All timestamps are carried as plain strings; nothing here parses or
   * orders them.
   */
  public static final class FulfillmentShipmentDetails extends Message<FulfillmentShipmentDetails, FulfillmentShipmentDetails.Builder> {
    /**
     * Single shared adapter used for encoding, decoding, sizing and redaction; the constructor
     * hands it to Message.
     */
    public static final ProtoAdapter<FulfillmentShipmentDetails> ADAPTER = new ProtoAdapter_FulfillmentShipmentDetails();

    /**
     * Declared defaults are empty strings, while an absent field in this class is null. Code that
     * reads a field should handle null, not just "".
     */
    public static final String DEFAULT_CARRIER = "";

    public static final String DEFAULT_SHIPPING_NOTE = "";

    public static final String DEFAULT_SHIPPING_TYPE = "";

    public static final String DEFAULT_TRACKING_NUMBER = "";

    public static final String DEFAULT_TRACKING_URL = "";

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_IN_PROGRESS_AT = "";

    public static final String DEFAULT_PACKAGED_AT = "";

    public static final String DEFAULT_EXPECTED_SHIPPED_AT = "";

    public static final String DEFAULT_SHIPPED_AT = "";

    public static final String DEFAULT_EXPECTED_DELIVERED_AT = "";

    public static final String DEFAULT_DELIVERED_AT = "";

    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    public static final String DEFAULT_FAILED_AT = "";

    public static final String DEFAULT_FAILURE_REASON = "";

    /**
     * Serialization of the message relies on the inherited Message behaviour; this ID stays 0
     * across versions of this class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The shipping recipient.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The name of the shipping carrier.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String carrier;

    /**
     * A note with the shipping instructions.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipping_note;

    /**
     * A description of the type of shipping product.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipping_type;

    /**
     * The tracking number for the shipment.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_number;

    /**
     * The URL for the shipment's tracking page.
     */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_url;

    /**
     * The timestamp for when the fulfillment was placed.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp for when the fulfillment was marked as in-progress.
     */
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String in_progress_at;

    /**
     * The timestamp for when the fulfillment was marked as packaged.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packaged_at;

    /**
     * The timestamp for when the fulfillment is expected to be shipped.
     */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expected_shipped_at;

    /**
     * The timestamp for when the fulfillment was marked as shipped.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipped_at;

    /**
     * The timestamp for when the fulfillment is expected to be delivered.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expected_delivered_at;

    /**
     * The timestamp for when the fulfillment was marked as delivered.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivered_at;

    /**
     * The timestamp for when the fulfillment was marked as canceled.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the fulfillment was canceled.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * The timestamp describing when the fulfillment was marked as failed.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String failed_at;

    /**
     * A description of why the fulfillment failed.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String failure_reason;

    /**
     * No field is validated or defaulted here, so any field not set on the builder stays null.
     * Build() does not substitute the DEFAULT_ constants for missing values.
     */
    public FulfillmentShipmentDetails(FulfillmentShipmentDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.carrier = builder.carrier;
      this.shipping_note = builder.shipping_note;
      this.shipping_type = builder.shipping_type;
      this.tracking_number = builder.tracking_number;
      this.tracking_url = builder.tracking_url;
      this.placed_at = builder.placed_at;
      this.in_progress_at = builder.in_progress_at;
      this.packaged_at = builder.packaged_at;
      this.expected_shipped_at = builder.expected_shipped_at;
      this.shipped_at = builder.shipped_at;
      this.expected_delivered_at = builder.expected_delivered_at;
      this.delivered_at = builder.delivered_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.failed_at = builder.failed_at;
      this.failure_reason = builder.failure_reason;
    }

    /**
     * The copy is independent, so changing the builder never alters this immutable message.
     */
    @Override
    public FulfillmentShipmentDetails.Builder newBuilder() {
      FulfillmentShipmentDetails.Builder builder = new FulfillmentShipmentDetails.Builder();
      builder.recipient = recipient;
      builder.carrier = carrier;
      builder.shipping_note = shipping_note;
      builder.shipping_type = shipping_type;
      builder.tracking_number = tracking_number;
      builder.tracking_url = tracking_url;
      builder.placed_at = placed_at;
      builder.in_progress_at = in_progress_at;
      builder.packaged_at = packaged_at;
      builder.expected_shipped_at = expected_shipped_at;
      builder.shipped_at = shipped_at;
      builder.expected_delivered_at = expected_delivered_at;
      builder.delivered_at = delivered_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.failed_at = failed_at;
      builder.failure_reason = failure_reason;
      // Copying the unknown fields lets a message rebuilt through newBuilder() keep tags this
      // version does not recognise.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Field-by-field equality over all seventeen fields plus unknown fields. Any field added later
     * must be added here, to hashCode, and to toString as well.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentShipmentDetails)) return false;
      FulfillmentShipmentDetails o = (FulfillmentShipmentDetails) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(carrier, o.carrier)
          && Internal.equals(shipping_note, o.shipping_note)
          && Internal.equals(shipping_type, o.shipping_type)
          && Internal.equals(tracking_number, o.tracking_number)
          && Internal.equals(tracking_url, o.tracking_url)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(in_progress_at, o.in_progress_at)
          && Internal.equals(packaged_at, o.packaged_at)
          && Internal.equals(expected_shipped_at, o.expected_shipped_at)
          && Internal.equals(shipped_at, o.shipped_at)
          && Internal.equals(expected_delivered_at, o.expected_delivered_at)
          && Internal.equals(delivered_at, o.delivered_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(failed_at, o.failed_at)
          && Internal.equals(failure_reason, o.failure_reason);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
      // This is only sound because every field is final and the builder is copied on construction.
      // A message whose real hash is 0 is simply recomputed on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field hash, with null counting as 0; int
        // overflow wraps silently. With every field null the result is the unknown-fields hash
        // multiplied by 37 seventeen times.
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
        result = result * 37 + (shipping_note != null ? shipping_note.hashCode() : 0);
        result = result * 37 + (shipping_type != null ? shipping_type.hashCode() : 0);
        result = result * 37 + (tracking_number != null ? tracking_number.hashCode() : 0);
        result = result * 37 + (tracking_url != null ? tracking_url.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (in_progress_at != null ? in_progress_at.hashCode() : 0);
        result = result * 37 + (packaged_at != null ? packaged_at.hashCode() : 0);
        result = result * 37 + (expected_shipped_at != null ? expected_shipped_at.hashCode() : 0);
        result = result * 37 + (shipped_at != null ? shipped_at.hashCode() : 0);
        result = result * 37 + (expected_delivered_at != null ? expected_delivered_at.hashCode() : 0);
        result = result * 37 + (delivered_at != null ? delivered_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (failed_at != null ? failed_at.hashCode() : 0);
        result = result * 37 + (failure_reason != null ? failure_reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Only non-null fields are listed, in declaration order.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (carrier != null) builder.append(", carrier=").append(carrier);
      if (shipping_note != null) builder.append(", shipping_note=").append(shipping_note);
      if (shipping_type != null) builder.append(", shipping_type=").append(shipping_type);
      if (tracking_number != null) builder.append(", tracking_number=").append(tracking_number);
      if (tracking_url != null) builder.append(", tracking_url=").append(tracking_url);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (in_progress_at != null) builder.append(", in_progress_at=").append(in_progress_at);
      if (packaged_at != null) builder.append(", packaged_at=").append(packaged_at);
      if (expected_shipped_at != null) builder.append(", expected_shipped_at=").append(expected_shipped_at);
      if (shipped_at != null) builder.append(", shipped_at=").append(shipped_at);
      if (expected_delivered_at != null) builder.append(", expected_delivered_at=").append(expected_delivered_at);
      if (delivered_at != null) builder.append(", delivered_at=").append(delivered_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (failed_at != null) builder.append(", failed_at=").append(failed_at);
      if (failure_reason != null) builder.append(", failure_reason=").append(failure_reason);
      // Every appended part starts with ", ", so replacing the first two characters with the type
      // name removes the leading separator. With all fields null the buffer is empty, replace
      // clamps its end to length 0, and the result is "FulfillmentShipmentDetails{}".
      return builder.replace(0, 2, "FulfillmentShipmentDetails{").append('}').toString();
    }

    private static final class ProtoAdapter_FulfillmentShipmentDetails extends ProtoAdapter<FulfillmentShipmentDetails> {
      public ProtoAdapter_FulfillmentShipmentDetails() {
        // Length-delimited, so the message can be embedded as a field inside a parent message with
        // a size prefix.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentShipmentDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentShipmentDetails value) {
        // Null fields add 0 bytes. The sum must cover exactly the fields that encode() writes, or
        // a length prefix computed from it would not match the bytes written.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.carrier)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.shipping_note)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.shipping_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracking_number)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.tracking_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(17, value.in_progress_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.packaged_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(16, value.expected_shipped_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.shipped_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.expected_delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.cancel_reason)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.failed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.failure_reason)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentShipmentDetails value) throws IOException {
        // Fields are written in declaration order, not tag order (15 follows 5, 17 follows 6), so
        // the encoded bytes are not sorted by tag. Decoders accept either order. Null fields are
        // skipped entirely.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.carrier);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shipping_note);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.shipping_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracking_number);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.tracking_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.in_progress_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.packaged_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.expected_shipped_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.shipped_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expected_delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cancel_reason);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.failed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.failure_reason);
        // Unknown fields are written last and verbatim, so tags kept from decoding survive a round
        // trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentShipmentDetails decode(ProtoReader reader) throws IOException {
        FulfillmentShipmentDetails.Builder builder = new FulfillmentShipmentDetails.Builder();
        // The token returned here must be handed back to endMessageAndGetUnknownFields once the
        // tags are exhausted.
        long token = reader.beginMessage();
        // Tags may arrive in any order. A repeated tag overwrites the earlier value, so the last
        // occurrence wins, including for recipient.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 2: builder.carrier(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.shipping_note(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.shipping_type(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.tracking_number(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.tracking_url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 17: builder.in_progress_at(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.packaged_at(ProtoAdapter.STRING.decode(reader)); break;
            case 16: builder.expected_shipped_at(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.shipped_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.expected_delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.failed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.failure_reason(ProtoAdapter.STRING.decode(reader)); break;
            // Unrecognised tags are kept rather than rejected, which keeps fields added to the
            // schema later intact across a decode and encode.
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must follow the loop: the token from beginMessage marks where this message ends and
        // collects the unknown fields read in between.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the recipient is passed through its own redaction; all the string fields, including
       * the tracking data and reasons, are copied unchanged.
       */
      @Override
      public FulfillmentShipmentDetails redact(FulfillmentShipmentDetails value) {
        FulfillmentShipmentDetails.Builder builder = value.newBuilder();
        // Redaction recurses only where a nested value is present; a null recipient stays null.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // Unknown fields are dropped from the redacted copy because their contents cannot be
        // inspected field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable and not thread-safe; public fields may be assigned directly. Setters accept null,
     * which clears a field.
     */
    public static final class Builder extends Message.Builder<FulfillmentShipmentDetails, FulfillmentShipmentDetails.Builder> {
      public FulfillmentRecipient recipient;

      public String carrier;

      public String shipping_note;

      public String shipping_type;

      public String tracking_number;

      public String tracking_url;

      public String placed_at;

      public String in_progress_at;

      public String packaged_at;

      public String expected_shipped_at;

      public String shipped_at;

      public String expected_delivered_at;

      public String delivered_at;

      public String canceled_at;

      public String cancel_reason;

      public String failed_at;

      public String failure_reason;

      /**
       * The shipping recipient.
       */
      public FulfillmentShipmentDetails.Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      /**
       * The name of the shipping carrier.
       */
      public FulfillmentShipmentDetails.Builder carrier(String carrier) {
        this.carrier = carrier;
        return this;
      }

      /**
       * A note with the shipping instructions.
       */
      public FulfillmentShipmentDetails.Builder shipping_note(String shipping_note) {
        this.shipping_note = shipping_note;
        return this;
      }

      /**
       * A description of the type of shipping product.
       */
      public FulfillmentShipmentDetails.Builder shipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
        return this;
      }

      /**
       * The tracking number for the shipment.
       */
      public FulfillmentShipmentDetails.Builder tracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
        return this;
      }

      /**
       * The URL for the shipment's tracking page.
       */
      public FulfillmentShipmentDetails.Builder tracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was placed.
       */
      public FulfillmentShipmentDetails.Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as in-progress.
       */
      public FulfillmentShipmentDetails.Builder in_progress_at(String in_progress_at) {
        this.in_progress_at = in_progress_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as packaged.
       */
      public FulfillmentShipmentDetails.Builder packaged_at(String packaged_at) {
        this.packaged_at = packaged_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment is expected to be shipped.
       */
      public FulfillmentShipmentDetails.Builder expected_shipped_at(String expected_shipped_at) {
        this.expected_shipped_at = expected_shipped_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as shipped.
       */
      public FulfillmentShipmentDetails.Builder shipped_at(String shipped_at) {
        this.shipped_at = shipped_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment is expected to be delivered.
       */
      public FulfillmentShipmentDetails.Builder expected_delivered_at(String expected_delivered_at) {
        this.expected_delivered_at = expected_delivered_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as delivered.
       */
      public FulfillmentShipmentDetails.Builder delivered_at(String delivered_at) {
        this.delivered_at = delivered_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as canceled.
       */
      public FulfillmentShipmentDetails.Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      /**
       * A description of why the fulfillment was canceled.
       */
      public FulfillmentShipmentDetails.Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      /**
       * The timestamp describing when the fulfillment was marked as failed.
       */
      public FulfillmentShipmentDetails.Builder failed_at(String failed_at) {
        this.failed_at = failed_at;
        return this;
      }

      /**
       * A description of why the fulfillment failed.
       */
      public FulfillmentShipmentDetails.Builder failure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
        return this;
      }

      @Override
      public FulfillmentShipmentDetails build() {
        // The builder's collected unknown fields are attached here, so fields added earlier
        // through addUnknownFields reach the built message.
        return new FulfillmentShipmentDetails(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Details of a fulfillment delivered by a managed courier.
   */
  public static final class FulfillmentManagedDeliveryDetails extends Message<FulfillmentManagedDeliveryDetails, FulfillmentManagedDeliveryDetails.Builder> {
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_at;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accepted_at;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picked_up_at;

    public FulfillmentManagedDeliveryDetails(String note, String placed_at, String pickup_at, String accepted_at, String ready_at, String picked_up_at) {
        // Convenience form for messages with no unknown fields.
        this(note, placed_at, pickup_at, accepted_at, ready_at, picked_up_at, ByteString.EMPTY);
    }

    public FulfillmentManagedDeliveryDetails(String note, String placed_at, String pickup_at, String accepted_at, String ready_at, String picked_up_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.note = note;
        this.placed_at = placed_at;
        this.pickup_at = pickup_at;
        this.accepted_at = accepted_at;
        this.ready_at = ready_at;
        this.picked_up_at = picked_up_at;
    }

    @Override
    public FulfillmentManagedDeliveryDetails.Builder newBuilder() {
        // Copies every field and the unknown fields, so newBuilder().build() gives a message equal
        // to this one.
        FulfillmentManagedDeliveryDetails.Builder builder = new FulfillmentManagedDeliveryDetails.Builder();
        builder.note = this.note;
        builder.placed_at = this.placed_at;
        builder.pickup_at = this.pickup_at;
        builder.accepted_at = this.accepted_at;
        builder.ready_at = this.ready_at;
        builder.picked_up_at = this.picked_up_at;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FulfillmentManagedDeliveryDetails)) return false;
        FulfillmentManagedDeliveryDetails o = (FulfillmentManagedDeliveryDetails) other;
        // Unknown fields take part in equality. Two messages with the same known fields but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(note, o.note)
            && Internal.equals(placed_at, o.placed_at)
            && Internal.equals(pickup_at, o.pickup_at)
            && Internal.equals(accepted_at, o.accepted_at)
            && Internal.equals(ready_at, o.ready_at)
            && Internal.equals(picked_up_at, o.picked_up_at);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Caching is valid because every field is final. A message whose hash really is 0 is just
        // recomputed on each call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so field order affects the
            // result. A null field adds 0.
            result = result * 37 + (note != null ? note.hashCode() : 0);
            result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
            result = result * 37 + (pickup_at != null ? pickup_at.hashCode() : 0);
            result = result * 37 + (accepted_at != null ? accepted_at.hashCode() : 0);
            result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
            result = result * 37 + (picked_up_at != null ? picked_up_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The note is marked redacted, so a placeholder is printed instead of its value. Keep this
        // in step with the redacted flag on the field.
        if (note != null) builder.append(", note=\u2588\u2588");
        if (placed_at != null) builder.append(", placed_at=").append(placed_at);
        if (pickup_at != null) builder.append(", pickup_at=").append(pickup_at);
        if (accepted_at != null) builder.append(", accepted_at=").append(accepted_at);
        if (ready_at != null) builder.append(", ready_at=").append(ready_at);
        if (picked_up_at != null) builder.append(", picked_up_at=").append(picked_up_at);
        // Every appended field starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix. With only placed_at set to X, ", placed_at=X" becomes
        // "FulfillmentManagedDeliveryDetails{placed_at=X}". With no fields set the buffer is
        // empty, the replace end is clamped to length zero, and the result is
        // "FulfillmentManagedDeliveryDetails{}".
        return builder.replace(0, 2, "FulfillmentManagedDeliveryDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FulfillmentManagedDeliveryDetails, FulfillmentManagedDeliveryDetails.Builder> {
        public String note;

        public String placed_at;

        public String pickup_at;

        public String accepted_at;

        public String ready_at;

        public String picked_up_at;

        public FulfillmentManagedDeliveryDetails.Builder note(String note) {
            this.note = note;
            return this;
        }

        public FulfillmentManagedDeliveryDetails.Builder placed_at(String placed_at) {
            this.placed_at = placed_at;
            return this;
        }

        public FulfillmentManagedDeliveryDetails.Builder pickup_at(String pickup_at) {
            this.pickup_at = pickup_at;
            return this;
        }

        public FulfillmentManagedDeliveryDetails.Builder accepted_at(String accepted_at) {
            this.accepted_at = accepted_at;
            return this;
        }

        public FulfillmentManagedDeliveryDetails.Builder ready_at(String ready_at) {
            this.ready_at = ready_at;
            return this;
        }

        public FulfillmentManagedDeliveryDetails.Builder picked_up_at(String picked_up_at) {
            this.picked_up_at = picked_up_at;
            return this;
        }

        @Override
        public FulfillmentManagedDeliveryDetails build() {
            // Carries over any unknown fields collected on the builder, so fields read by decode
            // survive into the built message.
            return new FulfillmentManagedDeliveryDetails(note, placed_at, pickup_at, accepted_at, ready_at, picked_up_at, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FulfillmentManagedDeliveryDetails extends ProtoAdapter<FulfillmentManagedDeliveryDetails> {
        public ProtoAdapter_FulfillmentManagedDeliveryDetails() {
            // Messages use length-delimited encoding: each nested message is written with a
            // byte-length prefix ahead of its fields.
            super(FieldEncoding.LENGTH_DELIMITED, FulfillmentManagedDeliveryDetails.class);
        }

        @Override
        public int encodedSize(FulfillmentManagedDeliveryDetails value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.note)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placed_at)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pickup_at)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.accepted_at)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, value.ready_at)
                + ProtoAdapter.STRING.encodedSizeWithTag(6, value.picked_up_at)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FulfillmentManagedDeliveryDetails value) throws IOException {
            // These tag numbers must match the @WireField tags and the cases in decode. Changing
            // one breaks reading of data that is already encoded.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.note);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placed_at);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pickup_at);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accepted_at);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ready_at);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.picked_up_at);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FulfillmentManagedDeliveryDetails decode(ProtoReader reader) throws IOException {
            FulfillmentManagedDeliveryDetails.Builder builder = new FulfillmentManagedDeliveryDetails.Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields. The
            // reader uses it to close this nested message and return the unknown fields collected
            // inside it.
            long token = reader.beginMessage();
            // Reads fields until nextTag returns -1 at the end of this message. Fields may arrive
            // in any order. If a tag repeats, the later value wins, because each setter just
            // assigns.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.note(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pickup_at(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.accepted_at(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.picked_up_at(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags this class doesn't know are kept rather than discarded. They are
                    // reattached below, so re-encoding the message writes them back out.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public FulfillmentManagedDeliveryDetails redact(FulfillmentManagedDeliveryDetails value) {
            FulfillmentManagedDeliveryDetails.Builder builder = value.newBuilder();
            builder.note = null;
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A fixed serialVersionUID keeps Java serialization of this class compatible across builds.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentManagedDeliveryDetails> ADAPTER = new ProtoAdapter_FulfillmentManagedDeliveryDetails();

    /**
     * These defaults are not filled in by the builder or the decoder. A field that is never set
     * stays null.
     */
    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_PICKUP_AT = "";

    public static final String DEFAULT_ACCEPTED_AT = "";

    public static final String DEFAULT_READY_AT = "";

    public static final String DEFAULT_PICKED_UP_AT = "";
  }

  /**
   * Information about the fulfillment recipient. Personal fields are redacted.
   */
  public static final class FulfillmentRecipient extends Message<FulfillmentRecipient, FulfillmentRecipient.Builder> {
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String customer_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String display_name;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String email_address;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String phone_number;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ADDRESS",
        redacted = true
    )
    public final Address address;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.privacyvault.VaultedData#ADAPTER"
    )
    public final VaultedData vaulted_data;

    public FulfillmentRecipient(String customer_id, String display_name, String email_address, String phone_number, Address address, VaultedData vaulted_data) {
        // Convenience form for messages with no unknown fields.
        this(customer_id, display_name, email_address, phone_number, address, vaulted_data, ByteString.EMPTY);
    }

    public FulfillmentRecipient(String customer_id, String display_name, String email_address, String phone_number, Address address, VaultedData vaulted_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.customer_id = customer_id;
        this.display_name = display_name;
        this.email_address = email_address;
        this.phone_number = phone_number;
        this.address = address;
        this.vaulted_data = vaulted_data;
    }

    @Override
    public FulfillmentRecipient.Builder newBuilder() {
        // Copies every field and the unknown fields, so the rebuilt message is equal to this one
        // and redact can start from a full copy.
        FulfillmentRecipient.Builder builder = new FulfillmentRecipient.Builder();
        builder.customer_id = this.customer_id;
        builder.display_name = this.display_name;
        builder.email_address = this.email_address;
        builder.phone_number = this.phone_number;
        builder.address = this.address;
        builder.vaulted_data = this.vaulted_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FulfillmentRecipient)) return false;
        FulfillmentRecipient o = (FulfillmentRecipient) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(customer_id, o.customer_id)
            && Internal.equals(display_name, o.display_name)
            && Internal.equals(email_address, o.email_address)
            && Internal.equals(phone_number, o.phone_number)
            && Internal.equals(address, o.address)
            && Internal.equals(vaulted_data, o.vaulted_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
            result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
            result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (vaulted_data != null ? vaulted_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (customer_id != null) builder.append(", customer_id=").append(customer_id);
        // Fields marked redacted print a placeholder instead of their value, so toString never
        // includes the name, email, phone or address text. customer_id and vaulted_data are
        // printed in full.
        if (display_name != null) builder.append(", display_name=\u2588\u2588");
        if (email_address != null) builder.append(", email_address=\u2588\u2588");
        if (phone_number != null) builder.append(", phone_number=\u2588\u2588");
        if (address != null) builder.append(", address=\u2588\u2588");
        if (vaulted_data != null) builder.append(", vaulted_data=").append(vaulted_data);
        return builder.replace(0, 2, "FulfillmentRecipient{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FulfillmentRecipient, FulfillmentRecipient.Builder> {
        public String customer_id;

        public String display_name;

        public String email_address;

        public String phone_number;

        public Address address;

        public VaultedData vaulted_data;

        public FulfillmentRecipient.Builder customer_id(String customer_id) {
            this.customer_id = customer_id;
            return this;
        }

        public FulfillmentRecipient.Builder display_name(String display_name) {
            this.display_name = display_name;
            return this;
        }

        public FulfillmentRecipient.Builder email_address(String email_address) {
            this.email_address = email_address;
            return this;
        }

        public FulfillmentRecipient.Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public FulfillmentRecipient.Builder address(Address address) {
            this.address = address;
            return this;
        }

        public FulfillmentRecipient.Builder vaulted_data(VaultedData vaulted_data) {
            this.vaulted_data = vaulted_data;
            return this;
        }

        @Override
        public FulfillmentRecipient build() {
            return new FulfillmentRecipient(customer_id, display_name, email_address, phone_number, address, vaulted_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FulfillmentRecipient extends ProtoAdapter<FulfillmentRecipient> {
        public ProtoAdapter_FulfillmentRecipient() {
            super(FieldEncoding.LENGTH_DELIMITED, FulfillmentRecipient.class);
        }

        @Override
        public int encodedSize(FulfillmentRecipient value) {
            // Must stay in step with encode below: same tags, same adapters, plus the unknown
            // fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.customer_id)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.email_address)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_number)
                + ShadowWire4Adapter.ADDRESS.encodedSizeWithTag(5, value.address)
                + VaultedData.ADAPTER.encodedSizeWithTag(6, value.vaulted_data)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FulfillmentRecipient value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email_address);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number);
            ShadowWire4Adapter.ADDRESS.encodeWithTag(writer, 5, value.address);
            VaultedData.ADAPTER.encodeWithTag(writer, 6, value.vaulted_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FulfillmentRecipient decode(ProtoReader reader) throws IOException {
            FulfillmentRecipient.Builder builder = new FulfillmentRecipient.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.address(ShadowWire4Adapter.ADDRESS.decode(reader)); break;
                    case 6: builder.vaulted_data(VaultedData.ADAPTER.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public FulfillmentRecipient redact(FulfillmentRecipient value) {
            FulfillmentRecipient.Builder builder = value.newBuilder();
            builder.display_name = null;
            builder.email_address = null;
            builder.phone_number = null;
            builder.address = null;
            if (builder.vaulted_data != null) builder.vaulted_data = VaultedData.ADAPTER.redact(builder.vaulted_data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentRecipient> ADAPTER = new ProtoAdapter_FulfillmentRecipient();

    /**
     * These defaults are not applied by the builder or the decoder. Unset fields stay null.
     */
    public static final String DEFAULT_CUSTOMER_ID = "";

    public static final String DEFAULT_DISPLAY_NAME = "";

    public static final String DEFAULT_EMAIL_ADDRESS = "";

    public static final String DEFAULT_PHONE_NUMBER = "";
  }

  /**
   * Indicates how a pickup fulfillment is scheduled.
   */
  public enum FulfillmentPickupDetailsScheduleType implements WireEnum {
    /**
     * Default value. This value is unused.
     */
    FULFILLMENT_PICKUP_DETAILS_SCHEDULE_TYPE_DO_NOT_USE(0),

    /**
     * The pickup is scheduled for a later time.
     */
    SCHEDULED(1),

    /**
     * The pickup should be handled as soon as possible.
     */
    ASAP(2);

    public static final ProtoAdapter<FulfillmentPickupDetailsScheduleType> ADAPTER = new ProtoAdapter_FulfillmentPickupDetailsScheduleType();

    /**
     * The number written on the wire for this constant. It must not change once data has been
     * encoded with it.
     */
    private final int value;

    FulfillmentPickupDetailsScheduleType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number to a constant. Any number other than 0, 1 or 2 gives null, so callers
     * must handle null.
     */
    public static FulfillmentPickupDetailsScheduleType fromValue(int value) {
        switch (value) {
            // 0 maps to the placeholder constant that the enum documentation marks as unused. It
            // is still returned here, not null.
            case 0: return FULFILLMENT_PICKUP_DETAILS_SCHEDULE_TYPE_DO_NOT_USE;
            case 1: return SCHEDULED;
            case 2: return ASAP;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_FulfillmentPickupDetailsScheduleType extends EnumAdapter<FulfillmentPickupDetailsScheduleType> {
        ProtoAdapter_FulfillmentPickupDetailsScheduleType() {
            super(FulfillmentPickupDetailsScheduleType.class);
        }

        @Override
        protected FulfillmentPickupDetailsScheduleType fromValue(int value) {
            return FulfillmentPickupDetailsScheduleType.fromValue(value);
        }
    }
  }

  /**
   * Contains details for a pickup fulfillment.
   */
  public static final class FulfillmentPickupDetails extends Message<FulfillmentPickupDetails, FulfillmentPickupDetails.Builder> {
    /**
     * Default constants only. They are not applied to any field automatically.
     */
    public static final String DEFAULT_AUTO_COMPLETE_DURATION = "";

    public static final String DEFAULT_EXPIRES_AT = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    public static final String DEFAULT_ACCEPTANCE_ACKNOWLEDGED_AT = "";

    public static final String DEFAULT_PICKUP_AT = "";

    public static final String DEFAULT_ACCEPTED_AT = "";

    public static final String DEFAULT_EXPIRED_AT = "";

    public static final String DEFAULT_PICKED_UP_AT = "";

    public static final String DEFAULT_CANCELED_AT = "";
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentPickupDetails> ADAPTER = new ProtoAdapter_FulfillmentPickupDetails();

    /**
     * These defaults are not applied by the constructor or the decoder. A field that is absent on
     * the wire reads back as null, not as this value.
     */
    public static final FulfillmentPickupDetailsScheduleType DEFAULT_SCHEDULE_TYPE = FulfillmentPickupDetailsScheduleType.SCHEDULED;

    public static final String DEFAULT_PICKUP_WINDOW_DURATION = "";

    public static final String DEFAULT_PREP_TIME_DURATION = "";

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_REJECTED_AT = "";

    public static final String DEFAULT_READY_AT = "";

    /**
     * Like the other defaults, this is not applied automatically, and an unset is_curbside_pickup
     * is null rather than false.
     */
    public static final Boolean DEFAULT_IS_CURBSIDE_PICKUP = false;

    /**
     * The order's pickup recipient.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The duration of time after which an accepted pickup order is automatically completed.
     */
    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_complete_duration;

    /**
     * The scheduled type of the pickup fulfillment.
     */
    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetailsScheduleType#ADAPTER"
    )
    public final FulfillmentPickupDetailsScheduleType schedule_type;

    /**
     * The timestamp of when the pickup fulfillment
     * is expected to be ready for pickup.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_at;

    /**
     * The window of time in which the order should be picked up after the `pickup_at` timestamp.
     */
    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_window_duration;

    /**
     * The duration of time it takes to prepare this fulfillment.
     */
    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

    /**
     * A note for the pickup; redacted from logs.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    /**
     * The timestamp when the fulfillment was placed.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp when the fulfillment was accepted.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accepted_at;

    /**
     * The timestamp when the acceptance of the fulfillment was acknowledged.
     */
    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String acceptance_acknowledged_at;

    /**
     * The timestamp when the fulfillment was rejected.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    /**
     * The timestamp when the fulfillment was ready.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    /**
     * The timestamp when the fulfillment expired.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expired_at;

    /**
     * The timestamp when the fulfillment expires.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expires_at;

    /**
     * Indicates whether this pickup order is a curbside pickup.
     */
    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_curbside_pickup;

    /**
     * The timestamp when the fulfillment was picked up.
     */
    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picked_up_at;

    /**
     * The timestamp when the fulfillment was canceled.
     */
    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the pickup was canceled.
     */
    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * Describes attributes of a curbside pickup fulfillment.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetails$CurbsidePickupDetails#ADAPTER"
    )
    public final CurbsidePickupDetails curbside_pickup_details;

    /**
     * Builder values are copied as they are. Unset fields stay null, and the DEFAULT_ constants
     * are not substituted here.
     */
    public FulfillmentPickupDetails(FulfillmentPickupDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.expires_at = builder.expires_at;
      this.auto_complete_duration = builder.auto_complete_duration;
      this.schedule_type = builder.schedule_type;
      this.pickup_at = builder.pickup_at;
      this.pickup_window_duration = builder.pickup_window_duration;
      this.prep_time_duration = builder.prep_time_duration;
      this.note = builder.note;
      this.placed_at = builder.placed_at;
      this.accepted_at = builder.accepted_at;
      this.acceptance_acknowledged_at = builder.acceptance_acknowledged_at;
      this.rejected_at = builder.rejected_at;
      this.ready_at = builder.ready_at;
      this.expired_at = builder.expired_at;
      this.picked_up_at = builder.picked_up_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.is_curbside_pickup = builder.is_curbside_pickup;
      this.curbside_pickup_details = builder.curbside_pickup_details;
    }

    /**
     * Every field, including the redacted note, is copied to the builder. Redaction happens only
     * in the adapter.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recipient = recipient;
      builder.auto_complete_duration = auto_complete_duration;
      builder.schedule_type = schedule_type;
      builder.pickup_at = pickup_at;
      builder.pickup_window_duration = pickup_window_duration;
      builder.prep_time_duration = prep_time_duration;
      builder.note = note;
      builder.placed_at = placed_at;
      builder.accepted_at = accepted_at;
      builder.acceptance_acknowledged_at = acceptance_acknowledged_at;
      builder.rejected_at = rejected_at;
      builder.ready_at = ready_at;
      builder.expired_at = expired_at;
      builder.expires_at = expires_at;
      builder.is_curbside_pickup = is_curbside_pickup;
      builder.picked_up_at = picked_up_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.curbside_pickup_details = curbside_pickup_details;
      // Unknown fields are carried into the builder so that a copy made through
      // newBuilder().build() keeps them on re-encode.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Every declared field is compared with a null-tolerant equality, so two null fields are
     * treated as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentPickupDetails)) return false;
      FulfillmentPickupDetails o = (FulfillmentPickupDetails) other;
      // Unknown fields take part in equality. Two messages with the same known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(auto_complete_duration, o.auto_complete_duration)
          && Internal.equals(schedule_type, o.schedule_type)
          && Internal.equals(pickup_at, o.pickup_at)
          && Internal.equals(pickup_window_duration, o.pickup_window_duration)
          && Internal.equals(prep_time_duration, o.prep_time_duration)
          && Internal.equals(note, o.note)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(accepted_at, o.accepted_at)
          && Internal.equals(acceptance_acknowledged_at, o.acceptance_acknowledged_at)
          && Internal.equals(rejected_at, o.rejected_at)
          && Internal.equals(ready_at, o.ready_at)
          && Internal.equals(expired_at, o.expired_at)
          && Internal.equals(expires_at, o.expires_at)
          && Internal.equals(is_curbside_pickup, o.is_curbside_pickup)
          && Internal.equals(picked_up_at, o.picked_up_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(curbside_pickup_details, o.curbside_pickup_details);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning "not yet computed". A message
      // whose hash really works out to 0 is recomputed on every call, which is harmless. Any field
      // added to equals must also be mixed in here.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step is result * 37 plus the field's hash, with null counting as 0. For example, a
        // running value of 2 with a null recipient becomes 74.
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
        result = result * 37 + (auto_complete_duration != null ? auto_complete_duration.hashCode() : 0);
        result = result * 37 + (schedule_type != null ? schedule_type.hashCode() : 0);
        result = result * 37 + (pickup_at != null ? pickup_at.hashCode() : 0);
        result = result * 37 + (pickup_window_duration != null ? pickup_window_duration.hashCode() : 0);
        result = result * 37 + (prep_time_duration != null ? prep_time_duration.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (accepted_at != null ? accepted_at.hashCode() : 0);
        result = result * 37 + (acceptance_acknowledged_at != null ? acceptance_acknowledged_at.hashCode() : 0);
        result = result * 37 + (rejected_at != null ? rejected_at.hashCode() : 0);
        result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
        result = result * 37 + (expired_at != null ? expired_at.hashCode() : 0);
        result = result * 37 + (picked_up_at != null ? picked_up_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (is_curbside_pickup != null ? is_curbside_pickup.hashCode() : 0);
        result = result * 37 + (curbside_pickup_details != null ? curbside_pickup_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (expires_at != null) builder.append(", expires_at=").append(expires_at);
      if (auto_complete_duration != null) builder.append(", auto_complete_duration=").append(auto_complete_duration);
      if (schedule_type != null) builder.append(", schedule_type=").append(schedule_type);
      if (pickup_at != null) builder.append(", pickup_at=").append(pickup_at);
      if (pickup_window_duration != null) builder.append(", pickup_window_duration=").append(pickup_window_duration);
      if (prep_time_duration != null) builder.append(", prep_time_duration=").append(prep_time_duration);
      // The note is marked redacted, so only a placeholder is printed, never its text. Keep this
      // in step with the redact() method below.
      if (note != null) builder.append(", note=██");
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (accepted_at != null) builder.append(", accepted_at=").append(accepted_at);
      if (acceptance_acknowledged_at != null) builder.append(", acceptance_acknowledged_at=").append(acceptance_acknowledged_at);
      if (rejected_at != null) builder.append(", rejected_at=").append(rejected_at);
      if (ready_at != null) builder.append(", ready_at=").append(ready_at);
      if (expired_at != null) builder.append(", expired_at=").append(expired_at);
      if (picked_up_at != null) builder.append(", picked_up_at=").append(picked_up_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (is_curbside_pickup != null) builder.append(", is_curbside_pickup=").append(is_curbside_pickup);
      if (curbside_pickup_details != null) builder.append(", curbside_pickup_details=").append(curbside_pickup_details);
      // This overwrites the leading ", " left by the first appended field. If every field is null,
      // the buffer is empty, the replace end is clamped, and the result is
      // "FulfillmentPickupDetails{}".
      return builder.replace(0, 2, "FulfillmentPickupDetails{").append('}').toString();
    }

    /**
     * Embedded messages are written as length-prefixed bytes, hence LENGTH_DELIMITED.
     */
    private static final class ProtoAdapter_FulfillmentPickupDetails extends ProtoAdapter<FulfillmentPickupDetails> {
      public ProtoAdapter_FulfillmentPickupDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentPickupDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentPickupDetails value) {
        // This must sum exactly the same fields and tags that encode() writes, or the length
        // prefix of an enclosing message will be wrong. A null value adds 0 because the field is
        // omitted.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(16, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(19, value.auto_complete_duration)
            + FulfillmentPickupDetailsScheduleType.ADAPTER.encodedSizeWithTag(13, value.schedule_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pickup_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(20, value.pickup_window_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(21, value.prep_time_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.accepted_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(18, value.acceptance_acknowledged_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.rejected_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ready_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.expired_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(1, value.expires_at)
            + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_curbside_pickup)
            + ProtoAdapter.STRING.encodedSizeWithTag(23, value.picked_up_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(24, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(25, value.cancel_reason)
            + CurbsidePickupDetails.ADAPTER.encodedSizeWithTag(27, value.curbside_pickup_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentPickupDetails value) throws IOException {
        // Fields are written in this fixed order rather than by tag number. Decoders accept any
        // order, but changing it changes the output bytes. Null fields are skipped.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 16, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.expires_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.auto_complete_duration);
        FulfillmentPickupDetailsScheduleType.ADAPTER.encodeWithTag(writer, 13, value.schedule_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pickup_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.pickup_window_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.prep_time_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.accepted_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.acceptance_acknowledged_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rejected_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ready_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.expired_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.picked_up_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.cancel_reason);
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_curbside_pickup);
        CurbsidePickupDetails.ADAPTER.encodeWithTag(writer, 27, value.curbside_pickup_details);
        // Unknown fields are appended last, as the raw bytes captured during decode.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentPickupDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token returned here must be passed back to endMessageAndGetUnknownFields to close
        // this nested message.
        long token = reader.beginMessage();
        // A tag of -1 marks the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 16: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 19: builder.auto_complete_duration(ProtoAdapter.STRING.decode(reader)); break;
            // Only the enum field needs the try block, because string, bool and message fields
            // have no unknown-constant case.
            case 13: {
              try {
                builder.schedule_type(FulfillmentPickupDetailsScheduleType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as an unknown varint field, so
                // re-encoding still writes it. schedule_type then stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: builder.pickup_at(ProtoAdapter.STRING.decode(reader)); break;
            case 20: builder.pickup_window_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 21: builder.prep_time_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.accepted_at(ProtoAdapter.STRING.decode(reader)); break;
            case 18: builder.acceptance_acknowledged_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.rejected_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.expired_at(ProtoAdapter.STRING.decode(reader)); break;
            case 1: builder.expires_at(ProtoAdapter.STRING.decode(reader)); break;
            case 26: builder.is_curbside_pickup(ProtoAdapter.BOOL.decode(reader)); break;
            case 23: builder.picked_up_at(ProtoAdapter.STRING.decode(reader)); break;
            case 24: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 25: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 27: builder.curbside_pickup_details(CurbsidePickupDetails.ADAPTER.decode(reader)); break;
            // Tags this class does not declare are kept, not dropped, and are collected when the
            // message ends.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown fields gathered while reading are attached before build(), so they survive into
        // the result.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentPickupDetails redact(FulfillmentPickupDetails value) {
        // Redaction works on a copy, and the original value is left unchanged.
        Builder builder = value.newBuilder();
        // The recipient is redacted through its own adapter only when it is present.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // The note is dropped outright because it is a redacted string. Nested messages are
        // redacted by their own adapters instead of being cleared.
        builder.note = null;
        if (builder.curbside_pickup_details != null) builder.curbside_pickup_details = CurbsidePickupDetails.ADAPTER.redact(builder.curbside_pickup_details);
        // Unknown fields are discarded because their contents cannot be checked for redacted data.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<FulfillmentPickupDetails, Builder> {
      public String acceptance_acknowledged_at;
      public String accepted_at;
      public String auto_complete_duration;
      public String cancel_reason;
      public String canceled_at;
      public CurbsidePickupDetails curbside_pickup_details;
      public String expired_at;
      public String expires_at;
      public Boolean is_curbside_pickup;
      public String note;
      public String picked_up_at;
      public String pickup_at;
      public String pickup_window_duration;
      public String placed_at;
      public String prep_time_duration;
      public String ready_at;
      public FulfillmentRecipient recipient;
      public String rejected_at;

      public Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order expires.
       */
      public Builder expires_at(String expires_at) {
        this.expires_at = expires_at;
        return this;
      }

      public Builder auto_complete_duration(String auto_complete_duration) {
        this.auto_complete_duration = auto_complete_duration;
        return this;
      }

      /**
       * This field is declared among the setters, not with the other builder fields, but it is
       * just as much a part of the builder.
       */
      public FulfillmentPickupDetailsScheduleType schedule_type;

      public Builder schedule_type(FulfillmentPickupDetailsScheduleType schedule_type) {
        this.schedule_type = schedule_type;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order should be picked up.
       */
      public Builder pickup_at(String pickup_at) {
        this.pickup_at = pickup_at;
        return this;
      }

      public Builder pickup_window_duration(String pickup_window_duration) {
        this.pickup_window_duration = pickup_window_duration;
        return this;
      }

      public Builder prep_time_duration(String prep_time_duration) {
        this.prep_time_duration = prep_time_duration;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      /**
       * The date and time when this order was placed.
       */
      public Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order was accepted.
       */
      public Builder accepted_at(String accepted_at) {
        this.accepted_at = accepted_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the merchant acknowledged to the customer that the order was
       * accepted.
       */
      public Builder acceptance_acknowledged_at(String acceptance_acknowledged_at) {
        this.acceptance_acknowledged_at = acceptance_acknowledged_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order was rejected.
       */
      public Builder rejected_at(String rejected_at) {
        this.rejected_at = rejected_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order was marked as ready.
       */
      public Builder ready_at(String ready_at) {
        this.ready_at = ready_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order expired.
       */
      public Builder expired_at(String expired_at) {
        this.expired_at = expired_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order was picked up.
       */
      public Builder picked_up_at(String picked_up_at) {
        this.picked_up_at = picked_up_at;
        return this;
      }

      /**
       * The rfc3339 timestamp of when the order was canceled.
       */
      public Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      /**
       * The reason for cancellation.
       */
      public Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      /**
       * True if this pickup fulfillment is a curbside pickup.
       */
      public Builder is_curbside_pickup(Boolean is_curbside_pickup) {
        this.is_curbside_pickup = is_curbside_pickup;
        return this;
      }

      /**
       * Optional additional details for a curbside pickup if the order is a curbside order.
       */
      public Builder curbside_pickup_details(
          CurbsidePickupDetails curbside_pickup_details) {
        this.curbside_pickup_details = curbside_pickup_details;
        return this;
      }

      @Override
      public FulfillmentPickupDetails build() {
        // Unlike CurbsidePickupDetails, this build passes the whole builder, so the constructor
        // takes every field, schedule_type included, from it.
        return new FulfillmentPickupDetails(this, super.buildUnknownFields());
      }
    }

    /**
     * This details a buyer's curbside pickup details.
     */
    public static final class CurbsidePickupDetails extends Message<CurbsidePickupDetails, CurbsidePickupDetails.Builder> {
      public static final String DEFAULT_BUYER_ARRIVED_AT = "";

      public static final String DEFAULT_CURBSIDE_DETAILS = "";

      public static final ProtoAdapter<CurbsidePickupDetails> ADAPTER = new ProtoAdapter_CurbsidePickupDetails();


      /**
       * The serial form is pinned to 0, so Java serialization does not depend on a computed class
       * fingerprint.
       */
      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String curbside_details;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String buyer_arrived_at;

      public static final class Builder extends Message.Builder<CurbsidePickupDetails, Builder> {
        public String buyer_arrived_at;
        public String curbside_details;

        public Builder curbside_details(String curbside_details) {
          this.curbside_details = curbside_details;
          return this;
        }

        public Builder buyer_arrived_at(String buyer_arrived_at) {
          this.buyer_arrived_at = buyer_arrived_at;
          return this;
        }

        @Override
        public CurbsidePickupDetails build() {
          // Unknown fields collected during decode, or carried over by newBuilder, go into the
          // built message.
          return new CurbsidePickupDetails(curbside_details, buyer_arrived_at, super.buildUnknownFields());
        }
      }

      public CurbsidePickupDetails(String curbside_details, String buyer_arrived_at) {
        this(curbside_details, buyer_arrived_at, ByteString.EMPTY);
      }

      public CurbsidePickupDetails(String curbside_details, String buyer_arrived_at,
          ByteString unknownFields) {
        // The adapter is handed to the base Message, which uses it for encoding and related
        // operations on this instance.
        super(ADAPTER, unknownFields);
        this.curbside_details = curbside_details;
        this.buyer_arrived_at = buyer_arrived_at;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.curbside_details = curbside_details;
        builder.buyer_arrived_at = buyer_arrived_at;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CurbsidePickupDetails)) return false;
        CurbsidePickupDetails o = (CurbsidePickupDetails) other;
        // Unknown fields take part in equality. Two messages with the same known fields but
        // different preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(curbside_details, o.curbside_details)
            && Internal.equals(buyer_arrived_at, o.buyer_arrived_at);
      }

      @Override
      public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning "not computed yet".
        // A message whose hash really is 0 therefore recomputes on every call. The cache stays
        // valid only because every field is final.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Null fields count as 0, so a null and an absent field hash alike. The field order here
          // must match equals so that equal messages get equal hashes.
          result = result * 37 + (curbside_details != null ? curbside_details.hashCode() : 0);
          result = result * 37 + (buyer_arrived_at != null ? buyer_arrived_at.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (curbside_details != null) builder.append(", curbside_details=").append(curbside_details);
        if (buyer_arrived_at != null) builder.append(", buyer_arrived_at=").append(buyer_arrived_at);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first ", " for the class prefix. When both fields are null the builder is empty, the
        // range clamps to length 0, and the result is "CurbsidePickupDetails{}".
        return builder.replace(0, 2, "CurbsidePickupDetails{").append('}').toString();
      }

      private static final class ProtoAdapter_CurbsidePickupDetails extends ProtoAdapter<CurbsidePickupDetails> {
        public ProtoAdapter_CurbsidePickupDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, CurbsidePickupDetails.class);
        }

        @Override
        public int encodedSize(CurbsidePickupDetails value) {
          // This sum must stay in step with encode: the same tags, the same adapters, plus the
          // unknown bytes. Otherwise the length prefix written for this message will not match
          // what is written.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.curbside_details)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_arrived_at)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CurbsidePickupDetails value) throws IOException {
          // Known fields are written in tag order, and the preserved unknown bytes come last.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.curbside_details);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_arrived_at);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CurbsidePickupDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed back to endMessageAndGetUnknownFields for
          // this same message. That is how nested reads know where this message ends.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.curbside_details(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.buyer_arrived_at(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                // Unrecognized tags are read rather than skipped blindly, so their bytes are
                // collected and later re-emitted on encode.
                reader.readUnknownField(tag);
              }
            }
          }
          // Unknown fields are attached only after the loop, once the whole message has been
          // consumed.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CurbsidePickupDetails redact(CurbsidePickupDetails value) {
          Builder builder = value.newBuilder();
          // Neither field of this message is marked redacted, so redaction only drops the
          // preserved unknown fields and keeps both strings.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * The type of the order's fulfillment.
   */
  public enum FulfillmentType implements WireEnum {
    FULFILLMENT_TYPE_DO_NOT_USE(0),

    CUSTOM(1),

    PICKUP(2),

    MANAGED_DELIVERY(3),

    SHIPMENT(4),

    DIGITAL(5),

    DELIVERY(6);

    public static final ProtoAdapter<FulfillmentType> ADAPTER = new ProtoAdapter_FulfillmentType();


    private final int value;

    FulfillmentType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FulfillmentType fromValue(int value) {
      // Same rule as State: numbers outside 0..6 give null, and each constant's number must appear
      // exactly once in this switch.
      switch(value) {
        case 0: return FULFILLMENT_TYPE_DO_NOT_USE;
        case 1: return CUSTOM;
        case 2: return PICKUP;
        case 3: return MANAGED_DELIVERY;
        case 4: return SHIPMENT;
        case 5: return DIGITAL;
        case 6: return DELIVERY;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    /**
     * Wire numbers are resolved only through fromValue, so the switch above must list every
     * constant.
     */
    private static final class ProtoAdapter_FulfillmentType extends EnumAdapter<FulfillmentType> {
      ProtoAdapter_FulfillmentType() {
        super(FulfillmentType.class);
      }

      @Override protected FulfillmentType fromValue(int value) {
        return FulfillmentType.fromValue(value);
      }
    }
  }

  /**
   * An order artifact to fulfill.
   */
  public static final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {

    public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final FulfillmentType DEFAULT_TYPE = FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE;

    /**
     * Inside Fulfillment, State resolves to Fulfillment's own nested enum, as the adapter path
     * Order$Fulfillment$State shows, not to Order.State. Moving this code out of Fulfillment would
     * change which enum the name means.
     */
    public static final State DEFAULT_STATE = State.FULFILLMENT_STATE_DO_NOT_USE;

    /**
     * The default applies the fulfillment to all line items rather than to the listed entries.
     */
    public static final FulfillmentLineItemApplication DEFAULT_LINE_ITEM_APPLICATION = FulfillmentLineItemApplication.ALL;

    public static final State DEFAULT_WAS_STATUS = State.FULFILLMENT_STATE_DO_NOT_USE;

    /**
     * UID for this fulfillment.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The overall fulfillment type.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$FulfillmentType#ADAPTER"
    )
    public final FulfillmentType type;

    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
    )
    public final Fulfillment.State state;

    @WireField(
        tag = 8,
        adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentLineItemApplication#ADAPTER"
    )
    public final Fulfillment.FulfillmentLineItemApplication line_item_application;

    @WireField(
        tag = 4,
        adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentEntry#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Fulfillment.FulfillmentEntry> entries;

    /**
     * A map of metadata key/values.
     */
    @WireField(
        tag = 5,
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    @WireField(
        tag = 6,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetails#ADAPTER"
    )
    public final Order.FulfillmentPickupDetails pickup_details;

    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.model.Order$FulfillmentManagedDeliveryDetails#ADAPTER"
    )
    public final Order.FulfillmentManagedDeliveryDetails managed_delivery_details;

    @WireField(
        tag = 9,
        adapter = "com.squareup.orders.model.Order$FulfillmentShipmentDetails#ADAPTER"
    )
    public final Order.FulfillmentShipmentDetails shipment_details;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$FulfillmentDigitalDetails#ADAPTER"
    )
    public final Order.FulfillmentDigitalDetails digital_details;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails#ADAPTER"
    )
    public final Order.FulfillmentDeliveryDetails delivery_details;

    /**
     * Tags 10000 to 10002 sit far above the regular fields. Field identity on the wire is the tag
     * number, not the declaration order or the Java name.
     */
    @WireField(
        tag = 10001,
        adapter = "com.squareup.ordersfe.FulfillmentSdkDetails#ADAPTER"
    )
    public final FulfillmentSdkDetails fulfillment_sdk_details;

    @WireField(
        tag = 10002,
        adapter = "com.squareup.ordersfe.FulfillmentClientDetails#ADAPTER"
    )
    public final FulfillmentClientDetails fulfillment_client_details;

    @Deprecated
    @WireField(
        tag = 9000,
        adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
    )
    public final Fulfillment.State was_status;

    /**
     * Two types share the simple name FulfillmentClientDetails. The imported one is used at tag
     * 10002, and this one must stay fully qualified to be told apart.
     */
    @WireField(
        tag = 10000,
        adapter = "com.squareup.protos.client.orders.FulfillmentClientDetails#ADAPTER"
    )
    public final com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details;

    public Fulfillment(String uid, FulfillmentType type, State state,
        FulfillmentLineItemApplication line_item_application,
        List<FulfillmentEntry> entries, Map<String, String> metadata,
        FulfillmentPickupDetails pickup_details,
        FulfillmentManagedDeliveryDetails managed_delivery_details,
        FulfillmentShipmentDetails shipment_details,
        FulfillmentDigitalDetails digital_details, FulfillmentDeliveryDetails delivery_details,
        FulfillmentSdkDetails fulfillment_sdk_details,
        FulfillmentClientDetails fulfillment_client_details, State was_status,
        com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details) {
      // This overload is for messages built in code, which have no unknown fields, so it passes
      // ByteString.EMPTY.
      this(uid, type, state, line_item_application, entries, metadata, pickup_details, managed_delivery_details, shipment_details, digital_details, delivery_details, fulfillment_sdk_details, fulfillment_client_details, was_status, ext_fulfillment_client_details, ByteString.EMPTY);
    }

    public Fulfillment(String uid, FulfillmentType type, State state,
        FulfillmentLineItemApplication line_item_application,
        List<FulfillmentEntry> entries, Map<String, String> metadata,
        FulfillmentPickupDetails pickup_details,
        FulfillmentManagedDeliveryDetails managed_delivery_details,
        FulfillmentShipmentDetails shipment_details,
        FulfillmentDigitalDetails digital_details, FulfillmentDeliveryDetails delivery_details,
        FulfillmentSdkDetails fulfillment_sdk_details,
        FulfillmentClientDetails fulfillment_client_details, State was_status,
        com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.type = type;
      this.state = state;
      this.line_item_application = line_item_application;
      // Only the list and map go through Internal.immutableCopyOf; the other fields are stored as
      // given. The name string labels the field for the helper.
      this.entries = Internal.immutableCopyOf("entries", entries);
      this.metadata = Internal.immutableCopyOf("metadata", metadata);
      this.pickup_details = pickup_details;
      this.managed_delivery_details = managed_delivery_details;
      this.shipment_details = shipment_details;
      this.digital_details = digital_details;
      this.delivery_details = delivery_details;
      this.fulfillment_sdk_details = fulfillment_sdk_details;
      this.fulfillment_client_details = fulfillment_client_details;
      this.was_status = was_status;
      this.ext_fulfillment_client_details = ext_fulfillment_client_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.type = type;
      builder.state = state;
      builder.line_item_application = line_item_application;
      // The builder gets its collections through Internal.copyOf, not the message's own immutable
      // instances, so that it can change them.
      builder.entries = Internal.copyOf(entries);
      builder.metadata = Internal.copyOf(metadata);
      builder.pickup_details = pickup_details;
      builder.managed_delivery_details = managed_delivery_details;
      builder.shipment_details = shipment_details;
      builder.digital_details = digital_details;
      builder.delivery_details = delivery_details;
      builder.fulfillment_sdk_details = fulfillment_sdk_details;
      builder.fulfillment_client_details = fulfillment_client_details;
      builder.was_status = was_status;
      builder.ext_fulfillment_client_details = ext_fulfillment_client_details;
      // Carrying the unknown fields over lets a message rebuilt from this builder re-encode them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Fulfillment)) return false;
      Fulfillment o = (Fulfillment) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different preserved unknown data are not equal. entries and metadata are dereferenced with
      // no null check, so they must never be null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(type, o.type)
          && Internal.equals(state, o.state)
          && Internal.equals(line_item_application, o.line_item_application)
          && entries.equals(o.entries)
          && metadata.equals(o.metadata)
          && Internal.equals(pickup_details, o.pickup_details)
          && Internal.equals(managed_delivery_details, o.managed_delivery_details)
          && Internal.equals(shipment_details, o.shipment_details)
          && Internal.equals(digital_details, o.digital_details)
          && Internal.equals(delivery_details, o.delivery_details)
          && Internal.equals(fulfillment_sdk_details, o.fulfillment_sdk_details)
          && Internal.equals(fulfillment_client_details, o.fulfillment_client_details)
          && Internal.equals(was_status, o.was_status)
          && Internal.equals(ext_fulfillment_client_details, o.ext_fulfillment_client_details);
    }

    @Override public int hashCode() {
      // The hash is cached in the inherited field, and 0 means "not yet computed". A message whose
      // real hash is 0 is recomputed on every call, which costs time but gives the same answer.
      // Caching is only valid because the fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + (line_item_application != null ? line_item_application.hashCode() : 0);
        result = result * 37 + entries.hashCode();
        result = result * 37 + metadata.hashCode();
        result = result * 37 + (pickup_details != null ? pickup_details.hashCode() : 0);
        result = result * 37 + (managed_delivery_details != null ? managed_delivery_details.hashCode() : 0);
        result = result * 37 + (shipment_details != null ? shipment_details.hashCode() : 0);
        result = result * 37 + (digital_details != null ? digital_details.hashCode() : 0);
        result = result * 37 + (delivery_details != null ? delivery_details.hashCode() : 0);
        result = result * 37 + (fulfillment_sdk_details != null ? fulfillment_sdk_details.hashCode() : 0);
        result = result * 37 + (fulfillment_client_details != null ? fulfillment_client_details.hashCode() : 0);
        result = result * 37 + (was_status != null ? was_status.hashCode() : 0);
        result = result * 37 + (ext_fulfillment_client_details != null ? ext_fulfillment_client_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (type != null) builder.append(", type=").append(type);
      if (state != null) builder.append(", state=").append(state);
      if (line_item_application != null) builder.append(", line_item_application=").append(line_item_application);
      if (!entries.isEmpty()) builder.append(", entries=").append(entries);
      // metadata is marked redacted, so its contents are never printed, only a fixed placeholder,
      // even when the map is non-empty.
      if (!metadata.isEmpty()) builder.append(", metadata=").append("██");
      if (pickup_details != null) builder.append(", pickup_details=").append(pickup_details);
      if (managed_delivery_details != null) builder.append(", managed_delivery_details=").append(managed_delivery_details);
      if (shipment_details != null) builder.append(", shipment_details=").append(shipment_details);
      if (digital_details != null) builder.append(", digital_details=").append(digital_details);
      if (delivery_details != null) builder.append(", delivery_details=").append(delivery_details);
      if (fulfillment_sdk_details != null) builder.append(", fulfillment_sdk_details=").append(fulfillment_sdk_details);
      if (fulfillment_client_details != null) builder.append(", fulfillment_client_details=").append(fulfillment_client_details);
      if (was_status != null) builder.append(", was_status=").append(was_status);
      if (ext_fulfillment_client_details != null) builder.append(", ext_fulfillment_client_details=").append(ext_fulfillment_client_details);
      // Every appended field starts with ", ", so replacing the first two characters turns the
      // leading separator into the "Fulfillment{" prefix. When every field is null or empty the
      // builder is still empty; replace clamps its end to the length, so the result is
      // "Fulfillment{}" and no exception is thrown.
      return builder.replace(0, 2, "Fulfillment{").append('}').toString();
    }

    private static final class ProtoAdapter_Fulfillment extends ProtoAdapter<Fulfillment> {
      /**
       * A single map adapter is built per adapter instance and reused for size, encode and decode
       * of tag 5.
       */
      private final ProtoAdapter<Map<String, String>> metadata =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_Fulfillment() {
        super(FieldEncoding.LENGTH_DELIMITED, Fulfillment.class);
      }

      @Override public int encodedSize(Fulfillment value) {
        // This must cover exactly the fields and tags that encode writes, in the same sum. A field
        // added to one method but not the other makes the size prefix disagree with the bytes
        // written.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + FulfillmentType.ADAPTER.encodedSizeWithTag(2, value.type)
            + Fulfillment.State.ADAPTER.encodedSizeWithTag(3, value.state)
            + Fulfillment.FulfillmentLineItemApplication.ADAPTER.encodedSizeWithTag(8, value.line_item_application)
            + Fulfillment.FulfillmentEntry.ADAPTER.asRepeated().encodedSizeWithTag(4, value.entries)
            + metadata.encodedSizeWithTag(5, value.metadata)
            + Order.FulfillmentPickupDetails.ADAPTER.encodedSizeWithTag(6, value.pickup_details)
            + Order.FulfillmentManagedDeliveryDetails.ADAPTER.encodedSizeWithTag(7, value.managed_delivery_details)
            + Order.FulfillmentShipmentDetails.ADAPTER.encodedSizeWithTag(9, value.shipment_details)
            + Order.FulfillmentDigitalDetails.ADAPTER.encodedSizeWithTag(12, value.digital_details)
            + Order.FulfillmentDeliveryDetails.ADAPTER.encodedSizeWithTag(13, value.delivery_details)
            + FulfillmentSdkDetails.ADAPTER.encodedSizeWithTag(10001, value.fulfillment_sdk_details)
            + FulfillmentClientDetails.ADAPTER.encodedSizeWithTag(10002, value.fulfillment_client_details)
            + Fulfillment.State.ADAPTER.encodedSizeWithTag(9000, value.was_status)
            + com.squareup.protos.client.orders.FulfillmentClientDetails.ADAPTER.encodedSizeWithTag(10000, value.ext_fulfillment_client_details)
            + value.unknownFields().size();
      }

      @Override public void encode(ProtoWriter writer, Fulfillment value) throws IOException {
        // Fields are written in declaration order, not tag order, so tag 8 comes before tag 4.
        // Protobuf readers accept fields in any order, and decode switches on the tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        FulfillmentType.ADAPTER.encodeWithTag(writer, 2, value.type);
        Fulfillment.State.ADAPTER.encodeWithTag(writer, 3, value.state);
        Fulfillment.FulfillmentLineItemApplication.ADAPTER.encodeWithTag(writer, 8, value.line_item_application);
        Fulfillment.FulfillmentEntry.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.entries);
        metadata.encodeWithTag(writer, 5, value.metadata);
        Order.FulfillmentPickupDetails.ADAPTER.encodeWithTag(writer, 6, value.pickup_details);
        Order.FulfillmentManagedDeliveryDetails.ADAPTER.encodeWithTag(writer, 7, value.managed_delivery_details);
        Order.FulfillmentShipmentDetails.ADAPTER.encodeWithTag(writer, 9, value.shipment_details);
        Order.FulfillmentDigitalDetails.ADAPTER.encodeWithTag(writer, 12, value.digital_details);
        Order.FulfillmentDeliveryDetails.ADAPTER.encodeWithTag(writer, 13, value.delivery_details);
        FulfillmentSdkDetails.ADAPTER.encodeWithTag(writer, 10001, value.fulfillment_sdk_details);
        FulfillmentClientDetails.ADAPTER.encodeWithTag(writer, 10002, value.fulfillment_client_details);
        Fulfillment.State.ADAPTER.encodeWithTag(writer, 9000, value.was_status);
        com.squareup.protos.client.orders.FulfillmentClientDetails.ADAPTER.encodeWithTag(writer, 10000, value.ext_fulfillment_client_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override public Fulfillment decode(ProtoReader reader) throws IOException {
        Fulfillment.Builder builder = new Fulfillment.Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.type(FulfillmentType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keep unrecognized enum values as unknown fields.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                // An enum number this build does not know is kept as a raw varint unknown field
                // rather than dropped, so re-encoding keeps it.
                builder.state(Fulfillment.State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence of tag 4 appends one element, so repeated entries keep their wire
            // order.
            case 4: builder.entries.add(Fulfillment.FulfillmentEntry.ADAPTER.decode(reader)); break;
            // Each map entry arrives as its own tag-5 record, so entries are merged with putAll. A
            // key seen twice keeps its last value.
            case 5: builder.metadata.putAll(metadata.decode(reader)); break;
            case 6: builder.pickup_details(Order.FulfillmentPickupDetails.ADAPTER.decode(reader)); break;
            case 7: builder.managed_delivery_details(Order.FulfillmentManagedDeliveryDetails.ADAPTER.decode(reader)); break;
            case 8: {
              try {
                builder.line_item_application(Fulfillment.FulfillmentLineItemApplication.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: builder.shipment_details(Order.FulfillmentShipmentDetails.ADAPTER.decode(reader)); break;
            case 12: builder.digital_details(Order.FulfillmentDigitalDetails.ADAPTER.decode(reader)); break;
            case 13: builder.delivery_details(Order.FulfillmentDeliveryDetails.ADAPTER.decode(reader)); break;
            // The deprecated was_status uses the same enum adapter as state but is decoded
            // independently. Both can be present at once.
            case 9000: {
              try {
                builder.was_status(Fulfillment.State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 10000: builder.ext_fulfillment_client_details(com.squareup.protos.client.orders.FulfillmentClientDetails.ADAPTER.decode(reader)); break;
            case 10001: builder.fulfillment_sdk_details(FulfillmentSdkDetails.ADAPTER.decode(reader)); break;
            case 10002: builder.fulfillment_client_details(FulfillmentClientDetails.ADAPTER.decode(reader)); break;
            // Unrecognised tags are collected by the reader and attached below, so fields from
            // newer schemas survive a decode and re-encode round trip.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run after the loop, because endMessageAndGetUnknownFields also closes the
        // message started by beginMessage with this token.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override public Fulfillment redact(Fulfillment value) {
        Fulfillment.Builder builder = value.newBuilder();
        // Each entry is redacted through its own adapter, so redaction rules of nested messages
        // apply element by element.
        Internal.redactElements(builder.entries, Fulfillment.FulfillmentEntry.ADAPTER);
        // metadata is marked redacted and is dropped entirely.
        builder.metadata = Collections.emptyMap();
        // Nested messages are redacted recursively. Scalar and enum fields such as uid, type and
        // state are kept unchanged.
        if (builder.pickup_details != null) builder.pickup_details = Order.FulfillmentPickupDetails.ADAPTER.redact(builder.pickup_details);
        if (builder.managed_delivery_details != null) builder.managed_delivery_details = Order.FulfillmentManagedDeliveryDetails.ADAPTER.redact(builder.managed_delivery_details);
        if (builder.shipment_details != null) builder.shipment_details = Order.FulfillmentShipmentDetails.ADAPTER.redact(builder.shipment_details);
        if (builder.digital_details != null) builder.digital_details = Order.FulfillmentDigitalDetails.ADAPTER.redact(builder.digital_details);
        if (builder.delivery_details != null) builder.delivery_details = Order.FulfillmentDeliveryDetails.ADAPTER.redact(builder.delivery_details);
        if (builder.fulfillment_sdk_details != null) builder.fulfillment_sdk_details = FulfillmentSdkDetails.ADAPTER.redact(builder.fulfillment_sdk_details);
        if (builder.fulfillment_client_details != null) builder.fulfillment_client_details = FulfillmentClientDetails.ADAPTER.redact(builder.fulfillment_client_details);
        if (builder.ext_fulfillment_client_details != null) builder.ext_fulfillment_client_details = com.squareup.protos.client.orders.FulfillmentClientDetails.ADAPTER.redact(builder.ext_fulfillment_client_details);
        // Unknown fields are cleared because their contents cannot be inspected, so they cannot be
        // redacted selectively.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Wire numbers for fulfillment states. They must stay stable, and 0 is the DO_NOT_USE
     * placeholder.
     */
    public enum State implements WireEnum {
      FULFILLMENT_STATE_DO_NOT_USE(0),

      PROPOSED(1),

      RESERVED(2),

      PREPARED(3),

      COMPLETED(4),

      CANCELED(5),

      FAILED(6);

      public static final ProtoAdapter<Fulfillment.State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      State(int value) {
        this.value = value;
      }

      /** Returns the constant for {@code value}, or null if there is none. */
      public static Fulfillment.State fromValue(int value) {
        switch (value) {
          case 0: return FULFILLMENT_STATE_DO_NOT_USE;
          case 1: return PROPOSED;
          case 2: return RESERVED;
          case 3: return PREPARED;
          case 4: return COMPLETED;
          case 5: return CANCELED;
          case 6: return FAILED;
          default: return null;
        }
      }

      @Override public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<Fulfillment.State> {
        ProtoAdapter_State() {
          super(Fulfillment.State.class);
        }

        @Override protected Fulfillment.State fromValue(int value) {
          return Fulfillment.State.fromValue(value);
        }
      }
    }

    /**
     * References an entry in the line items of an order.
     */
    public static final class FulfillmentEntry extends Message<FulfillmentEntry, FulfillmentEntry.Builder> {
      public static final ProtoAdapter<FulfillmentEntry> ADAPTER = new ProtoAdapter_FulfillmentEntry();

      /**
       * The serial version is fixed at 0, so any serialized form depends on this value staying the
       * same.
       */
      private static final long serialVersionUID = 0L;

      /**
       * Nothing in this class substitutes these defaults for a null field. An unset field stays
       * null in both the builder and the message.
       */
      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_LINE_ITEM_UID = "";

      /**
       * The quantity is carried as a string, so no numeric range or parsing is enforced here.
       */
      public static final String DEFAULT_QUANTITY = "";

      /**
       * The identifier of the entry.
       */
      @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      /**
       * The `uid` of the line item this entry refers to.
       */
      @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String line_item_uid;

      /**
       * The amount of the line item to fulfill, as a decimal string.
       */
      @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String quantity;

      /**
       * The entry's metadata.
       */
      @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
      )
      public final Map<String, String> metadata;

      public FulfillmentEntry(String uid, String line_item_uid, String quantity,
          Map<String, String> metadata) {
        this(uid, line_item_uid, quantity, metadata, ByteString.EMPTY);
      }

      public FulfillmentEntry(String uid, String line_item_uid, String quantity,
          Map<String, String> metadata, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.line_item_uid = line_item_uid;
        this.quantity = quantity;
        // The stored map is an immutable copy, so later changes to the builder's or caller's map
        // never reach this message. The name is passed so that any error it raises names the
        // field.
        this.metadata = Internal.immutableCopyOf("metadata", metadata);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.line_item_uid = line_item_uid;
        builder.quantity = quantity;
        // The builder gets a mutable copy because the message's own map is immutable. Edits
        // through the builder leave this message unchanged.
        builder.metadata = Internal.copyOf(metadata);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        // If the other reference is this same object, the method returns true at once and skips
        // the field comparisons.
        if (other == this) return true;
        if (!(other instanceof FulfillmentEntry)) return false;
        FulfillmentEntry o = (FulfillmentEntry) other;
        // Unknown fields take part in equality. Two entries with the same known fields but
        // different unrecognized data are therefore not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(line_item_uid, o.line_item_uid)
            && Internal.equals(quantity, o.quantity)
            && metadata.equals(o.metadata);
      }

      @Override
      public int hashCode() {
        // The hash is cached in the inherited field, and 0 means "not yet computed". A message
        // whose hash really is 0 is recomputed on every call, but the result is the same each
        // time.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step multiplies by 37 and adds the next field, and a null field adds 0. For
          // example, with an unknown-fields hash of 1 and a uid hash of 5, the result after this
          // line is 1 * 37 + 5 = 42.
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (line_item_uid != null ? line_item_uid.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + metadata.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (line_item_uid != null) builder.append(", line_item_uid=").append(line_item_uid);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        // Metadata is marked redacted, so only a placeholder is printed, never its keys or values.
        // An empty map prints nothing at all.
        if (!metadata.isEmpty()) builder.append(", metadata=██");
        // Every field above writes a leading ", ", so replacing the first two characters swaps
        // that separator for "FulfillmentEntry{". With only uid "a" set, ", uid=a" becomes
        // "FulfillmentEntry{uid=a}". With nothing set, the builder is empty and the result is
        // "FulfillmentEntry{}".
        return builder.replace(0, 2, "FulfillmentEntry{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<FulfillmentEntry, Builder> {
        public String uid;

        public String line_item_uid;

        public String quantity;

        public Map<String, String> metadata;

        public Builder() {
          metadata = Internal.newMutableMap();
        }

        /**
         * The identifier of the entry.
         */
        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        /**
         * The `uid` of the line item this entry refers to.
         */
        public Builder line_item_uid(String line_item_uid) {
          this.line_item_uid = line_item_uid;
          return this;
        }

        /**
         * The amount of the line item to fulfill, as a decimal string.
         */
        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        /**
         * The entry's metadata.
         */
        public Builder metadata(Map<String, String> metadata) {
          // Null keys or values are rejected here. The map itself is kept by reference until
          // build(), so a caller who changes it before building changes the result.
          Internal.checkElementsNotNull(metadata);
          this.metadata = metadata;
          return this;
        }

        @Override
        public FulfillmentEntry build() {
          // The unknown fields collected by this builder, including any copied from the source
          // message in newBuilder(), travel into the new message.
          return new FulfillmentEntry(uid, line_item_uid, quantity, metadata, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_FulfillmentEntry extends ProtoAdapter<FulfillmentEntry> {
        /**
         * The map adapter encodes each key/value pair as a separate length-delimited entry under
         * the field's tag.
         */
        private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_FulfillmentEntry() {
          super(FieldEncoding.LENGTH_DELIMITED, FulfillmentEntry.class);
        }

        @Override
        public int encodedSize(FulfillmentEntry value) {
          // This sum must cover exactly the fields and tags that encode() writes, or the size will
          // not match the bytes written. A null field adds nothing, just as encode() writes
          // nothing for it.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.line_item_uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity)
              + metadata.encodedSizeWithTag(6, value.metadata)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FulfillmentEntry value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
          metadata.encodeWithTag(writer, 6, value.metadata);
          // Unknown fields are written last, after every known tag, exactly as they were collected
          // during decoding.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FulfillmentEntry decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              // Each map entry arrives as its own tag-6 record, so entries are merged into the
              // builder's map one record at a time. If a key appears twice, the later record wins.
              case 6: builder.metadata.putAll(metadata.decode(reader)); break;
              // Unrecognized tags are kept rather than dropped. The encoder writes them back, so
              // decoding and re-encoding preserves fields this class does not know.
              default: reader.readUnknownField(tag); break;
            }
          }
          // This must come after the tag loop and use the token from beginMessage. It closes this
          // message's bounds and collects the unknown fields gathered inside them.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public FulfillmentEntry redact(FulfillmentEntry value) {
          // Redaction keeps the identifiers and quantity but drops metadata, because that field is
          // marked redacted. It also drops unknown fields, since their contents cannot be checked.
          Builder builder = value.newBuilder();
          builder.metadata = Collections.emptyMap();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Specifies the application of all LineItems on this Order to this Fulfillment
     */
    public enum FulfillmentLineItemApplication implements WireEnum {
      UNKNOWN_APPLICATION(0),

      /**
       * Apply all LineItems on the Order to this Fulfillment
       */
      ALL(1),

      /**
       * Apply LineItems listed within FulfillmentEntries
       */
      ENTRY_LIST(2);

      public static final ProtoAdapter<FulfillmentLineItemApplication> ADAPTER = new ProtoAdapter_FulfillmentLineItemApplication();

      private final int value;

      FulfillmentLineItemApplication(int value) {
        this.value = value;
      }

      @Override public int getValue() {
        return value;
      }

      public static FulfillmentLineItemApplication fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN_APPLICATION;
          case 1: return ALL;
          case 2: return ENTRY_LIST;
          // As with State, any number outside 0 to 2 yields null rather than a constant.
          default: return null;
        }
      }

      private static final class ProtoAdapter_FulfillmentLineItemApplication extends EnumAdapter<FulfillmentLineItemApplication> {
        ProtoAdapter_FulfillmentLineItemApplication() {
          super(FulfillmentLineItemApplication.class);
        }

        @Override protected FulfillmentLineItemApplication fromValue(int value) {
          return FulfillmentLineItemApplication.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<Fulfillment, Builder> {
      public String uid;

      public FulfillmentType type;

      public State state;

      public FulfillmentLineItemApplication line_item_application;

      public List<FulfillmentEntry> entries;

      public Map<String, String> metadata;

      public FulfillmentPickupDetails pickup_details;

      public FulfillmentManagedDeliveryDetails managed_delivery_details;

      public FulfillmentShipmentDetails shipment_details;

      public FulfillmentDigitalDetails digital_details;

      public FulfillmentDeliveryDetails delivery_details;

      public FulfillmentSdkDetails fulfillment_sdk_details;

      public FulfillmentClientDetails fulfillment_client_details;

      public State was_status;

      /**
       * This uses the fully qualified type, not the imported class of the same simple name.
       */
      public com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details;

      /**
       * The repeated and map fields start empty and mutable. This lets decoding add to them
       * directly, and build() never sees null for them.
       */
      public Builder() {
        entries = Internal.newMutableList();
        metadata = Internal.newMutableMap();
      }

      /**
       * A client specified UID for the fulfillment at the scope of the containing order.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The type of fulfillment to use.
       */
      public Builder type(FulfillmentType type) {
        this.type = type;
        return this;
      }

      /**
       * The state of the fulfillment.
       */
      public Builder state(State state) {
        this.state = state;
        return this;
      }

      /**
       * Specific LineItemApplication details
       */
      public Builder line_item_application(FulfillmentLineItemApplication line_item_application) {
        this.line_item_application = line_item_application;
        return this;
      }

      /**
       * Entries in the fulfillment, including which line item they belong to.
       */
      public Builder entries(List<FulfillmentEntry> entries) {
        // Null elements are rejected, and the list is kept by reference until build(). Later
        // changes by the caller still affect what gets built.
        Internal.checkElementsNotNull(entries);
        this.entries = entries;
        return this;
      }

      /**
       * Application-defined data attached to this fulfillment.
       */
      public Builder metadata(Map<String, String> metadata) {
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      /**
       * The relevant details for a pickup fulfillment.
       */
      public Builder pickup_details(FulfillmentPickupDetails pickup_details) {
        this.pickup_details = pickup_details;
        return this;
      }

      /**
       * The relevant details for a managed delivery fulfillment.
       */
      public Builder managed_delivery_details(FulfillmentManagedDeliveryDetails managed_delivery_details) {
        this.managed_delivery_details = managed_delivery_details;
        return this;
      }

      /**
       * The relevant details for a shipment fulfillment.
       */
      public Builder shipment_details(FulfillmentShipmentDetails shipment_details) {
        this.shipment_details = shipment_details;
        return this;
      }

      /**
       * The relevant details for a digital fulfillment.
       */
      public Builder digital_details(FulfillmentDigitalDetails digital_details) {
        this.digital_details = digital_details;
        return this;
      }

      /**
       * The relevant details for a delivery fulfillment.
       */
      public Builder delivery_details(FulfillmentDeliveryDetails delivery_details) {
        this.delivery_details = delivery_details;
        return this;
      }

      /**
       * Fulfillment details shared with SDK clients.
       */
      public Builder fulfillment_sdk_details(FulfillmentSdkDetails fulfillment_sdk_details) {
        this.fulfillment_sdk_details = fulfillment_sdk_details;
        return this;
      }

      /**
       * Fulfillment details specific to internal clients.
       */
      public Builder fulfillment_client_details(FulfillmentClientDetails fulfillment_client_details) {
        this.fulfillment_client_details = fulfillment_client_details;
        return this;
      }

      /**
       * Historical state value.
       */
      @Deprecated
      public Builder was_status(State was_status) {
        this.was_status = was_status;
        return this;
      }

      /**
       * This takes the fully qualified client-details type. Passing the imported
       * FulfillmentClientDetails here will not compile.
       */
      public Builder ext_fulfillment_client_details(com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details) {
        this.ext_fulfillment_client_details = ext_fulfillment_client_details;
        return this;
      }

      @Override
      public Fulfillment build() {
        // The arguments must stay in the constructor's parameter order, since several neighbouring
        // parameters share a type and a swap would still compile.
        return new Fulfillment(uid, type, state, line_item_application, entries, metadata, pickup_details, managed_delivery_details, shipment_details, digital_details, delivery_details, fulfillment_sdk_details, fulfillment_client_details, was_status, ext_fulfillment_client_details, super.buildUnknownFields());
      }
    }
  }

  /**
   * A service charge applied to an order.
   */
  public static final class ServiceCharge extends Message<ServiceCharge, ServiceCharge.Builder> {
    public static final ProtoAdapter<ServiceCharge> ADAPTER = new ProtoAdapter_ServiceCharge();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    /**
     * The default is boxed to match the field's type, where null stays distinct from this 0.
     */
    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_PERCENTAGE = "";

    public static final CalculationPhase DEFAULT_CALCULATION_PHASE = CalculationPhase.SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE;

    /**
     * As with the other defaults, a null taxable field is not replaced by false anywhere in this
     * class.
     */
    public static final Boolean DEFAULT_TAXABLE = false;

    public static final Type DEFAULT_TYPE = Type.CUSTOM;

    /**
     * Identifies the service charge within an order.
     */
    @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The name of the service charge.
     */
    @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The ID of the catalog object this service charge references.
     */
    @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * The version of the catalog object that this service charge references.
     */
    @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /**
     * The percent used to calculate the amount, as a decimal string.
     */
    @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * The monetary amount of the service charge.
     */
    @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money amount_money;

    /**
     * The monetary amount of the service charge that is applied to the order.
     */
    @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money applied_money;

    /**
     * The total monetary amount of the service charge including tax.
     */
    @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_money;

    /**
     * The amount of tax money applied to the service charge.
     */
    @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_tax_money;

    /**
     * When to calculate the service charge.
     */
    @WireField(
      tag = 6,
      adapter = "com.squareup.orders.model.Order$ServiceCharge$CalculationPhase#ADAPTER"
    )
    public final CalculationPhase calculation_phase;

    /**
     * Indicates whether the service charge is taxable.
     */
    @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean taxable;

    /**
     * The line item taxes applied to the service charge.
     */
    @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public final List<LineItem.Tax> taxes;

    /**
     * The taxes applied to the service charge.
     */
    @WireField(
      tag = 11,
      adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /**
     * Key-value pairs with additional information about the service charge.
     */
    @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
    )
    public final Map<String, String> metadata;

    /**
     * The type of service charge.
     */
    @WireField(
      tag = 15,
      adapter = "com.squareup.orders.model.Order$ServiceCharge$Type#ADAPTER"
    )
    public final Type type;

    /**
     * Boxed Long and Boolean let null mean "not set", which differs from 0L or false.
     */
    public ServiceCharge(String uid, String name, String catalog_object_id,
        Long catalog_object_version, String percentage, Money amount_money, Money applied_money,
        Money total_money, Money total_tax_money, CalculationPhase calculation_phase,
        Boolean taxable, List<LineItem.Tax> taxes, List<LineItem.AppliedTax> applied_taxes,
        Map<String, String> metadata, Type type) {
      // A message built this way carries no unknown fields.
      this(uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, taxes, applied_taxes, metadata, type, ByteString.EMPTY);
    }

    public ServiceCharge(String uid, String name, String catalog_object_id,
        Long catalog_object_version, String percentage, Money amount_money, Money applied_money,
        Money total_money, Money total_tax_money, CalculationPhase calculation_phase,
        Boolean taxable, List<LineItem.Tax> taxes, List<LineItem.AppliedTax> applied_taxes,
        Map<String, String> metadata, Type type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.name = name;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.percentage = percentage;
      this.amount_money = amount_money;
      this.applied_money = applied_money;
      this.total_money = total_money;
      this.total_tax_money = total_tax_money;
      this.calculation_phase = calculation_phase;
      this.taxable = taxable;
      // The lists and the map are copied into immutable collections, so the caller's lists can
      // change afterwards without affecting this charge.
      this.taxes = Internal.immutableCopyOf("taxes", taxes);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", applied_taxes);
      this.metadata = Internal.immutableCopyOf("metadata", metadata);
      this.type = type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.applied_money = applied_money;
      builder.total_money = total_money;
      builder.total_tax_money = total_tax_money;
      builder.calculation_phase = calculation_phase;
      builder.taxable = taxable;
      // The collections are copied so that changes made through the builder never reach this
      // immutable message.
      builder.taxes = Internal.copyOf(taxes);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.metadata = Internal.copyOf(metadata);
      builder.type = type;
      // Unknown fields are carried over so that a rebuilt message re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ServiceCharge)) return false;
      ServiceCharge o = (ServiceCharge) other;
      // taxes, applied_taxes and metadata are compared with equals directly. This relies on them
      // never being null; the builder starts them as empty collections.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(name, o.name)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(calculation_phase, o.calculation_phase)
          && Internal.equals(taxable, o.taxable)
          && taxes.equals(o.taxes)
          && applied_taxes.equals(o.applied_taxes)
          && metadata.equals(o.metadata)
          && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
      // A cached 0 means "not yet computed". A message whose hash really is 0 is recomputed on
      // each call, which is slower but still correct.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 + fieldHash, with null counted as 0. For example,
        // starting from 1 with a uid hashing to 5 gives 42. Fields must keep the same order as in
        // equals.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
        result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
        result = result * 37 + taxes.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + metadata.hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (name != null) builder.append(", name=").append(name);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
      if (taxable != null) builder.append(", taxable=").append(taxable);
      if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      // metadata is redacted, so only a placeholder is printed
      if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
      if (type != null) builder.append(", type=").append(type);
      // Every appended part starts with ", ", so the first two characters are swapped for the
      // class prefix. With no fields set the buffer is empty, the end index is clamped to 0, and
      // the result is "ServiceCharge{}".
      return builder.replace(0, 2, "ServiceCharge{").append('}').toString();
    }

    /** The calculation phase at which the ServiceCharge is applied. */
    public enum CalculationPhase implements WireEnum {
      /**
       * Number 0 is the value an unset field reads as on the wire. It is not a real phase.
       */
      SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE(0),
      SUBTOTAL_PHASE(1),
      TOTAL_PHASE(2);

      public static final ProtoAdapter<CalculationPhase> ADAPTER = new ProtoAdapter_CalculationPhase();

      private final int value;

      private CalculationPhase(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      public static CalculationPhase fromValue(int value) {
        switch (value) {
          case 0: return SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE;
          case 1: return SUBTOTAL_PHASE;
          case 2: return TOTAL_PHASE;
          // Returning null for an unlisted number is what makes the enum adapter throw
          // EnumConstantNotFoundException, which decode turns into an unknown field.
          default: return null;
        }
      }

      private static final class ProtoAdapter_CalculationPhase extends EnumAdapter<CalculationPhase> {
        ProtoAdapter_CalculationPhase() {
          super(CalculationPhase.class);
        }

        @Override
        protected CalculationPhase fromValue(int value) {
          return CalculationPhase.fromValue(value);
        }
      }
    }

    /** The type of the service charge. */
    public enum Type implements WireEnum {
      /**
       * Number 0 is the value an unset field reads as on the wire. It is not a real type.
       */
      SERVICE_CHARGE_TYPE_DO_NOT_USE(0),
      AUTO_GRATUITY(1),
      CUSTOM(2);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      public static Type fromValue(int value) {
        switch (value) {
          case 0: return SERVICE_CHARGE_TYPE_DO_NOT_USE;
          case 1: return AUTO_GRATUITY;
          case 2: return CUSTOM;
          default: return null;
        }
      }

      private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        protected Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_ServiceCharge extends ProtoAdapter<ServiceCharge> {
      /**
       * Map fields are encoded as repeated key/value entries under one tag, so this adapter is
       * built once and reused for both sizing and coding.
       */
      private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_ServiceCharge() {
        // ServiceCharge is always embedded as a length-prefixed field, which is why encodedSize
        // has to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, ServiceCharge.class);
      }

      @Override
      public int encodedSize(ServiceCharge value) {
        // This must list exactly the fields that encode writes, with the same tags and adapters.
        // If the two disagree, the length prefix written for an embedded ServiceCharge will be
        // wrong.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(13, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.amount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(5, value.applied_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(9, value.total_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.total_tax_money)
            + CalculationPhase.ADAPTER.encodedSizeWithTag(6, value.calculation_phase)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.taxable)
            + LineItem.Tax.ADAPTER.asRepeated().encodedSizeWithTag(8, value.taxes)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(11, value.applied_taxes)
            + metadata.encodedSizeWithTag(14, value.metadata)
            + Type.ADAPTER.encodedSizeWithTag(15, value.type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ServiceCharge value) throws IOException {
        // Fields are written in declaration order, not tag order. Readers accept any order, and
        // decode matches on tag, so adding a field only needs matching entries here, in
        // encodedSize, in decode and in redact.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.amount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 5, value.applied_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 9, value.total_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.total_tax_money);
        CalculationPhase.ADAPTER.encodeWithTag(writer, 6, value.calculation_phase);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.taxable);
        LineItem.Tax.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.taxes);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.applied_taxes);
        metadata.encodeWithTag(writer, 14, value.metadata);
        Type.ADAPTER.encodeWithTag(writer, 15, value.type);
        // Unknown fields read earlier are written back after the known ones, so data from newer
        // senders survives a round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ServiceCharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message and collect what readUnknownField kept.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // For a single-valued tag that appears more than once, each decode overwrites the
            // last, so the final occurrence wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // The version is a signed 64-bit varint, so negative values take ten bytes.
            case 13: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            // The percentage travels as a string, not a number, and is passed through unparsed.
            case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 5: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 9: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 10: builder.total_tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 6: {
              try {
                builder.calculation_phase(CalculationPhase.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as an unknown varint field under
                // its own tag rather than dropped, so decoding and re-encoding keeps the number.
                // Without the catch, one new enum value would make the whole message fail to
                // decode.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
            // Each occurrence of a repeated tag adds one element, so order on the wire is kept.
            case 8: builder.taxes.add(LineItem.Tax.ADAPTER.decode(reader)); break;
            case 11: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            // Each map entry arrives as its own tag 14 record and is merged in. A key seen twice
            // keeps the later value.
            case 14: builder.metadata.putAll(metadata.decode(reader)); break;
            case 15: {
              try {
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Same rule as calculation_phase: an unrecognised type number is kept as an
                // unknown varint field, not thrown away.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags this class does not know are skipped but kept, to be returned by
              // endMessageAndGetUnknownFields.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ServiceCharge redact(ServiceCharge value) {
        // newBuilder copies the lists and map, so the element redaction below changes only this
        // copy and never the original message.
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
        if (builder.total_tax_money != null) builder.total_tax_money = ShadowWire4Adapter.MONEY.redact(builder.total_tax_money);
        Internal.redactElements(builder.taxes, LineItem.Tax.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        // metadata is marked redacted, so it is emptied entirely. uid, name, percentage and the
        // other plain fields are kept as they are.
        builder.metadata = Collections.emptyMap();
        // Unknown fields are dropped because their contents cannot be checked for redacted data.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ServiceCharge, Builder> {
      public String uid;

      public String name;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public Money total_money;

      public Money total_tax_money;

      public CalculationPhase calculation_phase;

      public Boolean taxable;

      public List<LineItem.Tax> taxes;

      public List<LineItem.AppliedTax> applied_taxes;

      public Map<String, String> metadata;

      public Type type;

      /**
       * Collections start empty, not null, so decode can add to them and equals, hashCode and
       * toString can use them without null checks.
       */
      public Builder() {
        taxes = Internal.newMutableList();
        applied_taxes = Internal.newMutableList();
        metadata = Internal.newMutableMap();
      }

      /** Unique identifier for a ServiceCharge. */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /** Name of the ServiceCharge applied to the order. */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /** The catalog object that this object applies. */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /** Version of the catalog object that this object applies. */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /** When a ServiceCharge is applied using a percentage, that percentage is indicated here. */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      /** The amount of the ServiceCharge. */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      /** The amount of money applied to the order to pay the ServiceCharge. */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /** The grand total of the ServiceCharge. */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /** The total of all taxes applied to the ServiceCharge. */
      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /** The calculation phase at which the ServiceCharge is applied. */
      public Builder calculation_phase(CalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /** Whether the ServiceCharge is taxable. */
      public Builder taxable(Boolean taxable) {
        this.taxable = taxable;
        return this;
      }

      /** Tax objects that apply to this ServiceCharge. */
      public Builder taxes(List<LineItem.Tax> taxes) {
        // A null element is rejected here, when the list is set, rather than later during
        // encoding. The list is kept by reference, so changes the caller makes afterwards still
        // show up in the builder.
        Internal.checkElementsNotNull(taxes);
        this.taxes = taxes;
        return this;
      }

      /** Applied Taxes to this ServiceCharge. */
      public Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      /** Passthrough key-value pairs. */
      public Builder metadata(Map<String, String> metadata) {
        // Null keys or values are rejected here. The map is kept by reference, not copied.
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      /** The type of the service charge. */
      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      @Override
      public ServiceCharge build() {
        // Unknown fields collected with addUnknownField and addUnknownFields are attached to the
        // new message.
        return new ServiceCharge(uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, taxes, applied_taxes, metadata, type, super.buildUnknownFields());
      }
    }
  }

  /**
   * Tip message with a uid and an applied amount. Instances are immutable; change one through
   * newBuilder() and build().
   */
  public static final class Tip extends Message<Tip, Tip.Builder> {
    public static final ProtoAdapter<Tip> ADAPTER = new ProtoAdapter_Tip();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money applied_money;

    /**
     * Starts with no unknown fields; use the three-argument form to keep bytes retained from
     * decoding.
     */
    public Tip(String uid, Money applied_money) {
      this(uid, applied_money, ByteString.EMPTY);
    }

    public Tip(String uid, Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.applied_money = applied_money;
      // Unknown fields are carried over so that a message rebuilt from this builder still
      // re-encodes fields this schema does not know.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tip)) return false;
      Tip o = (Tip) other;
      // Unknown fields count toward equality: two Tips with the same uid and money but different
      // retained unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
      // that really is 0 is recomputed on every call but still comes out the same. Caching holds
      // only because every field is final.
      int result = hashCode;
      if (result == 0) {
        int hash = unknownFields().hashCode();
        hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
        hash = hash * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = hash;
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      // Every part starts with ", ", and replacing the first two characters with "Tip{" turns ",
      // uid=a" into "Tip{uid=a}". With nothing set the builder is empty and the result is "Tip{}".
      return builder.replace(0, 2, "Tip{").append('}').toString();
    }

    private static final class ProtoAdapter_Tip extends ProtoAdapter<Tip> {
      public ProtoAdapter_Tip() {
        super(FieldEncoding.LENGTH_DELIMITED, Tip.class);
      }

      @Override
      public int encodedSize(Tip value) {
        // Must count exactly the bytes encode writes, including the raw unknown bytes. A mismatch
        // corrupts the length prefix written when a Tip is nested inside another message.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.applied_money)
          + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Tip value) throws IOException {
        // Null fields are not written, so an unset field takes no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.applied_money);
        // Unknown fields go last, as the raw tagged bytes captured during decode.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Tip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token must go back to endMessageAndGetUnknownFields to close this nested message and
        // collect its unknown fields.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. If a singular tag appears twice, the
        // setter overwrites the earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: {
              // Unrecognized tags are kept rather than dropped, so re-encoding a decoded Tip
              // preserves them.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tip redact(Tip value) {
        // Works on a copy. applied_money goes through Money's own redact, uid is kept as is, and
        // unknown fields are dropped because this schema cannot inspect their content.
        Builder builder = value.newBuilder();
        if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Tip, Builder> {
      public String uid;

      public Money applied_money;

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public Tip build() {
        // Unknown fields added to this builder become part of the built Tip.
        return new Tip(uid, applied_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Line item message. Scalar fields are null when unset, and the collection fields are never null
   * once built.
   */
  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_CATALOG_ITEM_ID = "";

    public static final String DEFAULT_CATALOG_CATEGORY_ID = "";

    public static final ItemType DEFAULT_ITEM_TYPE = ItemType.ITEM;

    public static final String DEFAULT_SKU = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

    public static final Integer DEFAULT_CATALOG_ITEM_VARIATION_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * quantity_unit is a message, so redact() passes it through QuantityUnit's own adapter.
     */
    @WireField(
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER",
        tag = 29
    )
    public final QuantityUnit quantity_unit;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * Boxed so that null can mean the field is absent, which the adapter then skips on encode.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
        tag = 3
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    @WireField(
        tag = 26,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final LineItem.ItemType item_type;

    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    /**
     * Key/value tags associated with this item.
     */
    @WireField(
        tag = 11,
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$Modifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Modifier> modifiers;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Tax> taxes;

    @WireField(
        tag = 14,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Discount> discounts;

    @WireField(
        tag = 21,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    @WireField(
        tag = 22,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedDiscount> applied_discounts;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money base_price_money;

    @WireField(
        tag = 20,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money variation_total_price_money;

    @WireField(
        tag = 16,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money gross_sales_money;

    @WireField(
        tag = 17,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_tax_money;

    @WireField(
        tag = 18,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_discount_money;

    @WireField(
        tag = 19,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money total_money;

    @WireField(
        tag = 30,
        adapter = "com.squareup.orders.model.Order$LineItem$PricingBlocklists#ADAPTER"
    )
    public final LineItem.PricingBlocklists pricing_blocklists;

    @WireField(
        tag = 10001,
        adapter = "com.squareup.ordersfe.LineItemSdkDetails#ADAPTER"
    )
    public final LineItemSdkDetails line_item_sdk_details;

    @Deprecated
    @WireField(
        tag = 9000,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money was_multiple_quantity_money;

    @WireField(
        tag = 10000,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catalog_item_variation_count;

    /**
     * Takes every field from the builder. Scalars are shared as they are, and collections are
     * copied below.
     */
    public LineItem(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = builder.uid;
      this.name = builder.name;
      this.quantity = builder.quantity;
      this.quantity_unit = builder.quantity_unit;
      this.note = builder.note;
      this.catalog_object_id = builder.catalog_object_id;
      this.catalog_object_version = builder.catalog_object_version;
      this.variation_name = builder.variation_name;
      this.catalog_item_id = builder.catalog_item_id;
      this.catalog_category_id = builder.catalog_category_id;
      this.item_type = builder.item_type;
      this.sku = builder.sku;
      this.category_name = builder.category_name;
      // Collections go through Internal.immutableCopyOf, so the message does not share the
      // builder's mutable list or map. equals and hashCode rely on these fields being non-null and
      // call them without null checks.
      this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
      this.modifiers = Internal.immutableCopyOf("modifiers", builder.modifiers);
      this.taxes = Internal.immutableCopyOf("taxes", builder.taxes);
      this.discounts = Internal.immutableCopyOf("discounts", builder.discounts);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", builder.applied_taxes);
      this.applied_discounts = Internal.immutableCopyOf("applied_discounts", builder.applied_discounts);
      this.base_price_money = builder.base_price_money;
      this.variation_total_price_money = builder.variation_total_price_money;
      this.gross_sales_money = builder.gross_sales_money;
      this.total_tax_money = builder.total_tax_money;
      this.total_discount_money = builder.total_discount_money;
      this.total_money = builder.total_money;
      this.pricing_blocklists = builder.pricing_blocklists;
      this.line_item_sdk_details = builder.line_item_sdk_details;
      this.was_multiple_quantity_money = builder.was_multiple_quantity_money;
      this.catalog_item_variation_count = builder.catalog_item_variation_count;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.quantity = quantity;
      builder.quantity_unit = quantity_unit;
      builder.note = note;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.variation_name = variation_name;
      builder.catalog_item_id = catalog_item_id;
      builder.catalog_category_id = catalog_category_id;
      builder.item_type = item_type;
      builder.sku = sku;
      builder.category_name = category_name;
      // Internal.copyOf gives the builder its own mutable collections, so editing the builder
      // leaves this message unchanged.
      builder.metadata = Internal.copyOf(metadata);
      builder.modifiers = Internal.copyOf(modifiers);
      builder.taxes = Internal.copyOf(taxes);
      builder.discounts = Internal.copyOf(discounts);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.applied_discounts = Internal.copyOf(applied_discounts);
      builder.base_price_money = base_price_money;
      builder.variation_total_price_money = variation_total_price_money;
      builder.gross_sales_money = gross_sales_money;
      builder.total_tax_money = total_tax_money;
      builder.total_discount_money = total_discount_money;
      builder.total_money = total_money;
      builder.pricing_blocklists = pricing_blocklists;
      builder.line_item_sdk_details = line_item_sdk_details;
      builder.was_multiple_quantity_money = was_multiple_quantity_money;
      builder.catalog_item_variation_count = catalog_item_variation_count;
      // Retained unknown fields travel with the builder so that a rebuilt item re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItem)) return false;
      LineItem o = (LineItem) other;
      // Unknown bytes count here too. Lists compare element by element in order, so the same taxes
      // in a different order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(name, o.name)
          && Internal.equals(quantity, o.quantity)
          && Internal.equals(quantity_unit, o.quantity_unit)
          && Internal.equals(note, o.note)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(catalog_item_id, o.catalog_item_id)
          && Internal.equals(catalog_category_id, o.catalog_category_id)
          && Internal.equals(item_type, o.item_type)
          && Internal.equals(sku, o.sku)
          && Internal.equals(category_name, o.category_name)
          && metadata.equals(o.metadata)
          && modifiers.equals(o.modifiers)
          && taxes.equals(o.taxes)
          && discounts.equals(o.discounts)
          && applied_taxes.equals(o.applied_taxes)
          && applied_discounts.equals(o.applied_discounts)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(variation_total_price_money, o.variation_total_price_money)
          && Internal.equals(gross_sales_money, o.gross_sales_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(total_discount_money, o.total_discount_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(pricing_blocklists, o.pricing_blocklists)
          && Internal.equals(line_item_sdk_details, o.line_item_sdk_details)
          && Internal.equals(was_multiple_quantity_money, o.was_multiple_quantity_money)
          && Internal.equals(catalog_item_variation_count, o.catalog_item_variation_count);
    }

    @Override
    public int hashCode() {
      // Same caching rule as Tip: 0 means not yet computed. This must combine the same fields
      // equals compares, or equal items could hash differently.
      int result = hashCode;
      if (result == 0) {
        int hash = unknownFields().hashCode();
        hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
        hash = hash * 37 + (name != null ? name.hashCode() : 0);
        hash = hash * 37 + (quantity != null ? quantity.hashCode() : 0);
        hash = hash * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
        hash = hash * 37 + (note != null ? note.hashCode() : 0);
        hash = hash * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        hash = hash * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        hash = hash * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        hash = hash * 37 + (catalog_item_id != null ? catalog_item_id.hashCode() : 0);
        hash = hash * 37 + (catalog_category_id != null ? catalog_category_id.hashCode() : 0);
        hash = hash * 37 + (item_type != null ? item_type.hashCode() : 0);
        hash = hash * 37 + (sku != null ? sku.hashCode() : 0);
        hash = hash * 37 + (category_name != null ? category_name.hashCode() : 0);
        // Collections are hashed without null checks because the constructor always sets them, and
        // an empty one still adds its own hash.
        hash = hash * 37 + metadata.hashCode();
        hash = hash * 37 + modifiers.hashCode();
        hash = hash * 37 + taxes.hashCode();
        hash = hash * 37 + discounts.hashCode();
        hash = hash * 37 + applied_taxes.hashCode();
        hash = hash * 37 + applied_discounts.hashCode();
        hash = hash * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        hash = hash * 37 + (variation_total_price_money != null ? variation_total_price_money.hashCode() : 0);
        hash = hash * 37 + (gross_sales_money != null ? gross_sales_money.hashCode() : 0);
        hash = hash * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        hash = hash * 37 + (total_discount_money != null ? total_discount_money.hashCode() : 0);
        hash = hash * 37 + (total_money != null ? total_money.hashCode() : 0);
        hash = hash * 37 + (pricing_blocklists != null ? pricing_blocklists.hashCode() : 0);
        hash = hash * 37 + (line_item_sdk_details != null ? line_item_sdk_details.hashCode() : 0);
        hash = hash * 37 + (was_multiple_quantity_money != null ? was_multiple_quantity_money.hashCode() : 0);
        hash = hash * 37 + (catalog_item_variation_count != null ? catalog_item_variation_count.hashCode() : 0);
        result = hash;
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) {
        builder.append(", uid=");
        builder.append(uid);
      }
      if (name != null) {
        builder.append(", name=");
        builder.append(name);
      }
      if (quantity != null) {
        builder.append(", quantity=");
        builder.append(quantity);
      }
      if (quantity_unit != null) {
        builder.append(", quantity_unit=");
        builder.append(quantity_unit);
      }
      if (note != null) {
        builder.append(", note=");
        builder.append(note);
      }
      if (catalog_object_id != null) {
        builder.append(", catalog_object_id=");
        builder.append(catalog_object_id);
      }
      if (catalog_object_version != null) {
        builder.append(", catalog_object_version=");
        builder.append(catalog_object_version);
      }
      if (variation_name != null) {
        builder.append(", variation_name=");
        builder.append(variation_name);
      }
      if (catalog_item_id != null) {
        builder.append(", catalog_item_id=");
        builder.append(catalog_item_id);
      }
      if (catalog_category_id != null) {
        builder.append(", catalog_category_id=");
        builder.append(catalog_category_id);
      }
      if (item_type != null) {
        builder.append(", item_type=");
        builder.append(item_type);
      }
      if (sku != null) {
        builder.append(", sku=");
        builder.append(sku);
      }
      if (category_name != null) {
        builder.append(", category_name=");
        builder.append(category_name);
      }
      // Maps and lists are tested with isEmpty() rather than for null, so this method requires
      // metadata, modifiers, taxes, discounts, applied_taxes and applied_discounts to be non-null.
      if (!metadata.isEmpty()) {
        // metadata is a redacted field, so only a mask is printed
        builder.append(", metadata=██");
      }
      if (!modifiers.isEmpty()) {
        builder.append(", modifiers=");
        builder.append(modifiers);
      }
      if (!taxes.isEmpty()) {
        builder.append(", taxes=");
        builder.append(taxes);
      }
      if (!discounts.isEmpty()) {
        builder.append(", discounts=");
        builder.append(discounts);
      }
      if (!applied_taxes.isEmpty()) {
        builder.append(", applied_taxes=");
        builder.append(applied_taxes);
      }
      if (!applied_discounts.isEmpty()) {
        builder.append(", applied_discounts=");
        builder.append(applied_discounts);
      }
      if (base_price_money != null) {
        builder.append(", base_price_money=");
        builder.append(base_price_money);
      }
      if (variation_total_price_money != null) {
        builder.append(", variation_total_price_money=");
        builder.append(variation_total_price_money);
      }
      if (gross_sales_money != null) {
        builder.append(", gross_sales_money=");
        builder.append(gross_sales_money);
      }
      if (total_tax_money != null) {
        builder.append(", total_tax_money=");
        builder.append(total_tax_money);
      }
      if (total_discount_money != null) {
        builder.append(", total_discount_money=");
        builder.append(total_discount_money);
      }
      if (total_money != null) {
        builder.append(", total_money=");
        builder.append(total_money);
      }
      if (pricing_blocklists != null) {
        builder.append(", pricing_blocklists=");
        builder.append(pricing_blocklists);
      }
      if (line_item_sdk_details != null) {
        builder.append(", line_item_sdk_details=");
        builder.append(line_item_sdk_details);
      }
      if (was_multiple_quantity_money != null) {
        builder.append(", was_multiple_quantity_money=");
        builder.append(was_multiple_quantity_money);
      }
      if (catalog_item_variation_count != null) {
        builder.append(", catalog_item_variation_count=");
        builder.append(catalog_item_variation_count);
      }
      // Every appended field starts with ", ", so replacing the first two characters swaps that
      // separator for the class prefix. For example, uid "a" alone gives ", uid=a" and then
      // "LineItem{uid=a}". With no fields set the buffer is empty, replace clamps its end to the
      // length, and the result is "LineItem{}".
      return builder.replace(0, 2, "LineItem{")
          .append('}').toString();
    }

    /**
     * Embedded messages are length-delimited, so each LineItem is prefixed by the size from
     * encodedSize().
     */
    private static final class ProtoAdapter_LineItem extends ProtoAdapter<LineItem> {
      /**
       * This is the map codec for tag 11, which writes each key/value pair as a nested entry. It
       * shares the name metadata with the message field but holds the codec, not the data.
       */
      private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_LineItem() {
        super(FieldEncoding.LENGTH_DELIMITED, LineItem.class);
      }

      /**
       * This sum must list the same fields, tags and adapters as encode(), because the writer uses
       * it as the length prefix of the embedded message. A field counted here but not written, or
       * written but not counted, misaligns every byte that follows.
       */
      @Override public int encodedSize(LineItem value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.quantity)
            + QuantityUnit.ADAPTER.encodedSizeWithTag(29, value.quantity_unit)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(23, value.catalog_item_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(24, value.catalog_category_id)
            + ItemType.ADAPTER.encodedSizeWithTag(26, value.item_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(27, value.sku)
            + ProtoAdapter.STRING.encodedSizeWithTag(25, value.category_name)
            + metadata.encodedSizeWithTag(11, value.metadata)
            + Modifier.ADAPTER.asRepeated().encodedSizeWithTag(12, value.modifiers)
            + Tax.ADAPTER.asRepeated().encodedSizeWithTag(13, value.taxes)
            + Discount.ADAPTER.asRepeated().encodedSizeWithTag(14, value.discounts)
            + AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(21, value.applied_taxes)
            + AppliedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(22, value.applied_discounts)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.base_price_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(20, value.variation_total_price_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(16, value.gross_sales_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(17, value.total_tax_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(18, value.total_discount_money)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(19, value.total_money)
            + PricingBlocklists.ADAPTER.encodedSizeWithTag(30, value.pricing_blocklists)
            + LineItemSdkDetails.ADAPTER.encodedSizeWithTag(10001, value.line_item_sdk_details)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(9000, value.was_multiple_quantity_money)
            + ProtoAdapter.INT32.encodedSizeWithTag(10000, value.catalog_item_variation_count)
            + value.unknownFields().size();
      }

      /**
       * Fields are written in declaration order rather than tag order, and decode() accepts tags
       * in any order. Null fields and empty lists produce no bytes.
       */
      @Override public void encode(ProtoWriter writer, LineItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity);
        QuantityUnit.ADAPTER.encodeWithTag(writer, 29, value.quantity_unit);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.catalog_item_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.catalog_category_id);
        ItemType.ADAPTER.encodeWithTag(writer, 26, value.item_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.sku);
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.category_name);
        metadata.encodeWithTag(writer, 11, value.metadata);
        Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.modifiers);
        Tax.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.taxes);
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.discounts);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.applied_taxes);
        AppliedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.applied_discounts);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.base_price_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 20, value.variation_total_price_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 16, value.gross_sales_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 17, value.total_tax_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 18, value.total_discount_money);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 19, value.total_money);
        PricingBlocklists.ADAPTER.encodeWithTag(writer, 30, value.pricing_blocklists);
        // Tags 9000, 10000 and 10001 each take a three-byte key. For example, 10001 << 3 | 2 =
        // 80010, which is above the two-byte varint limit of 16383, while tags 1 to 15 fit in one
        // byte.
        LineItemSdkDetails.ADAPTER.encodeWithTag(writer, 10001, value.line_item_sdk_details);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 9000, value.was_multiple_quantity_money);
        ProtoAdapter.INT32.encodeWithTag(writer, 10000, value.catalog_item_variation_count);
        // Unknown fields are written last, byte for byte, so fields this class does not declare
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override public LineItem decode(ProtoReader reader) throws IOException {
        LineItem.Builder builder = new LineItem.Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 29: builder.quantity_unit(QuantityUnit.ADAPTER.decode(reader)); break;
            case 15: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 23: builder.catalog_item_id(ProtoAdapter.STRING.decode(reader)); break;
            case 24: builder.catalog_category_id(ProtoAdapter.STRING.decode(reader)); break;
            // An item_type number that ItemType does not know is kept as an unknown varint field
            // instead of being dropped, so decoding and re-encoding preserves the value.
            case 26: {
              try {
                builder.item_type(ItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 27: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
            case 25: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
            // Each map entry arrives as its own tag-11 record, so entries are merged, and for a
            // repeated key the later entry wins.
            case 11: builder.metadata.putAll(metadata.decode(reader)); break;
            // Repeated fields grow by one element for each occurrence of their tag, while singular
            // fields take the last value read.
            case 12: builder.modifiers.add(Modifier.ADAPTER.decode(reader)); break;
            case 13: builder.taxes.add(Tax.ADAPTER.decode(reader)); break;
            case 14: builder.discounts.add(Discount.ADAPTER.decode(reader)); break;
            case 21: builder.applied_taxes.add(AppliedTax.ADAPTER.decode(reader)); break;
            case 22: builder.applied_discounts.add(AppliedDiscount.ADAPTER.decode(reader)); break;
            case 10: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 20: builder.variation_total_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 16: builder.gross_sales_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 17: builder.total_tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 18: builder.total_discount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 19: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 30: builder.pricing_blocklists(PricingBlocklists.ADAPTER.decode(reader)); break;
            case 10001: builder.line_item_sdk_details(LineItemSdkDetails.ADAPTER.decode(reader)); break;
            case 9000: builder.was_multiple_quantity_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 10000: builder.catalog_item_variation_count(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Tags skipped by the default branch are collected between beginMessage and this call and
        // attached to the builder, so encode() can write them back.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy with redacted data removed: metadata is emptied, nested messages go through
       * their own adapters, and unknown fields are dropped. String fields such as uid, name, note
       * and sku, and the item_type enum, are copied unchanged.
       */
      @Override public LineItem redact(LineItem value) {
        LineItem.Builder builder = value.newBuilder();
        if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
        // metadata is marked redacted, so the whole map is replaced rather than filtered entry by
        // entry.
        builder.metadata = Collections.emptyMap();
        Internal.redactElements(builder.modifiers, Modifier.ADAPTER);
        Internal.redactElements(builder.taxes, Tax.ADAPTER);
        Internal.redactElements(builder.discounts, Discount.ADAPTER);
        Internal.redactElements(builder.applied_taxes, AppliedTax.ADAPTER);
        Internal.redactElements(builder.applied_discounts, AppliedDiscount.ADAPTER);
        if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
        if (builder.variation_total_price_money != null) builder.variation_total_price_money = ShadowWire4Adapter.MONEY.redact(builder.variation_total_price_money);
        if (builder.gross_sales_money != null) builder.gross_sales_money = ShadowWire4Adapter.MONEY.redact(builder.gross_sales_money);
        if (builder.total_tax_money != null) builder.total_tax_money = ShadowWire4Adapter.MONEY.redact(builder.total_tax_money);
        if (builder.total_discount_money != null) builder.total_discount_money = ShadowWire4Adapter.MONEY.redact(builder.total_discount_money);
        if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
        if (builder.pricing_blocklists != null) builder.pricing_blocklists = PricingBlocklists.ADAPTER.redact(builder.pricing_blocklists);
        if (builder.line_item_sdk_details != null) builder.line_item_sdk_details = LineItemSdkDetails.ADAPTER.redact(builder.line_item_sdk_details);
        if (builder.was_multiple_quantity_money != null) builder.was_multiple_quantity_money = ShadowWire4Adapter.MONEY.redact(builder.was_multiple_quantity_money);
        // Unknown fields cannot be checked for redacted content, so they are discarded rather than
        // copied.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class AppliedTax extends Message<AppliedTax, AppliedTax.Builder> {
      public static final ProtoAdapter<AppliedTax> ADAPTER = new ProtoAdapter_AppliedTax();

      /**
       * Fixed at 0, so the Java-serialized form does not track field changes.
       */
      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_TAX_UID = "";

      /**
       * Tag numbers fix the wire format. Renumbering a field breaks compatibility with
       * already-encoded data, while renaming it does not.
       */
      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 1
      )
      public final String uid;

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 2
      )
      public final String tax_uid;

      @WireField(
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY",
          tag = 3
      )
      public final Money applied_money;

      public AppliedTax(String uid, String tax_uid, Money applied_money) {
        this(uid, tax_uid, applied_money, ByteString.EMPTY);
      }

      public AppliedTax(String uid, String tax_uid, Money applied_money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.tax_uid = tax_uid;
        this.applied_money = applied_money;
      }

      /**
       * The copy includes unknown fields, so newBuilder().build() round-trips a decoded message
       * without loss.
       */
      @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.tax_uid = tax_uid;
        builder.applied_money = applied_money;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Only another AppliedTax can be equal. A builder or a different message type holding the
       * same values is not.
       */
      @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppliedTax)) return false;
        AppliedTax other = (AppliedTax) o;
        // Unknown fields take part in equality, so two taxes with the same uid, tax_uid and money
        // are unequal if they carry different unrecognised bytes.
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(uid, other.uid)
            && Internal.equals(tax_uid, other.tax_uid)
            && Internal.equals(applied_money, other.applied_money);
      }

      @Override public int hashCode() {
        // A cached hashCode of 0 means "not yet computed". A message whose hash really is 0 is
        // recomputed on every call, which is harmless because the fields are final.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step folds in one field with multiplier 37. For example, a prior result of 2 and
          // a field hash of 5 give 2 * 37 + 5 = 79.
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (tax_uid != null ? tax_uid.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (tax_uid != null) builder.append(", tax_uid=").append(tax_uid);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        // Each present field is prefixed with ", ", so replacing the first two characters turns
        // the leading ", " into "AppliedTax{". With every field null the buffer is empty, and the
        // result is "AppliedTax{}".
        return builder.replace(0, 2, "AppliedTax{").append('}').toString();
      }

      private static final class ProtoAdapter_AppliedTax extends ProtoAdapter<AppliedTax> {
        public ProtoAdapter_AppliedTax() {
          // Nested messages are written as length-prefixed bytes, which is why a decoder can skip
          // one it does not understand.
          super(FieldEncoding.LENGTH_DELIMITED, AppliedTax.class);
        }

        /**
         * This must account for exactly what encode writes, field for field. Null fields add
         * nothing, and unknown fields add their raw byte length.
         */
        @Override public int encodedSize(AppliedTax value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tax_uid)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.applied_money)
              + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, AppliedTax value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tax_uid);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.applied_money);
          writer.writeBytes(value.unknownFields());
        }

        @Override public AppliedTax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed to endMessageAndGetUnknownFields below, or
          // the reader's nesting state is left open.
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message. If a tag repeats, the later value
          // overwrites the earlier one through the builder setter.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.tax_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              // Tags this class does not know are kept rather than dropped, and encode writes them
              // back after the known fields. That lets a message from a newer schema pass through
              // unchanged.
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Unknown fields collected while reading are attached before build so that they survive
          // re-encoding.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Money is redacted recursively. Unknown fields are cleared because their contents cannot
         * be inspected to decide what to hide.
         */
        @Override public AppliedTax redact(AppliedTax value) {
          Builder builder = value.newBuilder();
          if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Builder fields are public and mutable, and nothing is validated in build. Any field may be
       * null.
       */
      public static final class Builder extends Message.Builder<AppliedTax, Builder> {
        public String uid;

        public String tax_uid;

        public Money applied_money;

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder tax_uid(String tax_uid) {
          this.tax_uid = tax_uid;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        /**
         * Unknown fields added to this builder are carried into the new instance.
         */
        @Override public AppliedTax build() {
          return new AppliedTax(uid, tax_uid, applied_money, super.buildUnknownFields());
        }
      }
    }

    public static final class AppliedDiscount
        extends Message<AppliedDiscount, AppliedDiscount.Builder> {
      public static final ProtoAdapter<AppliedDiscount> ADAPTER = new ProtoAdapter_AppliedDiscount();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_DISCOUNT_UID = "";

      /**
       * The decoder never applies this default. A quantity absent on the wire stays null in the
       * decoded message.
       */
      public static final String DEFAULT_QUANTITY = "1";

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 1
      )
      public final String uid;

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 2
      )
      public final String discount_uid;

      @WireField(
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY",
          tag = 3
      )
      public final Money applied_money;

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 4
      )
      public final String quantity;

      public AppliedDiscount(String uid, String discount_uid, Money applied_money, String quantity) {
        this(uid, discount_uid, applied_money, quantity, ByteString.EMPTY);
      }

      public AppliedDiscount(String uid, String discount_uid, Money applied_money, String quantity,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.discount_uid = discount_uid;
        this.applied_money = applied_money;
        this.quantity = quantity;
      }

      @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.discount_uid = discount_uid;
        builder.applied_money = applied_money;
        builder.quantity = quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppliedDiscount)) return false;
        AppliedDiscount other = (AppliedDiscount) o;
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(uid, other.uid)
            && Internal.equals(discount_uid, other.discount_uid)
            && Internal.equals(applied_money, other.applied_money)
            && Internal.equals(quantity, other.quantity);
      }

      @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (discount_uid != null ? discount_uid.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (discount_uid != null) builder.append(", discount_uid=").append(discount_uid);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        return builder.replace(0, 2, "AppliedDiscount{").append('}').toString();
      }

      private static final class ProtoAdapter_AppliedDiscount extends ProtoAdapter<AppliedDiscount> {
        public ProtoAdapter_AppliedDiscount() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedDiscount.class);
        }

        @Override public int encodedSize(AppliedDiscount value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_uid)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.applied_money)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.quantity)
              + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, AppliedDiscount value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_uid);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.applied_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity);
          writer.writeBytes(value.unknownFields());
        }

        @Override public AppliedDiscount decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.discount_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              // Quantity is carried as a string, not a number, so no numeric range is checked
              // here.
              case 4: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Same redaction rule as AppliedTax: money is redacted, and unknown fields are dropped.
         */
        @Override public AppliedDiscount redact(AppliedDiscount value) {
          Builder builder = value.newBuilder();
          if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<AppliedDiscount, Builder> {
        public String uid;

        public String discount_uid;

        public Money applied_money;

        public String quantity;

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder discount_uid(String discount_uid) {
          this.discount_uid = discount_uid;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        @Override public AppliedDiscount build() {
          return new AppliedDiscount(uid, discount_uid, applied_money, quantity, super.buildUnknownFields());
        }
      }
    }

    public static final class PricingBlocklists extends Message<PricingBlocklists, PricingBlocklists.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<PricingBlocklists> ADAPTER = new ProtoAdapter_PricingBlocklists();

      @WireField(
          adapter = "com.squareup.orders.model.Order$LineItem$PricingBlocklists$BlockedDiscount#ADAPTER",
          label = WireField.Label.REPEATED,
          tag = 1
      )
      public final List<BlockedDiscount> blocked_discounts;

      public PricingBlocklists(List<BlockedDiscount> blocked_discounts) {
        this(blocked_discounts, ByteString.EMPTY);
      }

      public PricingBlocklists(List<BlockedDiscount> blocked_discounts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.blocked_discounts = Internal.immutableCopyOf("blocked_discounts", blocked_discounts);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.blocked_discounts = Internal.copyOf(blocked_discounts);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PricingBlocklists)) return false;
        PricingBlocklists o = (PricingBlocklists) other;
        // Unknown fields take part in equality, so two lists that differ only in preserved unknown
        // data are not equal.
        return unknownFields().equals(o.unknownFields())
            && blocked_discounts.equals(o.blocked_discounts);
      }

      @Override
      public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. A message whose real hash
        // is 0 is recomputed on every call, which is slower but still correct.
        int result = hashCode;
        // The fields mixed in here must stay the same set that equals compares, or equal messages
        // could hash differently.
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + blocked_discounts.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!blocked_discounts.isEmpty()) builder.append(", blocked_discounts=").append(blocked_discounts);
        // Each field appends a leading ", ". Replacing the first two characters swaps that
        // separator for the type name. With no fields the builder is empty, so replace simply
        // inserts the prefix and gives "PricingBlocklists{}".
        return builder.replace(0, 2, "PricingBlocklists{").append('}').toString();
      }

      private static final class ProtoAdapter_PricingBlocklists extends ProtoAdapter<PricingBlocklists> {
        public ProtoAdapter_PricingBlocklists() {
          super(FieldEncoding.LENGTH_DELIMITED, PricingBlocklists.class);
        }

        @Override
        public int encodedSize(PricingBlocklists value) {
          // This must count exactly what encode writes, including the raw unknown bytes, or length
          // prefixes around this message will be wrong.
          return BlockedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.blocked_discounts)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PricingBlocklists value) throws IOException {
          BlockedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocked_discounts);
          // Unknown fields are written back after the known ones, so data from newer schemas
          // survives a decode and encode round trip.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PricingBlocklists decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                // A repeated field arrives as one tag-1 record per element, so each occurrence
                // appends rather than replaces.
                builder.blocked_discounts.add(BlockedDiscount.ADAPTER.decode(reader));
                break;
              }
              default: {
                // Unrecognised tags are not dropped. The reader keeps them so they can be attached
                // below.
                reader.readUnknownField(tag);
              }
            }
          }
          // This must run after the loop. The token closes the nested message, and the unknown
          // fields it returns are all those skipped above.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public PricingBlocklists redact(PricingBlocklists value) {
          Builder builder = value.newBuilder();
          // Each element is redacted through its own adapter, so nested unknown fields are
          // stripped as well.
          Internal.redactElements(builder.blocked_discounts, BlockedDiscount.ADAPTER);
          // Redaction removes unknown fields because their contents cannot be inspected.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * One entry of the blocklist. Any of the three strings may be null when unset.
       */
      public static final class BlockedDiscount extends Message<BlockedDiscount, BlockedDiscount.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<BlockedDiscount> ADAPTER = new ProtoAdapter_BlockedDiscount();

        public static final String DEFAULT_UID = "";

        public static final String DEFAULT_DISCOUNT_UID = "";

        public static final String DEFAULT_DISCOUNT_CATALOG_OBJECT_ID = "";

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String uid;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
        )
        public final String discount_uid;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
        )
        public final String discount_catalog_object_id;

        public BlockedDiscount(String uid, String discount_uid, String discount_catalog_object_id) {
          this(uid, discount_uid, discount_catalog_object_id, ByteString.EMPTY);
        }

        public BlockedDiscount(String uid, String discount_uid, String discount_catalog_object_id,
            ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.uid = uid;
          this.discount_uid = discount_uid;
          this.discount_catalog_object_id = discount_catalog_object_id;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.uid = uid;
          builder.discount_uid = discount_uid;
          builder.discount_catalog_object_id = discount_catalog_object_id;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof BlockedDiscount)) return false;
          BlockedDiscount o = (BlockedDiscount) other;
          // Null-tolerant comparison, since every string field is optional.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(uid, o.uid)
              && Internal.equals(discount_uid, o.discount_uid)
              && Internal.equals(discount_catalog_object_id, o.discount_catalog_object_id);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (discount_uid != null ? discount_uid.hashCode() : 0);
            result = result * 37 + (discount_catalog_object_id != null ? discount_catalog_object_id.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (uid != null) builder.append(", uid=").append(uid);
          if (discount_uid != null) builder.append(", discount_uid=").append(discount_uid);
          if (discount_catalog_object_id != null) builder.append(", discount_catalog_object_id=").append(discount_catalog_object_id);
          // The first two characters are the leading ", " of the first field present. If every
          // field is null, the result is "BlockedDiscount{}".
          return builder.replace(0, 2, "BlockedDiscount{").append('}').toString();
        }

        private static final class ProtoAdapter_BlockedDiscount extends ProtoAdapter<BlockedDiscount> {
          public ProtoAdapter_BlockedDiscount() {
            super(FieldEncoding.LENGTH_DELIMITED, BlockedDiscount.class);
          }

          @Override
          public int encodedSize(BlockedDiscount value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_uid)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.discount_catalog_object_id)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, BlockedDiscount value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.discount_catalog_object_id);
            // Unknown fields go last, matching the size computed in encodedSize.
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public BlockedDiscount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.discount_uid(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.discount_catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
                default: reader.readUnknownField(tag);
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public BlockedDiscount redact(BlockedDiscount value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so only the unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        public static final class Builder extends Message.Builder<BlockedDiscount, Builder> {
          public String uid;

          public String discount_uid;

          public String discount_catalog_object_id;

          public Builder uid(String uid) {
            this.uid = uid;
            return this;
          }

          public Builder discount_uid(String discount_uid) {
            this.discount_uid = discount_uid;
            return this;
          }

          public Builder discount_catalog_object_id(String discount_catalog_object_id) {
            this.discount_catalog_object_id = discount_catalog_object_id;
            return this;
          }

          @Override
          public BlockedDiscount build() {
            // The unknown fields gathered by addUnknownFields are handed to the message here.
            return new BlockedDiscount(uid, discount_uid, discount_catalog_object_id, super.buildUnknownFields());
          }
        }
      }

      public static final class Builder extends Message.Builder<PricingBlocklists, Builder> {
        public List<BlockedDiscount> blocked_discounts;

        public Builder() {
          // The list starts empty and mutable so decode can append elements without a null check.
          blocked_discounts = Internal.newMutableList();
        }

        public Builder blocked_discounts(List<BlockedDiscount> blocked_discounts) {
          // This rejects null elements up front. The list itself is stored as given, so changes
          // the caller makes before build still show up.
          Internal.checkElementsNotNull(blocked_discounts);
          this.blocked_discounts = blocked_discounts;
          return this;
        }

        @Override
        public PricingBlocklists build() {
          return new PricingBlocklists(blocked_discounts, super.buildUnknownFields());
        }
      }
    }

    /**
     * An immutable tax entry of a line item. Equality covers every field including unknown fields,
     * so two taxes decoded from different unrecognised bytes are not equal.
     */
    public static final class Tax extends Message<Tax, Tax.Builder> {
      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_PERCENTAGE = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Tax> ADAPTER = new ProtoAdapter_Tax();

      /**
       * The DEFAULT_ constants are not applied by build(), which passes fields through as they
       * are. An unset field stays null rather than taking these values.
       */
      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      public static final Type DEFAULT_TYPE = Type.ADDITIVE;

      public static final TaxCalculationPhaseScope.TaxCalculationPhase DEFAULT_CALCULATION_PHASE = TaxCalculationPhaseScope.TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

      public static final Scope DEFAULT_SCOPE = Scope.OTHER_TAX_SCOPE;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String catalog_object_id;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long catalog_object_version;

      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 7,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$Type#ADAPTER"
      )
      public final Type type;

      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String percentage;

      @WireField(
          tag = 8,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$TaxCalculationPhaseScope$TaxCalculationPhase#ADAPTER"
      )
      public final TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

      @WireField(
          tag = 9,
          keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final Map<String, String> metadata;

      /**
       * The amount of money that this tax adds to the order.
       */
      @WireField(
          tag = 10,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
      )
      public final Money applied_money;

      @WireField(
          tag = 13,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$Scope#ADAPTER"
      )
      public final Scope scope;

      public Tax(String uid, String catalog_object_id, Long catalog_object_version, String name,
          Type type, String percentage, TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
          Map<String, String> metadata, Money applied_money, Scope scope) {
        // Used when building by hand: there are no unknown fields to carry.
        this(uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, metadata, applied_money, scope, ByteString.EMPTY);
      }

      public Tax(String uid, String catalog_object_id, Long catalog_object_version, String name,
          Type type, String percentage, TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
          Map<String, String> metadata, Money applied_money, Scope scope, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_object_version = catalog_object_version;
        this.name = name;
        this.type = type;
        this.percentage = percentage;
        this.calculation_phase = calculation_phase;
        // The message keeps an immutable copy, so later changes to the caller's or builder's map
        // cannot alter it. equals, hashCode and toString call metadata without a null check, so it
        // must not be null here.
        this.metadata = Internal.immutableCopyOf("metadata", metadata);
        this.applied_money = applied_money;
        this.scope = scope;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_object_version = catalog_object_version;
        builder.name = name;
        builder.type = type;
        builder.percentage = percentage;
        builder.calculation_phase = calculation_phase;
        // The builder gets a mutable copy, so it can be edited without touching this message's
        // immutable map.
        builder.metadata = Internal.copyOf(metadata);
        builder.applied_money = applied_money;
        builder.scope = scope;
        // Carries unknown fields over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Tax)) return false;
        Tax o = (Tax) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(type, o.type)
            && Internal.equals(percentage, o.percentage)
            && Internal.equals(calculation_phase, o.calculation_phase)
            && metadata.equals(o.metadata)
            && Internal.equals(applied_money, o.applied_money)
            && Internal.equals(scope, o.scope);
      }

      @Override
      public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
        // message whose real hash is 0 is therefore recomputed on every call. Caching is valid
        // only because every field is final and metadata is an immutable copy.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
          result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
          result = result * 37 + metadata.hashCode();
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          result = result * 37 + (scope != null ? scope.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
        if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
        if (name != null) builder.append(", name=").append(name);
        if (type != null) builder.append(", type=").append(type);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
        // metadata is redacted, only its presence is shown
        if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        if (scope != null) builder.append(", scope=").append(scope);
        // Replaces the leading ", " of the first field with "Tax{". When no field is set the
        // buffer is empty; StringBuilder.replace clamps the end index, so the result is "Tax{}"
        // rather than an exception.
        return builder.replace(0, 2, "Tax{").append('}').toString();
      }

      public enum Type implements WireEnum {
        UNKNOWN_TAX(0),

        /**
         * These numbers are what goes on the wire. Renumbering a constant changes how existing
         * encoded data decodes.
         */
        ADDITIVE(1),

        INCLUSIVE(2);

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
          switch (value) {
            case 0: return UNKNOWN_TAX;
            case 1: return ADDITIVE;
            case 2: return INCLUSIVE;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
          ProtoAdapter_Type() {
            super(Type.class);
          }

          @Override
          protected Type fromValue(int value) {
            // A null return for an unlisted number is what lets decode() catch
            // EnumConstantNotFoundException and keep the raw value.
            return Type.fromValue(value);
          }
        }
      }

      /**
       * Where the tax will be applied
       */
      public enum Scope implements WireEnum {

        OTHER_TAX_SCOPE(0),

        /**
         * Tax applied to a single line_item for the order
         */
        LINE_ITEM(1),

        /**
         * The tax is applied to the entire order
         */
        ORDER(2);

        public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

        private final int value;

        Scope(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Scope fromValue(int value) {
          // Returns null, not an exception, for numbers outside 0..2.
          switch (value) {
            case 0: return OTHER_TAX_SCOPE;
            case 1: return LINE_ITEM;
            case 2: return ORDER;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
          ProtoAdapter_Scope() {
            super(Scope.class);
          }

          @Override
          protected Scope fromValue(int value) {
            return Scope.fromValue(value);
          }
        }
      }

      public static final class TaxCalculationPhaseScope {

        public enum TaxCalculationPhase implements WireEnum {
          DO_NOT_USE(0),

          TAX_SUBTOTAL_PHASE(1),

          TAX_TOTAL_PHASE(2);

          public static final ProtoAdapter<TaxCalculationPhase> ADAPTER = new ProtoAdapter_TaxCalculationPhase();

          private final int value;

          TaxCalculationPhase(int value) {
            this.value = value;
          }

          /**
           * Return the constant for {@code value} or null.
           */
          public static TaxCalculationPhase fromValue(int value) {
            switch (value) {
              case 0: return DO_NOT_USE;
              case 1: return TAX_SUBTOTAL_PHASE;
              case 2: return TAX_TOTAL_PHASE;
              default: return null;
            }
          }

          @Override
          public int getValue() {
            return value;
          }

          private static final class ProtoAdapter_TaxCalculationPhase extends EnumAdapter<TaxCalculationPhase> {
            ProtoAdapter_TaxCalculationPhase() {
              super(TaxCalculationPhase.class);
            }

            @Override
            protected TaxCalculationPhase fromValue(int value) {
              return TaxCalculationPhase.fromValue(value);
            }
          }
        }

        /**
         * Only a holder for the nested enum; construction is always refused, even through
         * reflection.
         */
        private TaxCalculationPhaseScope() {
          throw new AssertionError();
        }
      }

      private static final class ProtoAdapter_Tax extends ProtoAdapter<Tax> {
        /**
         * Encodes each map entry as a key/value pair under the field's tag, which is why decode
         * merges entry by entry.
         */
        private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_Tax() {
          super(FieldEncoding.LENGTH_DELIMITED, Tax.class);
        }

        @Override
        public int encodedSize(Tax value) {
          // Must list exactly the same tags, adapters and fields as encode(); a mismatch corrupts
          // the length prefix of an enclosing message. Tag 7 comes before tag 6 in both, which
          // decoders accept, since fields may appear in any order.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
              + Type.ADAPTER.encodedSizeWithTag(7, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.percentage)
              + TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodedSizeWithTag(8, value.calculation_phase)
              + metadata.encodedSizeWithTag(9, value.metadata)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.applied_money)
              + Scope.ADAPTER.encodedSizeWithTag(13, value.scope)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Tax value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
          Type.ADAPTER.encodeWithTag(writer, 7, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.percentage);
          TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodeWithTag(writer, 8, value.calculation_phase);
          metadata.encodeWithTag(writer, 9, value.metadata);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.applied_money);
          Scope.ADAPTER.encodeWithTag(writer, 13, value.scope);
          // Unknown fields are written last, after all known tags, in both the size and the
          // encoded bytes.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Tax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag() returns -1 at the end of this message's bytes.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 7: {
                try {
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number this code does not know is kept as a varint unknown field under
                  // the same tag. Re-encoding then writes it back unchanged instead of dropping
                  // it, while type itself stays null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 6: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
              case 8: {
                try {
                  builder.calculation_phase(TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Same rule as for type: an unrecognised calculation phase number survives a
                  // decode/encode round trip as an unknown field.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each map entry arrives as its own occurrence of tag 9, so entries are merged into
              // the builder's map. A repeated key keeps the value read last.
              case 9: builder.metadata.putAll(metadata.decode(reader)); break;
              case 10: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              case 13: {
                try {
                  builder.scope(Scope.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Same rule for scope.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              default: {
                // The skipped field is buffered by the reader and handed back by
                // endMessageAndGetUnknownFields below. No builder call is needed here.
                reader.readUnknownField(tag);
              }
            }
          }
          // This comes after the loop, so the reader's skipped fields follow any unknown enum
          // values already added in the switch.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Tax redact(Tax value) {
          Builder builder = value.newBuilder();
          builder.metadata = Collections.emptyMap();
          if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<Tax, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Type type;

        public String percentage;

        public TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

        public Map<String, String> metadata;

        public Money applied_money;

        public Scope scope;

        /**
         * Starts with an empty mutable map, so decode can putAll into metadata without a null
         * check.
         */
        public Builder() {
          metadata = Internal.newMutableMap();
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_object_version(Long catalog_object_version) {
          this.catalog_object_version = catalog_object_version;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        public Builder percentage(String percentage) {
          this.percentage = percentage;
          return this;
        }

        public Builder calculation_phase(TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase) {
          this.calculation_phase = calculation_phase;
          return this;
        }

        /**
         * Rejects null keys and values up front, but keeps the caller's map itself. Changes the
         * caller makes to that map before build() still show up in the built message.
         */
        public Builder metadata(Map<String, String> metadata) {
          Internal.checkElementsNotNull(metadata);
          this.metadata = metadata;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        public Builder scope(Scope scope) {
          this.scope = scope;
          return this;
        }

        @Override
        public Tax build() {
          // The unknown fields gathered by addUnknownField and addUnknownFields are passed along,
          // so they survive the rebuild.
          return new Tax(uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, metadata, applied_money, scope, super.buildUnknownFields());
        }
      }
    }

    /**
     * A modifier applied to a line item, carrying its catalog reference and prices. Its equality
     * and hash cover every field plus unknown fields.
     */
    public static final class Modifier
        extends Message<Modifier, Modifier.Builder> {
      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Modifier> ADAPTER = new ProtoAdapter_Modifier();

      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      /**
       * Identifies the line item modifier.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String uid;

      /**
       * Identifies the catalog object.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String catalog_object_id;

      /**
       * Identifies the version of the catalog modifier.
       */
      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
      public final Long catalog_object_version;

      /**
       * The name of the line item modifier.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String name;

      /**
       * The base price of the modifier.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY")
      public final Money base_price_money;

      /**
       * The total price of the modifier.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY")
      public final Money total_price_money;

      public Modifier(String uid, String catalog_object_id, Long catalog_object_version,
          String name, Money base_price_money, Money total_price_money) {
        // Messages built directly from values have no unknown fields, so an empty byte string
        // stands in.
        this(uid, catalog_object_id, catalog_object_version, name, base_price_money,
            total_price_money, ByteString.EMPTY);
      }

      public Modifier(String uid, String catalog_object_id, Long catalog_object_version,
          String name, Money base_price_money, Money total_price_money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_object_version = catalog_object_version;
        this.name = name;
        this.base_price_money = base_price_money;
        this.total_price_money = total_price_money;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_object_version = catalog_object_version;
        builder.name = name;
        builder.base_price_money = base_price_money;
        builder.total_price_money = total_price_money;
        // Carrying unknown fields into the builder lets a copy-and-edit keep fields this version
        // does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Modifier)) return false;
        Modifier o = (Modifier) other;
        // Unknown fields take part in equality. Two modifiers with the same known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(base_price_money, o.base_price_money)
            && Internal.equals(total_price_money, o.total_price_money);
      }

      @Override
      public int hashCode() {
        // A stored hash of 0 means not yet computed. A message whose real hash is 0 is recomputed
        // on every call, which is slower but still correct. The message is immutable, so two
        // threads racing here store the same value.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
          result = result * 37 + (total_price_money != null ? total_price_money.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
        if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
        if (name != null) builder.append(", name=").append(name);
        if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
        if (total_price_money != null) builder.append(", total_price_money=").append(total_price_money);
        // Each present field is prefixed with ", ", and this swaps the first two characters for
        // the type name. With every field null the buffer is empty: the end index 2 is clamped to
        // length 0, and the result is "Modifier{}".
        return builder.replace(0, 2, "Modifier{").append('}').toString();
      }

      private static final class ProtoAdapter_Modifier extends ProtoAdapter<Modifier> {
        public ProtoAdapter_Modifier() {
          // The message is embedded as a length-prefixed byte block when it appears as a field of
          // another message.
          super(FieldEncoding.LENGTH_DELIMITED, Modifier.class);
        }

        @Override
        public int encodedSize(Modifier value) {
          // This sum must cover exactly the fields that encode writes. A null field adds nothing
          // here and writes nothing in encode. Unknown fields count at their raw byte length
          // because encode writes them back unchanged.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.base_price_money)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.total_price_money)
              + value.unknownFields().size();
        }

        /**
         * Fields go out in declaration order (1, 5, 6, 4, 2, 3), not tag order. Decoders accept
         * any order, so reordering these lines changes the bytes but not the decoded message. A
         * field added here must also be added to encodedSize, or the length prefix written for
         * this message will not match its body.
         */
        @Override
        public void encode(ProtoWriter writer, Modifier value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.base_price_money);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.total_price_money);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Modifier decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes. A tag that appears twice
          // overwrites the earlier value in the builder, so the last one read wins.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              case 3: builder.total_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              default: {
                // A tag this version does not know is skipped and kept in the reader's buffer
                // rather than dropped. A message from a newer schema therefore re-encodes with
                // those fields intact.
                reader.readUnknownField(tag);
              }
            }
          }
          // The token from beginMessage must be passed back here. This closes the nested message
          // and hands back the bytes collected for unknown tags.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Modifier redact(Modifier value) {
          Builder builder = value.newBuilder();
          if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
          if (builder.total_price_money != null) builder.total_price_money = ShadowWire4Adapter.MONEY.redact(builder.total_price_money);
          // Unknown fields are dropped because their contents cannot be checked for sensitive
          // data. Only the Money sub-messages go through their own redaction, and the string
          // fields are kept as they are.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Setters return the builder so calls can be chained. Fields are public and may also be set
       * directly, as newBuilder and redact do.
       */
      public static final class Builder extends Message.Builder<Modifier, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Money base_price_money;

        public Money total_price_money;

        public Builder() {
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_object_version(Long catalog_object_version) {
          this.catalog_object_version = catalog_object_version;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder base_price_money(Money base_price_money) {
          this.base_price_money = base_price_money;
          return this;
        }

        public Builder total_price_money(Money total_price_money) {
          this.total_price_money = total_price_money;
          return this;
        }

        @Override
        public Modifier build() {
          // buildUnknownFields gathers whatever addUnknownFields collected, either from newBuilder
          // or from decoding.
          return new Modifier(uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, super.buildUnknownFields());
        }
      }
    }

    /**
     * A discount attached to a line item or the whole order, as set by scope. The list and map
     * fields are always non-null, and the other fields may be null when unset.
     */
    public static final class Discount
        extends Message<Discount, Discount.Builder> {

      /**
       * Where in the order a discount applies.
       */
      public enum Scope implements WireEnum {
        /**
         * The wire numbers in these constructors are what gets encoded. Changing a number breaks
         * decoding of data already written.
         */
        OTHER_DISCOUNT_SCOPE(0),

        LINE_ITEM(1),

        ORDER(2);

        public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

        private final int value;

        Scope(int value) {
          this.value = value;
        }

        public static Scope fromValue(int value) {
          switch (value) {
            case 0: return OTHER_DISCOUNT_SCOPE;
            case 1: return LINE_ITEM;
            case 2: return ORDER;
            // Any number other than 0, 1 or 2 yields null. This is how the enum adapter finds a
            // value it has no constant for.
            default: return null;
          }
        }

        @Override public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
          ProtoAdapter_Scope() {
            super(Scope.class);
          }

          /**
           * Decoding delegates to the same number-to-constant table as the public lookup, so the
           * two cannot disagree.
           */
          @Override protected Scope fromValue(int value) {
            return Scope.fromValue(value);
          }
        }
      }

      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_PERCENTAGE = "";

      public static final String DEFAULT_PRICING_RULE_ID = "";

      /**
       * Unlike the other string defaults, an absent quantity stands for one unit rather than an
       * empty value.
       */
      public static final String DEFAULT_QUANTITY = "1";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      /**
       * An unset type is reported as this default by callers that use it. The field itself stays
       * null until it is set.
       */
      public static final Type DEFAULT_TYPE = Type.UNKNOWN_DISCOUNT;

      /**
       * Scope number 0 is the default, matching what an absent scope decodes to.
       */
      public static final Scope DEFAULT_SCOPE = Scope.OTHER_DISCOUNT_SCOPE;

      /**
       * This reads DEFAULT_CATALOG_OBJECT_VERSION at class initialisation. That field is a boxed
       * Long, not a compile-time constant, so it must stay declared above this line. If it moved
       * below, this default would be null.
       */
      public static final Long DEFAULT_PRICING_RULE_VERSION = Discount.DEFAULT_CATALOG_OBJECT_VERSION;

      public static final ModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = ModifyTaxBasis.DO_NOT_USE;

      /**
       * apply_per_quantity is a boxed Boolean, so null (unset) and false are different values to
       * equals and hashCode.
       */
      public static final Boolean DEFAULT_APPLY_PER_QUANTITY = false;

      /**
       * Identifies the line item discount.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String uid;

      /**
       * Identifies the catalog object.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String catalog_object_id;

      /**
       * Identifies the version of the catalog discount.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
      public final Long catalog_object_version;

      /**
       * Discount name.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      /**
       * The tag is 8 even though the field is declared between tags 4 and 5. Tag numbers, not
       * declaration order, identify fields on the wire.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Type#ADAPTER"
      )
      public final Type type;

      /**
       * Percentage of the discount, as a string representing a decimal number.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String percentage;

      /**
       * Money fields are redacted through ShadowWire4Adapter.MONEY when the discount itself is redacted.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
      )
      public final Money amount_money;

      /**
       * The amount actually applied for the discount.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY")
      public final Money applied_money;

      /**
       * A map of free-form metadata associated with the discount.
       */
      @WireField(
          tag = 10,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true,
          keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final Map<String, String> metadata;

      /**
       * Where in the order the discount applies.
       */
      @WireField(
          tag = 12,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Scope#ADAPTER")
      public final Scope scope;

      /**
       * IDs of the discount codes for this discount.
       */
      @WireField(
          tag = 14,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> discount_code_ids;

      /**
       * IDs of the rewards for this discount.
       */
      @WireField(
          tag = 15,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> reward_ids;

      /**
       * Identifies the pricing rule for this discount.
       */
      @WireField(
          tag = 16,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String pricing_rule_id;

      /**
       * Tag 21 is declared between 16 and 17. The numbers, not the order, must stay fixed.
       */
      @WireField(
          tag = 21,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long pricing_rule_version;

      /**
       * Quantity as a decimal number.
       */
      @WireField(
          tag = 17,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String quantity;

      /**
       * The maximum amount to discount.
       */
      @WireField(
          tag = 18,
          adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY")
      public final Money maximum_amount_money;

      /**
       * How the discount modifies the tax basis.
       */
      @WireField(
          tag = 19,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$ModifyTaxBasis#ADAPTER")
      public final ModifyTaxBasis modify_tax_basis;

      /**
       * Indicates if the discount amount is applied to every item unit.
       */
      @WireField(
          tag = 20,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
      public final Boolean apply_per_quantity;

      /**
       * metadata, discount_code_ids and reward_ids are dereferenced directly in equals and
       * hashCode. They must never be null after construction, unlike the scalar fields, which may
       * be.
       */
      public Discount(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = builder.uid;
        this.catalog_object_id = builder.catalog_object_id;
        this.catalog_object_version = builder.catalog_object_version;
        this.name = builder.name;
        this.type = builder.type;
        this.percentage = builder.percentage;
        this.amount_money = builder.amount_money;
        this.applied_money = builder.applied_money;
        this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
        this.scope = builder.scope;
        this.discount_code_ids = Internal.immutableCopyOf("discount_code_ids", builder.discount_code_ids);
        this.reward_ids = Internal.immutableCopyOf("reward_ids", builder.reward_ids);
        this.pricing_rule_id = builder.pricing_rule_id;
        this.pricing_rule_version = builder.pricing_rule_version;
        this.quantity = builder.quantity;
        this.maximum_amount_money = builder.maximum_amount_money;
        this.modify_tax_basis = builder.modify_tax_basis;
        this.apply_per_quantity = builder.apply_per_quantity;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_object_version = catalog_object_version;
        builder.name = name;
        builder.type = type;
        builder.percentage = percentage;
        builder.amount_money = amount_money;
        builder.applied_money = applied_money;
        builder.metadata = Internal.copyOf(metadata);
        builder.scope = scope;
        builder.discount_code_ids = Internal.copyOf(discount_code_ids);
        builder.reward_ids = Internal.copyOf(reward_ids);
        builder.pricing_rule_id = pricing_rule_id;
        builder.pricing_rule_version = pricing_rule_version;
        builder.quantity = quantity;
        builder.maximum_amount_money = maximum_amount_money;
        builder.modify_tax_basis = modify_tax_basis;
        builder.apply_per_quantity = apply_per_quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Discount)) return false;
        Discount o = (Discount) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(type, o.type)
            && Internal.equals(percentage, o.percentage)
            && Internal.equals(amount_money, o.amount_money)
            && Internal.equals(applied_money, o.applied_money)
            && metadata.equals(o.metadata)
            && Internal.equals(scope, o.scope)
            && discount_code_ids.equals(o.discount_code_ids)
            && reward_ids.equals(o.reward_ids)
            && Internal.equals(pricing_rule_id, o.pricing_rule_id)
            && Internal.equals(pricing_rule_version, o.pricing_rule_version)
            && Internal.equals(quantity, o.quantity)
            && Internal.equals(maximum_amount_money, o.maximum_amount_money)
            && Internal.equals(modify_tax_basis, o.modify_tax_basis)
            && Internal.equals(apply_per_quantity, o.apply_per_quantity);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step multiplies by 37 before adding the next field, so the field order here fixes
          // the hash value. This must hash the same fields that equals compares.
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
          result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          // Collections hash without a null check, for the same reason they are compared directly
          // in equals.
          result = result * 37 + metadata.hashCode();
          result = result * 37 + (scope != null ? scope.hashCode() : 0);
          result = result * 37 + discount_code_ids.hashCode();
          result = result * 37 + reward_ids.hashCode();
          result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
          result = result * 37 + (pricing_rule_version != null ? pricing_rule_version.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + (maximum_amount_money != null ? maximum_amount_money.hashCode() : 0);
          result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
          result = result * 37 + (apply_per_quantity != null ? apply_per_quantity.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
        if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
        if (name != null) builder.append(", name=").append(name);
        if (type != null) builder.append(", type=").append(type);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (amount_money != null) builder.append(", amount_money=").append(amount_money);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        // The metadata field is marked redacted, so only a fixed placeholder is printed when it
        // has entries; its keys and values never reach the string.
        if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
        if (scope != null) builder.append(", scope=").append(scope);
        if (!discount_code_ids.isEmpty()) builder.append(", discount_code_ids=").append(discount_code_ids);
        if (!reward_ids.isEmpty()) builder.append(", reward_ids=").append(reward_ids);
        if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
        if (pricing_rule_version != null) builder.append(", pricing_rule_version=").append(pricing_rule_version);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        if (maximum_amount_money != null) builder.append(", maximum_amount_money=").append(maximum_amount_money);
        if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
        if (apply_per_quantity != null) builder.append(", apply_per_quantity=").append(apply_per_quantity);
        // Each present field is appended with a leading ", ", so the first two characters are
        // swapped for the prefix. For example, with only uid "u1" set, ", uid=u1" becomes
        // "Discount{uid=u1}". With no fields set the builder is empty, the end index is clamped to
        // length 0, and the result is "Discount{}".
        return builder.replace(0, 2, "Discount{").append('}').toString();
      }

      /**
       * Indicates whether the discount changes the tax basis of what it applies to.
       */
      public enum ModifyTaxBasis implements WireEnum {
        DO_NOT_USE(0),

        /**
         * New tax will be calculated according to the discount.
         */
        MODIFY_TAX_BASIS(1),

        /**
         * Apply discount to the order without updating tax calculation.
         */
        DO_NOT_MODIFY_TAX_BASIS(2);

        public static final ProtoAdapter<ModifyTaxBasis> ADAPTER = new ProtoAdapter_ModifyTaxBasis();

        private final int value;

        ModifyTaxBasis(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static ModifyTaxBasis fromValue(int value) {
          // Numbers outside 0 to 2 return null and take the same unknown-field path in decode as
          // Scope.
          switch (value) {
            case 0: return DO_NOT_USE;
            case 1: return MODIFY_TAX_BASIS;
            case 2: return DO_NOT_MODIFY_TAX_BASIS;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_ModifyTaxBasis extends EnumAdapter<ModifyTaxBasis> {
          ProtoAdapter_ModifyTaxBasis() {
            super(ModifyTaxBasis.class);
          }

          @Override
          protected ModifyTaxBasis fromValue(int value) {
            return ModifyTaxBasis.fromValue(value);
          }
        }
      }

      /**
       * The discount type.
       */
      public enum Type implements WireEnum {
        UNKNOWN_DISCOUNT(0),

        /**
         * Apply the percentage specified on the linked discount.
         */
        FIXED_PERCENTAGE(1),

        /**
         * Apply the amount specified on the linked discount.
         */
        FIXED_AMOUNT(2),

        /**
         * Apply the percentage that is not specified on the linked discount.
         */
        VARIABLE_PERCENTAGE(3),

        /**
         * Apply the amount that is not specified on the linked discount.
         */
        VARIABLE_AMOUNT(4);

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
          // Numbers outside 0 to 4 return null and take the same unknown-field path in decode as
          // Scope.
          switch (value) {
            case 0: return UNKNOWN_DISCOUNT;
            case 1: return FIXED_PERCENTAGE;
            case 2: return FIXED_AMOUNT;
            case 3: return VARIABLE_PERCENTAGE;
            case 4: return VARIABLE_AMOUNT;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
          ProtoAdapter_Type() {
            super(Type.class);
          }

          @Override
          protected Type fromValue(int value) {
            return Type.fromValue(value);
          }
        }
      }

      public static final class Builder extends Message.Builder<Discount, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Type type;

        public String percentage;

        public Money amount_money;

        public Money applied_money;

        public Map<String, String> metadata;

        public Scope scope;

        public List<String> discount_code_ids;

        public List<String> reward_ids;

        public String pricing_rule_id;

        public Long pricing_rule_version;

        public String quantity;

        public Money maximum_amount_money;

        public ModifyTaxBasis modify_tax_basis;

        public Boolean apply_per_quantity;

        /**
         * The collections start out non-null so decode can add to them directly. toString also
         * calls isEmpty on them with no null check.
         */
        public Builder() {
          metadata = Internal.newMutableMap();
          discount_code_ids = Internal.newMutableList();
          reward_ids = Internal.newMutableList();
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_object_version(Long catalog_object_version) {
          this.catalog_object_version = catalog_object_version;
          return this;
        }

        /**
         * Discount name.
         */
        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        public Builder percentage(String percentage) {
          this.percentage = percentage;
          return this;
        }

        public Builder amount_money(Money amount_money) {
          this.amount_money = amount_money;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        /**
         * An optional map of additional key-value pairs to be associated with the object.
         */
        public Builder metadata(Map<String, String> metadata) {
          // Fails if the map holds a null key or value. A null map is not replaced with an empty
          // one here.
          Internal.checkElementsNotNull(metadata);
          this.metadata = metadata;
          return this;
        }

        public Builder scope(Scope scope) {
          this.scope = scope;
          return this;
        }

        public Builder discount_code_ids(List<String> discount_code_ids) {
          // Fails if the list holds a null element.
          Internal.checkElementsNotNull(discount_code_ids);
          this.discount_code_ids = discount_code_ids;
          return this;
        }

        public Builder reward_ids(List<String> reward_ids) {
          Internal.checkElementsNotNull(reward_ids);
          this.reward_ids = reward_ids;
          return this;
        }

        public Builder pricing_rule_id(String pricing_rule_id) {
          this.pricing_rule_id = pricing_rule_id;
          return this;
        }

        public Builder pricing_rule_version(Long pricing_rule_version) {
          this.pricing_rule_version = pricing_rule_version;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public Builder maximum_amount_money(Money maximum_amount_money) {
          this.maximum_amount_money = maximum_amount_money;
          return this;
        }

        public Builder modify_tax_basis(ModifyTaxBasis modify_tax_basis) {
          this.modify_tax_basis = modify_tax_basis;
          return this;
        }

        public Builder apply_per_quantity(Boolean apply_per_quantity) {
          this.apply_per_quantity = apply_per_quantity;
          return this;
        }

        @Override
        public Discount build() {
          // Unknown fields buffered in this builder, including out-of-range enum numbers from
          // decode, are carried into the built message.
          return new Discount(this, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
        /**
         * A single map adapter is built per Discount adapter and reused for size, encode and
         * decode on tag 10.
         */
        private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_Discount() {
          // Discount is an embedded message, so on the wire it is always a length-prefixed record.
          super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
        }

        @Override
        public int encodedSize(Discount value) {
          // This must cover exactly the fields and tags that encode writes, or the length prefix
          // written for an enclosing message will not match its body. Unset fields add nothing,
          // and retained unknown bytes are counted as-is.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
              + Type.ADAPTER.encodedSizeWithTag(8, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.percentage)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(6, value.amount_money)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(7, value.applied_money)
              + this.metadata.encodedSizeWithTag(10, value.metadata)
              + Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.discount_code_ids)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.reward_ids)
              + ProtoAdapter.STRING.encodedSizeWithTag(16, value.pricing_rule_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(21, value.pricing_rule_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(17, value.quantity)
              + ShadowWire4Adapter.MONEY.encodedSizeWithTag(18, value.maximum_amount_money)
              + ModifyTaxBasis.ADAPTER.encodedSizeWithTag(19, value.modify_tax_basis)
              + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.apply_per_quantity)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Discount value) throws IOException {
          // Fields are written in declaration order, not tag order (8 follows 4, 21 follows 16).
          // Decoding matches on tag, so any order is valid, but encode and encodedSize must list
          // the same set.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          Type.ADAPTER.encodeWithTag(writer, 8, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.percentage);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 6, value.amount_money);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 7, value.applied_money);
          this.metadata.encodeWithTag(writer, 10, value.metadata);
          Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.discount_code_ids);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.reward_ids);
          ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pricing_rule_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 21, value.pricing_rule_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 17, value.quantity);
          ShadowWire4Adapter.MONEY.encodeWithTag(writer, 18, value.maximum_amount_money);
          ModifyTaxBasis.ADAPTER.encodeWithTag(writer, 19, value.modify_tax_basis);
          ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.apply_per_quantity);
          // Unknown fields are written last, as raw bytes already carrying their own tags.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Discount decode(ProtoReader reader) throws IOException {
          // A fresh builder per call, so nothing from an earlier decode carries over.
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 once the enclosing message's bytes are used up, which ends the
          // loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 8: {
                try {
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number this code has no constant for is kept as a VARINT unknown field
                  // under the same tag instead of being dropped, so re-encoding the message writes
                  // it back unchanged.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 5: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              case 7: builder.applied_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              // Each map entry arrives as its own tagged record, so entries are merged in with
              // putAll. If a key repeats, the later entry wins.
              case 10: builder.metadata.putAll(this.metadata.decode(reader)); break;
              case 12: {
                try {
                  builder.scope(Scope.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // A repeated field may arrive as many separate tagged values; each one is appended,
              // keeping wire order and duplicates.
              case 14: builder.discount_code_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 15: builder.reward_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 16: builder.pricing_rule_id(ProtoAdapter.STRING.decode(reader)); break;
              case 21: builder.pricing_rule_version(ProtoAdapter.INT64.decode(reader)); break;
              case 17: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              case 18: builder.maximum_amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
              case 19: {
                try {
                  builder.modify_tax_basis(ModifyTaxBasis.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 20: builder.apply_per_quantity(ProtoAdapter.BOOL.decode(reader)); break;
              // Tags with no case here are read past and held by the reader, then attached by
              // endMessageAndGetUnknownFields below. This lets fields added on the sending side
              // survive a round trip.
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Unknown fields gathered by the reader are added after the known ones. The token from
          // beginMessage must be passed back so the reader closes this message and not an
          // enclosing one.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Discount redact(Discount value) {
          Builder builder = value.newBuilder();
          if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
          if (builder.applied_money != null) builder.applied_money = ShadowWire4Adapter.MONEY.redact(builder.applied_money);
          // The map is replaced outright rather than cleared, so the source message's map is not
          // touched.
          builder.metadata = Collections.emptyMap();
          if (builder.maximum_amount_money != null) builder.maximum_amount_money = ShadowWire4Adapter.MONEY.redact(builder.maximum_amount_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The numbers are written to the wire. Renumbering or reusing one changes the meaning of
     * stored data. 0 is the proto default for an unset value.
     */
    public enum ItemType implements WireEnum {
      DO_NOT_USE(0),

      ITEM(1),

      CUSTOM_AMOUNT(2),

      GIFT_CARD(3);

      public static final ProtoAdapter<ItemType> ADAPTER = new ProtoAdapter_ItemType();

      private final int value;

      ItemType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number other than 0 to 3. The EnumAdapter below treats a null result
       * as an unknown constant rather than mapping it to DO_NOT_USE.
       */
      public static ItemType fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return ITEM;
          case 2: return CUSTOM_AMOUNT;
          case 3: return GIFT_CARD;
          default: return null;
        }
      }

      private static final class ProtoAdapter_ItemType extends EnumAdapter<ItemType> {

        ProtoAdapter_ItemType() {
          super(ItemType.class);
        }

        @Override
        protected ItemType fromValue(int value) {
          return ItemType.fromValue(value);
        }
      }
    }

    /**
     * Builder fields are public and can be set directly, which bypasses the null-element checks in
     * the setters.
     */
    public static final class Builder extends Message.Builder<LineItem, LineItem.Builder> {
      public String uid;

      public String name;

      public String quantity;

      public QuantityUnit quantity_unit;

      public String note;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String variation_name;

      public String catalog_item_id;

      public String catalog_category_id;

      public ItemType item_type;

      public String sku;

      public String category_name;

      public Map<String, String> metadata;

      public List<Modifier> modifiers;

      public List<Tax> taxes;

      public List<Discount> discounts;

      public List<AppliedTax> applied_taxes;

      public List<AppliedDiscount> applied_discounts;

      public Money base_price_money;

      public Money variation_total_price_money;

      public Money gross_sales_money;

      public Money total_tax_money;

      public Money total_discount_money;

      public Money total_money;

      public PricingBlocklists pricing_blocklists;

      public LineItemSdkDetails line_item_sdk_details;

      public Money was_multiple_quantity_money;

      public Integer catalog_item_variation_count;

      /**
       * Map and list fields start empty and mutable, so a builder never holds a null collection
       * unless a setter or direct assignment puts one there.
       */
      public Builder() {
        metadata = Internal.newMutableMap();
        modifiers = Internal.newMutableList();
        taxes = Internal.newMutableList();
        discounts = Internal.newMutableList();
        applied_taxes = Internal.newMutableList();
        applied_discounts = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      public Builder quantity_unit(QuantityUnit quantity_unit) {
        this.quantity_unit = quantity_unit;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      public Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      public Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      public Builder catalog_category_id(String catalog_category_id) {
        this.catalog_category_id = catalog_category_id;
        return this;
      }

      public Builder item_type(ItemType item_type) {
        this.item_type = item_type;
        return this;
      }

      public Builder sku(String sku) {
        this.sku = sku;
        return this;
      }

      public Builder category_name(String category_name) {
        this.category_name = category_name;
        return this;
      }

      /**
       * The map is stored as given, not copied. Later changes by the caller show up in this
       * builder. The check throws if the map or any entry is null.
       */
      public Builder metadata(Map<String, String> metadata) {
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      /**
       * As with metadata, the list is kept by reference. A null list or null element is rejected
       * here rather than at encode time.
       */
      public Builder modifiers(List<Modifier> modifiers) {
        Internal.checkElementsNotNull(modifiers);
        this.modifiers = modifiers;
        return this;
      }

      public Builder taxes(List<Tax> taxes) {
        Internal.checkElementsNotNull(taxes);
        this.taxes = taxes;
        return this;
      }

      public Builder discounts(List<Discount> discounts) {
        Internal.checkElementsNotNull(discounts);
        this.discounts = discounts;
        return this;
      }

      public Builder applied_taxes(List<AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      public Builder applied_discounts(List<AppliedDiscount> applied_discounts) {
        Internal.checkElementsNotNull(applied_discounts);
        this.applied_discounts = applied_discounts;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder variation_total_price_money(Money variation_total_price_money) {
        this.variation_total_price_money = variation_total_price_money;
        return this;
      }

      public Builder gross_sales_money(Money gross_sales_money) {
        this.gross_sales_money = gross_sales_money;
        return this;
      }

      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      public Builder total_discount_money(Money total_discount_money) {
        this.total_discount_money = total_discount_money;
        return this;
      }

      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      public Builder pricing_blocklists(PricingBlocklists pricing_blocklists) {
        this.pricing_blocklists = pricing_blocklists;
        return this;
      }

      public Builder line_item_sdk_details(LineItemSdkDetails line_item_sdk_details) {
        this.line_item_sdk_details = line_item_sdk_details;
        return this;
      }

      @Deprecated
      public Builder was_multiple_quantity_money(Money was_multiple_quantity_money) {
        this.was_multiple_quantity_money = was_multiple_quantity_money;
        return this;
      }

      public Builder catalog_item_variation_count(Integer catalog_item_variation_count) {
        this.catalog_item_variation_count = catalog_item_variation_count;
        return this;
      }

      /**
       * Any unknown fields added to this builder are attached to the built line item.
       */
      @Override
      public LineItem build() {
        return new LineItem(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Immutable value with four optional fields. Any of them may be null, including
   * measurement_unit.
   */
  public static final class QuantityUnit extends Message<QuantityUnit, QuantityUnit.Builder> {

    /**
     * These defaults are for callers only. Decoding and building leave unset fields null.
     */
    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QuantityUnit> ADAPTER = new ProtoAdapter_QuantityUnit();

    public static final Integer DEFAULT_PRECISION = 0;

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
    )
    public final MeasurementUnit measurement_unit;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer precision;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /**
     * Starts with no unknown fields.
     */
    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision, String catalog_object_id,
        Long catalog_object_version) {
      this(measurement_unit, precision, catalog_object_id, catalog_object_version, ByteString.EMPTY);
    }

    /**
     * Stores unknownFields as given. equals, hashCode and encode all include them.
     */
    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision, String catalog_object_id,
        Long catalog_object_version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.measurement_unit = measurement_unit;
      this.precision = precision;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
    }

    /**
     * Copies the unknown fields too, so build() on an untouched builder gives a value equal to
     * this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.measurement_unit = measurement_unit;
      builder.precision = precision;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields take part in equality. Two units with the same known fields but different
     * unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuantityUnit)) return false;
      QuantityUnit o = (QuantityUnit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(measurement_unit, o.measurement_unit)
          && Internal.equals(precision, o.precision)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // value whose real hash is 0 is recomputed on every call, which costs time but gives the
      // same answer. Nothing here may change after construction, or the cached value goes stale.
      int result = this.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
        result = result * 37 + (precision != null ? precision.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // With every field null the buffer stays empty. StringBuilder.replace clamps the end index
      // to the length, so the result is "QuantityUnit{}" and no exception is thrown.
      StringBuilder builder = new StringBuilder();
      if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
      if (precision != null) builder.append(", precision=").append(precision);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      // The leading ", " is replaced by the type name.
      return builder.replace(0, 2, "QuantityUnit{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED: when nested, a unit is written as a length prefix followed by its fields.
     */
    private static final class ProtoAdapter_QuantityUnit extends ProtoAdapter<QuantityUnit> {

      public ProtoAdapter_QuantityUnit() {
        super(FieldEncoding.LENGTH_DELIMITED, QuantityUnit.class);
      }

      /**
       * Must count exactly the fields and unknown bytes that encode writes. The enclosing
       * message's length prefix comes from this size, so a field added to only one of the two
       * methods corrupts the output.
       */
      @Override
      public int encodedSize(QuantityUnit value) {
        return MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_object_version)
            + value.unknownFields().size();
      }

      /**
       * A null field writes nothing, so an unset field and a missing field look the same to a
       * reader. Unknown fields go last, after the known tags.
       */
      @Override
      public void encode(ProtoWriter writer, QuantityUnit value) throws IOException {
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_object_version);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Fields absent from the input stay null. The DEFAULT_ constants are never applied here or
       * in build(). If a tag repeats, the last value read wins.
       */
      @Override
      public QuantityUnit decode(ProtoReader reader) throws IOException {
        QuantityUnit.Builder builder = new QuantityUnit.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.measurement_unit(MeasurementUnit.ADAPTER.decode(reader)); break;
            case 2: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            // Unrecognised tags are kept rather than skipped, so re-encoding a decoded unit
            // reproduces them.
            default: reader.readUnknownField(tag);
          }
        }
        // This must run after the loop; the token ties the collected unknown bytes to this nested
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only measurement_unit is passed through its own redaction. The other fields are copied
       * unchanged because none is marked redacted. Unknown fields are dropped because their
       * contents cannot be checked.
       */
      @Override
      public QuantityUnit redact(QuantityUnit value) {
        QuantityUnit.Builder builder = value.newBuilder();
        if (builder.measurement_unit != null) {
          builder.measurement_unit = MeasurementUnit.ADAPTER.redact(builder.measurement_unit);
        }
        // Must follow newBuilder, which copied the unknown fields into the builder.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<QuantityUnit, QuantityUnit.Builder> {
      public MeasurementUnit measurement_unit;

      public Integer precision;

      public String catalog_object_id;

      public Long catalog_object_version;

      public Builder measurement_unit(MeasurementUnit measurement_unit) {
        this.measurement_unit = measurement_unit;
        return this;
      }

      public Builder precision(Integer precision) {
        this.precision = precision;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * Nulls pass through unchanged. No field is required and no default is filled in.
       */
      @Override
      public QuantityUnit build() {
        return new QuantityUnit(measurement_unit, precision, catalog_object_id,
            catalog_object_version, super.buildUnknownFields());
      }
    }
  }

  public static final class Source
      extends Message<Source, Source.Builder> {
    /**
     * Defaults used when a field is absent on the wire.
     */
    public static final String DEFAULT_APPLICATION_ID = "";

    public static final String DEFAULT_APPLICATION_NAME = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Changing this value breaks Java deserialization of previously serialized Sources.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Source> ADAPTER = new ProtoAdapter_Source();

    /**
     * The name used to identify the place that generated this order.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The name used to identify the application that generated this order.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_name;

    /**
     * The ID of the application, if any, that generated this order.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_id;

    public Source(String name, String application_name, String application_id) {
      // ByteString.EMPTY means no unknown fields.
      this(name, application_name, application_id, ByteString.EMPTY);
    }

    public Source(String name, String application_name, String application_id,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.application_name = application_name;
      this.application_id = application_id;
    }

    @Override
    public Builder newBuilder() {
      // The unknown fields are copied too, so rebuilding an unchanged Source gives one equal to
      // the original.
      Builder builder = new Builder();
      builder.name = name;
      builder.application_name = application_name;
      builder.application_id = application_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Source)) {
        return false;
      }
      Source o = (Source) other;
      // Unknown fields take part in equality, so two Sources with the same known fields but
      // different unrecognized bytes are not equal. hashCode includes them too, which keeps the
      // two methods consistent.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(application_name, o.application_name)
          && Internal.equals(application_id, o.application_id);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
      // that really comes out as 0 is recomputed on each call. Recomputing yields the same value
      // because the fields are final.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 before adding the next field, so field order affects the
        // result. A null field contributes 0.
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (application_name != null ? application_name.hashCode() : 0);
        result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) {
        builder.append(", name=");
        builder.append(name);
      }
      if (application_name != null) {
        builder.append(", application_name=");
        builder.append(application_name);
      }
      if (application_id != null) {
        builder.append(", application_id=");
        builder.append(application_id);
      }
      // Every appended field starts with ", ", so replacing the first two characters swaps that
      // separator for "Source{". For example, name "POS" gives ", name=POS" and then
      // "Source{name=POS}". When every field is null the buffer is empty; replace clamps its end
      // to the length, and the result is "Source{}".
      return builder.replace(0, 2, "Source{").append('}').toString();
    }

    public static final class Builder
        extends Message.Builder<Source, Builder> {
      public String name;

      public String application_name;

      public String application_id;

      public Builder() {
      }

      /**
       * The name used to identify the place that generated this order.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The name used to identify the application that generated this order.
       */
      public Builder application_name(String application_name) {
        this.application_name = application_name;
        return this;
      }

      /**
       * The ID of the application, if any, that generated this order.
       */
      public Builder application_id(String application_id) {
        this.application_id = application_id;
        return this;
      }

      @Override
      public Source build() {
        // The result includes any unknown fields added through addUnknownFields, such as those
        // kept by decode.
        return new Source(name, application_name, application_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Source extends ProtoAdapter<Source> {
      public ProtoAdapter_Source() {
        // A Source is written as a length-prefixed embedded message.
        super(FieldEncoding.LENGTH_DELIMITED, Source.class);
      }

      @Override
      public int encodedSize(Source value) {
        // This must total exactly what encode writes. A null field is skipped by both and counts 0
        // bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.application_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Source value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_id);
        // Unknown fields are written after the known ones. encodedSize adds their size in the same
        // way, so the two must stay in step.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Source decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token pairs with endMessageAndGetUnknownFields below.
        long token = reader.beginMessage();
        // nextTag returns -1 once the end of this message is reached.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.application_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Tags this version does not know are kept instead of dropped. This lets newer
              // senders' data survive a decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run after the loop, with the token from beginMessage. It closes the nested
        // message and hands back the unknown bytes collected inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Source redact(Source value) {
        // None of Source's own fields are marked redacted, so redaction only drops the unknown
        // fields and keeps every value.
        Builder builder = value.newBuilder();
        // The rebuilt value carries no unknown bytes.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Every setter returns this, so calls can be chained. Fields left null stay unset in the built
   * Order.
   */
  public static final class Builder extends Message.Builder<Order, Builder> {
    public String id;

    public String location_id;

    public List<LineItem> line_items;

    public List<LineItem.Tax> taxes;

    public List<LineItem.Discount> discounts;

    public List<ServiceCharge> service_charges;

    public List<Tip> tips;

    public List<Fulfillment> fulfillments;

    public List<Return> returns;

    public MoneyAmounts return_amounts;

    public MoneyAmounts net_amounts;

    public RoundingAdjustment rounding_adjustment;

    public Boolean tenders_finalized;

    public List<Tender> tenders;

    public List<PaymentGroup> payment_groups;

    public List<Refund> refunds;

    public List<RefundGroup> refund_groups;

    public Map<String, String> metadata;

    public Map<String, String> old_metadata_map;

    public String created_at;

    public String updated_at;

    public String closed_at;

    public String reference_id;

    public String creator_app_id;

    public Source source;

    public String customer_id;

    public String merchant_id;

    public State state;

    public String substatus;

    /**
     * Null means unset, distinct from 0.
     */
    public Integer version;

    public String workflow;

    public Integer workflow_version;

    public String name;

    public Money total_money;

    public Money total_tax_money;

    public Money total_discount_money;

    public Money total_tip_money;

    public Money total_service_charge_money;

    public String short_reference_id;

    public String ticket_name;

    public PricingOptions pricing_options;

    public List<DiscountCode> discount_codes;

    public List<Reward> rewards;

    public VaultedData vaulted_data;

    public OrderSdkDetails order_sdk_details;

    public OrderClientDetails order_client_details;

    public State was_status;

    public com.squareup.protos.client.orders.OrderClientDetails ext_order_client_details;

    /**
     * Repeated and map fields start as empty mutable collections. They are never null after
     * construction, and callers may add to them directly.
     */
    public Builder() {
      line_items = Internal.newMutableList();
      taxes = Internal.newMutableList();
      discounts = Internal.newMutableList();
      service_charges = Internal.newMutableList();
      tips = Internal.newMutableList();
      fulfillments = Internal.newMutableList();
      returns = Internal.newMutableList();
      tenders = Internal.newMutableList();
      payment_groups = Internal.newMutableList();
      refunds = Internal.newMutableList();
      refund_groups = Internal.newMutableList();
      metadata = Internal.newMutableMap();
      old_metadata_map = Internal.newMutableMap();
      discount_codes = Internal.newMutableList();
      rewards = Internal.newMutableList();
    }

    /**
     * The ID of this order.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * ID of the location that is reported as having made the action of this order.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    public Builder creator_app_id(String creator_app_id) {
      this.creator_app_id = creator_app_id;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder line_items(List<LineItem> line_items) {
      // Throws NullPointerException if the list or any element is null. The list is kept by
      // reference, so later changes the caller makes to it show up in this builder.
      Internal.checkElementsNotNull(line_items);
      this.line_items = line_items;
      return this;
    }

    public Builder taxes(List<LineItem.Tax> taxes) {
      Internal.checkElementsNotNull(taxes);
      this.taxes = taxes;
      return this;
    }

    public Builder discounts(List<LineItem.Discount> discounts) {
      Internal.checkElementsNotNull(discounts);
      this.discounts = discounts;
      return this;
    }

    public Builder service_charges(List<ServiceCharge> service_charges) {
      Internal.checkElementsNotNull(service_charges);
      this.service_charges = service_charges;
      return this;
    }

    public Builder tips(List<Tip> tips) {
      Internal.checkElementsNotNull(tips);
      this.tips = tips;
      return this;
    }

    public Builder fulfillments(List<Fulfillment> fulfillments) {
      Internal.checkElementsNotNull(fulfillments);
      this.fulfillments = fulfillments;
      return this;
    }

    /**
     * Returns made against this order.
     */
    public Builder returns(List<Return> returns) {
      Internal.checkElementsNotNull(returns);
      this.returns = returns;
      return this;
    }

    /**
     * Aggregated return amounts for this order.
     */
    public Builder return_amounts(MoneyAmounts return_amounts) {
      this.return_amounts = return_amounts;
      return this;
    }

    public Builder net_amounts(MoneyAmounts net_amounts) {
      this.net_amounts = net_amounts;
      return this;
    }

    /**
     * Rounding adjustment performed on the order
     */
    public Builder rounding_adjustment(RoundingAdjustment rounding_adjustment) {
      this.rounding_adjustment = rounding_adjustment;
      return this;
    }

    /**
     * Null leaves the flag unset rather than false.
     */
    public Builder tenders_finalized(Boolean tenders_finalized) {
      this.tenders_finalized = tenders_finalized;
      return this;
    }

    public Builder tenders(List<Tender> tenders) {
      Internal.checkElementsNotNull(tenders);
      this.tenders = tenders;
      return this;
    }

    public Builder payment_groups(List<PaymentGroup> payment_groups) {
      Internal.checkElementsNotNull(payment_groups);
      this.payment_groups = payment_groups;
      return this;
    }

    /**
     * All refunds that have been committed to this order
     */
    public Builder refunds(List<Refund> refunds) {
      Internal.checkElementsNotNull(refunds);
      this.refunds = refunds;
      return this;
    }

    public Builder refund_groups(List<RefundGroup> refund_groups) {
      Internal.checkElementsNotNull(refund_groups);
      this.refund_groups = refund_groups;
      return this;
    }

    /**
     * Order metadata.
     */
    public Builder metadata(Map<String, String> metadata) {
      // For maps, both keys and values must be non-null.
      Internal.checkElementsNotNull(metadata);
      this.metadata = metadata;
      return this;
    }

    @Deprecated
    public Builder old_metadata_map(Map<String, String> old_metadata_map) {
      // Held to the same non-null rule as metadata, even though the field is deprecated.
      Internal.checkElementsNotNull(old_metadata_map);
      this.old_metadata_map = old_metadata_map;
      return this;
    }

    /**
     * Timestamp for when the order was created.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Timestamp for when the order was updated.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Timestamp for when the order was closed.
     */
    public Builder closed_at(String closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder substatus(String substatus) {
      this.substatus = substatus;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder workflow(String workflow) {
      this.workflow = workflow;
      return this;
    }

    /**
     * Null means unset, distinct from 0.
     */
    public Builder workflow_version(Integer workflow_version) {
      this.workflow_version = workflow_version;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    public Builder total_tax_money(Money total_tax_money) {
      this.total_tax_money = total_tax_money;
      return this;
    }

    public Builder total_discount_money(Money total_discount_money) {
      this.total_discount_money = total_discount_money;
      return this;
    }

    public Builder total_tip_money(Money total_tip_money) {
      this.total_tip_money = total_tip_money;
      return this;
    }

    public Builder total_service_charge_money(Money total_service_charge_money) {
      this.total_service_charge_money = total_service_charge_money;
      return this;
    }

    public Builder short_reference_id(String short_reference_id) {
      this.short_reference_id = short_reference_id;
      return this;
    }

    public Builder ticket_name(String ticket_name) {
      this.ticket_name = ticket_name;
      return this;
    }

    public Builder pricing_options(PricingOptions pricing_options) {
      this.pricing_options = pricing_options;
      return this;
    }

    public Builder discount_codes(List<DiscountCode> discount_codes) {
      Internal.checkElementsNotNull(discount_codes);
      this.discount_codes = discount_codes;
      return this;
    }

    public Builder rewards(List<Reward> rewards) {
      Internal.checkElementsNotNull(rewards);
      this.rewards = rewards;
      return this;
    }

    public Builder vaulted_data(VaultedData vaulted_data) {
      this.vaulted_data = vaulted_data;
      return this;
    }

    public Builder order_sdk_details(OrderSdkDetails order_sdk_details) {
      this.order_sdk_details = order_sdk_details;
      return this;
    }

    public Builder order_client_details(OrderClientDetails order_client_details) {
      this.order_client_details = order_client_details;
      return this;
    }

    /**
     * Kept for existing callers; tied to a deprecated field.
     */
    @Deprecated
    public Builder was_status(State was_status) {
      this.was_status = was_status;
      return this;
    }

    public Builder ext_order_client_details(com.squareup.protos.client.orders.OrderClientDetails ext_order_client_details) {
      this.ext_order_client_details = ext_order_client_details;
      return this;
    }

    @Override
    public Order build() {
      // Unknown fields gathered by this builder are passed along with the builder itself.
      return new Order(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Order extends ProtoAdapter<Order> {
    private final ProtoAdapter<Map<String, String>> metadataAdapter =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> old_metadata_mapAdapter =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_Order() {
      super(FieldEncoding.LENGTH_DELIMITED, Order.class);
    }

    @Override
    public int encodedSize(Order value) {
      // Lists exactly the fields that encode writes, with the same tags and adapters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(44, value.creator_app_id)
          + Source.ADAPTER.encodedSizeWithTag(45, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(46, value.customer_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + LineItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.line_items)
          + LineItem.Tax.ADAPTER.asRepeated().encodedSizeWithTag(7, value.taxes)
          + LineItem.Discount.ADAPTER.asRepeated().encodedSizeWithTag(8, value.discounts)
          + ServiceCharge.ADAPTER.asRepeated().encodedSizeWithTag(34, value.service_charges)
          + Tip.ADAPTER.asRepeated().encodedSizeWithTag(9, value.tips)
          + Fulfillment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.fulfillments)
          + Return.ADAPTER.asRepeated().encodedSizeWithTag(38, value.returns)
          + MoneyAmounts.ADAPTER.encodedSizeWithTag(39, value.return_amounts)
          + MoneyAmounts.ADAPTER.encodedSizeWithTag(40, value.net_amounts)
          + RoundingAdjustment.ADAPTER.encodedSizeWithTag(42, value.rounding_adjustment)
          + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.tenders_finalized)
          + ShadowWire4Adapter.TENDER.asRepeated().encodedSizeWithTag(32, value.tenders)
          + PaymentGroup.ADAPTER.asRepeated().encodedSizeWithTag(47, value.payment_groups)
          + ShadowWire4Adapter.REFUND.asRepeated().encodedSizeWithTag(41, value.refunds)
          + RefundGroup.ADAPTER.asRepeated().encodedSizeWithTag(48, value.refund_groups)
          + metadataAdapter.encodedSizeWithTag(15, value.metadata)
          + old_metadata_mapAdapter.encodedSizeWithTag(43, value.old_metadata_map)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.closed_at)
          + State.ADAPTER.encodedSizeWithTag(18, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.substatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(19, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.workflow)
          + ProtoAdapter.INT32.encodedSizeWithTag(21, value.workflow_version)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(28, value.total_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(23, value.total_tax_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(26, value.total_discount_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(27, value.total_tip_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(35, value.total_service_charge_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(37, value.short_reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(54, value.ticket_name)
          + PricingOptions.ADAPTER.encodedSizeWithTag(53, value.pricing_options)
          + DiscountCode.ADAPTER.asRepeated().encodedSizeWithTag(51, value.discount_codes)
          + Reward.ADAPTER.asRepeated().encodedSizeWithTag(52, value.rewards)
          + VaultedData.ADAPTER.encodedSizeWithTag(50, value.vaulted_data)
          + OrderSdkDetails.ADAPTER.encodedSizeWithTag(10001, value.order_sdk_details)
          + OrderClientDetails.ADAPTER.encodedSizeWithTag(10002, value.order_client_details)
          + State.ADAPTER.encodedSizeWithTag(9000, value.was_status)
          + com.squareup.protos.client.orders.OrderClientDetails.ADAPTER.encodedSizeWithTag(10000, value.ext_order_client_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Order value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 44, value.creator_app_id);
      Source.ADAPTER.encodeWithTag(writer, 45, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 46, value.customer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      LineItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.line_items);
      LineItem.Tax.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.taxes);
      LineItem.Discount.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.discounts);
      ServiceCharge.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.service_charges);
      Tip.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tips);
      Fulfillment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.fulfillments);
      Return.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.returns);
      MoneyAmounts.ADAPTER.encodeWithTag(writer, 39, value.return_amounts);
      MoneyAmounts.ADAPTER.encodeWithTag(writer, 40, value.net_amounts);
      RoundingAdjustment.ADAPTER.encodeWithTag(writer, 42, value.rounding_adjustment);
      ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.tenders_finalized);
      ShadowWire4Adapter.TENDER.asRepeated().encodeWithTag(writer, 32, value.tenders);
      PaymentGroup.ADAPTER.asRepeated().encodeWithTag(writer, 47, value.payment_groups);
      ShadowWire4Adapter.REFUND.asRepeated().encodeWithTag(writer, 41, value.refunds);
      RefundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 48, value.refund_groups);
      metadataAdapter.encodeWithTag(writer, 15, value.metadata);
      old_metadata_mapAdapter.encodeWithTag(writer, 43, value.old_metadata_map);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.closed_at);
      State.ADAPTER.encodeWithTag(writer, 18, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.substatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 19, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.workflow);
      ProtoAdapter.INT32.encodeWithTag(writer, 21, value.workflow_version);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 28, value.total_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 23, value.total_tax_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 26, value.total_discount_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 27, value.total_tip_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 35, value.total_service_charge_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 37, value.short_reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 54, value.ticket_name);
      PricingOptions.ADAPTER.encodeWithTag(writer, 53, value.pricing_options);
      DiscountCode.ADAPTER.asRepeated().encodeWithTag(writer, 51, value.discount_codes);
      Reward.ADAPTER.asRepeated().encodeWithTag(writer, 52, value.rewards);
      VaultedData.ADAPTER.encodeWithTag(writer, 50, value.vaulted_data);
      OrderSdkDetails.ADAPTER.encodeWithTag(writer, 10001, value.order_sdk_details);
      OrderClientDetails.ADAPTER.encodeWithTag(writer, 10002, value.order_client_details);
      State.ADAPTER.encodeWithTag(writer, 9000, value.was_status);
      com.squareup.protos.client.orders.OrderClientDetails.ADAPTER.encodeWithTag(writer, 10000, value.ext_order_client_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Order decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.creator_app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 45: builder.source(Source.ADAPTER.decode(reader)); break;
          case 46: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.line_items.add(LineItem.ADAPTER.decode(reader)); break;
          case 7: builder.taxes.add(LineItem.Tax.ADAPTER.decode(reader)); break;
          case 8: builder.discounts.add(LineItem.Discount.ADAPTER.decode(reader)); break;
          case 34: builder.service_charges.add(ServiceCharge.ADAPTER.decode(reader)); break;
          case 9: builder.tips.add(Tip.ADAPTER.decode(reader)); break;
          case 10: builder.fulfillments.add(Fulfillment.ADAPTER.decode(reader)); break;
          case 38: builder.returns.add(Return.ADAPTER.decode(reader)); break;
          case 39: builder.return_amounts(MoneyAmounts.ADAPTER.decode(reader)); break;
          case 40: builder.net_amounts(MoneyAmounts.ADAPTER.decode(reader)); break;
          case 42: builder.rounding_adjustment(RoundingAdjustment.ADAPTER.decode(reader)); break;
          case 36: builder.tenders_finalized(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.tenders.add(ShadowWire4Adapter.TENDER.decode(reader)); break;
          case 47: builder.payment_groups.add(PaymentGroup.ADAPTER.decode(reader)); break;
          case 41: builder.refunds.add(ShadowWire4Adapter.REFUND.decode(reader)); break;
          case 48: builder.refund_groups.add(RefundGroup.ADAPTER.decode(reader)); break;
          case 15: builder.metadata.putAll(metadataAdapter.decode(reader)); break;
          case 43: builder.old_metadata_map.putAll(old_metadata_mapAdapter.decode(reader)); break;
          case 16: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.closed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 18: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 29: builder.substatus(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.workflow(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.workflow_version(ProtoAdapter.INT32.decode(reader)); break;
          case 28: builder.total_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 23: builder.total_tax_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 26: builder.total_discount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 27: builder.total_tip_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 35: builder.total_service_charge_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 37: builder.short_reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 54: builder.ticket_name(ProtoAdapter.STRING.decode(reader)); break;
          case 53: builder.pricing_options(PricingOptions.ADAPTER.decode(reader)); break;
          case 51: builder.discount_codes.add(DiscountCode.ADAPTER.decode(reader)); break;
          case 52: builder.rewards.add(Reward.ADAPTER.decode(reader)); break;
          case 50: builder.vaulted_data(VaultedData.ADAPTER.decode(reader)); break;
          case 10001: builder.order_sdk_details(OrderSdkDetails.ADAPTER.decode(reader)); break;
          case 10002: builder.order_client_details(OrderClientDetails.ADAPTER.decode(reader)); break;
          case 9000: {
            try {
              builder.was_status(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10000: builder.ext_order_client_details(com.squareup.protos.client.orders.OrderClientDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Order redact(Order value) {
      Builder builder = value.newBuilder();
      // Both metadata maps are marked redacted, so they are emptied entirely.
      builder.metadata = Collections.emptyMap();
      builder.old_metadata_map = Collections.emptyMap();
      if (builder.source != null) builder.source = Source.ADAPTER.redact(builder.source);
      Internal.redactElements(builder.line_items, LineItem.ADAPTER);
      Internal.redactElements(builder.taxes, LineItem.Tax.ADAPTER);
      Internal.redactElements(builder.discounts, LineItem.Discount.ADAPTER);
      Internal.redactElements(builder.service_charges, ServiceCharge.ADAPTER);
      Internal.redactElements(builder.tips, Tip.ADAPTER);
      Internal.redactElements(builder.fulfillments, Fulfillment.ADAPTER);
      Internal.redactElements(builder.returns, Return.ADAPTER);
      if (builder.return_amounts != null) builder.return_amounts = MoneyAmounts.ADAPTER.redact(builder.return_amounts);
      if (builder.net_amounts != null) builder.net_amounts = MoneyAmounts.ADAPTER.redact(builder.net_amounts);
      if (builder.rounding_adjustment != null) builder.rounding_adjustment = RoundingAdjustment.ADAPTER.redact(builder.rounding_adjustment);
      Internal.redactElements(builder.tenders, ShadowWire4Adapter.TENDER);
      Internal.redactElements(builder.payment_groups, PaymentGroup.ADAPTER);
      Internal.redactElements(builder.refunds, ShadowWire4Adapter.REFUND);
      Internal.redactElements(builder.refund_groups, RefundGroup.ADAPTER);
      if (builder.total_money != null) builder.total_money = ShadowWire4Adapter.MONEY.redact(builder.total_money);
      if (builder.total_tax_money != null) builder.total_tax_money = ShadowWire4Adapter.MONEY.redact(builder.total_tax_money);
      if (builder.total_discount_money != null) builder.total_discount_money = ShadowWire4Adapter.MONEY.redact(builder.total_discount_money);
      if (builder.total_tip_money != null) builder.total_tip_money = ShadowWire4Adapter.MONEY.redact(builder.total_tip_money);
      if (builder.total_service_charge_money != null) builder.total_service_charge_money = ShadowWire4Adapter.MONEY.redact(builder.total_service_charge_money);
      if (builder.pricing_options != null) builder.pricing_options = PricingOptions.ADAPTER.redact(builder.pricing_options);
      Internal.redactElements(builder.discount_codes, DiscountCode.ADAPTER);
      Internal.redactElements(builder.rewards, Reward.ADAPTER);
      if (builder.vaulted_data != null) builder.vaulted_data = VaultedData.ADAPTER.redact(builder.vaulted_data);
      if (builder.order_sdk_details != null) builder.order_sdk_details = OrderSdkDetails.ADAPTER.redact(builder.order_sdk_details);
      if (builder.order_client_details != null) builder.order_client_details = OrderClientDetails.ADAPTER.redact(builder.order_client_details);
      if (builder.ext_order_client_details != null) builder.ext_order_client_details = com.squareup.protos.client.orders.OrderClientDetails.ADAPTER.redact(builder.ext_order_client_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
