/*
 * Holds a bank account as at most one of six country-specific accounts, plus a vaulted_data value
 * that is independent of them, and converts it to and from protobuf bytes. The constructor
 * enforces the at-most-one rule by throwing. Each Builder country setter clears the other five, so
 * a value built only through setters always passes that check. ProtoAdapter_CountrySpecificDetail
 * sizes, writes, reads and redacts a message by passing each field to the nested type's own
 * ADAPTER; decode fills a Builder and build() runs the constructor check. Bytes under tags this
 * code does not know are kept in unknownFields and written back on encode, but redact drops them.
 */
package com.squareup.protos.bank_accounts;

import com.squareup.protos.common.privacyvault.VaultedData;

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
 * A country-specific view of a bank account. At most one of the country accounts may be set.
 */
public final class CountrySpecificDetail extends Message<CountrySpecificDetail, CountrySpecificDetail.Builder> {
  public static final ProtoAdapter<CountrySpecificDetail> ADAPTER = new ProtoAdapter_CountrySpecificDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Vaulted data.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.privacyvault.VaultedData#ADAPTER"
  )
  public final VaultedData vaulted_data;

  /**
   * Tags 1 to 6 are the mutually exclusive country accounts, while vaulted_data (tag 7) may be set
   * alongside any one of them.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bank_accounts.UsAccount#ADAPTER"
  )
  public final UsAccount us_account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.bank_accounts.CaAccount#ADAPTER"
  )
  public final CaAccount ca_account;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bank_accounts.JpAccount#ADAPTER"
  )
  public final JpAccount jp_account;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.bank_accounts.AuAccount#ADAPTER"
  )
  public final AuAccount au_account;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.bank_accounts.GbAccount#ADAPTER"
  )
  public final GbAccount gb_account;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.bank_accounts.FrAccount#ADAPTER"
  )
  public final FrAccount fr_account;

  public CountrySpecificDetail(VaultedData vaulted_data, UsAccount us_account, CaAccount ca_account,
      JpAccount jp_account, AuAccount au_account, GbAccount gb_account, FrAccount fr_account) {
    this(vaulted_data, us_account, ca_account, jp_account, au_account, gb_account, fr_account, ByteString.EMPTY);
  }

  /**
   * Canonical constructor: unknownFields carries the raw bytes of unrecognised tags so they
   * survive re-encoding.
   */
  public CountrySpecificDetail(VaultedData vaulted_data, UsAccount us_account, CaAccount ca_account,
      JpAccount jp_account, AuAccount au_account, GbAccount gb_account, FrAccount fr_account,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts only the six country fields. vaulted_data plus ca_account gives a count of 1 and
    // passes; ca_account plus jp_account gives 2 and throws. All six null is accepted.
    if (Internal.countNonNull(us_account, ca_account, jp_account, au_account, gb_account, fr_account) > 1) {
      throw new IllegalArgumentException("at most one of us_account, ca_account, jp_account, au_account, gb_account, fr_account may be non-null");
    }
    this.vaulted_data = vaulted_data;
    this.us_account = us_account;
    this.ca_account = ca_account;
    this.jp_account = jp_account;
    this.au_account = au_account;
    this.gb_account = gb_account;
    this.fr_account = fr_account;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields straight into the Builder's public fields rather than through the setters,
    // so the setters' clearing is not run; this instance already satisfies the one-of rule. Nested
    // messages are shared by reference.
    Builder builder = new Builder();
    builder.vaulted_data = vaulted_data;
    builder.us_account = us_account;
    builder.ca_account = ca_account;
    builder.jp_account = jp_account;
    builder.au_account = au_account;
    builder.gb_account = gb_account;
    builder.fr_account = fr_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CountrySpecificDetail)) return false;
    CountrySpecificDetail o = (CountrySpecificDetail) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vaulted_data, o.vaulted_data)
        && Internal.equals(us_account, o.us_account)
        && Internal.equals(ca_account, o.ca_account)
        && Internal.equals(jp_account, o.jp_account)
        && Internal.equals(au_account, o.au_account)
        && Internal.equals(gb_account, o.gb_account)
        && Internal.equals(fr_account, o.fr_account);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really comes out as 0 is recomputed on every call, which gives the same answer
    // each time because all fields are final.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 (wrapping on int overflow) before adding the
      // next field's hash, or 0 for null. With only us_account set to hash h, its term ends up as
      // h * 37^5 after the five later multiplications, so the same value in a different field
      // hashes differently.
      result = unknownFields().hashCode();
      result = result * 37 + (vaulted_data != null ? vaulted_data.hashCode() : 0);
      result = result * 37 + (us_account != null ? us_account.hashCode() : 0);
      result = result * 37 + (ca_account != null ? ca_account.hashCode() : 0);
      result = result * 37 + (jp_account != null ? jp_account.hashCode() : 0);
      result = result * 37 + (au_account != null ? au_account.hashCode() : 0);
      result = result * 37 + (gb_account != null ? gb_account.hashCode() : 0);
      result = result * 37 + (fr_account != null ? fr_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vaulted_data != null) builder.append(", vaulted_data=").append(vaulted_data);
    if (us_account != null) builder.append(", us_account=").append(us_account);
    if (ca_account != null) builder.append(", ca_account=").append(ca_account);
    if (jp_account != null) builder.append(", jp_account=").append(jp_account);
    if (au_account != null) builder.append(", au_account=").append(au_account);
    if (gb_account != null) builder.append(", gb_account=").append(gb_account);
    if (fr_account != null) builder.append(", fr_account=").append(fr_account);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the prefix. With only gb_account set, ", gb_account=..." becomes
    // "CountrySpecificDetail{gb_account=...}". With nothing set the buffer is empty and
    // StringBuilder.replace clamps the end index, giving "CountrySpecificDetail{}".
    return builder.replace(0, 2, "CountrySpecificDetail{").append('}').toString();
  }

  /**
   * Mutable staging object whose fields are public. Assigning two country fields directly,
   * bypassing the setters, makes build() throw the constructor's IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<CountrySpecificDetail, Builder> {
    public VaultedData vaulted_data;

    public UsAccount us_account;

    public CaAccount ca_account;

    public JpAccount jp_account;

    public AuAccount au_account;

    public GbAccount gb_account;

    public FrAccount fr_account;

    public Builder() {
    }

    /**
     * Vaulted data.
     */
    public Builder vaulted_data(VaultedData vaulted_data) {
      this.vaulted_data = vaulted_data;
      return this;
    }

    /**
     * Setting one country account nulls the other five, so the last setter call wins:
     * us_account(a).jp_account(b) leaves only jp_account. Passing null clears every country field.
     */
    public Builder us_account(UsAccount us_account) {
      this.us_account = us_account;
      this.ca_account = null;
      this.jp_account = null;
      this.au_account = null;
      this.gb_account = null;
      this.fr_account = null;
      return this;
    }

    public Builder ca_account(CaAccount ca_account) {
      this.ca_account = ca_account;
      this.us_account = null;
      this.jp_account = null;
      this.au_account = null;
      this.gb_account = null;
      this.fr_account = null;
      return this;
    }

    public Builder jp_account(JpAccount jp_account) {
      this.jp_account = jp_account;
      this.us_account = null;
      this.ca_account = null;
      this.au_account = null;
      this.gb_account = null;
      this.fr_account = null;
      return this;
    }

    public Builder au_account(AuAccount au_account) {
      this.au_account = au_account;
      this.us_account = null;
      this.ca_account = null;
      this.jp_account = null;
      this.gb_account = null;
      this.fr_account = null;
      return this;
    }

    public Builder gb_account(GbAccount gb_account) {
      this.gb_account = gb_account;
      this.us_account = null;
      this.ca_account = null;
      this.jp_account = null;
      this.au_account = null;
      this.fr_account = null;
      return this;
    }

    public Builder fr_account(FrAccount fr_account) {
      this.fr_account = fr_account;
      this.us_account = null;
      this.ca_account = null;
      this.jp_account = null;
      this.au_account = null;
      this.gb_account = null;
      return this;
    }

    @Override
    public CountrySpecificDetail build() {
      // Runs the constructor's at-most-one check. buildUnknownFields supplies the bytes collected
      // through addUnknownFields.
      return new CountrySpecificDetail(vaulted_data, us_account, ca_account, jp_account, au_account, gb_account, fr_account, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited because the message is embedded in a parent as a length-prefixed byte string.
   */
  private static final class ProtoAdapter_CountrySpecificDetail extends ProtoAdapter<CountrySpecificDetail> {
    public ProtoAdapter_CountrySpecificDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, CountrySpecificDetail.class);
    }

    @Override
    public int encodedSize(CountrySpecificDetail value) {
      // Must add up exactly the fields that encode writes, because the size is needed before
      // writing, for example for a length prefix. A null field adds 0 bytes.
      return VaultedData.ADAPTER.encodedSizeWithTag(7, value.vaulted_data)
          + UsAccount.ADAPTER.encodedSizeWithTag(1, value.us_account)
          + CaAccount.ADAPTER.encodedSizeWithTag(2, value.ca_account)
          + JpAccount.ADAPTER.encodedSizeWithTag(3, value.jp_account)
          + AuAccount.ADAPTER.encodedSizeWithTag(4, value.au_account)
          + GbAccount.ADAPTER.encodedSizeWithTag(5, value.gb_account)
          + FrAccount.ADAPTER.encodedSizeWithTag(6, value.fr_account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CountrySpecificDetail value) throws IOException {
      // Writes vaulted_data (tag 7) before tags 1 to 6. Protobuf readers accept fields in any
      // order, and decode below dispatches by tag rather than by position. Unknown bytes are
      // appended last, unchanged.
      VaultedData.ADAPTER.encodeWithTag(writer, 7, value.vaulted_data);
      UsAccount.ADAPTER.encodeWithTag(writer, 1, value.us_account);
      CaAccount.ADAPTER.encodeWithTag(writer, 2, value.ca_account);
      JpAccount.ADAPTER.encodeWithTag(writer, 3, value.jp_account);
      AuAccount.ADAPTER.encodeWithTag(writer, 4, value.au_account);
      GbAccount.ADAPTER.encodeWithTag(writer, 5, value.gb_account);
      FrAccount.ADAPTER.encodeWithTag(writer, 6, value.fr_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CountrySpecificDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage brackets this message's bytes. nextTag returns -1 at the end
      // of this message, not at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 7: builder.vaulted_data(VaultedData.ADAPTER.decode(reader)); break;
          // Goes through the Builder setters, so if the input carries several country tags, the
          // last one read is kept. Tag 1 followed by tag 3 yields only jp_account, and build()
          // does not throw.
          case 1: builder.us_account(UsAccount.ADAPTER.decode(reader)); break;
          case 2: builder.ca_account(CaAccount.ADAPTER.decode(reader)); break;
          case 3: builder.jp_account(JpAccount.ADAPTER.decode(reader)); break;
          case 4: builder.au_account(AuAccount.ADAPTER.decode(reader)); break;
          case 5: builder.gb_account(GbAccount.ADAPTER.decode(reader)); break;
          case 6: builder.fr_account(FrAccount.ADAPTER.decode(reader)); break;
          default: {
            // Skips the unrecognised field. The reader keeps it and hands it back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CountrySpecificDetail redact(CountrySpecificDetail value) {
      // Redacts each present nested message with its own adapter and then drops the unknown
      // fields. Assigning the Builder fields directly is fine here because at most one country
      // field is already non-null.
      Builder builder = value.newBuilder();
      if (builder.vaulted_data != null) builder.vaulted_data = VaultedData.ADAPTER.redact(builder.vaulted_data);
      if (builder.us_account != null) builder.us_account = UsAccount.ADAPTER.redact(builder.us_account);
      if (builder.ca_account != null) builder.ca_account = CaAccount.ADAPTER.redact(builder.ca_account);
      if (builder.jp_account != null) builder.jp_account = JpAccount.ADAPTER.redact(builder.jp_account);
      if (builder.au_account != null) builder.au_account = AuAccount.ADAPTER.redact(builder.au_account);
      if (builder.gb_account != null) builder.gb_account = GbAccount.ADAPTER.redact(builder.gb_account);
      if (builder.fr_account != null) builder.fr_account = FrAccount.ADAPTER.redact(builder.fr_account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
