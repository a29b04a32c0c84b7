/*
 * Immutable protobuf message holding a job token and a job title, with a Wire adapter to size,
 * write, read and redact it and a Builder to assemble it. Decoding runs through the nested
 * adapter, which fills a Builder field by field, keeps unrecognized tags as unknown fields, and
 * ends in build, which reaches the three-argument constructor. newBuilder goes the other way,
 * copying both strings and the unknown fields into a fresh Builder so an edited copy can be built.
 * equals and hashCode take both strings and the preserved unknown fields into account.
 */
package com.squareup.protos.client.employeejobs;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class EmployeeJobInfo extends Message<EmployeeJobInfo, EmployeeJobInfo.Builder> {
  /**
   * Single shared adapter: the constructor hands it to Message, and GetEmployeeJobInfosResponse
   * uses it for each entry of its repeated field.
   */
  public static final ProtoAdapter<EmployeeJobInfo> ADAPTER = new ProtoAdapter_EmployeeJobInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute these defaults, so an unset token or title stays null in
   * the field.
   */
  public static final String DEFAULT_JOB_TOKEN = "";

  public static final String DEFAULT_JOB_TITLE = "";

  /**
   * Tag 1 is the wire field number; encodedSize, encode and decode's case 1 all use it and must
   * stay in step.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job_title;

  /**
   * For building directly in code, starting with no unknown fields.
   */
  public EmployeeJobInfo(String job_token, String job_title) {
    this(job_token, job_title, ByteString.EMPTY);
  }

  public EmployeeJobInfo(String job_token, String job_title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job_token = job_token;
    this.job_title = job_title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job_token = job_token;
    builder.job_title = job_title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmployeeJobInfo)) return false;
    EmployeeJobInfo o = (EmployeeJobInfo) other;
    // Unknown fields count too, so two messages with the same token and title but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(job_token, o.job_token)
        && Internal.equals(job_title, o.job_title);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really comes to 0 is recomputed on each call; with a null title the
    // result is (unknownHash*37 + tokenHash)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (job_token != null ? job_token.hashCode() : 0);
      result = result * 37 + (job_title != null ? job_title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading ", " and replace(0, 2, ...) swaps the first separator
    // for the class name: token "t1" alone gives "EmployeeJobInfo{job_token=t1}", and neither set
    // turns the empty builder into "EmployeeJobInfo{}".
    StringBuilder builder = new StringBuilder();
    if (job_token != null) builder.append(", job_token=").append(job_token);
    if (job_title != null) builder.append(", job_title=").append(job_title);
    return builder.replace(0, 2, "EmployeeJobInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_EmployeeJobInfo extends ProtoAdapter<EmployeeJobInfo> {
    public ProtoAdapter_EmployeeJobInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EmployeeJobInfo.class);
    }

    @Override
    public int encodedSize(EmployeeJobInfo value) {
      // Must equal exactly the bytes encode writes, because a parent message writes this size as
      // the length prefix before the encoded bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.job_title)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmployeeJobInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.job_title);
      // Writing unknown fields back after the known ones lets unrecognized tags survive a
      // decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmployeeJobInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message's span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites, so the last value read wins.
          case 1: builder.job_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.job_title(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed so reading can continue, and are gathered into the
            // unknown-fields buffer.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmployeeJobInfo redact(EmployeeJobInfo value) {
      // Keeps both strings and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EmployeeJobInfo, Builder> {
    public String job_token;

    public String job_title;

    public Builder() {
    }

    public Builder job_token(String job_token) {
      this.job_token = job_token;
      return this;
    }

    public Builder job_title(String job_title) {
      this.job_title = job_title;
      return this;
    }

    @Override
    public EmployeeJobInfo build() {
      // buildUnknownFields returns what addUnknownFields collected, whether from decode or from
      // newBuilder.
      return new EmployeeJobInfo(job_token, job_title, super.buildUnknownFields());
    }
  }
}
