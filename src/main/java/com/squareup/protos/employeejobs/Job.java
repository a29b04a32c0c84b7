/*
 * Wire message whose content is only its unknown-field bytes. The adapter's decode sends every tag
 * to the unknown buffer and encode writes those bytes back. equals, hashCode, the builder and
 * redact all act on the same bytes, so two Jobs are equal exactly when their bytes match.
 */
package com.squareup.protos.employeejobs;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * One job of a GetJobsResponse. No field is set or read in the code: they pass as unknown fields.
 */
public final class Job extends Message<Job, Job.Builder> {
  public static final ProtoAdapter<Job> ADAPTER = new ProtoAdapter_Job();

  private static final long serialVersionUID = 0L;

  public Job() {
    this(ByteString.EMPTY);
  }

  public Job(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Job)) return false;
    Job o = (Job) other;
    // With no declared fields, equality comes down to comparing unknown bytes; two empty Jobs are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message; a computed hash of 0 cannot
    // be told from "not cached", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing the first two characters of an empty builder just inserts the text at position 0,
    // giving Job{} whatever bytes are held.
    return builder.replace(0, 2, "Job{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Job, Builder> {
    public Builder() {
    }

    @Override
    public Job build() {
      return new Job(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Job extends ProtoAdapter<Job> {
    ProtoAdapter_Job() {
      // Only the encoding and class are passed; as a nested field a Job is written
      // length-delimited.
      super(FieldEncoding.LENGTH_DELIMITED, Job.class);
    }

    @Override
    public int encodedSize(Job value) {
      // Size is the unknown-byte count, so a new Job() encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Job value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Job decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag, whatever its number, goes to the
        // unknown buffer.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this nested message and returns the bytes the loop
      // read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Job redact(Job value) {
      // newBuilder copies the unknown bytes and clearing them leaves nothing, so the redacted
      // result equals new Job().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
