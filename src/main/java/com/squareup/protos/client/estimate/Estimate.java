/*
 * Holds one estimate as an immutable protocol-buffer message and converts it to and from the wire
 * format. The fields cover the estimate's id, texts, dates, payer, extra recipients, cart,
 * attachments, offered packages and two enum settings. A mutable Builder gathers the values and
 * build() freezes them into an Estimate. newBuilder() goes the other way, giving a Builder with
 * mutable copies of the lists. ADAPTER reads a message tag by tag into a Builder, writes the
 * fields back in tag order, and produces a redacted copy that drops the fields marked redacted and
 * recursively redacts nested messages.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.invoice.AssociatedContracts;
import com.squareup.protos.client.invoice.FileAttachmentMetadata;
import com.squareup.protos.client.invoice.InvoiceContact;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.protos.common.time.YearMonthDay;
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
 * Instances never change after construction. Equality and hashing include unknown fields, so two
 * estimates with the same known fields but different unrecognised tags are unequal.
 */
public final class Estimate extends Message<Estimate, Estimate.Builder> {
  /**
   * Static adapter shared by every instance: the constructor passes it to super, and enclosing
   * messages reach it through the "Estimate#ADAPTER" string in their field annotations.
   */
  public static final ProtoAdapter<Estimate> ADAPTER = new ProtoAdapter_Estimate();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants record the proto defaults. The constructor and Builder copy fields as
   * they are, so an unset field is null, not this value, and readers must handle null.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_MERCHANT_ESTIMATE_NUMBER = "";

  public static final String DEFAULT_ESTIMATE_NAME = "";

  public static final DeliveryMethod DEFAULT_DELIVERY_METHOD = DeliveryMethod.UNKNOWN_METHOD;

  /**
   * Boxed zero, matching the Integer type of the version field, so it can be compared directly
   * with that field.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final AutoconvertMode DEFAULT_AUTOCONVERT_MODE = AutoconvertMode.UNKNOWN_MODE;

  /**
   * Estimate id and version pair.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  /**
   * Free-text description. Because it is marked redacted, toString prints a mask instead of the
   * text and ADAPTER.redact sets it to null.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * Merchant defined estimate number.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_estimate_number;

  /**
   * Name of the estimate.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String estimate_name;

  /**
   * Date when the estimate expires.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay expires_on;

  /**
   * Contact of the person paying. Redaction passes it through InvoiceContact.ADAPTER.redact rather
   * than dropping it.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.invoice.InvoiceContact#ADAPTER"
  )
  public final InvoiceContact payer;

  /**
   * Additional email addresses (not the payer's) to send the estimate to.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      redacted = true
  )
  public final List<String> additional_recipient_email;

  /**
   * Number not listed in DeliveryMethod is left null here; decode keeps the raw number among the
   * unknown fields instead.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.estimate.Estimate$DeliveryMethod#ADAPTER"
  )
  public final DeliveryMethod delivery_method;

  /**
   * Line items and amounts of the estimate, encoded as a nested Cart message and redacted
   * recursively.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * Nested message, copied as is by newBuilder and redacted recursively by ADAPTER.redact.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  /**
   * Version of the payload.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  /**
   * Date when the estimate's services/work are scheduled or completed.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay scheduled_on;

  /**
   * Files attached to this estimate. Will be empty if there were none.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.invoice.FileAttachmentMetadata#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FileAttachmentMetadata> attachment;

  /**
   * Packages sent as offer by merchants to buyers.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.client.estimate.EstimatePackage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EstimatePackage> packages;

  /**
   * Controls how the estimate auto-converts.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.client.estimate.Estimate$AutoconvertMode#ADAPTER"
  )
  public final AutoconvertMode autoconvert_mode;

  /**
   * Last known tag (16); a decoded tag above it lands in the unknown fields.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.client.invoice.AssociatedContracts#ADAPTER"
  )
  public final AssociatedContracts associated_contracts;

  /**
   * Reference fields are taken straight from the builder, while the three lists go through
   * Internal.immutableCopyOf. Adding to the builder's lists after build() therefore never changes
   * this message. The name argument labels the field in any error the copy raises.
   */
  public Estimate(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = builder.id_pair;
    this.description = builder.description;
    this.merchant_estimate_number = builder.merchant_estimate_number;
    this.estimate_name = builder.estimate_name;
    this.expires_on = builder.expires_on;
    this.payer = builder.payer;
    this.additional_recipient_email = Internal.immutableCopyOf("additional_recipient_email", builder.additional_recipient_email);
    this.delivery_method = builder.delivery_method;
    this.cart = builder.cart;
    this.creator_details = builder.creator_details;
    this.version = builder.version;
    this.scheduled_on = builder.scheduled_on;
    this.attachment = Internal.immutableCopyOf("attachment", builder.attachment);
    this.packages = Internal.immutableCopyOf("packages", builder.packages);
    this.autoconvert_mode = builder.autoconvert_mode;
    this.associated_contracts = builder.associated_contracts;
  }

