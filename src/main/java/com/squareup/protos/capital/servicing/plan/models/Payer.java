/*
 * Represents one payer on a plan as an immutable protobuf message: a customer id, a primary flag,
 * a deprecated balance-debit flag, a business name marked as redacted, and a list of instrument
 * summaries. The nested adapter reads tags 2 to 6 into a Builder, appending each tag-6 entry to
 * the builder's list. It writes the fields back in the same order, followed by any unknown-field
 * bytes. The business name is kept out of two outputs: toString prints a placeholder in its place
 * and redact removes it. newBuilder and build move state between the immutable message and its
 * mutable Builder.
 */
package com.squareup.protos.capital.servicing.plan.models;

import com.squareup.protos.capital.servicing.instruments.models.InstrumentSummary;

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
 * A party that pays on a plan.
 */
public final class Payer extends Message<Payer, Payer.Builder> {
  public static final ProtoAdapter<Payer> ADAPTER = new ProtoAdapter_Payer();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults, so an absent scalar field stays null.
   */
  public static final String DEFAULT_BUSINESS_NAME = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final Boolean DEFAULT_IS_PRIMARY = false;

  /**
   * Shares is_primary's default of false.
   */
  public static final Boolean DEFAULT_CAN_DEBIT_SQ_BALANCE_LINKED_ACCOUNT = DEFAULT_IS_PRIMARY;

  /**
   * Identifier of the customer.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  /**
   * Whether this payer is the primary one.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_primary;

  /**
   * True, if there is a balance-linked instrument that can be used to pay.
   */
  @Deprecated
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_debit_sq_balance_linked_account;

  /**
   * Payer's business name; redacted.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_name;

  /**
   * Current payment methods for this payer, if any.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.capital.servicing.instruments.models.InstrumentSummary#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InstrumentSummary> instruments;

  public Payer(String customer_id, Boolean is_primary, Boolean can_debit_sq_balance_linked_account, String business_name, List<InstrumentSummary> instruments) {
    // Starts with no unknown fields, so it is not equal to a decoded payer that carried extra
    // tags.
    this(customer_id, is_primary, can_debit_sq_balance_linked_account, business_name, instruments, ByteString.EMPTY);
  }

  public Payer(String customer_id, Boolean is_primary, Boolean can_debit_sq_balance_linked_account, String business_name, List<InstrumentSummary> instruments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.customer_id = customer_id;
    this.is_primary = is_primary;
    this.can_debit_sq_balance_linked_account = can_debit_sq_balance_linked_account;
    this.business_name = business_name;
    this.instruments = Internal.immutableCopyOf("instruments", instruments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.customer_id = customer_id;
    builder.is_primary = is_primary;
    builder.can_debit_sq_balance_linked_account = can_debit_sq_balance_linked_account;
    builder.business_name = business_name;
    // The builder gets its list from Internal.copyOf rather than the field itself; redact later
    // passes this builder list to Internal.redactElements.
    builder.instruments = Internal.copyOf(instruments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Payer)) return false;
    Payer o = (Payer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(customer_id, o.customer_id)
        && Internal.equals(is_primary, o.is_primary)
        && Internal.equals(can_debit_sq_balance_linked_account, o.can_debit_sq_balance_linked_account)
        && Internal.equals(business_name, o.business_name)
        && instruments.equals(o.instruments);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      result = result * 37 + (is_primary != null ? is_primary.hashCode() : 0);
      result = result * 37 + (can_debit_sq_balance_linked_account != null ? can_debit_sq_balance_linked_account.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      // By the List contract an empty list hashes to 1, so an empty list still shifts the result,
      // unlike a null scalar, which adds 0.
      result = result * 37 + instruments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (customer_id != null) builder.append(", customer_id=").append(customer_id);
    if (is_primary != null) builder.append(", is_primary=").append(is_primary);
    if (can_debit_sq_balance_linked_account != null) builder.append(", can_debit_sq_balance_linked_account=").append(can_debit_sq_balance_linked_account);
    // A fixed placeholder stands in for the name, so the value itself never appears in the output;
    // only whether it is set shows.
    if (business_name != null) builder.append(", business_name=").append("██");
    // An empty list is left out, just as a null scalar is.
    if (!instruments.isEmpty()) builder.append(", instruments=").append(instruments);
    // Same leading-separator swap as above; a payer with only is_primary set to true prints
    // Payer{is_primary=true}.
    return builder.replace(0, 2, "Payer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Payer, Builder> {
    public String customer_id;

    public Boolean is_primary;

    public Boolean can_debit_sq_balance_linked_account;

    public String business_name;

    public List<InstrumentSummary> instruments;

    public Builder() {
      // Starts with an empty mutable list, so decode can add tag-6 entries to it directly without
      // calling the setter.
      instruments = Internal.newMutableList();
    }

    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Builder is_primary(Boolean is_primary) {
      this.is_primary = is_primary;
      return this;
    }

    /**
     * @deprecated True, if there is a balance-linked instrument that can be used to pay.
     */
    @Deprecated
    public Builder can_debit_sq_balance_linked_account(Boolean can_debit_sq_balance_linked_account) {
      this.can_debit_sq_balance_linked_account = can_debit_sq_balance_linked_account;
      return this;
    }

    public Builder business_name(String business_name) {
      this.business_name = business_name;
      return this;
    }

    /**
     * Current payment methods for this payer, if any.
     */
    public Builder instruments(List<InstrumentSummary> instruments) {
      // Stores the caller's list itself after Internal.checkElementsNotNull, so additions made to
      // that list before build appear in the built message.
      Internal.checkElementsNotNull(instruments);
      this.instruments = instruments;
      return this;
    }

    @Override
    public Payer build() {
      // The constructor passes the builder's list through Internal.immutableCopyOf at this point.
      return new Payer(customer_id, is_primary, can_debit_sq_balance_linked_account, business_name, instruments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Payer extends ProtoAdapter<Payer> {
    public ProtoAdapter_Payer() {
      super(FieldEncoding.LENGTH_DELIMITED, Payer.class);
    }

    @Override
    public int encodedSize(Payer value) {
      // For a payer with only is_primary set to true, the sum is 2: one byte for the tag-3 key and
      // one byte for the varint true.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.customer_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_primary)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_debit_sq_balance_linked_account)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.business_name)
          + InstrumentSummary.ADAPTER.asRepeated().encodedSizeWithTag(6, value.instruments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Payer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_primary);
      // The deprecated flag is still written, so readers that use it keep receiving the value.
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_debit_sq_balance_linked_account);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.business_name);
      // Elements are written one entry each in list order, so decode rebuilds the list in the same
      // order.
      InstrumentSummary.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.instruments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Payer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_primary(ProtoAdapter.BOOL.decode(reader)); break;
          // The deprecated flag is still read, so its value survives a decode and re-encode.
          case 4: builder.can_debit_sq_balance_linked_account(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.business_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 occurrence is appended, so entries accumulate in wire order instead of
          // replacing one another.
          case 6: builder.instruments.add(InstrumentSummary.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Payer redact(Payer value) {
      Builder builder = value.newBuilder();
      // business_name is the only field marked redacted, so it alone is cleared; the customer id
      // and both flags are kept.
      builder.business_name = null;
      // Each instrument summary in the builder's list is redacted by that type's own adapter.
      Internal.redactElements(builder.instruments, InstrumentSummary.ADAPTER);
      // Unknown fields are dropped because their contents cannot be checked for redacted data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
