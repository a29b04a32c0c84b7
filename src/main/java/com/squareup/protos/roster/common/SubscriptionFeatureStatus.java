/*
 * Holds an immutable protobuf message that pairs a feature string, a subscription status and a
 * subscription token, plus any unknown fields read from the wire. The Builder collects values,
 * build() freezes them into a message, and newBuilder() copies them back for edits. The nested
 * adapter encodes tags 1 to 3 followed by the saved unknown bytes, and decodes by looping over
 * tags into a Builder. Equality and hashing cover the unknown bytes as well as the three fields.
 */
package com.squareup.protos.roster.common;

import com.squareup.protos.sub2.common.SubscriptionStatus;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SubscriptionFeatureStatus extends Message<SubscriptionFeatureStatus, SubscriptionFeatureStatus.Builder> {
  public static final ProtoAdapter<SubscriptionFeatureStatus> ADAPTER = new ProtoAdapter_SubscriptionFeatureStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FEATURE = "";

  /**
   * Defaults are published for readers of absent fields; the constructors store null exactly as
   * given and never substitute these values.
   */
  public static final SubscriptionStatus DEFAULT_STATUS = SubscriptionStatus.INVALID;

  public static final String DEFAULT_SUBSCRIPTION_TOKEN = "";

  /**
   * The feature this subscription status applies to.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feature;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.sub2.common.SubscriptionStatus#ADAPTER"
  )
  public final SubscriptionStatus status;

  /**
   * The token of the subscription this feature status applies to.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subscription_token;

  public SubscriptionFeatureStatus(String feature, SubscriptionStatus status,
      String subscription_token) {
    this(feature, status, subscription_token, ByteString.EMPTY);
  }

  /**
   * Keeping the unknown bytes on the message lets re-encoding write them back unchanged; the
   * shorter constructor passes empty bytes.
   */
  public SubscriptionFeatureStatus(String feature, SubscriptionStatus status,
      String subscription_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feature = feature;
    this.status = status;
    this.subscription_token = subscription_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feature = feature;
    builder.status = status;
    builder.subscription_token = subscription_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionFeatureStatus)) return false;
    SubscriptionFeatureStatus o = (SubscriptionFeatureStatus) other;
    // Unknown fields take part in equality, so two messages with equal feature, status and token
    // but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(feature, o.feature)
        && Internal.equals(status, o.status)
        && Internal.equals(subscription_token, o.subscription_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (feature != null ? feature.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (subscription_token != null ? subscription_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (feature != null) builder.append(", feature=").append(feature);
    if (status != null) builder.append(", status=").append(status);
    if (subscription_token != null) builder.append(", subscription_token=").append(subscription_token);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that prefix for the class name; with no fields set, the empty builder becomes
    // SubscriptionFeatureStatus{}.
    return builder.replace(0, 2, "SubscriptionFeatureStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubscriptionFeatureStatus, Builder> {
    public String feature;

    public SubscriptionStatus status;

    public String subscription_token;

    public Builder() {
    }

    /**
     * The feature this subscription status applies to.
     */
    public Builder feature(String feature) {
      this.feature = feature;
      return this;
    }

    public Builder status(SubscriptionStatus status) {
      this.status = status;
      return this;
    }

    /**
     * The token of the subscription this feature status applies to.
     */
    public Builder subscription_token(String subscription_token) {
      this.subscription_token = subscription_token;
      return this;
    }

    @Override
    public SubscriptionFeatureStatus build() {
      return new SubscriptionFeatureStatus(feature, status, subscription_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubscriptionFeatureStatus extends ProtoAdapter<SubscriptionFeatureStatus> {
    public ProtoAdapter_SubscriptionFeatureStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionFeatureStatus.class);
    }

    @Override
    public int encodedSize(SubscriptionFeatureStatus value) {
      // Null fields add 0 bytes here and are skipped by encode, so the size matches exactly what
      // encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feature)
          + SubscriptionStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.subscription_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionFeatureStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feature);
      SubscriptionStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subscription_token);
      // Unknown fields go last, after the known tags, so they survive a decode and re-encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscriptionFeatureStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; tags may arrive in any
      // order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feature(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(SubscriptionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no matching constant, for example 7, is kept as an unknown
              // varint under tag 2 instead of failing the decode, so it is written back out on
              // re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.subscription_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are buffered by the reader and returned by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionFeatureStatus redact(SubscriptionFeatureStatus value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; feature, status and token are all kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
