/*
 * Holds an immutable protobuf message of three optional string fields and converts it to and from
 * wire bytes. Instances are built through the nested Builder, either fresh or copied from an
 * existing message with newBuilder. The nested adapter writes the fields in tag order 1 to 3, then
 * any unknown bytes. It decodes by feeding each tag it reads into a Builder. Unknown fields read
 * during decoding stay on the message, so encoding it again writes them back.
 */
package com.squareup.protos.messagehub.service;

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
 * Carries one custom issue field: a key, the type of its value and the value itself.
 */
public final class CustomIssueField extends Message<CustomIssueField, CustomIssueField.Builder> {
  /**
   * Single shared codec; it is handed to the superclass constructor so the message can encode
   * itself, and its encodedSize, encode, decode and redact all act on this type.
   */
  public static final ProtoAdapter<CustomIssueField> ADAPTER = new ProtoAdapter_CustomIssueField();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder; a field left unset
   * stays null and is left out when encoding.
   */
  public static final String DEFAULT_ISSUE_KEY = "";

  public static final String DEFAULT_ISSUE_DATA_TYPE = "";

  public static final String DEFAULT_ISSUE_DATA_VALUE = "";

  /**
   * The tag numbers 1, 2 and 3 must match those used in the adapter's encode and decode switch, or
   * decoded values land in the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String issue_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String issue_data_type;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String issue_data_value;

  public CustomIssueField(String issue_key, String issue_data_type, String issue_data_value) {
    this(issue_key, issue_data_type, issue_data_value, ByteString.EMPTY);
  }

  /**
   * Any field may be null; unknownFields holds raw bytes for tags this class does not know, and
   * encode writes them after the known fields.
   */
  public CustomIssueField(String issue_key, String issue_data_type, String issue_data_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.issue_key = issue_key;
    this.issue_data_type = issue_data_type;
    this.issue_data_value = issue_data_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.issue_key = issue_key;
    builder.issue_data_type = issue_data_type;
    builder.issue_data_value = issue_data_value;
    // Copying the unknown bytes keeps them when a modified copy is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomIssueField)) return false;
    CustomIssueField o = (CustomIssueField) other;
    // Unknown bytes count toward equality, so two messages with the same three strings but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(issue_key, o.issue_key)
        && Internal.equals(issue_data_type, o.issue_data_type)
        && Internal.equals(issue_data_value, o.issue_data_value);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field on the Message base; 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on each call. Example: with unknown-field hash h and only
    // issue_key set, the result is ((h*37 + key.hashCode())*37 + 0)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (issue_key != null ? issue_key.hashCode() : 0);
      result = result * 37 + (issue_data_type != null ? issue_data_type.hashCode() : 0);
      result = result * 37 + (issue_data_value != null ? issue_data_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name prefix. With all fields null the buffer is empty, replace clamps to
    // its length, and the output is CustomIssueField{}.
    StringBuilder builder = new StringBuilder();
    if (issue_key != null) builder.append(", issue_key=").append(issue_key);
    if (issue_data_type != null) builder.append(", issue_data_type=").append(issue_data_type);
    if (issue_data_value != null) builder.append(", issue_data_value=").append(issue_data_value);
    return builder.replace(0, 2, "CustomIssueField{").append('}').toString();
  }

  private static final class ProtoAdapter_CustomIssueField extends ProtoAdapter<CustomIssueField> {
    public ProtoAdapter_CustomIssueField() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomIssueField.class);
    }

    @Override
    public int encodedSize(CustomIssueField value) {
      // A null field adds 0 bytes. Example: issue_key "ab" costs 1 tag byte + 1 length byte + 2
      // data bytes = 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.issue_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.issue_data_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.issue_data_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomIssueField value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.issue_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.issue_data_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issue_data_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomIssueField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.issue_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.issue_data_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.issue_data_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The skipped field is buffered by the reader and returned by
            // endMessageAndGetUnknownFields below, so it survives a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomIssueField redact(CustomIssueField value) {
      // No field of this message is marked redacted, so only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CustomIssueField, Builder> {
    public String issue_key;

    public String issue_data_type;

    public String issue_data_value;

    public Builder() {
    }

    public Builder issue_key(String issue_key) {
      this.issue_key = issue_key;
      return this;
    }

    public Builder issue_data_type(String issue_data_type) {
      this.issue_data_type = issue_data_type;
      return this;
    }

    public Builder issue_data_value(String issue_data_value) {
      this.issue_data_value = issue_data_value;
      return this;
    }

    @Override
    public CustomIssueField build() {
      // Passes the builder's values unchanged, nulls included; no field is required or defaulted.
      return new CustomIssueField(issue_key, issue_data_type, issue_data_value, super.buildUnknownFields());
    }
  }
}
