/*
 * Defines an immutable Wire protocol-buffer message for a loyalty account with five fields: a
 * token, a creation date, a repeated list of identity mappings, a contact and an enrollment time.
 * Instances are made through the nested Builder, and build() turns its values into a message. The
 * nested adapter reads and writes messages, and its decode fills a Builder one field at a time.
 * Tags 1 to 5 in the WireField annotations must match the tag numbers used in encodedSize, encode
 * and decode. Fields the adapter does not recognise are carried as unknown-field bytes, so
 * decoding and re-encoding keeps them.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.rolodex.Contact;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * An account associated with a Square loyalty program.
 */
public final class LoyaltyAccount extends Message<LoyaltyAccount, LoyaltyAccount.Builder> {
  /**
   * One adapter is shared by every instance: both constructors pass it to the superclass, so all
   * messages of this type encode, decode and redact through it.
   */
  public static final ProtoAdapter<LoyaltyAccount> ADAPTER = new ProtoAdapter_LoyaltyAccount();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for tag 1, but the constructors do not apply it, so an unset token stays null
   * rather than becoming this value.
   */
  public static final String DEFAULT_LOYALTY_ACCOUNT_TOKEN = "";

  /**
   * A unique token for the loyalty account.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_token;

  /**
   * A timestamp indicating when the loyalty account was created.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  /**
   * The identity mapping objects for the loyalty account.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LoyaltyAccountMapping> mappings;

  /**
   * The contact data associated with a loyalty account.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER"
  )
  public final Contact contact;

  /**
   * When the account was enrolled in a loyalty program.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime enrolled_at;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public LoyaltyAccount(String loyalty_account_token, ISO8601Date created_at,
      List<LoyaltyAccountMapping> mappings, Contact contact, DateTime enrolled_at) {
    this(loyalty_account_token, created_at, mappings, contact, enrolled_at, ByteString.EMPTY);
  }

  public LoyaltyAccount(String loyalty_account_token, ISO8601Date created_at,
      List<LoyaltyAccountMapping> mappings, Contact contact, DateTime enrolled_at,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_token = loyalty_account_token;
    this.created_at = created_at;
    // The list is stored through Internal.immutableCopyOf rather than as the caller's reference.
    // Later, equals, hashCode and toString call methods on mappings with no null check.
    this.mappings = Internal.immutableCopyOf("mappings", mappings);
    this.contact = contact;
    this.enrolled_at = enrolled_at;
  }

  /**
   * Returns a Builder preloaded with this message's values and unknown fields, so a caller can
   * change one field and build a new message. The list is passed through Internal.copyOf instead
   * of being assigned directly.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_token = loyalty_account_token;
    builder.created_at = created_at;
    builder.mappings = Internal.copyOf(mappings);
    builder.contact = contact;
    builder.enrolled_at = enrolled_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two accounts are equal only if their unknown-field bytes and all five fields match. Nullable
   * fields go through Internal.equals, while mappings is compared directly.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyAccount)) return false;
    LoyaltyAccount o = (LoyaltyAccount) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_token, o.loyalty_account_token)
        && Internal.equals(created_at, o.created_at)
        && mappings.equals(o.mappings)
        && Internal.equals(contact, o.contact)
        && Internal.equals(enrolled_at, o.enrolled_at);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that happens to come out as 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, or 0 for a null field, so field order matters.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_token != null ? loyalty_account_token.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + mappings.hashCode();
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      result = result * 37 + (enrolled_at != null ? enrolled_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and mappings is shown only when non-empty.
   * The final replace swaps the first two characters for the class name and a brace. For example,
   * with only the token "a" set, ", loyalty_account_token=a" becomes
   * "LoyaltyAccount{loyalty_account_token=a}"; with nothing set, the empty builder gives
   * "LoyaltyAccount{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_token != null) {
      builder.append(", loyalty_account_token=");
      builder.append(loyalty_account_token);
    }
    if (created_at != null) {
      builder.append(", created_at=");
      builder.append(created_at);
    }
    if (!mappings.isEmpty()) {
      builder.append(", mappings=");
      builder.append(mappings);
    }
    if (contact != null) {
      builder.append(", contact=");
      builder.append(contact);
    }
    if (enrolled_at != null) {
      builder.append(", enrolled_at=");
      builder.append(enrolled_at);
    }
    return builder.replace(0, 2, "LoyaltyAccount{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its public fields can be set directly or through the
   * fluent setters, and build() passes them to a new LoyaltyAccount.
   */
  public static final class Builder extends Message.Builder<LoyaltyAccount, Builder> {
    public String loyalty_account_token;

