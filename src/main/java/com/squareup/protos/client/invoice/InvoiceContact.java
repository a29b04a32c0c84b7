/*
 * Defines an immutable protobuf message for an invoice's buyer contact, with a contact token plus
 * five buyer fields marked redacted, and the codec that reads and writes it. Instances come from
 * the Builder or from ADAPTER.decode. decode fills a Builder tag by tag and calls build(), and
 * newBuilder copies a message back into a Builder for editing. equals, hashCode, encode and
 * toString all read the same six fields plus the preserved unknown-field bytes, so a field added
 * to one of them must be added to all of them.
 */
package com.squareup.protos.client.invoice;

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
 * Every field is optional and may be null; null means the field was absent on the wire, and
 * neither the constructors nor build() check any of them.
 */
public final class InvoiceContact extends Message<InvoiceContact, InvoiceContact.Builder> {
  /**
   * One shared codec; each constructor passes it to the superclass, which ties every instance to
   * this encoding.
   */
  public static final ProtoAdapter<InvoiceContact> ADAPTER = new ProtoAdapter_InvoiceContact();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTACT_TOKEN = "";

  public static final String DEFAULT_BUYER_EMAIL = "";

  public static final String DEFAULT_BUYER_NAME = "";

  public static final String DEFAULT_BUYER_PHONE_NUMBER = "";

  public static final String DEFAULT_BUYER_COMPANY_NAME = "";

  /**
   * Uniquely identifies the contact
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  /**
   * Email address of the buyer.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String buyer_email;

  /**
   * Full name of the buyer.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String buyer_name;

  /**
   * Phone number of the buyer.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String buyer_phone_number;

  /**
   * Company name of the buyer.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String buyer_company_name;

  /**
   * Billing address of the buyer.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress buyer_billing_address;

  public InvoiceContact(String contact_token, String buyer_email, String buyer_name,
      String buyer_phone_number, String buyer_company_name, GlobalAddress buyer_billing_address) {
    // Passing ByteString.EMPTY gives a message with no unknown fields, as if it had just been
    // built in code.
    this(contact_token, buyer_email, buyer_name, buyer_phone_number, buyer_company_name, buyer_billing_address, ByteString.EMPTY);
  }

  public InvoiceContact(String contact_token, String buyer_email, String buyer_name,
      String buyer_phone_number, String buyer_company_name, GlobalAddress buyer_billing_address,
      ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes; equals, hashCode, encode and newBuilder read
    // them back through unknownFields().
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.buyer_email = buyer_email;
    this.buyer_name = buyer_name;
    this.buyer_phone_number = buyer_phone_number;
    this.buyer_company_name = buyer_company_name;
    this.buyer_billing_address = buyer_billing_address;
  }

  /**
   * All six fields and the unknown fields are copied, so building the returned Builder unchanged
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.buyer_email = buyer_email;
    builder.buyer_name = buyer_name;
    builder.buyer_phone_number = buyer_phone_number;
    builder.buyer_company_name = buyer_company_name;
    builder.buyer_billing_address = buyer_billing_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceContact)) return false;
    InvoiceContact o = (InvoiceContact) other;
    // Unknown fields are part of equality, so two messages with identical known fields still
    // differ if one carried extra tags from the wire.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(buyer_email, o.buyer_email)
        && Internal.equals(buyer_name, o.buyer_name)
        && Internal.equals(buyer_phone_number, o.buyer_phone_number)
        && Internal.equals(buyer_company_name, o.buyer_company_name)
        && Internal.equals(buyer_billing_address, o.buyer_billing_address);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed"; a message
    // whose hash really is 0 is recomputed on each call but gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so position matters: swapping the same text
      // between buyer_email and buyer_name changes the hash. A null field adds 0.
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (buyer_email != null ? buyer_email.hashCode() : 0);
      result = result * 37 + (buyer_name != null ? buyer_name.hashCode() : 0);
      result = result * 37 + (buyer_phone_number != null ? buyer_phone_number.hashCode() : 0);
      result = result * 37 + (buyer_company_name != null ? buyer_company_name.hashCode() : 0);
      result = result * 37 + (buyer_billing_address != null ? buyer_billing_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". The replace below turns the first two
    // characters into the class prefix, so a lone token "c1" prints as
    // InvoiceContact{contact_token=c1}. With every field null the builder is empty, replace clamps
    // the end index, and the result is InvoiceContact{}.
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // Redacted fields print only a fixed mask, never their value, so logs show whether a field is
    // set but not what it holds.
    if (buyer_email != null) builder.append(", buyer_email=██");
    if (buyer_name != null) builder.append(", buyer_name=██");
    if (buyer_phone_number != null) builder.append(", buyer_phone_number=██");
    if (buyer_company_name != null) builder.append(", buyer_company_name=██");
    if (buyer_billing_address != null) builder.append(", buyer_billing_address=██");
    return builder.replace(0, 2, "InvoiceContact{").append('}').toString();
  }

  private static final class ProtoAdapter_InvoiceContact extends ProtoAdapter<InvoiceContact> {
    public ProtoAdapter_InvoiceContact() {
      // LENGTH_DELIMITED means this message is nested in others as a length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceContact.class);
    }

    @Override
    public int encodedSize(InvoiceContact value) {
      // This must total exactly the bytes encode writes below. Null fields are skipped by the
      // WithTag helpers, so they add nothing here and are absent from the output.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_email)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.buyer_company_name)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(6, value.buyer_billing_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceContact value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_company_name);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 6, value.buyer_billing_address);
      // Unknown fields are written last, unchanged, so tags this class does not know survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceContact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token must go back to endMessageAndGetUnknownFields to close this nested
      // message; the two calls are a pair.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message's bytes is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // occurrence wins.
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.buyer_email(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.buyer_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.buyer_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.buyer_company_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.buyer_billing_address(GlobalAddress.ADAPTER.decode(reader)); break;
          // Unrecognized tags are kept as unknown fields rather than dropped, which is what lets
          // encode write them back out.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceContact redact(InvoiceContact value) {
      // Only contact_token survives redaction. The billing address is removed whole instead of
      // being redacted field by field. Unknown fields are cleared as well, since their contents
      // cannot be checked.
      Builder builder = value.newBuilder();
      builder.buyer_email = null;
      builder.buyer_name = null;
      builder.buyer_phone_number = null;
      builder.buyer_company_name = null;
      builder.buyer_billing_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The Builder is a mutable staging area with public fields; decode and newBuilder set those
   * fields directly, while callers can chain the setters.
   */
  public static final class Builder extends Message.Builder<InvoiceContact, Builder> {
    public String contact_token;

