/*
 * Holds the result of a unified-activities call as an immutable message carrying either a nested
 * Response or an error string, never both. The nested Response is a page of UnifiedActivity
 * entries plus a pagination token and a hidden-balance flag. Each message type pairs with a
 * Builder that collects fields and a ProtoAdapter that sizes, writes, reads and redacts the wire
 * form. Decoding walks the tags into a Builder and then calls build(), so the constructor checks
 * run on decoded data too. Unrecognised tags are kept as unknown-field bytes, which count in
 * equality and hashing, are written back after the known fields, and are dropped by redact.
 */
package com.squareup.protos.bizbank;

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

public final class GetUnifiedActivitiesResponse extends Message<GetUnifiedActivitiesResponse, GetUnifiedActivitiesResponse.Builder> {
  public static final ProtoAdapter<GetUnifiedActivitiesResponse> ADAPTER = new ProtoAdapter_GetUnifiedActivitiesResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder read this default, so an unset error_message stays
   * null.
   */
  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * The unified activities; at most one of this and error_message is set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bizbank.GetUnifiedActivitiesResponse$Response#ADAPTER"
  )
  public final Response response;

  /**
   * Tag 2 is the other half of the exclusive pair with response; the Builder setters below keep
   * the two apart.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public GetUnifiedActivitiesResponse(Response response, String error_message) {
    this(response, error_message, ByteString.EMPTY);
  }

  public GetUnifiedActivitiesResponse(Response response, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A Builder whose public fields are both assigned directly reaches this check through build()
    // and fails here; going through the setters avoids that because each one nulls the other
    // field.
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
    // Passing the unknown fields along means a message rebuilt from this builder still re-encodes
    // tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnifiedActivitiesResponse)) return false;
    GetUnifiedActivitiesResponse o = (GetUnifiedActivitiesResponse) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(response, o.response)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the Message base and 0 means not yet computed, so a message whose
    // hash really works out to 0 recomputes it on every call; caching is sound only because every
    // field is final.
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
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // separator for the type name. For example, error_message "x" gives ", error_message=x", which
    // becomes "GetUnifiedActivitiesResponse{error_message=x}". With nothing set, the end index is
    // clamped to the empty length and the result is "GetUnifiedActivitiesResponse{}".
    return builder.replace(0, 2, "GetUnifiedActivitiesResponse{").append('}').toString();
  }

  public static final class Response extends Message<Response, Response.Builder> {
    public static final ProtoAdapter<Response> ADAPTER = new ProtoAdapter_Response();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    /**
     * As with the token default, the constructors leave this field null when no flag was given
     * rather than applying this value.
     */
    public static final Boolean DEFAULT_HAS_HIDDEN_BALANCE_ACTIVITY_TRANSACTIONS = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.bizbank.UnifiedActivity#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<UnifiedActivity> unified_activities;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_hidden_balance_activity_transactions;

    public Response(List<UnifiedActivity> unified_activities, String pagination_token, Boolean has_hidden_balance_activity_transactions) {
      this(unified_activities, pagination_token, has_hidden_balance_activity_transactions, ByteString.EMPTY);
    }

    public Response(List<UnifiedActivity> unified_activities, String pagination_token, Boolean has_hidden_balance_activity_transactions, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // equals, hashCode and toString below call methods on unified_activities with no null check,
      // so they rely on this field always holding a list.
      this.unified_activities = Internal.immutableCopyOf("unified_activities", unified_activities);
      this.pagination_token = pagination_token;
      this.has_hidden_balance_activity_transactions = has_hidden_balance_activity_transactions;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.unified_activities = Internal.copyOf(unified_activities);
      builder.pagination_token = pagination_token;
      builder.has_hidden_balance_activity_transactions = has_hidden_balance_activity_transactions;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Response)) return false;
      Response o = (Response) other;
      return unknownFields().equals(o.unknownFields())
          && unified_activities.equals(o.unified_activities)
          && Internal.equals(pagination_token, o.pagination_token)
          && Internal.equals(has_hidden_balance_activity_transactions, o.has_hidden_balance_activity_transactions);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + unified_activities.hashCode();
        result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
        result = result * 37 + (has_hidden_balance_activity_transactions != null ? has_hidden_balance_activity_transactions.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the text just as null scalar fields are.
      if (!unified_activities.isEmpty()) builder.append(", unified_activities=").append(unified_activities);
      if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
      if (has_hidden_balance_activity_transactions != null) builder.append(", has_hidden_balance_activity_transactions=").append(has_hidden_balance_activity_transactions);
      return builder.replace(0, 2, "Response{").append('}').toString();
    }

    private static final class ProtoAdapter_Response extends ProtoAdapter<Response> {
      public ProtoAdapter_Response() {
        super(FieldEncoding.LENGTH_DELIMITED, Response.class);
      }

      @Override
      public int encodedSize(Response value) {
        // This total must match the bytes encode writes: each list element is counted with its own
        // tag 1, followed by tags 2 and 3 and the raw unknown bytes.
        return UnifiedActivity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unified_activities)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_hidden_balance_activity_transactions)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Response value) throws IOException {
        // Fields go out in ascending tag order, and the retained unknown bytes are appended last.
        UnifiedActivity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unified_activities);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_hidden_balance_activity_transactions);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Response decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // the loop reaches the end of this message.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each occurrence of tag 1 appends one decoded activity to the builder's list, so the
            // repeated field keeps wire order across however many entries arrive.
            case 1: builder.unified_activities.add(UnifiedActivity.ADAPTER.decode(reader)); break;
            case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.has_hidden_balance_activity_transactions(ProtoAdapter.BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Response redact(Response value) {
        Builder builder = value.newBuilder();
        // Each activity is redacted in place in the builder's list and the unknown bytes are
        // dropped; pagination_token and the flag pass through unchanged.
        Internal.redactElements(builder.unified_activities, UnifiedActivity.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Response, Builder> {
      public List<UnifiedActivity> unified_activities;

      public String pagination_token;

      public Boolean has_hidden_balance_activity_transactions;

      public Builder() {
        // The builder starts with a mutable list so decode can add elements one by one without
        // calling the setter.
        unified_activities = Internal.newMutableList();
      }

      public Builder unified_activities(List<UnifiedActivity> unified_activities) {
        // The passed list object itself is stored, so later changes the caller makes to it show up
        // in this builder until build runs.
        Internal.checkElementsNotNull(unified_activities);
        this.unified_activities = unified_activities;
        return this;
      }

      public Builder pagination_token(String pagination_token) {
        this.pagination_token = pagination_token;
        return this;
      }

      public Builder has_hidden_balance_activity_transactions(Boolean has_hidden_balance_activity_transactions) {
        this.has_hidden_balance_activity_transactions = has_hidden_balance_activity_transactions;
        return this;
      }

      @Override
      public Response build() {
        return new Response(unified_activities, pagination_token, has_hidden_balance_activity_transactions, super.buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<GetUnifiedActivitiesResponse, Builder> {
    public Response response;

    public String error_message;

    public Builder() {
    }

    /**
     * Sets the response and clears error_message.
     */
    public Builder response(Response response) {
      this.response = response;
      this.error_message = null;
      return this;
    }

    /**
     * Like response(), this nulls the other field, so whichever setter is called last wins.
     */
    public Builder error_message(String error_message) {
      this.error_message = error_message;
      this.response = null;
      return this;
    }

    @Override
    public GetUnifiedActivitiesResponse build() {
      // build throws if both public fields were set directly, because the constructor allows at
      // most one of them to be non-null.
      return new GetUnifiedActivitiesResponse(response, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnifiedActivitiesResponse extends ProtoAdapter<GetUnifiedActivitiesResponse> {
    public ProtoAdapter_GetUnifiedActivitiesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnifiedActivitiesResponse.class);
    }

    @Override
    public int encodedSize(GetUnifiedActivitiesResponse value) {
      return Response.ADAPTER.encodedSizeWithTag(1, value.response)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnifiedActivitiesResponse value) throws IOException {
      Response.ADAPTER.encodeWithTag(writer, 1, value.response);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnifiedActivitiesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Going through the setters means a stream holding both tags keeps only the later one;
          // for example, tag 1 followed by tag 2 leaves just error_message instead of failing in
          // the constructor.
          case 1: builder.response(Response.ADAPTER.decode(reader)); break;
          case 2: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnifiedActivitiesResponse redact(GetUnifiedActivitiesResponse value) {
      Builder builder = value.newBuilder();
      // The nested Response is redacted when present, error_message is kept as is, and unknown
      // fields are dropped.
      if (builder.response != null) builder.response = Response.ADAPTER.redact(builder.response);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