  /**
   * Reverse of the constructor: each list is copied into a fresh mutable list so the builder can
   * be edited without touching this message. Unknown fields are carried over so that a
   * decode–edit–encode round trip keeps tags this class does not know.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    builder.description = description;
    builder.merchant_estimate_number = merchant_estimate_number;
    builder.estimate_name = estimate_name;
    builder.expires_on = expires_on;
    builder.payer = payer;
    builder.additional_recipient_email = Internal.copyOf(additional_recipient_email);
    builder.delivery_method = delivery_method;
    builder.cart = cart;
    builder.creator_details = creator_details;
    builder.version = version;
    builder.scheduled_on = scheduled_on;
    builder.attachment = Internal.copyOf(attachment);
    builder.packages = Internal.copyOf(packages);
    builder.autoconvert_mode = autoconvert_mode;
    builder.associated_contracts = associated_contracts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first. Nullable single fields use Internal.equals, and the lists
   * are compared with List.equals, which checks elements in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Estimate)) return false;
    Estimate o = (Estimate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(description, o.description)
        && Internal.equals(merchant_estimate_number, o.merchant_estimate_number)
        && Internal.equals(estimate_name, o.estimate_name)
        && Internal.equals(expires_on, o.expires_on)
        && Internal.equals(payer, o.payer)
        && additional_recipient_email.equals(o.additional_recipient_email)
        && Internal.equals(delivery_method, o.delivery_method)
        && Internal.equals(cart, o.cart)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(version, o.version)
        && Internal.equals(scheduled_on, o.scheduled_on)
        && attachment.equals(o.attachment)
        && packages.equals(o.packages)
        && Internal.equals(autoconvert_mode, o.autoconvert_mode)
        && Internal.equals(associated_contracts, o.associated_contracts);
  }

  /**
   * Cached in the hashCode field inherited from Message, where 0 means "not yet computed". Each
   * field is folded in as result * 37 + fieldHash, with null adding 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // A message whose real hash happens to be 0 passes this check on every call and is recomputed
    // each time. The answer is still the same.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (merchant_estimate_number != null ? merchant_estimate_number.hashCode() : 0);
      result = result * 37 + (estimate_name != null ? estimate_name.hashCode() : 0);
      result = result * 37 + (expires_on != null ? expires_on.hashCode() : 0);
      result = result * 37 + (payer != null ? payer.hashCode() : 0);
      // An empty list adds its List hash of 1, not 0. An estimate with no recipients therefore
      // hashes differently from one whose list is missing from the fold.
      result = result * 37 + additional_recipient_email.hashCode();
      result = result * 37 + (delivery_method != null ? delivery_method.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (scheduled_on != null ? scheduled_on.hashCode() : 0);
      result = result * 37 + attachment.hashCode();
      result = result * 37 + packages.hashCode();
      result = result * 37 + (autoconvert_mode != null ? autoconvert_mode.hashCode() : 0);
      result = result * 37 + (associated_contracts != null ? associated_contracts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", ". replace(0, 2, "Estimate{") then swaps the
   * first separator for the class name. With only version = 3 set, ", version=3" becomes
   * "Estimate{version=3}". With nothing set, the empty buffer becomes "Estimate{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // Redacted field: only its presence is shown, with a fixed mask in place of the value.
    if (description != null) builder.append(", description=██");
    if (merchant_estimate_number != null) builder.append(", merchant_estimate_number=").append(merchant_estimate_number);
    if (estimate_name != null) builder.append(", estimate_name=██");
    if (expires_on != null) builder.append(", expires_on=").append(expires_on);
    if (payer != null) builder.append(", payer=").append(payer);
    // Lists are shown only when non-empty. This one is redacted, so its addresses are never
    // printed.
    if (!additional_recipient_email.isEmpty()) builder.append(", additional_recipient_email=██");
    if (delivery_method != null) builder.append(", delivery_method=").append(delivery_method);
    if (cart != null) builder.append(", cart=").append(cart);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (version != null) builder.append(", version=").append(version);
    if (scheduled_on != null) builder.append(", scheduled_on=").append(scheduled_on);
    if (!attachment.isEmpty()) builder.append(", attachment=").append(attachment);
    if (!packages.isEmpty()) builder.append(", packages=").append(packages);
    if (autoconvert_mode != null) builder.append(", autoconvert_mode=").append(autoconvert_mode);
    if (associated_contracts != null) builder.append(", associated_contracts=").append(associated_contracts);
    return builder.replace(0, 2, "Estimate{").append('}').toString();
  }

  /**
   * Delivery choice, each constant tied to its wire number. getValue() supplies that number when
   * encoding.
   */
  public enum DeliveryMethod implements WireEnum {
    UNKNOWN_METHOD(0),

