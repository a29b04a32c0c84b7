/*
 * Wraps the result of an activity-details request as a Wire protobuf message that carries either a
 * nested Response (tag 1) or an error string (tag 2), but not both. The outer type, its adapter
 * and its Builder all keep the rule that at most one of the two is non-null: the constructor
 * throws if both are set, and each Builder setter clears the other. Because of this, decoding
 * input that holds both tags keeps whichever came last. The nested Response holds an activity and
 * its details as two independent optional messages, with its own adapter and Builder. Decoding
 * runs reader → Builder → build(); encoding writes fields in tag order, then any unknown bytes
 * kept from decoding.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetUnifiedActivityDetailsResponse extends Message<GetUnifiedActivityDetailsResponse, GetUnifiedActivityDetailsResponse.Builder> {
  /**
   * Shared adapter that every instance passes to the Message superclass; encoding, size, decoding
   * and redaction of this type all go through it.
   */
  public static final ProtoAdapter<GetUnifiedActivityDetailsResponse> ADAPTER = new ProtoAdapter_GetUnifiedActivityDetailsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ERROR_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bizbank.GetUnifiedActivityDetailsResponse$Response#ADAPTER"
  )
  public final Response response;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public GetUnifiedActivityDetailsResponse(Response response, String error_message) {
    this(response, error_message, ByteString.EMPTY);
  }

  public GetUnifiedActivityDetailsResponse(Response response, String error_message,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule for both direct construction and Builder.build(): both fields set
    // throws IllegalArgumentException, while both null is accepted and gives an empty message.
    if (Internal.countNonNull(response, error_message) > 1) {
      throw new IllegalArgumentException("at most one of response, error_message may be non-null");
    }
    this.response = response;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.response = response;
    builder.error_message = error_message;
    // Carrying the unknown fields over means a message rebuilt from this builder re-encodes tags
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnifiedActivityDetailsResponse)) return false;
    GetUnifiedActivityDetailsResponse o = (GetUnifiedActivityDetailsResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(response, o.response)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, where 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on each call. It starts from the unknown fields and
    // folds in each field, multiplying by 37 at each step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (response != null ? response.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (response != null) builder.append(", response=").append(response);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the type name. With no field set the buffer is empty, replace clamps the end
    // to length 0, and the result is GetUnifiedActivityDetailsResponse{}.
    return builder.replace(0, 2, "GetUnifiedActivityDetailsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUnifiedActivityDetailsResponse extends ProtoAdapter<GetUnifiedActivityDetailsResponse> {
    public ProtoAdapter_GetUnifiedActivityDetailsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnifiedActivityDetailsResponse.class);
    }

    @Override
    public int encodedSize(GetUnifiedActivityDetailsResponse value) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so only the branch of the one-of that
      // is set counts, plus the raw unknown bytes; this total must match what encode writes.
      return Response.ADAPTER.encodedSizeWithTag(1, value.response)
          + STRING.encodedSizeWithTag(2, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnifiedActivityDetailsResponse value) throws IOException {
      // A null field writes nothing, so only the chosen branch reaches the output; unknown bytes
      // captured during decode are appended unchanged after the known fields.
      Response.ADAPTER.encodeWithTag(writer, 1, value.response);
      STRING.encodeWithTag(writer, 2, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnifiedActivityDetailsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Tags other than 1 and 2 go to
      // readUnknownField, which records them so endMessageAndGetUnknownFields can hand them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Going through the setters keeps the one-of rule: for input with tag 1 followed by tag
          // 2, the error_message setter clears response and build() sees only the error string.
          case 1: builder.response(Response.ADAPTER.decode(reader)); break;
          case 2: builder.error_message(STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnifiedActivityDetailsResponse redact(GetUnifiedActivityDetailsResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested Response is redacted, by its own adapter; error_message is kept unchanged
      // and unknown fields are dropped.
      if (builder.response != null) builder.response = Response.ADAPTER.redact(builder.response);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public, so assigning them directly skips the setters' clearing; if both end up
   * non-null, build() throws.
   */
  public static final class Builder extends Message.Builder<GetUnifiedActivityDetailsResponse, Builder> {
    public Response response;

    public String error_message;

    public Builder() {
    }

    /**
     * Choosing the response branch clears any error string set earlier; passing null leaves both
     * fields null.
     */
    public Builder response(Response response) {
      this.response = response;
      this.error_message = null;
      return this;
    }

    /**
     * Choosing the error branch clears any response set earlier, mirroring response().
     */
    public Builder error_message(String error_message) {
      this.error_message = error_message;
      this.response = null;
      return this;
    }

    @Override
    public GetUnifiedActivityDetailsResponse build() {
      return new GetUnifiedActivityDetailsResponse(response, error_message, super.buildUnknownFields());
    }
  }

  /**
   * Success payload: an activity and its details, each optional and independent of the other, with
   * no one-of rule between them.
   */
  public static final class Response extends Message<Response, Response.Builder> {
    public static final ProtoAdapter<Response> ADAPTER = new ProtoAdapter_Response();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.bizbank.UnifiedActivity#ADAPTER"
    )
    public final UnifiedActivity unified_activity;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.bizbank.UnifiedActivityDetails#ADAPTER"
    )
    public final UnifiedActivityDetails unified_activity_details;

    public Response(UnifiedActivity unified_activity, UnifiedActivityDetails unified_activity_details) {
      this(unified_activity, unified_activity_details, ByteString.EMPTY);
    }

    public Response(UnifiedActivity unified_activity, UnifiedActivityDetails unified_activity_details,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.unified_activity = unified_activity;
      this.unified_activity_details = unified_activity_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.unified_activity = unified_activity;
      builder.unified_activity_details = unified_activity_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Response)) return false;
      Response o = (Response) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(unified_activity, o.unified_activity)
          && Internal.equals(unified_activity_details, o.unified_activity_details);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (unified_activity != null ? unified_activity.hashCode() : 0);
        result = result * 37 + (unified_activity_details != null ? unified_activity_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (unified_activity != null) builder.append(", unified_activity=").append(unified_activity);
      if (unified_activity_details != null) builder.append(", unified_activity_details=").append(unified_activity_details);
      return builder.replace(0, 2, "Response{").append('}').toString();
    }

    private static final class ProtoAdapter_Response extends ProtoAdapter<Response> {
      public ProtoAdapter_Response() {
        super(FieldEncoding.LENGTH_DELIMITED, Response.class);
      }

      @Override
      public int encodedSize(Response value) {
        // Each absent nested message adds 0, so a Response with neither field set and no unknown
        // bytes has size 0.
        return UnifiedActivity.ADAPTER.encodedSizeWithTag(1, value.unified_activity)
            + UnifiedActivityDetails.ADAPTER.encodedSizeWithTag(2, value.unified_activity_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Response value) throws IOException {
        UnifiedActivity.ADAPTER.encodeWithTag(writer, 1, value.unified_activity);
        UnifiedActivityDetails.ADAPTER.encodeWithTag(writer, 2, value.unified_activity_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Response decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag replaces the earlier value through the setter instead of merging the
            // two messages.
            case 1: builder.unified_activity(UnifiedActivity.ADAPTER.decode(reader)); break;
            case 2: builder.unified_activity_details(UnifiedActivityDetails.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Response redact(Response value) {
        Builder builder = value.newBuilder();
        // Each nested message that is present is redacted by its own adapter; absent ones stay
        // null.
        if (builder.unified_activity != null) builder.unified_activity = UnifiedActivity.ADAPTER.redact(builder.unified_activity);
        if (builder.unified_activity_details != null) builder.unified_activity_details = UnifiedActivityDetails.ADAPTER.redact(builder.unified_activity_details);
        // Unknown bytes are removed so the redacted copy carries only the redacted known fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Response, Builder> {
      public UnifiedActivity unified_activity;

      public UnifiedActivityDetails unified_activity_details;

      public Builder() {
      }

      public Builder unified_activity(UnifiedActivity unified_activity) {
        this.unified_activity = unified_activity;
        return this;
      }

      public Builder unified_activity_details(UnifiedActivityDetails unified_activity_details) {
        this.unified_activity_details = unified_activity_details;
        return this;
      }

      @Override
      public Response build() {
        return new Response(unified_activity, unified_activity_details, super.buildUnknownFields());
      }
    }
  }
}
