/*
 * Models a request message with one optional boolean under tag 1, plus any unknown fields read
 * from the wire. The immutable message, its Builder and its private adapter work together: decode
 * fills a Builder and builds, encode writes the boolean and then the retained unknown bytes, and
 * redact rebuilds a copy.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SetBalanceStatusRequest extends Message<SetBalanceStatusRequest, SetBalanceStatusRequest.Builder> {
  public static final ProtoAdapter<SetBalanceStatusRequest> ADAPTER = new ProtoAdapter_SetBalanceStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default of false, but the constructor keeps null when the field is unset, so null and
   * false stay distinct: equals treats them as different, and encode writes nothing for null.
   */
  public static final Boolean DEFAULT_BIZBANK_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bizbank_enabled;

  public SetBalanceStatusRequest(Boolean bizbank_enabled) {
    this(bizbank_enabled, ByteString.EMPTY);
  }

  public SetBalanceStatusRequest(Boolean bizbank_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bizbank_enabled = bizbank_enabled;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bizbank_enabled = bizbank_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetBalanceStatusRequest)) return false;
    SetBalanceStatusRequest o = (SetBalanceStatusRequest) other;
    // Null and false compare unequal, and unknown bytes also take part in the comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bizbank_enabled, o.bizbank_enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode returns 1231 for true and 1237 for false, and null adds 0, so the three
      // states hash differently when the unknown bytes are the same.
      result = result * 37 + (bizbank_enabled != null ? bizbank_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bizbank_enabled != null) builder.append(", bizbank_enabled=").append(bizbank_enabled);
    // With the flag null the result is "SetBalanceStatusRequest{}"; with true it reads
    // "SetBalanceStatusRequest{bizbank_enabled=true}".
    return builder.replace(0, 2, "SetBalanceStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetBalanceStatusRequest, Builder> {
    public Boolean bizbank_enabled;

    public Builder() {
    }

    public Builder bizbank_enabled(Boolean bizbank_enabled) {
      this.bizbank_enabled = bizbank_enabled;
      return this;
    }

    @Override
    public SetBalanceStatusRequest build() {
      return new SetBalanceStatusRequest(bizbank_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetBalanceStatusRequest extends ProtoAdapter<SetBalanceStatusRequest> {
    public ProtoAdapter_SetBalanceStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetBalanceStatusRequest.class);
    }

    @Override
    public int encodedSize(SetBalanceStatusRequest value) {
      // Tag 1 as a varint takes one key byte and a bool takes one value byte, so a set flag (true
      // or false) adds 2 bytes and null adds 0, before the unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.bizbank_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetBalanceStatusRequest value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bizbank_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetBalanceStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence in the stream is
          // kept.
          case 1: builder.bizbank_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetBalanceStatusRequest redact(SetBalanceStatusRequest value) {
      // The flag is not marked redacted, so it survives redaction; only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
