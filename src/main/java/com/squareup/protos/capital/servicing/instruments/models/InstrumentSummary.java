/*
 * Describes one payment instrument: an id, an active flag, and a summary that is either a bank
 * account or a card, never both. The two summaries form a one-of group. The constructor rejects a
 * pair with both non-null, and each Builder setter for one clears the other, so the last one set
 * wins. The adapter decodes through those setters, so input with both tags keeps whichever came
 * later. redact hands each present summary to its own adapter while keeping id and is_active, and
 * unknown fields are kept and re-encoded after the known ones.
 */
package com.squareup.protos.capital.servicing.instruments.models;

import com.squareup.protos.simple_instrument_store.api.CardSummary;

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
 * Summary fields for an instrument.
 */
public final class InstrumentSummary extends Message<InstrumentSummary, InstrumentSummary.Builder> {
  public static final ProtoAdapter<InstrumentSummary> ADAPTER = new ProtoAdapter_InstrumentSummary();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Boolean DEFAULT_IS_ACTIVE = false;

  /**
   * Identifier for the instrument.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Whether this instrument is active.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_active;

  /**
   * Bank account summary fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.servicing.instruments.models.BankAccountSummary#ADAPTER"
  )
  public final BankAccountSummary bank_account_summary;

  /**
   * Card summary fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.simple_instrument_store.api.CardSummary#ADAPTER"
  )
  public final CardSummary card_summary;

  /**
   * Parameters follow field declaration order, with is_active (tag 4) second rather than in tag
   * order, so positional callers must keep this order.
   */
  public InstrumentSummary(String id, Boolean is_active, BankAccountSummary bank_account_summary, CardSummary card_summary) {
    this(id, is_active, bank_account_summary, card_summary, ByteString.EMPTY);
  }

  public InstrumentSummary(String id, Boolean is_active, BankAccountSummary bank_account_summary, CardSummary card_summary, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws IllegalArgumentException only when both summaries are non-null; one or none is
    // accepted, so an instrument with no summary is valid.
    if (Internal.countNonNull(bank_account_summary, card_summary) > 1) {
      throw new IllegalArgumentException("at most one of bank_account_summary, card_summary may be non-null");
    }
    this.id = id;
    this.is_active = is_active;
    this.bank_account_summary = bank_account_summary;
    this.card_summary = card_summary;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.is_active = is_active;
    // At most one of these two is non-null because this message passed the constructor check, so
    // copying both leaves the builder able to build.
    builder.bank_account_summary = bank_account_summary;
    builder.card_summary = card_summary;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InstrumentSummary)) return false;
    InstrumentSummary o2 = (InstrumentSummary) o;
    return unknownFields().equals(o2.unknownFields())
        && Internal.equals(id, o2.id)
        && Internal.equals(is_active, o2.is_active)
        && Internal.equals(bank_account_summary, o2.bank_account_summary)
        && Internal.equals(card_summary, o2.card_summary);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + (id != null ? id.hashCode() : 0);
      // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with id null,
      // is_active true and only a bank summary, the result is (((u * 37 + 0) * 37 + 1231) * 37 +
      // b) * 37 + 0, where u and b are the unknown-field and bank-summary hashes.
      hashCode = hashCode * 37 + (is_active != null ? is_active.hashCode() : 0);
      hashCode = hashCode * 37 + (bank_account_summary != null ? bank_account_summary.hashCode() : 0);
      hashCode = hashCode * 37 + (card_summary != null ? card_summary.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (is_active != null) builder.append(", is_active=").append(is_active);
    // The nested summary prints through its own toString, so a bank account's suffix shows as the
    // mask, not its value.
    if (bank_account_summary != null) builder.append(", bank_account_summary=").append(bank_account_summary);
    if (card_summary != null) builder.append(", card_summary=").append(card_summary);
    return builder.replace(0, 2, "InstrumentSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstrumentSummary, Builder> {
    public String id;

    public Boolean is_active;

    public BankAccountSummary bank_account_summary;

    public CardSummary card_summary;

    public Builder() {
    }

    /**
     * Identifier for the instrument.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Whether this instrument is active.
     */
    public Builder is_active(Boolean is_active) {
      this.is_active = is_active;
      return this;
    }

    /**
     * Bank account summary fields.
     */
    public Builder bank_account_summary(BankAccountSummary bank_account_summary) {
      this.bank_account_summary = bank_account_summary;
      // Clearing the card summary keeps the one-of rule. When summaries are set only through these
      // setters, build does not throw; for example, card_summary(c).bank_account_summary(b) builds
      // with b alone.
      this.card_summary = null;
      return this;
    }

    /**
     * Card summary fields.
     */
    public Builder card_summary(CardSummary card_summary) {
      this.card_summary = card_summary;
      // The same rule from the other side. Assigning both public fields directly bypasses it, and
      // build then throws from the constructor.
      this.bank_account_summary = null;
      return this;
    }

    @Override
    public InstrumentSummary build() {
      return new InstrumentSummary(id, is_active, bank_account_summary, card_summary, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstrumentSummary extends ProtoAdapter<InstrumentSummary> {
    public ProtoAdapter_InstrumentSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, InstrumentSummary.class);
    }

    @Override
    public int encodedSize(InstrumentSummary value) {
      // Sums the same four fields that encode writes, plus the raw unknown bytes.
      return STRING.encodedSizeWithTag(1, value.id)
          + BOOL.encodedSizeWithTag(4, value.is_active)
          + BankAccountSummary.ADAPTER.encodedSizeWithTag(2, value.bank_account_summary)
          + CardSummary.ADAPTER.encodedSizeWithTag(3, value.card_summary)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstrumentSummary value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.id);
      // Fields go out in declaration order, so tag 4 is written before tags 2 and 3. decode below
      // accepts tags in any order, so round trips are unaffected.
      BOOL.encodeWithTag(writer, 4, value.is_active);
      BankAccountSummary.ADAPTER.encodeWithTag(writer, 2, value.bank_account_summary);
      CardSummary.ADAPTER.encodeWithTag(writer, 3, value.card_summary);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstrumentSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 4: builder.is_active(BOOL.decode(reader)); break;
          // Through the setter, a later tag 3 clears this value and a later tag 2 clears the card,
          // so input carrying both summaries decodes to whichever came last instead of failing in
          // the constructor.
          case 2: builder.bank_account_summary(BankAccountSummary.ADAPTER.decode(reader)); break;
          case 3: builder.card_summary(CardSummary.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are skipped here and returned by endMessageAndGetUnknownFields below,
            // so they survive a decode and encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must use the token from beginMessage to close this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstrumentSummary redact(InstrumentSummary value) {
      Builder builder = value.newBuilder();
      // Each present summary is redacted by its own adapter, so a bank account summary loses its
      // number suffix. id and is_active are not marked redacted and stay as they are.
      if (builder.bank_account_summary != null) builder.bank_account_summary = BankAccountSummary.ADAPTER.redact(builder.bank_account_summary);
      if (builder.card_summary != null) builder.card_summary = CardSummary.ADAPTER.redact(builder.card_summary);
      // Unknown fields are dropped as well, so the redacted instrument encodes to its known fields
      // alone.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
