/*
 * Defines a Wire protocol buffer message that holds a repeated list of BankInfo entries at tag 1,
 * where each entry is a nested message of three optional strings at tags 1 to 3. Both messages are
 * immutable and are changed through their Builder: newBuilder seeds a builder from a message, and
 * build() creates a new message. Each message class has a static ProtoAdapter that sizes, writes,
 * reads and redacts it, and the outer adapter hands every list element to BankInfo.ADAPTER. Tags
 * this code does not know are kept as unknownFields bytes on decode, written back after the known
 * fields on encode, and compared in equals and hashCode.
 */
package com.squareup.protos.deposits;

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

/**
 * Response containing list of banks.
 */
public final class GetBanksResponse extends Message<GetBanksResponse, GetBanksResponse.Builder> {
  /**
   * Each constructor passes this single adapter to the Message superclass.
   */
  public static final ProtoAdapter<GetBanksResponse> ADAPTER = new ProtoAdapter_GetBanksResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated, so each list element is its own tag-1 record on the wire, and the adapter
   * string names BankInfo's ADAPTER field by class and member.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.GetBanksResponse$BankInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BankInfo> bank_info;

  public GetBanksResponse(List<BankInfo> bank_info) {
    this(bank_info, ByteString.EMPTY);
  }

  /**
   * The unknown field bytes go to Message so that a later encode can write them back unchanged.
   */
  public GetBanksResponse(List<BankInfo> bank_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank_info = Internal.immutableCopyOf("bank_info", bank_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets Internal.copyOf of the list rather than this message's own field, and
    // ProtoAdapter_GetBanksResponse.redact calls redactElements on that builder list.
    builder.bank_info = Internal.copyOf(bank_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBanksResponse)) return false;
    GetBanksResponse o = (GetBanksResponse) other;
    // Unknown fields take part in equality, so two responses with the same banks but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && bank_info.equals(o.bank_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call. Values are folded in as result*37 +
    // next, starting from unknownFields, and they cover the same fields that equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + bank_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!bank_info.isEmpty()) builder.append(", bank_info=").append(bank_info);
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first comma and space for the class prefix. With an empty list nothing is appended,
    // replace clamps its end to the empty length, and the result is GetBanksResponse{}.
    return builder.replace(0, 2, "GetBanksResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBanksResponse, Builder> {
    /**
     * Starts as Internal.newMutableList() so that decode can add elements to it directly.
     */
    public List<BankInfo> bank_info;

    public Builder() {
      bank_info = Internal.newMutableList();
    }

    public Builder bank_info(List<BankInfo> bank_info) {
      // Rejects null elements, then keeps the caller's list object itself, so later changes the
      // caller makes to that list show up in the next build().
      Internal.checkElementsNotNull(bank_info);
      this.bank_info = bank_info;
      return this;
    }

    @Override
    public GetBanksResponse build() {
      return new GetBanksResponse(bank_info, super.buildUnknownFields());
    }
  }

  /**
   * Represents information of one bank.
   */
  public static final class BankInfo extends Message<BankInfo, BankInfo.Builder> {
    /**
     * Adapter for one bank entry, which the outer adapter also uses for each element of bank_info.
     */
    public static final ProtoAdapter<BankInfo> ADAPTER = new ProtoAdapter_BankInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BANK_CODE = "";

    public static final String DEFAULT_PRIMARY_NAME = "";

    public static final String DEFAULT_ALTERNATIVE_NAME = "";

    /**
     * Tags 1 to 3 must stay in step with encodedSize, encode and decode in ProtoAdapter_BankInfo,
     * and each string stays null when its tag is absent from the input.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bank_code;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String primary_name;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String alternative_name;

    public BankInfo(String bank_code, String primary_name, String alternative_name) {
      this(bank_code, primary_name, alternative_name, ByteString.EMPTY);
    }

    public BankInfo(String bank_code, String primary_name, String alternative_name,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.bank_code = bank_code;
      this.primary_name = primary_name;
      this.alternative_name = alternative_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.bank_code = bank_code;
      builder.primary_name = primary_name;
      builder.alternative_name = alternative_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BankInfo)) return false;
      BankInfo o = (BankInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(bank_code, o.bank_code)
          && Internal.equals(primary_name, o.primary_name)
          && Internal.equals(alternative_name, o.alternative_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (bank_code != null ? bank_code.hashCode() : 0);
        result = result * 37 + (primary_name != null ? primary_name.hashCode() : 0);
        result = result * 37 + (alternative_name != null ? alternative_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null fields are left out of the text entirely rather than printed as null.
      if (bank_code != null) builder.append(", bank_code=").append(bank_code);
      if (primary_name != null) builder.append(", primary_name=").append(primary_name);
      if (alternative_name != null) builder.append(", alternative_name=").append(alternative_name);
      return builder.replace(0, 2, "BankInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BankInfo, Builder> {
      public String bank_code;

      public String primary_name;

      public String alternative_name;

      public Builder() {
      }

      public Builder bank_code(String bank_code) {
        this.bank_code = bank_code;
        return this;
      }

      public Builder primary_name(String primary_name) {
        this.primary_name = primary_name;
        return this;
      }

      public Builder alternative_name(String alternative_name) {
        this.alternative_name = alternative_name;
        return this;
      }

      @Override
      public BankInfo build() {
        return new BankInfo(bank_code, primary_name, alternative_name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BankInfo extends ProtoAdapter<BankInfo> {
      public ProtoAdapter_BankInfo() {
        // LENGTH_DELIMITED means a BankInfo nested in another message is written as a length
        // prefix followed by these bytes.
        super(FieldEncoding.LENGTH_DELIMITED, BankInfo.class);
      }

      @Override
      public int encodedSize(BankInfo value) {
        // Must add up to exactly the bytes that encode writes, with the same tags plus the raw
        // unknown bytes, because an enclosing message uses this size for the length prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_code)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.alternative_name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BankInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alternative_name);
        // Unknown bytes go after the known fields, which keeps them across a decode and encode
        // round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BankInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that marks this message's bounds, nextTag yields -1 once
        // the bound is reached, and the same token must be passed to
        // endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, the setter overwrites, so the last one wins: two
            // tag-1 records A then B decode to bank_code B.
            case 1: builder.bank_code(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.primary_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.alternative_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags are consumed here and buffered by the reader, which returns them
              // from endMessageAndGetUnknownFields below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BankInfo redact(BankInfo value) {
        // None of BankInfo's fields are marked as redacted, so redaction only drops the unknown
        // fields and keeps all three strings.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetBanksResponse extends ProtoAdapter<GetBanksResponse> {
    public ProtoAdapter_GetBanksResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBanksResponse.class);
    }

    @Override
    public int encodedSize(GetBanksResponse value) {
      // asRepeated sizes each element as its own tag-1 record, so an empty list adds nothing
      // beyond the unknown bytes.
      return BankInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bank_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBanksResponse value) throws IOException {
      BankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bank_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBanksResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one BankInfo, so the order on the wire becomes the order in
          // bank_info; three tag-1 records give a list of three.
          case 1: builder.bank_info.add(BankInfo.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBanksResponse redact(GetBanksResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's list with its redacted form, so nested entries lose
      // their unknown fields too, and then clears the unknown fields at this level.
      Internal.redactElements(builder.bank_info, BankInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
