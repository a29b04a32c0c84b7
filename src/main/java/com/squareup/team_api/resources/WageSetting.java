/*
 * Immutable protobuf message for one team member's wage setting: an id, a repeated list of job
 * assignments, an overtime-exemption flag, a numeric version and two timestamp strings, plus any
 * unrecognised fields read from the wire. Instances come from the Builder, either set by hand or
 * filled tag by tag in the nested adapter's decode, which then calls build. newBuilder turns an
 * instance back into a Builder for edits. The adapter sizes and writes fields in tag order 1 to 6
 * and then the retained unknown bytes, and redact drops unknown fields and redacts each job
 * assignment.
 */
package com.squareup.team_api.resources;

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

public final class WageSetting extends Message<WageSetting, WageSetting.Builder> {

  /**
   * Codec for this message; every constructor passes it to the superclass, and encodedSize,
   * encode, decode and redact below define the wire format.
   */
  public static final ProtoAdapter<WageSetting> ADAPTER = new ProtoAdapter_WageSetting();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields below; the constructors store exactly what they are given, so
   * an unset field is null rather than one of these values.
   */
  public static final String DEFAULT_TEAM_MEMBER_ID = "";

  public static final Boolean DEFAULT_IS_OVERTIME_EXEMPT = false;

  public static final Long DEFAULT_VERSION = 0L;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String team_member_id;

  /**
   * Holds each tag-2 entry in the order it was added or decoded; an empty list means no
   * assignments.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.JobAssignment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<JobAssignment> job_assignments;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_overtime_exempt;

  /**
   * An unsigned 64-bit value held in a signed Long, so anything above Long.MAX_VALUE reads as
   * negative, for example 2^64 - 1 shows as -1.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long version;

  /**
   * Timestamps are kept as plain strings; nothing here parses or checks their format.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Same as the full constructor with no unknown fields.
   */
  public WageSetting(
      String team_member_id,
      List<JobAssignment> job_assignments,
      Boolean is_overtime_exempt,
      Long version,
      String created_at,
      String updated_at) {
    this(team_member_id, job_assignments, is_overtime_exempt, version, created_at, updated_at, ByteString.EMPTY);
  }

  public WageSetting(
      String team_member_id,
      List<JobAssignment> job_assignments,
      Boolean is_overtime_exempt,
      Long version,
      String created_at,
      String updated_at,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member_id = team_member_id;
    // equals, hashCode and toString call methods on this list without a null check, so it is
    // expected to be non-null after this line.
    this.job_assignments = Internal.immutableCopyOf("job_assignments", job_assignments);
    this.is_overtime_exempt = is_overtime_exempt;
    this.version = version;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  /**
   * Starts a Builder that holds this message's values and unknown fields, so a caller can change
   * some fields and build a new message while this instance's final fields stay as they are.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member_id = team_member_id;
    builder.job_assignments = Internal.copyOf(job_assignments);
    builder.is_overtime_exempt = is_overtime_exempt;
    builder.version = version;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with the same known fields but different
   * unrecognised bytes are not equal. Nullable fields go through Internal.equals, while the list
   * is compared directly.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WageSetting)) return false;
    WageSetting o = (WageSetting) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member_id, o.team_member_id)
        && job_assignments.equals(o.job_assignments)
        && Internal.equals(is_overtime_exempt, o.is_overtime_exempt)
        && Internal.equals(version, o.version)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, which is valid because every field is final;
    // 0 means not yet computed, so a message whose hash really is 0 recomputes it on each call.
    // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member_id != null ? team_member_id.hashCode() : 0);
      result = result * 37 + job_assignments.hashCode();
      result = result * 37 + (is_overtime_exempt != null ? is_overtime_exempt.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name. With only version=3 set, ", version=3" becomes
    // "WageSetting{version=3}". With nothing set, the replace works on an empty builder and gives
    // "WageSetting{}".
    StringBuilder builder = new StringBuilder();
    if (team_member_id != null) builder.append(", team_member_id=").append(team_member_id);
    if (!job_assignments.isEmpty()) builder.append(", job_assignments=").append(job_assignments);
    if (is_overtime_exempt != null) builder.append(", is_overtime_exempt=").append(is_overtime_exempt);
    if (version != null) builder.append(", version=").append(version);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    return builder.replace(0, 2, "WageSetting{").append('}').toString();
  }

  /**
   * Mutable holder with public fields that can be set directly or through the chained setters;
   * build performs no required-field checks.
   */
  public static final class Builder extends Message.Builder<WageSetting, Builder> {
    public String team_member_id;

    public List<JobAssignment> job_assignments;

    public Boolean is_overtime_exempt;

    public Long version;

    public String created_at;

    public String updated_at;

    /**
     * Starts with an empty mutable list so that decode can add repeated entries to it directly.
     */
    public Builder() {
      job_assignments = Internal.newMutableList();
    }

    public Builder team_member_id(String team_member_id) {
      this.team_member_id = team_member_id;
      return this;
    }

    /**
     * Checks the elements, then keeps the caller's list object itself, so the caller's later edits
     * to it show up until build is called.
     */
    public Builder job_assignments(List<JobAssignment> job_assignments) {
      Internal.checkElementsNotNull(job_assignments);
      this.job_assignments = job_assignments;
      return this;
    }

    public Builder is_overtime_exempt(Boolean is_overtime_exempt) {
      this.is_overtime_exempt = is_overtime_exempt;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Passes along the unknown fields collected through addUnknownFields; a builder with every
     * field null still builds.
     */
    @Override
    public WageSetting build() {
      return new WageSetting(
          team_member_id,
          job_assignments,
          is_overtime_exempt,
          version,
          created_at,
          updated_at,
          super.buildUnknownFields());
    }
  }

  /**
   * Messages are length-delimited, so when nested they are written as a length followed by these
   * bytes.
   */
  private static final class ProtoAdapter_WageSetting extends ProtoAdapter<WageSetting> {
    public ProtoAdapter_WageSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, WageSetting.class);
    }

    @Override
    public int encodedSize(WageSetting value) {
      // Must match exactly what encode writes, field by field with the same adapters and tags,
      // because writers use this size as the length prefix; a field added to one method must be
      // added to the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.team_member_id)
          + JobAssignment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.job_assignments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_overtime_exempt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WageSetting value) throws IOException {
      // Known fields are written in tag order, then the unknown fields as raw bytes, which already
      // carry their own tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team_member_id);
      JobAssignment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.job_assignments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_overtime_exempt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.updated_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WageSetting decode(ProtoReader reader) throws IOException {
      // beginMessage must come before the tag loop, and its token is handed back to
      // endMessageAndGetUnknownFields to close the same message. nextTag returns -1 at the end of
      // that message.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_member_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of the repeated tag appends one entry, while the scalar cases
          // overwrite, so if a scalar tag appears twice the last value wins.
          case 2: builder.job_assignments.add(JobAssignment.ADAPTER.decode(reader)); break;
          case 3: builder.is_overtime_exempt(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the bytes of every tag that fell through to readUnknownField, so encoding the result
      // writes them back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WageSetting redact(WageSetting value) {
      // Works on a copy made by newBuilder. Each job assignment is redacted with its own adapter,
      // unknown fields are dropped because their content is not known, and the scalar fields are
      // kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.job_assignments, JobAssignment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
