/*
 * Models an order-acceptance record with two optional string fields, accepted_at and pickup_at,
 * together with its Wire encoding. The nested adapter writes tag 1, then tag 2, then any preserved
 * unknown bytes. Its decode loop fills a Builder so that build produces the immutable instance,
 * and newBuilder goes the other way for copies with changes. encodedSize must count exactly what
 * encode writes, because for a length-delimited message that size becomes the length prefix when
 * it is nested in another message.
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

public final class AcceptAction extends Message<AcceptAction, AcceptAction.Builder> {
  public static final ProtoAdapter<AcceptAction> ADAPTER = new ProtoAdapter_AcceptAction();

  private static final long serialVersionUID = 0L;

  /**
   * The strings are stored as given and nothing here parses or checks their format. The defaults
   * are not substituted for null.
   */
  public static final String DEFAULT_ACCEPTED_AT = "";

  public static final String DEFAULT_PICKUP_AT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accepted_at;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pickup_at;

  public AcceptAction(String accepted_at, String pickup_at) {
    this(accepted_at, pickup_at, ByteString.EMPTY);
  }

  public AcceptAction(String accepted_at, String pickup_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.accepted_at = accepted_at;
    this.pickup_at = pickup_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.accepted_at = accepted_at;
    builder.pickup_at = pickup_at;
    // Copying unknownFields keeps tags this class does not model when an edited copy is
    // re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AcceptAction)) return false;
    AcceptAction o = (AcceptAction) other;
    // Unknown bytes are compared too, so messages with the same two strings but different
    // unrecognised data are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(accepted_at, o.accepted_at)
        && Internal.equals(pickup_at, o.pickup_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown bytes' hash h, the result is (h*37 + hash(accepted_at))*37 +
      // hash(pickup_at), with 0 used for a null field. It is cached in the inherited hashCode
      // field, and a true result of 0 is recomputed each time.
      result = result * 37 + (accepted_at != null ? accepted_at.hashCode() : 0);
      result = result * 37 + (pickup_at != null ? pickup_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (accepted_at != null) builder.append(", accepted_at=").append(accepted_at);
    if (pickup_at != null) builder.append(", pickup_at=").append(pickup_at);
    // With accepted_at "x" and pickup_at null, the buffer ", accepted_at=x" becomes
    // "AcceptAction{accepted_at=x}".
    return builder.replace(0, 2, "AcceptAction{").append('}').toString();
  }

  private static final class ProtoAdapter_AcceptAction extends ProtoAdapter<AcceptAction> {
    public ProtoAdapter_AcceptAction() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptAction.class);
    }

    @Override
    public int encodedSize(AcceptAction value) {
      // Wire's encodedSizeWithTag yields 0 for a null value, which matches encode writing nothing
      // for it, so absent fields cost no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.accepted_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pickup_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accepted_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pickup_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through the setter, so the last occurrence of
      // accepted_at or pickup_at wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.accepted_at(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pickup_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptAction redact(AcceptAction value) {
      // Only the unknown bytes are removed; both timestamps survive redaction because neither
      // field is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AcceptAction, Builder> {
    public String accepted_at;

    public String pickup_at;

    public Builder() {
    }

    public Builder accepted_at(String accepted_at) {
      this.accepted_at = accepted_at;
      return this;
    }

    public Builder pickup_at(String pickup_at) {
      this.pickup_at = pickup_at;
      return this;
    }

    @Override
    public AcceptAction build() {
      // The unknown bytes gathered by addUnknownFields are attached here, so decoded data not
      // modelled by this class is kept.
      return new AcceptAction(accepted_at, pickup_at, super.buildUnknownFields());
    }
  }
}
