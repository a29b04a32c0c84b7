/*
 * Models one validation problem as an immutable protobuf message pairing a field name with a
 * description, both optional strings. The nested adapter writes tags 1 and 2 followed by any
 * retained unknown bytes, and reads them back into a Builder, which build turns into a new
 * message. newBuilder and build round-trip a message, including its unknown fields, so callers
 * change a value by copying rather than mutating.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ValidationError extends Message<ValidationError, ValidationError.Builder> {
  public static final ProtoAdapter<ValidationError> ADAPTER = new ProtoAdapter_ValidationError();

  private static final long serialVersionUID = 0L;

  /**
   * Not used as fallbacks by the builder or decoder; a missing field or description is left null,
   * and toString then omits it.
   */
  public static final String DEFAULT_FIELD = "";

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public ValidationError(String field, String description) {
    this(field, description, ByteString.EMPTY);
  }

  public ValidationError(String field, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.field = field;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.field = field;
    builder.description = description;
    // Copying the unknown fields keeps bytes from a newer schema when a decoded message is edited
    // and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidationError)) return false;
    ValidationError o = (ValidationError) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field, o.field)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields' hash and folds in each value after multiplying by 37, with
      // 0 for null, so swapping the same text between field and description usually changes the
      // hash.
      result = unknownFields().hashCode();
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (field != null) builder.append(", field=").append(field);
    if (description != null) builder.append(", description=").append(description);
    // With only description "too long" set, the text becomes ", description=too long" and then
    // "ValidationError{description=too long}".
    return builder.replace(0, 2, "ValidationError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidationError, Builder> {
    public String field;

    public String description;

    public Builder() {
    }

    public Builder field(String field) {
      this.field = field;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public ValidationError build() {
      // buildUnknownFields returns whatever unknown fields were added to the builder, so a builder
      // made by newBuilder keeps them unless cleared.
      return new ValidationError(field, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidationError extends ProtoAdapter<ValidationError> {
    public ProtoAdapter_ValidationError() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidationError.class);
    }

    @Override
    public int encodedSize(ValidationError value) {
      // A null field or description contributes no bytes, matching encode, which writes nothing
      // for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.field)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidationError value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.field);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidationError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Any tag other than 1 or 2 is consumed by readUnknownField so the loop can move on, and its
      // bytes are returned by endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.field(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidationError redact(ValidationError value) {
      // Neither string is treated as sensitive, so the redacted copy differs from the input only
      // in having no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
