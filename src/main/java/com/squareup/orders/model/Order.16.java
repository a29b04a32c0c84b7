package com.squareup.orders.model;
import com.squareup.protos.common.privacyvault.VaultedData;
import com.squareup.protos.connect.v2.resources.Address;

import java.io.IOException;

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
   * Fields are identified on the wire by tag number, not by name. Renumbering 46 or 50 breaks
   * reading of existing data.
   */
  @WireField(
      tag = 46,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  @WireField(
      tag = 50,
      adapter = "com.squareup.protos.common.privacyvault.VaultedData#ADAPTER"
  )
  public final VaultedData vaulted_data;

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
        adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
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
                + Address.ADAPTER.encodedSizeWithTag(5, value.address)
                + VaultedData.ADAPTER.encodedSizeWithTag(6, value.vaulted_data)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FulfillmentRecipient value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email_address);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number);
            Address.ADAPTER.encodeWithTag(writer, 5, value.address);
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
                    case 5: builder.address(Address.ADAPTER.decode(reader)); break;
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
  }
}
