/*
 * Carries a video call URL and a list of errors as an immutable protobuf message, the errors being
 * Error messages handled by ShadowWire4Adapter.ERROR. The errors field is repeated: encode writes
 * one tag-2 entry per element, and decode appends each tag-2 entry it meets to the builder's list
 * in input order. A Builder gathers both values, and build passes them to the constructor along
 * with any unknown fields. Redaction redacts each error and drops unknown fields.
 */
package com.squareup.protos.appointments.api;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;
import java.util.List;

import com.squareup.protos.connect.v2.resources.Error;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetVideoCallResponse extends Message<GetVideoCallResponse, GetVideoCallResponse.Builder> {
  public static final ProtoAdapter<GetVideoCallResponse> ADAPTER = new ProtoAdapter_GetVideoCallResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VIDEO_CALL_URL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_call_url;

  /**
   * Marked REPEATED, so on the wire each error is a separate tag-2 entry.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public GetVideoCallResponse(String video_call_url, List<Error> errors) {
    this(video_call_url, errors, ByteString.EMPTY);
  }

  public GetVideoCallResponse(String video_call_url, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_call_url = video_call_url;
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_call_url = video_call_url;
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVideoCallResponse)) return false;
    GetVideoCallResponse o = (GetVideoCallResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_call_url, o.video_call_url)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_call_url != null ? video_call_url.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_call_url != null) builder.append(", video_call_url=").append(video_call_url);
    // An empty errors list is left out of the text, so a response with only the URL "u" prints as
    // "GetVideoCallResponse{video_call_url=u}".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "GetVideoCallResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVideoCallResponse, Builder> {
    public String video_call_url;

    public List<Error> errors;

    public Builder() {
      // Starts with an empty mutable list so decode can append to builder.errors directly without
      // calling the errors setter.
      errors = Internal.newMutableList();
    }

    public Builder video_call_url(String video_call_url) {
      this.video_call_url = video_call_url;
      return this;
    }

    /**
     * Replaces the whole list rather than appending; the builder then holds the caller's list
     * itself, so later changes the caller makes to it show up in what build sees.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public GetVideoCallResponse build() {
      return new GetVideoCallResponse(video_call_url, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVideoCallResponse extends ProtoAdapter<GetVideoCallResponse> {
    public ProtoAdapter_GetVideoCallResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVideoCallResponse.class);
    }

    @Override
    public int encodedSize(GetVideoCallResponse value) {
      // asRepeated sizes every element with its own tag and length prefix and adds them up; an
      // empty list contributes nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_call_url)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVideoCallResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_call_url);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVideoCallResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_call_url(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry decodes one Error and is appended, so three entries yield a
          // three-element list in input order.
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVideoCallResponse redact(GetVideoCallResponse value) {
      Builder builder = value.newBuilder();
      // Each error is replaced by its redacted form using the same adapter that encodes it; the
      // URL is left as is.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
