/*
 * Holds a protobuf response as an immutable Wire message: an error code, the account owner's first
 * name, last name and email, a business address, a reference id and a bank name. Instances are
 * made through the nested Builder, and newBuilder() copies an instance back into a Builder so it
 * can be edited and rebuilt. The private adapter writes the fields in tag order 1 to 7, then any
 * retained unknown bytes. Decoding dispatches on each tag, and unrecognised tags or enum numbers
 * are kept as unknown fields, so a later encode writes them back. The nested Address message and
 * the error enum have their own adapters, which the outer adapter calls for tags 5 and 1.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.common.location.GlobalAddress;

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

public final class GetDirectDebitInfoResponse extends Message<GetDirectDebitInfoResponse, GetDirectDebitInfoResponse.Builder> {
  /**
   * Shared codec for this message. Every constructor hands it to the Message superclass, and size,
   * encode, decode and redact all go through it.
   */
  public static final ProtoAdapter<GetDirectDebitInfoResponse> ADAPTER = new ProtoAdapter_GetDirectDebitInfoResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder in this class never apply these DEFAULT_ constants. A
   * field that is missing on the wire stays null instead of taking its default.
   */
  public static final GetDirectDebitInfoError DEFAULT_ERROR = GetDirectDebitInfoError.GET_DIRECT_DEBIT_INFO_ERROR_DO_NOT_USE;

  public static final String DEFAULT_ACCOUNT_OWNER_FIRST_NAME = "";

  public static final String DEFAULT_ACCOUNT_OWNER_LAST_NAME = "";

  public static final String DEFAULT_ACCOUNT_OWNER_EMAIL = "";

  public static final Long DEFAULT_DIRECT_DEBIT_REFERENCE_ID = 0L;

  public static final String DEFAULT_BANK_NAME = "";

  /**
   * A decoded number outside 0 to 2 never lands here. The decoder keeps it as unknown varint field
   * 1, so this can be null while the number still sits in unknownFields().
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.GetDirectDebitInfoResponse$GetDirectDebitInfoError#ADAPTER"
  )
  public final GetDirectDebitInfoError error;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_owner_first_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_owner_last_name;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_owner_email;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.deposits.GetDirectDebitInfoResponse$Address#ADAPTER"
  )
  public final Address business_address;

  /**
   * Sent as an unsigned 64-bit varint but held in a signed Long, so wire values at or above 2^63
   * read back as negative; 2^63 itself decodes as Long.MIN_VALUE.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long direct_debit_reference_id;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_name;

  public GetDirectDebitInfoResponse(GetDirectDebitInfoError error, String account_owner_first_name,
      String account_owner_last_name, String account_owner_email, Address business_address,
      Long direct_debit_reference_id, String bank_name) {
    // Uses ByteString.EMPTY for unknown fields, so the result compares equal to a decoded message
    // that carried only these known fields.
    this(error, account_owner_first_name, account_owner_last_name, account_owner_email, business_address, direct_debit_reference_id, bank_name, ByteString.EMPTY);
  }

  public GetDirectDebitInfoResponse(GetDirectDebitInfoError error, String account_owner_first_name,
      String account_owner_last_name, String account_owner_email, Address business_address,
      Long direct_debit_reference_id, String bank_name, ByteString unknownFields) {
    // Stores each argument as given with no null checks, so null stands for an absent field
    // throughout the class.
    super(ADAPTER, unknownFields);
    this.error = error;
    this.account_owner_first_name = account_owner_first_name;
    this.account_owner_last_name = account_owner_last_name;
    this.account_owner_email = account_owner_email;
    this.business_address = business_address;
    this.direct_debit_reference_id = direct_debit_reference_id;
    this.bank_name = bank_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.account_owner_first_name = account_owner_first_name;
    builder.account_owner_last_name = account_owner_last_name;
    builder.account_owner_email = account_owner_email;
    builder.business_address = business_address;
    builder.direct_debit_reference_id = direct_debit_reference_id;
    builder.bank_name = bank_name;
    // Copies the unknown fields too, so a message rebuilt from this builder still re-encodes tags
    // it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDirectDebitInfoResponse)) return false;
    GetDirectDebitInfoResponse o = (GetDirectDebitInfoResponse) other;
    // Unknown fields are part of equality. Two messages with identical known fields but different
    // retained bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && Internal.equals(account_owner_first_name, o.account_owner_first_name)
        && Internal.equals(account_owner_last_name, o.account_owner_last_name)
        && Internal.equals(account_owner_email, o.account_owner_email)
        && Internal.equals(business_address, o.business_address)
        && Internal.equals(direct_debit_reference_id, o.direct_debit_reference_id)
        && Internal.equals(bank_name, o.bank_name);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash is truly 0 is recomputed on every call, which gives the same answer because all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null, so
      // the field order changes the result.
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (account_owner_first_name != null ? account_owner_first_name.hashCode() : 0);
      result = result * 37 + (account_owner_last_name != null ? account_owner_last_name.hashCode() : 0);
      result = result * 37 + (account_owner_email != null ? account_owner_email.hashCode() : 0);
      result = result * 37 + (business_address != null ? business_address.hashCode() : 0);
      result = result * 37 + (direct_debit_reference_id != null ? direct_debit_reference_id.hashCode() : 0);
      result = result * 37 + (bank_name != null ? bank_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ". The replace(0, 2, ...) call swaps the
    // first such prefix for the class name. With only error set to RATE_LIMITED, the output is
    // GetDirectDebitInfoResponse{error=RATE_LIMITED}; with nothing set, it is
    // GetDirectDebitInfoResponse{}.
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (account_owner_first_name != null) builder.append(", account_owner_first_name=").append(account_owner_first_name);
    if (account_owner_last_name != null) builder.append(", account_owner_last_name=").append(account_owner_last_name);
    if (account_owner_email != null) builder.append(", account_owner_email=").append(account_owner_email);
    if (business_address != null) builder.append(", business_address=").append(business_address);
    if (direct_debit_reference_id != null) builder.append(", direct_debit_reference_id=").append(direct_debit_reference_id);
    if (bank_name != null) builder.append(", bank_name=").append(bank_name);
    return builder.replace(0, 2, "GetDirectDebitInfoResponse{").append('}').toString();
  }

  /**
   * Mutable accumulator whose public fields start null. Setters return this for chaining, and each
   * build() call makes a new message from the current values.
   */
  public static final class Builder extends Message.Builder<GetDirectDebitInfoResponse, Builder> {
    public GetDirectDebitInfoError error;

    public String account_owner_first_name;

    public String account_owner_last_name;

    public String account_owner_email;

    public Address business_address;

    public Long direct_debit_reference_id;

    public String bank_name;

    public Builder() {
    }

    public Builder error(GetDirectDebitInfoError error) {
      this.error = error;
      return this;
    }

    public Builder account_owner_first_name(String account_owner_first_name) {
      this.account_owner_first_name = account_owner_first_name;
      return this;
    }

    public Builder account_owner_last_name(String account_owner_last_name) {
      this.account_owner_last_name = account_owner_last_name;
      return this;
    }

    public Builder account_owner_email(String account_owner_email) {
      this.account_owner_email = account_owner_email;
      return this;
    }

    public Builder business_address(Address business_address) {
      this.business_address = business_address;
      return this;
    }

    public Builder direct_debit_reference_id(Long direct_debit_reference_id) {
      this.direct_debit_reference_id = direct_debit_reference_id;
      return this;
    }

    public Builder bank_name(String bank_name) {
      this.bank_name = bank_name;
      return this;
    }

    @Override
    public GetDirectDebitInfoResponse build() {
      // buildUnknownFields() returns whatever addUnknownField and addUnknownFields collected. This
      // is how an unrecognised error number kept by decode reaches the finished message.
      return new GetDirectDebitInfoResponse(error, account_owner_first_name, account_owner_last_name, account_owner_email, business_address, direct_debit_reference_id, bank_name, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers come from the constructor argument, not the ordinal, and getValue() returns that
   * number for encoding.
   */
  public enum GetDirectDebitInfoError implements WireEnum {
    GET_DIRECT_DEBIT_INFO_ERROR_DO_NOT_USE(0),

    RATE_LIMITED(1),

    NO_ACCOUNT_OWNER(2);

    public static final ProtoAdapter<GetDirectDebitInfoError> ADAPTER = new ProtoAdapter_GetDirectDebitInfoError();

    private final int value;

    private GetDirectDebitInfoError(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static GetDirectDebitInfoError fromValue(int value) {
      // Any number not listed, such as 3, yields null. The EnumAdapter turns that null into an
      // EnumConstantNotFoundException, which the response decoder catches.
      switch (value) {
        case 0: return GET_DIRECT_DEBIT_INFO_ERROR_DO_NOT_USE;
        case 1: return RATE_LIMITED;
        case 2: return NO_ACCOUNT_OWNER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Bridges Wire's generic enum decoding to the switch in fromValue; encoding uses getValue()
     * from WireEnum.
     */
    private static final class ProtoAdapter_GetDirectDebitInfoError extends EnumAdapter<GetDirectDebitInfoError> {
      ProtoAdapter_GetDirectDebitInfoError() {
        super(GetDirectDebitInfoError.class);
      }

      @Override
      protected GetDirectDebitInfoError fromValue(int value) {
        return GetDirectDebitInfoError.fromValue(value);
      }
    }
  }

  /**
   * Nested message pairing a recipient string with a GlobalAddress. It is carried as field 5 of
   * the response and is encoded by its own adapter.
   */
  public static final class Address extends Message<Address, Address.Builder> {
    public static final ProtoAdapter<Address> ADAPTER = new ProtoAdapter_Address();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RECIPIENT = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String recipient;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER"
    )
    public final GlobalAddress address;

    public Address(String recipient, GlobalAddress address) {
      this(recipient, address, ByteString.EMPTY);
    }

    public Address(String recipient, GlobalAddress address, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = recipient;
      this.address = address;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recipient = recipient;
      builder.address = address;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Address)) return false;
      Address o = (Address) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(address, o.address);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (address != null ? address.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (address != null) builder.append(", address=").append(address);
      return builder.replace(0, 2, "Address{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Address, Builder> {
      public String recipient;

      public GlobalAddress address;

      public Builder() {
      }

      public Builder recipient(String recipient) {
        this.recipient = recipient;
        return this;
      }

      public Builder address(GlobalAddress address) {
        this.address = address;
        return this;
      }

      @Override
      public Address build() {
        return new Address(recipient, address, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Address extends ProtoAdapter<Address> {
      public ProtoAdapter_Address() {
        super(FieldEncoding.LENGTH_DELIMITED, Address.class);
      }

      @Override
      public int encodedSize(Address value) {
        // A null field adds 0 bytes because encodedSizeWithTag skips null, just as encodeWithTag
        // writes nothing for it. This total must match what encode writes, since an enclosing
        // message uses it as the length prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.recipient)
            + GlobalAddress.ADAPTER.encodedSizeWithTag(2, value.address)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Address value) throws IOException {
        // Writes the fields in tag order and then the raw unknown bytes, so fields that were not
        // understood on decode are passed on unchanged.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recipient);
        GlobalAddress.ADAPTER.encodeWithTag(writer, 2, value.address);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Address decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage opens the length-delimited frame and returns a token. nextTag gives -1 at
        // the end of the frame, and endMessageAndGetUnknownFields with the same token closes the
        // frame and returns the bytes buffered by readUnknownField.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.recipient(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
            // An unrecognised tag is skipped but its bytes are buffered, so it survives a decode
            // followed by an encode.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Address redact(Address value) {
        // The recipient string is copied unchanged; only address is passed to GlobalAddress's
        // redact. Unknown fields are then cleared, so bytes whose content is not known do not
        // carry over.
        Builder builder = value.newBuilder();
        if (builder.address != null) builder.address = GlobalAddress.ADAPTER.redact(builder.address);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetDirectDebitInfoResponse extends ProtoAdapter<GetDirectDebitInfoResponse> {
    public ProtoAdapter_GetDirectDebitInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDirectDebitInfoResponse.class);
    }

    @Override
    public int encodedSize(GetDirectDebitInfoResponse value) {
      // Sums the tagged size of each non-null field plus the retained unknown bytes. It has to
      // agree byte for byte with encode below.
      return GetDirectDebitInfoError.ADAPTER.encodedSizeWithTag(1, value.error)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_owner_first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_owner_last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_owner_email)
          + Address.ADAPTER.encodedSizeWithTag(5, value.business_address)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.direct_debit_reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.bank_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDirectDebitInfoResponse value) throws IOException {
      // Order is tags 1 through 7, then unknown fields. A decoder reads tags in any order, but
      // this fixed order keeps the output stable for equal messages.
      GetDirectDebitInfoError.ADAPTER.encodeWithTag(writer, 1, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_owner_first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_owner_last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_owner_email);
      Address.ADAPTER.encodeWithTag(writer, 5, value.business_address);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.direct_debit_reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bank_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDirectDebitInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An error number the enum lacks, say 7, makes the enum adapter throw. The catch stores
          // 7 as unknown varint field 1, so error stays null while the number is re-encoded later
          // instead of being lost.
          case 1:
            try {
              builder.error(GetDirectDebitInfoError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2: builder.account_owner_first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account_owner_last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_owner_email(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.business_address(Address.ADAPTER.decode(reader)); break;
          // UINT64 decoding yields a signed Long, so very large unsigned ids come back negative,
          // as noted on the field.
          case 6: builder.direct_debit_reference_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.bank_name(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The unknown bytes are attached after the loop, together with any enum values saved inside
      // it, before build() freezes everything.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDirectDebitInfoResponse redact(GetDirectDebitInfoResponse value) {
      Builder builder = value.newBuilder();
      // Only business_address is redacted, by handing it to the Address adapter. Names, email,
      // bank name, error and reference id are copied unchanged, and the retained unknown fields
      // are dropped.
      if (builder.business_address != null) builder.business_address = Address.ADAPTER.redact(builder.business_address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
