/*
 * Carries a response message with one declared field, a Status under tag 1, plus any other bytes
 * as unknown fields. The nested adapter's decode loop sends tag 1 through Status.ADAPTER into the
 * Builder and stores every other tag, then build() joins the status with the collected bytes.
 * Encoding writes the status first and the retained bytes after it, and encodedSize adds the same
 * two parts. equals and hashCode cover both parts, and redact redacts the status and removes the
 * retained bytes.
 */
package com.squareup.protos.client.solidshop;

import com.squareup.protos.client.Status;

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
 * Answer to the shipping address check. Only its status is read (StatusResponse looks it up to
 * tell success); the rest passes through as unknown fields. Tags in field order.
 */
public final class VerifyShippingAddressResponse extends Message<VerifyShippingAddressResponse, VerifyShippingAddressResponse.Builder> {
  public static final ProtoAdapter<VerifyShippingAddressResponse> ADAPTER = new ProtoAdapter_VerifyShippingAddressResponse();

  private static final long serialVersionUID = 0L;

  /**
   * May be null, either when tag 1 was absent on decode or when null was passed in.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Creates a response with no retained bytes; only the status is encoded.
   */
  public VerifyShippingAddressResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public VerifyShippingAddressResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both parts so build() on an untouched builder returns an equal response.
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyShippingAddressResponse)) return false;
    VerifyShippingAddressResponse o = (VerifyShippingAddressResponse) other;
    // Both the retained bytes and the status must match; Internal.equals handles a null status on
    // either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the status in with a factor of 37: a byte hash of h and a null status give h*37, and
      // a status hashing to s gives h*37+s.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by replace(0, 2, ...), so a set status prints as
    // "VerifyShippingAddressResponse{status=...}" using the status's own text, and a null one
    // prints as "VerifyShippingAddressResponse{}".
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "VerifyShippingAddressResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyShippingAddressResponse, Builder> {
    public Status status;

    public Builder() {
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public VerifyShippingAddressResponse build() {
      return new VerifyShippingAddressResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyShippingAddressResponse extends ProtoAdapter<VerifyShippingAddressResponse> {
    ProtoAdapter_VerifyShippingAddressResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyShippingAddressResponse.class);
    }

    @Override
    public int encodedSize(VerifyShippingAddressResponse value) {
      // Must add up to exactly what encode writes: the status with its tag, then the retained
      // bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyShippingAddressResponse value) throws IOException {
      // The status goes out before the retained bytes, so known fields come ahead of any carried
      // ones.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyShippingAddressResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, each read overwrites the last, so the final occurrence
          // wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Gathers every field other than tag 1 that was stored in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyShippingAddressResponse redact(VerifyShippingAddressResponse value) {
      Builder builder = value.newBuilder();
      // Only a present status is redacted, through its own adapter, so a null status stays null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A part of an address the server corrected. No constant of it is named in the code, so every
   * value read stays in the unknown fields of the message that holds it.
   */
  public enum CorrectedField implements WireEnum {
    ;

    public static final ProtoAdapter<CorrectedField> ADAPTER = new ProtoAdapter_CorrectedField();

    private final int value;

    CorrectedField(int value) {
      this.value = value;
    }

    /**
     * Returns null for every number, since the enum declares no constants to match against.
     */
    public static CorrectedField fromValue(int value) {
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CorrectedField extends EnumAdapter<CorrectedField> {
      ProtoAdapter_CorrectedField() {
        super(CorrectedField.class);
      }

      @Override
      protected CorrectedField fromValue(int value) {
        // Delegates to the public lookup, so this adapter also finds no constant for any value.
        return CorrectedField.fromValue(value);
      }
    }
  }
}
