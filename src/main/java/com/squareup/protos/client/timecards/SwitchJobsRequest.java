/*
 * Carries four string tokens for a job-switch request as an immutable protobuf message, with a
 * nested adapter that serializes and parses it and a Builder that assembles it. All four fields
 * are optional and stay null when unset. encode writes the non-null tokens in tag order 1 to 4 and
 * then appends any unknown-field bytes kept from an earlier decode. decode fills a fresh Builder
 * from tags in whatever order they arrive and finishes with build, while newBuilder goes the other
 * way, so a message can be copied, changed and rebuilt without losing unknown fields.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SwitchJobsRequest extends Message<SwitchJobsRequest, SwitchJobsRequest.Builder> {
  /**
   * The single adapter shared by all instances; it is handed to the superclass, so serialization
   * of any instance runs through it.
   */
  public static final ProtoAdapter<SwitchJobsRequest> ADAPTER = new ProtoAdapter_SwitchJobsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build do not substitute these defaults for unset fields; such fields
   * remain null.
   */
  public static final String DEFAULT_EMPLOYEE_TOKEN = "";

  public static final String DEFAULT_TIMECARD_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_JOB_TOKEN = "";

  /**
   * Wire tag 1, which must stay in step with case 1 in decode and with tag 1 in encode and
   * encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timecard_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job_token;

  public SwitchJobsRequest(String employee_token, String timecard_token, String unit_token,
      String job_token) {
    // Starts with no unknown fields.
    this(employee_token, timecard_token, unit_token, job_token, ByteString.EMPTY);
  }

  public SwitchJobsRequest(String employee_token, String timecard_token, String unit_token,
      String job_token, ByteString unknownFields) {
    // The superclass stores unknownFields, which is read back later through unknownFields().
    super(ADAPTER, unknownFields);
    this.employee_token = employee_token;
    this.timecard_token = timecard_token;
    this.unit_token = unit_token;
    this.job_token = job_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_token = employee_token;
    builder.timecard_token = timecard_token;
    builder.unit_token = unit_token;
    builder.job_token = job_token;
    // Without this step, editing a decoded message through its builder would drop fields this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchJobsRequest)) return false;
    SwitchJobsRequest o = (SwitchJobsRequest) other;
    // Unknown bytes are compared first, then each token with a null-tolerant check, so a null
    // token equals only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_token, o.employee_token)
        && Internal.equals(timecard_token, o.timecard_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(job_token, o.job_token);
  }

  @Override
  public int hashCode() {
    // Computed lazily and stored in the inherited field. For tokens a, b, c and d the value is
    // (((u*37 + h(a))*37 + h(b))*37 + h(c))*37 + h(d), where u is the unknown-fields hash and a
    // null token adds 0; int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      result = result * 37 + (timecard_token != null ? timecard_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (job_token != null ? job_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_token != null) builder.append(", employee_token=").append(employee_token);
    if (timecard_token != null) builder.append(", timecard_token=").append(timecard_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (job_token != null) builder.append(", job_token=").append(job_token);
    // Only non-null fields appear. With only employee_token set to e, the buffer holds ",
    // employee_token=e" and becomes SwitchJobsRequest{employee_token=e}.
    return builder.replace(0, 2, "SwitchJobsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_SwitchJobsRequest extends ProtoAdapter<SwitchJobsRequest> {
    public ProtoAdapter_SwitchJobsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchJobsRequest.class);
    }

    @Override
    public int encodedSize(SwitchJobsRequest value) {
      // Must count exactly what encode writes: each non-null token with its tag, plus the unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.timecard_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.job_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SwitchJobsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timecard_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.job_token);
      // Appended after tags 1 to 4, so re-encoding a decoded message keeps the fields this class
      // did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SwitchJobsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
      // closes this message and collects the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timecard_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value: if tag 4 arrives twice, the builder keeps
          // the second job_token.
          case 4: builder.job_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SwitchJobsRequest redact(SwitchJobsRequest value) {
      // Keeps all four tokens and returns a copy with the unknown fields removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public, so they can be assigned directly instead of through the setters; each
   * setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<SwitchJobsRequest, Builder> {
    public String employee_token;

    public String timecard_token;

    public String unit_token;

    public String job_token;

    public Builder() {
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    public Builder timecard_token(String timecard_token) {
      this.timecard_token = timecard_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder job_token(String job_token) {
      this.job_token = job_token;
      return this;
    }

    @Override
    public SwitchJobsRequest build() {
      // Tokens never set pass through as null.
      return new SwitchJobsRequest(employee_token, timecard_token, unit_token, job_token, super.buildUnknownFields());
    }
  }
}
