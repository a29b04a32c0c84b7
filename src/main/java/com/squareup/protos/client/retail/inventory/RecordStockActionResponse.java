/*
 * Holds one immutable reply to a stock action (a product token, a deprecated integer count and a
 * string quantity) and converts it to and from protobuf bytes. The nested adapter writes tags 1 to
 * 3 in order, decodes through the Builder and keeps unrecognised tags as unknown bytes. Those
 * bytes are written back on encode and count in equals and hashCode. The DEFAULT_ constants are
 * not applied, so fields that were not sent stay null.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RecordStockActionResponse extends Message<RecordStockActionResponse, RecordStockActionResponse.Builder> {
  public static final ProtoAdapter<RecordStockActionResponse> ADAPTER = new ProtoAdapter_RecordStockActionResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_TOKEN = "";

  /**
   * Only exposed as a constant: a reply without tag 2 leaves count null, not 0.
   */
  public static final Long DEFAULT_COUNT = 0L;

  public static final String DEFAULT_DECIMAL_QUANTITY = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_token;

  /**
   * The resulting stock of the variant after the action has been taken.
   */
  @Deprecated
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count;

  /**
   * String form of the resulting quantity at tag 3, read and written independently of the
   * deprecated count field.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decimal_quantity;

  public RecordStockActionResponse(String product_token, Long count, String decimal_quantity) {
    // Creates a reply with no unknown bytes; decode uses the other constructor through
    // Builder.build to keep them.
    this(product_token, count, decimal_quantity, ByteString.EMPTY);
  }

  public RecordStockActionResponse(String product_token, Long count, String decimal_quantity,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_token = product_token;
    this.count = count;
    this.decimal_quantity = decimal_quantity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_token = product_token;
    builder.count = count;
    builder.decimal_quantity = decimal_quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordStockActionResponse)) return false;
    RecordStockActionResponse o = (RecordStockActionResponse) other;
    // Unknown bytes are part of equality, so replies with the same three fields but different
    // extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_token, o.product_token)
        && Internal.equals(count, o.count)
        && Internal.equals(decimal_quantity, o.decimal_quantity);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; the 37-multiplier
    // chain makes the order of fields matter.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_token != null ? product_token.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (decimal_quantity != null ? decimal_quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_token != null) builder.append(", product_token=").append(product_token);
    if (count != null) builder.append(", count=").append(count);
    if (decimal_quantity != null) builder.append(", decimal_quantity=").append(decimal_quantity);
    // Drops the first ", " and wraps the rest; with all three fields null the output is
    // "RecordStockActionResponse{}".
    return builder.replace(0, 2, "RecordStockActionResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_RecordStockActionResponse extends ProtoAdapter<RecordStockActionResponse> {
    public ProtoAdapter_RecordStockActionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordStockActionResponse.class);
    }

    @Override
    public int encodedSize(RecordStockActionResponse value) {
      // Must equal the bytes written by encode; null fields contribute 0, so for example a reply
      // holding only product_token counts just that string's tag, length and bytes plus any
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.count)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.decimal_quantity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordStockActionResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.count);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decimal_quantity);
      // Appends unrecognised tags after the known ones so a decode-then-encode round trip keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordStockActionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1; a repeated tag overwrites the earlier value in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.decimal_quantity(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips and records an unrecognised field so endMessageAndGetUnknownFields can return
            // it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordStockActionResponse redact(RecordStockActionResponse value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so the only change is dropping the unknown bytes,
      // which cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for decode, newBuilder and callers; nothing is validated, so every field
   * may be null.
   */
  public static final class Builder extends Message.Builder<RecordStockActionResponse, Builder> {
    public String product_token;

    public Long count;

    public String decimal_quantity;

    public Builder() {
    }

    public Builder product_token(String product_token) {
      this.product_token = product_token;
      return this;
    }

    /**
     * The resulting stock of the variant after the action has been taken.
     */
    @Deprecated
    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    public Builder decimal_quantity(String decimal_quantity) {
      this.decimal_quantity = decimal_quantity;
      return this;
    }

    @Override
    public RecordStockActionResponse build() {
      // Combines the builder's fields with the unknown bytes it has gathered into a new immutable
      // reply.
      return new RecordStockActionResponse(product_token, count, decimal_quantity, super.buildUnknownFields());
    }
  }
}
