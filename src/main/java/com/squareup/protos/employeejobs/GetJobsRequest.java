/*
 * Defines an immutable protobuf request naming a merchant, an optional list of job tokens, a flag
 * for including deleted records, and a paging cursor. It is built through the nested Builder or
 * copied from an existing message with newBuilder(). The private adapter encodes fields in the
 * order 1, 3, 4, 2 and decodes them by a switch on tag numbers, so the order on the wire does not
 * matter. Unrecognised tags are kept as unknown-field bytes and appended again on encode.
 */
package com.squareup.protos.employeejobs;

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

public final class GetJobsRequest extends Message<GetJobsRequest, GetJobsRequest.Builder> {
  public static final ProtoAdapter<GetJobsRequest> ADAPTER = new ProtoAdapter_GetJobsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder never apply these defaults, so an absent field is left null.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final Boolean DEFAULT_INCLUDE_DELETED = false;

  public static final String DEFAULT_NEXT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * Repeated tag: on the wire, each token is its own tag-3 entry.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> job_tokens;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_deleted;

  /**
   * Declared last but given tag 2, so its position in the fields, builder and encode order is
   * separate from its wire number.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_cursor;

  public GetJobsRequest(String merchant_token, List<String> job_tokens, Boolean include_deleted,
      String next_cursor) {
    this(merchant_token, job_tokens, include_deleted, next_cursor, ByteString.EMPTY);
  }

  /**
   * Wire's immutable copy replaces the given list and rejects a null list or null entries, so the
   * built request cannot change through the caller's list.
   */
  public GetJobsRequest(String merchant_token, List<String> job_tokens, Boolean include_deleted,
      String next_cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.job_tokens = Internal.immutableCopyOf("job_tokens", job_tokens);
    this.include_deleted = include_deleted;
    this.next_cursor = next_cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.job_tokens = Internal.copyOf(job_tokens);
    builder.include_deleted = include_deleted;
    builder.next_cursor = next_cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetJobsRequest)) return false;
    GetJobsRequest o = (GetJobsRequest) other;
    // Unknown-field bytes are compared as well, so the same known fields with different unknown
    // tags make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && job_tokens.equals(o.job_tokens)
        && Internal.equals(include_deleted, o.include_deleted)
        && Internal.equals(next_cursor, o.next_cursor);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning "not computed". For
    // example, with unknown 0, merchant_token hash 3, an empty job_tokens list (hash 1) and the
    // other fields null: 3, then 3*37+1=112, then 4144, then 153328.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + job_tokens.hashCode();
      result = result * 37 + (include_deleted != null ? include_deleted.hashCode() : 0);
      result = result * 37 + (next_cursor != null ? next_cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (!job_tokens.isEmpty()) builder.append(", job_tokens=").append(job_tokens);
    if (include_deleted != null) builder.append(", include_deleted=").append(include_deleted);
    if (next_cursor != null) builder.append(", next_cursor=").append(next_cursor);
    // The first ", " is replaced by the type name, and with no fields set the result is
    // "GetJobsRequest{}".
    return builder.replace(0, 2, "GetJobsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetJobsRequest, Builder> {
    public String merchant_token;

    public List<String> job_tokens;

    public Boolean include_deleted;

    public String next_cursor;

    public Builder() {
      job_tokens = Internal.newMutableList();
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * Only null entries are rejected here; the list itself is stored as given, and decode appends
     * to the builder's list.
     */
    public Builder job_tokens(List<String> job_tokens) {
      Internal.checkElementsNotNull(job_tokens);
      this.job_tokens = job_tokens;
      return this;
    }

    public Builder include_deleted(Boolean include_deleted) {
      this.include_deleted = include_deleted;
      return this;
    }

    public Builder next_cursor(String next_cursor) {
      this.next_cursor = next_cursor;
      return this;
    }

    @Override
    public GetJobsRequest build() {
      return new GetJobsRequest(merchant_token, job_tokens, include_deleted, next_cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetJobsRequest extends ProtoAdapter<GetJobsRequest> {
    public ProtoAdapter_GetJobsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetJobsRequest.class);
    }

    @Override
    public int encodedSize(GetJobsRequest value) {
      // This sum must count exactly what encode writes, including the unknown bytes at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.job_tokens)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_deleted)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetJobsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.job_tokens);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_deleted);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetJobsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.next_cursor(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry adds one token, in the order it was read; tags 1, 2 and 4 replace any
          // earlier value.
          case 3: builder.job_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.include_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The skipped tag is stored by the reader so that endMessageAndGetUnknownFields can
            // return it for re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetJobsRequest redact(GetJobsRequest value) {
      // No field is redacted: only the unknown bytes are cleared, and the known values are copied
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