    /**
     * No delivery method has been selected yet.
     */
    UNSELECTED(1),

    EMAIL(2),

    SHARE_LINK(3);

    public static final ProtoAdapter<DeliveryMethod> ADAPTER = new ProtoAdapter_DeliveryMethod();

    private final int value;

    DeliveryMethod(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant. Any number other than 0–3 returns null, which lets
     * the adapter report an unrecognised value that decode catches at tag 8.
     */
    public static DeliveryMethod fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_METHOD;
        case 1: return UNSELECTED;
        case 2: return EMAIL;
        case 3: return SHARE_LINK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects Wire's generic EnumAdapter to fromValue so DeliveryMethod.ADAPTER can read and
     * write the varint.
     */
    private static final class ProtoAdapter_DeliveryMethod extends EnumAdapter<DeliveryMethod> {
      ProtoAdapter_DeliveryMethod() {
        super(DeliveryMethod.class);
      }

      @Override
      protected DeliveryMethod fromValue(int value) {
        return DeliveryMethod.fromValue(value);
      }
    }
  }

  /**
   * Setting for how the estimate auto-converts, each constant tied to its wire number. It follows
   * the same lookup and adapter pattern as DeliveryMethod.
   */
  public enum AutoconvertMode implements WireEnum {
    UNKNOWN_MODE(0),

    DO_NOT_CONVERT(1),

    CONVERT_TO_DRAFT(2),

    CONVERT_AND_SEND(3);

    public static final ProtoAdapter<AutoconvertMode> ADAPTER = new ProtoAdapter_AutoconvertMode();

    private final int value;

    AutoconvertMode(int value) {
      this.value = value;
    }

    /**
     * Numbers outside 0–3 return null, and decode then keeps the raw value as an unknown field at
     * tag 15.
     */
    public static AutoconvertMode fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_MODE;
        case 1: return DO_NOT_CONVERT;
        case 2: return CONVERT_TO_DRAFT;
        case 3: return CONVERT_AND_SEND;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter used for tag 15; it defers the number lookup to AutoconvertMode.fromValue.
     */
    private static final class ProtoAdapter_AutoconvertMode extends EnumAdapter<AutoconvertMode> {
      ProtoAdapter_AutoconvertMode() {
        super(AutoconvertMode.class);
      }

      @Override
      protected AutoconvertMode fromValue(int value) {
        return AutoconvertMode.fromValue(value);
      }
    }
  }

  /**
   * Mutable staging area with public fields. Each setter returns this so calls can be chained, and
   * build() may be called more than once, each call producing an independent Estimate.
   */
  public static final class Builder extends Message.Builder<Estimate, Builder> {
    public IdPair id_pair;

    public String description;

    public String merchant_estimate_number;

    public String estimate_name;

    public YearMonthDay expires_on;

    public InvoiceContact payer;

    public List<String> additional_recipient_email;

    public DeliveryMethod delivery_method;

    public Cart cart;

    public CreatorDetails creator_details;

    public Integer version;

    public YearMonthDay scheduled_on;

    public List<FileAttachmentMetadata> attachment;

    public List<EstimatePackage> packages;

    public AutoconvertMode autoconvert_mode;

