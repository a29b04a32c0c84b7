/*
 * Holds three optional strings, bank_code, branch_code and swift_bic, and converts them to and
 * from protobuf bytes under tags 1, 2 and 3. The constructors store the values as given. The
 * Builder stages them for build(), and ProtoAdapter_FrAccount sizes, writes and reads them,
 * keeping unrecognised tags in unknownFields. CountrySpecificDetail embeds this type as its tag 6
 * field.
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

public final class FrAccount extends Message<FrAccount, FrAccount.Builder> {
  public static final ProtoAdapter<FrAccount> ADAPTER = new ProtoAdapter_FrAccount();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so an absent field stays null.
   */
  public static final String DEFAULT_BANK_CODE = "";

  public static final String DEFAULT_BRANCH_CODE = "";

  public static final String DEFAULT_SWIFT_BIC = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String branch_code;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String swift_bic;

  public FrAccount(String bank_code, String branch_code, String swift_bic) {
    this(bank_code, branch_code, swift_bic, ByteString.EMPTY);
  }

  /**
   * No validation: null or any string is stored as given, and a null field is left out of encoding
   * and out of toString.
   */
  public FrAccount(String bank_code, String branch_code, String swift_bic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank_code = bank_code;
    this.branch_code = branch_code;
    this.swift_bic = swift_bic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bank_code = bank_code;
    builder.branch_code = branch_code;
    builder.swift_bic = swift_bic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FrAccount)) return false;
    FrAccount o = (FrAccount) other;
    // Equality includes unknownFields, so a decoded copy carrying extra unrecognised tags differs
    // from one built from the same three strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bank_code, o.bank_code)
        && Internal.equals(branch_code, o.branch_code)
        && Internal.equals(swift_bic, o.swift_bic);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The value is ((u*37
    // + hash(bank_code))*37 + hash(branch_code))*37 + hash(swift_bic), wrapping on int overflow,
    // where u is the unknown-fields hash and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bank_code != null ? bank_code.hashCode() : 0);
      result = result * 37 + (branch_code != null ? branch_code.hashCode() : 0);
      result = result * 37 + (swift_bic != null ? swift_bic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bank_code != null) builder.append(", bank_code=").append(bank_code);
    if (branch_code != null) builder.append(", branch_code=").append(branch_code);
    if (swift_bic != null) builder.append(", swift_bic=").append(swift_bic);
    // The leading ", " of the first appended field is replaced by the prefix. With only swift_bic
    // set the result is "FrAccount{swift_bic=...}".
    return builder.replace(0, 2, "FrAccount{").append('}').toString();
  }

  /**
   * Unlike CountrySpecificDetail's Builder, these setters are independent of one another, and
   * build() performs no check.
   */
  public static final class Builder extends Message.Builder<FrAccount, Builder> {
    public String bank_code;

    public String branch_code;

    public String swift_bic;

    public Builder() {
    }

    public Builder bank_code(String bank_code) {
      this.bank_code = bank_code;
      return this;
    }

    public Builder branch_code(String branch_code) {
      this.branch_code = branch_code;
      return this;
    }

    public Builder swift_bic(String swift_bic) {
      this.swift_bic = swift_bic;
      return this;
    }

    @Override
    public FrAccount build() {
      return new FrAccount(bank_code, branch_code, swift_bic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FrAccount extends ProtoAdapter<FrAccount> {
    public ProtoAdapter_FrAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, FrAccount.class);
    }

    @Override
    public int encodedSize(FrAccount value) {
      // The sum must mirror encode field for field. A null string adds 0 bytes and is not written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.branch_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.swift_bic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FrAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.branch_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.swift_bic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FrAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins. Unknown tags are
      // skipped and collected into unknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bank_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.branch_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.swift_bic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FrAccount redact(FrAccount value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
