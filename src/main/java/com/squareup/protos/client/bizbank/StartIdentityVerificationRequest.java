/*
 * Defines a protobuf request message carrying three sensitive personal values of an owner: an
 * address message, a year-month-day birth date and a social security number string. All three are
 * marked redacted. Builder gathers these values and unknown fields, build passes them to the full
 * constructor, and the adapter encodes and decodes them under tags 1 to 3. Because every field is
 * redacted, toString never prints a value, and the adapter's redact returns a message with all
 * three fields null and no unknown fields.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Starts the identity verification flow.
 */
public final class StartIdentityVerificationRequest extends Message<StartIdentityVerificationRequest, StartIdentityVerificationRequest.Builder> {
  public static final ProtoAdapter<StartIdentityVerificationRequest> ADAPTER = new ProtoAdapter_StartIdentityVerificationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves an absent number null; this default is not filled in automatically.
   */
  public static final String DEFAULT_OWNER_SOCIAL_SECURITY_NUMBER = "";

  /**
   * The address of the business owner. This information is sensitive and redacted.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress owner_address;

  /**
   * The date of birth of the business owner. This information is sensitive and redacted.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      redacted = true
  )
  public final YearMonthDay owner_birth_date;

  /**
   * The social security number of the business owner. This information is sensitive and redacted.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String owner_social_security_number;

  public StartIdentityVerificationRequest(GlobalAddress owner_address, YearMonthDay owner_birth_date,
      String owner_social_security_number) {
    this(owner_address, owner_birth_date, owner_social_security_number, ByteString.EMPTY);
  }

  public StartIdentityVerificationRequest(GlobalAddress owner_address,
      YearMonthDay owner_birth_date, String owner_social_security_number,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.owner_address = owner_address;
    this.owner_birth_date = owner_birth_date;
    this.owner_social_security_number = owner_social_security_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.owner_address = owner_address;
    builder.owner_birth_date = owner_birth_date;
    builder.owner_social_security_number = owner_social_security_number;
    // Unknown fields are copied into the builder so a rebuilt message keeps bytes from tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartIdentityVerificationRequest)) return false;
    StartIdentityVerificationRequest o = (StartIdentityVerificationRequest) other;
    // All three values and the unknown bytes must match. The nested address and date are compared
    // by their own equals, and two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(owner_address, o.owner_address)
        && Internal.equals(owner_birth_date, o.owner_birth_date)
        && Internal.equals(owner_social_security_number, o.owner_social_security_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not computed. Starting
    // from the unknown-field hash, each field folds in as result * 37 plus its hash, or 0 when
    // null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (owner_address != null ? owner_address.hashCode() : 0);
      result = result * 37 + (owner_birth_date != null ? owner_birth_date.hashCode() : 0);
      result = result * 37 + (owner_social_security_number != null ? owner_social_security_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of each field shows. A request with just the birth date set prints that
    // field name followed by a mask, and one with no field set prints the class name with empty
    // braces.
    if (owner_address != null) builder.append(", owner_address=██");
    if (owner_birth_date != null) builder.append(", owner_birth_date=██");
    if (owner_social_security_number != null) builder.append(", owner_social_security_number=██");
    return builder.replace(0, 2, "StartIdentityVerificationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartIdentityVerificationRequest, Builder> {
    public GlobalAddress owner_address;

    public YearMonthDay owner_birth_date;

    public String owner_social_security_number;

    public Builder() {
    }

    /**
     * The address of the business owner. This information is sensitive and redacted.
     */
    public Builder owner_address(GlobalAddress owner_address) {
      this.owner_address = owner_address;
      return this;
    }

    /**
     * The date of birth of the business owner. This information is sensitive and redacted.
     */
    public Builder owner_birth_date(YearMonthDay owner_birth_date) {
      this.owner_birth_date = owner_birth_date;
      return this;
    }

    /**
     * The social security number of the business owner. This information is sensitive and redacted.
     */
    public Builder owner_social_security_number(String owner_social_security_number) {
      this.owner_social_security_number = owner_social_security_number;
      return this;
    }

    @Override
    public StartIdentityVerificationRequest build() {
      return new StartIdentityVerificationRequest(owner_address, owner_birth_date,
          owner_social_security_number, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartIdentityVerificationRequest extends ProtoAdapter<StartIdentityVerificationRequest> {
    public ProtoAdapter_StartIdentityVerificationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartIdentityVerificationRequest.class);
    }

    @Override
    public int encodedSize(StartIdentityVerificationRequest value) {
      // The nested address and date sizes come from their own adapters and include tag and length
      // prefix. The sum must match encode exactly, since an enclosing message writes it as this
      // message's length.
      return GlobalAddress.ADAPTER.encodedSizeWithTag(1, value.owner_address)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(2, value.owner_birth_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner_social_security_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartIdentityVerificationRequest value)
        throws IOException {
      GlobalAddress.ADAPTER.encodeWithTag(writer, 1, value.owner_address);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 2, value.owner_birth_date);
      // Fields are written in tag order, followed by the retained unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner_social_security_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartIdentityVerificationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. readUnknownField consumes unrecognised tags and
      // endMessageAndGetUnknownFields returns them, so encode re-emits them after tag 3.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.owner_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 2: builder.owner_birth_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 3: builder.owner_social_security_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartIdentityVerificationRequest redact(StartIdentityVerificationRequest value) {
      Builder builder = value.newBuilder();
      // Nested messages are not redacted field by field here. All three fields are nulled because
      // each is marked redacted as a whole, and unknown fields are dropped as well, so the result
      // encodes to zero bytes.
      builder.owner_address = null;
      builder.owner_birth_date = null;
      builder.owner_social_security_number = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
