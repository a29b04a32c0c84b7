/*
 * Holds an employee's ID and first and last name as an immutable protobuf message. A Builder
 * constructs it, and a nested adapter writes and reads the three string fields as tags 1 to 3.
 * Decoding fills a Builder tag by tag and then calls build, while newBuilder copies an instance
 * back into a Builder, so fields with unrecognized tags survive a round trip. The two name fields
 * are marked redacted: toString hides their values, and the adapter's redact method nulls them and
 * drops the unknown fields.
 */
package com.squareup.protos.client.cashdrawers;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class EmployeeInfo extends Message<EmployeeInfo, EmployeeInfo.Builder> {
  public static final String DEFAULT_EMPLOYEE_FIRST_NAME = "";

  public static final String DEFAULT_EMPLOYEE_ID = "";

  public static final String DEFAULT_EMPLOYEE_LAST_NAME = "";

  private static final long serialVersionUID = 0L;

  /**
   * The adapter is shared by every instance through the superclass constructor, and all encoding,
   * decoding and redaction of this type goes through it.
   */
  public static final ProtoAdapter<EmployeeInfo> ADAPTER = new ProtoAdapter_EmployeeInfo();

  /**
   * ID of the employee
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String employee_first_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String employee_last_name;

  /**
   * Creates a message with no unknown fields; any of the three strings may be null, which means
   * the field is not set.
   */
  public EmployeeInfo(String employee_id, String employee_first_name, String employee_last_name) {
    this(employee_id, employee_first_name, employee_last_name, ByteString.EMPTY);
  }

  public EmployeeInfo(String employee_id, String employee_first_name, String employee_last_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_id = employee_id;
    this.employee_first_name = employee_first_name;
    this.employee_last_name = employee_last_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_id = employee_id;
    builder.employee_first_name = employee_first_name;
    builder.employee_last_name = employee_last_name;
    // Copying the unknown fields means a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmployeeInfo)) return false;
    EmployeeInfo o = (EmployeeInfo) other;
    // Unknown fields count toward equality, so two messages with the same three strings but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_id, o.employee_id)
        && Internal.equals(employee_first_name, o.employee_first_name)
        && Internal.equals(employee_last_name, o.employee_last_name);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, with zero meaning not yet computed; the hash folds the
    // unknown fields and each string with multiplier 37, and a null string counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_id != null ? employee_id.hashCode() : 0);
      result = result * 37 + (employee_first_name != null ? employee_first_name.hashCode() : 0);
      result = result * 37 + (employee_last_name != null ? employee_last_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_id != null) builder.append(", employee_id=").append(employee_id);
    // Only the presence of a name is shown, with a fixed placeholder in place of its value.
    if (employee_first_name != null) builder.append(", employee_first_name=██");
    if (employee_last_name != null) builder.append(", employee_last_name=██");
    // Each set field appends a leading ", ", and the replace swaps the first two characters for
    // the class prefix. For example, with only employee_id "e1" set, ", employee_id=e1" becomes
    // "EmployeeInfo{employee_id=e1}". With nothing set, replace clamps its end to the empty
    // length, giving "EmployeeInfo{}".
    return builder.replace(0, 2, "EmployeeInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_EmployeeInfo extends ProtoAdapter<EmployeeInfo> {
    public ProtoAdapter_EmployeeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EmployeeInfo.class);
    }

    @Override
    public int encodedSize(EmployeeInfo value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.employee_first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.employee_last_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmployeeInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.employee_first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.employee_last_name);
      // Unknown fields follow the known tags as raw bytes, which is why encodedSize adds their
      // size.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmployeeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which closes
      // this message and returns the bytes of the skipped tags.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.employee_first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.employee_last_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader rather than lost, and they are attached
            // to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmployeeInfo redact(EmployeeInfo value) {
      Builder builder = value.newBuilder();
      // Only employee_id survives redaction: both names become null and the unknown fields are
      // cleared as well.
      builder.employee_first_name = null;
      builder.employee_last_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public mutable fields are written directly by newBuilder and redact; build passes them,
   * with the buffered unknown fields, to the full constructor without checks, so any field may
   * stay null.
   */
  public static final class Builder extends Message.Builder<EmployeeInfo, Builder> {
    public String employee_id;

    public String employee_first_name;

    public String employee_last_name;

    public Builder() {
    }

    /**
     * ID of the employee
     */
    public Builder employee_id(String employee_id) {
      this.employee_id = employee_id;
      return this;
    }

    public Builder employee_first_name(String employee_first_name) {
      this.employee_first_name = employee_first_name;
      return this;
    }

    public Builder employee_last_name(String employee_last_name) {
      this.employee_last_name = employee_last_name;
      return this;
    }

    @Override
    public EmployeeInfo build() {
      return new EmployeeInfo(employee_id, employee_first_name, employee_last_name, super.buildUnknownFields());
    }
  }
}