    public String buyer_email;

    public String buyer_name;

    public String buyer_phone_number;

    public String buyer_company_name;

    public GlobalAddress buyer_billing_address;

    public Builder() {
    }

    /**
     * Uniquely identifies the contact
     */
    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    /**
     * Email address of the buyer.
     */
    public Builder buyer_email(String buyer_email) {
      this.buyer_email = buyer_email;
      return this;
    }

    /**
     * Full name of the buyer.
     */
    public Builder buyer_name(String buyer_name) {
      this.buyer_name = buyer_name;
      return this;
    }

    /**
     * Phone number of the buyer.
     */
    public Builder buyer_phone_number(String buyer_phone_number) {
      this.buyer_phone_number = buyer_phone_number;
      return this;
    }

    /**
     * Company name of the buyer.
     */
    public Builder buyer_company_name(String buyer_company_name) {
      this.buyer_company_name = buyer_company_name;
      return this;
    }

    /**
     * Billing address of the buyer.
     */
    public Builder buyer_billing_address(GlobalAddress buyer_billing_address) {
      this.buyer_billing_address = buyer_billing_address;
      return this;
    }

    @Override
    public InvoiceContact build() {
      // buildUnknownFields returns the bytes collected through addUnknownFields, which are empty
      // when none were added.
      return new InvoiceContact(contact_token, buyer_email, buyer_name, buyer_phone_number, buyer_company_name, buyer_billing_address, super.buildUnknownFields());
    }
  }
}
