/*
 * Holds a protobuf message with one repeated string field, subfields, under tag 1, and converts it
 * to and from the wire format through the Wire library. Instances are immutable: newBuilder copies
 * the list and the unknown fields into a mutable Builder, whose build calls back into the
 * constructor. The nested adapter sizes, encodes, decodes and redacts instances. Its decode fills
 * a Builder tag by tag and keeps unrecognized tags as unknown fields, so they survive a re-encode.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ReadOnlyExcept extends Message<ReadOnlyExcept, ReadOnlyExcept.Builder> {
  /**
   * Codec handed to the base class in the constructor, so serialization of every instance goes
   * through it.
   */
  public static final ProtoAdapter<ReadOnlyExcept> ADAPTER = new ProtoAdapter_ReadOnlyExcept();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> subfields;

  public ReadOnlyExcept(List<String> subfields) {
    this(subfields, ByteString.EMPTY);
  }

  public ReadOnlyExcept(List<String> subfields, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable list, so later edits to the Builder's list do not
    // change this message.
    this.subfields = Internal.immutableCopyOf("subfields", subfields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.subfields = Internal.copyOf(this.subfields);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReadOnlyExcept)) return false;
    ReadOnlyExcept o = (ReadOnlyExcept) other;
    return unknownFields().equals(o.unknownFields())
        && subfields.equals(o.subfields);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + subfields.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!subfields.isEmpty()) builder.append(", subfields=").append(subfields);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // header: [a, b] gives ReadOnlyExcept{subfields=[a, b]}, and an empty list gives
    // ReadOnlyExcept{}.
    return builder.replace(0, 2, "ReadOnlyExcept{").append('}').toString();
  }

  private static final class ProtoAdapter_ReadOnlyExcept extends ProtoAdapter<ReadOnlyExcept> {
    public ProtoAdapter_ReadOnlyExcept() {
      super(FieldEncoding.LENGTH_DELIMITED, ReadOnlyExcept.class);
    }

    @Override
    public int encodedSize(ReadOnlyExcept value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.subfields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReadOnlyExcept value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.subfields);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReadOnlyExcept decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 record appends one string, so
      // repeated records build the list in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.subfields.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are captured by the reader and attached after the loop, so
            // re-encoding reproduces them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReadOnlyExcept redact(ReadOnlyExcept value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReadOnlyExcept, Builder> {
    public List<String> subfields;

    public Builder() {
      // Starts with an empty mutable list so decode can append with add and no null check.
      this.subfields = Internal.newMutableList();
    }

    public Builder subfields(List<String> subfields) {
      Internal.checkElementsNotNull(subfields);
      // The caller's list is stored without copying; the unmodifiable copy is made in build
      // through the constructor.
      this.subfields = subfields;
      return this;
    }

    @Override
    public ReadOnlyExcept build() {
      return new ReadOnlyExcept(subfields, super.buildUnknownFields());
    }
  }
}
