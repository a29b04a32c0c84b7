/*
 * Holds an immutable protocol buffer message that pairs a financing request identifier at tag 1
 * with an ApplicationStatus at tag 2, and reads and writes it through the nested adapter. Messages
 * are built either by the constructors or by filling the public Builder and calling build;
 * newBuilder copies a message back into a Builder. encodedSize and encode must agree field for
 * field, and decode rebuilds a message through a Builder while keeping any bytes it cannot
 * interpret. redact keeps both fields and removes only the unknown fields.
 */
package com.squareup.protos.capital.external.business.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PreviewFinancingRequest extends Message<PreviewFinancingRequest, PreviewFinancingRequest.Builder> {
  public static final ProtoAdapter<PreviewFinancingRequest> ADAPTER = new ProtoAdapter_PreviewFinancingRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A missing identifier stays null in built and decoded messages; this value is not substituted.
   */
  public static final String DEFAULT_FINANCING_REQUEST_ID = "";

  /**
   * Like the identifier default, this is not applied by build or decode, so an absent status is
   * null.
   */
  public static final ApplicationStatus DEFAULT_STATUS = ApplicationStatus.AS_DO_NOT_USE;

  /**
   * Identifier for the Financing Request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String financing_request_id;

  /**
   * Status values are written as varints through ApplicationStatus.ADAPTER, which is why an
   * unrecognised one is stored as a varint unknown field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.external.business.models.ApplicationStatus#ADAPTER"
  )
  public final ApplicationStatus status;

  public PreviewFinancingRequest(String financing_request_id, ApplicationStatus status) {
    // Uses no unknown fields, so the encoded form holds only tags 1 and 2.
    this(financing_request_id, status, ByteString.EMPTY);
  }

  public PreviewFinancingRequest(String financing_request_id, ApplicationStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.financing_request_id = financing_request_id;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.financing_request_id = financing_request_id;
    builder.status = status;
    // Copying the unknown fields lets a modified request still carry the bytes this class did not
    // interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreviewFinancingRequest)) return false;
    PreviewFinancingRequest o = (PreviewFinancingRequest) other;
    // Unknown fields are compared first, so equal identifiers and statuses are not enough if the
    // preserved unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(financing_request_id, o.financing_request_id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, and 0 means not yet computed. For unknown-field
    // hash h, identifier hash a and status hash b, it is (h*37+a)*37+b, and each null field
    // contributes 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (financing_request_id != null ? financing_request_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (financing_request_id != null) builder.append(", financing_request_id=").append(financing_request_id);
    if (status != null) builder.append(", status=").append(status);
    // Every appended field begins with ", ", and the replace turns the first separator into the
    // prefix. With both fields null, the result is "PreviewFinancingRequest{}".
    return builder.replace(0, 2, "PreviewFinancingRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PreviewFinancingRequest, Builder> {
    public String financing_request_id;

    public ApplicationStatus status;

    public Builder() {
    }

    /**
     * Identifier for the Financing Request.
     */
    public Builder financing_request_id(String financing_request_id) {
      this.financing_request_id = financing_request_id;
      return this;
    }

    public Builder status(ApplicationStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public PreviewFinancingRequest build() {
      // Fields never set on the Builder stay null in the message.
      return new PreviewFinancingRequest(financing_request_id, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PreviewFinancingRequest extends ProtoAdapter<PreviewFinancingRequest> {
    public ProtoAdapter_PreviewFinancingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PreviewFinancingRequest.class);
    }

    @Override
    public int encodedSize(PreviewFinancingRequest value) {
      // The sum has to match encode byte for byte, including the raw unknown fields at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.financing_request_id)
          + ApplicationStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreviewFinancingRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.financing_request_id);
      ApplicationStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      // Preserved unknown bytes follow the two known fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreviewFinancingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.financing_request_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(ApplicationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised status number, such as 9, leaves status null and is saved as a
              // varint unknown field under tag 2 so it survives a later encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader keeps skipped fields until endMessageAndGetUnknownFields returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PreviewFinancingRequest redact(PreviewFinancingRequest value) {
      Builder builder = value.newBuilder();
      // Both known fields are copied unchanged; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
