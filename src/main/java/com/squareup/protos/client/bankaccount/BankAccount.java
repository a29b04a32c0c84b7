/*
 * Holds four optional fields about a bank account (two strings, an enum state and a boolean) and
 * codes them to and from protobuf bytes through the nested adapter under tags 1 to 4. The builder
 * collects decoded or caller-set values, and build makes an immutable instance. Unknown tags are
 * kept as unknown fields, and so are enum numbers that BankAccountVerificationState has no
 * constant for. Encoding the decoded message then writes them back.
 */
package com.squareup.protos.client.bankaccount;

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
 * A bank account linked to the merchant: the bank's name, the last digits of the account number,
 * its verification state and whether it takes instant deposits. Only the fields the code reads;
 * tags in field order.
 */
public final class BankAccount extends Message<BankAccount, BankAccount.Builder> {
  public static final ProtoAdapter<BankAccount> ADAPTER = new ProtoAdapter_BankAccount();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_number_suffix;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bankaccount.BankAccountVerificationState#ADAPTER"
  )
  public final BankAccountVerificationState verification_state;

  /**
   * A boxed Boolean, so that unset (null) differs from false; null is left out when encoding.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supports_instant_deposit;

  /**
   * For values made in code, which start with no unknown fields.
   */
  public BankAccount(String bank_name, String account_number_suffix, BankAccountVerificationState verification_state, Boolean supports_instant_deposit) {
    this(bank_name, account_number_suffix, verification_state, supports_instant_deposit, ByteString.EMPTY);
  }

  public BankAccount(String bank_name, String account_number_suffix, BankAccountVerificationState verification_state, Boolean supports_instant_deposit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank_name = bank_name;
    this.account_number_suffix = account_number_suffix;
    this.verification_state = verification_state;
    this.supports_instant_deposit = supports_instant_deposit;
  }

  /**
   * Copies all four fields and the unknown bytes, so a caller can change one field on the builder
   * and build a new instance while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bank_name = bank_name;
    builder.account_number_suffix = account_number_suffix;
    builder.verification_state = verification_state;
    builder.supports_instant_deposit = supports_instant_deposit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankAccount)) return false;
    BankAccount o = (BankAccount) other;
    // Compares the unknown bytes first, then each field null-safely, so a kept unknown enum number
    // makes otherwise equal accounts unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bank_name, o.bank_name)
        && Internal.equals(account_number_suffix, o.account_number_suffix)
        && Internal.equals(verification_state, o.verification_state)
        && Internal.equals(supports_instant_deposit, o.supports_instant_deposit);
  }

  @Override
  public int hashCode() {
    // Computed lazily into the cache inherited from Message, where 0 means unset; each field adds
    // result*37 plus its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bank_name != null ? bank_name.hashCode() : 0);
      result = result * 37 + (account_number_suffix != null ? account_number_suffix.hashCode() : 0);
      result = result * 37 + (verification_state != null ? verification_state.hashCode() : 0);
      result = result * 37 + (supports_instant_deposit != null ? supports_instant_deposit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bank_name != null) builder.append(", bank_name=").append(bank_name);
    if (account_number_suffix != null) builder.append(", account_number_suffix=").append(account_number_suffix);
    if (verification_state != null) builder.append(", verification_state=").append(verification_state);
    if (supports_instant_deposit != null) builder.append(", supports_instant_deposit=").append(supports_instant_deposit);
    // Fields are listed only when set, and replace swaps the leading ", " for the class name. With
    // only bank_name "B" set this gives BankAccount{bank_name=B}.
    return builder.replace(0, 2, "BankAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BankAccount, Builder> {
    public String bank_name;

    public String account_number_suffix;

    public BankAccountVerificationState verification_state;

    public Boolean supports_instant_deposit;

    public Builder() {
    }

    public Builder bank_name(String bank_name) {
      this.bank_name = bank_name;
      return this;
    }

    public Builder account_number_suffix(String account_number_suffix) {
      this.account_number_suffix = account_number_suffix;
      return this;
    }

    public Builder verification_state(BankAccountVerificationState verification_state) {
      this.verification_state = verification_state;
      return this;
    }

    public Builder supports_instant_deposit(Boolean supports_instant_deposit) {
      this.supports_instant_deposit = supports_instant_deposit;
      return this;
    }

    @Override
    public BankAccount build() {
      return new BankAccount(bank_name, account_number_suffix, verification_state, supports_instant_deposit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BankAccount extends ProtoAdapter<BankAccount> {
    ProtoAdapter_BankAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, BankAccount.class);
    }

    @Override
    public int encodedSize(BankAccount value) {
      // Sized exactly as encode writes, unknown bytes included, so a parent message can write the
      // correct length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_number_suffix)
          + BankAccountVerificationState.ADAPTER.encodedSizeWithTag(3, value.verification_state)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.supports_instant_deposit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BankAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_number_suffix);
      BankAccountVerificationState.ADAPTER.encodeWithTag(writer, 3, value.verification_state);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.supports_instant_deposit);
      // Unknown bytes go last, after tag 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BankAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag reports -1 at the end of this message. The order of tags in the
      // input does not matter, and a repeated tag overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bank_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account_number_suffix(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An enum number with no constant throws EnumConstantNotFoundException. Rather than
            // failing the whole decode, the code records the number as a VARINT unknown field
            // under tag 3. For example, if 99 has no constant, verification_state stays null and
            // re-encoding writes tag 3 with value 99.
            try {
              builder.verification_state(BankAccountVerificationState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.supports_instant_deposit(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Other tags are skipped but held by the reader until endMessageAndGetUnknownFields
            // returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attached after the loop, so unknown enum values added earlier and skipped tags both end up
      // in unknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BankAccount redact(BankAccount value) {
      // Keeps all four fields, since none is marked redacted, and drops only the unknown bytes,
      // including any kept unknown enum number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
