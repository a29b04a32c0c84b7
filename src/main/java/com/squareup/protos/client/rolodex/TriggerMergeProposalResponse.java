/*
 * Holds an immutable reply with an optional Status at tag 1 and an optional job_id string at tag
 * 2, and converts it to and from protobuf bytes. Instances come from the constructors or from
 * Builder.build(), and newBuilder() turns one back into a mutable Builder so a changed copy can be
 * rebuilt. The nested adapter, exposed as ADAPTER, sizes, encodes, decodes and redacts instances,
 * and its decode runs back through the Builder. A null field means absent: it is skipped when
 * encoding, hashing and printing.
 */
package com.squareup.protos.client.rolodex;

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

/**
 * Response to trigger-merge-proposal: the status and the id of the job started.
 */
public final class TriggerMergeProposalResponse extends Message<TriggerMergeProposalResponse, TriggerMergeProposalResponse.Builder> {
  /**
   * Shared by every instance; the three-argument constructor hands it to the Message superclass,
   * which uses it for this message's own encoding.
   */
  public static final ProtoAdapter<TriggerMergeProposalResponse> ADAPTER = new ProtoAdapter_TriggerMergeProposalResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String job_id;

  public TriggerMergeProposalResponse(Status status, String job_id) {
    // Starts with no unknown fields, so the result equals a decoded message only if that message
    // carried no extra tags.
    this(status, job_id, ByteString.EMPTY);
  }

  public TriggerMergeProposalResponse(Status status, String job_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.job_id = job_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.job_id = job_id;
    // Carries the unknown fields over, so a copy rebuilt from this builder re-encodes the same
    // bytes for tags this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TriggerMergeProposalResponse)) return false;
    TriggerMergeProposalResponse o = (TriggerMergeProposalResponse) other;
    // Unknown fields take part in equality: two responses with equal status and job_id still
    // differ if only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(job_id, o.job_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call. With both fields null and an unknown-field hash
    // u, the result is u*37*37 = u*1369, and int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (job_id != null) builder.append(", job_id=").append(job_id);
    // Every present field is prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class name and brace, so ", job_id=j1" becomes
    // "TriggerMergeProposalResponse{job_id=j1}". With nothing set the buffer is empty, replace
    // clamps its end to 0, and the result is "TriggerMergeProposalResponse{}".
    return builder.replace(0, 2, "TriggerMergeProposalResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriggerMergeProposalResponse, Builder> {
    public Status status;

    public String job_id;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder job_id(String job_id) {
      this.job_id = job_id;
      return this;
    }

    @Override
    public TriggerMergeProposalResponse build() {
      return new TriggerMergeProposalResponse(status, job_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriggerMergeProposalResponse extends ProtoAdapter<TriggerMergeProposalResponse> {
    public ProtoAdapter_TriggerMergeProposalResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TriggerMergeProposalResponse.class);
    }

    @Override
    public int encodedSize(TriggerMergeProposalResponse value) {
      // This must agree with encode byte for byte: encodedSizeWithTag counts 0 for a null value,
      // just as encodeWithTag writes nothing for one.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.job_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriggerMergeProposalResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.job_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriggerMergeProposalResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice goes through the
      // setter again, so its last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.job_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is kept by the reader, not dropped, and comes back from
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriggerMergeProposalResponse redact(TriggerMergeProposalResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested Status goes through its own adapter's redaction. job_id stays as it is,
      // and the unknown fields are removed.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
