/*
 * Immutable protobuf request that identifies a contact by at most one of three keys: a loyalty
 * account token, an email id or a contact reference id. It comes with a Builder and a nested
 * adapter for the wire format. The three fields form a one-of group. The constructor rejects more
 * than one non-null value, and each Builder setter clears the other two, so the last setter called
 * wins. Decode goes through those setters, so a stream carrying several of these tags yields the
 * last one read rather than an error. contact_reference_id is marked redacted: toString masks it
 * and redact removes it.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class LookupContactByWorkflowFieldRequest extends Message<LookupContactByWorkflowFieldRequest, LookupContactByWorkflowFieldRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<LookupContactByWorkflowFieldRequest> ADAPTER = new ProtoAdapter_LookupContactByWorkflowFieldRequest();

  /**
   * The defaults are constants only. Unset fields stay null, which is how the one-of group shows
   * which member is chosen.
   */
  public static final String DEFAULT_LOYALTY_ACCOUNT_TOKEN = "";

  public static final String DEFAULT_EMAIL_ID = "";

  public static final String DEFAULT_CONTACT_REFERENCE_ID = "";

  /**
   * Loyalty token that acquired for a Square loyalty account
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_token;

  /**
   * The customer email id associated with a contact in Rolodex
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email_id;

  /**
   * Marked redacted, so toString never prints its value and the adapter's redact clears it.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String contact_reference_id;

  public LookupContactByWorkflowFieldRequest(String loyalty_account_token, String email_id, String contact_reference_id) {
    this(loyalty_account_token, email_id, contact_reference_id, ByteString.EMPTY);
  }

  public LookupContactByWorkflowFieldRequest(String loyalty_account_token, String email_id, String contact_reference_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the arguments that are not null. For example, an email id plus a loyalty
    // token gives 2 and throws, while all three null gives 0 and is accepted.
    if (Internal.countNonNull(loyalty_account_token, email_id, contact_reference_id) > 1) {
      throw new IllegalArgumentException("at most one of loyalty_account_token, email_id, contact_reference_id may be non-null");
    }
    this.loyalty_account_token = loyalty_account_token;
    this.email_id = email_id;
    this.contact_reference_id = contact_reference_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_token = loyalty_account_token;
    builder.email_id = email_id;
    // Copied straight into the builder's fields rather than through the setters, because each
    // setter would null out the other two. The constructor already ensures that at most one of
    // them is set.
    builder.contact_reference_id = contact_reference_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LookupContactByWorkflowFieldRequest)) return false;
    LookupContactByWorkflowFieldRequest o = (LookupContactByWorkflowFieldRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_token, o.loyalty_account_token)
        && Internal.equals(email_id, o.email_id)
        && Internal.equals(contact_reference_id, o.contact_reference_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_token != null ? loyalty_account_token.hashCode() : 0);
      result = result * 37 + (email_id != null ? email_id.hashCode() : 0);
      result = result * 37 + (contact_reference_id != null ? contact_reference_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_token != null) builder.append(", loyalty_account_token=").append(loyalty_account_token);
    if (email_id != null) builder.append(", email_id=").append(email_id);
    // Appends a fixed mask in place of the value, so the output shows only whether the field is
    // set.
    if (contact_reference_id != null) builder.append(", contact_reference_id=").append("██");
    return builder.replace(0, 2, "LookupContactByWorkflowFieldRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LookupContactByWorkflowFieldRequest, Builder> {
    public String loyalty_account_token;

    public String email_id;

    public String contact_reference_id;

    public Builder() {
    }

    /**
     * Setting one member of the group clears the others. For example, email_id("a") followed by
     * loyalty_account_token("b") builds a request that holds only the token.
     */
    public Builder loyalty_account_token(String loyalty_account_token) {
      this.loyalty_account_token = loyalty_account_token;
      this.email_id = null;
      this.contact_reference_id = null;
      return this;
    }

    public Builder email_id(String email_id) {
      this.email_id = email_id;
      this.loyalty_account_token = null;
      this.contact_reference_id = null;
      return this;
    }

    public Builder contact_reference_id(String contact_reference_id) {
      this.contact_reference_id = contact_reference_id;
      this.loyalty_account_token = null;
      this.email_id = null;
      return this;
    }

    /**
     * Cannot hit the one-of error when only the setters were used. Assigning the public fields
     * directly can set two of them, and then the constructor throws.
     */
    @Override
    public LookupContactByWorkflowFieldRequest build() {
      return new LookupContactByWorkflowFieldRequest(loyalty_account_token, email_id, contact_reference_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LookupContactByWorkflowFieldRequest extends ProtoAdapter<LookupContactByWorkflowFieldRequest> {
    public ProtoAdapter_LookupContactByWorkflowFieldRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LookupContactByWorkflowFieldRequest.class);
    }

    @Override
    public int encodedSize(LookupContactByWorkflowFieldRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contact_reference_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LookupContactByWorkflowFieldRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_reference_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LookupContactByWorkflowFieldRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A later tag from the group replaces an earlier one through the clearing setters, so
      // decoding never trips the constructor's at-most-one check.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.email_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contact_reference_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LookupContactByWorkflowFieldRequest redact(LookupContactByWorkflowFieldRequest value) {
      Builder builder = value.newBuilder();
      // Cleared by direct assignment. If it was the chosen member, the result has no member set;
      // otherwise the chosen member is kept.
      builder.contact_reference_id = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
