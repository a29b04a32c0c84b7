/*
 * Holds a balance-summary reply as an immutable protocol buffer message on the Wire runtime: ten
 * fields keyed by tags 1 to 10, plus two nested message types, BalanceInformation and
 * DepositActivity. Each of the three types follows one pattern. A Builder collects values, build()
 * passes them and the collected unknown-field bytes to the constructor, and a private ProtoAdapter
 * sizes and writes fields in tag order, reads them back into a fresh Builder, and makes redacted
 * copies. newBuilder() goes the other way, loading a Builder from an existing message so it can be
 * changed and rebuilt.
 */
package com.squareup.protos.client.deposits;

import com.squareup.protos.client.bankaccount.BankAccount;
import com.squareup.protos.client.bizbank.CardActivityEvent;
import com.squareup.protos.client.bizbank.ListCardsResponse;
import com.squareup.protos.client.settlements.SettlementReportWrapper;
import com.squareup.protos.common.Money;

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

public final class GetBalanceSummaryResponse extends Message<GetBalanceSummaryResponse, GetBalanceSummaryResponse.Builder> {
  /**
   * Single codec for this message; the constructor hands it to the Message base class, and the
   * outer adapter and callers use it to size, write, read and redact instances.
   */
  public static final ProtoAdapter<GetBalanceSummaryResponse> ADAPTER = new ProtoAdapter_GetBalanceSummaryResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: the constructor stores allow_partial_deposit exactly as
   * given, so a message read without tag 6 keeps null there rather than false.
   */
  public static final Boolean DEFAULT_ALLOW_PARTIAL_DEPOSIT = false;

  /**
   * The tag in each annotation must match the number used for that field in encodedSize, encode
   * and decode of the outer adapter; the adapter string names the static codec for the field's
   * type.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.deposits.InstantDepositDetails#ADAPTER"
  )
  public final InstantDepositDetails instant_deposit_details;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bankaccount.BankAccount#ADAPTER"
  )
  public final BankAccount linked_bank_account;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.deposits.CardInfo#ADAPTER"
  )
  public final CardInfo linked_card;

  /**
   * REPEATED: each list element is written as its own tag-5 entry, and decode appends one element
   * per entry, so list order follows wire order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bizbank.ListCardsResponse$CardData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ListCardsResponse.CardData> square_card;

  /**
   * Boxed so that null can mean "not set"; toString leaves the field out in that case, and equals
   * and hashCode treat null as a value of its own.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_partial_deposit;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bizbank.CardActivityEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CardActivityEvent> card_activity;

  /**
   * Nested message declared below; its own adapter does the work for tag 8, so changes to
   * DepositActivity's fields reach this message's bytes without edits here.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.deposits.GetBalanceSummaryResponse$DepositActivity#ADAPTER"
  )
  public final DepositActivity deposit_activity;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.deposits.GetBalanceSummaryResponse$BalanceInformation#ADAPTER"
  )
  public final BalanceInformation balance_information;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.deposits.EligibilityDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EligibilityDetails> eligibility_details;

  /**
   * Convenience form for code that builds a message by hand; it forwards to the main constructor
   * with no unknown-field bytes.
   */
  public GetBalanceSummaryResponse(Money balance, InstantDepositDetails instant_deposit_details,
      BankAccount linked_bank_account, CardInfo linked_card,
      List<ListCardsResponse.CardData> square_card, Boolean allow_partial_deposit,
      List<CardActivityEvent> card_activity, DepositActivity deposit_activity,
      BalanceInformation balance_information, List<EligibilityDetails> eligibility_details) {
    this(balance, instant_deposit_details, linked_bank_account, linked_card, square_card, allow_partial_deposit, card_activity, deposit_activity, balance_information, eligibility_details, ByteString.EMPTY);
  }

