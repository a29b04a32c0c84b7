/*
 * Protobuf message pairing a line item UID with a quantity held as a string, both optional and
 * encoded as string fields 1 and 2. Constructors or Builder create it, ADAPTER writes the two
 * strings and then the preserved unknown bytes, and decoding fills a Builder while keeping unknown
 * tags. Redaction leaves both strings as they are and only removes unknown fields.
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

public final class LineItemQuantity extends Message<LineItemQuantity, LineItemQuantity.Builder> {
  public static final ProtoAdapter<LineItemQuantity> ADAPTER = new ProtoAdapter_LineItemQuantity();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, Builder and decoder leave an unset field null and do not substitute this
   * empty string.
   */
  public static final String DEFAULT_LINE_ITEM_UID = "";

  public static final String DEFAULT_QUANTITY = "";

  /**
   * The UID of the line item.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String line_item_uid;

  /**
   * The quantity, as a string.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String quantity;

  public LineItemQuantity(String line_item_uid, String quantity) {
    this(line_item_uid, quantity, ByteString.EMPTY);
  }

  public LineItemQuantity(String line_item_uid, String quantity, ByteString unknownFields) {
    // Either string may be null, meaning the field was absent; nothing here parses or checks the
    // quantity text.
    super(ADAPTER, unknownFields);
    this.line_item_uid = line_item_uid;
    this.quantity = quantity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.line_item_uid = line_item_uid;
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LineItemQuantity)) return false;
    LineItemQuantity o = (LineItemQuantity) other;
    // Compares the unknown bytes first, then both strings with a null-aware check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(line_item_uid, o.line_item_uid)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. With unknown hash u, UID hash a and quantity hash q the value
    // is (u*37 + a)*37 + q, and a null string contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (line_item_uid != null ? line_item_uid.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (line_item_uid != null) builder.append(", line_item_uid=").append(line_item_uid);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // For a UID of "a1" and a quantity of "2" this yields LineItemQuantity{line_item_uid=a1,
    // quantity=2}.
    return builder.replace(0, 2, "LineItemQuantity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LineItemQuantity, Builder> {
    /**
     * The UID of the line item.
     */
    public String line_item_uid;

    /**
     * The quantity, as a string.
     */
    public String quantity;

    public Builder() {
    }

    /**
     * The UID of the line item.
     */
    public Builder line_item_uid(String line_item_uid) {
      this.line_item_uid = line_item_uid;
      // Returning this lets calls chain, as in new Builder().line_item_uid(u).quantity(q).build().
      return this;
    }

    /**
     * The quantity, as a string.
     */
    public Builder quantity(String quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public LineItemQuantity build() {
      return new LineItemQuantity(line_item_uid, quantity, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LineItemQuantity extends ProtoAdapter<LineItemQuantity> {
    public ProtoAdapter_LineItemQuantity() {
      super(FieldEncoding.LENGTH_DELIMITED, LineItemQuantity.class);
    }

    @Override
    public int encodedSize(LineItemQuantity value) {
      // Each present string costs a one-byte tag, a varint length and its UTF-8 bytes. So "a1" and
      // "2" give 4 + 3 = 7 bytes before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.line_item_uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.quantity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LineItemQuantity value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.line_item_uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity);
      // Unknown bytes go last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LineItemQuantity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; if a tag repeats, the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.line_item_uid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.quantity(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are skipped here, and their bytes come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LineItemQuantity redact(LineItemQuantity value) {
      Builder builder = value.newBuilder();
      // Neither string is redacted, so the copy differs from the input only by having no unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
