/*
 * Models a subscribe call made of a merchant token, a Subscriber, an invitation id and a nested
 * Metadata with contact and payment tokens, and turns it into and out of protobuf bytes. Every
 * field is optional and may be null; the constructors, the builders and decoding do not apply the
 * DEFAULT_ constants. The outer and nested types follow the same cycle: an immutable message,
 * newBuilder copying it into a mutable Builder, build producing a fresh instance, and an adapter
 * that sizes, writes, reads and redacts it. The outer adapter passes tag 2 to Subscriber.ADAPTER
 * and tag 4 to Metadata.ADAPTER.
 */
package com.squareup.protos.postoffice.sms;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SubscribeRequest extends Message<SubscribeRequest, SubscribeRequest.Builder> {
  public static final ProtoAdapter<SubscribeRequest> ADAPTER = new ProtoAdapter_SubscribeRequest();

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_INVITATION_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is a string that is null when absent; the STRING adapter neither counts nor writes a
   * null value.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.postoffice.sms.Subscriber#ADAPTER"
  )
  public final Subscriber subscriber;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invitation_id;

  /**
   * Tag 4 is a nested message with its own adapter; redact replaces it with Metadata's redacted
   * form.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.postoffice.sms.SubscribeRequest$Metadata#ADAPTER"
  )
  public final Metadata metadata;

  public SubscribeRequest(String merchant_token, Subscriber subscriber, String invitation_id,
      Metadata metadata) {
    // Starts with no unknown fields; decoding goes through the builder instead, so the unknown
    // fields it reads are kept.
    this(merchant_token, subscriber, invitation_id, metadata, ByteString.EMPTY);
  }

  public SubscribeRequest(String merchant_token, Subscriber subscriber, String invitation_id,
      Metadata metadata, ByteString unknownFields) {
    // The super constructor keeps the adapter and the unknown fields, which unknownFields(),
    // equals and encode read later.
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.subscriber = subscriber;
    this.invitation_id = invitation_id;
    this.metadata = metadata;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same field references and the current unknown fields, so building
    // without changes yields an instance equal to this one.
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.subscriber = subscriber;
    builder.invitation_id = invitation_id;
    builder.metadata = metadata;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscribeRequest)) return false;
    SubscribeRequest o = (SubscribeRequest) other;
    // Unknown fields are compared first and count toward equality; Internal.equals treats two
    // nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(subscriber, o.subscriber)
        && Internal.equals(invitation_id, o.invitation_id)
        && Internal.equals(metadata, o.metadata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed as h = unknown fields' hash, then h = h*37 + each field's hash in tag order,
      // using 0 for null, and cached in the inherited field; a result of exactly 0 is recomputed
      // on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (subscriber != null ? subscriber.hashCode() : 0);
      result = result * 37 + (invitation_id != null ? invitation_id.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (subscriber != null) builder.append(", subscriber=").append(subscriber);
    if (invitation_id != null) builder.append(", invitation_id=").append(invitation_id);
    if (metadata != null) builder.append(", metadata=").append(metadata);
    // With only merchant_token m set, the buffer ", merchant_token=m" becomes
    // SubscribeRequest{merchant_token=m}; with nothing set, the result is SubscribeRequest{}.
    return builder.replace(0, 2, "SubscribeRequest{").append('}').toString();
  }

  /**
   * The mutable counterpart of the message: setters return this for chaining, and build never
   * validates, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<SubscribeRequest, Builder> {
    public String merchant_token;

    public Subscriber subscriber;

    public String invitation_id;

    public Metadata metadata;

    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder subscriber(Subscriber subscriber) {
      this.subscriber = subscriber;
      return this;
    }

    public Builder invitation_id(String invitation_id) {
      this.invitation_id = invitation_id;
      return this;
    }

    public Builder metadata(Metadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public SubscribeRequest build() {
      // buildUnknownFields supplies whatever was added through addUnknownFields, such as the bytes
      // newBuilder copied or decode collected.
      return new SubscribeRequest(merchant_token, subscriber, invitation_id, metadata,
          super.buildUnknownFields());
    }
  }

  /**
   * The nested message on tag 4, carrying two optional string tokens; it has its own builder and
   * adapter and can be encoded on its own.
   */
  public static final class Metadata extends Message<Metadata, Metadata.Builder> {
    public static final ProtoAdapter<Metadata> ADAPTER = new ProtoAdapter_Metadata();

    public static final String DEFAULT_CONTACT_TOKEN = "";

    public static final String DEFAULT_PAYMENT_TOKEN = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contact_token;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String payment_token;

    public Metadata(String contact_token, String payment_token) {
      this(contact_token, payment_token, ByteString.EMPTY);
    }

    public Metadata(String contact_token, String payment_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.contact_token = contact_token;
      this.payment_token = payment_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.contact_token = contact_token;
      builder.payment_token = payment_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Metadata)) return false;
      Metadata o = (Metadata) other;
      // Follows the outer message's rule: unknown fields and both tokens must match, and nulls are
      // allowed.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(contact_token, o.contact_token)
          && Internal.equals(payment_token, o.payment_token);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
        result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (contact_token != null) builder.append(", contact_token=").append(contact_token);
      if (payment_token != null) builder.append(", payment_token=").append(payment_token);
      // The leading ", " of the first present field is replaced by the prefix; for example, with
      // only payment_token p set, the result is Metadata{payment_token=p}.
      return builder.replace(0, 2, "Metadata{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Metadata, Builder> {
      public String contact_token;

      public String payment_token;

      public Builder() {
      }

      public Builder contact_token(String contact_token) {
        this.contact_token = contact_token;
        return this;
      }

      public Builder payment_token(String payment_token) {
        this.payment_token = payment_token;
        return this;
      }

      @Override
      public Metadata build() {
        return new Metadata(contact_token, payment_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Metadata extends ProtoAdapter<Metadata> {
      public ProtoAdapter_Metadata() {
        super(FieldEncoding.LENGTH_DELIMITED, Metadata.class);
      }

      @Override
      public int encodedSize(Metadata value) {
        // Each null token adds 0, so a Metadata with both tokens null and no unknown fields has
        // size 0 and encodes to an empty body.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Metadata value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Metadata decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag returns -1 at the end of the nested message's bytes; a repeated tag
        // overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
          switch (tag) {
            case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognized tags go to the reader and come back through
              // endMessageAndGetUnknownFields, which keeps them for re-encoding.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Metadata redact(Metadata value) {
        // Both tokens are kept as they are; only the unknown fields are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_SubscribeRequest extends ProtoAdapter<SubscribeRequest> {
    public ProtoAdapter_SubscribeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscribeRequest.class);
    }

    @Override
    public int encodedSize(SubscribeRequest value) {
      // Must match encode exactly, because a parent that writes this message length-delimited uses
      // this size as the length prefix; null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + Subscriber.ADAPTER.encodedSizeWithTag(2, value.subscriber)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.invitation_id)
          + Metadata.ADAPTER.encodedSizeWithTag(4, value.metadata)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscribeRequest value) throws IOException {
      // Fields are written in tag order 1 to 4, and the kept unknown bytes are then appended
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      Subscriber.ADAPTER.encodeWithTag(writer, 2, value.subscriber);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.invitation_id);
      Metadata.ADAPTER.encodeWithTag(writer, 4, value.metadata);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscribeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each case replaces the builder value, so for a repeated tag the last occurrence wins; tag
      // 4 decodes a full nested Metadata through its adapter.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.subscriber(Subscriber.ADAPTER.decode(reader)); break;
          case 3: builder.invitation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.metadata(Metadata.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscribeRequest redact(SubscribeRequest value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, merchant_token and invitation_id
      // are copied unchanged, and unknown fields are cleared.
      if (builder.subscriber != null) builder.subscriber = Subscriber.ADAPTER.redact(builder.subscriber);
      if (builder.metadata != null) builder.metadata = Metadata.ADAPTER.redact(builder.metadata);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
