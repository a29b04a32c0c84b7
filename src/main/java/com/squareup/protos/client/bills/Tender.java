/*
 * Models a payment tender and its nested parts as protocol-buffer messages that are read and
 * written through the Wire runtime. Each message type pairs immutable public fields with a Builder
 * and with a private ProtoAdapter. The Builder's build() hands the fields and any buffered unknown
 * fields to a constructor, and the adapter's encodedSize, encode, decode and redact walk the
 * fields by tag number. Tender is the root: its method, amounts, extra_tender_details and
 * read_only_loyalty_details fields hold the nested Method, Amounts, CompleteTenderDetails and
 * LoyaltyDetails messages, and each adapter passes embedded fields to that type's own ADAPTER.
 * Unrecognised tags, and enum numbers without a constant, are kept as unknown fields and written
 * back after the known ones; every redact drops them.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.Buyer;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.GeoLocation;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.payment.PeripheralMetadata;
import com.squareup.protos.common.payment.SignatureType;
import com.squareup.protos.common.tipping.TippingPreferences;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A built Tender cannot change: every field is final, and new instances come only from
 * Builder.build(), which decode() and newBuilder() also rely on. Any field may be null, meaning
 * its tag was absent on the wire. The exception is tender_tag, which holds a list (empty when no
 * tags were added) whenever the instance came through the Builder.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  /**
   * This one adapter instance serves every Tender. The constructor passes it to Message, so the
   * message's own encoding methods route through ProtoAdapter_Tender, and other messages that
   * embed a Tender refer to this same static field.
   */
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants name the value a reader should assume for an absent field. Nothing in
   * this class substitutes them for null, so a Tender decoded without tag 27 keeps checkout_app_id
   * null rather than this constant.
   */
  public static final String DEFAULT_CHECKOUT_APP_ID = "";

  public static final String DEFAULT_CHECKOUT_ID = "";

  public static final String DEFAULT_CREATE_PAYMENT_NOTE = "";

  public static final String DEFAULT_READ_ONLY_CONTACT_TOKEN = "";

  public static final String DEFAULT_READ_ONLY_RECEIPT_NUMBER = "";

  public static final String DEFAULT_READ_ONLY_SEQUENTIAL_TENDER_NUMBER = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_WRITE_ONLY_CLIENT_CASH_DRAWER_SHIFT_ID = "";

  /**
   * Type.UNKNOWN is the constant numbered 0. A decoded Tender with no tag 2 has type null, not
   * this value, so callers comparing against the default must handle null separately.
   */
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  /**
   * UNKNOWN_STATE is the constant numbered 0 in State. Like the other defaults, it is advisory and
   * is never written into read_only_state automatically.
   */
  public static final State DEFAULT_READ_ONLY_STATE = State.UNKNOWN_STATE;

  /**
   * RefundCardPresenceRequirement has no constant numbered 0, so its default is the constant
   * numbered 1 rather than a zero value.
   */
  public static final RefundCardPresenceRequirement DEFAULT_READ_ONLY_REFUND_CARD_PRESENCE_REQUIREMENT = RefundCardPresenceRequirement.REFUND_CARD_PRESENCE_NOT_REQUIRED;


  /**
   * The IDs of a tender included in a bill.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;


  /**
   * The type of the tender describes in general terms what kind of payment was made.
   */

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
   * Payment method of this tender.
   */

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
   * Monetary amounts associated with the tender
   */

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
   * A list of tender tags for the tender
   */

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
   * Tag 21 holds a ClientDetails message from this same package. ProtoAdapter_Tender sizes,
   * writes, reads and redacts it through ClientDetails.ADAPTER, exactly as it does the other
   * embedded messages.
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
   * Builder.build() calls this with itself and the buffered unknown-field bytes. It reads the
   * builder's public fields at that moment, so the builder must already hold the final values;
   * assignments made to the builder afterwards do not reach the message.
   */
  public Tender(Builder builder, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes. unknownFields() later returns those
    // bytes for equals, hashCode, encode and newBuilder.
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
    // The builder's list is mutable and may still be shared with a caller or the decoder. It is
    // therefore copied into an unmodifiable list, so later add() calls on the builder cannot
    // change a Tender that is already built.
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

  /**
   * Returns a Builder preloaded with all 25 fields and the unknown fields. This is the way to
   * derive a changed Tender, for example tender.newBuilder().checkout_id(id).build().
   * ProtoAdapter_Tender.redact also starts from it.
   */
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
    // Internal.copyOf gives the builder a fresh mutable list. The message's own list is
    // unmodifiable, while callers and the redact step change builder.tender_tag in place.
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
    // Carrying the unknown fields over means a rebuilt Tender still re-emits tags this code does
    // not know. redact() clears them afterwards on its own copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over all 25 fields plus the unknown-field bytes. Two Tenders decoded from
   * streams that differ only in an unrecognised tag are therefore not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Tender)) return false;
    Tender other = (Tender) o;
    // Unknown fields are compared first. Internal.equals treats two nulls as equal. tender_tag
    // uses List.equals directly because the list is present, so element order matters: tags [a, b]
    // and [b, a] make two Tenders unequal.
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

  /**
   * The hash is computed on first use and cached in the hashCode field that Message provides,
   * which starts at 0. Each step multiplies the running value by 37 and adds the next field's
   * hash, or 0 for null, in declaration order. It uses exactly the inputs that equals compares, so
   * equal Tenders hash alike.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // A result of 0 doubles as "not yet computed". A Tender whose hash really comes out 0 is
    // therefore rehashed on every call; the answer stays the same, only the caching is lost.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked example: with unknown-field hash u and only tender_id_pair (hash p) and type (hash
      // t) set, the value after this line and the next is (u*37 + p)*37 + t. Each later null field
      // multiplies by 37 again, and int overflow wraps silently, as Java arithmetic does.
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      // An enum's hashCode is identity based in Java, so the hash of an equal Tender can differ
      // between JVM runs. It suits in-memory maps and sets but should not be persisted or compared
      // across processes.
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
      // There is no null check: tender_tag is a list here. Under the List contract an empty list
      // hashes to 1, so a Tender with no tags still folds in a nonzero term.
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
      // Stores the cached value. Two threads racing here only compute and store the same number,
      // because every input is final and an int write cannot tear.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds "Tender{name=value, ...}" from the non-null fields, plus tender_tag when it has
   * elements, in tag order. Nested messages print through their own toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " so that, at the end, the first two
    // characters can be swapped for the class name and opening brace.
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
    // Tags are shown only when there are some. The list itself is not null, so the test is
    // emptiness rather than null.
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
    // Worked example: with only type CASH set, the buffer holds ", type=CASH". Replacing
    // characters 0 to 2 gives "Tender{type=CASH", and the appended brace closes it. With nothing
    // set the buffer is empty; StringBuilder.replace clamps the end index to the length, so the
    // result is "Tender{}".
    return builder.replace(0, 2, "Tender{").append('}').toString();
  }

  /**
   * Converts Tender to and from protocol-buffer bytes. LENGTH_DELIMITED means an enclosing message
   * embeds a Tender as a length-prefixed record.
   */
  private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
    public ProtoAdapter_Tender() {
      // The class argument ties this adapter to Tender, so the runtime can match it against Tender
      // values.
      super(FieldEncoding.LENGTH_DELIMITED, Tender.class);
    }

    /**
     * Must predict exactly the number of bytes encode() writes, because an enclosing message
     * writes this number as the length prefix before the body. Any field added to encode() must be
     * added here with the same tag and adapter, or the framing of everything after it breaks.
     */
    @Override
    public int encodedSize(Tender tender) {
      // Null fields add 0. Tags 16 and above need a two-byte key: tag 19 gives 19 << 3 | 2 = 154,
      // which takes two varint bytes. A tender_tag element with a 10-byte body therefore costs 2 +
      // 1 + 10 = 13 bytes, and the repeated adapter sums that over every element.
      return IdPair.ADAPTER.encodedSizeWithTag(1, tender.tender_id_pair)
          + Type.ADAPTER.encodedSizeWithTag(2, tender.type)
          + State.ADAPTER.encodedSizeWithTag(3, tender.read_only_state)
          + Method.ADAPTER.encodedSizeWithTag(4, tender.method)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, tender.tendered_at)
          + Amounts.ADAPTER.encodedSizeWithTag(6, tender.amounts)
          + GeoLocation.ADAPTER.encodedSizeWithTag(7, tender.write_only_location)
          + Buyer.ADAPTER.encodedSizeWithTag(9, tender.read_only_buyer_profile)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, tender.read_only_receipt_number)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(12, tender.read_only_last_refundable_at)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(13, tender.creator_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, tender.write_only_client_cash_drawer_shift_id)
          + CompleteTenderDetails.ADAPTER.encodedSizeWithTag(16, tender.extra_tender_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, tender.read_only_sequential_tender_number)
          + RefundCardPresenceRequirement.ADAPTER.encodedSizeWithTag(18, tender.read_only_refund_card_presence_requirement)
          + TenderTag.ADAPTER.asRepeated().encodedSizeWithTag(19, tender.tender_tag)
          + LoyaltyDetails.ADAPTER.encodedSizeWithTag(20, tender.read_only_loyalty_details)
          + ClientDetails.ADAPTER.encodedSizeWithTag(21, tender.client_details)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(22, tender.open_ticket_owner)
          + PeripheralMetadata.ADAPTER.encodedSizeWithTag(23, tender.peripheral_metadata)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, tender.checkout_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, tender.reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, tender.create_payment_note)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, tender.checkout_app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, tender.read_only_contact_token)
          + tender.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order and then the preserved unknown-field bytes
     * unchanged. Decoders accept any order, but this fixed order makes equal messages encode to
     * identical bytes.
     */
    @Override
    public void encode(ProtoWriter writer, Tender tender) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, tender.tender_id_pair);
      // An enum goes out as a varint of getValue(). CASH, numbered 2, at tag 2 becomes the two
      // bytes 0x10 0x02, since the key is 2 << 3 | 0 = 16.
      Type.ADAPTER.encodeWithTag(writer, 2, tender.type);
      State.ADAPTER.encodeWithTag(writer, 3, tender.read_only_state);
      Method.ADAPTER.encodeWithTag(writer, 4, tender.method);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, tender.tendered_at);
      Amounts.ADAPTER.encodeWithTag(writer, 6, tender.amounts);
      GeoLocation.ADAPTER.encodeWithTag(writer, 7, tender.write_only_location);
      Buyer.ADAPTER.encodeWithTag(writer, 9, tender.read_only_buyer_profile);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, tender.read_only_receipt_number);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 12, tender.read_only_last_refundable_at);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 13, tender.creator_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, tender.write_only_client_cash_drawer_shift_id);
      CompleteTenderDetails.ADAPTER.encodeWithTag(writer, 16, tender.extra_tender_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, tender.read_only_sequential_tender_number);
      RefundCardPresenceRequirement.ADAPTER.encodeWithTag(writer, 18, tender.read_only_refund_card_presence_requirement);
      // Each TenderTag is written as its own tag-19 record rather than as one packed block,
      // because embedded messages cannot be packed. An empty list writes nothing.
      TenderTag.ADAPTER.asRepeated().encodeWithTag(writer, 19, tender.tender_tag);
      LoyaltyDetails.ADAPTER.encodeWithTag(writer, 20, tender.read_only_loyalty_details);
      ClientDetails.ADAPTER.encodeWithTag(writer, 21, tender.client_details);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 22, tender.open_ticket_owner);
      PeripheralMetadata.ADAPTER.encodeWithTag(writer, 23, tender.peripheral_metadata);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, tender.checkout_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, tender.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, tender.create_payment_note);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, tender.checkout_app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, tender.read_only_contact_token);
      // Unknown fields, including enum numbers the decoder could not map, always come last. A
      // decoded-then-re-encoded message can therefore place them after fields that originally
      // followed them.
      writer.writeBytes(tender.unknownFields());
    }

    /**
     * Reads tag by tag to the end of this message's bytes. Each known tag goes to the matching
     * Builder setter or list, and everything else goes into the unknown-field buffer; then the
     * builder is built.
     */
    @Override
    public Tender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the start of this message's length-limited region. It must be passed back
      // to endMessageAndGetUnknownFields to close the region and to collect the fields skipped
      // inside it.
      long beginMessage = reader.beginMessage();
      while (true) {
        int nextTag = reader.nextTag();
        // nextTag() returns -1 once the region is used up, which is the only way out of this loop.
        if (nextTag == -1) {
          break;
        }
        // Tags 8, 10 and 15 have no case and fall through to default along with any other
        // unfamiliar tag. A singular field seen twice keeps the later value, because its case
        // simply calls the setter again.
        switch (nextTag) {
          case 1:
            builder.tender_id_pair(IdPair.ADAPTER.decode(reader));
            break;
          case 2:
            // EnumAdapter throws when the varint matches no Type constant. The catch keeps the raw
            // number as a varint unknown field under tag 2, so type stays null but the number
            // survives re-encoding. For example a type of 8, a number Type skips, ends up here.
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 3:
            try {
              // Same handling as type: an unmapped State number leaves read_only_state null and is
              // kept under tag 3 among the unknown fields.
              builder.read_only_state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 4:
            // Embedded messages are read by their own adapter from a length-prefixed sub-region.
            // An error inside one propagates out of this whole decode as an IOException.
            builder.method(Method.ADAPTER.decode(reader));
            break;
          case 5:
            builder.tendered_at(ISO8601Date.ADAPTER.decode(reader));
            break;
          case 6:
            builder.amounts(Amounts.ADAPTER.decode(reader));
            break;
          case 7:
            builder.write_only_location(GeoLocation.ADAPTER.decode(reader));
            break;
          case 9:
            builder.read_only_buyer_profile(Buyer.ADAPTER.decode(reader));
            break;
          case 11:
            builder.read_only_receipt_number(ProtoAdapter.STRING.decode(reader));
            break;
          case 12:
            builder.read_only_last_refundable_at(ISO8601Date.ADAPTER.decode(reader));
            break;
          case 13:
            builder.creator_details(CreatorDetails.ADAPTER.decode(reader));
            break;
          case 14:
            builder.write_only_client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 16:
            builder.extra_tender_details(CompleteTenderDetails.ADAPTER.decode(reader));
            break;
          case 17:
            builder.read_only_sequential_tender_number(ProtoAdapter.STRING.decode(reader));
            break;
          case 18:
            try {
              // RefundCardPresenceRequirement maps only 1 and 2, so a 0 on the wire also lands in
              // the unknown fields here instead of in the field.
              builder.read_only_refund_card_presence_requirement(RefundCardPresenceRequirement.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 19:
            // Repeated field: each tag-19 record appends one TenderTag in wire order. This works
            // only because the Builder constructor starts tender_tag as a mutable list.
            builder.tender_tag.add(TenderTag.ADAPTER.decode(reader));
            break;
          case 20:
            builder.read_only_loyalty_details(LoyaltyDetails.ADAPTER.decode(reader));
            break;
          case 21:
            builder.client_details(ClientDetails.ADAPTER.decode(reader));
            break;
          case 22:
            builder.open_ticket_owner(CreatorDetails.ADAPTER.decode(reader));
            break;
          case 23:
            builder.peripheral_metadata(PeripheralMetadata.ADAPTER.decode(reader));
            break;
          case 24:
            builder.checkout_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 25:
            builder.reference_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 26:
            builder.create_payment_note(ProtoAdapter.STRING.decode(reader));
            break;
          case 27:
            builder.checkout_app_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 28:
            builder.read_only_contact_token(ProtoAdapter.STRING.decode(reader));
            break;
          default:
            // Skips the field's bytes while saving them in the reader's unknown-field buffer, so
            // data the schema here lacks is carried along rather than lost.
            reader.readUnknownField(nextTag);
            break;
        }
      }
      // Adds the bytes saved by readUnknownField to the builder. The enum numbers already added by
      // the catch blocks stay with them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
      return builder.build();
    }

    /**
     * Returns a copy meant for logging. Every present embedded message, and each tender tag, is
     * replaced by its adapter's redacted form, and unknown fields are dropped. Strings and enums
     * at this level, such as read_only_receipt_number, checkout_id and type, pass through
     * unchanged.
     */
    @Override
    public Tender redact(Tender tender) {
      // Works on a builder from newBuilder(), so the Tender passed in is left as it is.
      Builder builder = tender.newBuilder();
      // Each embedded message is redacted only when present, so no nested redact method is called
      // with null.
      if (builder.tender_id_pair != null) {
        builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
      }
      if (builder.method != null) {
        builder.method = Method.ADAPTER.redact(builder.method);
      }
      if (builder.tendered_at != null) {
        builder.tendered_at = ISO8601Date.ADAPTER.redact(builder.tendered_at);
      }
      if (builder.amounts != null) {
        builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      }
      if (builder.write_only_location != null) {
        builder.write_only_location = GeoLocation.ADAPTER.redact(builder.write_only_location);
      }
      if (builder.read_only_buyer_profile != null) {
        builder.read_only_buyer_profile = Buyer.ADAPTER.redact(builder.read_only_buyer_profile);
      }
      if (builder.read_only_last_refundable_at != null) {
        builder.read_only_last_refundable_at = ISO8601Date.ADAPTER.redact(builder.read_only_last_refundable_at);
      }
      if (builder.creator_details != null) {
        builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      }
      if (builder.extra_tender_details != null) {
        builder.extra_tender_details = CompleteTenderDetails.ADAPTER.redact(builder.extra_tender_details);
      }
      // redactElements replaces each TenderTag in place in the builder's list. It relies on
      // newBuilder() having handed out a mutable copy.
      Internal.redactElements(builder.tender_tag, TenderTag.ADAPTER);
      if (builder.read_only_loyalty_details != null) {
        builder.read_only_loyalty_details = LoyaltyDetails.ADAPTER.redact(builder.read_only_loyalty_details);
      }
      if (builder.client_details != null) {
        builder.client_details = ClientDetails.ADAPTER.redact(builder.client_details);
      }
      if (builder.open_ticket_owner != null) {
        builder.open_ticket_owner = CreatorDetails.ADAPTER.redact(builder.open_ticket_owner);
      }
      if (builder.peripheral_metadata != null) {
        builder.peripheral_metadata = PeripheralMetadata.ADAPTER.redact(builder.peripheral_metadata);
      }
      // With unknown fields cleared, the redacted Tender re-encodes to only the tags listed above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Loyalty result of a tender: two integer counts, an enrolment flag, a reward name, a reason
   * code and an optional AccountContact. Tender holds it as read_only_loyalty_details under tag
   * 20. Besides the Builder, it offers a positional constructor.
   */
  public static final class LoyaltyDetails extends Message<LoyaltyDetails, LoyaltyDetails.Builder> {
    public static final ProtoAdapter<LoyaltyDetails> ADAPTER = new ProtoAdapter_LoyaltyDetails();

    /**
     * The Integer is autoboxed from 0, and DEFAULT_REWARDS_EARNED reuses the very same object, so
     * both count defaults are 0. Neither is applied to absent fields.
     */
    public static final Integer DEFAULT_STARS_EARNED = 0;

    public static final Integer DEFAULT_REWARDS_EARNED = DEFAULT_STARS_EARNED;

    /**
     * Advisory false default; new_enrollment stays null when tag 3 is absent.
     */
    public static final Boolean DEFAULT_NEW_ENROLLMENT = false;

    public static final String DEFAULT_REWARD_NAME = "";

    /**
     * UNKNOWN is the constant numbered 0 in ReasonForNoStars.
     */
    public static final ReasonForNoStars DEFAULT_REASON = ReasonForNoStars.UNKNOWN;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, encoded as an INT32 varint. A count of 3 costs a one-byte key plus one byte, while a
     * negative count is sign-extended to ten bytes.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer stars_earned;

    /**
     * Tag 2, the same INT32 varint encoding as stars_earned.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rewards_earned;

    /**
     * Tag 3 as BOOL: a one-byte key followed by a single byte, 0 or 1.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean new_enrollment;

    /**
     * Tag 4, a UTF-8 string with a length prefix.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reward_name;

    /**
     * Tag 5. ProtoAdapter_LoyaltyDetails.decode keeps numbers with no constant as unknown fields.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails$ReasonForNoStars#ADAPTER"
    )
    public final ReasonForNoStars reason;

    /**
     * Tag 6, an embedded message and the only field that redact() rewrites in LoyaltyDetails.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails$AccountContact#ADAPTER"
    )
    public final AccountContact account_contact;

    /**
     * Convenience constructor for code that builds one directly; it starts with no unknown fields.
     */
    public LoyaltyDetails(Integer stars_earned, Integer rewards_earned, Boolean new_enrollment,
        String reward_name, ReasonForNoStars reason, AccountContact account_contact) {
      this(stars_earned, rewards_earned, new_enrollment, reward_name, reason, account_contact, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by Builder.build(). It stores arguments as given, with null meaning
     * absent.
     */
    public LoyaltyDetails(Integer stars_earned, Integer rewards_earned, Boolean new_enrollment,
        String reward_name, ReasonForNoStars reason, AccountContact account_contact,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.stars_earned = stars_earned;
      this.rewards_earned = rewards_earned;
      this.new_enrollment = new_enrollment;
      this.reward_name = reward_name;
      this.reason = reason;
      this.account_contact = account_contact;
    }

    /**
     * Copies the six fields and the unknown fields into a fresh Builder, so a changed copy can be
     * built.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.stars_earned = stars_earned;
      builder.rewards_earned = rewards_earned;
      builder.new_enrollment = new_enrollment;
      builder.reward_name = reward_name;
      builder.reason = reason;
      builder.account_contact = account_contact;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LoyaltyDetails)) return false;
      LoyaltyDetails o = (LoyaltyDetails) other;
      // Equal when the unknown-field bytes and all six fields match, with null matching null
      // through Internal.equals.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(stars_earned, o.stars_earned)
          && Internal.equals(rewards_earned, o.rewards_earned)
          && Internal.equals(new_enrollment, o.new_enrollment)
          && Internal.equals(reward_name, o.reward_name)
          && Internal.equals(reason, o.reason)
          && Internal.equals(account_contact, o.account_contact);
    }

    /**
     * Same 37-multiplier scheme as Tender. An Integer hashes to its value and a Boolean to 1231
     * (true) or 1237 (false). Example: with unknown-field hash u, stars_earned 3 and the rest
     * null, the result is (u*37 + 3)*37^5, because each of the five null fields multiplies by 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (stars_earned != null ? stars_earned.hashCode() : 0);
        result = result * 37 + (rewards_earned != null ? rewards_earned.hashCode() : 0);
        result = result * 37 + (new_enrollment != null ? new_enrollment.hashCode() : 0);
        result = result * 37 + (reward_name != null ? reward_name.hashCode() : 0);
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (account_contact != null ? account_contact.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only non-null fields. For example, stars 3 and enrolment true print as
     * "LoyaltyDetails{stars_earned=3, new_enrollment=true}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (stars_earned != null) builder.append(", stars_earned=").append(stars_earned);
      if (rewards_earned != null) builder.append(", rewards_earned=").append(rewards_earned);
      if (new_enrollment != null) builder.append(", new_enrollment=").append(new_enrollment);
      if (reward_name != null) builder.append(", reward_name=").append(reward_name);
      if (reason != null) builder.append(", reason=").append(reason);
      if (account_contact != null) builder.append(", account_contact=").append(account_contact);
      return builder.replace(0, 2, "LoyaltyDetails{").append('}').toString();
    }

    /**
     * Mutable holder whose fields all start null. build() passes them, plus the unknown-field
     * bytes, to the seven-argument constructor.
     */
    public static final class Builder extends Message.Builder<LoyaltyDetails, Builder> {
      public Integer stars_earned;

      public Integer rewards_earned;

      public Boolean new_enrollment;

      public String reward_name;

      public ReasonForNoStars reason;

      public AccountContact account_contact;

      /**
       * Each setter only assigns and returns this, so calls can be chained; passing null clears
       * the field.
       */
      public Builder stars_earned(Integer stars_earned) {
        this.stars_earned = stars_earned;
        return this;
      }

      public Builder rewards_earned(Integer rewards_earned) {
        this.rewards_earned = rewards_earned;
        return this;
      }

      public Builder new_enrollment(Boolean new_enrollment) {
        this.new_enrollment = new_enrollment;
        return this;
      }

      public Builder reward_name(String reward_name) {
        this.reward_name = reward_name;
        return this;
      }

      public Builder reason(ReasonForNoStars reason) {
        this.reason = reason;
        return this;
      }

      public Builder account_contact(AccountContact account_contact) {
        this.account_contact = account_contact;
        return this;
      }

      /**
       * buildUnknownFields() turns any unknown fields added so far into the byte string the
       * message keeps.
       */
      @Override
      public LoyaltyDetails build() {
        return new LoyaltyDetails(stars_earned, rewards_earned, new_enrollment, reward_name, reason, account_contact, super.buildUnknownFields());
      }
    }

    /**
     * Reason codes numbered 0 to 13 without gaps. getValue() gives the wire number, and fromValue
     * maps it back.
     */
    public enum ReasonForNoStars implements WireEnum {
      UNKNOWN(0),

      SPEND_TOO_LOW(1),

      NO_QUALIFYING_ITEMS(2),

      SKIPPED_SCREEN(3),

      NOT_YET_SUBSCRIBED(4),

      CLIENT_DISABLED_LOYALTY(5),

      RETURNED_FROM_RECEIPT_SCREEN(6),

      RETURNED_FROM_LOYALTY_SCREEN(7),

      BUYER_DECLINED(8),

      OFFLINE_MODE(9),

      NETWORK_TIMEOUT(10),

      MISSING_LOYALTY_INFO(11),

      RETURNED_DURING_LOADING(12),

      PURCHASE_DID_NOT_QUALIFY(13);

      /**
       * Reads and writes the reason as a varint through the fromValue switch below.
       */
      public static final ProtoAdapter<ReasonForNoStars> ADAPTER = new ProtoAdapter_ReasonForNoStars();

      private final int value;

      ReasonForNoStars(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Reverse lookup by wire number. Any number outside 0 to 13 returns null, which EnumAdapter
       * turns into the EnumConstantNotFoundException that the decoders catch.
       */
      public static ReasonForNoStars fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return SPEND_TOO_LOW;
          case 2: return NO_QUALIFYING_ITEMS;
          case 3: return SKIPPED_SCREEN;
          case 4: return NOT_YET_SUBSCRIBED;
          case 5: return CLIENT_DISABLED_LOYALTY;
          case 6: return RETURNED_FROM_RECEIPT_SCREEN;
          case 7: return RETURNED_FROM_LOYALTY_SCREEN;
          case 8: return BUYER_DECLINED;
          case 9: return OFFLINE_MODE;
          case 10: return NETWORK_TIMEOUT;
          case 11: return MISSING_LOYALTY_INFO;
          case 12: return RETURNED_DURING_LOADING;
          case 13: return PURCHASE_DID_NOT_QUALIFY;
          default: return null;
        }
      }

      /**
       * Connects EnumAdapter to the static fromValue, so that decoding and this enum share a
       * single mapping.
       */
      private static final class ProtoAdapter_ReasonForNoStars extends EnumAdapter<ReasonForNoStars> {
        ProtoAdapter_ReasonForNoStars() {
          super(ReasonForNoStars.class);
        }

        @Override
        protected ReasonForNoStars fromValue(int value) {
          return ReasonForNoStars.fromValue(value);
        }
      }
    }

    /**
     * Contact details attached to LoyaltyDetails: three optional strings under tags 1 to 3. Its
     * redact keeps all three strings and only drops unknown fields.
     */
    public static final class AccountContact extends Message<AccountContact, AccountContact.Builder> {
      public static final ProtoAdapter<AccountContact> ADAPTER = new ProtoAdapter_AccountContact();

      /**
       * Advisory defaults for the three strings; absent fields stay null.
       */
      public static final String DEFAULT_DISPLAY_NAME = "";

      public static final String DEFAULT_CONTACT_TOKEN = "";

      public static final String DEFAULT_ACCOUNT_PHONE_NUMBER = "";

      private static final long serialVersionUID = 0L;

      /**
       * Tags 1 to 3 are all length-prefixed UTF-8 strings with one-byte keys.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String display_name;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String contact_token;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String account_phone_number;

      /**
       * Convenience constructor that starts with no unknown fields.
       */
      public AccountContact(String display_name, String contact_token,
          String account_phone_number) {
        this(display_name, contact_token, account_phone_number, ByteString.EMPTY);
      }

      public AccountContact(String display_name, String contact_token,
          String account_phone_number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.display_name = display_name;
        this.contact_token = contact_token;
        this.account_phone_number = account_phone_number;
      }

      /**
       * Copies the three strings and the unknown fields into a new Builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.display_name = display_name;
        builder.contact_token = contact_token;
        builder.account_phone_number = account_phone_number;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountContact)) return false;
        AccountContact o = (AccountContact) other;
        // Equal when the three strings and the unknown-field bytes match, with null matching null.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(display_name, o.display_name)
            && Internal.equals(contact_token, o.contact_token)
            && Internal.equals(account_phone_number, o.account_phone_number);
      }

      /**
       * Worked example: display_name "A" (String hash 65) alone, with unknown-field hash u, gives
       * (u*37 + 65)*37*37, since the two null fields each multiply by 37.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
          result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
          result = result * 37 + (account_phone_number != null ? account_phone_number.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints only the strings that are set, for example "AccountContact{display_name=A}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (display_name != null) builder.append(", display_name=").append(display_name);
        if (contact_token != null) builder.append(", contact_token=").append(contact_token);
        if (account_phone_number != null) builder.append(", account_phone_number=").append(account_phone_number);
        return builder.replace(0, 2, "AccountContact{").append('}').toString();
      }

      /**
       * Chainable setters over three public fields; build() adds the buffered unknown fields.
       */
      public static final class Builder extends Message.Builder<AccountContact, Builder> {
        public String display_name;

        public String contact_token;

        public String account_phone_number;

        public Builder display_name(String display_name) {
          this.display_name = display_name;
          return this;
        }

        public Builder contact_token(String contact_token) {
          this.contact_token = contact_token;
          return this;
        }

        public Builder account_phone_number(String account_phone_number) {
          this.account_phone_number = account_phone_number;
          return this;
        }

        @Override
        public AccountContact build() {
          return new AccountContact(display_name, contact_token, account_phone_number, super.buildUnknownFields());
        }
      }

      /**
       * Converts AccountContact to and from length-prefixed protocol-buffer bytes.
       */
      private static final class ProtoAdapter_AccountContact extends ProtoAdapter<AccountContact> {
        public ProtoAdapter_AccountContact() {
          super(FieldEncoding.LENGTH_DELIMITED, AccountContact.class);
        }

        /**
         * Each present string costs a one-byte key, a length varint and its UTF-8 bytes. A
         * 5-character ASCII contact_token therefore costs 1 + 1 + 5 = 7 bytes.
         */
        @Override
        public int encodedSize(AccountContact value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_token)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_phone_number)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1, 2 and 3 in order and then the preserved unknown-field bytes.
         */
        @Override
        public void encode(ProtoWriter writer, AccountContact value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_token);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_phone_number);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountContact decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // The loop runs until nextTag() returns -1. A tag seen twice overwrites the earlier
          // string.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.account_phone_number(ProtoAdapter.STRING.decode(reader)); break;
              // Unrecognised tags are saved, not dropped, and returned by
              // endMessageAndGetUnknownFields below.
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Nothing is blanked: the copy differs from the input only in having no unknown fields.
         */
        @Override
        public AccountContact redact(AccountContact value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Converts LoyaltyDetails to and from bytes and delegates tag 6 to AccountContact.ADAPTER.
     */
    private static final class ProtoAdapter_LoyaltyDetails extends ProtoAdapter<LoyaltyDetails> {
      public ProtoAdapter_LoyaltyDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, LoyaltyDetails.class);
      }

      @Override
      public int encodedSize(LoyaltyDetails value) {
        // Worked example: stars_earned 150 costs a one-byte key (0x08) plus a two-byte varint,
        // because 150 is at least 128, giving 3 bytes in total.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.stars_earned)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.rewards_earned)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.new_enrollment)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.reward_name)
            + ReasonForNoStars.ADAPTER.encodedSizeWithTag(5, value.reason)
            + AccountContact.ADAPTER.encodedSizeWithTag(6, value.account_contact)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LoyaltyDetails value) throws IOException {
        // Writes tags 1 to 6 in order, then the unknown fields. The list must match encodedSize
        // above field for field.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.stars_earned);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rewards_earned);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.new_enrollment);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reward_name);
        ReasonForNoStars.ADAPTER.encodeWithTag(writer, 5, value.reason);
        AccountContact.ADAPTER.encodeWithTag(writer, 6, value.account_contact);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Follows the same read loop as the other adapters, with a try block for the one enum field.
       */
      @Override
      public LoyaltyDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.stars_earned(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.rewards_earned(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.new_enrollment(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.reward_name(ProtoAdapter.STRING.decode(reader)); break;
            // The braces give the try/catch its own block inside the case. An unmapped reason
            // number is stored as a varint unknown field under tag 5, and reason stays null.
            case 5: {
              try {
                builder.reason(ReasonForNoStars.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.account_contact(AccountContact.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LoyaltyDetails redact(LoyaltyDetails value) {
        Builder builder = value.newBuilder();
        // Redacts the contact only when it is present. The counts, flag, reward name and reason
        // are kept.
        if (builder.account_contact != null) builder.account_contact = AccountContact.ADAPTER.redact(builder.account_contact);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Two-value enum numbered 1 and 2, with nothing at 0. Both decoding a 0 and decoding any number
   * above 2 lead to the unknown-field path.
   */
  public enum RefundCardPresenceRequirement implements WireEnum {
    REFUND_CARD_PRESENCE_NOT_REQUIRED(1),

    REFUND_CARD_PRESENCE_REQUIRED(2);

    public static final ProtoAdapter<RefundCardPresenceRequirement> ADAPTER = new ProtoAdapter_RefundCardPresenceRequirement();

    private final int value;

    RefundCardPresenceRequirement(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 1 or 2, including 0.
     */
    public static RefundCardPresenceRequirement fromValue(int value) {
      switch (value) {
        case 1: return REFUND_CARD_PRESENCE_NOT_REQUIRED;
        case 2: return REFUND_CARD_PRESENCE_REQUIRED;
        default: return null;
      }
    }

    /**
     * Connects EnumAdapter to the fromValue switch above.
     */
    private static final class ProtoAdapter_RefundCardPresenceRequirement extends EnumAdapter<RefundCardPresenceRequirement> {
      ProtoAdapter_RefundCardPresenceRequirement() {
        super(RefundCardPresenceRequirement.class);
      }

      @Override
      protected RefundCardPresenceRequirement fromValue(int value) {
        return RefundCardPresenceRequirement.fromValue(value);
      }
    }
  }


  /**
   * Wrapper holding a single ReceiptDisplayDetails under tag 1. Tender keeps it as
   * extra_tender_details under tag 16.
   */
  public static final class CompleteTenderDetails
      extends Message<CompleteTenderDetails, CompleteTenderDetails.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CompleteTenderDetails> ADAPTER = new ProtoAdapter_CompleteTenderDetails();

    /**
     * Tag 1, the only known field; all other tags go to unknown fields.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails$ReceiptDisplayDetails#ADAPTER"
    )
    public final ReceiptDisplayDetails receipt_display_details;

    /**
     * Convenience constructor that starts with no unknown fields.
     */
    public CompleteTenderDetails(ReceiptDisplayDetails receipt_display_details) {
      this(receipt_display_details, ByteString.EMPTY);
    }

    public CompleteTenderDetails(ReceiptDisplayDetails receipt_display_details,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.receipt_display_details = receipt_display_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.receipt_display_details = receipt_display_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CompleteTenderDetails)) return false;
      CompleteTenderDetails o = (CompleteTenderDetails) other;
      // Equal when the unknown fields and the nested details match, with null matching null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(receipt_display_details, o.receipt_display_details);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown-field hash u, the result is u*37 plus the details' hash, or u*37 when the
        // details are absent.
        result = result * 37 + (receipt_display_details != null ? receipt_display_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (receipt_display_details != null) builder.append(", receipt_display_details=").append(receipt_display_details);
      // Prints "CompleteTenderDetails{}" when receipt_display_details is null.
      return builder.replace(0, 2, "CompleteTenderDetails{").append('}').toString();
    }

    /**
     * Converts CompleteTenderDetails to and from length-prefixed bytes.
     */
    private static final class ProtoAdapter_CompleteTenderDetails extends ProtoAdapter<CompleteTenderDetails> {
      public ProtoAdapter_CompleteTenderDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CompleteTenderDetails.class);
      }

      @Override
      public int encodedSize(CompleteTenderDetails value) {
        // Just the embedded details' size with their key and length, plus the unknown-field bytes.
        return ReceiptDisplayDetails.ADAPTER.encodedSizeWithTag(1, value.receipt_display_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CompleteTenderDetails value) throws IOException {
        ReceiptDisplayDetails.ADAPTER.encodeWithTag(writer, 1, value.receipt_display_details);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads until nextTag() returns -1 and routes tag 1 to the nested adapter.
       */
      @Override
      public CompleteTenderDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.receipt_display_details(ReceiptDisplayDetails.ADAPTER.decode(reader)); break;
            // The default block has no break but ends the switch anyway. An unknown tag is saved,
            // not lost.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CompleteTenderDetails redact(CompleteTenderDetails value) {
        Builder builder = value.newBuilder();
        // Redacts the nested details only when present, then drops unknown fields.
        if (builder.receipt_display_details != null) builder.receipt_display_details = ReceiptDisplayDetails.ADAPTER.redact(builder.receipt_display_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Receipt display settings for a tender: four Boolean flags, tipping preferences, the
     * remaining balance as Money, a locale string and a signature type. Its redact rewrites only
     * tipping_preferences and remaining_tender_balance_money and keeps the rest.
     */
    public static final class ReceiptDisplayDetails
        extends Message<ReceiptDisplayDetails, ReceiptDisplayDetails.Builder> {
      /**
       * Advisory default for buyer_selected_locale, which stays null when tag 7 is absent.
       */
      public static final String DEFAULT_BUYER_SELECTED_LOCALE = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<ReceiptDisplayDetails> ADAPTER = new ProtoAdapter_ReceiptDisplayDetails();

      /**
       * The four Boolean defaults are false, but absent flags stay null, so a caller testing a
       * flag must decide how null counts.
       */
      public static final Boolean DEFAULT_DISPLAY_SIGNATURE_LINE_ON_PAPER_RECEIPT = false;

      public static final Boolean DEFAULT_DISPLAY_TIP_OPTIONS_ON_PAPER_RECEIPT = false;

      public static final Boolean DEFAULT_DISPLAY_QUICK_TIP_OPTIONS = false;

      public static final Boolean DEFAULT_DISPLAY_CUSTOM_AMOUNT = false;

      /**
       * SignatureType comes from another package; UNKNOWN is its advisory default here.
       */
      public static final SignatureType DEFAULT_BUYER_SIGNATURE = SignatureType.UNKNOWN;

      /**
       * Tag 1 as BOOL, costing a one-byte key plus one byte when set.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_signature_line_on_paper_receipt;

      /**
       * Whether or not to display tip options on the paper receipt.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_tip_options_on_paper_receipt;

      /**
       * Stores the per-bill tipping preferences, if present.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.common.tipping.TippingPreferences#ADAPTER"
      )
      public final TippingPreferences tipping_preferences;

      /**
       * Tag 4, a BOOL like the other display flags.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_quick_tip_options;

      /**
       * Tag 5, another BOOL flag.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_custom_amount;

      /**
       * Amount of money still remaining on the tender.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.common.Money#ADAPTER"
      )
      public final Money remaining_tender_balance_money;

      /**
       * The locale selected by the buyer.
       */
      @WireField(
          tag = 7,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String buyer_selected_locale;

      /**
       * Signature captured from the buyer for this tender.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.protos.common.payment.SignatureType#ADAPTER"
      )
      public final SignatureType buyer_signature;

      /**
       * Convenience constructor that starts with no unknown fields and delegates to the
       * nine-argument form.
       */
      public ReceiptDisplayDetails(Boolean display_signature_line_on_paper_receipt, Boolean display_tip_options_on_paper_receipt, TippingPreferences tipping_preferences, Boolean display_quick_tip_options, Boolean display_custom_amount, Money remaining_tender_balance_money, String buyer_selected_locale, SignatureType buyer_signature) {
        this(display_signature_line_on_paper_receipt, display_tip_options_on_paper_receipt, tipping_preferences, display_quick_tip_options, display_custom_amount, remaining_tender_balance_money, buyer_selected_locale, buyer_signature, ByteString.EMPTY);
      }

      /**
       * Full constructor used by Builder.build(); fields are stored as given, with null meaning
       * absent.
       */
      public ReceiptDisplayDetails(Boolean display_signature_line_on_paper_receipt,
          Boolean display_tip_options_on_paper_receipt, TippingPreferences tipping_preferences,
          Boolean display_quick_tip_options, Boolean display_custom_amount,
          Money remaining_tender_balance_money, String buyer_selected_locale,
          SignatureType buyer_signature, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
        this.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
        this.tipping_preferences = tipping_preferences;
        this.display_quick_tip_options = display_quick_tip_options;
        this.display_custom_amount = display_custom_amount;
        this.remaining_tender_balance_money = remaining_tender_balance_money;
        this.buyer_selected_locale = buyer_selected_locale;
        this.buyer_signature = buyer_signature;
      }

      /**
       * Copies all eight fields and the unknown fields into a new Builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
        builder.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
        builder.tipping_preferences = tipping_preferences;
        builder.display_quick_tip_options = display_quick_tip_options;
        builder.display_custom_amount = display_custom_amount;
        builder.remaining_tender_balance_money = remaining_tender_balance_money;
        builder.buyer_selected_locale = buyer_selected_locale;
        builder.buyer_signature = buyer_signature;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReceiptDisplayDetails)) return false;
        ReceiptDisplayDetails o = (ReceiptDisplayDetails) other;
        // Field-by-field comparison, including the unknown-field bytes, with null matching null.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(display_signature_line_on_paper_receipt, o.display_signature_line_on_paper_receipt)
            && Internal.equals(display_tip_options_on_paper_receipt, o.display_tip_options_on_paper_receipt)
            && Internal.equals(tipping_preferences, o.tipping_preferences)
            && Internal.equals(display_quick_tip_options, o.display_quick_tip_options)
            && Internal.equals(display_custom_amount, o.display_custom_amount)
            && Internal.equals(remaining_tender_balance_money, o.remaining_tender_balance_money)
            && Internal.equals(buyer_selected_locale, o.buyer_selected_locale)
            && Internal.equals(buyer_signature, o.buyer_signature);
      }

      /**
       * A true flag contributes 1231, a false flag 1237 and an absent one 0, so true, false and
       * unset hash differently.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (display_signature_line_on_paper_receipt != null ? display_signature_line_on_paper_receipt.hashCode() : 0);
          result = result * 37 + (display_tip_options_on_paper_receipt != null ? display_tip_options_on_paper_receipt.hashCode() : 0);
          result = result * 37 + (tipping_preferences != null ? tipping_preferences.hashCode() : 0);
          result = result * 37 + (display_quick_tip_options != null ? display_quick_tip_options.hashCode() : 0);
          result = result * 37 + (display_custom_amount != null ? display_custom_amount.hashCode() : 0);
          result = result * 37 + (remaining_tender_balance_money != null ? remaining_tender_balance_money.hashCode() : 0);
          result = result * 37 + (buyer_selected_locale != null ? buyer_selected_locale.hashCode() : 0);
          result = result * 37 + (buyer_signature != null ? buyer_signature.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints only the fields that are set, in tag order.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (display_signature_line_on_paper_receipt != null) builder.append(", display_signature_line_on_paper_receipt=").append(display_signature_line_on_paper_receipt);
        if (display_tip_options_on_paper_receipt != null) builder.append(", display_tip_options_on_paper_receipt=").append(display_tip_options_on_paper_receipt);
        if (tipping_preferences != null) builder.append(", tipping_preferences=").append(tipping_preferences);
        if (display_quick_tip_options != null) builder.append(", display_quick_tip_options=").append(display_quick_tip_options);
        if (display_custom_amount != null) builder.append(", display_custom_amount=").append(display_custom_amount);
        if (remaining_tender_balance_money != null) builder.append(", remaining_tender_balance_money=").append(remaining_tender_balance_money);
        if (buyer_selected_locale != null) builder.append(", buyer_selected_locale=").append(buyer_selected_locale);
        if (buyer_signature != null) builder.append(", buyer_signature=").append(buyer_signature);
        return builder.replace(0, 2, "ReceiptDisplayDetails{").append('}').toString();
      }

      /**
       * Converts ReceiptDisplayDetails to and from length-prefixed bytes.
       */
      private static final class ProtoAdapter_ReceiptDisplayDetails extends ProtoAdapter<ReceiptDisplayDetails> {
        public ProtoAdapter_ReceiptDisplayDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, ReceiptDisplayDetails.class);
        }

        @Override
        public int encodedSize(ReceiptDisplayDetails value) {
          // Example: with only display_tip_options_on_paper_receipt true, the size is 2 bytes, the
          // key 0x10 and the value 1, plus any unknown-field bytes.
          return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.display_signature_line_on_paper_receipt)
              + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.display_tip_options_on_paper_receipt)
              + TippingPreferences.ADAPTER.encodedSizeWithTag(3, value.tipping_preferences)
              + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.display_quick_tip_options)
              + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.display_custom_amount)
              + Money.ADAPTER.encodedSizeWithTag(6, value.remaining_tender_balance_money)
              + ProtoAdapter.STRING.encodedSizeWithTag(7, value.buyer_selected_locale)
              + SignatureType.ADAPTER.encodedSizeWithTag(8, value.buyer_signature)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReceiptDisplayDetails value) throws IOException {
          // Writes tags 1 to 8 in order and then the unknown fields; this must stay in step with
          // encodedSize.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.display_signature_line_on_paper_receipt);
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.display_tip_options_on_paper_receipt);
          TippingPreferences.ADAPTER.encodeWithTag(writer, 3, value.tipping_preferences);
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.display_quick_tip_options);
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_custom_amount);
          Money.ADAPTER.encodeWithTag(writer, 6, value.remaining_tender_balance_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buyer_selected_locale);
          SignatureType.ADAPTER.encodeWithTag(writer, 8, value.buyer_signature);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag() returns -1. Only buyer_signature needs the enum fallback.
         */
        @Override
        public ReceiptDisplayDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.display_signature_line_on_paper_receipt(ProtoAdapter.BOOL.decode(reader)); break;
              case 2: builder.display_tip_options_on_paper_receipt(ProtoAdapter.BOOL.decode(reader)); break;
              case 3: builder.tipping_preferences(TippingPreferences.ADAPTER.decode(reader)); break;
              case 4: builder.display_quick_tip_options(ProtoAdapter.BOOL.decode(reader)); break;
              case 5: builder.display_custom_amount(ProtoAdapter.BOOL.decode(reader)); break;
              case 6: builder.remaining_tender_balance_money(Money.ADAPTER.decode(reader)); break;
              case 7: builder.buyer_selected_locale(ProtoAdapter.STRING.decode(reader)); break;
              // An unmapped SignatureType number leaves buyer_signature null and is kept as a
              // varint unknown field under tag 8.
              case 8: {
                try {
                  builder.buyer_signature(SignatureType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Unrecognised tags are saved into the reader's buffer and returned at the end of
              // the message.
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReceiptDisplayDetails redact(ReceiptDisplayDetails value) {
          Builder builder = value.newBuilder();
          // Only the two embedded messages are redacted. The Boolean flags, locale and signature
          // type remain as they were.
          if (builder.tipping_preferences != null) builder.tipping_preferences = TippingPreferences.ADAPTER.redact(builder.tipping_preferences);
          if (builder.remaining_tender_balance_money != null) builder.remaining_tender_balance_money = Money.ADAPTER.redact(builder.remaining_tender_balance_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Chainable setters over eight public fields; build() passes them positionally together with
       * the buffered unknown fields.
       */
      public static final class Builder extends Message.Builder<ReceiptDisplayDetails, Builder> {
        public Boolean display_signature_line_on_paper_receipt;

        public Boolean display_tip_options_on_paper_receipt;

        public TippingPreferences tipping_preferences;

        public Boolean display_quick_tip_options;

        public Boolean display_custom_amount;

        public Money remaining_tender_balance_money;

        public String buyer_selected_locale;

        public SignatureType buyer_signature;

        /**
         * An explicit no-argument constructor; every field starts null.
         */
        public Builder() {
        }

        public Builder display_signature_line_on_paper_receipt(Boolean display_signature_line_on_paper_receipt) {
          this.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
          return this;
        }

        public Builder display_tip_options_on_paper_receipt(Boolean display_tip_options_on_paper_receipt) {
          this.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
          return this;
        }

        public Builder tipping_preferences(TippingPreferences tipping_preferences) {
          this.tipping_preferences = tipping_preferences;
          return this;
        }

        public Builder display_quick_tip_options(Boolean display_quick_tip_options) {
          this.display_quick_tip_options = display_quick_tip_options;
          return this;
        }

        public Builder display_custom_amount(Boolean display_custom_amount) {
          this.display_custom_amount = display_custom_amount;
          return this;
        }

        public Builder remaining_tender_balance_money(
            Money remaining_tender_balance_money) {
          this.remaining_tender_balance_money = remaining_tender_balance_money;
          return this;
        }

        public Builder buyer_selected_locale(String buyer_selected_locale) {
          this.buyer_selected_locale = buyer_selected_locale;
          return this;
        }

        public Builder buyer_signature(SignatureType buyer_signature) {
          this.buyer_signature = buyer_signature;
          return this;
        }

        @Override
        public ReceiptDisplayDetails build() {
          // The argument order must match the nine-argument constructor exactly, because several
          // parameters share the Boolean type and would not be caught if swapped.
          return new ReceiptDisplayDetails(display_signature_line_on_paper_receipt, display_tip_options_on_paper_receipt, tipping_preferences, display_quick_tip_options, display_custom_amount, remaining_tender_balance_money, buyer_selected_locale, buyer_signature, super.buildUnknownFields());
        }
      }
    }

    /**
     * Builder for the single receipt_display_details field.
     */
    public static final class Builder extends Message.Builder<CompleteTenderDetails, Builder> {
      public ReceiptDisplayDetails receipt_display_details;

      public Builder() {
      }

      public Builder receipt_display_details(
          ReceiptDisplayDetails receipt_display_details) {
        this.receipt_display_details = receipt_display_details;
        return this;
      }

      @Override
      public CompleteTenderDetails build() {
        // Combines the field with the buffered unknown fields into a new CompleteTenderDetails.
        return new CompleteTenderDetails(receipt_display_details, super.buildUnknownFields());
      }
    }
  }



  /**
   * Money breakdown of a tender: tip, tax, total, surcharge and auto-gratuity amounts, two
   * percentages kept as strings, and nested ReportingAmounts. The values are stored and encoded as
   * given; no arithmetic relates them in this code.
   */
  public static final class Amounts extends Message<Tender.Amounts, Amounts.Builder> {
    /**
     * Advisory defaults for the two percentage strings. The strings are never parsed here.
     */
    public static final String DEFAULT_AUTO_GRATUITY_PERCENTAGE = "";

    public static final String DEFAULT_TIP_PERCENTAGE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    /**
     * How much of the amount was tip, if any.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * How much of the amount was tax, if any.
     */


    @Deprecated
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money write_only_tax_money;

    /**
     * Total value of the tender.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * The percentage the tip was, given as a string.
     */

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tip_percentage;

    /**
     * Tag 5, a Money value encoded like the other amounts.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money surcharge_money;

    /**
     * Amount of money used from the auto gratuity, if any.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money auto_gratuity_money;

    /**
     * The auto gratuity percentage associated with the auto gratuity
     * used by the tender (if they used one).
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_gratuity_percentage;

    /**
     * Amounts that figure into various reporting of Tenders.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts#ADAPTER"
    )
    public final ReportingAmounts read_only_reporting_amounts;

    /**
     * Convenience constructor that starts with no unknown fields.
     */
    public Amounts(
        Money tip_money,
        Money write_only_tax_money,
        Money total_money,
        String tip_percentage,
        Money surcharge_money,
        Money auto_gratuity_money,
        String auto_gratuity_percentage,
        ReportingAmounts read_only_reporting_amounts) {
      this(tip_money, write_only_tax_money, total_money, tip_percentage, surcharge_money, auto_gratuity_money, auto_gratuity_percentage, read_only_reporting_amounts, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). It includes the deprecated write_only_tax_money,
     * which is still stored and encoded.
     */
    public Amounts(
        Money tip_money,
        Money write_only_tax_money,
        Money total_money,
        String tip_percentage,
        Money surcharge_money,
        Money auto_gratuity_money,
        String auto_gratuity_percentage,
        ReportingAmounts read_only_reporting_amounts,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tip_money = tip_money;
      this.write_only_tax_money = write_only_tax_money;
      this.total_money = total_money;
      this.tip_percentage = tip_percentage;
      this.surcharge_money = surcharge_money;
      this.auto_gratuity_money = auto_gratuity_money;
      this.auto_gratuity_percentage = auto_gratuity_percentage;
      this.read_only_reporting_amounts = read_only_reporting_amounts;
    }

    /**
     * Copies all eight fields and the unknown fields into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tip_money = tip_money;
      builder.write_only_tax_money = write_only_tax_money;
      builder.total_money = total_money;
      builder.tip_percentage = tip_percentage;
      builder.surcharge_money = surcharge_money;
      builder.auto_gratuity_money = auto_gratuity_money;
      builder.auto_gratuity_percentage = auto_gratuity_percentage;
      builder.read_only_reporting_amounts = read_only_reporting_amounts;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Field-by-field comparison, including unknown fields, with null matching null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(write_only_tax_money, o.write_only_tax_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(tip_percentage, o.tip_percentage)
          && Internal.equals(surcharge_money, o.surcharge_money)
          && Internal.equals(auto_gratuity_money, o.auto_gratuity_money)
          && Internal.equals(auto_gratuity_percentage, o.auto_gratuity_percentage)
          && Internal.equals(read_only_reporting_amounts, o.read_only_reporting_amounts);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Same 37-multiplier scheme over eight fields in declaration order, so equal Amounts hash
        // alike.
        result = unknownFields().hashCode();
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (write_only_tax_money != null ? write_only_tax_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (tip_percentage != null ? tip_percentage.hashCode() : 0);
        result = result * 37 + (surcharge_money != null ? surcharge_money.hashCode() : 0);
        result = result * 37 + (auto_gratuity_money != null ? auto_gratuity_money.hashCode() : 0);
        result = result * 37 + (auto_gratuity_percentage != null ? auto_gratuity_percentage.hashCode() : 0);
        result = result * 37 + (read_only_reporting_amounts != null ? read_only_reporting_amounts.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints only the fields that are set, so a tender with just total_money prints as
      // "Amounts{total_money=...}".
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (write_only_tax_money != null) builder.append(", write_only_tax_money=").append(write_only_tax_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (tip_percentage != null) builder.append(", tip_percentage=").append(tip_percentage);
      if (surcharge_money != null) builder.append(", surcharge_money=").append(surcharge_money);
      if (auto_gratuity_money != null) builder.append(", auto_gratuity_money=").append(auto_gratuity_money);
      if (auto_gratuity_percentage != null) builder.append(", auto_gratuity_percentage=").append(auto_gratuity_percentage);
      if (read_only_reporting_amounts != null) builder.append(", read_only_reporting_amounts=").append(read_only_reporting_amounts);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    /**
     * Converts Amounts to and from length-prefixed bytes.
     */
    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // The unqualified STRING is the ProtoAdapter.STRING constant inherited through
        // ProtoAdapter, the same adapter the other classes name in full.
        return Money.ADAPTER.encodedSizeWithTag(1, value.tip_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.write_only_tax_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.total_money)
            + STRING.encodedSizeWithTag(4, value.tip_percentage)
            + Money.ADAPTER.encodedSizeWithTag(5, value.surcharge_money)
            + Money.ADAPTER.encodedSizeWithTag(6, value.auto_gratuity_money)
            + STRING.encodedSizeWithTag(7, value.auto_gratuity_percentage)
            + ReportingAmounts.ADAPTER.encodedSizeWithTag(8, value.read_only_reporting_amounts)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        // Writes tags 1 to 8 in order, the deprecated tag 2 included, then the unknown fields.
        Money.ADAPTER.encodeWithTag(writer, 1, value.tip_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.write_only_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.total_money);
        STRING.encodeWithTag(writer, 4, value.tip_percentage);
        Money.ADAPTER.encodeWithTag(writer, 5, value.surcharge_money);
        Money.ADAPTER.encodeWithTag(writer, 6, value.auto_gratuity_money);
        STRING.encodeWithTag(writer, 7, value.auto_gratuity_percentage);
        ReportingAmounts.ADAPTER.encodeWithTag(writer, 8, value.read_only_reporting_amounts);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A tag-by-tag read loop; none of these fields is an enum, so no field needs the catch
       * fallback.
       */
      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.write_only_tax_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.tip_percentage(STRING.decode(reader)); break;
            case 5: builder.surcharge_money(Money.ADAPTER.decode(reader)); break;
            case 6: builder.auto_gratuity_money(Money.ADAPTER.decode(reader)); break;
            case 7: builder.auto_gratuity_percentage(STRING.decode(reader)); break;
            case 8: builder.read_only_reporting_amounts(ReportingAmounts.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        // Every Money field, the deprecated tax included, and the nested ReportingAmounts are
        // redacted when present. The two percentage strings are kept.
        Builder builder = value.newBuilder();
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        if (builder.write_only_tax_money != null) builder.write_only_tax_money = Money.ADAPTER.redact(builder.write_only_tax_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.surcharge_money != null) builder.surcharge_money = Money.ADAPTER.redact(builder.surcharge_money);
        if (builder.auto_gratuity_money != null) builder.auto_gratuity_money = Money.ADAPTER.redact(builder.auto_gratuity_money);
        if (builder.read_only_reporting_amounts != null) builder.read_only_reporting_amounts = ReportingAmounts.ADAPTER.redact(builder.read_only_reporting_amounts);
        builder.clearUnknownFields();
        return builder.build();
      }
    }


    /**
     * Nested reporting figures inside Amounts: a processing fee as Money plus a
     * ProcessingFeeAmounts breakdown.
     */
    public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<ReportingAmounts> ADAPTER = new ProtoAdapter_ReportingAmounts();

      /**
       * Tag 1, a Money value.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.common.Money#ADAPTER"
      )
      public final Money processing_fee_money;

      /**
       * Tag 2, the embedded fee breakdown.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts#ADAPTER"
      )
      public final ProcessingFeeAmounts processing_fee_amounts;

      /**
       * Convenience constructor that starts with no unknown fields.
       */
      public ReportingAmounts(Money processing_fee_money, ProcessingFeeAmounts processing_fee_amounts) {
        this(processing_fee_money, processing_fee_amounts, ByteString.EMPTY);
      }

      public ReportingAmounts(Money processing_fee_money, ProcessingFeeAmounts processing_fee_amounts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.processing_fee_money = processing_fee_money;
        this.processing_fee_amounts = processing_fee_amounts;
      }

      @Override
      public Builder newBuilder() {
        // Copies both fields and the unknown fields into a new Builder.
        Builder builder = new Builder();
        builder.processing_fee_money = processing_fee_money;
        builder.processing_fee_amounts = processing_fee_amounts;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportingAmounts)) return false;
        ReportingAmounts o = (ReportingAmounts) other;
        // Equal when both fields and the unknown fields match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(processing_fee_money, o.processing_fee_money)
            && Internal.equals(processing_fee_amounts, o.processing_fee_amounts);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // Two fields folded in with the 37 multiplier after the unknown-field hash.
          result = unknownFields().hashCode();
          result = result * 37 + (processing_fee_money != null ? processing_fee_money.hashCode() : 0);
          result = result * 37 + (processing_fee_amounts != null ? processing_fee_amounts.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the fields that are set.
        if (processing_fee_money != null) builder.append(", processing_fee_money=").append(processing_fee_money);
        if (processing_fee_amounts != null) builder.append(", processing_fee_amounts=").append(processing_fee_amounts);
        return builder.replace(0, 2, "ReportingAmounts{").append('}').toString();
      }


      /**
       * Declares its fields in the opposite order to the message. build() still passes
       * processing_fee_money first, which matches the constructor.
       */
      public static final class Builder extends Message.Builder<ReportingAmounts, ReportingAmounts.Builder> {
        public ProcessingFeeAmounts processing_fee_amounts;

        public Money processing_fee_money;

        public Builder processing_fee_money(Money processing_fee_money) {
          this.processing_fee_money = processing_fee_money;
          return this;
        }

        public Builder processing_fee_amounts(ProcessingFeeAmounts processing_fee_amounts) {
          this.processing_fee_amounts = processing_fee_amounts;
          return this;
        }

        @Override
        public ReportingAmounts build() {
          return new ReportingAmounts(processing_fee_money, processing_fee_amounts, super.buildUnknownFields());
        }

        public Builder() {
        }
      }

      /**
       * Converts ReportingAmounts to and from length-prefixed bytes.
       */
      private static final class ProtoAdapter_ReportingAmounts extends ProtoAdapter<ReportingAmounts> {
        public ProtoAdapter_ReportingAmounts() {
          super(FieldEncoding.LENGTH_DELIMITED, ReportingAmounts.class);
        }

        @Override
        public int encodedSize(ReportingAmounts value) {
          // Two embedded messages, each with a one-byte key and a length prefix, plus the unknown
          // fields.
          return Money.ADAPTER.encodedSizeWithTag(1, value.processing_fee_money)
              + ProcessingFeeAmounts.ADAPTER.encodedSizeWithTag(2, value.processing_fee_amounts)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportingAmounts value) throws IOException {
          Money.ADAPTER.encodeWithTag(writer, 1, value.processing_fee_money);
          ProcessingFeeAmounts.ADAPTER.encodeWithTag(writer, 2, value.processing_fee_amounts);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportingAmounts decode(ProtoReader reader) throws IOException {
          // A tag-by-tag read loop in which each tag is handed to that field's adapter.
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.processing_fee_money(Money.ADAPTER.decode(reader)); break;
              case 2: builder.processing_fee_amounts(ProcessingFeeAmounts.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReportingAmounts redact(ReportingAmounts value) {
          // Redacts both embedded messages when present, then drops unknown fields.
          Builder builder = value.newBuilder();
          if (builder.processing_fee_money != null) builder.processing_fee_money = Money.ADAPTER.redact(builder.processing_fee_money);
          if (builder.processing_fee_amounts != null) builder.processing_fee_amounts = ProcessingFeeAmounts.ADAPTER.redact(builder.processing_fee_amounts);
          builder.clearUnknownFields();
          return builder.build();
        }
      }


      /**
       * Breakdown of a processing fee: two Money values, a details message, and a repeated list of
       * ThirdPartyFeeAmountDetail under tag 4. As with Tender's tags, the list is copied on the
       * way into and out of the builder.
       */
      public static final class ProcessingFeeAmounts extends Message<ReportingAmounts.ProcessingFeeAmounts, ReportingAmounts.ProcessingFeeAmounts.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<ProcessingFeeAmounts> ADAPTER = new ProtoAdapter_ProcessingFeeAmounts();

        /**
         * Tag 1, a Money value.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.common.Money#ADAPTER"
        )
        public final Money square_processing_fee_money;

        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.common.Money#ADAPTER"
        )
        public final Money tax_on_processing_fee_money;

        /**
         * Tag 3, the embedded details whose fee type and plan are below.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails#ADAPTER"
        )
        public final SquareProcessingFeeAmountDetails square_processing_fee_amount_details;


        /**
         * Tag 4, repeated. Each element is its own record, and an empty list writes nothing.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail;

        /**
         * Convenience constructor that starts with no unknown fields.
         */
        public ProcessingFeeAmounts(
            Money square_processing_fee_money,
            Money tax_on_processing_fee_money,
            SquareProcessingFeeAmountDetails square_processing_fee_amount_details,
            List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail) {
          this(square_processing_fee_money, tax_on_processing_fee_money, square_processing_fee_amount_details, third_party_fee_amount_detail, ByteString.EMPTY);
        }

        /**
         * Full constructor used by Builder.build().
         */
        public ProcessingFeeAmounts(
            Money square_processing_fee_money,
            Money tax_on_processing_fee_money,
            SquareProcessingFeeAmountDetails square_processing_fee_amount_details,
            List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail,
            ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.square_processing_fee_money = square_processing_fee_money;
          this.tax_on_processing_fee_money = tax_on_processing_fee_money;
          this.square_processing_fee_amount_details = square_processing_fee_amount_details;
          // The builder's list becomes an unmodifiable copy, so later add() calls on the builder
          // do not change the built message.
          this.third_party_fee_amount_detail = Internal.immutableCopyOf("third_party_fee_amount_detail", third_party_fee_amount_detail);
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.square_processing_fee_money = square_processing_fee_money;
          builder.tax_on_processing_fee_money = tax_on_processing_fee_money;
          builder.square_processing_fee_amount_details = square_processing_fee_amount_details;
          // Internal.copyOf hands the builder a mutable list, which redact's redactElements
          // changes in place.
          builder.third_party_fee_amount_detail = Internal.copyOf(third_party_fee_amount_detail);
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ProcessingFeeAmounts)) return false;
          ProcessingFeeAmounts o = (ProcessingFeeAmounts) other;
          // The list is compared with List.equals, so element order matters.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(square_processing_fee_money, o.square_processing_fee_money)
              && Internal.equals(tax_on_processing_fee_money, o.tax_on_processing_fee_money)
              && Internal.equals(square_processing_fee_amount_details, o.square_processing_fee_amount_details)
              && third_party_fee_amount_detail.equals(o.third_party_fee_amount_detail);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (square_processing_fee_money != null ? square_processing_fee_money.hashCode() : 0);
            result = result * 37 + (tax_on_processing_fee_money != null ? tax_on_processing_fee_money.hashCode() : 0);
            result = result * 37 + (square_processing_fee_amount_details != null ? square_processing_fee_amount_details.hashCode() : 0);
            // There is no null check on the list; an empty list contributes 1 under the List
            // contract.
            result = result * 37 + third_party_fee_amount_detail.hashCode();
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (square_processing_fee_money != null) builder.append(", square_processing_fee_money=").append(square_processing_fee_money);
          if (tax_on_processing_fee_money != null) builder.append(", tax_on_processing_fee_money=").append(tax_on_processing_fee_money);
          if (square_processing_fee_amount_details != null) builder.append(", square_processing_fee_amount_details=").append(square_processing_fee_amount_details);
          // An empty list is left out of the printed form.
          if (!third_party_fee_amount_detail.isEmpty()) builder.append(", third_party_fee_amount_detail=").append(third_party_fee_amount_detail);
          // Replaces the leading ", " with the type name
          return builder.replace(0, 2, "ProcessingFeeAmounts{").append('}').toString();
        }

        /**
         * Converts ProcessingFeeAmounts to and from length-prefixed bytes.
         */
        private static final class ProtoAdapter_ProcessingFeeAmounts extends ProtoAdapter<ProcessingFeeAmounts> {
          public ProtoAdapter_ProcessingFeeAmounts() {
            super(FieldEncoding.LENGTH_DELIMITED, ProcessingFeeAmounts.class);
          }

          @Override
          public int encodedSize(ProcessingFeeAmounts value) {
            // The repeated adapter sums key, length and body for every list element. For example,
            // two 6-byte details cost 2 * (1 + 1 + 6) = 16 bytes.
            return Money.ADAPTER.encodedSizeWithTag(1, value.square_processing_fee_money)
                + Money.ADAPTER.encodedSizeWithTag(2, value.tax_on_processing_fee_money)
                + SquareProcessingFeeAmountDetails.ADAPTER.encodedSizeWithTag(3, value.square_processing_fee_amount_details)
                + ThirdPartyFeeAmountDetail.ADAPTER.asRepeated().encodedSizeWithTag(4, value.third_party_fee_amount_detail)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ProcessingFeeAmounts value) throws IOException {
            // Writes tags 1 to 4 in order, then the unknown fields.
            Money.ADAPTER.encodeWithTag(writer, 1, value.square_processing_fee_money);
            Money.ADAPTER.encodeWithTag(writer, 2, value.tax_on_processing_fee_money);
            SquareProcessingFeeAmountDetails.ADAPTER.encodeWithTag(writer, 3, value.square_processing_fee_amount_details);
            ThirdPartyFeeAmountDetail.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.third_party_fee_amount_detail);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Reads until nextTag() returns -1. Each tag-4 record appends one element.
           */
          @Override
          public ProcessingFeeAmounts decode(ProtoReader reader) throws IOException {
            ProcessingFeeAmounts.Builder builder = new ProcessingFeeAmounts.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.square_processing_fee_money(Money.ADAPTER.decode(reader)); break;
                case 2: builder.tax_on_processing_fee_money(Money.ADAPTER.decode(reader)); break;
                case 3: builder.square_processing_fee_amount_details(SquareProcessingFeeAmountDetails.ADAPTER.decode(reader)); break;
                // This appends to the mutable list created by the field initializer in Builder,
                // keeping wire order.
                case 4: builder.third_party_fee_amount_detail.add(ThirdPartyFeeAmountDetail.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ProcessingFeeAmounts redact(ProcessingFeeAmounts value) {
            ProcessingFeeAmounts.Builder builder = value.newBuilder();
            if (builder.square_processing_fee_money != null) builder.square_processing_fee_money = Money.ADAPTER.redact(builder.square_processing_fee_money);
            if (builder.tax_on_processing_fee_money != null) builder.tax_on_processing_fee_money = Money.ADAPTER.redact(builder.tax_on_processing_fee_money);
            if (builder.square_processing_fee_amount_details != null) builder.square_processing_fee_amount_details = SquareProcessingFeeAmountDetails.ADAPTER.redact(builder.square_processing_fee_amount_details);
            // Each list element is replaced in place by its redacted form.
            Internal.redactElements(builder.third_party_fee_amount_detail, ThirdPartyFeeAmountDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * One third-party fee entry: the amount, the entity it belongs to, a server token string,
         * an optional reversal link and optional app details.
         */
        public static final class ThirdPartyFeeAmountDetail extends Message<ThirdPartyFeeAmountDetail, ThirdPartyFeeAmountDetail.Builder> {
          private static final long serialVersionUID = 0L;

          public static final ProtoAdapter<ThirdPartyFeeAmountDetail> ADAPTER = new ProtoAdapter_ThirdPartyFeeAmountDetail();

          /**
           * Advisory default for the server token, which stays null when absent.
           */
          public static final String DEFAULT_THIRD_PARTY_FEE_SERVER_TOKEN = "";


          /**
           * The annotation lists adapter before tag; the order of annotation elements has no
           * effect.
           */
          @WireField(
            adapter = "com.squareup.protos.common.Money#ADAPTER",
            tag = 1
          )
          public final Money amount;

          /**
           * Tag 2, an embedded ThirdPartyFeeEntity.
           */
          @WireField(
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeEntity#ADAPTER",
            tag = 2
          )
          public final ThirdPartyFeeEntity third_party_fee_entity;
          /**
           * Tag 3, a length-prefixed string that redact keeps.
           */
          @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
          )
          public final String third_party_fee_server_token;
          /**
           * Tag 4, an embedded ThirdPartyFeeReversalDetail.
           */
          @WireField(
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeReversalDetail#ADAPTER",
            tag = 4
          )
          public final ThirdPartyFeeReversalDetail reversal_detail;
          /**
           * Tag 5, an embedded ThirdPartyAppDetail.
           */
          @WireField(
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyAppDetail#ADAPTER",
            tag = 5
          )
          public final ThirdPartyAppDetail third_party_app_detail;

          /**
           * Convenience constructor that starts with no unknown fields.
           */
          public ThirdPartyFeeAmountDetail(Money amount, ThirdPartyFeeEntity third_party_fee_entity, String third_party_fee_server_token, ThirdPartyFeeReversalDetail reversal_detail, ThirdPartyAppDetail third_party_app_detail) {
            this(amount, third_party_fee_entity, third_party_fee_server_token, reversal_detail, third_party_app_detail, ByteString.EMPTY);
          }

          /**
           * Full constructor used by Builder.build(); it stores the five fields as given.
           */
          public ThirdPartyFeeAmountDetail(Money amount, ThirdPartyFeeEntity third_party_fee_entity, String third_party_fee_server_token, ThirdPartyFeeReversalDetail reversal_detail, ThirdPartyAppDetail third_party_app_detail, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.amount = amount;
            this.third_party_fee_entity = third_party_fee_entity;
            this.third_party_fee_server_token = third_party_fee_server_token;
            this.reversal_detail = reversal_detail;
            this.third_party_app_detail = third_party_app_detail;
          }

          /**
           * Copies the five fields and the unknown fields into a new Builder.
           */
          @Override
          public ThirdPartyFeeAmountDetail.Builder newBuilder() {
            ThirdPartyFeeAmountDetail.Builder builder = new ThirdPartyFeeAmountDetail.Builder();
            builder.amount = amount;
            builder.third_party_fee_entity = third_party_fee_entity;
            builder.third_party_fee_server_token = third_party_fee_server_token;
            builder.reversal_detail = reversal_detail;
            builder.third_party_app_detail = third_party_app_detail;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ThirdPartyFeeAmountDetail)) return false;
            ThirdPartyFeeAmountDetail o = (ThirdPartyFeeAmountDetail) other;
            // Field-by-field comparison including unknown fields, with null matching null.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(amount, o.amount)
                && Internal.equals(third_party_fee_entity, o.third_party_fee_entity)
                && Internal.equals(third_party_fee_server_token, o.third_party_fee_server_token)
                && Internal.equals(reversal_detail, o.reversal_detail)
                && Internal.equals(third_party_app_detail, o.third_party_app_detail);
          }

          @Override
          public int hashCode() {
            int result = hashCode;
            if (result == 0) {
              // Five fields folded in with the 37 multiplier after the unknown-field hash.
              result = unknownFields().hashCode();
              result = result * 37 + (amount != null ? amount.hashCode() : 0);
              result = result * 37 + (third_party_fee_entity != null ? third_party_fee_entity.hashCode() : 0);
              result = result * 37 + (third_party_fee_server_token != null ? third_party_fee_server_token.hashCode() : 0);
              result = result * 37 + (reversal_detail != null ? reversal_detail.hashCode() : 0);
              result = result * 37 + (third_party_app_detail != null ? third_party_app_detail.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints only the fields that are set.
            if (amount != null) builder.append(", amount=").append(amount);
            if (third_party_fee_entity != null) builder.append(", third_party_fee_entity=").append(third_party_fee_entity);
            if (third_party_fee_server_token != null) builder.append(", third_party_fee_server_token=").append(third_party_fee_server_token);
            if (reversal_detail != null) builder.append(", reversal_detail=").append(reversal_detail);
            if (third_party_app_detail != null) builder.append(", third_party_app_detail=").append(third_party_app_detail);
            return builder.replace(0, 2, "ThirdPartyFeeAmountDetail{").append('}').toString();
          }

          /**
           * Converts ThirdPartyFeeAmountDetail to and from length-prefixed bytes.
           */
          private static final class ProtoAdapter_ThirdPartyFeeAmountDetail extends ProtoAdapter<ThirdPartyFeeAmountDetail> {
            public ProtoAdapter_ThirdPartyFeeAmountDetail() {
              super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeAmountDetail.class);
            }

            @Override
            public int encodedSize(ThirdPartyFeeAmountDetail value) {
              // The four embedded messages each cost a key, a length and a body; the token string
              // costs a key, a length and its UTF-8 bytes.
              return Money.ADAPTER.encodedSizeWithTag(1, value.amount)
                  + ThirdPartyFeeEntity.ADAPTER.encodedSizeWithTag(2, value.third_party_fee_entity)
                  + ProtoAdapter.STRING.encodedSizeWithTag(3, value.third_party_fee_server_token)
                  + ThirdPartyFeeReversalDetail.ADAPTER.encodedSizeWithTag(4, value.reversal_detail)
                  + ThirdPartyAppDetail.ADAPTER.encodedSizeWithTag(5, value.third_party_app_detail)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ThirdPartyFeeAmountDetail value) throws IOException {
              // Writes tags 1 to 5 in order, then the unknown fields.
              Money.ADAPTER.encodeWithTag(writer, 1, value.amount);
              ThirdPartyFeeEntity.ADAPTER.encodeWithTag(writer, 2, value.third_party_fee_entity);
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_party_fee_server_token);
              ThirdPartyFeeReversalDetail.ADAPTER.encodeWithTag(writer, 4, value.reversal_detail);
              ThirdPartyAppDetail.ADAPTER.encodeWithTag(writer, 5, value.third_party_app_detail);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public ThirdPartyFeeAmountDetail decode(ProtoReader reader) throws IOException {
              ThirdPartyFeeAmountDetail.Builder builder = new ThirdPartyFeeAmountDetail.Builder();
              long token = reader.beginMessage();
              // Reads until nextTag() returns -1. A repeated tag overwrites the earlier value.
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.amount(Money.ADAPTER.decode(reader)); break;
                  case 2: builder.third_party_fee_entity(ThirdPartyFeeEntity.ADAPTER.decode(reader)); break;
                  case 3: builder.third_party_fee_server_token(ProtoAdapter.STRING.decode(reader)); break;
                  case 4: builder.reversal_detail(ThirdPartyFeeReversalDetail.ADAPTER.decode(reader)); break;
                  case 5: builder.third_party_app_detail(ThirdPartyAppDetail.ADAPTER.decode(reader)); break;
                  // Unrecognised tags are saved and returned by endMessageAndGetUnknownFields.
                  default: {
                    reader.readUnknownField(tag);
                  }
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public ThirdPartyFeeAmountDetail redact(ThirdPartyFeeAmountDetail value) {
              // Redacts the four embedded messages when present. third_party_fee_server_token
              // passes through unchanged.
              ThirdPartyFeeAmountDetail.Builder builder = value.newBuilder();
              if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
              if (builder.third_party_fee_entity != null) builder.third_party_fee_entity = ThirdPartyFeeEntity.ADAPTER.redact(builder.third_party_fee_entity);
              if (builder.reversal_detail != null) builder.reversal_detail = ThirdPartyFeeReversalDetail.ADAPTER.redact(builder.reversal_detail);
              if (builder.third_party_app_detail != null) builder.third_party_app_detail = ThirdPartyAppDetail.ADAPTER.redact(builder.third_party_app_detail);
              builder.clearUnknownFields();
              return builder.build();
            }
          }

          /**
           * Entity attached to a third-party fee: three optional strings under tags 1 to 3.
           */
          public static final class ThirdPartyFeeEntity extends Message<ThirdPartyFeeEntity, ThirdPartyFeeEntity.Builder> {
            /**
             * Advisory defaults for the three strings; absent fields stay null.
             */
            public static final String DEFAULT_UNIT_TOKEN = "";

            public static final String DEFAULT_DISPLAY_NAME = "";

            public static final String DEFAULT_UNIT_NAME = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyFeeEntity> ADAPTER = new ProtoAdapter_ThirdPartyFeeEntity();

            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_token;

            @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String display_name;

            @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_name;

            /**
             * Convenience constructor that starts with no unknown fields.
             */
            public ThirdPartyFeeEntity(String unit_token, String display_name, String unit_name) {
              this(unit_token, display_name, unit_name, ByteString.EMPTY);
            }

            public ThirdPartyFeeEntity(String unit_token, String display_name, String unit_name, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.unit_token = unit_token;
              this.display_name = display_name;
              this.unit_name = unit_name;
            }

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.unit_token = unit_token;
              builder.display_name = display_name;
              builder.unit_name = unit_name;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyFeeEntity)) return false;
              ThirdPartyFeeEntity o = (ThirdPartyFeeEntity) other;
              // Equal when the three strings and the unknown fields match.
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(unit_token, o.unit_token)
                  && Internal.equals(display_name, o.display_name)
                  && Internal.equals(unit_name, o.unit_name);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                // Three String hashes folded in with the 37 multiplier.
                result = unknownFields().hashCode();
                result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
                result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
                result = result * 37 + (unit_name != null ? unit_name.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (unit_token != null) builder.append(", unit_token=").append(unit_token);
              if (display_name != null) builder.append(", display_name=").append(display_name);
              if (unit_name != null) builder.append(", unit_name=").append(unit_name);
              return builder.replace(0, 2, "ThirdPartyFeeEntity{").append('}').toString();
            }

            /**
             * Chainable setters; build() adds the buffered unknown fields.
             */
            public static final class Builder extends Message.Builder<ThirdPartyFeeEntity, Builder> {
              public String unit_token;

              public String display_name;

              public String unit_name;

              public Builder unit_token(String unit_token) {
                this.unit_token = unit_token;
                return this;
              }

              public Builder display_name(String display_name) {
                this.display_name = display_name;
                return this;
              }

              public Builder unit_name(String unit_name) {
                this.unit_name = unit_name;
                return this;
              }

              @Override
              public ThirdPartyFeeEntity build() {
                return new ThirdPartyFeeEntity(unit_token, display_name, unit_name, super.buildUnknownFields());
              }
            }

            /**
             * Converts ThirdPartyFeeEntity to and from length-prefixed bytes.
             */
            private static final class ProtoAdapter_ThirdPartyFeeEntity extends ProtoAdapter<ThirdPartyFeeEntity> {
              public ProtoAdapter_ThirdPartyFeeEntity() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeEntity.class);
              }

              @Override
              public int encodedSize(ThirdPartyFeeEntity value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_name)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyFeeEntity value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_name);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyFeeEntity decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads until nextTag() returns -1 and saves unknown tags.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.unit_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyFeeEntity redact(ThirdPartyFeeEntity value) {
                // Keeps all three strings and only drops unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * Reversal link for a third-party fee: one string under tag 1.
           */
          public static final class ThirdPartyFeeReversalDetail extends Message<ThirdPartyFeeReversalDetail, ThirdPartyFeeReversalDetail.Builder> {
            public static final String DEFAULT_LINKED_THIRD_PARTY_FEE_SERVER_TOKEN = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyFeeReversalDetail> ADAPTER = new ProtoAdapter_ThirdPartyFeeReversalDetail();

            /**
             * Tag 1, a length-prefixed string.
             */
            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String linked_third_party_fee_server_token;

            /**
             * Convenience constructor that starts with no unknown fields.
             */
            public ThirdPartyFeeReversalDetail(String linked_third_party_fee_server_token) {
              this(linked_third_party_fee_server_token, ByteString.EMPTY);
            }

            public ThirdPartyFeeReversalDetail(String linked_third_party_fee_server_token, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
            }

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyFeeReversalDetail)) return false;
              ThirdPartyFeeReversalDetail o = (ThirdPartyFeeReversalDetail) other;
              // Equal when the string and the unknown fields match.
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(linked_third_party_fee_server_token, o.linked_third_party_fee_server_token);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                // With unknown-field hash u and a token of String hash s, the result is u*37 + s.
                result = unknownFields().hashCode();
                result = result * 37 + (linked_third_party_fee_server_token != null ? linked_third_party_fee_server_token.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (linked_third_party_fee_server_token != null) builder.append(", linked_third_party_fee_server_token=").append(linked_third_party_fee_server_token);
              return builder.replace(0, 2, "ThirdPartyFeeReversalDetail{").append('}').toString();
            }

            /**
             * Single chainable setter; build() adds the buffered unknown fields.
             */
            public static final class Builder extends Message.Builder<ThirdPartyFeeReversalDetail, Builder> {
              public String linked_third_party_fee_server_token;

              public Builder linked_third_party_fee_server_token(String linked_third_party_fee_server_token) {
                this.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
                return this;
              }

              @Override
              public ThirdPartyFeeReversalDetail build() {
                return new ThirdPartyFeeReversalDetail(linked_third_party_fee_server_token, super.buildUnknownFields());
              }
            }

            /**
             * Converts ThirdPartyFeeReversalDetail to and from length-prefixed bytes.
             */
            private static final class ProtoAdapter_ThirdPartyFeeReversalDetail extends ProtoAdapter<ThirdPartyFeeReversalDetail> {
              public ProtoAdapter_ThirdPartyFeeReversalDetail() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeReversalDetail.class);
              }

              @Override
              public int encodedSize(ThirdPartyFeeReversalDetail value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.linked_third_party_fee_server_token)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyFeeReversalDetail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.linked_third_party_fee_server_token);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyFeeReversalDetail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads until nextTag() returns -1 and saves unknown tags.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.linked_third_party_fee_server_token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyFeeReversalDetail redact(ThirdPartyFeeReversalDetail value) {
                // Keeps the linked token and only drops unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * App details for a third-party fee: two strings under tags 1 and 2.
           */
          public static final class ThirdPartyAppDetail extends Message<ThirdPartyAppDetail, ThirdPartyAppDetail.Builder> {
            public static final String DEFAULT_CONNECT_APP_ID = "";

            public static final String DEFAULT_UNIT_TOKEN = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyAppDetail> ADAPTER = new ProtoAdapter_ThirdPartyAppDetail();

            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String connect_app_id;

            @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_token;

            /**
             * Convenience constructor that starts with no unknown fields.
             */
            public ThirdPartyAppDetail(String connect_app_id, String unit_token) {
              this(connect_app_id, unit_token, ByteString.EMPTY);
            }

            public ThirdPartyAppDetail(String connect_app_id, String unit_token, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.connect_app_id = connect_app_id;
              this.unit_token = unit_token;
            }

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.connect_app_id = connect_app_id;
              builder.unit_token = unit_token;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyAppDetail)) return false;
              ThirdPartyAppDetail o = (ThirdPartyAppDetail) other;
              // Equal when both strings and the unknown fields match.
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(connect_app_id, o.connect_app_id)
                  && Internal.equals(unit_token, o.unit_token);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                // Worked example: with unknown-field hash 5 and field hashes 2 and 3, the result
                // is (5*37 + 2)*37 + 3 = 187*37 + 3 = 6922.
                result = unknownFields().hashCode();
                result = result * 37 + (connect_app_id != null ? connect_app_id.hashCode() : 0);
                result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (connect_app_id != null) builder.append(", connect_app_id=").append(connect_app_id);
              if (unit_token != null) builder.append(", unit_token=").append(unit_token);
              return builder.replace(0, 2, "ThirdPartyAppDetail{").append('}').toString();
            }

            /**
             * Chainable setters; build() adds the buffered unknown fields.
             */
            public static final class Builder extends Message.Builder<ThirdPartyAppDetail, Builder> {
              public String connect_app_id;

              public String unit_token;

              public Builder connect_app_id(String connect_app_id) {
                this.connect_app_id = connect_app_id;
                return this;
              }

              public Builder unit_token(String unit_token) {
                this.unit_token = unit_token;
                return this;
              }

              @Override
              public ThirdPartyAppDetail build() {
                return new ThirdPartyAppDetail(connect_app_id, unit_token, super.buildUnknownFields());
              }
            }

            /**
             * Converts ThirdPartyAppDetail to and from length-prefixed bytes.
             */
            private static final class ProtoAdapter_ThirdPartyAppDetail extends ProtoAdapter<ThirdPartyAppDetail> {
              public ProtoAdapter_ThirdPartyAppDetail() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyAppDetail.class);
              }

              @Override
              public int encodedSize(ThirdPartyAppDetail value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyAppDetail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_app_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyAppDetail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads until nextTag() returns -1 and saves unknown tags.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.connect_app_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyAppDetail redact(ThirdPartyAppDetail value) {
                // Keeps both strings and only drops unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * Builder for the five detail fields; it has only the implicit constructor, and every
           * field starts null.
           */
          public static final class Builder extends Message.Builder<ThirdPartyFeeAmountDetail, Builder> {
            public Money amount;

            public ThirdPartyFeeEntity third_party_fee_entity;

            public String third_party_fee_server_token;

            public ThirdPartyFeeReversalDetail reversal_detail;

            public ThirdPartyAppDetail third_party_app_detail;

            public Builder amount(Money amount) {
              this.amount = amount;
              return this;
            }

            public Builder third_party_fee_entity(ThirdPartyFeeEntity third_party_fee_entity) {
              this.third_party_fee_entity = third_party_fee_entity;
              return this;
            }

            public Builder third_party_fee_server_token(String third_party_fee_server_token) {
              this.third_party_fee_server_token = third_party_fee_server_token;
              return this;
            }

            public Builder reversal_detail(ThirdPartyFeeReversalDetail reversal_detail) {
              this.reversal_detail = reversal_detail;
              return this;
            }

            public Builder third_party_app_detail(ThirdPartyAppDetail third_party_app_detail) {
              this.third_party_app_detail = third_party_app_detail;
              return this;
            }

            @Override
            public ThirdPartyFeeAmountDetail build() {
              // Passes the five fields, plus the buffered unknown fields, to the six-argument
              // constructor.
              return new ThirdPartyFeeAmountDetail(amount, third_party_fee_entity, third_party_fee_server_token, reversal_detail, third_party_app_detail, super.buildUnknownFields());
            }
          }
        }

        /**
         * Details of the fee named by square_processing_fee_money: an initial Money amount, a
         * repeated list of AdjustmentFee under tag 3, a FeeType enum and a FeePlan message. Tag 2
         * has no field here, so it ends up among the unknown fields.
         */
        public static final class SquareProcessingFeeAmountDetails extends Message<SquareProcessingFeeAmountDetails, SquareProcessingFeeAmountDetails.Builder> {

          /**
           * Tag 1, a Money value.
           */
          @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
          public final Money initial_fee_money;

          /**
           * Tag 3, repeated. Each AdjustmentFee is its own record, in order.
           */
          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$AdjustmentFee#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
          public final List<AdjustmentFee> adjustment_fee;

          /**
           * Tag 4, an enum. The decoder keeps numbers with no constant as unknown fields.
           */
          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$FeeType#ADAPTER", tag = 4)
          public final FeeType fee_type;

          /**
           * Tag 5, an embedded FeePlan.
           */
          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$FeePlan#ADAPTER", tag = 5)
          public final FeePlan fee_plan;

          private static final long serialVersionUID = 0L;

          public static final ProtoAdapter<SquareProcessingFeeAmountDetails> ADAPTER = new ProtoAdapter_SquareProcessingFeeAmountDetails();

          /**
           * FIXED_RATE is the constant numbered 0 and is advisory only; fee_type stays null when
           * absent.
           */
          public static final FeeType DEFAULT_FEE_TYPE = FeeType.FIXED_RATE;

          /**
           * Two fee types numbered 0 and 1.
           */
          public enum FeeType implements WireEnum {
            FIXED_RATE(0),
            COST_PLUS(1);

            public static final ProtoAdapter<FeeType> ADAPTER = new ProtoAdapter_FeeType();

            private final int value;

            private FeeType(int value) {
              this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static FeeType fromValue(int value) {
              // Returns null for any number other than 0 or 1, which the decoder turns into an
              // unknown field.
              switch (value) {
                case 0: return FIXED_RATE;
                case 1: return COST_PLUS;
                default: return null;
              }
            }

            @Override public int getValue() {
              return value;
            }

            /**
             * Connects EnumAdapter to the fromValue switch above.
             */
            private static final class ProtoAdapter_FeeType extends EnumAdapter<FeeType> {
              ProtoAdapter_FeeType() {
                super(FeeType.class);
              }

              @Override
              protected FeeType fromValue(int value) {
                return FeeType.fromValue(value);
              }
            }
          }

          /**
           * One fee adjustment: a Money amount and the ISO8601Date when it was adjusted.
           */
          public static final class AdjustmentFee extends Message<AdjustmentFee, AdjustmentFee.Builder> {

            /**
             * Tag 1, a Money value.
             */
            @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
            public final Money money;

            /**
             * Tag 2, an ISO8601Date message.
             */
            @WireField(adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER", tag = 2)
            public final ISO8601Date adjusted_at;

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<AdjustmentFee> ADAPTER = new ProtoAdapter_AdjustmentFee();

            /**
             * Copies both fields and the unknown fields into a new Builder.
             */
            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.money = money;
              builder.adjusted_at = adjusted_at;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof AdjustmentFee)) return false;
              AdjustmentFee o = (AdjustmentFee) other;
              // Equal when both fields and the unknown fields match.
              return unknownFields().equals(o.unknownFields())
                  && Internal.equals(money, o.money)
                  && Internal.equals(adjusted_at, o.adjusted_at);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                // Two fields folded in with the 37 multiplier after the unknown-field hash.
                result = unknownFields().hashCode();
                result = result * 37 + (money != null ? money.hashCode() : 0);
                result = result * 37 + (adjusted_at != null ? adjusted_at.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              // Prints only the fields that are set.
              if (money != null) builder.append(", money=").append(money);
              if (adjusted_at != null) builder.append(", adjusted_at=").append(adjusted_at);
              return builder.replace(0, 2, "AdjustmentFee{").append('}').toString();
            }

            /**
             * Convenience constructor that starts with no unknown fields.
             */
            public AdjustmentFee(Money money, ISO8601Date adjusted_at) {
              this(money, adjusted_at, ByteString.EMPTY);
            }

            public AdjustmentFee(Money money, ISO8601Date adjusted_at, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.money = money;
              this.adjusted_at = adjusted_at;
            }

            /**
             * Chainable setters, all starting null; build() adds the buffered unknown fields.
             */
            public static final class Builder extends Message.Builder<AdjustmentFee, Builder> {

              public Money money;

              public ISO8601Date adjusted_at;

              public Builder() {
              }

              public Builder money(Money money) {
                this.money = money;
                return this;
              }

              public Builder adjusted_at(ISO8601Date adjusted_at) {
                this.adjusted_at = adjusted_at;
                return this;
              }

              @Override
              public AdjustmentFee build() {
                return new AdjustmentFee(money, adjusted_at, super.buildUnknownFields());
              }
            }

            /**
             * Converts AdjustmentFee to and from length-prefixed bytes.
             */
            private static final class ProtoAdapter_AdjustmentFee extends ProtoAdapter<AdjustmentFee> {
              public ProtoAdapter_AdjustmentFee() {
                super(FieldEncoding.LENGTH_DELIMITED, AdjustmentFee.class);
              }

              @Override
              public int encodedSize(AdjustmentFee value) {
                return Money.ADAPTER.encodedSizeWithTag(1, value.money)
                    + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.adjusted_at)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, AdjustmentFee value) throws IOException {
                Money.ADAPTER.encodeWithTag(writer, 1, value.money);
                ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.adjusted_at);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public AdjustmentFee decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads until nextTag() returns -1 and saves unknown tags.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.money(Money.ADAPTER.decode(reader)); break;
                    case 2: builder.adjusted_at(ISO8601Date.ADAPTER.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public AdjustmentFee redact(AdjustmentFee value) {
                Builder builder = value.newBuilder();
                // Redacts both embedded messages when present, then drops unknown fields.
                if (builder.money != null) builder.money = Money.ADAPTER.redact(builder.money);
                if (builder.adjusted_at != null) builder.adjusted_at = ISO8601Date.ADAPTER.redact(builder.adjusted_at);
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * Two INT64 figures, discount_basis_points and interchange_cents, under tags 1 and 2.
           */
          public static final class FeePlan extends Message<FeePlan, FeePlan.Builder> {

            /**
             * Tag 1, a varint. A value of 250 costs a one-byte key plus two bytes, 3 in total,
             * since 250 is at least 128.
             */
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 1)
            public final Long discount_basis_points;

            /**
             * Tag 2, the same INT64 varint encoding.
             */
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 2)
            public final Long interchange_cents;

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<FeePlan> ADAPTER = new ProtoAdapter_FeePlan();

            /**
             * Advisory zero defaults; absent fields stay null.
             */
            public static final Long DEFAULT_DISCOUNT_BASIS_POINTS = 0L;

            public static final Long DEFAULT_INTERCHANGE_CENTS = 0L;

            @Override
            public Builder newBuilder() {
              // Copies both fields and the unknown fields into a new Builder.
              Builder builder = new Builder();
              builder.discount_basis_points = discount_basis_points;
              builder.interchange_cents = interchange_cents;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof FeePlan)) return false;
              FeePlan o = (FeePlan) other;
              // Equal when both Long values and the unknown fields match, with null matching null.
              return unknownFields().equals(o.unknownFields())
                  && Internal.equals(discount_basis_points, o.discount_basis_points)
                  && Internal.equals(interchange_cents, o.interchange_cents);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                // A Long hashes as (int)(v ^ (v >>> 32)), so a small value such as 250 contributes
                // 250. With unknown-field hash u and only discount_basis_points 250 set, the
                // result is (u*37 + 250)*37.
                result = unknownFields().hashCode();
                result = result * 37 + (discount_basis_points != null ? discount_basis_points.hashCode() : 0);
                result = result * 37 + (interchange_cents != null ? interchange_cents.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              // Prints only the fields that are set, for example "FeePlan{interchange_cents=10}".
              if (discount_basis_points != null) builder.append(", discount_basis_points=").append(discount_basis_points);
              if (interchange_cents != null) builder.append(", interchange_cents=").append(interchange_cents);
              return builder.replace(0, 2, "FeePlan{").append('}').toString();
            }

            /**
             * Convenience constructor that starts with no unknown fields.
             */
            public FeePlan(Long discount_basis_points, Long interchange_cents) {
              this(discount_basis_points, interchange_cents, ByteString.EMPTY);
            }

            public FeePlan(Long discount_basis_points, Long interchange_cents, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.discount_basis_points = discount_basis_points;
              this.interchange_cents = interchange_cents;
            }

            /**
             * Chainable setters, both starting null; build() adds the buffered unknown fields.
             */
            public static final class Builder extends Message.Builder<FeePlan, Builder> {

              public Long discount_basis_points;

              public Long interchange_cents;

              public Builder() {
              }

              public Builder discount_basis_points(Long discount_basis_points) {
                this.discount_basis_points = discount_basis_points;
                return this;
              }

              public Builder interchange_cents(Long interchange_cents) {
                this.interchange_cents = interchange_cents;
                return this;
              }

              @Override
              public FeePlan build() {
                return new FeePlan(discount_basis_points, interchange_cents, super.buildUnknownFields());
              }
            }

            /**
             * Converts FeePlan to and from length-prefixed bytes.
             */
            private static final class ProtoAdapter_FeePlan extends ProtoAdapter<FeePlan> {
              public ProtoAdapter_FeePlan() {
                super(FieldEncoding.LENGTH_DELIMITED, FeePlan.class);
              }

              @Override
              public int encodedSize(FeePlan value) {
                // Each present value costs a one-byte key plus its varint length; a negative Long
                // always takes ten bytes.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.discount_basis_points)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.interchange_cents)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, FeePlan value) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.discount_basis_points);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interchange_cents);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public FeePlan decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads until nextTag() returns -1 and saves unknown tags.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.discount_basis_points(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.interchange_cents(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public FeePlan redact(FeePlan value) {
                // Keeps both numbers and only drops unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * Copies the four fields and the unknown fields into a new Builder.
           */
          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.initial_fee_money = initial_fee_money;
            // The builder gets a mutable copy of the list, which redact's redactElements then
            // changes in place.
            builder.adjustment_fee = Internal.copyOf(adjustment_fee);
            builder.fee_type = fee_type;
            builder.fee_plan = fee_plan;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SquareProcessingFeeAmountDetails)) return false;
            SquareProcessingFeeAmountDetails o = (SquareProcessingFeeAmountDetails) other;
            // The list is compared with List.equals, so the order of adjustments matters.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(initial_fee_money, o.initial_fee_money)
                && adjustment_fee.equals(o.adjustment_fee)
                && Internal.equals(fee_type, o.fee_type)
                && Internal.equals(fee_plan, o.fee_plan);
          }

          @Override
          public int hashCode() {
            int result = hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (initial_fee_money != null ? initial_fee_money.hashCode() : 0);
              // The list is present, so there is no null check; an empty one contributes 1 under
              // the List contract.
              result = result * 37 + adjustment_fee.hashCode();
              result = result * 37 + (fee_type != null ? fee_type.hashCode() : 0);
              result = result * 37 + (fee_plan != null ? fee_plan.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (initial_fee_money != null) builder.append(", initial_fee_money=").append(initial_fee_money);
            // An empty adjustment list is left out of the printed form.
            if (!adjustment_fee.isEmpty()) builder.append(", adjustment_fee=").append(adjustment_fee);
            if (fee_type != null) builder.append(", fee_type=").append(fee_type);
            if (fee_plan != null) builder.append(", fee_plan=").append(fee_plan);
            return builder.replace(0, 2, "SquareProcessingFeeAmountDetails{").append('}').toString();
          }

          /**
           * Convenience constructor that starts with no unknown fields.
           */
          public SquareProcessingFeeAmountDetails(Money initial_fee_money, List<AdjustmentFee> adjustment_fee, FeeType fee_type, FeePlan fee_plan) {
            this(initial_fee_money, adjustment_fee, fee_type, fee_plan, ByteString.EMPTY);
          }

          public SquareProcessingFeeAmountDetails(Money initial_fee_money, List<AdjustmentFee> adjustment_fee, FeeType fee_type, FeePlan fee_plan, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.initial_fee_money = initial_fee_money;
            // The list becomes an unmodifiable copy, so the builder's later changes do not reach
            // the built message.
            this.adjustment_fee = Internal.immutableCopyOf("adjustment_fee", adjustment_fee);
            this.fee_type = fee_type;
            this.fee_plan = fee_plan;
          }

          /**
           * Builder whose constructor creates the adjustment list, so the decoder can add to it
           * straight away.
           */
          public static final class Builder extends Message.Builder<SquareProcessingFeeAmountDetails, Builder> {

            public Money initial_fee_money;

            public List<AdjustmentFee> adjustment_fee;

            public FeeType fee_type;

            public FeePlan fee_plan;

            public Builder() {
              // Without this mutable list, the tag-3 case in decode would have nothing to append
              // to.
              adjustment_fee = Internal.newMutableList();
            }

            public Builder initial_fee_money(Money initial_fee_money) {
              this.initial_fee_money = initial_fee_money;
              return this;
            }

            /**
             * Keeps the caller's list object itself after checking its elements, so later changes
             * to that list before build() show up. Pass a mutable list if anything will add to
             * builder.adjustment_fee afterwards.
             */
            public Builder adjustment_fee(List<AdjustmentFee> adjustment_fee) {
              Internal.checkElementsNotNull(adjustment_fee);
              this.adjustment_fee = adjustment_fee;
              return this;
            }

            public Builder fee_type(FeeType fee_type) {
              this.fee_type = fee_type;
              return this;
            }

            public Builder fee_plan(FeePlan fee_plan) {
              this.fee_plan = fee_plan;
              return this;
            }

            @Override
            public SquareProcessingFeeAmountDetails build() {
              // Passes the four fields, plus the buffered unknown fields, to the five-argument
              // constructor.
              return new SquareProcessingFeeAmountDetails(initial_fee_money, adjustment_fee, fee_type, fee_plan, super.buildUnknownFields());
            }
          }

          /**
           * Converts SquareProcessingFeeAmountDetails to and from length-prefixed bytes.
           */
          private static final class ProtoAdapter_SquareProcessingFeeAmountDetails extends ProtoAdapter<SquareProcessingFeeAmountDetails> {
            public ProtoAdapter_SquareProcessingFeeAmountDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, SquareProcessingFeeAmountDetails.class);
            }

            @Override
            public int encodedSize(SquareProcessingFeeAmountDetails value) {
              // Tag 2 is absent, so the repeated adjustments are sized under tag 3, each with its
              // own key and length.
              return Money.ADAPTER.encodedSizeWithTag(1, value.initial_fee_money)
                  + AdjustmentFee.ADAPTER.asRepeated().encodedSizeWithTag(3, value.adjustment_fee)
                  + FeeType.ADAPTER.encodedSizeWithTag(4, value.fee_type)
                  + FeePlan.ADAPTER.encodedSizeWithTag(5, value.fee_plan)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SquareProcessingFeeAmountDetails value) throws IOException {
              // Writes tags 1, 3, 4 and 5 in order, then the unknown fields.
              Money.ADAPTER.encodeWithTag(writer, 1, value.initial_fee_money);
              AdjustmentFee.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.adjustment_fee);
              FeeType.ADAPTER.encodeWithTag(writer, 4, value.fee_type);
              FeePlan.ADAPTER.encodeWithTag(writer, 5, value.fee_plan);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public SquareProcessingFeeAmountDetails decode(ProtoReader reader) throws IOException {
              // Reads until nextTag() returns -1. Tag 2 falls to the default case.
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.initial_fee_money(Money.ADAPTER.decode(reader)); break;
                  // Each tag-3 record appends one AdjustmentFee, in wire order.
                  case 3: builder.adjustment_fee.add(AdjustmentFee.ADAPTER.decode(reader)); break;
                  // Braces give the try/catch its own block, as in the other enum cases.
                  case 4: {
                    try {
                      builder.fee_type(FeeType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                      // Unrecognised enum values are kept as unknown fields.
                      builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                  }
                  case 5: builder.fee_plan(FeePlan.ADAPTER.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public SquareProcessingFeeAmountDetails redact(SquareProcessingFeeAmountDetails value) {
              Builder builder = value.newBuilder();
              if (builder.initial_fee_money != null) builder.initial_fee_money = Money.ADAPTER.redact(builder.initial_fee_money);
              // Each adjustment is replaced in place by its redacted form. fee_type, being an
              // enum, is kept.
              Internal.redactElements(builder.adjustment_fee, AdjustmentFee.ADAPTER);
              if (builder.fee_plan != null) builder.fee_plan = FeePlan.ADAPTER.redact(builder.fee_plan);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }

        /**
         * Builder for ProcessingFeeAmounts; the list is ready at construction through the field
         * initializer.
         */
        public static final class Builder extends Message.Builder<ProcessingFeeAmounts, Builder> {
          public SquareProcessingFeeAmountDetails square_processing_fee_amount_details;
          public Money square_processing_fee_money;
          public Money tax_on_processing_fee_money;
          /**
           * Starts mutable, so decode can append tag-4 elements without calling the setter.
           */
          public List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail = Internal.newMutableList();

          public Builder square_processing_fee_amount_details(SquareProcessingFeeAmountDetails details) {
            this.square_processing_fee_amount_details = details;
            return this;
          }

          public Builder square_processing_fee_money(Money money) {
            this.square_processing_fee_money = money;
            return this;
          }

          public Builder tax_on_processing_fee_money(Money money) {
            this.tax_on_processing_fee_money = money;
            return this;
          }

          /**
           * Checks the elements, then keeps the caller's list object itself, so later changes to
           * that list before build() show up.
           */
          public Builder third_party_fee_amount_detail(List<ThirdPartyFeeAmountDetail> list) {
            Internal.checkElementsNotNull(list);
            this.third_party_fee_amount_detail = list;
            return this;
          }

          @Override
          public ProcessingFeeAmounts build() {
            // The argument order must match the constructor, square_processing_fee_money first,
            // even though the builder declares the details field first.
            return new ProcessingFeeAmounts(this.square_processing_fee_money, this.tax_on_processing_fee_money, this.square_processing_fee_amount_details, this.third_party_fee_amount_detail, super.buildUnknownFields());
          }
        }
      }
    }

    /**
     * Builder for Amounts. Its fields are declared alphabetically, but build() passes them in
     * constructor order.
     */
    public static final class Builder extends Message.Builder<Amounts, Amounts.Builder> {
      public Money auto_gratuity_money;
      public String auto_gratuity_percentage;
      public ReportingAmounts read_only_reporting_amounts;
      public Money surcharge_money;
      public Money tip_money;
      public String tip_percentage;
      public Money total_money;
      public Money write_only_tax_money;

      public Builder tip_money(Money money) {
        this.tip_money = money;
        return this;
      }
      /**
       * The deprecated setter still assigns write_only_tax_money, which is then encoded like any
       * other amount.
       */
      @Deprecated
      public Builder write_only_tax_money(Money money) {
        this.write_only_tax_money = money;
        return this;
      }
      public Builder total_money(Money money) {
        this.total_money = money;
        return this;
      }
      public Builder tip_percentage(String str) {
        this.tip_percentage = str;
        return this;
      }
      public Builder surcharge_money(Money money) {
        this.surcharge_money = money;
        return this;
      }
      public Builder auto_gratuity_money(Money money) {
        this.auto_gratuity_money = money;
        return this;
      }
      public Builder auto_gratuity_percentage(String str) {
        this.auto_gratuity_percentage = str;
        return this;
      }
      public Builder read_only_reporting_amounts(ReportingAmounts amounts) {
        this.read_only_reporting_amounts = amounts;
        return this;
      }

      @Override
      public Amounts build() {
        // The argument order must match the constructor's tag order, because six of the parameters
        // are Money and a swap would not be caught by the compiler.
        return new Amounts(this.tip_money,
            this.write_only_tax_money,
            this.total_money,
            this.tip_percentage,
            this.surcharge_money,
            this.auto_gratuity_money,
            this.auto_gratuity_percentage,
            this.read_only_reporting_amounts,
            super.buildUnknownFields());
      }
    }
  }

  /**
   * Payment method of a tender: ten independent embedded fields, one per tender kind, under tags 2
   * to 8 and 10 to 12. build(), encode and decode accept any combination of them, including all
   * null. Each tag is one more than the number of the matching Type constant, for example
   * card_tender at 2 and CARD at 1, but no code ties a Tender's type to which of these fields is
   * set.
   */
  public static final class Method extends Message<Method, Method.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Method> ADAPTER = new ProtoAdapter_Method();

    /**
     * A card charge.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardTender#ADAPTER"
    )
    public final CardTender card_tender;

    /**
     * A cash payment.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.CashTender#ADAPTER"
    )
    public final CashTender cash_tender;

    /**
     * A no-sale tender.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.NoSaleTender#ADAPTER"
    )
    public final NoSaleTender no_sale_tender;

    /**
     * Any other kind of tender.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.OtherTender#ADAPTER"
    )
    public final OtherTender other_tender;

    /**
     * A wallet tender.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.WalletTender#ADAPTER"
    )
    public final WalletTender wallet_tender;

    /**
     * Tag 7, an embedded GenericTender.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.bills.GenericTender#ADAPTER"
    )
    public final GenericTender read_only_generic_tender;

    /**
     * A zero amount tender.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.ZeroAmountTender#ADAPTER"
    )
    public final ZeroAmountTender zero_amount_tender;

    /**
     * An external tender.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.client.bills.ExternalTender#ADAPTER"
    )
    public final ExternalTender external_tender;

    /**
     * A Square Capital charge.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.client.bills.SquareCapitalTender#ADAPTER"
    )
    public final SquareCapitalTender square_capital_tender;

    /**
     * Tag 12, an embedded PushTender.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.protos.client.bills.PushTender#ADAPTER"
    )
    public final PushTender push_tender;

    /**
     * Convenience constructor that starts with no unknown fields.
     */
    public Method(CardTender card_tender, CashTender cash_tender, NoSaleTender no_sale_tender,
        OtherTender other_tender, WalletTender wallet_tender, GenericTender read_only_generic_tender,
        ZeroAmountTender zero_amount_tender, ExternalTender external_tender,
        SquareCapitalTender square_capital_tender, PushTender push_tender) {
      this(card_tender, cash_tender, no_sale_tender, other_tender, wallet_tender, read_only_generic_tender, zero_amount_tender, external_tender, square_capital_tender, push_tender, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); it stores all ten fields as given.
     */
    public Method(CardTender card_tender, CashTender cash_tender, NoSaleTender no_sale_tender,
        OtherTender other_tender, WalletTender wallet_tender, GenericTender read_only_generic_tender,
        ZeroAmountTender zero_amount_tender, ExternalTender external_tender,
        SquareCapitalTender square_capital_tender, PushTender push_tender, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.card_tender = card_tender;
      this.cash_tender = cash_tender;
      this.no_sale_tender = no_sale_tender;
      this.other_tender = other_tender;
      this.wallet_tender = wallet_tender;
      this.read_only_generic_tender = read_only_generic_tender;
      this.zero_amount_tender = zero_amount_tender;
      this.external_tender = external_tender;
      this.square_capital_tender = square_capital_tender;
      this.push_tender = push_tender;
    }

    @Override
    public Builder newBuilder() {
      // Copies the ten fields and the unknown fields into a new Builder.
      Builder builder = new Builder();
      builder.card_tender = card_tender;
      builder.cash_tender = cash_tender;
      builder.no_sale_tender = no_sale_tender;
      builder.other_tender = other_tender;
      builder.wallet_tender = wallet_tender;
      builder.read_only_generic_tender = read_only_generic_tender;
      builder.zero_amount_tender = zero_amount_tender;
      builder.external_tender = external_tender;
      builder.square_capital_tender = square_capital_tender;
      builder.push_tender = push_tender;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Method)) return false;
      Method o = (Method) other;
      // Field-by-field comparison including unknown fields, with null matching null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_tender, o.card_tender)
          && Internal.equals(cash_tender, o.cash_tender)
          && Internal.equals(no_sale_tender, o.no_sale_tender)
          && Internal.equals(other_tender, o.other_tender)
          && Internal.equals(wallet_tender, o.wallet_tender)
          && Internal.equals(read_only_generic_tender, o.read_only_generic_tender)
          && Internal.equals(zero_amount_tender, o.zero_amount_tender)
          && Internal.equals(external_tender, o.external_tender)
          && Internal.equals(square_capital_tender, o.square_capital_tender)
          && Internal.equals(push_tender, o.push_tender);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Ten fields folded in with the 37 multiplier; with only card_tender set, the result is
        // (u*37 + c)*37^9, where u is the unknown-field hash and c the card tender's hash.
        result = unknownFields().hashCode();
        result = result * 37 + (card_tender != null ? card_tender.hashCode() : 0);
        result = result * 37 + (cash_tender != null ? cash_tender.hashCode() : 0);
        result = result * 37 + (no_sale_tender != null ? no_sale_tender.hashCode() : 0);
        result = result * 37 + (other_tender != null ? other_tender.hashCode() : 0);
        result = result * 37 + (wallet_tender != null ? wallet_tender.hashCode() : 0);
        result = result * 37 + (read_only_generic_tender != null ? read_only_generic_tender.hashCode() : 0);
        result = result * 37 + (zero_amount_tender != null ? zero_amount_tender.hashCode() : 0);
        result = result * 37 + (external_tender != null ? external_tender.hashCode() : 0);
        result = result * 37 + (square_capital_tender != null ? square_capital_tender.hashCode() : 0);
        result = result * 37 + (push_tender != null ? push_tender.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints only the fields that are set, so a cash payment prints as
      // "Method{cash_tender=...}".
      if (card_tender != null) builder.append(", card_tender=").append(card_tender);
      if (cash_tender != null) builder.append(", cash_tender=").append(cash_tender);
      if (no_sale_tender != null) builder.append(", no_sale_tender=").append(no_sale_tender);
      if (other_tender != null) builder.append(", other_tender=").append(other_tender);
      if (wallet_tender != null) builder.append(", wallet_tender=").append(wallet_tender);
      if (read_only_generic_tender != null) builder.append(", read_only_generic_tender=").append(read_only_generic_tender);
      if (zero_amount_tender != null) builder.append(", zero_amount_tender=").append(zero_amount_tender);
      if (external_tender != null) builder.append(", external_tender=").append(external_tender);
      if (square_capital_tender != null) builder.append(", square_capital_tender=").append(square_capital_tender);
      if (push_tender != null) builder.append(", push_tender=").append(push_tender);
      return builder.replace(0, 2, "Method{").append('}').toString();
    }

    /**
     * Chainable setters over ten public fields, all starting null.
     */
    public static final class Builder extends Message.Builder<Method, Builder> {
      public CardTender card_tender;

      public CashTender cash_tender;

      public NoSaleTender no_sale_tender;

      public OtherTender other_tender;

      public WalletTender wallet_tender;

      public GenericTender read_only_generic_tender;

      public ZeroAmountTender zero_amount_tender;

      public ExternalTender external_tender;

      public SquareCapitalTender square_capital_tender;

      public PushTender push_tender;

      public Builder card_tender(CardTender card_tender) {
        this.card_tender = card_tender;
        return this;
      }

      public Builder cash_tender(CashTender cash_tender) {
        this.cash_tender = cash_tender;
        return this;
      }

      public Builder no_sale_tender(NoSaleTender no_sale_tender) {
        this.no_sale_tender = no_sale_tender;
        return this;
      }

      public Builder other_tender(OtherTender other_tender) {
        this.other_tender = other_tender;
        return this;
      }

      public Builder wallet_tender(WalletTender wallet_tender) {
        this.wallet_tender = wallet_tender;
        return this;
      }

      public Builder read_only_generic_tender(GenericTender read_only_generic_tender) {
        this.read_only_generic_tender = read_only_generic_tender;
        return this;
      }

      public Builder zero_amount_tender(ZeroAmountTender zero_amount_tender) {
        this.zero_amount_tender = zero_amount_tender;
        return this;
      }

      public Builder external_tender(ExternalTender external_tender) {
        this.external_tender = external_tender;
        return this;
      }

      public Builder square_capital_tender(SquareCapitalTender square_capital_tender) {
        this.square_capital_tender = square_capital_tender;
        return this;
      }

      public Builder push_tender(PushTender push_tender) {
        this.push_tender = push_tender;
        return this;
      }

      @Override
      public Method build() {
        // Passes the ten fields, plus the buffered unknown fields, to the eleven-argument
        // constructor.
        return new Method(card_tender, cash_tender, no_sale_tender, other_tender, wallet_tender, read_only_generic_tender, zero_amount_tender, external_tender, square_capital_tender, push_tender, super.buildUnknownFields());
      }
    }

    /**
     * Converts Method to and from length-prefixed bytes.
     */
    private static final class ProtoAdapter_Method extends ProtoAdapter<Method> {
      public ProtoAdapter_Method() {
        super(FieldEncoding.LENGTH_DELIMITED, Method.class);
      }

      @Override
      public int encodedSize(Method value) {
        // Every present tender kind is sized, not only the first one, so two set fields both
        // count.
        return CardTender.ADAPTER.encodedSizeWithTag(2, value.card_tender)
            + CashTender.ADAPTER.encodedSizeWithTag(3, value.cash_tender)
            + NoSaleTender.ADAPTER.encodedSizeWithTag(4, value.no_sale_tender)
            + OtherTender.ADAPTER.encodedSizeWithTag(5, value.other_tender)
            + WalletTender.ADAPTER.encodedSizeWithTag(6, value.wallet_tender)
            + GenericTender.ADAPTER.encodedSizeWithTag(7, value.read_only_generic_tender)
            + ZeroAmountTender.ADAPTER.encodedSizeWithTag(8, value.zero_amount_tender)
            + ExternalTender.ADAPTER.encodedSizeWithTag(10, value.external_tender)
            + SquareCapitalTender.ADAPTER.encodedSizeWithTag(11, value.square_capital_tender)
            + PushTender.ADAPTER.encodedSizeWithTag(12, value.push_tender)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Method value) throws IOException {
        // Writes each present tender kind in tag order, then the unknown fields.
        CardTender.ADAPTER.encodeWithTag(writer, 2, value.card_tender);
        CashTender.ADAPTER.encodeWithTag(writer, 3, value.cash_tender);
        NoSaleTender.ADAPTER.encodeWithTag(writer, 4, value.no_sale_tender);
        OtherTender.ADAPTER.encodeWithTag(writer, 5, value.other_tender);
        WalletTender.ADAPTER.encodeWithTag(writer, 6, value.wallet_tender);
        GenericTender.ADAPTER.encodeWithTag(writer, 7, value.read_only_generic_tender);
        ZeroAmountTender.ADAPTER.encodeWithTag(writer, 8, value.zero_amount_tender);
        ExternalTender.ADAPTER.encodeWithTag(writer, 10, value.external_tender);
        SquareCapitalTender.ADAPTER.encodeWithTag(writer, 11, value.square_capital_tender);
        PushTender.ADAPTER.encodeWithTag(writer, 12, value.push_tender);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Method decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until nextTag() returns -1. Tags 1 and 9 have no case here.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 2: builder.card_tender(CardTender.ADAPTER.decode(reader)); break;
            case 3: builder.cash_tender(CashTender.ADAPTER.decode(reader)); break;
            case 4: builder.no_sale_tender(NoSaleTender.ADAPTER.decode(reader)); break;
            case 5: builder.other_tender(OtherTender.ADAPTER.decode(reader)); break;
            case 6: builder.wallet_tender(WalletTender.ADAPTER.decode(reader)); break;
            case 7: builder.read_only_generic_tender(GenericTender.ADAPTER.decode(reader)); break;
            case 8: builder.zero_amount_tender(ZeroAmountTender.ADAPTER.decode(reader)); break;
            case 10: builder.external_tender(ExternalTender.ADAPTER.decode(reader)); break;
            case 11: builder.square_capital_tender(SquareCapitalTender.ADAPTER.decode(reader)); break;
            case 12: builder.push_tender(PushTender.ADAPTER.decode(reader)); break;
            // Unrecognised tags are saved and returned at the end of the message.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Method redact(Method value) {
        // Redacts each present tender kind through its own adapter, then drops unknown fields.
        Builder builder = value.newBuilder();
        if (builder.card_tender != null) builder.card_tender = CardTender.ADAPTER.redact(builder.card_tender);
        if (builder.cash_tender != null) builder.cash_tender = CashTender.ADAPTER.redact(builder.cash_tender);
        if (builder.no_sale_tender != null) builder.no_sale_tender = NoSaleTender.ADAPTER.redact(builder.no_sale_tender);
        if (builder.other_tender != null) builder.other_tender = OtherTender.ADAPTER.redact(builder.other_tender);
        if (builder.wallet_tender != null) builder.wallet_tender = WalletTender.ADAPTER.redact(builder.wallet_tender);
        if (builder.read_only_generic_tender != null) builder.read_only_generic_tender = GenericTender.ADAPTER.redact(builder.read_only_generic_tender);
        if (builder.zero_amount_tender != null) builder.zero_amount_tender = ZeroAmountTender.ADAPTER.redact(builder.zero_amount_tender);
        if (builder.external_tender != null) builder.external_tender = ExternalTender.ADAPTER.redact(builder.external_tender);
        if (builder.square_capital_tender != null) builder.square_capital_tender = SquareCapitalTender.ADAPTER.redact(builder.square_capital_tender);
        if (builder.push_tender != null) builder.push_tender = PushTender.ADAPTER.redact(builder.push_tender);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The state of the tender.
   */
  public enum State implements WireEnum {
    /**
     * Number 0, also Tender.DEFAULT_READ_ONLY_STATE.
     */
    UNKNOWN_STATE(0),

    /**
     * Number 1; the numbers of State run 0 to 4 without gaps.
     */
    LOST(1),

    /**
     * Waiting for the merchant to enter a tip.
     */
    AWAITING_MERCHANT_TIP(2),

    /**
     * Waiting for the customer to enter a tip.
     */
    AWAITING_CUSTOMER_TIP(3),

    /**
     * Number 4, the highest State number; anything above it has no constant and decodes to an
     * unknown field.
     */
    SETTLED(4);

    /**
     * Reads and writes the state as a varint through fromValue.
     */
    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    private State(int value) {
      this.value = value;
    }

    /**
     * Reverse lookup by wire number; numbers outside 0 to 4 return null.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATE;
        case 1: return LOST;
        case 2: return AWAITING_MERCHANT_TIP;
        case 3: return AWAITING_CUSTOMER_TIP;
        case 4: return SETTLED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects EnumAdapter to the fromValue switch above.
     */
    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * Kind of payment, eleven constants numbered 0 to 7 and 9 to 11. Number 8 is skipped, so a wire
   * value of 8 decodes to an unknown field.
   */
  public enum Type implements WireEnum {
    /**
     * Number 0, also Tender.DEFAULT_TYPE.
     */
    UNKNOWN(0),

    CARD(1),

    CASH(2),

    NO_SALE(3),

    /**
     * Number 4; the constants up to ZERO_AMOUNT are numbered consecutively.
     */
    OTHER(4),

    /**
     * A wallet tender
     */
    WALLET(5),

    /**
     * A generic payment method
     */
    GENERIC(6),

    /**
     * A zero-amount payment
     */
    ZERO_AMOUNT(7),

    /**
     * An external payment
     */
    EXTERNAL(9),

    /**
     * A Square Capital payment
     */
    SQUARE_CAPITAL(10),

    /**
     * A "push" payment
     */
    PUSH(11);

    /**
     * Reads and writes the type as a varint through fromValue.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Reverse lookup by wire number. There is no case for 8, and no case above 11.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CARD;
        case 2: return CASH;
        case 3: return NO_SALE;
        case 4: return OTHER;
        case 5: return WALLET;
        case 6: return GENERIC;
        case 7: return ZERO_AMOUNT;
        // After 7 the numbering jumps to 9; 8 reaches the default case.
        case 9: return EXTERNAL;
        case 10: return SQUARE_CAPITAL;
        case 11: return PUSH;
        // Returning null lets EnumAdapter raise the exception that ProtoAdapter_Tender.decode
        // catches for tag 2.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects EnumAdapter to the fromValue switch above.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * Mutable builder for Tender with public fields and chainable setters. The decoder, newBuilder()
   * and callers fill it, and build() passes the builder itself to the Tender constructor.
   */
  public static final class Builder extends Message.Builder<Tender, Builder> {
    /**
     * The public fields may be assigned directly, as decode() and redact() do, bypassing the
     * setters.
     */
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

    /**
     * Starts as a mutable list from the constructor; decode appends to it, and the Tender
     * constructor copies it.
     */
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

    /**
     * Creates the mutable tag list up front, so builder.tender_tag.add works without calling the
     * setter first.
     */
    public Builder() {
      tender_tag = Internal.newMutableList();
    }

    /**
     * The IDs of a tender included in a bill.
     */
    public Builder tender_id_pair(IdPair tender_id_pair) {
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
      this.read_only_refund_card_presence_requirement = read_only_refund_card_presence_requirement;
      return this;
    }

    /**
     * Tags of the tender.
     */
    public Builder tender_tag(List<TenderTag> tender_tag) {
      // Checks the caller's list for null elements, then keeps that list object itself rather than
      // copying it. Later changes to it before build() show up, and an unmodifiable list here
      // makes any later add() on builder.tender_tag fail.
      Internal.checkElementsNotNull(tender_tag);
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
     * Setter for tag 21; like the others it only assigns and returns this.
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
     * The Tender constructor reads every field of this builder, so all values must be set before
     * this call.
     */
    @Override
    public Tender build() {
      // buildUnknownFields() gathers the unknown fields added by decode() or newBuilder(), and the
      // constructor stores them with the message.
      return new Tender(this, super.buildUnknownFields());
    }
  }
}