    public AssociatedContracts associated_contracts;

    /**
     * The three repeated fields start as empty mutable lists so decode can call add() on them
     * directly for each occurrence of tags 7, 13 and 14.
     */
    public Builder() {
      additional_recipient_email = Internal.newMutableList();
      attachment = Internal.newMutableList();
      packages = Internal.newMutableList();
    }

    /**
     * Estimate id and version pair.
     */
    public Builder id_pair(IdPair id_pair) {
      // Stored by reference; IdPair is itself an immutable message.
      this.id_pair = id_pair;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Merchant defined estimate number.
     */
    public Builder merchant_estimate_number(String merchant_estimate_number) {
      this.merchant_estimate_number = merchant_estimate_number;
      return this;
    }

    /**
     * Name of the estimate.
     */
    public Builder estimate_name(String estimate_name) {
      this.estimate_name = estimate_name;
      return this;
    }

    /**
     * Date when the estimate expires.
     */
    public Builder expires_on(YearMonthDay expires_on) {
      this.expires_on = expires_on;
      return this;
    }

    public Builder payer(InvoiceContact payer) {
      this.payer = payer;
      return this;
    }

    /**
     * Additional email addresses (not the payer's) to send the estimate to.
     */
    public Builder additional_recipient_email(List<String> additional_recipient_email) {
      // Rejects a list holding null elements before storing it. The list itself is kept by
      // reference, not copied, so the caller's later changes show up in the builder until build()
      // copies it.
      Internal.checkElementsNotNull(additional_recipient_email);
      this.additional_recipient_email = additional_recipient_email;
      return this;
    }

    public Builder delivery_method(DeliveryMethod delivery_method) {
      this.delivery_method = delivery_method;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    /**
     * Version of the payload.
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * Date when the estimate's services/work are scheduled or completed.
     */
    public Builder scheduled_on(YearMonthDay scheduled_on) {
      this.scheduled_on = scheduled_on;
      return this;
    }

    /**
     * Files attached to this estimate. Will be empty if there were none.
     */
    public Builder attachment(List<FileAttachmentMetadata> attachment) {
      // Same null-element check as the other list setters. This replaces the whole list rather
      // than appending to it.
      Internal.checkElementsNotNull(attachment);
      this.attachment = attachment;
      return this;
    }

    /**
     * Packages sent as offer by merchants to buyers.
     */
    public Builder packages(List<EstimatePackage> packages) {
      // Replaces any packages gathered so far, including ones added by decode.
      Internal.checkElementsNotNull(packages);
      this.packages = packages;
      return this;
    }

    /**
     * Controls how the estimate auto-converts.
     */
    public Builder autoconvert_mode(AutoconvertMode autoconvert_mode) {
      this.autoconvert_mode = autoconvert_mode;
      return this;
    }

    public Builder associated_contracts(AssociatedContracts associated_contracts) {
      this.associated_contracts = associated_contracts;
      return this;
    }

    /**
     * Combines the field values with any unknown fields added through addUnknownFields into a new
     * immutable Estimate.
     */
    @Override
    public Estimate build() {
      return new Estimate(this, super.buildUnknownFields());
    }
  }

  /**
   * Messages are length-delimited on the wire, which is why LENGTH_DELIMITED is passed here.
   */
  private static final class ProtoAdapter_Estimate extends ProtoAdapter<Estimate> {
    public ProtoAdapter_Estimate() {
      super(FieldEncoding.LENGTH_DELIMITED, Estimate.class);
    }

    /**
     * Adds up the tagged size of every field plus the raw unknown bytes. Null single fields and
     * empty lists contribute nothing. This sum must cover the same fields as encode, or the length
     * prefix written for a nested Estimate would not match the bytes that follow.
     */
    @Override
    public int encodedSize(Estimate value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_estimate_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.estimate_name)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(5, value.expires_on)
          + InvoiceContact.ADAPTER.encodedSizeWithTag(6, value.payer)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.additional_recipient_email)
          + DeliveryMethod.ADAPTER.encodedSizeWithTag(8, value.delivery_method)
          + Cart.ADAPTER.encodedSizeWithTag(9, value.cart)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(10, value.creator_details)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.version)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(12, value.scheduled_on)
          + FileAttachmentMetadata.ADAPTER.asRepeated().encodedSizeWithTag(13, value.attachment)
          + EstimatePackage.ADAPTER.asRepeated().encodedSizeWithTag(14, value.packages)
          + AutoconvertMode.ADAPTER.encodedSizeWithTag(15, value.autoconvert_mode)
          + AssociatedContracts.ADAPTER.encodedSizeWithTag(16, value.associated_contracts)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, each adapter skipping absent values. Repeated fields
     * emit one tagged entry per element, and unknown fields are appended last as raw bytes so
     * unrecognised data survives re-encoding.
     */
    @Override
    public void encode(ProtoWriter writer, Estimate value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_estimate_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.estimate_name);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 5, value.expires_on);
      InvoiceContact.ADAPTER.encodeWithTag(writer, 6, value.payer);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.additional_recipient_email);
      DeliveryMethod.ADAPTER.encodeWithTag(writer, 8, value.delivery_method);
      Cart.ADAPTER.encodeWithTag(writer, 9, value.cart);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 10, value.creator_details);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.version);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 12, value.scheduled_on);
      FileAttachmentMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.attachment);
      EstimatePackage.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.packages);
      AutoconvertMode.ADAPTER.encodeWithTag(writer, 15, value.autoconvert_mode);
      AssociatedContracts.ADAPTER.encodeWithTag(writer, 16, value.associated_contracts);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage marks where this message starts, and nextTag returns -1 at its
     * end. Single fields that repeat in the input keep the last value, because each setter call
     * overwrites the previous one. Repeated fields append one element per occurrence.
     */
    @Override
    public Estimate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_estimate_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.estimate_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.expires_on(YearMonthDay.ADAPTER.decode(reader)); break;
          case 6: builder.payer(InvoiceContact.ADAPTER.decode(reader)); break;
          // Appends straight to the builder's list rather than calling the list setter, so several
          // tag-7 entries accumulate in arrival order.
          case 7: builder.additional_recipient_email.add(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised number is kept, not lost. If tag 8 carries 7, fromValue gives null,
          // the adapter throws with e.value = 7, and the builder records tag 8 as a varint unknown
          // field with value 7. delivery_method stays null, and encoding the message writes the 7
          // back out.
          case 8: {
            try {
              builder.delivery_method(DeliveryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 10: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 11: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.scheduled_on(YearMonthDay.ADAPTER.decode(reader)); break;
          case 13: builder.attachment.add(FileAttachmentMetadata.ADAPTER.decode(reader)); break;
          case 14: builder.packages.add(EstimatePackage.ADAPTER.decode(reader)); break;
          // Same preservation as tag 8, applied to the auto-convert setting.
          case 15: {
            try {
              builder.autoconvert_mode(AutoconvertMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.associated_contracts(AssociatedContracts.ADAPTER.decode(reader)); break;
          // Tags this class does not know are consumed here. The reader buffers them, and
          // endMessageAndGetUnknownFields below returns them for the builder.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, since only the ended message yields the buffered unknown fields
      // that this token identifies.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from newBuilder() so every change is made to copies and the input message stays
     * intact. merchant_estimate_number, version and both enums are kept unchanged.
     */
    @Override
    public Estimate redact(Estimate value) {
      Builder builder = value.newBuilder();
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      // Fields marked redacted are removed outright instead of masked.
      builder.description = null;
      builder.estimate_name = null;
      if (builder.expires_on != null) builder.expires_on = YearMonthDay.ADAPTER.redact(builder.expires_on);
      if (builder.payer != null) builder.payer = InvoiceContact.ADAPTER.redact(builder.payer);
      // The immutable empty list is accepted because build() makes its own copy.
      builder.additional_recipient_email = Collections.emptyList();
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      if (builder.scheduled_on != null) builder.scheduled_on = YearMonthDay.ADAPTER.redact(builder.scheduled_on);
      // Replaces each attachment in the builder's list with its redacted form. That list is the
      // mutable copy made by newBuilder, so the original message's list is untouched.
      Internal.redactElements(builder.attachment, FileAttachmentMetadata.ADAPTER);
      Internal.redactElements(builder.packages, EstimatePackage.ADAPTER);
      if (builder.associated_contracts != null) builder.associated_contracts = AssociatedContracts.ADAPTER.redact(builder.associated_contracts);
      // Unknown fields are dropped because their contents cannot be checked for sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
