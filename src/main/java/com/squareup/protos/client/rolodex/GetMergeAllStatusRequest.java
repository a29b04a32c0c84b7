/*
 * GetMergeAllStatusRequest names one merge-all job by its string id under tag 1 and comes with its
 * Wire adapter. Values are built through the constructors or the Builder. decode reads the id and
 * keeps any other tag as unknown bytes, and encode writes the id followed by those bytes. There is
 * no nested message, so redaction only removes unknown bytes.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to get-merge-all-status: the job started by trigger-merge-all.
 */
public final class GetMergeAllStatusRequest extends Message<GetMergeAllStatusRequest, GetMergeAllStatusRequest.Builder> {
  public static final ProtoAdapter<GetMergeAllStatusRequest> ADAPTER = new ProtoAdapter_GetMergeAllStatusRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String job_id;

  public GetMergeAllStatusRequest(String job_id) {
    // A request made in code carries no unknown bytes.
    this(job_id, ByteString.EMPTY);
  }

  public GetMergeAllStatusRequest(String job_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job_id = job_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job_id = job_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMergeAllStatusRequest)) return false;
    GetMergeAllStatusRequest o = (GetMergeAllStatusRequest) other;
    // Two requests are equal only when the job ids match, with null matching null, and their
    // unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(job_id, o.job_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The id's hash is folded in once and cached, and null counts as 0.
      result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A request with job_id "job-1" prints as "GetMergeAllStatusRequest{job_id=job-1}", and one
    // with a null id prints as "GetMergeAllStatusRequest{}".
    if (job_id != null) builder.append(", job_id=").append(job_id);
    return builder.replace(0, 2, "GetMergeAllStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMergeAllStatusRequest, Builder> {
    public String job_id;

    public Builder() {
    }

    public Builder job_id(String job_id) {
      this.job_id = job_id;
      return this;
    }

    @Override
    public GetMergeAllStatusRequest build() {
      return new GetMergeAllStatusRequest(job_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMergeAllStatusRequest extends ProtoAdapter<GetMergeAllStatusRequest> {
    public ProtoAdapter_GetMergeAllStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMergeAllStatusRequest.class);
    }

    @Override
    public int encodedSize(GetMergeAllStatusRequest value) {
      // A present id costs one key byte, a varint length and its UTF-8 bytes. For example, "job-1"
      // is 1 + 1 + 5 = 7 bytes, while a null id adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMergeAllStatusRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMergeAllStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the id appears more than once, the last value read is kept.
          case 1: builder.job_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMergeAllStatusRequest redact(GetMergeAllStatusRequest value) {
      Builder builder = value.newBuilder();
      // The job id is kept as it is, and only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
