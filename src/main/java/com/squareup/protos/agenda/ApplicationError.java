/*
 * Carries an error category and a free-text description as a protocol buffer message. The fields
 * are immutable, a mutable Builder builds or copies instances, and a Wire adapter sizes, writes,
 * reads and redacts the message. Decoding fills a Builder, and build copies the collected unknown
 * fields into the new message so bytes with unrecognised tags survive a round trip. Equality,
 * hashing and encoding all include those unknown fields.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Domain specific error messages
 */
public final class ApplicationError extends Message<ApplicationError, ApplicationError.Builder> {
  /**
   * These defaults are only published constants. The constructors keep null for an absent field
   * and never substitute them.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ApplicationError> ADAPTER = new ProtoAdapter_ApplicationError();

  public static final ErrorType DEFAULT_ERROR_TYPE = ErrorType.UNKNOWN_ERROR;

  /**
   * Tags 1 and 2 in these annotations match the hard-coded tags in the adapter's size, encode and
   * decode methods below.
   */
  @WireField(
      adapter = "com.squareup.protos.agenda.ApplicationError$ErrorType#ADAPTER",
      tag = 1
  )
  public final ErrorType error_type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String description;

  public ApplicationError(ErrorType error_type, String description) {
    this(error_type, description, ByteString.EMPTY);
  }

  public ApplicationError(ErrorType error_type, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_type = error_type;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_type = error_type;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApplicationError)) return false;
    ApplicationError o = (ApplicationError) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognised
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_type, o.error_type)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed. A message
    // whose hash really is 0 therefore recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error_type != null ? error_type.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error_type != null) builder.append(", error_type=").append(error_type);
    if (description != null) builder.append(", description=").append(description);
    // Each present field is appended with a leading ", ", and replace swaps the first two
    // characters for the class prefix. With only description "x" this gives
    // ApplicationError{description=x}. With both fields null the empty buffer gets the prefix
    // inserted, giving ApplicationError{}.
    return builder.replace(0, 2, "ApplicationError{").append('}').toString();
  }

  private static final class ProtoAdapter_ApplicationError extends ProtoAdapter<ApplicationError> {
    public ProtoAdapter_ApplicationError() {
      super(FieldEncoding.LENGTH_DELIMITED, ApplicationError.class);
    }

    @Override
    public int encodedSize(ApplicationError value) {
      // Null fields add nothing to the size, so an absent field costs no bytes. Unknown bytes are
      // counted raw, just as encode writes them last.
      return ErrorType.ADAPTER.encodedSizeWithTag(1, value.error_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ApplicationError value) throws IOException {
      ErrorType.ADAPTER.encodeWithTag(writer, 1, value.error_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApplicationError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
      // overwrites the builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.error_type(ErrorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 7, is kept as a varint unknown field
              // under tag 1. The decode does not fail, and re-encoding writes the same number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: the token closes this message's bounds and returns the unknown bytes
      // the reader kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ApplicationError redact(ApplicationError value) {
      // Neither field is marked for redaction, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static enum ErrorType implements WireEnum {
    UNKNOWN_ERROR(0),

    PAYMENT_ERROR(1);

    public static final ProtoAdapter<ErrorType> ADAPTER = new ProtoAdapter_ErrorType();

    private final int value;

    ErrorType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ErrorType fromValue(int value) {
      // Numbers other than 0 and 1 give null, which surfaces as the EnumConstantNotFoundException
      // caught in decode above.
      switch (value) {
        case 0: return UNKNOWN_ERROR;
        case 1: return PAYMENT_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ErrorType extends EnumAdapter<ErrorType> {
      ProtoAdapter_ErrorType() {
        super(ErrorType.class);
      }

      @Override
      protected ErrorType fromValue(int value) {
        return ErrorType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<ApplicationError, Builder> {
    public ErrorType error_type;

    public String description;

    public Builder() {
    }

    public Builder error_type(ErrorType error_type) {
      this.error_type = error_type;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public ApplicationError build() {
      // No validation is done here, so any field may be null.
      return new ApplicationError(error_type, description, super.buildUnknownFields());
    }
  }
}
