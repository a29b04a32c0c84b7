/*
 * Models a bank account summary, the bank's name and the suffix of its account number, as an
 * immutable Wire message. Both fields are optional strings. They are set through the Builder, or
 * by the adapter's decode, which routes tag 1 to bank_name and tag 2 to account_number_suffix
 * through the Builder setters before build. The suffix is marked redacted: toString masks it and
 * the adapter's redact removes it, while bank_name passes through both unchanged. Unknown fields
 * from the wire are kept and written back after the known fields on encode.
 */
package com.squareup.protos.capital.servicing.instruments.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Summary fields for a bank account.
 */
public final class BankAccountSummary extends Message<BankAccountSummary, BankAccountSummary.Builder> {
  public static final ProtoAdapter<BankAccountSummary> ADAPTER = new ProtoAdapter_BankAccountSummary();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BANK_NAME = "";

  public static final String DEFAULT_ACCOUNT_NUMBER_SUFFIX = "";

  /**
   * Name of the bank where the bank account resides.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_name;

  /**
   * Suffix of the bank account number.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String account_number_suffix;

  public BankAccountSummary(String bank_name, String account_number_suffix) {
    this(bank_name, account_number_suffix, ByteString.EMPTY);
  }

  public BankAccountSummary(String bank_name, String account_number_suffix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both strings are stored as given with no null check. Null means the field is absent, and
    // equals, hashCode and toString below all allow it.
    this.bank_name = bank_name;
    this.account_number_suffix = account_number_suffix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bank_name = bank_name;
    builder.account_number_suffix = account_number_suffix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BankAccountSummary)) return false;
    BankAccountSummary o2 = (BankAccountSummary) o;
    // Unknown bytes are compared first, then both strings through Internal.equals, which takes the
    // nullable fields as they are.
    return unknownFields().equals(o2.unknownFields())
        && Internal.equals(bank_name, o2.bank_name)
        && Internal.equals(account_number_suffix, o2.account_number_suffix);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = unknownFields().hashCode();
      // A null field contributes 0. For example, with bank_name null and suffix "12" the result is
      // (u * 37 + 0) * 37 + 1569, where u is the unknown-fields hash and 1569 is "12".hashCode()
      // (49 * 31 + 50).
      hashCode = hashCode * 37 + (bank_name != null ? bank_name.hashCode() : 0);
      hashCode = hashCode * 37 + (account_number_suffix != null ? account_number_suffix.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bank_name != null) builder.append(", bank_name=").append(bank_name);
    // The suffix value never reaches the string: when it is non-null only the label and a mask are
    // appended, so printing or logging the message leaves the number out.
    if (account_number_suffix != null) builder.append(", account_number_suffix=██");
    return builder.replace(0, 2, "BankAccountSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BankAccountSummary, Builder> {
    public String bank_name;

    public String account_number_suffix;

    public Builder() {
    }

    /**
     * Name of the bank where the bank account resides.
     */
    public Builder bank_name(String bank_name) {
      this.bank_name = bank_name;
      return this;
    }

    /**
     * Suffix of the bank account number.
     */
    public Builder account_number_suffix(String account_number_suffix) {
      this.account_number_suffix = account_number_suffix;
      return this;
    }

    @Override
    public BankAccountSummary build() {
      return new BankAccountSummary(bank_name, account_number_suffix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BankAccountSummary extends ProtoAdapter<BankAccountSummary> {
    public ProtoAdapter_BankAccountSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, BankAccountSummary.class);
    }

    @Override
    public int encodedSize(BankAccountSummary value) {
      // The sum must equal what encode writes: both string fields plus the raw unknown bytes.
      return STRING.encodedSizeWithTag(1, value.bank_name)
          + STRING.encodedSizeWithTag(2, value.account_number_suffix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BankAccountSummary value) throws IOException {
      // Written in tag order, 1 then 2, with the kept unknown fields appended last.
      STRING.encodeWithTag(writer, 1, value.bank_name);
      STRING.encodeWithTag(writer, 2, value.account_number_suffix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BankAccountSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats in the input, the later value replaces the earlier one through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bank_name(STRING.decode(reader)); break;
          case 2: builder.account_number_suffix(STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BankAccountSummary redact(BankAccountSummary value) {
      Builder builder = value.newBuilder();
      // Clears only the suffix, matching redacted = true on its field. bank_name is kept, so
      // redacting a summary with bank_name "Main" and suffix "12" gives
      // BankAccountSummary{bank_name=Main}.
      builder.account_number_suffix = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
