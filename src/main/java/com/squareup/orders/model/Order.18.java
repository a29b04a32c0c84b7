package com.squareup.orders.model;

import com.squareup.ordersfe.FulfillmentClientDetails;
import com.squareup.ordersfe.FulfillmentSdkDetails;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Order extends Message<Order, Order.Builder> {

  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * The state of the order.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State state;

  /**
   * A map of metadata key/values.
   */
  @WireField(
      tag = 15,
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  /**
   * Tag 9000 holds a deprecated copy of the state type. It stays declared so that data carrying it
   * still maps to a field.
   */
  @WireField(
      tag = 9000,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  @Deprecated
  public final State was_status;

  public enum State implements WireEnum {
    DO_NOT_USE(0),
    OPEN(1),
    COMPLETED(2),
    CANCELED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();


    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Any number outside 0..3 returns null, so callers must handle null. A new constant needs
      // its own case here, with the same number it passes to the constructor.
      switch(value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    /**
     * The enum adapter resolves wire numbers only through fromValue, so this switch is the sole
     * mapping used when reading.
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
   * The pickup details user provided on the client side.
   */
  public static final class FulfillmentPickupDetails extends Message<FulfillmentPickupDetails, FulfillmentPickupDetails.Builder> {
    public static final ProtoAdapter<FulfillmentPickupDetails> ADAPTER = new ProtoAdapter_FulfillmentPickupDetails();

    /**
     * Tags here are not in declaration order, and 18 is reused from Order.state. Each message has
     * its own tag space, so only duplicates within this class would clash.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_complete_duration;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetailsScheduleType#ADAPTER"
    )
    public final FulfillmentPickupDetailsScheduleType schedule_type;

    /**
     * An optional note associated with the order by the buyer.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    /**
     * The date and time when this order was placed.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_window_duration;

    /**
     * True if this pickup fulfillment is a curbside pickup.
     */
    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_curbside_pickup;

    /**
     * Optional additional details for a curbside pickup if the order is a curbside order.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetails$CurbsidePickupDetails#ADAPTER"
    )
    public final CurbsidePickupDetails curbside_pickup_details;

    /**
     * The rfc3339 timestamp of when the order expires.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expires_at;

    /**
     * The rfc3339 timestamp of when the order was accepted.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accepted_at;

    /**
     * The rfc3339 timestamp of when the order was rejected.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    /**
     * The rfc3339 timestamp of when the order was marked as ready.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    /**
     * The rfc3339 timestamp of when the order expired.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expired_at;

    /**
     * The rfc3339 timestamp of when the order was picked up.
     */
    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picked_up_at;

    /**
     * The rfc3339 timestamp of when the order was canceled.
     */
    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * The reason for cancellation.
     */
    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * The rfc3339 timestamp of when the merchant acknowledged to the customer that the order was
     * accepted.
     */
    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String acceptance_acknowledged_at;

    /**
     * The rfc3339 timestamp of when the order should be picked up.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_at;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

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

    /**
     * The overall state of this fulfillment.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
    )
    public final State state;

    /**
     * To which order line items this fulfillment applies.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentLineItemApplication#ADAPTER"
    )
    public final FulfillmentLineItemApplication line_item_application;

    /**
     * Individual order line item entries of this fulfillment.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentEntry#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<FulfillmentEntry> entries;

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
    public final FulfillmentPickupDetails pickup_details;

    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.model.Order$FulfillmentManagedDeliveryDetails#ADAPTER"
    )
    public final FulfillmentManagedDeliveryDetails managed_delivery_details;

    @WireField(
        tag = 9,
        adapter = "com.squareup.orders.model.Order$FulfillmentShipmentDetails#ADAPTER"
    )
    public final FulfillmentShipmentDetails shipment_details;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$FulfillmentDigitalDetails#ADAPTER"
    )
    public final FulfillmentDigitalDetails digital_details;

    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails#ADAPTER"
    )
    public final FulfillmentDeliveryDetails delivery_details;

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

    /**
     * The deprecated field still has a tag and an adapter, so it keeps being read and written
     * until it is removed from the schema.
     */
    @WireField(
        tag = 9000,
        adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
    )
    @Deprecated
    public final State was_status;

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

  }

}