  /**
   * Main constructor, reached from build() and the convenience constructor. The super call stores
   * the codec and the unknown-field bytes that equals, hashCode and encode read later. Each list
   * goes through Internal.immutableCopyOf together with its field name, and the field keeps
   * whatever that helper returns, not the caller's list object.
   */
  public GetBalanceSummaryResponse(Money balance, InstantDepositDetails instant_deposit_details,
      BankAccount linked_bank_account, CardInfo linked_card,
      List<ListCardsResponse.CardData> square_card, Boolean allow_partial_deposit,
      List<CardActivityEvent> card_activity, DepositActivity deposit_activity,
      BalanceInformation balance_information, List<EligibilityDetails> eligibility_details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.instant_deposit_details = instant_deposit_details;
    this.linked_bank_account = linked_bank_account;
    this.linked_card = linked_card;
    this.square_card = Internal.immutableCopyOf("square_card", square_card);
    this.allow_partial_deposit = allow_partial_deposit;
    this.card_activity = Internal.immutableCopyOf("card_activity", card_activity);
    this.deposit_activity = deposit_activity;
    this.balance_information = balance_information;
    this.eligibility_details = Internal.immutableCopyOf("eligibility_details", eligibility_details);
  }

  /**
   * Reverse of build(): loads every field and the unknown bytes into a fresh Builder. The lists
   * pass through Internal.copyOf instead of being handed over as the message's own lists, so that
   * editing the builder's lists works on what copyOf returns.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.instant_deposit_details = instant_deposit_details;
    builder.linked_bank_account = linked_bank_account;
    builder.linked_card = linked_card;
    builder.square_card = Internal.copyOf(square_card);
    builder.allow_partial_deposit = allow_partial_deposit;
    builder.card_activity = Internal.copyOf(card_activity);
    builder.deposit_activity = deposit_activity;
    builder.balance_information = balance_information;
    builder.eligibility_details = Internal.copyOf(eligibility_details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes and all ten fields match. Single
   * fields go through Internal.equals because they may be null, while the lists are compared with
   * their own equals, which depends on element order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalanceSummaryResponse)) return false;
    GetBalanceSummaryResponse o = (GetBalanceSummaryResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(instant_deposit_details, o.instant_deposit_details)
        && Internal.equals(linked_bank_account, o.linked_bank_account)
        && Internal.equals(linked_card, o.linked_card)
        && square_card.equals(o.square_card)
        && Internal.equals(allow_partial_deposit, o.allow_partial_deposit)
        && card_activity.equals(o.card_activity)
        && Internal.equals(deposit_activity, o.deposit_activity)
        && Internal.equals(balance_information, o.balance_information)
        && eligibility_details.equals(o.eligibility_details);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means "not yet computed". Starting from the
   * unknown-field hash, each field in tag order multiplies the running value by 37 and adds its
   * hash, with null counting as 0, and int overflow simply wraps. For example, with unknown hash
   * u, balance hash b and everything else contributing 0, the first two steps give u*37+b. A
   * message whose true hash is 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (instant_deposit_details != null ? instant_deposit_details.hashCode() : 0);
      result = result * 37 + (linked_bank_account != null ? linked_bank_account.hashCode() : 0);
      result = result * 37 + (linked_card != null ? linked_card.hashCode() : 0);
      result = result * 37 + square_card.hashCode();
      result = result * 37 + (allow_partial_deposit != null ? allow_partial_deposit.hashCode() : 0);
      result = result * 37 + card_activity.hashCode();
      result = result * 37 + (deposit_activity != null ? deposit_activity.hashCode() : 0);
      result = result * 37 + (balance_information != null ? balance_information.hashCode() : 0);
      result = result * 37 + eligibility_details.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is added with a leading ", ", and replace(0, 2, ...) then swaps the first
   * ", " for the type name and "{". With only allow_partial_deposit true, ",
   * allow_partial_deposit=true" becomes "GetBalanceSummaryResponse{allow_partial_deposit=true}".
   * With nothing set, the buffer is empty and the result is "GetBalanceSummaryResponse{}". Null
   * single fields and empty lists are omitted.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance != null) builder.append(", balance=").append(balance);
    if (instant_deposit_details != null) builder.append(", instant_deposit_details=").append(instant_deposit_details);
    if (linked_bank_account != null) builder.append(", linked_bank_account=").append(linked_bank_account);
    if (linked_card != null) builder.append(", linked_card=").append(linked_card);
    if (!square_card.isEmpty()) builder.append(", square_card=").append(square_card);
    if (allow_partial_deposit != null) builder.append(", allow_partial_deposit=").append(allow_partial_deposit);
    if (!card_activity.isEmpty()) builder.append(", card_activity=").append(card_activity);
    if (deposit_activity != null) builder.append(", deposit_activity=").append(deposit_activity);
    if (balance_information != null) builder.append(", balance_information=").append(balance_information);
    if (!eligibility_details.isEmpty()) builder.append(", eligibility_details=").append(eligibility_details);
    return builder.replace(0, 2, "GetBalanceSummaryResponse{").append('}').toString();
  }

  /**
   * Nested message of three Money amounts under tags 1 to 3, carried in the outer message at tag
   * 9. It follows the same builder, equality, hashing and adapter pattern as the outer type.
   */
  public static final class BalanceInformation extends Message<BalanceInformation, BalanceInformation.Builder> {
    public static final ProtoAdapter<BalanceInformation> ADAPTER = new ProtoAdapter_BalanceInformation();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_balance;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money available_balance;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money pending_balance;

