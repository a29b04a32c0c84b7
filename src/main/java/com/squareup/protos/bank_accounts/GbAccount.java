/*
 * Pairs a sort_code string with an optional nested GbAccountDetails message and converts them to
 * and from protobuf bytes under tags 1 and 2. The Builder stages both values with no checks.
 * ProtoAdapter_GbAccount hands the nested message to GbAccountDetails.ADAPTER for sizing, writing,
 * reading and redaction. CountrySpecificDetail embeds this type as its tag 5 field, and
 * unrecognised tags are kept in unknownFields on decode and written back on encode.
 */
package com.squareup.protos.bank_accounts;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GbAccount extends Message<GbAccount, GbAccount.Builder> {
  public static final ProtoAdapter<GbAccount> ADAPTER = new ProtoAdapter_GbAccount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SORT_CODE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sort_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.bank_accounts.GbAccountDetails#ADAPTER"
  )
  public final GbAccountDetails account_details;

  public GbAccount(String sort_code, GbAccountDetails account_details) {
    this(sort_code, account_details, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; a null field is left out of encoding and out of toString.
   */
  public GbAccount(String sort_code, GbAccountDetails account_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sort_code = sort_code;
    this.account_details = account_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sort_code = sort_code;
    builder.account_details = account_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GbAccount)) return false;
    GbAccount o = (GbAccount) other;
    // Unknown fields count toward equality, and account_details is compared through its own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sort_code, o.sort_code)
        && Internal.equals(account_details, o.account_details);
  }

  @Override
  public int hashCode() {
    // Cached hash, with 0 meaning not yet computed. The value is (u*37 + hash(sort_code))*37 +
    // hash(account_details), with null counted as 0 and wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sort_code != null ? sort_code.hashCode() : 0);
      result = result * 37 + (account_details != null ? account_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sort_code != null) builder.append(", sort_code=").append(sort_code);
    if (account_details != null) builder.append(", account_details=").append(account_details);
    // Replaces the first ", " with the prefix. With neither field set the buffer is empty and the
    // result is "GbAccount{}".
    return builder.replace(0, 2, "GbAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GbAccount, Builder> {
    public String sort_code;

    public GbAccountDetails account_details;

    public Builder() {
    }

    public Builder sort_code(String sort_code) {
      this.sort_code = sort_code;
      return this;
    }

    public Builder account_details(GbAccountDetails account_details) {
      this.account_details = account_details;
      return this;
    }

    @Override
    public GbAccount build() {
      return new GbAccount(sort_code, account_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GbAccount extends ProtoAdapter<GbAccount> {
    public ProtoAdapter_GbAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, GbAccount.class);
    }

    @Override
    public int encodedSize(GbAccount value) {
      // Must match encode. A null account_details adds 0 bytes and is not written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sort_code)
          + GbAccountDetails.ADAPTER.encodedSizeWithTag(2, value.account_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GbAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sort_code);
      GbAccountDetails.ADAPTER.encodeWithTag(writer, 2, value.account_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GbAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The last occurrence of a tag wins: a later tag 2 replaces the whole account_details rather
      // than merging into the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sort_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account_details(GbAccountDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GbAccount redact(GbAccount value) {
      // Only account_details is redacted, through GbAccountDetails.ADAPTER. sort_code is kept as
      // it is, and the unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.account_details != null) builder.account_details = GbAccountDetails.ADAPTER.redact(builder.account_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
