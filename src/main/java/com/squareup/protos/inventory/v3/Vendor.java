/*
 * Defines an immutable protocol buffer message for a merchant's supplier record, with twelve
 * fields and any bytes the decoder did not recognise. Any of the twelve fields may be null,
 * meaning it was not set. Values are made through Builder, either fresh or from an existing Vendor
 * via newBuilder, and build passes every builder field plus the collected unknown bytes to the
 * full constructor. The nested adapter, exposed as ADAPTER, writes each field under its tag number
 * and reads tags back into a Builder. It also produces redacted copies that drop the email, the
 * phone number and the unknown fields.
 */
package com.squareup.protos.inventory.v3;

import com.squareup.protos.common.location.GlobalAddress;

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
 * A vendor belongs to a merchant, and represents one of their suppliers.
 */
public final class Vendor extends Message<Vendor, Vendor.Builder> {
  /**
   * Codec handed to the Message superclass by each constructor; the nested address and the state
   * use their own ADAPTER constants for tags 4 and 12.
   */
  public static final ProtoAdapter<Vendor> ADAPTER = new ProtoAdapter_Vendor();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's protocol default, but no constructor applies them, so
   * an unset field stays null rather than taking one of these values.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ADDRESS_TOKEN = "";

  public static final String DEFAULT_CONTACT_NAME = "";

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  public static final String DEFAULT_ACCOUNT_NUMBER = "";

  public static final String DEFAULT_NOTES = "";

  /**
   * The default state is the zero constant, which the enum documents as never to be sent.
   */
  public static final VendorState DEFAULT_STATE = VendorState.VENDOR_DO_NOT_USE;