    public BalanceInformation(Money total_balance, Money available_balance, Money pending_balance) {
      this(total_balance, available_balance, pending_balance, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by Builder.build(); the super call stores the codec and the unknown
     * bytes read back by equals, hashCode and encode.
     */
    public BalanceInformation(Money total_balance, Money available_balance, Money pending_balance,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_balance = total_balance;
      this.available_balance = available_balance;
      this.pending_balance = pending_balance;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_balance = total_balance;
      builder.available_balance = available_balance;
      builder.pending_balance = pending_balance;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BalanceInformation)) return false;
      BalanceInformation o = (BalanceInformation) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_balance, o.total_balance)
          && Internal.equals(available_balance, o.available_balance)
          && Internal.equals(pending_balance, o.pending_balance);
    }

    /**
     * Same cached, 37-multiplier scheme as the outer hashCode, over the unknown bytes and then the
     * three amounts in tag order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (total_balance != null ? total_balance.hashCode() : 0);
        result = result * 37 + (available_balance != null ? available_balance.hashCode() : 0);
        result = result * 37 + (pending_balance != null ? pending_balance.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Same ", "-prefix trick as the outer toString; with no amount set the result is
     * "BalanceInformation{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_balance != null) builder.append(", total_balance=").append(total_balance);
      if (available_balance != null) builder.append(", available_balance=").append(available_balance);
      if (pending_balance != null) builder.append(", pending_balance=").append(pending_balance);
      return builder.replace(0, 2, "BalanceInformation{").append('}').toString();
    }

    /**
     * Codec for BalanceInformation. LENGTH_DELIMITED means it is written as a length-prefixed
     * block when nested in another message.
     */
    private static final class ProtoAdapter_BalanceInformation extends ProtoAdapter<BalanceInformation> {
      public ProtoAdapter_BalanceInformation() {
        super(FieldEncoding.LENGTH_DELIMITED, BalanceInformation.class);
      }

