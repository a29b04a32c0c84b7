package com.squareup.protos.client.bills;

import com.squareup.protos.client.Buyer;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.GeoLocation;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.payment.PeripheralMetadata;
import java.util.List;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

/**
 * Immutable protocol message for one tender of a bill, encoded and decoded through the adapter
 * named on each field. Names starting with read_only_ or write_only_ mark fields meant to flow in
 * one direction only. This class does not enforce that direction.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  /**
   * The IDs of a tender included in a bill.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  /**
   * The type of the tender.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Indicates the state of the tender.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Tender$State#ADAPTER"
  )
  public final State read_only_state;

  /**
   * The payment method for the tender.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Tender$Method#ADAPTER"
  )
  public final Method method;

  /**
   * The date and time the tender was taken.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date tendered_at;

  /**
   * The amount of the tender.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Tender$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * Location where tender was taken.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.GeoLocation#ADAPTER"
  )
  public final GeoLocation write_only_location;

  /**
   * Profile of buyer who paid using this tender.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.Buyer#ADAPTER"
  )
  public final Buyer read_only_buyer_profile;

  /**
   * Values to populate the receipt number on the receipt.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_receipt_number;

  /**
   * Date until which this tender will be refundable.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date read_only_last_refundable_at;

  /**
   * The creator of the tender.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  /**
   * Id of the client cash drawer shift associated with the tender.
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String write_only_client_cash_drawer_shift_id;

  /**
   * Extra details of the tender.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails#ADAPTER"
  )
  public final CompleteTenderDetails extra_tender_details;

  /**
   * Sequential tender number.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_sequential_tender_number;

  /**
   * Information about how the card originally used for this tender must be present for a refund
   * to be issued.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.client.bills.Tender$RefundCardPresenceRequirement#ADAPTER"
  )
  public final RefundCardPresenceRequirement read_only_refund_card_presence_requirement;

  /**
   * Tags of the tender.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.client.bills.TenderTag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TenderTag> tender_tag;

  /**
   * Loyalty details of the tender.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails#ADAPTER"
  )
  public final LoyaltyDetails read_only_loyalty_details;

  /**
   * The tag number must stay 21 for encoded tenders to keep decoding into this field. Each field
   * here is matched on the wire by its tag number, not its name or position. Renaming a field is
   * compatible with stored data, but changing or reusing a tag number is not.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.client.bills.ClientDetails#ADAPTER"
  )
  public final ClientDetails client_details;

  /**
   * Owner of the open ticket.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails open_ticket_owner;

  /**
   * Metadata about the peripheral used for this tender.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.common.payment.PeripheralMetadata#ADAPTER"
  )
  public final PeripheralMetadata peripheral_metadata;

  /**
   * The id of the checkout this tender is associated with.
   */
  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checkout_id;

  /**
   * The reference id of the checkout this tender is associated with.
   */
  @WireField(
      tag = 25,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * The note of the checkout this tender is associated with.
   */
  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String create_payment_note;

  /**
   * The id of the application that initiated this tender.
   */
  @WireField(
      tag = 27,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checkout_app_id;

  /**
   * A token identifying a customer contact.
   */
  @WireField(
      tag = 28,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_contact_token;

  /**
   * Mutable counterpart of Tender. Every field is optional and starts as null except the tag list.
   * Each setter replaces the previous value and returns this builder so calls can be chained. The
   * builder does no cross-field checks: for example, a tender with a method but no amounts still
   * builds.
   */
  public static final class Builder extends Message.Builder<Tender, Builder> {
    public IdPair tender_id_pair;

    public Type type;

    public State read_only_state;

    public Method method;

    public ISO8601Date tendered_at;

    public Amounts amounts;

    public GeoLocation write_only_location;

    public Buyer read_only_buyer_profile;

    public String read_only_receipt_number;

    public ISO8601Date read_only_last_refundable_at;

    public CreatorDetails creator_details;

    public String write_only_client_cash_drawer_shift_id;

    public CompleteTenderDetails extra_tender_details;

    public String read_only_sequential_tender_number;

    public RefundCardPresenceRequirement read_only_refund_card_presence_requirement;

    public List<TenderTag> tender_tag;

    public LoyaltyDetails read_only_loyalty_details;

    public ClientDetails client_details;

    public CreatorDetails open_ticket_owner;

    public PeripheralMetadata peripheral_metadata;

    public String checkout_id;

    public String reference_id;

    public String create_payment_note;

    public String checkout_app_id;

    public String read_only_contact_token;

    public Builder() {
      // The tag list starts empty rather than null, so a builder that never sets tags still builds
      // a tender with an empty tag list, and callers may add to it directly.
      tender_tag = Internal.newMutableList();
    }

    /**
     * The IDs of a tender included in a bill.
     */
    public Builder tender_id_pair(IdPair tender_id_pair) {
      // Null is accepted and clears the ID pair; no setter in this builder rejects null except the
      // tag list setter.
      this.tender_id_pair = tender_id_pair;
      return this;
    }

    /**
     * The type of the tender.
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * Indicates the state of the tender.
     */
    public Builder read_only_state(State read_only_state) {
      this.read_only_state = read_only_state;
      return this;
    }

    /**
     * The payment method for the tender.
     */
    public Builder method(Method method) {
      this.method = method;
      return this;
    }

    /**
     * The date and time the tender was taken.
     */
    public Builder tendered_at(ISO8601Date tendered_at) {
      this.tendered_at = tendered_at;
      return this;
    }

    /**
     * The amount of the tender.
     */
    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    /**
     * Location where tender was taken.
     */
    public Builder write_only_location(GeoLocation write_only_location) {
      this.write_only_location = write_only_location;
      return this;
    }

    /**
     * Profile of buyer who paid using this tender.
     */
    public Builder read_only_buyer_profile(Buyer read_only_buyer_profile) {
      this.read_only_buyer_profile = read_only_buyer_profile;
      return this;
    }

    /**
     * Values to populate the receipt number on the receipt.
     */
    public Builder read_only_receipt_number(String read_only_receipt_number) {
      this.read_only_receipt_number = read_only_receipt_number;
      return this;
    }

    /**
     * Date until which this tender will be refundable.
     */
    public Builder read_only_last_refundable_at(ISO8601Date read_only_last_refundable_at) {
      this.read_only_last_refundable_at = read_only_last_refundable_at;
      return this;
    }

    /**
     * The creator of the tender.
     */
    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    /**
     * Id of the client cash drawer shift associated with the tender.
     */
    public Builder write_only_client_cash_drawer_shift_id(String write_only_client_cash_drawer_shift_id) {
      this.write_only_client_cash_drawer_shift_id = write_only_client_cash_drawer_shift_id;
      return this;
    }

    /**
     * Extra details of the tender.
     */
    public Builder extra_tender_details(CompleteTenderDetails extra_tender_details) {
      this.extra_tender_details = extra_tender_details;
      return this;
    }

    /**
     * Sequential tender number.
     */
    public Builder read_only_sequential_tender_number(String read_only_sequential_tender_number) {
      this.read_only_sequential_tender_number = read_only_sequential_tender_number;
      return this;
    }

    /**
     * Information about how the card originally used for this tender must be present for a refund
     * to be issued.
     */
    public Builder read_only_refund_card_presence_requirement(
        RefundCardPresenceRequirement read_only_refund_card_presence_requirement) {
      // Stored as given; null means no refund card presence requirement is sent.
      this.read_only_refund_card_presence_requirement = read_only_refund_card_presence_requirement;
      return this;
    }

    /**
     * Tags of the tender.
     */
    public Builder tender_tag(List<TenderTag> tender_tag) {
      // Every element is checked before the list is stored, so a null list or a list holding a
      // null tag fails here with an exception instead of failing later during encoding. The
      // builder's previous list is left unchanged when the check throws.
      Internal.checkElementsNotNull(tender_tag);
      // The caller's list is stored as given, not copied. Changing that list afterwards, before
      // build is called, also changes what this builder holds.
      this.tender_tag = tender_tag;
      return this;
    }

    /**
     * Loyalty details of the tender.
     */
    public Builder read_only_loyalty_details(LoyaltyDetails read_only_loyalty_details) {
      this.read_only_loyalty_details = read_only_loyalty_details;
      return this;
    }

    /**
     * Sets the client details; null clears them, as with every other single-value setter here.
     */
    public Builder client_details(ClientDetails client_details) {
      this.client_details = client_details;
      return this;
    }

    /**
     * Owner of the open ticket.
     */
    public Builder open_ticket_owner(CreatorDetails open_ticket_owner) {
      this.open_ticket_owner = open_ticket_owner;
      return this;
    }

    /**
     * Metadata about the peripheral used for this tender.
     */
    public Builder peripheral_metadata(PeripheralMetadata peripheral_metadata) {
      this.peripheral_metadata = peripheral_metadata;
      return this;
    }

    /**
     * The id of the checkout this tender is associated with.
     */
    public Builder checkout_id(String checkout_id) {
      this.checkout_id = checkout_id;
      return this;
    }

    /**
     * The reference id of the checkout this tender is associated with.
     */
    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * The note of the checkout this tender is associated with.
     */
    public Builder create_payment_note(String create_payment_note) {
      this.create_payment_note = create_payment_note;
      return this;
    }

    /**
     * The id of the application that initiated this tender.
     */
    public Builder checkout_app_id(String checkout_app_id) {
      this.checkout_app_id = checkout_app_id;
      return this;
    }

    /**
     * A token identifying a customer contact.
     */
    public Builder read_only_contact_token(String read_only_contact_token) {
      this.read_only_contact_token = read_only_contact_token;
      return this;
    }

    /**
     * Each call creates a new Tender from the builder's current values, so the same builder can be
     * changed and built again.
     */
    @Override
    public Tender build() {
      // Fields read from the wire whose tags this class does not declare are passed along with the
      // set fields. Re-encoding a decoded tender therefore keeps data this class has no field for.
      return new Tender(this, super.buildUnknownFields());
    }
  }
}
