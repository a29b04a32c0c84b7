/*
 * Holds two optional 32-bit counts, one of successes and one of errors, as an immutable protobuf
 * message, and converts it to and from wire bytes. Values enter through the constructors or the
 * Builder. The nested adapter writes tags 1 and 2 followed by any retained unknown-field bytes,
 * and reads them back by filling a Builder. Bytes under tags this class does not know are kept, so
 * a decode-then-encode round trip passes them on. equals, hashCode and newBuilder include those
 * bytes alongside the counts, and only redact drops them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ContactBatchActionStatus extends Message<ContactBatchActionStatus, ContactBatchActionStatus.Builder> {
  public static final ProtoAdapter<ContactBatchActionStatus> ADAPTER = new ProtoAdapter_ContactBatchActionStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default of zero. The Builder never copies it in, so an unset count stays null in the
   * message and is left out of the encoded bytes.
   */
  public static final Integer DEFAULT_TOTAL_SUCCESS_COUNT = 0;

  public static final Integer DEFAULT_TOTAL_ERROR_COUNT = 0;

  /**
   * Written under tag 1 as an int32 varint when non-null. A negative count is sign-extended and
   * takes ten bytes rather than one to five.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_success_count;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_error_count;

  public ContactBatchActionStatus(Integer total_success_count, Integer total_error_count) {
    this(total_success_count, total_error_count, ByteString.EMPTY);
  }

  public ContactBatchActionStatus(Integer total_success_count, Integer total_error_count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_success_count = total_success_count;
    this.total_error_count = total_error_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_success_count = total_success_count;
    builder.total_error_count = total_error_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactBatchActionStatus)) return false;
    ContactBatchActionStatus o = (ContactBatchActionStatus) other;
    // Unknown bytes are compared first, so two messages with equal counts but different
    // unrecognized fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total_success_count, o.total_success_count)
        && Internal.equals(total_error_count, o.total_error_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed.
    // Example with unknown-bytes hash u, success 3 and error 1: (u*37 + 3)*37 + 1 = u*1369 + 112.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_success_count != null ? total_success_count.hashCode() : 0);
      result = result * 37 + (total_error_count != null ? total_error_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_success_count != null) builder.append(", total_success_count=").append(total_success_count);
    if (total_error_count != null) builder.append(", total_error_count=").append(total_error_count);
    // Each present field adds a part that starts with ", ", and replace turns the first two
    // characters into the class name and brace. With both counts null the buffer is empty, replace
    // clamps its end to the length, and the result is "ContactBatchActionStatus{}".
    return builder.replace(0, 2, "ContactBatchActionStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_ContactBatchActionStatus extends ProtoAdapter<ContactBatchActionStatus> {
    public ProtoAdapter_ContactBatchActionStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ContactBatchActionStatus.class);
    }

    @Override
    public int encodedSize(ContactBatchActionStatus value) {
      // This sum must match what encode writes. A null count adds 0, a count of 5 adds 2 bytes
      // (key plus one varint byte), and 300 adds 3.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_success_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_error_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactBatchActionStatus value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_success_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_error_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactBatchActionStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_success_count(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.total_error_count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContactBatchActionStatus redact(ContactBatchActionStatus value) {
      // Only unknown fields are removed. Both counts are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ContactBatchActionStatus, Builder> {
    public Integer total_success_count;

    public Integer total_error_count;

    public Builder() {
    }

    public Builder total_success_count(Integer total_success_count) {
      this.total_success_count = total_success_count;
      return this;
    }

    public Builder total_error_count(Integer total_error_count) {
      this.total_error_count = total_error_count;
      return this;
    }

    @Override
    public ContactBatchActionStatus build() {
      return new ContactBatchActionStatus(total_success_count, total_error_count, super.buildUnknownFields());
    }
  }
}
