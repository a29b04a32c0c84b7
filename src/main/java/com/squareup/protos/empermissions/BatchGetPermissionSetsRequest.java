/*
 * Holds a request with three optional strings, merchant_token (tag 3), locale (tag 1) and cursor
 * (tag 2), as an immutable protobuf message. The nested Builder collects values, and build passes
 * them to the four-argument constructor together with any unknown bytes it has gathered;
 * newBuilder copies a message back into a Builder. The adapter exposed as ADAPTER computes sizes,
 * encodes, decodes through a Builder and redacts. A null string means the field is absent, so it
 * adds 0 to the hash, is left out of toString and writes no bytes.
 */
package com.squareup.protos.empermissions;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class BatchGetPermissionSetsRequest extends Message<BatchGetPermissionSetsRequest, BatchGetPermissionSetsRequest.Builder> {
  public static final ProtoAdapter<BatchGetPermissionSetsRequest> ADAPTER = new ProtoAdapter_BatchGetPermissionSetsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_LOCALE = "";

  public static final String DEFAULT_CURSOR = "";

  /**
   * This field is declared and written first even though its tag is 3. decode matches on the tag
   * number, so write order does not affect reading.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Use this constructor for a message that carries no preserved unknown bytes.
   */
  public BatchGetPermissionSetsRequest(String merchant_token, String locale, String cursor) {
    this(merchant_token, locale, cursor, ByteString.EMPTY);
  }

  public BatchGetPermissionSetsRequest(String merchant_token, String locale, String cursor,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.locale = locale;
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.locale = locale;
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetPermissionSetsRequest)) return false;
    BatchGetPermissionSetsRequest o = (BatchGetPermissionSetsRequest) other;
    // Internal.equals compares nullable values, so two absent fields match, and an absent field
    // never equals a present one, even an empty string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(locale, o.locale)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each absent field adds 0 before the next multiply by 37. For example, with only locale set
      // the result is ((u*37 + 0)*37 + locale.hashCode())*37 + 0, where u is the unknown-fields
      // hash.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (locale != null) builder.append(", locale=").append(locale);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // With merchant_token set to "m" and the others null, the buffer ", merchant_token=m" becomes
    // "BatchGetPermissionSetsRequest{merchant_token=m}".
    return builder.replace(0, 2, "BatchGetPermissionSetsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetPermissionSetsRequest, Builder> {
    public String merchant_token;

    public String locale;

    public String cursor;

    /**
     * All three fields start null, which means absent, until a setter or newBuilder fills them.
     */
    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public BatchGetPermissionSetsRequest build() {
      return new BatchGetPermissionSetsRequest(merchant_token, locale, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetPermissionSetsRequest extends ProtoAdapter<BatchGetPermissionSetsRequest> {
    public ProtoAdapter_BatchGetPermissionSetsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetPermissionSetsRequest.class);
    }

    @Override
    public int encodedSize(BatchGetPermissionSetsRequest value) {
      // The sum must match what encode writes: absent strings add zero bytes, and the unknown
      // bytes are counted at their stored size.
      return ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetPermissionSetsRequest value) throws IOException {
      // Writes the fields in declaration order (tags 3, 1, 2) and then the preserved unknown bytes
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetPermissionSetsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a tag seen twice keeps its last
      // value because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are kept and attached to the Builder after the loop, so fields this
            // class does not declare survive a decode-then-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchGetPermissionSetsRequest redact(BatchGetPermissionSetsRequest value) {
      // Only the unknown bytes are dropped; all three strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
