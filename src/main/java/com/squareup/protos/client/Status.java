/*
 * Defines a status message with a localized title, a localized description, a success flag and two
 * extension fields, built on the relocated Wire runtime. Instances are immutable. Builder collects
 * values and build() creates a Status, while newBuilder() copies one back for editing.
 * ProtoAdapter_Status turns a Status into protobuf bytes and back. It hands the invoice extension
 * to that type's own adapter and the orders error to ORDERS_ERROR_ADAPTER. Tags the decoder does
 * not recognize are kept as unknown-field bytes, written back out on encode and counted in equals
 * and hashCode.
 */
package com.squareup.protos.client;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Status extends Message<Status, Status.Builder> {
  /**
   * Single adapter instance passed to every Status through the superclass constructor; encode,
   * decode, encodedSize and redact all go through it.
   */
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  /**
   * The orders Error is a message of the newer Wire runtime; this relocated-Wire message carries
   * it as the bytes that Error's own adapter writes and reads.
   */
  public static final ProtoAdapter<com.squareup.protos.connect.v2.resources.Error> ORDERS_ERROR_ADAPTER =
      new ProtoAdapter<com.squareup.protos.connect.v2.resources.Error>(FieldEncoding.LENGTH_DELIMITED,
          com.squareup.protos.connect.v2.resources.Error.class) {
        // Returns only the payload length. encodedSizeWithTag adds the tag and the length prefix
        // for this LENGTH_DELIMITED adapter, so this count must equal the number of bytes encode
        // writes.
        @Override
        public int encodedSize(com.squareup.protos.connect.v2.resources.Error value) {
          return com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodedSize(value);
        }

        @Override
        public void encode(ProtoWriter writer, com.squareup.protos.connect.v2.resources.Error value)
            throws IOException {
          // encodeWithTag has already written the tag and the length prefix, so the bytes from the
          // newer adapter are written as they are, with no second prefix.
          writer.writeBytes(ByteString.of(com.squareup.protos.connect.v2.resources.Error.ADAPTER.encode(value)));
        }

        @Override
        public com.squareup.protos.connect.v2.resources.Error decode(ProtoReader reader) throws IOException {
          // readBytes consumes the length-prefixed field body, and the newer adapter parses that
          // byte array as one whole Error message.
          return com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader.readBytes().toByteArray());
        }

        @Override
        public com.squareup.protos.connect.v2.resources.Error redact(
            com.squareup.protos.connect.v2.resources.Error value) {
          return com.squareup.protos.connect.v2.resources.Error.ADAPTER.redact(value);
        }
      };

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCALIZED_TITLE = "";

  public static final String DEFAULT_LOCALIZED_DESCRIPTION = "";

  /**
   * Defaults exist only as constants: the constructors store null for an absent field, so a
   * decoded message without tag 3 has success null, not false.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_title;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_description;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 10001,
      adapter = "com.squareup.protos.client.invoice.Status#ADAPTER"
  )
  public final com.squareup.protos.client.invoice.Status ext_invoices_status;

  @WireField(
      tag = 10000,
      adapter = "com.squareup.protos.client.Status#ORDERS_ERROR_ADAPTER"
  )
  public final com.squareup.protos.connect.v2.resources.Error ext_orders_error;

  public Status(String localized_title, String localized_description, Boolean success,
      com.squareup.protos.client.invoice.Status ext_invoices_status,
      com.squareup.protos.connect.v2.resources.Error ext_orders_error) {
    // Convenience constructor for a message with no unknown fields.
    this(localized_title, localized_description, success, ext_invoices_status, ext_orders_error, ByteString.EMPTY);
  }

  public Status(String localized_title, String localized_description, Boolean success,
      com.squareup.protos.client.invoice.Status ext_invoices_status,
      com.squareup.protos.connect.v2.resources.Error ext_orders_error, ByteString unknownFields) {
    // Passing ADAPTER ties this instance to the shared adapter; unknownFields holds the bytes of
    // tags this class does not declare and is written back on encode.
    super(ADAPTER, unknownFields);
    this.localized_title = localized_title;
    this.localized_description = localized_description;
    this.success = success;
    this.ext_invoices_status = ext_invoices_status;
    this.ext_orders_error = ext_orders_error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.localized_title = localized_title;
    builder.localized_description = localized_description;
    builder.success = success;
    builder.ext_invoices_status = ext_invoices_status;
    builder.ext_orders_error = ext_orders_error;
    // Unknown fields are copied as well, so newBuilder().build() encodes to the same bytes as this
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    // Unknown fields count toward equality, so two messages with identical declared fields differ
    // if one kept extra bytes from decoding.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(localized_title, o.localized_title)
        && Internal.equals(localized_description, o.localized_description)
        && Internal.equals(success, o.success)
        && Internal.equals(ext_invoices_status, o.ext_invoices_status)
        && Internal.equals(ext_orders_error, o.ext_orders_error);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, and 0 means not yet computed. A message
    // whose hash works out to 0 is recomputed on each call, which gives the same result because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field, so the
      // order of the fields changes the result.
      result = result * 37 + (localized_title != null ? localized_title.hashCode() : 0);
      result = result * 37 + (localized_description != null ? localized_description.hashCode() : 0);
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (ext_invoices_status != null ? ext_invoices_status.hashCode() : 0);
      result = result * 37 + (ext_orders_error != null ? ext_orders_error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; null fields are left out, and strings
    // pass through Internal.sanitize.
    if (localized_title != null) builder.append(", localized_title=").append(Internal.sanitize(localized_title));
    if (localized_description != null) builder.append(", localized_description=").append(Internal.sanitize(localized_description));
    if (success != null) builder.append(", success=").append(success);
    if (ext_invoices_status != null) builder.append(", ext_invoices_status=").append(ext_invoices_status);
    if (ext_orders_error != null) builder.append(", ext_orders_error=").append(ext_orders_error);
    // Replacing the first two characters swaps the leading ", " for "Status{". For example, only
    // success=true gives ", success=true" and then "Status{success=true}", and with no fields the
    // empty builder gives "Status{}".
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; each setter stores its argument, null included, and
   * returns this so calls chain.
   */
  public static final class Builder extends Message.Builder<Status, Builder> {
    public String localized_title;

    public String localized_description;

    public Boolean success;

    public com.squareup.protos.client.invoice.Status ext_invoices_status;

    public com.squareup.protos.connect.v2.resources.Error ext_orders_error;

    public Builder localized_title(String localized_title) {
      this.localized_title = localized_title;
      return this;
    }

    public Builder localized_description(String localized_description) {
      this.localized_description = localized_description;
      return this;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder ext_invoices_status(
        com.squareup.protos.client.invoice.Status ext_invoices_status) {
      this.ext_invoices_status = ext_invoices_status;
      return this;
    }

    public Builder ext_orders_error(
        com.squareup.protos.connect.v2.resources.Error ext_orders_error) {
      this.ext_orders_error = ext_orders_error;
      return this;
    }

    @Override
    public Status build() {
      // buildUnknownFields supplies the unknown bytes added through addUnknownFields, such as
      // those copied by newBuilder or collected by decode.
      return new Status(localized_title, localized_description, success, ext_invoices_status, ext_orders_error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    public ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class);
    }

    @Override
    public int encodedSize(Status value) {
      // A null field contributes 0 because encodedSizeWithTag skips null values. The unknown bytes
      // are counted as they are, since they already carry their own tags.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.localized_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success)
          + com.squareup.protos.client.invoice.Status.ADAPTER.encodedSizeWithTag(10001, value.ext_invoices_status)
          + ORDERS_ERROR_ADAPTER.encodedSizeWithTag(10000, value.ext_orders_error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
      // Tag 10001 is written before 10000; protobuf decoding accepts fields in any order, and
      // decode below dispatches on each tag.
      com.squareup.protos.client.invoice.Status.ADAPTER.encodeWithTag(writer, 10001, value.ext_invoices_status);
      ORDERS_ERROR_ADAPTER.encodeWithTag(writer, 10000, value.ext_orders_error);
      // Unknown fields go last, exactly as captured, so fields this class does not declare survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields once
      // nextTag reports -1 at the end of this message.
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter keeps the last value read.
          case 1: builder.localized_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.localized_description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 10001: builder.ext_invoices_status(com.squareup.protos.client.invoice.Status.ADAPTER.decode(reader)); break;
          case 10000: builder.ext_orders_error(ORDERS_ERROR_ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField consumes the field's value and keeps its bytes, so
            // endMessageAndGetUnknownFields can return them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, and the null checks keep absent ones
      // absent; the string and bool fields are copied unchanged.
      if (builder.ext_invoices_status != null) builder.ext_invoices_status = com.squareup.protos.client.invoice.Status.ADAPTER.redact(builder.ext_invoices_status);
      if (builder.ext_orders_error != null) builder.ext_orders_error = ORDERS_ERROR_ADAPTER.redact(builder.ext_orders_error);
      // The redacted copy drops all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
