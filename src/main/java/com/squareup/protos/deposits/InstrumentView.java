/*
 * Immutable protobuf message describing a deposit instrument: a token plus either card details or
 * bank-account details, with nested CardSummary and BankAccountSummary messages. Each message type
 * has a mutable Builder and a ProtoAdapter; decoding reads tags into a Builder and then calls
 * build(), while encoding writes each field by tag and then appends any preserved unknown bytes.
 * Two pairs of fields are mutually exclusive: the constructor throws if both members of a pair are
 * set, and the Builder setters clear the other member of the pair. Unknown fields survive a decode
 * and re-encode round trip; redact keeps known fields and drops unknown ones at every level.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.ledger.service.GetInstantDepositAccountResponse;
import com.squareup.protos.simple_instrument_store.model.Brand;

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
 * Holds the instrument token, the two legacy suffix strings and the two summaries; at most one
 * suffix and at most one summary may be non-null, and any field may be null when absent.
 */
public final class InstrumentView extends Message<InstrumentView, InstrumentView.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Passed to the Message superclass in the constructor, so every instance is serialized by the
   * adapter defined at the bottom of this class.
   */
  public static final ProtoAdapter<InstrumentView> ADAPTER = new ProtoAdapter_InstrumentView();

  /**
   * Empty-string defaults for the string fields; the constructor and decoder shown leave an absent
   * field null rather than filling in these values.
   */
  public static final String DEFAULT_INSTRUMENT_TOKEN = "";

  public static final String DEFAULT_CARD_PAN_SUFFIX = "";

  public static final String DEFAULT_BANK_ACCOUNT_NUMBER_SUFFIX = "";

  /**
   * A token identifying the instrument.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instrument_token;

  /**
   * The suffix of the instrument's PAN (if applicable).
   */
  @Deprecated
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_pan_suffix;

  /**
   * The suffix of the bank account number (if applicable).
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_account_number_suffix;

  /**
   * Summary info for the card on a file.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.deposits.InstrumentView$CardSummary#ADAPTER"
  )
  public final CardSummary card_summary;

  /**
   * Summary info for the bank account, if linked.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.deposits.InstrumentView$BankAccountSummary#ADAPTER"
  )
  public final BankAccountSummary bank_account_summary;

  /**
   * Convenience form for callers with no unknown fields; it delegates to the full constructor, so
   * the exclusivity checks still run.
   */
  public InstrumentView(String instrument_token, String card_pan_suffix,
      String bank_account_number_suffix, CardSummary card_summary, BankAccountSummary bank_account_summary) {
    this(instrument_token, card_pan_suffix, bank_account_number_suffix, card_summary, bank_account_summary, ByteString.EMPTY);
  }

  public InstrumentView(String instrument_token, String card_pan_suffix,
      String bank_account_number_suffix, CardSummary card_summary, BankAccountSummary bank_account_summary, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the suffix pair as a one-of: passing "1234" for the card suffix and "5678" for the
    // bank suffix gives a count of 2 and throws, while one value plus null, or two nulls, passes.
    if (Internal.countNonNull(card_pan_suffix, bank_account_number_suffix) > 1) {
      throw new IllegalArgumentException(
          "at most one of card_pan_suffix, bank_account_number_suffix may be non-null");
    }
    // The same rule for the summary pair; it is checked independently, so a card suffix together
    // with a bank summary is accepted.
    if (Internal.countNonNull(card_summary, bank_account_summary) > 1) {
      throw new IllegalArgumentException(
          "at most one of card_summary, bank_account_summary may be non-null");
    }
    this.instrument_token = instrument_token;
    this.card_pan_suffix = card_pan_suffix;
    this.bank_account_number_suffix = bank_account_number_suffix;
    this.card_summary = card_summary;
    this.bank_account_summary = bank_account_summary;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field, including both members of each pair, straight into the builder's public
    // fields; the setters are bypassed, which is harmless because this instance already satisfies
    // the at-most-one rule.
    Builder builder = new Builder();
    builder.instrument_token = instrument_token;
    builder.card_pan_suffix = card_pan_suffix;
    builder.bank_account_number_suffix = bank_account_number_suffix;
    builder.card_summary = card_summary;
    builder.bank_account_summary = bank_account_summary;
    // Carries the unknown bytes over so that a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstrumentView)) return false;
    InstrumentView o = (InstrumentView) other;
    // Unknown fields take part in equality, so two views with identical known fields but different
    // unrecognized bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(instrument_token, o.instrument_token)
        && Internal.equals(card_pan_suffix, o.card_pan_suffix)
        && Internal.equals(bank_account_number_suffix, o.bank_account_number_suffix)
        && Internal.equals(card_summary, o.card_summary)
        && Internal.equals(bank_account_summary, o.bank_account_summary);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that truly comes out as 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so field order changes the result.
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      result = result * 37 + (card_pan_suffix != null ? card_pan_suffix.hashCode() : 0);
      result = result * 37 + (bank_account_number_suffix != null ? bank_account_number_suffix.hashCode() : 0);
      result = result * 37 + (card_summary != null ? card_summary.hashCode() : 0);
      result = result * 37 + (bank_account_summary != null ? bank_account_summary.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a fragment beginning with ", ".
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    if (card_pan_suffix != null) builder.append(", card_pan_suffix=").append(card_pan_suffix);
    if (bank_account_number_suffix != null) builder.append(", bank_account_number_suffix=").append(bank_account_number_suffix);
    if (card_summary != null) builder.append(", card_summary=").append(card_summary);
    if (bank_account_summary != null) builder.append(", bank_account_summary=").append(bank_account_summary);
    // Replacing the first two characters swaps the leading ", " for the type name; a token "t1"
    // alone gives "InstrumentView{instrument_token=t1}", and with every field null the empty
    // buffer yields "InstrumentView{}".
    return builder.replace(0, 2, "InstrumentView{").append('}').toString();
  }

  /**
   * Mutable staging area for InstrumentView. Its fields are public, so code that assigns them
   * directly skips the pair-clearing in the setters and can make build() throw.
   */
  public static final class Builder extends Message.Builder<InstrumentView, Builder> {
    public String instrument_token;

    public String card_pan_suffix;

    public String bank_account_number_suffix;

    public CardSummary card_summary;

    public BankAccountSummary bank_account_summary;

    public Builder() {
    }

    /**
     * A token identifying the instrument.
     */
    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    /**
     * The suffix of the instrument's PAN (if applicable).
     */
    @Deprecated
    public Builder card_pan_suffix(String card_pan_suffix) {
      // Setting the card suffix clears the bank suffix, so the last setter called wins; passing
      // null leaves both suffixes null.
      this.card_pan_suffix = card_pan_suffix;
      this.bank_account_number_suffix = null;
      return this;
    }

    /**
     * The suffix of the bank account number (if applicable).
     */
    @Deprecated
    public Builder bank_account_number_suffix(String bank_account_number_suffix) {
      // Mirror of card_pan_suffix(): this clears the card suffix so the pair can never both be set
      // through setters.
      this.bank_account_number_suffix = bank_account_number_suffix;
      this.card_pan_suffix = null;
      return this;
    }

    /**
     * Summary info for the card on a file.
     */
    public Builder card_summary(CardSummary card_summary) {
      // Choosing a card summary discards any bank summary already staged; a later
      // bank_account_summary() call would in turn discard this one.
      this.card_summary = card_summary;
      this.bank_account_summary = null;
      return this;
    }

    /**
     * Summary info for the bank account, if linked.
     */
    public Builder bank_account_summary(BankAccountSummary bank_account_summary) {
      // Clears the card summary so the pair stays exclusive; with a null argument neither summary
      // remains.
      this.bank_account_summary = bank_account_summary;
      this.card_summary = null;
      return this;
    }

    @Override
    public InstrumentView build() {
      // Goes through the validating constructor, so build() throws IllegalArgumentException if
      // both members of a pair were assigned directly to the public fields.
      return new InstrumentView(instrument_token, card_pan_suffix, bank_account_number_suffix, card_summary, bank_account_summary, super.buildUnknownFields());
    }
  }

  /**
   * Bank-account details nested under InstrumentView; its three fields are independent and any of
   * them may be null.
   */
  public static final class BankAccountSummary extends Message<BankAccountSummary, BankAccountSummary.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<BankAccountSummary> ADAPTER = new ProtoAdapter_BankAccountSummary();

    public static final String DEFAULT_ACCOUNT_NUMBER_SUFFIX = "";

    public static final String DEFAULT_BANK_NAME = "";

    /**
     * Default enum value for state; the constructor does not apply it, so an absent state stays
     * null.
     */
    public static final BankAccountInfo.BankAccountState DEFAULT_STATE = BankAccountInfo.BankAccountState.BANK_ACCOUNT_STATE_DO_NOT_USE;

    /**
     * Suffix of the account number
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String account_number_suffix;

    /**
     * The name of the bank
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bank_name;

    /**
     * Current state of the bank account.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.deposits.BankAccountInfo$BankAccountState#ADAPTER"
    )
    public final BankAccountInfo.BankAccountState state;

    public BankAccountSummary(String account_number_suffix, String bank_name,
        BankAccountInfo.BankAccountState state) {
      this(account_number_suffix, bank_name, state, ByteString.EMPTY);
    }

    public BankAccountSummary(String account_number_suffix, String bank_name,
        BankAccountInfo.BankAccountState state, ByteString unknownFields) {
      // No cross-field checks here, unlike InstrumentView; every combination of values, nulls
      // included, is accepted.
      super(ADAPTER, unknownFields);
      this.account_number_suffix = account_number_suffix;
      this.bank_name = bank_name;
      this.state = state;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the fields and unknown bytes so that a rebuilt message compares equal to this one.
      builder.account_number_suffix = account_number_suffix;
      builder.bank_name = bank_name;
      builder.state = state;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BankAccountSummary)) return false;
      BankAccountSummary o = (BankAccountSummary) other;
      // Compares unknown bytes first and then each field with a null-aware check.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(account_number_suffix, o.account_number_suffix)
          && Internal.equals(bank_name, o.bank_name)
          && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier hash as InstrumentView, over three fields.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (account_number_suffix != null ? account_number_suffix.hashCode() : 0);
        result = result * 37 + (bank_name != null ? bank_name.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Same leading-separator technique as InstrumentView.toString(); all-null fields give
      // "BankAccountSummary{}".
      if (account_number_suffix != null) builder.append(", account_number_suffix=").append(account_number_suffix);
      if (bank_name != null) builder.append(", bank_name=").append(bank_name);
      if (state != null) builder.append(", state=").append(state);
      return builder.replace(0, 2, "BankAccountSummary{").append('}').toString();
    }

    /**
     * Setters only assign and return this for chaining; nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<BankAccountSummary, Builder> {
      public String account_number_suffix;

      public String bank_name;

      public BankAccountInfo.BankAccountState state;

      public Builder() {
      }

      /**
       * Suffix of the account number
       */
      public Builder account_number_suffix(String account_number_suffix) {
        this.account_number_suffix = account_number_suffix;
        return this;
      }

      /**
       * The name of the bank
       */
      public Builder bank_name(String bank_name) {
        this.bank_name = bank_name;
        return this;
      }

      /**
       * Current state of the bank account.
       */
      public Builder state(BankAccountInfo.BankAccountState state) {
        this.state = state;
        return this;
      }

      @Override
      public BankAccountSummary build() {
        // Hands the collected unknown bytes to the constructor so they are kept.
        return new BankAccountSummary(account_number_suffix, bank_name, state, super.buildUnknownFields());
      }
    }

    /**
     * Encodes BankAccountSummary as a length-delimited protobuf message using tags 1 to 3.
     */
    private static final class ProtoAdapter_BankAccountSummary extends ProtoAdapter<BankAccountSummary> {
      public ProtoAdapter_BankAccountSummary() {
        super(FieldEncoding.LENGTH_DELIMITED, BankAccountSummary.class);
      }

      @Override
      public int encodedSize(BankAccountSummary value) {
        // Must agree with encode() byte for byte, since a message's size is reported from this
        // sum; it adds the tagged size of each field plus the raw unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_number_suffix)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bank_name)
            + BankAccountInfo.BankAccountState.ADAPTER.encodedSizeWithTag(3, value.state)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BankAccountSummary value) throws IOException {
        // Known fields are written in tag order, and the preserved unknown bytes are appended
        // after them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_number_suffix);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bank_name);
        BankAccountInfo.BankAccountState.ADAPTER.encodeWithTag(writer, 3, value.state);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BankAccountSummary decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.account_number_suffix(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.bank_name(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number with no matching constant is not dropped: it is kept as a VARINT
            // unknown field under tag 3, so re-encoding writes it out again.
            case 3: {
              try {
                builder.state(BankAccountInfo.BankAccountState.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Fields with tags this code does not know are collected by the reader and returned
              // when the message is closed.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BankAccountSummary redact(BankAccountSummary value) {
        // Keeps all three known fields and removes only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Card details nested under InstrumentView: a PAN suffix, a brand and a status, each nullable
   * and independent.
   */
  public static final class CardSummary extends Message<CardSummary, CardSummary.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CardSummary> ADAPTER = new ProtoAdapter_CardSummary();

    public static final String DEFAULT_PAN_SUFFIX = "";

    public static final Brand DEFAULT_BRAND = Brand.INVALID;

    /**
     * Default status constant; like the other defaults here, the constructor leaves an absent
     * state null instead of using it.
     */
    public static final GetInstantDepositAccountResponse.CardStatus DEFAULT_STATE = GetInstantDepositAccountResponse.CardStatus.UNKNOWN;

    /**
     * Suffix of the card's PAN
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pan_suffix;

    /**
     * Brand of the card
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.simple_instrument_store.model.Brand#ADAPTER"
    )
    public final Brand brand;

    /**
     * Holds the card's status, using the CardStatus enum from GetInstantDepositAccountResponse,
     * under tag 3.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.ledger.service.GetInstantDepositAccountResponse$CardStatus#ADAPTER"
    )
    public final GetInstantDepositAccountResponse.CardStatus state;

    public CardSummary(String pan_suffix, Brand brand,
        GetInstantDepositAccountResponse.CardStatus state) {
      this(pan_suffix, brand, state, ByteString.EMPTY);
    }

    public CardSummary(String pan_suffix, Brand brand,
        GetInstantDepositAccountResponse.CardStatus state, ByteString unknownFields) {
      // Accepts any combination of values, with no validation.
      super(ADAPTER, unknownFields);
      this.pan_suffix = pan_suffix;
      this.brand = brand;
      this.state = state;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.pan_suffix = pan_suffix;
      builder.brand = brand;
      builder.state = state;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CardSummary)) return false;
      CardSummary o = (CardSummary) other;
      // Equality covers the unknown bytes and all three fields.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(pan_suffix, o.pan_suffix)
          && Internal.equals(brand, o.brand)
          && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
      // Cached hash, combined in the order pan_suffix, brand, state.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (pan_suffix != null ? pan_suffix.hashCode() : 0);
        result = result * 37 + (brand != null ? brand.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A brand alone gives "CardSummary{brand=...}" once the leading ", " is replaced.
      if (pan_suffix != null) builder.append(", pan_suffix=").append(pan_suffix);
      if (brand != null) builder.append(", brand=").append(brand);
      if (state != null) builder.append(", state=").append(state);
      return builder.replace(0, 2, "CardSummary{").append('}').toString();
    }

    /**
     * Plain chaining builder for CardSummary.
     */
    public static final class Builder extends Message.Builder<CardSummary, Builder> {
      public String pan_suffix;

      public Brand brand;

      public GetInstantDepositAccountResponse.CardStatus state;

      public Builder() {
      }

      /**
       * Suffix of the card's PAN
       */
      public Builder pan_suffix(String pan_suffix) {
        this.pan_suffix = pan_suffix;
        return this;
      }

      /**
       * Brand of the card
       */
      public Builder brand(Brand brand) {
        this.brand = brand;
        return this;
      }

      public Builder state(GetInstantDepositAccountResponse.CardStatus state) {
        this.state = state;
        return this;
      }

      @Override
      public CardSummary build() {
        // Builds with any unknown bytes gathered during decoding.
        return new CardSummary(pan_suffix, brand, state, super.buildUnknownFields());
      }
    }

    /**
     * Encodes CardSummary as a length-delimited message with tags 1 to 3.
     */
    private static final class ProtoAdapter_CardSummary extends ProtoAdapter<CardSummary> {
      public ProtoAdapter_CardSummary() {
        super(FieldEncoding.LENGTH_DELIMITED, CardSummary.class);
      }

      @Override
      public int encodedSize(CardSummary value) {
        // Sums the tagged sizes of the three fields and the unknown bytes; this must stay in step
        // with encode().
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pan_suffix)
            + Brand.ADAPTER.encodedSizeWithTag(2, value.brand)
            + GetInstantDepositAccountResponse.CardStatus.ADAPTER.encodedSizeWithTag(3, value.state)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CardSummary value) throws IOException {
        // Writes the fields in tag order and then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pan_suffix);
        Brand.ADAPTER.encodeWithTag(writer, 2, value.brand);
        GetInstantDepositAccountResponse.CardStatus.ADAPTER.encodeWithTag(writer, 3, value.state);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CardSummary decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Opens the nested message; the matching close at the end returns any unknown fields read
        // in between.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
            // Both enum tags use the same fallback: an unrecognized number is saved as a VARINT
            // unknown field under its own tag rather than failing the whole decode.
            case 2: {
              try {
                builder.brand(Brand.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.state(GetInstantDepositAccountResponse.CardStatus.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Unknown tags are skipped into the reader's unknown-field buffer.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CardSummary redact(CardSummary value) {
        // Copies the known fields unchanged and clears only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level adapter; it delegates the nested summaries to their own ADAPTER instances for
   * sizing, encoding, decoding and redaction.
   */
  private static final class ProtoAdapter_InstrumentView extends ProtoAdapter<InstrumentView> {
    public ProtoAdapter_InstrumentView() {
      super(FieldEncoding.LENGTH_DELIMITED, InstrumentView.class);
    }

    @Override
    public int encodedSize(InstrumentView value) {
      // Nested summaries contribute their tagged, length-prefixed size, computed by their own
      // adapters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.instrument_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_pan_suffix)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.bank_account_number_suffix)
          + CardSummary.ADAPTER.encodedSizeWithTag(4, value.card_summary)
          + BankAccountSummary.ADAPTER.encodedSizeWithTag(5, value.bank_account_summary)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstrumentView value) throws IOException {
      // Fields are written in tag order 1 to 5 and then followed by the preserved unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instrument_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_pan_suffix);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bank_account_number_suffix);
      CardSummary.ADAPTER.encodeWithTag(writer, 4, value.card_summary);
      BankAccountSummary.ADAPTER.encodeWithTag(writer, 5, value.bank_account_summary);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstrumentView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          // Decoding goes through the clearing setters, so if both tag 2 and tag 3 appear, the
          // later one wins: reading card "1111" and then bank "2222" leaves only the bank suffix,
          // and build() never sees both set.
          case 2: builder.card_pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bank_account_number_suffix(ProtoAdapter.STRING.decode(reader)); break;
          // Summaries follow the same last-wins rule; each one is decoded recursively by its own
          // adapter, including any unknown fields inside it.
          case 4: builder.card_summary(CardSummary.ADAPTER.decode(reader)); break;
          case 5: builder.bank_account_summary(BankAccountSummary.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown tags gathered during the loop before building, so they are kept for
      // re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstrumentView redact(InstrumentView value) {
      Builder builder = value.newBuilder();
      // Nested summaries are redacted first, which removes their unknown bytes while keeping their
      // known fields.
      if (builder.card_summary != null) builder.card_summary = CardSummary.ADAPTER.redact(builder.card_summary);
      if (builder.bank_account_summary != null) builder.bank_account_summary = BankAccountSummary.ADAPTER.redact(builder.bank_account_summary);
      // Top-level unknown bytes are dropped as well; the token and both suffix strings are kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