  /**
   * This is the unique token used to identify the customer vendor.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * This is the name of the vendor.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * token referring to the vendor's location.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_token;

  /**
   * This is the physical address of the vendor.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER"
  )
  public final GlobalAddress address;

  /**
   * This is the main contact name at the vendor.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_name;

  /**
   * This is the email for the main contact person of the vendor.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email;

  /**
   * This is the phone number of the principal vendor contact.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * The time that the vendor was created.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long created_at;

  /**
   * The time that the vendor was last updated.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updated_at;

  /**
   * This is the vendor's internal account number.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_number;

  /**
   * This field contains any notes associated with the vendor.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notes;

  /**
   * Lifecycle state of the vendor; decode keeps an unrecognised state number as an unknown varint
   * field instead of failing, so that number is written back on re-encode.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.inventory.v3.VendorState#ADAPTER"
  )
  public final VendorState state;

  /**
   * Constructor for values built in code, which have no unrecognised bytes, so ByteString.EMPTY is
   * passed on.
   */
  public Vendor(String token, String name, String address_token, GlobalAddress address,
      String contact_name, String email, String phone_number, Long created_at, Long updated_at,
      String account_number, String notes, VendorState state) {
    this(token, name, address_token, address, contact_name, email, phone_number, created_at, updated_at, account_number, notes, state, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build; it stores each reference as given, with no copying,
   * defaulting or null checks, while the superclass takes the adapter and the unknown bytes.
   */
  public Vendor(String token, String name, String address_token, GlobalAddress address,
      String contact_name, String email, String phone_number, Long created_at, Long updated_at,
      String account_number, String notes, VendorState state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.name = name;
    this.address_token = address_token;
    this.address = address;
    this.contact_name = contact_name;
    this.email = email;
    this.phone_number = phone_number;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.account_number = account_number;
    this.notes = notes;
    this.state = state;
  }

  /**
   * Moves every field and the unknown bytes into a new Builder so a caller can change a few fields
   * and build a new Vendor; the address object is shared by reference, not duplicated.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.name = name;
    builder.address_token = address_token;
    builder.address = address;
    builder.contact_name = contact_name;
    builder.email = email;
    builder.phone_number = phone_number;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.account_number = account_number;
    builder.notes = notes;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two vendors are equal only when their unknown bytes and all twelve fields match;
   * Internal.equals is used so that two nulls count as equal, and the instanceof test also rejects
   * null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vendor)) return false;
    Vendor o = (Vendor) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(name, o.name)
        && Internal.equals(address_token, o.address_token)
        && Internal.equals(address, o.address)
        && Internal.equals(contact_name, o.contact_name)
        && Internal.equals(email, o.email)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(account_number, o.account_number)
        && Internal.equals(notes, o.notes)
        && Internal.equals(state, o.state);
  }

  /**
   * Caches the hash in the inherited hashCode field, where zero means not yet computed, so a hash
   * that itself comes out as zero is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with multiplier 37, using 0 for null; with
      // unknown-bytes hash u and only token set to a string whose hash is 5, the result is
      // (u*37+5) times 37 eleven more times, and int overflow simply wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (address_token != null ? address_token.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (contact_name != null ? contact_name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (account_number != null ? account_number.hashCode() : 0);
      result = result * 37 + (notes != null ? notes.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is appended with a leading comma and space, then the first two characters
   * are replaced by the prefix; for example only name Acme gives ", name=Acme", which becomes
   * "Vendor{name=Acme}", and with nothing set the replace is clamped to the empty buffer, giving
   * "Vendor{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (name != null) builder.append(", name=").append(name);
    if (address_token != null) builder.append(", address_token=").append(address_token);
    if (address != null) builder.append(", address=").append(address);
    if (contact_name != null) builder.append(", contact_name=").append(contact_name);
    // Email and phone number are printed only as a fixed mask, matching their redacted = true
    // options, so toString never shows their contents.
    if (email != null) builder.append(", email=").append("██");
    if (phone_number != null) builder.append(", phone_number=").append("██");
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (account_number != null) builder.append(", account_number=").append(account_number);
    if (notes != null) builder.append(", notes=").append(notes);
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "Vendor{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter stores its argument without validation and
   * returns this for chaining, and build reads whatever the fields hold at that moment.
   */
  public static final class Builder extends Message.Builder<Vendor, Builder> {
    public String token;

    public String name;

    public String address_token;

    public GlobalAddress address;

    public String contact_name;

    public String email;

    public String phone_number;

    public Long created_at;

    public Long updated_at;

    public String account_number;

    public String notes;

    public VendorState state;

    public Builder() {
    }

    /**
     * This is the unique token used to identify the customer vendor.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * This is the name of the vendor.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * token referring to the vendor's location.
     */
    public Builder address_token(String address_token) {
      this.address_token = address_token;
      return this;
    }

    /**
     * This is the physical address of the vendor.
     */
    public Builder address(GlobalAddress address) {
      this.address = address;
      return this;
    }

    /**
     * This is the main contact name at the vendor.
     */
    public Builder contact_name(String contact_name) {
      this.contact_name = contact_name;
      return this;
    }

    /**
     * This is the email for the main contact person of the vendor.
     */
    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * This is the phone number of the principal vendor contact.
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * The time that the vendor was created.
     */
    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The time that the vendor was last updated.
     */
    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * This is the vendor's internal account number.
     */
    public Builder account_number(String account_number) {
      this.account_number = account_number;
      return this;
    }

    /**
     * This field contains any notes associated with the vendor.
     */
    public Builder notes(String notes) {
      this.notes = notes;
      return this;
    }

    /**
     * No null check, so passing null leaves the state unset in the built Vendor.
     */
    public Builder state(VendorState state) {
      this.state = state;
      return this;
    }

    /**
     * buildUnknownFields attaches bytes gathered through addUnknownField and addUnknownFields, so
     * tags and enum numbers this class does not know survive a decode and re-encode.
     */
    @Override
    public Vendor build() {
      return new Vendor(token, name, address_token, address, contact_name, email, phone_number, created_at, updated_at, account_number, notes, state, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a Vendor embedded in another message is written as a byte length
   * followed by its fields.
   */
  private static final class ProtoAdapter_Vendor extends ProtoAdapter<Vendor> {
    public ProtoAdapter_Vendor() {
      super(FieldEncoding.LENGTH_DELIMITED, Vendor.class);
    }

    /**
     * Must agree byte for byte with encode, because the length written before a nested Vendor
     * comes from this sum; the unknown bytes count at their raw size since encode copies them
     * verbatim.
     */
    @Override
    public int encodedSize(Vendor value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_token)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(4, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.contact_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone_number)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.created_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.account_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.notes)
          + VendorState.ADAPTER.encodedSizeWithTag(12, value.state)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order and then appends the stored unknown bytes
     * unchanged, so they always come after tag 12.
     */
    @Override
    public void encode(ProtoWriter writer, Vendor value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_token);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 4, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contact_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone_number);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.created_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.account_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.notes);
      VendorState.ADAPTER.encodeWithTag(writer, 12, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vendor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a marker that must be passed back to endMessageAndGetUnknownFields to
      // close this nesting level; it has nothing to do with the vendor's token field.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice in the input the
      // later value overwrites the earlier one, including a second address.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 5: builder.contact_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.updated_at(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.account_number(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.notes(ProtoAdapter.STRING.decode(reader)); break;
          // A state number outside 0 to 2 makes the enum adapter throw; the raw number is then
          // stored as an unknown varint under tag 12, so state stays null but the number is kept.
          case 12: {
            try {
              builder.state(VendorState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags this class does not know are read by the reader itself and later returned by
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Adds the unknown bytes the reader gathered for this message on top of any unknown state
      // numbers already added in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy for display in which email and phone number are null, the address is passed
     * through its own adapter's redact, unknown fields are removed and all other fields are kept
     * as they were.
     */
    @Override
    public Vendor redact(Vendor value) {
      Builder builder = value.newBuilder();
      // Only a present address is passed on, so an unset address stays null in the copy.
      if (builder.address != null) builder.address = GlobalAddress.ADAPTER.redact(builder.address);
      builder.email = null;
      builder.phone_number = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