      /**
       * The sum must stay equal to the number of bytes encode writes, because a length-prefixed
       * parent writes this size ahead of the bytes. Any field added to encode needs a matching
       * term here.
       */
      @Override
      public int encodedSize(BalanceInformation value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.total_balance)
            + Money.ADAPTER.encodedSizeWithTag(2, value.available_balance)
            + Money.ADAPTER.encodedSizeWithTag(3, value.pending_balance)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 3 in order, then appends the kept unknown bytes unchanged, so fields this
       * code does not know survive a decode-and-encode round trip.
       */
      @Override
      public void encode(ProtoWriter writer, BalanceInformation value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.total_balance);
        Money.ADAPTER.encodeWithTag(writer, 2, value.available_balance);
        Money.ADAPTER.encodeWithTag(writer, 3, value.pending_balance);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads into a new Builder. The token from beginMessage must be handed back to
       * endMessageAndGetUnknownFields after the loop so the reader closes this message's bounds
       * and returns the bytes it skipped.
       */
      @Override
      public BalanceInformation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() yields -1 at the end of this message's bytes, which ends the loop. If a tag
        // repeats, the later value replaces the earlier one, because each case calls a setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_balance(Money.ADAPTER.decode(reader)); break;
            case 2: builder.available_balance(Money.ADAPTER.decode(reader)); break;
            case 3: builder.pending_balance(Money.ADAPTER.decode(reader)); break;
            // Any tag other than 1 to 3 is consumed here so the reader stays aligned with the next
            // field, and it is kept as an unknown field.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Works on a copy from newBuilder, so the message passed in is left as it was. Each non-null
       * amount is replaced by Money's redacted form, and the unknown bytes are dropped, since
       * their contents cannot be inspected.
       */
      @Override
      public BalanceInformation redact(BalanceInformation value) {
        Builder builder = value.newBuilder();
        if (builder.total_balance != null) builder.total_balance = Money.ADAPTER.redact(builder.total_balance);
        if (builder.available_balance != null) builder.available_balance = Money.ADAPTER.redact(builder.available_balance);
        if (builder.pending_balance != null) builder.pending_balance = Money.ADAPTER.redact(builder.pending_balance);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable collector for BalanceInformation; fields are public, so the adapter's redact can
     * read and overwrite them directly.
     */
    public static final class Builder extends Message.Builder<BalanceInformation, Builder> {
      public Money total_balance;

      public Money available_balance;

      public Money pending_balance;

      public Builder() {
      }

      public Builder total_balance(Money total_balance) {
        this.total_balance = total_balance;
        return this;
      }

      public Builder available_balance(Money available_balance) {
        this.available_balance = available_balance;
        return this;
      }

      public Builder pending_balance(Money pending_balance) {
        this.pending_balance = pending_balance;
        return this;
      }

      /**
       * Hands the three amounts and the unknown bytes gathered through the inherited builder
       * methods to the main constructor.
       */
      @Override
      public BalanceInformation build() {
        return new BalanceInformation(total_balance, available_balance, pending_balance, super.buildUnknownFields());
      }
    }
  }

  /**
   * Nested message carried at tag 8 of the outer message: one SettlementReportWrapper at tag 1 and
   * a repeated list of them at tag 2.
   */
  public static final class DepositActivity extends Message<DepositActivity, DepositActivity.Builder> {
    public static final ProtoAdapter<DepositActivity> ADAPTER = new ProtoAdapter_DepositActivity();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.settlements.SettlementReportWrapper#ADAPTER"
    )
    public final SettlementReportWrapper total_daily_sales;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.settlements.SettlementReportWrapper#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SettlementReportWrapper> pending_deposit;

    public DepositActivity(SettlementReportWrapper total_daily_sales,
        List<SettlementReportWrapper> pending_deposit) {
      this(total_daily_sales, pending_deposit, ByteString.EMPTY);
    }

    /**
     * Main constructor; the repeated list goes through Internal.immutableCopyOf under its field
     * name, and the field keeps that result.
     */
    public DepositActivity(SettlementReportWrapper total_daily_sales,
        List<SettlementReportWrapper> pending_deposit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_daily_sales = total_daily_sales;
      this.pending_deposit = Internal.immutableCopyOf("pending_deposit", pending_deposit);
    }

