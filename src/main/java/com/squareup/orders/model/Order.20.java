package com.squareup.orders.model;

import com.squareup.ordersfe.FulfillmentClientDetails;
import com.squareup.ordersfe.FulfillmentSdkDetails;
import com.squareup.protos.connect.v2.common.Money;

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
import shadow.okio.ByteString;

/**
 * An order with its line items, taxes and fulfillment information.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

    /**
    * The name of the order.
    */
    @WireField(
              tag = 33,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
    public final String name;

    /**
    * Taxes applied to the order.
    */
    @WireField(
              tag = 7,
              adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
              label = WireField.Label.REPEATED
          )
    public final List<LineItem.Tax> taxes;

    /**
    * The order's metadata.
    */
    @WireField(
              tag = 15,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
              keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
              redacted = true
          )
    public final Map<String, String> metadata;

    /**
    * The state of the order.
    */
    @WireField(
              tag = 18,
              adapter = "com.squareup.orders.model.Order$State#ADAPTER"
          )
    public final State state;

    /**
    * The total amount of the order.
    */
    @WireField(
              tag = 28,
              adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
          )
    public final Money total_money;

    /**
    * Historical state value.
    */
    @Deprecated
    @WireField(
              tag = 9000,
              adapter = "com.squareup.orders.model.Order$State#ADAPTER"
          )
    public final State was_status;

  /**
   * The state of the order.
   */
  public enum State implements WireEnum {
    /**
     * Do not use.
     */
    DO_NOT_USE(0),

    /**
     * The number in parentheses is the value written on the wire. Renumbering a constant changes
     * how already encoded orders are read.
     */
    OPEN(1),

    COMPLETED(2),

    CANCELED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * This returns the wire number, not the ordinal, so reordering the constants does not change
     * the encoding.
     */
    @Override public int getValue() {
      return value;
    }

    public static State fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        // Numbers with no matching constant yield null, which tells the enum adapter that the
        // value is not a known constant.
        default: return null;
      }
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      /**
       * This delegates to the public lookup so that decoding and direct callers map numbers the
       * same way.
       */
      @Override protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * A fulfillment of an order.
   */
  public static final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {
    public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

    /**
     * A client specified UID for the fulfillment at the scope of the containing order.
     */
    @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The type of fulfillment to use.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order$FulfillmentType#ADAPTER"
    )
    public final FulfillmentType type;

    /**
     * The state of the fulfillment.
     */
    @WireField(
      tag = 3,
      adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
    )
    public final State state;

    /**
     * Specific LineItemApplication details
     */
    @WireField(
      tag = 8,
      adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentLineItemApplication#ADAPTER"
    )
    public final FulfillmentLineItemApplication line_item_application;

    /**
     * Entries in the fulfillment, including which line item they belong to.
     */
    @WireField(
      tag = 4,
      adapter = "com.squareup.orders.model.Order$Fulfillment$FulfillmentEntry#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public final List<FulfillmentEntry> entries;

    /**
     * Application-defined data attached to this fulfillment.
     */
    @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
    )
    public final Map<String, String> metadata;

    /**
     * The relevant details for a pickup fulfillment.
     */
    @WireField(
      tag = 6,
      adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetails#ADAPTER"
    )
    public final FulfillmentPickupDetails pickup_details;

    /**
     * The relevant details for a managed delivery fulfillment.
     */
    @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$FulfillmentManagedDeliveryDetails#ADAPTER"
    )
    public final FulfillmentManagedDeliveryDetails managed_delivery_details;

    /**
     * The relevant details for a shipment fulfillment.
     */
    @WireField(
      tag = 9,
      adapter = "com.squareup.orders.model.Order$FulfillmentShipmentDetails#ADAPTER"
    )
    public final FulfillmentShipmentDetails shipment_details;

    /**
     * The relevant details for a digital fulfillment.
     */
    @WireField(
      tag = 12,
      adapter = "com.squareup.orders.model.Order$FulfillmentDigitalDetails#ADAPTER"
    )
    public final FulfillmentDigitalDetails digital_details;

    /**
     * The relevant details for a delivery fulfillment.
     */
    @WireField(
      tag = 13,
      adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails#ADAPTER"
    )
    public final FulfillmentDeliveryDetails delivery_details;

  /**
   * Fulfillment details shared with SDK clients.
   */
  @WireField(
    tag = 10001,
    adapter = "com.squareup.ordersfe.FulfillmentSdkDetails#ADAPTER"
  )
  public final FulfillmentSdkDetails fulfillment_sdk_details;

  /**
   * Fulfillment details specific to internal clients.
   */
  @WireField(
    tag = 10002,
    adapter = "com.squareup.ordersfe.FulfillmentClientDetails#ADAPTER"
  )
  public final FulfillmentClientDetails fulfillment_client_details;

  /**
   * Historical state value.
   */
  @Deprecated
  @WireField(
    tag = 9000,
    adapter = "com.squareup.orders.model.Order$Fulfillment$State#ADAPTER"
  )
  public final State was_status;

  /**
   * This type shares its simple name with the imported FulfillmentClientDetails under tag 10002.
   * It is fully qualified so the two stay distinct.
   */
  @WireField(
    tag = 10000,
    adapter = "com.squareup.protos.client.orders.FulfillmentClientDetails#ADAPTER"
  )
  public final com.squareup.protos.client.orders.FulfillmentClientDetails ext_fulfillment_client_details;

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
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /**
     * The monetary amount of the service charge that is applied to the order.
     */
    @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * The total monetary amount of the service charge including tax.
     */
    @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * The amount of tax money applied to the service charge.
     */
    @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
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
  }
}
