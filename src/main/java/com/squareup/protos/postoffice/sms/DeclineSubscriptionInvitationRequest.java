/*
 * Holds the merchant, the subscriber and the invitation to decline as one immutable protobuf
 * message. Instances come from the constructors, from Builder.build, or from ADAPTER.decode, which
 * fills a Builder tag by tag; newBuilder copies an instance back into a Builder for edits. ADAPTER
 * also sizes and writes the fields in tag order and makes redacted copies. Equality and the cached
 * hash both include any unknown fields kept from decoding.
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
 * Request that declines an SMS marketing invitation for a subscriber; every field is optional and null when absent.
 */
public final class DeclineSubscriptionInvitationRequest extends Message<DeclineSubscriptionInvitationRequest, DeclineSubscriptionInvitationRequest.Builder> {
  public static final ProtoAdapter<DeclineSubscriptionInvitationRequest> ADAPTER = new ProtoAdapter_DeclineSubscriptionInvitationRequest();

  /**
   * Nothing here applies this default: constructors, Builder and decode all leave an absent
   * merchant_token as null.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_INVITATION_ID = "";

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
  public final String invitation_id;

  public DeclineSubscriptionInvitationRequest(String merchant_token, Subscriber subscriber, String invitation_id) {
    this(merchant_token, subscriber, invitation_id, ByteString.EMPTY);
  }

  /**
   * Keeps the given unknown bytes so tags this class doesn't know survive a decode and re-encode;
   * no argument is checked, so any field may be null.
   */
  public DeclineSubscriptionInvitationRequest(String merchant_token, Subscriber subscriber, String invitation_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.subscriber = subscriber;
    this.invitation_id = invitation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.subscriber = subscriber;
    builder.invitation_id = invitation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeclineSubscriptionInvitationRequest)) return false;
    DeclineSubscriptionInvitationRequest o = (DeclineSubscriptionInvitationRequest) other;
    // Unknown fields count, so two requests with the same three fields but different extra bytes
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(subscriber, o.subscriber)
        && Internal.equals(invitation_id, o.invitation_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed; a hash that
    // truly comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds fields with multiplier 37 and null as 0: unknown-field hash 1, merchant_token hash 2
      // and the rest null give ((1*37+2)*37+0)*37+0 = 53391; overflow wraps.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (subscriber != null ? subscriber.hashCode() : 0);
      result = result * 37 + (invitation_id != null ? invitation_id.hashCode() : 0);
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
    // Each set field was appended after ", "; replacing the first two characters with the type
    // name drops that separator, so merchant_token "m1" alone gives
    // DeclineSubscriptionInvitationRequest{merchant_token=m1}, and with nothing set min(2, 0) = 0
    // just inserts the prefix, giving DeclineSubscriptionInvitationRequest{}.
    return builder.replace(0, Math.min(2, builder.length()), "DeclineSubscriptionInvitationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeclineSubscriptionInvitationRequest, Builder> {
    public String merchant_token;

    public Subscriber subscriber;

    public String invitation_id;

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

    @Override
    public DeclineSubscriptionInvitationRequest build() {
      return new DeclineSubscriptionInvitationRequest(merchant_token, subscriber, invitation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeclineSubscriptionInvitationRequest extends ProtoAdapter<DeclineSubscriptionInvitationRequest> {
    public ProtoAdapter_DeclineSubscriptionInvitationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeclineSubscriptionInvitationRequest.class);
    }

    @Override
    public int encodedSize(DeclineSubscriptionInvitationRequest value) {
      // Must equal the bytes encode writes; null fields add 0. For merchant_token "ab": one key
      // byte, one length byte and two data bytes make 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + Subscriber.ADAPTER.encodedSizeWithTag(2, value.subscriber)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.invitation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeclineSubscriptionInvitationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      Subscriber.ADAPTER.encodeWithTag(writer, 2, value.subscriber);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.invitation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeclineSubscriptionInvitationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields once the loop ends,
      // which happens when nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.subscriber(Subscriber.ADAPTER.decode(reader)); break;
          case 3: builder.invitation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read and kept by the reader, then attached below, so encode writes
            // them back out.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeclineSubscriptionInvitationRequest redact(DeclineSubscriptionInvitationRequest value) {
      Builder builder = value.newBuilder();
      // The subscriber is replaced by its own redacted copy; both strings pass through unchanged
      // and all unknown fields are dropped.
      if (builder.subscriber != null) builder.subscriber = Subscriber.ADAPTER.redact(builder.subscriber);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
