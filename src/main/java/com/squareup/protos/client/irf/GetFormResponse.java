/*
 * Holds a response made of a client Status and an InformationRequestDetail, and converts it to and
 * from protobuf bytes. Messages are immutable; a Builder gathers field values and build() creates
 * the response, while newBuilder() copies a response back into a fresh Builder for editing. The
 * nested adapter writes tag 1 and then tag 2, then any unrecognised bytes. Decoding fills a
 * Builder tag by tag and builds it once the reader reports the end of the message. Either field
 * may be null, and every method here checks for that.
 */
package com.squareup.protos.client.irf;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetFormResponse extends Message<GetFormResponse, GetFormResponse.Builder> {
  /**
   * One codec instance is shared by every response, and the constructor hands it to the Message
   * base class.
   */
  public static final ProtoAdapter<GetFormResponse> ADAPTER = new ProtoAdapter_GetFormResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.irf.InformationRequestDetail#ADAPTER"
  )
  public final InformationRequestDetail information_request;

  public GetFormResponse(Status status, InformationRequestDetail information_request) {
    // Starts with no unknown fields; decode and Builder.build use the other constructor to carry
    // bytes read under tags this class does not handle.
    this(status, information_request, ByteString.EMPTY);
  }

  public GetFormResponse(Status status, InformationRequestDetail information_request,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.information_request = information_request;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.information_request = information_request;
    // Unknown fields are copied too, so a response rebuilt from this builder still writes them
    // back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFormResponse)) return false;
    GetFormResponse o = (GetFormResponse) other;
    // Unknown fields count toward equality, so two responses with the same status and detail but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(information_request, o.information_request);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A response
    // whose real hash is 0 is recomputed on every call, which gives the same answer each time
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (information_request != null ? information_request.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (information_request != null) builder.append(", information_request=").append(information_request);
    // Each present field adds a leading ", ", and replacing the first two characters turns ",
    // status=S" into "GetFormResponse{status=S}". With both fields null the builder is empty, and
    // replace clamps to its length, giving "GetFormResponse{}".
    return builder.replace(0, 2, "GetFormResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFormResponse extends ProtoAdapter<GetFormResponse> {
    public ProtoAdapter_GetFormResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFormResponse.class);
    }

    @Override
    public int encodedSize(GetFormResponse value) {
      // Must count exactly what encode writes, under the same tags, because the length-delimited
      // framing relies on this size.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + InformationRequestDetail.ADAPTER.encodedSizeWithTag(2, value.information_request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFormResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      InformationRequestDetail.ADAPTER.encodeWithTag(writer, 2, value.information_request);
      // Unrecognised fields go after the known ones, so bytes kept from decode survive a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFormResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the setter
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.information_request(InformationRequestDetail.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes skipped by readUnknownField are handed back only when the token from beginMessage is
      // passed to endMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetFormResponse redact(GetFormResponse value) {
      // Each non-null nested message is replaced by its own adapter's redacted copy, and unknown
      // fields are dropped from the result.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.information_request != null) builder.information_request = InformationRequestDetail.ADAPTER.redact(builder.information_request);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unchecked: setters return this for chaining, either field may stay null, and
   * build() snapshots the current values into a new response.
   */
  public static final class Builder extends Message.Builder<GetFormResponse, Builder> {
    public Status status;

    public InformationRequestDetail information_request;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder information_request(InformationRequestDetail information_request) {
      this.information_request = information_request;
      return this;
    }

    @Override
    public GetFormResponse build() {
      // buildUnknownFields returns whatever was added through addUnknownFields, for example by
      // decode or newBuilder.
      return new GetFormResponse(status, information_request, super.buildUnknownFields());
    }
  }
}
