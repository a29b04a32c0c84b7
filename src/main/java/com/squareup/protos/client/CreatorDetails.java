/*
 * Defines a protobuf message recording who created an object, with two optional nested fields: an
 * Employee at tag 1 and a MobileStaff at tag 2 that holds a single string name. Each message is
 * immutable. To change one, call newBuilder, which copies the fields and unknown bytes into a
 * mutable Builder, then call build to get a new instance. Each class's static ADAPTER encodes,
 * decodes and redacts it, and the outer adapter hands the nested fields to Employee.ADAPTER and
 * MobileStaff.ADAPTER. Tags the decoder doesn't recognise are kept as raw bytes and written back
 * out on encode, so they survive a round trip; redact discards them.
 */
package com.squareup.protos.client;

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
 * Who created an object: the employee, or (read only, from the server) the mobile staff member.
 */
public final class CreatorDetails extends Message<CreatorDetails, CreatorDetails.Builder> {
  public static final ProtoAdapter<CreatorDetails> ADAPTER = new ProtoAdapter_CreatorDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Either field may be null when absent; the adapter then writes nothing for that tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Employee#ADAPTER"
  )
  public final Employee employee;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.CreatorDetails$MobileStaff#ADAPTER"
  )
  public final MobileStaff read_only_mobile_staff;

  public CreatorDetails(Employee employee, MobileStaff read_only_mobile_staff) {
    // A message built in code starts with no unknown bytes, using ByteString.EMPTY.
    this(employee, read_only_mobile_staff, ByteString.EMPTY);
  }

  public CreatorDetails(Employee employee, MobileStaff read_only_mobile_staff, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee = employee;
    this.read_only_mobile_staff = read_only_mobile_staff;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee = employee;
    builder.read_only_mobile_staff = read_only_mobile_staff;
    // Copying the unknown fields means a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatorDetails)) return false;
    CreatorDetails o = (CreatorDetails) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(employee, o.employee)
        && Internal.equals(read_only_mobile_staff, o.read_only_mobile_staff);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed,
    // so a hash that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + (read_only_mobile_staff != null ? read_only_mobile_staff.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee != null) builder.append(", employee=").append(employee);
    if (read_only_mobile_staff != null) builder.append(", read_only_mobile_staff=").append(read_only_mobile_staff);
    // Each present field appends a leading ", ", and replace(0, 2, ...) overwrites the first one
    // with the prefix; with both fields null the buffer is empty and the result is
    // "CreatorDetails{}".
    return builder.replace(0, 2, "CreatorDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreatorDetails, Builder> {
    public Employee employee;

    public MobileStaff read_only_mobile_staff;

    public Builder() {
    }

    public Builder employee(Employee employee) {
      this.employee = employee;
      return this;
    }

    public Builder read_only_mobile_staff(MobileStaff read_only_mobile_staff) {
      this.read_only_mobile_staff = read_only_mobile_staff;
      return this;
    }

    @Override
    public CreatorDetails build() {
      // buildUnknownFields gathers whatever bytes were added through addUnknownFields, such as
      // those copied by newBuilder or kept by decode.
      return new CreatorDetails(employee, read_only_mobile_staff, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreatorDetails extends ProtoAdapter<CreatorDetails> {
    public ProtoAdapter_CreatorDetails() {
      // LENGTH_DELIMITED means that when this message is nested in a parent, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, CreatorDetails.class);
    }

    @Override
    public int encodedSize(CreatorDetails value) {
      // This must equal the number of bytes encode writes: the same two tags plus the raw unknown
      // bytes.
      return Employee.ADAPTER.encodedSizeWithTag(1, value.employee)
          + MobileStaff.ADAPTER.encodedSizeWithTag(2, value.read_only_mobile_staff)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatorDetails value) throws IOException {
      Employee.ADAPTER.encodeWithTag(writer, 1, value.employee);
      MobileStaff.ADAPTER.encodeWithTag(writer, 2, value.read_only_mobile_staff);
      // Unknown bytes are written after the known fields, exactly as they were captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatorDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message; nextTag returns -1 once its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the builder setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.employee(Employee.ADAPTER.decode(reader)); break;
          case 2: builder.read_only_mobile_staff(MobileStaff.ADAPTER.decode(reader)); break;
          // Unrecognised tags are buffered by the reader rather than dropped, and are attached at
          // the end as unknown fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreatorDetails redact(CreatorDetails value) {
      // Nested messages are redacted by their own adapters, and unknown fields are cleared because
      // their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.employee != null) builder.employee = Employee.ADAPTER.redact(builder.employee);
      if (builder.read_only_mobile_staff != null) builder.read_only_mobile_staff = MobileStaff.ADAPTER.redact(builder.read_only_mobile_staff);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mobile staff member who acted for the merchant; the server fills the full name.
   */
  public static final class MobileStaff extends Message<MobileStaff, MobileStaff.Builder> {
    public static final ProtoAdapter<MobileStaff> ADAPTER = new ProtoAdapter_MobileStaff();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String full_name;

    public MobileStaff(String full_name) {
      this(full_name, ByteString.EMPTY);
    }

    public MobileStaff(String full_name, ByteString unknownFields) {
      // Like the outer message, the adapter is handed to Message, and the unknown bytes default to
      // empty through the one-argument constructor.
      super(ADAPTER, unknownFields);
      this.full_name = full_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.full_name = full_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MobileStaff)) return false;
      MobileStaff o = (MobileStaff) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(full_name, o.full_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
        // The same caching rule applies here: a computed hash of 0 is never stored as computed.
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (full_name != null) builder.append(", full_name=").append(Internal.sanitize(full_name));
      // With full_name null the output is "MobileStaff{}", since replacing the first two
      // characters of an empty buffer just inserts the prefix.
      return builder.replace(0, 2, "MobileStaff{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MobileStaff, Builder> {
      public String full_name;

      public Builder() {
      }

      public Builder full_name(String full_name) {
        this.full_name = full_name;
        return this;
      }

      @Override
      public MobileStaff build() {
        return new MobileStaff(full_name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MobileStaff extends ProtoAdapter<MobileStaff> {
      public ProtoAdapter_MobileStaff() {
        super(FieldEncoding.LENGTH_DELIMITED, MobileStaff.class);
      }

      @Override
      public int encodedSize(MobileStaff value) {
        // A null full_name adds nothing to the size, matching encode, which writes no tag-1 field
        // for it.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.full_name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MobileStaff value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.full_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MobileStaff decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites the earlier name, so the last one read is kept.
            case 1: builder.full_name(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MobileStaff redact(MobileStaff value) {
        // full_name is left as it is here; only the unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
