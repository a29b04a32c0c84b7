/*
 * Carries one page of Job records plus a cursor string, as a Wire protobuf message with tag 1 for
 * the repeated jobs and tag 2 for next_cursor. Messages are made through Builder, either by
 * callers or by the nested adapter's decode, which fills a fresh Builder tag by tag and then calls
 * build; newBuilder goes the other way for edits. The adapter's encodedSize, encode and decode
 * walk the same tags. Bytes under unrecognized tags are kept as unknown fields and written back
 * out on encode.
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

public final class GetJobsResponse extends Message<GetJobsResponse, GetJobsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetJobsResponse> ADAPTER = new ProtoAdapter_GetJobsResponse();

  public static final String DEFAULT_NEXT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.employeejobs.Job#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Job> jobs;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_cursor;

  public GetJobsResponse(List<Job> jobs, String next_cursor) {
    this(jobs, next_cursor, ByteString.EMPTY);
  }

  /**
   * The message keeps the list returned by Internal.immutableCopyOf rather than the caller's
   * reference, and newBuilder hands out a separate Internal.copyOf, so a builder edit works on its
   * own list.
   */
  public GetJobsResponse(List<Job> jobs, String next_cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.jobs = Internal.immutableCopyOf("jobs", jobs);
    this.next_cursor = next_cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.jobs = Internal.copyOf(jobs);
    builder.next_cursor = next_cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetJobsResponse)) return false;
    GetJobsResponse o = (GetJobsResponse) other;
    // Unknown fields take part in equality, so two responses with the same jobs and cursor are
    // unequal if one was decoded with extra unrecognized tags.
    return unknownFields().equals(o.unknownFields())
        && jobs.equals(o.jobs)
        && Internal.equals(next_cursor, o.next_cursor);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a result
    // that really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + jobs.hashCode();
      result = result * 37 + (next_cursor != null ? next_cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!jobs.isEmpty()) builder.append(", jobs=").append(jobs);
    if (next_cursor != null) builder.append(", next_cursor=").append(next_cursor);
    // Each present field adds a leading ", ", and replacing the first two characters swaps it for
    // the prefix. With jobs empty and cursor "abc", ", next_cursor=abc" becomes
    // "GetJobsResponse{next_cursor=abc}"; with nothing set, the empty buffer becomes
    // "GetJobsResponse{}".
    return builder.replace(0, 2, "GetJobsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetJobsResponse, Builder> {
    public List<Job> jobs;

    public String next_cursor;

    public Builder() {
      jobs = Internal.newMutableList();
    }

    /**
     * Stores the given list itself after the null-element check, not a copy; the copy is taken
     * later when build passes it to the constructor.
     */
    public Builder jobs(List<Job> jobs) {
      Internal.checkElementsNotNull(jobs);
      this.jobs = jobs;
      return this;
    }

    public Builder next_cursor(String next_cursor) {
      this.next_cursor = next_cursor;
      return this;
    }

    @Override
    public GetJobsResponse build() {
      return new GetJobsResponse(jobs, next_cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetJobsResponse extends ProtoAdapter<GetJobsResponse> {
    public ProtoAdapter_GetJobsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetJobsResponse.class);
    }

    @Override
    public int encodedSize(GetJobsResponse value) {
      // Must add up exactly what encode writes: the repeated jobs, the cursor, then the raw
      // unknown-field bytes.
      return Job.ADAPTER.asRepeated().encodedSizeWithTag(1, value.jobs)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetJobsResponse value) throws IOException {
      Job.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.jobs);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetJobsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 may occur many times; each occurrence decodes one Job and appends it to the
          // mutable list the Builder constructor created. A repeated tag 2 overwrites, so the last
          // cursor wins.
          case 1: builder.jobs.add(Job.ADAPTER.decode(reader)); break;
          case 2: builder.next_cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags skipped above are collected here, spanning from the beginMessage token to the
      // end of the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetJobsResponse redact(GetJobsResponse value) {
      Builder builder = value.newBuilder();
      // Each Job is redacted by its own adapter; next_cursor is kept as is, and unknown fields are
      // dropped.
      Internal.redactElements(builder.jobs, Job.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
