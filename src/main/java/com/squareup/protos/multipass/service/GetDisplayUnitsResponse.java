/*
 * Holds a reply made of a list of DisplayUnit messages under tag 1 and an optional Error code
 * under tag 2, together with any unrecognized bytes read from the wire. Instances come from
 * Builder or from the nested adapter, which fills a Builder as it reads tags and then calls build.
 * newBuilder turns an instance back into a Builder. Unknown fields pass through each of these
 * paths and are written back out, and only redact drops them.
 */
package com.squareup.protos.multipass.service;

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
import java.util.List;

import okio.ByteString;

public final class GetDisplayUnitsResponse extends Message<GetDisplayUnitsResponse, GetDisplayUnitsResponse.Builder> {
  public static final ProtoAdapter<GetDisplayUnitsResponse> ADAPTER = new ProtoAdapter_GetDisplayUnitsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: error stays null whenever tag 2 is absent.
   */
  public static final Error DEFAULT_ERROR = Error.NO_ERROR;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.service.DisplayUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DisplayUnit> display_unit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.service.Error#ADAPTER"
  )
  public final Error error;

  public GetDisplayUnitsResponse(List<DisplayUnit> display_unit, Error error) {
    this(display_unit, error, ByteString.EMPTY);
  }

  public GetDisplayUnitsResponse(List<DisplayUnit> display_unit, Error error,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored through Internal.immutableCopyOf, so it cannot be changed through this
    // message; error is kept as given and may be null.
    this.display_unit = Internal.immutableCopyOf("display_unit", display_unit);
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.display_unit = Internal.copyOf(display_unit);
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDisplayUnitsResponse)) return false;
    GetDisplayUnitsResponse o = (GetDisplayUnitsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && display_unit.equals(o.display_unit)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a hash that is
    // itself 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + display_unit.hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!display_unit.isEmpty()) builder.append(", display_unit=").append(display_unit);
    if (error != null) builder.append(", error=").append(error);
    // Each present field was appended with a leading ", ", and replace swaps those two characters
    // for the class prefix, so error alone gives GetDisplayUnitsResponse{error=RATE_LIMITED}. With
    // nothing set, the end index is clamped to 0 and the result is GetDisplayUnitsResponse{}.
    return builder.replace(0, 2, "GetDisplayUnitsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDisplayUnitsResponse, Builder> {
    public List<DisplayUnit> display_unit;

    public Error error;

    public Builder() {
      // Starts with a mutable list so the decoder can append elements directly.
      display_unit = Internal.newMutableList();
    }

    public Builder display_unit(List<DisplayUnit> display_unit) {
      // Rejects null elements up front but stores the caller's list itself; build then passes it
      // through the constructor's immutable copy.
      Internal.checkElementsNotNull(display_unit);
      this.display_unit = display_unit;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    @Override
    public GetDisplayUnitsResponse build() {
      return new GetDisplayUnitsResponse(display_unit, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDisplayUnitsResponse extends ProtoAdapter<GetDisplayUnitsResponse> {
    public ProtoAdapter_GetDisplayUnitsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDisplayUnitsResponse.class, "type.googleapis.com/squareup.multipass.service.GetDisplayUnitsResponse", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    @Override
    public int encodedSize(GetDisplayUnitsResponse value) {
      // Sum of each tagged field plus the raw unknown bytes; an empty list or a null error adds
      // nothing.
      return DisplayUnit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.display_unit)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDisplayUnitsResponse value) throws IOException {
      DisplayUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.display_unit);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetDisplayUnitsResponse value) throws IOException {
      // The reverse writer fills its buffer back to front, so fields go in the opposite order to
      // produce the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      DisplayUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.display_unit);
    }

    @Override
    public GetDisplayUnitsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.display_unit.add(DisplayUnit.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error number that fromValue cannot map, such as 1023, is kept as a varint
              // unknown field under tag 2 instead of failing the decode, so re-encoding preserves
              // it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Must follow the tag loop and use the token from beginMessage; it adds the fields the
      // reader skipped to those the builder already holds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDisplayUnitsResponse redact(GetDisplayUnitsResponse value) {
      Builder builder = value.newBuilder();
      // Recurses into each DisplayUnit and drops all unknown fields, but leaves the error code
      // unchanged.
      Internal.redactElements(builder.display_unit, DisplayUnit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