    public ISO8601Date created_at;

    public List<LoyaltyAccountMapping> mappings;

    public Contact contact;

    public DateTime enrolled_at;

    public Builder() {
      // Starts with an empty mutable list so decode can add mappings one at a time without calling
      // the setter.
      mappings = Internal.newMutableList();
    }

    /**
     * A unique token for the loyalty account.
     */
    public Builder loyalty_account_token(String loyalty_account_token) {
      this.loyalty_account_token = loyalty_account_token;
      return this;
    }

    /**
     * A timestamp indicating when the loyalty account was created.
     */
    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The identity mapping objects for the loyalty account.
     */
    public Builder mappings(List<LoyaltyAccountMapping> mappings) {
      // Checks the elements before storing them. The list itself is kept by reference until
      // build().
      Internal.checkElementsNotNull(mappings);
      this.mappings = mappings;
      return this;
    }

    /**
     * The contact data associated with a loyalty account.
     */
    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    /**
     * When the account was enrolled in a loyalty program.
     */
    public Builder enrolled_at(DateTime enrolled_at) {
      this.enrolled_at = enrolled_at;
      return this;
    }

    @Override
    public LoyaltyAccount build() {
      // Attaches the unknown fields collected on this builder, such as those added by decode.
      return new LoyaltyAccount(loyalty_account_token, created_at, mappings, contact, enrolled_at,
          super.buildUnknownFields());
    }
  }

  /**
   * Converts between wire bytes and instances, and encodes the message as a length-delimited
   * protobuf field.
   */
  private static final class ProtoAdapter_LoyaltyAccount extends ProtoAdapter<LoyaltyAccount> {
    public ProtoAdapter_LoyaltyAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyAccount.class);
    }

    @Override
    public int encodedSize(LoyaltyAccount value) {
      // Must match what encode writes: each field's tagged size, the repeated mappings summed
      // through asRepeated(), plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_token)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.created_at)
          + LoyaltyAccountMapping.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mappings)
          + Contact.ADAPTER.encodedSizeWithTag(4, value.contact)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.enrolled_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyAccount value) throws IOException {
      // Fields are written in tag order 1 to 5, then the unknown bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_token);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.created_at);
      LoyaltyAccountMapping.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mappings);
      Contact.ADAPTER.encodeWithTag(writer, 4, value.contact);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.enrolled_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
      // closes this message and returns the fields skipped by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag for a single field
      // overwrites the earlier value, while each tag-3 record appends another mapping, so three
      // tag-3 records yield a list of three.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.mappings.add(LoyaltyAccountMapping.ADAPTER.decode(reader)); break;
          case 4: builder.contact(Contact.ADAPTER.decode(reader)); break;
          case 5: builder.enrolled_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyAccount redact(LoyaltyAccount value) {
      // Starts from a copy of the value and redacts each nested message through its own adapter:
      // created_at, every mapping, contact and enrolled_at. The token is kept, and all unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      Internal.redactElements(builder.mappings, LoyaltyAccountMapping.ADAPTER);
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      if (builder.enrolled_at != null) builder.enrolled_at = DateTime.ADAPTER.redact(builder.enrolled_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
