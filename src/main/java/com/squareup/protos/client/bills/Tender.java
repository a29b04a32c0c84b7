package com.squareup.protos.client.bills;

import com.squareup.protos.client.Buyer;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.GeoLocation;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.payment.PeripheralMetadata;
import java.util.List;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Immutable message built through Builder. Every scalar and message field may be null, meaning
 * unset. The DEFAULT_ constants are not applied by the constructor, so a null field stays null.
 * The field tags jump from 7 to 9, from 9 to 11 and from 14 to 16, so tags 8, 10 and 15 are not
 * read into any field here.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHECKOUT_APP_ID = "";

  public static final String DEFAULT_CHECKOUT_ID = "";

  public static final String DEFAULT_CREATE_PAYMENT_NOTE = "";

  public static final String DEFAULT_READ_ONLY_CONTACT_TOKEN = "";

  public static final String DEFAULT_READ_ONLY_RECEIPT_NUMBER = "";

  public static final String DEFAULT_READ_ONLY_SEQUENTIAL_TENDER_NUMBER = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_WRITE_ONLY_CLIENT_CASH_DRAWER_SHIFT_ID = "";

  /**
   * Like the string defaults above, this constant is never assigned automatically, so a caller
   * reading type must handle null itself or fall back to this value.
   */
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  public static final State DEFAULT_READ_ONLY_STATE = State.UNKNOWN_STATE;

  /**
   * This default names a concrete requirement rather than an UNKNOWN value, so falling back to it
   * when the field is null changes meaning compared with leaving it unset.
   */
  public static final RefundCardPresenceRequirement DEFAULT_READ_ONLY_REFUND_CARD_PRESENCE_REQUIREMENT = RefundCardPresenceRequirement.REFUND_CARD_PRESENCE_NOT_REQUIRED;

  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
  )
  public final Type type;

  @WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.Tender$State#ADAPTER"
  )
  public final State read_only_state;

  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.Tender$Method#ADAPTER"
  )
  public final Method method;

  @WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date tendered_at;

  /**
   * Monetary amounts associated with the tender
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.protos.client.bills.Tender$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  @WireField(
    tag = 7,
    adapter = "com.squareup.protos.client.GeoLocation#ADAPTER"
  )
  public final GeoLocation write_only_location;

  @WireField(
    tag = 9,
    adapter = "com.squareup.protos.client.Buyer#ADAPTER"
  )
  public final Buyer read_only_buyer_profile;

  @WireField(
    tag = 11,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_receipt_number;

  @WireField(
    tag = 12,
    adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date read_only_last_refundable_at;

  @WireField(
    tag = 13,
    adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  @WireField(
    tag = 14,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String write_only_client_cash_drawer_shift_id;

  /**
   * Unlike most fields here, the Java name does not match the type name: this field holds
   * CompleteTenderDetails.
   */
  @WireField(
    tag = 16,
    adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails#ADAPTER"
  )
  public final CompleteTenderDetails extra_tender_details;

  @WireField(
    tag = 17,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_sequential_tender_number;

  @WireField(
    tag = 18,
    adapter = "com.squareup.protos.client.bills.Tender$RefundCardPresenceRequirement#ADAPTER"
  )
  public final RefundCardPresenceRequirement read_only_refund_card_presence_requirement;

  /**
   * A list of tender tags for the tender
   */
  @WireField(
    tag = 19,
    adapter = "com.squareup.protos.client.bills.TenderTag#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public final List<TenderTag> tender_tag;

  @WireField(
    tag = 20,
    adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails#ADAPTER"
  )
  public final LoyaltyDetails read_only_loyalty_details;

  /**
   * client_details is a separate message from creator_details and open_ticket_owner, and the last
   * two share the CreatorDetails type under different tags, 13 and 22.
   */
  @WireField(
    tag = 21,
    adapter = "com.squareup.protos.client.bills.ClientDetails#ADAPTER"
  )
  public final ClientDetails client_details;

  @WireField(
    tag = 22,
    adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails open_ticket_owner;

  @WireField(
    tag = 23,
    adapter = "com.squareup.protos.common.payment.PeripheralMetadata#ADAPTER"
  )
  public final PeripheralMetadata peripheral_metadata;

  @WireField(
    tag = 24,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checkout_id;

  @WireField(
    tag = 25,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  @WireField(
    tag = 26,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String create_payment_note;

  @WireField(
    tag = 27,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checkout_app_id;

  @WireField(
    tag = 28,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_contact_token;

  /**
   * Every field except tender_tag is copied by reference from the builder, so a builder can be
   * reused or changed after build() without affecting this instance's scalar and message fields.
   */
  public Tender(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_id_pair = builder.tender_id_pair;
    this.type = builder.type;
    this.read_only_state = builder.read_only_state;
    this.method = builder.method;
    this.tendered_at = builder.tendered_at;
    this.amounts = builder.amounts;
    this.write_only_location = builder.write_only_location;
    this.read_only_buyer_profile = builder.read_only_buyer_profile;
    this.read_only_receipt_number = builder.read_only_receipt_number;
    this.read_only_last_refundable_at = builder.read_only_last_refundable_at;
    this.creator_details = builder.creator_details;
    this.write_only_client_cash_drawer_shift_id = builder.write_only_client_cash_drawer_shift_id;
    this.extra_tender_details = builder.extra_tender_details;
    this.read_only_sequential_tender_number = builder.read_only_sequential_tender_number;
    this.read_only_refund_card_presence_requirement = builder.read_only_refund_card_presence_requirement;
    // Repeated fields are stored as an immutable copy, so later changes to the builder's list
    // cannot reach a built Tender. This copy is what keeps the cached hashCode valid.
    this.tender_tag = Internal.immutableCopyOf("tender_tag", builder.tender_tag);
    this.read_only_loyalty_details = builder.read_only_loyalty_details;
    this.client_details = builder.client_details;
    this.open_ticket_owner = builder.open_ticket_owner;
    this.peripheral_metadata = builder.peripheral_metadata;
    this.checkout_id = builder.checkout_id;
    this.reference_id = builder.reference_id;
    this.create_payment_note = builder.create_payment_note;
    this.checkout_app_id = builder.checkout_app_id;
    this.read_only_contact_token = builder.read_only_contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender_id_pair = tender_id_pair;
    builder.type = type;
    builder.read_only_state = read_only_state;
    builder.method = method;
    builder.tendered_at = tendered_at;
    builder.amounts = amounts;
    builder.write_only_location = write_only_location;
    builder.read_only_buyer_profile = read_only_buyer_profile;
    builder.read_only_receipt_number = read_only_receipt_number;
    builder.read_only_last_refundable_at = read_only_last_refundable_at;
    builder.creator_details = creator_details;
    builder.write_only_client_cash_drawer_shift_id = write_only_client_cash_drawer_shift_id;
    builder.extra_tender_details = extra_tender_details;
    builder.read_only_sequential_tender_number = read_only_sequential_tender_number;
    builder.read_only_refund_card_presence_requirement = read_only_refund_card_presence_requirement;
    // A mutable copy goes to the builder, so edits made through the builder never touch this
    // message's immutable list.
    builder.tender_tag = Internal.copyOf(tender_tag);
    builder.read_only_loyalty_details = read_only_loyalty_details;
    builder.client_details = client_details;
    builder.open_ticket_owner = open_ticket_owner;
    builder.peripheral_metadata = peripheral_metadata;
    builder.checkout_id = checkout_id;
    builder.reference_id = reference_id;
    builder.create_payment_note = create_payment_note;
    builder.checkout_app_id = checkout_app_id;
    builder.read_only_contact_token = read_only_contact_token;
    // Unknown fields read from the wire are carried over, so rebuilding a Tender after decoding
    // does not drop data this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Tender)) return false;
    Tender other = (Tender) o;
    // Unknown fields take part in equality, so two tenders with identical known fields but
    // different unrecognised wire content are not equal. Internal.equals treats two nulls as
    // equal, which lets unset optional fields compare cleanly.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(tender_id_pair, other.tender_id_pair)
        && Internal.equals(type, other.type)
        && Internal.equals(read_only_state, other.read_only_state)
        && Internal.equals(method, other.method)
        && Internal.equals(tendered_at, other.tendered_at)
        && Internal.equals(amounts, other.amounts)
        && Internal.equals(write_only_location, other.write_only_location)
        && Internal.equals(read_only_buyer_profile, other.read_only_buyer_profile)
        && Internal.equals(read_only_receipt_number, other.read_only_receipt_number)
        && Internal.equals(read_only_last_refundable_at, other.read_only_last_refundable_at)
        && Internal.equals(creator_details, other.creator_details)
        && Internal.equals(write_only_client_cash_drawer_shift_id, other.write_only_client_cash_drawer_shift_id)
        && Internal.equals(extra_tender_details, other.extra_tender_details)
        && Internal.equals(read_only_sequential_tender_number, other.read_only_sequential_tender_number)
        && Internal.equals(read_only_refund_card_presence_requirement, other.read_only_refund_card_presence_requirement)
        && tender_tag.equals(other.tender_tag)
        && Internal.equals(read_only_loyalty_details, other.read_only_loyalty_details)
        && Internal.equals(client_details, other.client_details)
        && Internal.equals(open_ticket_owner, other.open_ticket_owner)
        && Internal.equals(peripheral_metadata, other.peripheral_metadata)
        && Internal.equals(checkout_id, other.checkout_id)
        && Internal.equals(reference_id, other.reference_id)
        && Internal.equals(create_payment_note, other.create_payment_note)
        && Internal.equals(checkout_app_id, other.checkout_app_id)
        && Internal.equals(read_only_contact_token, other.read_only_contact_token);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, which is still
    // correct, just not cached. Caching is only sound because every field is final and tender_tag
    // is an immutable copy.
    int result = hashCode;
    if (result == 0) {
      // The unknown fields seed the hash, so two tenders that differ only in unrecognised wire
      // data still hash differently, matching equals. Each field then folds in as result * 37 + h,
      // with null counted as 0. With unknown hash 5 and tender_id_pair hash 2, the second step
      // gives 5 * 37 + 2 = 187.
      result = unknownFields().hashCode();
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (read_only_state != null ? read_only_state.hashCode() : 0);
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (tendered_at != null ? tendered_at.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (write_only_location != null ? write_only_location.hashCode() : 0);
      result = result * 37 + (read_only_buyer_profile != null ? read_only_buyer_profile.hashCode() : 0);
      result = result * 37 + (read_only_receipt_number != null ? read_only_receipt_number.hashCode() : 0);
      result = result * 37 + (read_only_last_refundable_at != null ? read_only_last_refundable_at.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (write_only_client_cash_drawer_shift_id != null ? write_only_client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (extra_tender_details != null ? extra_tender_details.hashCode() : 0);
      result = result * 37 + (read_only_sequential_tender_number != null ? read_only_sequential_tender_number.hashCode() : 0);
      result = result * 37 + (read_only_refund_card_presence_requirement != null ? read_only_refund_card_presence_requirement.hashCode() : 0);
      // tender_tag has no null check because the constructor always replaces it with an immutable
      // copy. The same holds for the bare tender_tag.equals call in equals and the isEmpty check
      // in toString.
      result = result * 37 + tender_tag.hashCode();
      result = result * 37 + (read_only_loyalty_details != null ? read_only_loyalty_details.hashCode() : 0);
      result = result * 37 + (client_details != null ? client_details.hashCode() : 0);
      result = result * 37 + (open_ticket_owner != null ? open_ticket_owner.hashCode() : 0);
      result = result * 37 + (peripheral_metadata != null ? peripheral_metadata.hashCode() : 0);
      result = result * 37 + (checkout_id != null ? checkout_id.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (create_payment_note != null ? create_payment_note.hashCode() : 0);
      result = result * 37 + (checkout_app_id != null ? checkout_app_id.hashCode() : 0);
      result = result * 37 + (read_only_contact_token != null ? read_only_contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Null fields and an empty tender_tag are left out of the output, so the text lists only the
   * fields that are set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
    if (type != null) builder.append(", type=").append(type);
    if (read_only_state != null) builder.append(", read_only_state=").append(read_only_state);
    if (method != null) builder.append(", method=").append(method);
    if (tendered_at != null) builder.append(", tendered_at=").append(tendered_at);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (write_only_location != null) builder.append(", write_only_location=").append(write_only_location);
    if (read_only_buyer_profile != null) builder.append(", read_only_buyer_profile=").append(read_only_buyer_profile);
    if (read_only_receipt_number != null) builder.append(", read_only_receipt_number=").append(read_only_receipt_number);
    if (read_only_last_refundable_at != null) builder.append(", read_only_last_refundable_at=").append(read_only_last_refundable_at);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (write_only_client_cash_drawer_shift_id != null) builder.append(", write_only_client_cash_drawer_shift_id=").append(write_only_client_cash_drawer_shift_id);
    if (extra_tender_details != null) builder.append(", extra_tender_details=").append(extra_tender_details);
    if (read_only_sequential_tender_number != null) builder.append(", read_only_sequential_tender_number=").append(read_only_sequential_tender_number);
    if (read_only_refund_card_presence_requirement != null) builder.append(", read_only_refund_card_presence_requirement=").append(read_only_refund_card_presence_requirement);
    if (!tender_tag.isEmpty()) builder.append(", tender_tag=").append(tender_tag);
    if (read_only_loyalty_details != null) builder.append(", read_only_loyalty_details=").append(read_only_loyalty_details);
    if (client_details != null) builder.append(", client_details=").append(client_details);
    if (open_ticket_owner != null) builder.append(", open_ticket_owner=").append(open_ticket_owner);
    if (peripheral_metadata != null) builder.append(", peripheral_metadata=").append(peripheral_metadata);
    if (checkout_id != null) builder.append(", checkout_id=").append(checkout_id);
    if (reference_id != null) builder.append(", reference_id=").append(reference_id);
    if (create_payment_note != null) builder.append(", create_payment_note=").append(create_payment_note);
    if (checkout_app_id != null) builder.append(", checkout_app_id=").append(checkout_app_id);
    if (read_only_contact_token != null) builder.append(", read_only_contact_token=").append(read_only_contact_token);
    // Every field above appends with a leading ", ", so replacing the first two characters turns
    // that separator into "Tender{". With no fields set, the builder is still empty at this point,
    // so replace(0, 2, ...) on an empty buffer gives just "Tender{" and then "}", producing
    // "Tender{}".
    return builder.replace(0, 2, "Tender{").append('}').toString();
  }
}
