/*
 * Holds a response carrying an ordered list of Stamp messages under repeated field 1, plus any
 * unknown field bytes. The message keeps its list through Internal.immutableCopyOf. The Builder
 * keeps a mutable list, which decode appends to and newBuilder() refills with a copy. The adapter
 * encodes each Stamp as its own tagged entry, and redaction hands each element to Stamp's adapter.
 */
package com.squareup.protos.client.bizbank;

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

public final class GetAllStampsResponse extends Message<GetAllStampsResponse, GetAllStampsResponse.Builder> {
  public static final ProtoAdapter<GetAllStampsResponse> ADAPTER = new ProtoAdapter_GetAllStampsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.Stamp#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Stamp> stamps;

  public GetAllStampsResponse(List<Stamp> stamps) {
    this(stamps, ByteString.EMPTY);
  }

  public GetAllStampsResponse(List<Stamp> stamps, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.stamps = Internal.immutableCopyOf("stamps", stamps);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder gives the Builder its own mutable list via Internal.copyOf, so adding to
    // builder.stamps leaves this message's list untouched.
    builder.stamps = Internal.copyOf(stamps);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllStampsResponse)) return false;
    GetAllStampsResponse o = (GetAllStampsResponse) other;
    // Lists compare element by element in order, so the same stamps in a different order are
    // unequal; unknown bytes also count.
    return unknownFields().equals(o.unknownFields())
        && stamps.equals(o.stamps);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached the same way as other messages: unknown hash * 37 plus the list hash, recomputed
      // whenever the result comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + stamps.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no stamps prints as GetAllStampsResponse{}.
    if (!stamps.isEmpty()) builder.append(", stamps=").append(stamps);
    return builder.replace(0, 2, "GetAllStampsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllStampsResponse, Builder> {
    public List<Stamp> stamps;

    public Builder() {
      // Starts with an empty mutable list so decode can append with builder.stamps.add without a
      // null check.
      stamps = Internal.newMutableList();
    }

    public Builder stamps(List<Stamp> stamps) {
      // Null elements are rejected here, but the list itself is stored by reference, so the
      // caller's later edits to it are seen when build() runs.
      Internal.checkElementsNotNull(stamps);
      this.stamps = stamps;
      return this;
    }

    @Override
    public GetAllStampsResponse build() {
      return new GetAllStampsResponse(stamps, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllStampsResponse extends ProtoAdapter<GetAllStampsResponse> {
    public ProtoAdapter_GetAllStampsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllStampsResponse.class);
    }

    @Override
    public int encodedSize(GetAllStampsResponse value) {
      // asRepeated() sizes each Stamp as a separate tag-1 entry; an empty list adds 0 bytes.
      return Stamp.ADAPTER.asRepeated().encodedSizeWithTag(1, value.stamps)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllStampsResponse value) throws IOException {
      Stamp.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stamps);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllStampsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry holds one Stamp and is appended, so stamps keep their wire order; two
          // entries give a two-element list.
          case 1: builder.stamps.add(Stamp.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAllStampsResponse redact(GetAllStampsResponse value) {
      Builder builder = value.newBuilder();
      // Each Stamp is replaced by Stamp.ADAPTER's redacted form before the unknown fields are
      // cleared.
      Internal.redactElements(builder.stamps, Stamp.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
