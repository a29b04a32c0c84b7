/*
 * Holds the outcome of a call. It carries a StatusType, an error message and two lists, one of
 * ValidationError and one of ApplicationError, and converts them to and from the protobuf wire
 * format. A message cannot be changed once built: newBuilder copies the fields into a Builder,
 * whose build() creates a new message. The nested adapter writes tags 1 to 4 in order. On decode,
 * it keeps a type number it does not recognize as an unknown field instead of failing. The error
 * message is treated as sensitive: toString masks it and redact clears it, while redact also sends
 * each list element through its own adapter.
 */
package com.squareup.protos.agenda;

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

public final class ResponseStatus extends Message<ResponseStatus, ResponseStatus.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ResponseStatus> ADAPTER = new ProtoAdapter_ResponseStatus();

  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * Not applied by the constructor or the adapter; type stays null when tag 1 was absent or held a
   * number StatusType does not know.
   */
  public static final StatusType DEFAULT_TYPE = StatusType.SUCCESS;

  @WireField(
      tag = 1,

      adapter = "com.squareup.protos.agenda.StatusType#ADAPTER"
  )
  public final StatusType type;

  /**
   * Marked redacted, so toString masks it and redact sets it to null.
   */
  @WireField(
      tag = 2,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true
  )
  public final String error_message;

  @WireField(
      tag = 3,

      adapter = "com.squareup.protos.agenda.ValidationError#ADAPTER",

      label = WireField.Label.REPEATED
  )
  public final List<ValidationError> validation_errors;

  @WireField(
      tag = 4,

      adapter = "com.squareup.protos.agenda.ApplicationError#ADAPTER",

      label = WireField.Label.REPEATED
  )
  public final List<ApplicationError> application_errors;

  public ResponseStatus(StatusType type, String error_message,
      List<ValidationError> validation_errors, List<ApplicationError> application_errors) {
    this(type, error_message, validation_errors, application_errors, ByteString.EMPTY);
  }

  public ResponseStatus(StatusType type, String error_message,
      List<ValidationError> validation_errors, List<ApplicationError> application_errors,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.error_message = error_message;
    this.validation_errors = Internal.immutableCopyOf("validation_errors", validation_errors);
    this.application_errors = Internal.immutableCopyOf("application_errors", application_errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.error_message = error_message;
    // The builder takes its lists from Internal.copyOf, and redact hands those builder lists to
    // Internal.redactElements.
    builder.validation_errors = Internal.copyOf(validation_errors);
    builder.application_errors = Internal.copyOf(application_errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseStatus)) return false;
    ResponseStatus o = (ResponseStatus) other;
    // Unknown fields are part of equality, and both lists must match element by element, in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(error_message, o.error_message)
        && validation_errors.equals(o.validation_errors)
        && application_errors.equals(o.application_errors);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With unknown-field
    // hash u, type hash s, no message and both lists empty (an empty list hashes to 1), the result
    // is ((((u*37+s)*37+0)*37)+1)*37+1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      result = result * 37 + validation_errors.hashCode();
      result = result * 37 + application_errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // Only the presence of an error message is shown, never its text.
    if (error_message != null) builder.append(", error_message=██");
    if (!validation_errors.isEmpty()) builder.append(", validation_errors=").append(validation_errors);
    if (!application_errors.isEmpty()) builder.append(", application_errors=").append(application_errors);
    // Drops the leading ", " of the first part; for example, type SUCCESS alone gives
    // ResponseStatus{type=SUCCESS}.
    return builder.replace(0, 2, "ResponseStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_ResponseStatus extends ProtoAdapter<ResponseStatus> {
    public ProtoAdapter_ResponseStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.agenda.ResponseStatus.class);
    }

    @Override
    public int encodedSize(ResponseStatus value) {
      // Counts the same four tags as encode, plus the unknown-field bytes; the two must stay in
      // step.
      return com.squareup.protos.agenda.StatusType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
          + ValidationError.ADAPTER.asRepeated().encodedSizeWithTag(3, value.validation_errors)
          + ApplicationError.ADAPTER.asRepeated().encodedSizeWithTag(4, value.application_errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseStatus value) throws IOException {
      com.squareup.protos.agenda.StatusType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message);
      ValidationError.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validation_errors);
      ApplicationError.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.application_errors);
      // Unknown fields, including any type number kept during decode, are written after tag 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value, while
      // each tag 3 or 4 appends one more error.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(com.squareup.protos.agenda.StatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number with no StatusType constant is kept as a varint unknown field under
              // tag 1, so re-encoding writes the same number back and type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.validation_errors.add(ValidationError.ADAPTER.decode(reader)); break;
          case 4: builder.application_errors.add(ApplicationError.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ResponseStatus redact(ResponseStatus value) {
      Builder builder = value.newBuilder();
      // Clears the masked field, then redacts each list element with that element type's own
      // adapter.
      builder.error_message = null;
      Internal.redactElements(builder.validation_errors, ValidationError.ADAPTER);
      Internal.redactElements(builder.application_errors, ApplicationError.ADAPTER);
      // Unknown fields are dropped, so unrecognized data, including a kept type number, is not
      // carried into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ResponseStatus, Builder> {
    public StatusType type;

    public String error_message;

    public List<ValidationError> validation_errors;

    public List<ApplicationError> application_errors;

    /**
     * Both lists start empty and mutable, so decode can append to them directly.
     */
    public Builder() {
      validation_errors = Internal.newMutableList();
      application_errors = Internal.newMutableList();
    }

    public Builder type(StatusType type) {
      this.type = type;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    public Builder validation_errors(List<ValidationError> validation_errors) {
      // The list is stored as given, so later edits by the caller show up at build().
      Internal.checkElementsNotNull(validation_errors);
      this.validation_errors = validation_errors;
      return this;
    }

    public Builder application_errors(List<ApplicationError> application_errors) {
      Internal.checkElementsNotNull(application_errors);
      this.application_errors = application_errors;
      return this;
    }

    @Override
    public ResponseStatus build() {
      // Hands the lists to the message constructor along with the unknown fields the builder
      // collected.
      return new ResponseStatus(type, error_message, validation_errors, application_errors, super.buildUnknownFields());
    }
  }
}
