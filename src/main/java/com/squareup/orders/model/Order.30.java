package com.squareup.orders.model;
import com.squareup.ordersfe.OrderClientDetails;
import com.squareup.ordersfe.OrderSdkDetails;
import com.squareup.protos.common.privacyvault.VaultedData;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.resources.Refund;
import com.squareup.protos.connect.v2.resources.Tender;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Tag numbers, not field order or names, identify fields on the wire. A tag must never be
 * renumbered or reused for another meaning, or existing data will be misread.
 */
public final class Order
    extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /** The ID of this order. */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * ID of the location that is reported as having made the action of this order.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  @WireField(
      tag = 44,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creator_app_id;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.model.Order$LineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem> line_items;

  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Tax> taxes;

  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$LineItem$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Discount> discounts;

  @WireField(
      tag = 34,
      adapter = "com.squareup.orders.model.Order$ServiceCharge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceCharge> service_charges;

  @WireField(
      tag = 9,
      adapter = "com.squareup.orders.model.Order$Tip#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tip> tips;

  @WireField(
      tag = 10,
      adapter = "com.squareup.orders.model.Order$Fulfillment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment> fulfillments;

  /** Returns made against this order. */
  @WireField(
      tag = 38,
      adapter = "com.squareup.orders.model.Order$Return#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Return> returns;

  /** Aggregated return amounts for this order. */
  @WireField(
      tag = 39,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts return_amounts;

  @WireField(
      tag = 40,
      adapter = "com.squareup.orders.model.Order$MoneyAmounts#ADAPTER"
  )
  public final MoneyAmounts net_amounts;

  /** Rounding adjustment performed on the order */
  @WireField(
      tag = 42,
      adapter = "com.squareup.orders.model.Order$RoundingAdjustment#ADAPTER"
  )
  public final RoundingAdjustment rounding_adjustment;

  /**
   * A Boolean rather than a boolean, so null (unset) is distinct from false.
   */
  @WireField(
      tag = 36,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tenders_finalized;

  /**
   * The element adapter lives in another package; its tag 32 is independent of the elements' own
   * tags.
   */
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

  /** All refunds that have been committed to this order */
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
   * Order metadata.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  /**
   * Tag 43 stays assigned to this field. Reusing it would make older data decode into the wrong
   * field.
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
   * Timestamp for when the order was created.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * Timestamp for when the order was updated.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Timestamp for when the order was closed.
   */
  @WireField(
      tag = 31,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closed_at;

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
}
