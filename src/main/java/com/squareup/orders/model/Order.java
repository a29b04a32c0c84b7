package com.squareup.orders.model;
import com.squareup.ordersfe.OrderClientDetails;
import com.squareup.ordersfe.OrderSdkDetails;
import com.squareup.protos.common.privacyvault.VaultedData;
import com.squareup.protos.connect.v2.common.Money;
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

    State(int value) {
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

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    @Override public int getValue() {
      return value;
    }

    /**
     * Only bridges Wire's adapter to fromValue. Keep them in step so decoding and State.fromValue
     * agree on every number.
     */
    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override protected State fromValue(int value) {
        return State.fromValue(value);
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
      adapter = "com.squareup.protos.connect.v2.resources.Tender#ADAPTER",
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
      adapter = "com.squareup.protos.connect.v2.resources.Refund#ADAPTER",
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
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  /**
   * The total tax money of the order.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  /**
   * The total discount money of the order.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_discount_money;

  /**
   * The total tip money of the order.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tip_money;

  @WireField(
      tag = 35,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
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

}
