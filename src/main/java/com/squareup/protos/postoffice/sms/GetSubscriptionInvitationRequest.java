/*
 * Holds the merchant, the subscriber and the buyer's language for fetching an invitation, as one
 * immutable protobuf message. Instances are made by the constructors, by Builder.build, or by
 * ADAPTER.decode, which fills a Builder tag by tag; newBuilder turns an instance back into an
 * editable Builder. ADAPTER sizes, writes, reads and redacts it, with unknown fields kept through
 * a decode and re-encode. Equality and the cached hash cover the three fields plus unknown fields.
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

/**
 * Request for the SMS marketing invitation offered to a subscriber, in the buyer's language; every field is optional and null when absent.
 */
public final class GetSubscriptionInvitationRequest extends Message<GetSubscriptionInvitationRequest, GetSubscriptionInvitationRequest.Builder> {
  public static final ProtoAdapter<GetSubscriptionInvitationRequest> ADAPTER = new ProtoAdapter_GetSubscriptionInvitationRequest();

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * No code here applies this default: an absent accept_language stays null after construction,
   * building or decoding.
   */
  public static final String DEFAULT_ACCEPT_LANGUAGE = "";

  private static final long serialVersionUID = 0L;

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
  public final String accept_language;

  public GetSubscriptionInvitationRequest(String merchant_token, Subscriber subscriber, String accept_language) {
    this(merchant_token, subscriber, accept_language, ByteString.EMPTY);
  }

  /**
   * Nothing is validated, so any field may be null; unknownFields keeps bytes for tags this class
   * doesn't recognise so they can be written out again.
   */
  public GetSubscriptionInvitationRequest(String merchant_token, Subscriber subscriber, String accept_language, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.subscriber = subscriber;
    this.accept_language = accept_language;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.subscriber = subscriber;
    builder.accept_language = accept_language;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSubscriptionInvitationRequest)) return false;
    GetSubscriptionInvitationRequest o = (GetSubscriptionInvitationRequest) other;
    // Extra unknown bytes make two otherwise equal requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(subscriber, o.subscriber)
        && Internal.equals(accept_language, o.accept_language);
  }

  @Override
  public int hashCode() {
    // Reads the hash cache from Message; 0 means not computed, so a hash that really is 0 is
    // worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, null as 0: unknown-field hash 3,
      // merchant_token null, subscriber hash 1, accept_language null give ((3*37+0)*37+1)*37+0 =
      // 151970.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (subscriber != null ? subscriber.hashCode() : 0);
      result = result * 37 + (accept_language != null ? accept_language.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (subscriber != null) builder.append(", subscriber=").append(subscriber);
    if (accept_language != null) builder.append(", accept_language=").append(accept_language);
    // Every appended field starts with ", ", which the replace swaps for the type name:
    // accept_language "fr" alone gives GetSubscriptionInvitationRequest{accept_language=fr}, and
    // with no field set min(2, 0) = 0 so it just inserts the prefix, giving
    // GetSubscriptionInvitationRequest{}.
    return builder.replace(0, Math.min(2, builder.length()), "GetSubscriptionInvitationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSubscriptionInvitationRequest, Builder> {
    public String merchant_token;

    public Subscriber subscriber;

    public String accept_language;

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

    public Builder accept_language(String accept_language) {
      this.accept_language = accept_language;
      return this;
    }

    @Override
    public GetSubscriptionInvitationRequest build() {
      return new GetSubscriptionInvitationRequest(merchant_token, subscriber, accept_language, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSubscriptionInvitationRequest extends ProtoAdapter<GetSubscriptionInvitationRequest> {
    public ProtoAdapter_GetSubscriptionInvitationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionInvitationRequest.class);
    }

    @Override
    public int encodedSize(GetSubscriptionInvitationRequest value) {
      // Has to match encode exactly; null fields add 0. For accept_language "fr": key byte, length
      // byte and two characters give 4 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + Subscriber.ADAPTER.encodedSizeWithTag(2, value.subscriber)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.accept_language)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSubscriptionInvitationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      Subscriber.ADAPTER.encodeWithTag(writer, 2, value.subscriber);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_language);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSubscriptionInvitationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must be passed to endMessageAndGetUnknownFields after nextTag returns
      // -1, or the reader is left inside this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.subscriber(Subscriber.ADAPTER.decode(reader)); break;
          case 3: builder.accept_language(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader, then attached to the builder
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSubscriptionInvitationRequest redact(GetSubscriptionInvitationRequest value) {
      Builder builder = value.newBuilder();
      // Only the subscriber is redacted, by its own adapter; merchant_token and accept_language
      // are kept as they are and unknown fields are removed.
      if (builder.subscriber != null) builder.subscriber = Subscriber.ADAPTER.redact(builder.subscriber);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
