/*
 * Holds an ordered, repeated list of Header messages under tag 1 and converts it to and from
 * protobuf bytes. Each list element is encoded as its own tag-1 record. Decoding appends records
 * one by one to the Builder's mutable list, and build() then makes the message's immutable copy.
 * CREATOR lets the message cross an Android Parcel through the same adapter. An empty list encodes
 * to nothing, and toString omits it.
 */
package com.squareup.protos.common;

import android.os.Parcelable;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A list of HTTP headers ({@link Header}), as a request carries them.
 */
public final class Headers extends AndroidMessage<Headers, Headers.Builder> {
  public static final ProtoAdapter<Headers> ADAPTER = new ProtoAdapter_Headers();

  public static final Parcelable.Creator<Headers> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Header#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Header> header;

  public Headers(List<Header> header) {
    this(header, ByteString.EMPTY);
  }

  public Headers(List<Header> header, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not show through, and the
    // message's list cannot be modified.
    this.header = Internal.immutableCopyOf("header", header);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to or redacting builder.header leaves this
    // message's list unchanged.
    builder.header = Internal.copyOf("header", header);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Headers)) return false;
    Headers o = (Headers) other;
    // Lists compare element by element in order, so the same headers in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && header.equals(o.header);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + header.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so a message with no headers shows as "Headers{}".
    if (!header.isEmpty()) builder.append(", header=").append(header);
    return builder.replace(0, 2, "Headers{").append('}').toString();
  }

  private static final class ProtoAdapter_Headers extends ProtoAdapter<Headers> {
    public ProtoAdapter_Headers() {
      super(FieldEncoding.LENGTH_DELIMITED, Headers.class);
    }

    @Override
    public int encodedSize(Headers value) {
      // Each element is sized as a separate tag-1 record, so two headers of 7 bytes each take (1
      // tag + 1 length + 7) × 2 = 18 bytes.
      return Header.ADAPTER.asRepeated().encodedSizeWithTag(1, value.header)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Headers value) throws IOException {
      Header.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.header);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Headers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends to the list the Builder constructor created, so repeated tag-1 records
          // accumulate in wire order instead of replacing one another.
          case 1: builder.header.add(Header.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Headers redact(Headers value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copy with its redacted form, which for Header means
      // dropping its unknown bytes.
      Internal.redactElements(builder.header, Header.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Headers, Builder> {
    public List<Header> header;

    public Builder() {
      // Starting with a mutable empty list lets decode add elements without a null check and lets
      // build() run with no headers set.
      header = Internal.newMutableList();
    }

    public Builder header(List<Header> header) {
      Internal.checkElementsNotNull(header);
      // The given list is stored as it is, not copied, so the caller's later edits apply until
      // build() copies it.
      this.header = header;
      return this;
    }

    @Override
    public Headers build() {
      return new Headers(header, super.buildUnknownFields());
    }
  }
}
