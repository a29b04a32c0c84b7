/*
 * An immutable protobuf message with three optional strings (transaction_id, display_name and
 * buyer_id) plus any unrecognized fields, serialized by the Wire runtime. Callers fill a Builder
 * and call build(), and decoding through ADAPTER fills the same Builder. newBuilder() copies an
 * instance back into a Builder so it can be changed. The nested adapter converts instances to and
 * from the proto2 wire format and keeps unknown tags as raw bytes, so a decode followed by an
 * encode writes them out again.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AlipayBuyerPermission extends Message<AlipayBuyerPermission, AlipayBuyerPermission.Builder> {
  /**
   * One shared codec, handed to every instance through the superclass constructor; all encoding
   * and decoding of this type goes through it.
   */
  public static final ProtoAdapter<AlipayBuyerPermission> ADAPTER = new ProtoAdapter_AlipayBuyerPermission();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder, so a field that is
   * never set stays null and is left out of the encoded bytes.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_BUYER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * Alipay display name
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * Alipay buyer id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_id;

  /**
   * Builds a message with no unknown fields.
   */
  public AlipayBuyerPermission(String transaction_id, String display_name, String buyer_id) {
    this(transaction_id, display_name, buyer_id, ByteString.EMPTY);
  }

  /**
   * Stores the arguments exactly as given, including nulls; the unknown bytes go to Message so
   * they are written out again on encode.
   */
  public AlipayBuyerPermission(String transaction_id, String display_name, String buyer_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.display_name = display_name;
    this.buyer_id = buyer_id;
  }

  /**
   * Copies all three fields and the unknown bytes, so calling build() on the untouched builder
   * gives an instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transaction_id = transaction_id;
    builder.display_name = display_name;
    builder.buyer_id = buyer_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared too, so two messages with identical fields but different
   * unrecognized tags are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlipayBuyerPermission)) return false;
    AlipayBuyerPermission o = (AlipayBuyerPermission) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(buyer_id, o.buyer_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and then adds the next field's hash, and a null field adds 0;
      // with only transaction_id "a" set and h as the unknown bytes' hash, the result is
      // (h*37+97)*37*37.
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (buyer_id != null ? buyer_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each field that is present adds a leading ", " separator; replace(0, 2, ...) then swaps the
    // first separator for the type name, and on an empty builder it just inserts the name, giving
    // AlipayBuyerPermission{} when all fields are null.
    StringBuilder builder = new StringBuilder();
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (display_name != null) builder.append(", display_name=").append(Internal.sanitize(display_name));
    if (buyer_id != null) builder.append(", buyer_id=").append(Internal.sanitize(buyer_id));
    return builder.replace(0, 2, "AlipayBuyerPermission{").append('}').toString();
  }

  private static final class ProtoAdapter_AlipayBuyerPermission extends ProtoAdapter<AlipayBuyerPermission> {
    public ProtoAdapter_AlipayBuyerPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, AlipayBuyerPermission.class, "type.googleapis.com/squareup.clientnotifier.service.AlipayBuyerPermission", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(AlipayBuyerPermission value) {
      // Wire counts null values as zero bytes, which matches what encode writes for them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlipayBuyerPermission value) throws IOException {
      // Fields are written in ascending tag order, followed by the unknown bytes as they are.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AlipayBuyerPermission value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards (unknown
      // bytes, then tags 3 down to 1) to give the same byte layout as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
    }

    @Override
    public AlipayBuyerPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began and must be passed back to
      // endMessageAndGetUnknownFields to close the message and collect the tags that were skipped.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier value,
      // so if tag 2 arrives as "x" and then "y", display_name ends up "y".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.buyer_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read and kept by the reader rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlipayBuyerPermission redact(AlipayBuyerPermission value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging object whose fields can be set directly or through the chained setters; any
   * of them may be left null.
   */
  public static final class Builder extends Message.Builder<AlipayBuyerPermission, Builder> {
    public String transaction_id;

    public String display_name;

    public String buyer_id;

    public Builder() {
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    /**
     * Alipay display name
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * Alipay buyer id
     */
    public Builder buyer_id(String buyer_id) {
      this.buyer_id = buyer_id;
      return this;
    }

    @Override
    public AlipayBuyerPermission build() {
      // Each call creates a new instance from the current values, so setter calls made afterwards
      // don't change messages already built.
      return new AlipayBuyerPermission(transaction_id, display_name, buyer_id, super.buildUnknownFields());
    }
  }
}
