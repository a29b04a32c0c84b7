/*
 * Immutable Wire protobuf message asking to cancel an order, carrying an idempotency key, the
 * order id and version, and the ids of the payments in that order as fields 1 to 4. ADAPTER turns
 * messages into wire bytes and back, and the mutable Builder assembles values before build()
 * freezes them, copying the payment id list. Tags the adapter does not recognise are kept as
 * unknown fields on decode and written back out on encode, so a round trip preserves them.
 * Equality and hashing include those unknown fields alongside the four declared ones.
 */
package com.squareup.checkoutfe;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CancelCheckoutRequest extends Message<CancelCheckoutRequest, CancelCheckoutRequest.Builder> {
  /**
   * Shared serializer used by the base Message class and by any code that encodes or decodes this
   * type.
   */
  public static final ProtoAdapter<CancelCheckoutRequest> ADAPTER = new ProtoAdapter_CancelCheckoutRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar fields; the constructor stores null as given and never
   * substitutes these.
   */
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  public static final String DEFAULT_ORDER_ID = "";

  public static final Integer DEFAULT_ORDER_VERSION = 0;

  /**
   * Idempotency key for the request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Id of the order to cancel.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  /**
   * Version of the order to cancel.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer order_version;

  /**
   * List of payment ids in the order to cancel.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> payment_ids;

  public CancelCheckoutRequest(String idempotency_key, String order_id, Integer order_version,
      List<String> payment_ids) {
    this(idempotency_key, order_id, order_version, payment_ids, ByteString.EMPTY);
  }

  public CancelCheckoutRequest(String idempotency_key, String order_id, Integer order_version,
      List<String> payment_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.order_id = order_id;
    this.order_version = order_version;
    // Holds an immutable copy, so later edits to the list a builder passed in do not change this
    // message.
    this.payment_ids = Internal.immutableCopyOf("payment_ids", payment_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.order_id = order_id;
    builder.order_version = order_version;
    // Gives the builder its own mutable copy, so adding ids to the builder cannot change this
    // immutable message.
    builder.payment_ids = Internal.copyOf(payment_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelCheckoutRequest)) return false;
    CancelCheckoutRequest o = (CancelCheckoutRequest) other;
    // Unknown fields are compared first, so two messages with equal declared fields but different
    // unknown bytes are not equal; payment_ids needs no null guard because the constructor always
    // stores a copy.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(order_version, o.order_version)
        && payment_ids.equals(o.payment_ids);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // step multiplies by 37 and adds one field's hash (null adds 0), so with unknown-field hash 1
    // and all other fields null or empty the result is 1*37*37*37*37 plus the empty list's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (order_version != null ? order_version.hashCode() : 0);
      result = result * 37 + payment_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", "; the replace below swaps the first two characters
    // for the class name, so only order_id "o1" gives "CancelCheckoutRequest{order_id=o1}", and no
    // fields gives "CancelCheckoutRequest{}".
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (order_version != null) builder.append(", order_version=").append(order_version);
    if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(payment_ids);
    return builder.replace(0, 2, "CancelCheckoutRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CancelCheckoutRequest extends ProtoAdapter<CancelCheckoutRequest> {
    public ProtoAdapter_CancelCheckoutRequest() {
      // Messages are length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CancelCheckoutRequest.class);
    }

    @Override
    public int encodedSize(CancelCheckoutRequest value) {
      // Must add up to exactly the bytes encode writes, field by field in the same order, plus the
      // raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.order_version)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.payment_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelCheckoutRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.order_version);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.payment_ids);
      // Unknown fields go last as raw bytes, already tagged from when they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began and must be handed back to
      // endMessageAndGetUnknownFields to close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 2: {
            builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 3: {
            builder.order_version(ProtoAdapter.INT32.decode(reader)); break;
          }
          case 4: {
            // A repeated field arrives as one tag-4 entry per id, so each occurrence appends and
            // the wire order is kept.
            builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          }
          default: {
            // Unrecognised tags are buffered by the reader rather than dropped, and collected
            // below as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelCheckoutRequest redact(CancelCheckoutRequest value) {
      // Clears only the unknown fields; none of the four declared fields is altered, so their
      // values survive redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CancelCheckoutRequest, Builder> {
    public String idempotency_key;

    public String order_id;

    public Integer order_version;

    public List<String> payment_ids;

    public Builder() {
      // Starts with an empty mutable list so decode can append ids one at a time without a null
      // check.
      payment_ids = Internal.newMutableList();
    }

    /**
     * Idempotency key for the request.
     */
    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * Id of the order to cancel.
     */
    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * Version of the order to cancel.
     */
    public Builder order_version(Integer order_version) {
      this.order_version = order_version;
      return this;
    }

    /**
     * List of payment ids in the order to cancel.
     */
    public Builder payment_ids(List<String> payment_ids) {
      // Rejects null elements up front, but the list itself is stored as is; the defensive copy is
      // made when build() constructs the message.
      Internal.checkElementsNotNull(payment_ids);
      this.payment_ids = payment_ids;
      return this;
    }

    @Override
    public CancelCheckoutRequest build() {
      // Bundles any unknown fields added to this builder so they travel into the built message.
      return new CancelCheckoutRequest(idempotency_key, order_id, order_version, payment_ids, super.buildUnknownFields());
    }
  }
}