    /**
     * The list is passed through Internal.copyOf, so the builder does not hold this message's own
     * list object.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_daily_sales = total_daily_sales;
      builder.pending_deposit = Internal.copyOf(pending_deposit);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only when the unknown bytes, total_daily_sales (null-aware) and the pending_deposit
     * list in order all match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DepositActivity)) return false;
      DepositActivity o = (DepositActivity) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_daily_sales, o.total_daily_sales)
          && pending_deposit.equals(o.pending_deposit);
    }

    /**
     * Cached with 0 meaning "not computed"; the unknown-bytes hash comes first, then each field
     * folded in with a multiplier of 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (total_daily_sales != null ? total_daily_sales.hashCode() : 0);
        result = result * 37 + pending_deposit.hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * With an empty pending_deposit and no total_daily_sales the buffer stays empty, and replace
     * yields "DepositActivity{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_daily_sales != null) builder.append(", total_daily_sales=").append(total_daily_sales);
      if (!pending_deposit.isEmpty()) builder.append(", pending_deposit=").append(pending_deposit);
      return builder.replace(0, 2, "DepositActivity{").append('}').toString();
    }

    private static final class ProtoAdapter_DepositActivity extends ProtoAdapter<DepositActivity> {
      public ProtoAdapter_DepositActivity() {
        super(FieldEncoding.LENGTH_DELIMITED, DepositActivity.class);
      }

      /**
       * asRepeated() sizes one tag-2 entry per list element; the total must equal what encode
       * writes.
       */
      @Override
      public int encodedSize(DepositActivity value) {
        return SettlementReportWrapper.ADAPTER.encodedSizeWithTag(1, value.total_daily_sales)
            + SettlementReportWrapper.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pending_deposit)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DepositActivity value) throws IOException {
        // Tag 1 first, then every pending_deposit element as its own tag-2 entry, then the unknown
        // bytes.
        SettlementReportWrapper.ADAPTER.encodeWithTag(writer, 1, value.total_daily_sales);
        SettlementReportWrapper.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pending_deposit);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DepositActivity decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_daily_sales(SettlementReportWrapper.ADAPTER.decode(reader)); break;
            // Each tag-2 entry adds one element to the list that the Builder constructor created,
            // so no null check is needed here, and wire order is kept.
            case 2: builder.pending_deposit.add(SettlementReportWrapper.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts total_daily_sales when present and each list element through
       * SettlementReportWrapper's adapter, then drops the unknown bytes.
       */
      @Override
      public DepositActivity redact(DepositActivity value) {
        Builder builder = value.newBuilder();
        if (builder.total_daily_sales != null) builder.total_daily_sales = SettlementReportWrapper.ADAPTER.redact(builder.total_daily_sales);
        Internal.redactElements(builder.pending_deposit, SettlementReportWrapper.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<DepositActivity, Builder> {
      public SettlementReportWrapper total_daily_sales;

      public List<SettlementReportWrapper> pending_deposit;

      /**
       * Starts the list empty and mutable, which lets decode call add() on it directly.
       */
      public Builder() {
        pending_deposit = Internal.newMutableList();
      }

      public Builder total_daily_sales(SettlementReportWrapper total_daily_sales) {
        this.total_daily_sales = total_daily_sales;
        return this;
      }

      /**
       * Checks the elements through Internal.checkElementsNotNull, then stores the caller's list
       * object itself; changes the caller makes to it before build() appear in the built message.
       */
      public Builder pending_deposit(List<SettlementReportWrapper> pending_deposit) {
        Internal.checkElementsNotNull(pending_deposit);
        this.pending_deposit = pending_deposit;
        return this;
      }

      @Override
      public DepositActivity build() {
        return new DepositActivity(total_daily_sales, pending_deposit, super.buildUnknownFields());
      }
    }
  }

  /**
   * Codec for the outer message. For tags 2 to 5 and 7 to 10 it defers to the adapter of each
   * field's type, so nested messages are sized, written, read and redacted by their own adapters.
   */
  private static final class ProtoAdapter_GetBalanceSummaryResponse extends ProtoAdapter<GetBalanceSummaryResponse> {
    public ProtoAdapter_GetBalanceSummaryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceSummaryResponse.class);
    }

    /**
     * Must add up to exactly the bytes encode writes, term for term in the same tags; asRepeated()
     * on tags 5, 7 and 10 sizes one entry per list element.
     */
    @Override
    public int encodedSize(GetBalanceSummaryResponse value) {
      return Money.ADAPTER.encodedSizeWithTag(1, value.balance)
          + InstantDepositDetails.ADAPTER.encodedSizeWithTag(2, value.instant_deposit_details)
          + BankAccount.ADAPTER.encodedSizeWithTag(3, value.linked_bank_account)
          + CardInfo.ADAPTER.encodedSizeWithTag(4, value.linked_card)
          + ListCardsResponse.CardData.ADAPTER.asRepeated().encodedSizeWithTag(5, value.square_card)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.allow_partial_deposit)
          + CardActivityEvent.ADAPTER.asRepeated().encodedSizeWithTag(7, value.card_activity)
          + DepositActivity.ADAPTER.encodedSizeWithTag(8, value.deposit_activity)
          + BalanceInformation.ADAPTER.encodedSizeWithTag(9, value.balance_information)
          + EligibilityDetails.ADAPTER.asRepeated().encodedSizeWithTag(10, value.eligibility_details)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in ascending tag order from 1 to 10. Tags 5, 7 and 10 write one entry per
     * list element, and the unknown bytes go last, unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, GetBalanceSummaryResponse value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.balance);
      InstantDepositDetails.ADAPTER.encodeWithTag(writer, 2, value.instant_deposit_details);
      BankAccount.ADAPTER.encodeWithTag(writer, 3, value.linked_bank_account);
      CardInfo.ADAPTER.encodeWithTag(writer, 4, value.linked_card);
      ListCardsResponse.CardData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.square_card);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.allow_partial_deposit);
      CardActivityEvent.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.card_activity);
      DepositActivity.ADAPTER.encodeWithTag(writer, 8, value.deposit_activity);
      BalanceInformation.ADAPTER.encodeWithTag(writer, 9, value.balance_information);
      EligibilityDetails.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.eligibility_details);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a new Builder from the reader. The token from beginMessage ties the read to this
     * message's bounds and must be passed back at the end to collect the skipped bytes.
     */
    @Override
    public GetBalanceSummaryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1. Single-valued tags go through setters, so a repeated
      // occurrence replaces the earlier value, while list tags append one element per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.balance(Money.ADAPTER.decode(reader)); break;
          case 2: builder.instant_deposit_details(InstantDepositDetails.ADAPTER.decode(reader)); break;
          case 3: builder.linked_bank_account(BankAccount.ADAPTER.decode(reader)); break;
          case 4: builder.linked_card(CardInfo.ADAPTER.decode(reader)); break;
          // Appends straight to the list the Builder constructor created, bypassing the list
          // setter and its element check.
          case 5: builder.square_card.add(ListCardsResponse.CardData.ADAPTER.decode(reader)); break;
          case 6: builder.allow_partial_deposit(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.card_activity.add(CardActivityEvent.ADAPTER.decode(reader)); break;
          case 8: builder.deposit_activity(DepositActivity.ADAPTER.decode(reader)); break;
          case 9: builder.balance_information(BalanceInformation.ADAPTER.decode(reader)); break;
          case 10: builder.eligibility_details.add(EligibilityDetails.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 10 are consumed so reading stays aligned, and their bytes are
          // returned with the unknown fields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: it closes the message started by beginMessage and attaches every
      // unrecognized field so encode can write it back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from newBuilder, so the input message is unchanged. Each non-null nested message is
     * replaced by its adapter's redacted form, every list element is redacted through
     * redactElements, and unknown bytes are cleared. allow_partial_deposit is a plain Boolean and
     * is kept as is.
     */
    @Override
    public GetBalanceSummaryResponse redact(GetBalanceSummaryResponse value) {
      Builder builder = value.newBuilder();
      if (builder.balance != null) builder.balance = Money.ADAPTER.redact(builder.balance);
      if (builder.instant_deposit_details != null) builder.instant_deposit_details = InstantDepositDetails.ADAPTER.redact(builder.instant_deposit_details);
      if (builder.linked_bank_account != null) builder.linked_bank_account = BankAccount.ADAPTER.redact(builder.linked_bank_account);
      if (builder.linked_card != null) builder.linked_card = CardInfo.ADAPTER.redact(builder.linked_card);
      // Works in place on the builder's list from newBuilder, not on the message's own list.
      Internal.redactElements(builder.square_card, ListCardsResponse.CardData.ADAPTER);
      Internal.redactElements(builder.card_activity, CardActivityEvent.ADAPTER);
      if (builder.deposit_activity != null) builder.deposit_activity = DepositActivity.ADAPTER.redact(builder.deposit_activity);
      if (builder.balance_information != null) builder.balance_information = BalanceInformation.ADAPTER.redact(builder.balance_information);
      Internal.redactElements(builder.eligibility_details, EligibilityDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for the outer message. Fields are public so the adapter can read and
   * overwrite them during decode and redact.
   */
  public static final class Builder extends Message.Builder<GetBalanceSummaryResponse, Builder> {
    public Money balance;

    public InstantDepositDetails instant_deposit_details;

    public BankAccount linked_bank_account;

    public CardInfo linked_card;

    public List<ListCardsResponse.CardData> square_card;

    public Boolean allow_partial_deposit;

    public List<CardActivityEvent> card_activity;

    public DepositActivity deposit_activity;

    public BalanceInformation balance_information;

    public List<EligibilityDetails> eligibility_details;

    /**
     * Starts the three lists empty and mutable so decode can call add() on them without null
     * checks, and so build() has lists to pass when no setter was called.
     */
    public Builder() {
      square_card = Internal.newMutableList();
      card_activity = Internal.newMutableList();
      eligibility_details = Internal.newMutableList();
    }

    public Builder balance(Money balance) {
      this.balance = balance;
      return this;
    }

    public Builder instant_deposit_details(InstantDepositDetails instant_deposit_details) {
      this.instant_deposit_details = instant_deposit_details;
      return this;
    }

    public Builder linked_bank_account(BankAccount linked_bank_account) {
      this.linked_bank_account = linked_bank_account;
      return this;
    }

    public Builder linked_card(CardInfo linked_card) {
      this.linked_card = linked_card;
      return this;
    }

    /**
     * Checks the elements through Internal.checkElementsNotNull, then keeps the caller's list
     * object itself rather than a copy; the constructor's immutableCopyOf at build() time fixes
     * what the message holds.
     */
    public Builder square_card(List<ListCardsResponse.CardData> square_card) {
      Internal.checkElementsNotNull(square_card);
      this.square_card = square_card;
      return this;
    }

    /**
     * Accepts null, which leaves tag 6 unset; the DEFAULT_ALLOW_PARTIAL_DEPOSIT constant is not
     * substituted.
     */
    public Builder allow_partial_deposit(Boolean allow_partial_deposit) {
      this.allow_partial_deposit = allow_partial_deposit;
      return this;
    }

    public Builder card_activity(List<CardActivityEvent> card_activity) {
      Internal.checkElementsNotNull(card_activity);
      this.card_activity = card_activity;
      return this;
    }

    public Builder deposit_activity(DepositActivity deposit_activity) {
      this.deposit_activity = deposit_activity;
      return this;
    }

    public Builder balance_information(BalanceInformation balance_information) {
      this.balance_information = balance_information;
      return this;
    }

    public Builder eligibility_details(List<EligibilityDetails> eligibility_details) {
      Internal.checkElementsNotNull(eligibility_details);
      this.eligibility_details = eligibility_details;
      return this;
    }

    /**
     * Passes every field, plus the unknown bytes gathered by the inherited builder methods, to the
     * main constructor; the builder stays usable and can build again.
     */
    @Override
    public GetBalanceSummaryResponse build() {
      return new GetBalanceSummaryResponse(balance, instant_deposit_details, linked_bank_account, linked_card, square_card, allow_partial_deposit, card_activity, deposit_activity, balance_information, eligibility_details, super.buildUnknownFields());
    }
  }
}
