/*
 * Protobuf message for a picked-up action with one optional string, picked_up_at, as field 1.
 * Instances are built through the constructors or Builder, and ADAPTER writes the string and then
 * any preserved unknown bytes. Decoding keeps unrecognised tags, and redaction only clears unknown
 * fields.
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

/**
 * Represents an action to mark an order as picked up.
 */
public final class MarkPickedUpAction extends Message<MarkPickedUpAction, MarkPickedUpAction.Builder> {
  public static final ProtoAdapter<MarkPickedUpAction> ADAPTER = new ProtoAdapter_MarkPickedUpAction();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, builder and decoder leave an absent picked_up_at null rather than using this
   * constant.
   */
  public static final String DEFAULT_PICKED_UP_AT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picked_up_at;

  public MarkPickedUpAction(String picked_up_at) {
    // Starts with no unknown fields.
    this(picked_up_at, ByteString.EMPTY);
  }

  public MarkPickedUpAction(String picked_up_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.picked_up_at = picked_up_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.picked_up_at = picked_up_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkPickedUpAction)) return false;
    MarkPickedUpAction o = (MarkPickedUpAction) other;
    // Equal only when both the unknown bytes and picked_up_at match; a null field matches only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(picked_up_at, o.picked_up_at);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. With unknown-field hash u and string hash h the
    // value is u*37 + h, or u*37 when the string is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (picked_up_at != null ? picked_up_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (picked_up_at != null) builder.append(", picked_up_at=").append(picked_up_at);
    // With picked_up_at null nothing is appended, replace on the empty builder inserts the class
    // name, and the result is MarkPickedUpAction{}.
    return builder.replace(0, 2, "MarkPickedUpAction{").append('}').toString();
  }

  /**
   * Represents an action to mark an order as picked up.
   */
  public static final class Builder extends Message.Builder<MarkPickedUpAction, Builder> {
    public String picked_up_at;

    public Builder() {
    }

    public Builder picked_up_at(String picked_up_at) {
      this.picked_up_at = picked_up_at;
      return this;
    }

    @Override
    public MarkPickedUpAction build() {
      // Unknown bytes gathered through addUnknownFields, for example during decode, are attached
      // here.
      return new MarkPickedUpAction(picked_up_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarkPickedUpAction extends ProtoAdapter<MarkPickedUpAction> {
    public ProtoAdapter_MarkPickedUpAction() {
      // Declares the wire type used when this message is nested in another: a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, MarkPickedUpAction.class);
    }

    @Override
    public int encodedSize(MarkPickedUpAction value) {
      // A 20-character ASCII value costs 1 tag byte + 1 length byte + 20 = 22 bytes, plus the raw
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.picked_up_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkPickedUpAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picked_up_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkPickedUpAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this message and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.picked_up_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any tag other than 1 is skipped, and its bytes are kept as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarkPickedUpAction redact(MarkPickedUpAction value) {
      Builder builder = value.newBuilder();
      // picked_up_at is kept as it is; the copy only loses its unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
