/*
 * Carries a request to apply a fulfillment action to one order: client support data, the order id
 * and version, the action and an idempotency key, as an immutable Wire protobuf message. Values
 * come from the constructor or the Builder. The shared ADAPTER writes the five fields under tags 1
 * to 5, followed by any preserved unknown bytes, and decode reverses this through a Builder.
 * client_support and action use the adapters of their own generated types, so sizing, encoding,
 * decoding and redaction of those two fields delegate to them.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PerformFulfillmentActionRequest extends Message<PerformFulfillmentActionRequest, PerformFulfillmentActionRequest.Builder> {
  public static final ProtoAdapter<PerformFulfillmentActionRequest> ADAPTER = new ProtoAdapter_PerformFulfillmentActionRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDER_ID = "";

  /**
   * This constant is only published; an unset order_version stays null rather than 0 and is then
   * omitted from the encoding.
   */
  public static final Integer DEFAULT_ORDER_VERSION = 0;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.ClientSupport#ADAPTER"
  )
  public final ClientSupport client_support;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer order_version;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.orders.FulfillmentAction#ADAPTER"
  )
  public final FulfillmentAction action;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  public PerformFulfillmentActionRequest(ClientSupport client_support, String order_id,
      Integer order_version, FulfillmentAction action, String idempotency_key) {
    this(client_support, order_id, order_version, action, idempotency_key, ByteString.EMPTY);
  }

  /**
   * No validation or defaulting happens here, so every field may be null. unknownFields holds
   * bytes from tags that were not recognised during decoding.
   */
  public PerformFulfillmentActionRequest(ClientSupport client_support, String order_id,
      Integer order_version, FulfillmentAction action, String idempotency_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_support = client_support;
    this.order_id = order_id;
    this.order_version = order_version;
    this.action = action;
    this.idempotency_key = idempotency_key;
  }

  /**
   * Fields are copied by reference into the new Builder, so client_support and action are shared
   * with this instance rather than deep-copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_support = client_support;
    builder.order_id = order_id;
    builder.order_version = order_version;
    builder.action = action;
    builder.idempotency_key = idempotency_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two requests with identical known fields but different
   * unrecognised data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PerformFulfillmentActionRequest)) return false;
    PerformFulfillmentActionRequest o = (PerformFulfillmentActionRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_support, o.client_support)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(order_version, o.order_version)
        && Internal.equals(action, o.action)
        && Internal.equals(idempotency_key, o.idempotency_key);
  }

  /**
   * The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a true
   * result of 0 is recomputed each call. The nested values contribute their own hashCode.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_support != null ? client_support.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (order_version != null ? order_version.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The leading ", " of the first present field is replaced by the class prefix. With only
   * order_id "A" set, ", order_id=A" becomes "PerformFulfillmentActionRequest{order_id=A}", and
   * with nothing set the output is "PerformFulfillmentActionRequest{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_support != null) builder.append(", client_support=").append(client_support);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (order_version != null) builder.append(", order_version=").append(order_version);
    if (action != null) builder.append(", action=").append(action);
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    return builder.replace(0, 2, "PerformFulfillmentActionRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_PerformFulfillmentActionRequest extends ProtoAdapter<PerformFulfillmentActionRequest> {
    public ProtoAdapter_PerformFulfillmentActionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PerformFulfillmentActionRequest.class);
    }

    @Override
    public int encodedSize(PerformFulfillmentActionRequest value) {
      // For example, order_version 3 under tag 3 costs one key byte plus one varint byte, 2 in
      // total. order_id "abc" under tag 2 costs a key byte, a length byte and three data bytes, 5
      // in total. A negative order_version takes ten varint bytes. The sum must match what encode
      // writes, because an enclosing message uses it as the length prefix.
      return ClientSupport.ADAPTER.encodedSizeWithTag(1, value.client_support)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.order_version)
          + FulfillmentAction.ADAPTER.encodedSizeWithTag(4, value.action)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.idempotency_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PerformFulfillmentActionRequest value) throws IOException {
      // Fields are written in tag order, and a null one is skipped entirely. The unknown bytes are
      // appended last without change.
      ClientSupport.ADAPTER.encodeWithTag(writer, 1, value.client_support);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.order_version);
      FulfillmentAction.ADAPTER.encodeWithTag(writer, 4, value.action);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.idempotency_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PerformFulfillmentActionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be matched by the endMessageAndGetUnknownFields call after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the builder setter overwrites the earlier value, so
          // the last occurrence wins instead of being merged.
          case 1: builder.client_support(ClientSupport.ADAPTER.decode(reader)); break;
          case 2: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_version(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.action(FulfillmentAction.ADAPTER.decode(reader)); break;
          case 5: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached after the loop, so they
            // survive a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PerformFulfillmentActionRequest redact(PerformFulfillmentActionRequest value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the two nested values through their own adapters and then drops
      // unknown bytes. order_id, order_version and idempotency_key pass through unchanged.
      if (builder.client_support != null) builder.client_support = ClientSupport.ADAPTER.redact(builder.client_support);
      if (builder.action != null) builder.action = FulfillmentAction.ADAPTER.redact(builder.action);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PerformFulfillmentActionRequest, Builder> {
    public ClientSupport client_support;

    public String order_id;

    public Integer order_version;

    public FulfillmentAction action;

    public String idempotency_key;

    public Builder() {
    }

    public Builder client_support(ClientSupport client_support) {
      this.client_support = client_support;
      return this;
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder order_version(Integer order_version) {
      this.order_version = order_version;
      return this;
    }

    public Builder action(FulfillmentAction action) {
      this.action = action;
      return this;
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    @Override
    public PerformFulfillmentActionRequest build() {
      // build checks nothing, so a request can be built with any field missing, and the builder
      // stays reusable afterwards.
      return new PerformFulfillmentActionRequest(client_support, order_id, order_version, action, idempotency_key, super.buildUnknownFields());
    }
  }
}
