/*
 * Represents one employee as an immutable Wire message of four optional strings and converts it to
 * and from protobuf bytes. Instances come from the constructors, from Builder (often seeded by
 * newBuilder), or from ProtoAdapter_Employee.decode, which fills a Builder tag by tag. Every one
 * of these paths ends in the five-argument constructor. Tags this class does not know survive a
 * decode as unknown-field bytes and are written back after the known fields.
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
 * The employee who made or changed something (a tender, a ticket, a note, an itemization): the
 * employee's token, names, and the full name as the server shows it.
 */
public final class Employee extends Message<Employee, Employee.Builder> {
  /**
   * Shared by every Employee: each constructor hands it to the base Message, and it does all
   * sizing, encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<Employee> ADAPTER = new ProtoAdapter_Employee();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the tag is absent: encode skips it, toString leaves it out and hashCode counts it
   * as 0.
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
  public final String first_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_name;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_full_name;

  public Employee(String employee_token, String first_name, String last_name, String read_only_full_name) {
    this(employee_token, first_name, last_name, read_only_full_name, ByteString.EMPTY);
  }

  /**
   * All creation paths end here, and nothing is checked, so any field may be null.
   */
  public Employee(String employee_token, String first_name, String last_name, String read_only_full_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_token = employee_token;
    this.first_name = first_name;
    this.last_name = last_name;
    this.read_only_full_name = read_only_full_name;
  }

  /**
   * Copies every field and the unknown bytes, so building the untouched builder gives a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_token = employee_token;
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.read_only_full_name = read_only_full_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Employee)) return false;
    Employee o = (Employee) other;
    // Unknown fields count too, so equal strings with different unrecognised bytes are unequal;
    // Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(employee_token, o.employee_token)
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(read_only_full_name, o.read_only_full_name);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, where 0 means not yet computed, so a true hash of
    // 0 is recomputed on each call. Each field folds in as result * 37 + its hash, over the same
    // fields equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (read_only_full_name != null ? read_only_full_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_token != null) builder.append(", employee_token=").append(Internal.sanitize(employee_token));
    if (first_name != null) builder.append(", first_name=").append(Internal.sanitize(first_name));
    if (last_name != null) builder.append(", last_name=").append(Internal.sanitize(last_name));
    if (read_only_full_name != null) builder.append(", read_only_full_name=").append(Internal.sanitize(read_only_full_name));
    // Every present field was appended after ", ", and replacing the first two characters turns
    // that into the type name: only first_name "Ann" gives "Employee{first_name=Ann}". With no
    // field set the buffer is empty and the result is "Employee{}".
    return builder.replace(0, 2, "Employee{").append('}').toString();
  }

  /**
   * Mutable and unchecked; setters return this for chaining, and build() takes a snapshot of the
   * current values plus any unknown fields added.
   */
  public static final class Builder extends Message.Builder<Employee, Builder> {
    public String employee_token;

    public String first_name;

    public String last_name;

    public String read_only_full_name;

    public Builder() {
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder read_only_full_name(String read_only_full_name) {
      this.read_only_full_name = read_only_full_name;
      return this;
    }

    @Override
    public Employee build() {
      return new Employee(employee_token, first_name, last_name, read_only_full_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Employee extends ProtoAdapter<Employee> {
    public ProtoAdapter_Employee() {
      super(FieldEncoding.LENGTH_DELIMITED, Employee.class);
    }

    @Override
    public int encodedSize(Employee value) {
      // Must count exactly what encode writes, field for field, and a null field adds 0. For
      // example, first_name "Ann" alone costs 1 key byte + 1 length byte + 3 text bytes = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.read_only_full_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Employee value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.read_only_full_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Employee decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessageAndGetUnknownFields, which closes this message and
      // returns the bytes of every tag the switch sent to readUnknownField.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of the message; a repeated tag overwrites the earlier value,
      // so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.read_only_full_name(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Employee redact(Employee value) {
      // No field is marked for redaction, so all four strings stay and only the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
