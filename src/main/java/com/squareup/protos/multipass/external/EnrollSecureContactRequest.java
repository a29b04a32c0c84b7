/*
 * Immutable proto2 request message carrying nested secure-contact details, a verification code and
 * an enrollment-source enum, plus unknown fields preserved from the wire. Construction goes
 * through the constructors or Builder. The nested adapter decodes into a Builder, encodes by tag
 * number, and redacts by recursing into the nested details and dropping the code. The enum type is
 * the nested enum of a class with the same simple name in the service package, so it is written
 * fully qualified.
 */
package com.squareup.protos.multipass.external;

import com.squareup.protos.multipass.common.SecureContactDetails;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EnrollSecureContactRequest extends Message<EnrollSecureContactRequest, EnrollSecureContactRequest.Builder> {
  /**
   * Shared codec that each constructor passes to the base Message; decode, encode and redact for
   * this type all run through it.
   */
  public static final ProtoAdapter<EnrollSecureContactRequest> ADAPTER = new ProtoAdapter_EnrollSecureContactRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply these defaults. Unset fields stay null, so callers
   * that want UNKNOWN or the empty code must substitute these constants themselves.
   */
  public static final com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource DEFAULT_SECURE_CONTACT_ENROLLMENT_SOURCE = com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource.UNKNOWN;

  public static final String DEFAULT_VERIFICATION_CODE = "";

  /**
   * Declared first but numbered 3. Tag numbers, not declaration order, fix the wire order, and the
   * constructors take this field last to match.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.multipass.service.EnrollSecureContactRequest$SecureContactEnrollmentSource#ADAPTER"
  )
  public final com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource secure_contact_enrollment_source;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.common.SecureContactDetails#ADAPTER"
  )
  public final SecureContactDetails secure_contact_details;

  /**
   * Redacted: toString masks it and redact() sets it to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String verification_code;

  /**
   * Arguments follow tag order 1, 2, 3, and the message starts with no unknown fields.
   */
  public EnrollSecureContactRequest(SecureContactDetails secure_contact_details,
      String verification_code,
      com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource secure_contact_enrollment_source) {
    this(secure_contact_details, verification_code, secure_contact_enrollment_source, ByteString.EMPTY);
  }

  /**
   * Stores the references unchecked, so the nested details object is shared with the caller rather
   * than copied.
   */
  public EnrollSecureContactRequest(SecureContactDetails secure_contact_details,
      String verification_code,
      com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource secure_contact_enrollment_source,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.secure_contact_details = secure_contact_details;
    this.verification_code = verification_code;
    this.secure_contact_enrollment_source = secure_contact_enrollment_source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.secure_contact_details = secure_contact_details;
    builder.verification_code = verification_code;
    builder.secure_contact_enrollment_source = secure_contact_enrollment_source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnrollSecureContactRequest)) return false;
    EnrollSecureContactRequest o = (EnrollSecureContactRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(secure_contact_details, o.secure_contact_details)
        && Internal.equals(verification_code, o.verification_code)
        && Internal.equals(secure_contact_enrollment_source, o.secure_contact_enrollment_source);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (secure_contact_details != null ? secure_contact_details.hashCode() : 0);
      result = result * 37 + (verification_code != null ? verification_code.hashCode() : 0);
      result = result * 37 + (secure_contact_enrollment_source != null ? secure_contact_enrollment_source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (secure_contact_details != null) builder.append(", secure_contact_details=").append(secure_contact_details);
    if (verification_code != null) builder.append(", verification_code=██");
    if (secure_contact_enrollment_source != null) builder.append(", secure_contact_enrollment_source=").append(secure_contact_enrollment_source);
    return builder.replace(0, 2, "EnrollSecureContactRequest{").append('}').toString();
  }

  /**
   * Mutable staging area for a request: setters overwrite and return this, null clears a field,
   * and nothing is validated.
   */
  public static final class Builder extends Message.Builder<EnrollSecureContactRequest, Builder> {
    public SecureContactDetails secure_contact_details;

    public String verification_code;

    public com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource secure_contact_enrollment_source;

    public Builder() {
    }

    public Builder secure_contact_details(SecureContactDetails secure_contact_details) {
      this.secure_contact_details = secure_contact_details;
      return this;
    }

    public Builder verification_code(String verification_code) {
      this.verification_code = verification_code;
      return this;
    }

    public Builder secure_contact_enrollment_source(com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource secure_contact_enrollment_source) {
      this.secure_contact_enrollment_source = secure_contact_enrollment_source;
      return this;
    }

    @Override
    public EnrollSecureContactRequest build() {
      return new EnrollSecureContactRequest(secure_contact_details, verification_code, secure_contact_enrollment_source, super.buildUnknownFields());
    }
  }

  /**
   * Codec for this request. Its tag numbers for all three fields must stay in step across size,
   * both encoders and decode.
   */
  private static final class ProtoAdapter_EnrollSecureContactRequest extends ProtoAdapter<EnrollSecureContactRequest> {
    public ProtoAdapter_EnrollSecureContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EnrollSecureContactRequest.class, "type.googleapis.com/squareup.multipass.external.EnrollSecureContactRequest", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
    }

    @Override
    public int encodedSize(EnrollSecureContactRequest value) {
      return SecureContactDetails.ADAPTER.encodedSizeWithTag(1, value.secure_contact_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.verification_code)
          + com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource.ADAPTER.encodedSizeWithTag(3, value.secure_contact_enrollment_source)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnrollSecureContactRequest value) throws IOException {
      SecureContactDetails.ADAPTER.encodeWithTag(writer, 1, value.secure_contact_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verification_code);
      com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource.ADAPTER.encodeWithTag(writer, 3, value.secure_contact_enrollment_source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, EnrollSecureContactRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource.ADAPTER.encodeWithTag(writer, 3, value.secure_contact_enrollment_source);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verification_code);
      SecureContactDetails.ADAPTER.encodeWithTag(writer, 1, value.secure_contact_details);
    }

    @Override
    public EnrollSecureContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.secure_contact_details(SecureContactDetails.ADAPTER.decode(reader)); break;
          case 2: builder.verification_code(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized source number is kept as an unknown varint on tag 3 and the field
          // stays null, so re-encoding does not lose it.
          case 3: {
            try {
              builder.secure_contact_enrollment_source(com.squareup.protos.multipass.service.EnrollSecureContactRequest.SecureContactEnrollmentSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unmodelled tags are buffered here and attached by endMessageAndGetUnknownFields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EnrollSecureContactRequest redact(EnrollSecureContactRequest value) {
      Builder builder = value.newBuilder();
      if (builder.secure_contact_details != null) builder.secure_contact_details = SecureContactDetails.ADAPTER.redact(builder.secure_contact_details);
      builder.verification_code = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
