package com.squareup.orders.model;

import com.squareup.ordersfe.FulfillmentClientDetails;
import com.squareup.ordersfe.FulfillmentSdkDetails;

import java.io.IOException;
import java.util.Collections;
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

/**
 * Wire message for an order. Fields are immutable, and tag numbers, not field names, define the
 * wire format, so a tag must never be reused for a different field.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State state;

  /**
   * Deprecated, but it is still decoded and encoded like any other field under tag 9000.
   */
  @Deprecated
  @WireField(
      tag = 9000,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State was_status;

  /**
   * Numbers are the wire values and must stay stable. Value 0 is DO_NOT_USE.
   */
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

    /** Returns the constant for {@code value}, or null if there is none. */
    public static State fromValue(int value) {
      switch (value) {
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
   * One fulfillment of an order. Order has a State enum of its own, so Fulfillment.State is
   * written qualified wherever both could be meant.
   */
  public static final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {
    public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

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

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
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
     * This type is a different FulfillmentClientDetails from the imported one used at tag 10002,
     * so it is written fully qualified.
     */
    @WireField(
        tag = 10000,
        adapter = "com.squareup.protos.client.orders.FulfillmentClientDetails#ADAPTER"
    )
    public final com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details;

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
  }
}
