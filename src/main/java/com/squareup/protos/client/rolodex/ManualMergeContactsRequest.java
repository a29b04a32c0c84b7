/*
 * Carries a request to merge contacts: a deprecated DuplicateContactTokenSet under tag 1, a
 * request token string, a ContactSet and a LoyaltyAccountMapping, all optional and immutable once
 * built. Values come in through the public Builder or through the adapter's decode, which fills
 * the same Builder. They go out through encode, which writes tags 1 to 4 in order followed by the
 * preserved unknown bytes. newBuilder copies every field plus unknown bytes so a caller can change
 * one field and rebuild, and redact reuses that copy path for nested messages.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ManualMergeContactsRequest extends Message<ManualMergeContactsRequest, ManualMergeContactsRequest.Builder> {
  public static final ProtoAdapter<ManualMergeContactsRequest> ADAPTER = new ProtoAdapter_ManualMergeContactsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REQUEST_TOKEN = "";

  /**
   * Still encoded, decoded, compared, hashed and printed like the other fields; the annotation
   * only warns callers who use it in source.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.DuplicateContactTokenSet#ADAPTER"
  )
  public final DuplicateContactTokenSet duplicate_contact_token_set;

  /**
   * Plain string on tag 2; redact below does not touch it, so a redacted request keeps the same
   * token.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.ContactSet#ADAPTER"
  )
  public final ContactSet contact_set;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER"
  )
  public final LoyaltyAccountMapping loyaltyAccountMapping;

  public ManualMergeContactsRequest(DuplicateContactTokenSet duplicate_contact_token_set,
      String request_token, ContactSet contact_set,
      LoyaltyAccountMapping loyaltyAccountMapping) {
    this(duplicate_contact_token_set, request_token, contact_set, loyaltyAccountMapping, ByteString.EMPTY);
  }

  /**
   * Stores the references as given without checks, so any mix of nulls is accepted; a null field
   * is left out when encoded and out of toString.
   */
  public ManualMergeContactsRequest(DuplicateContactTokenSet duplicate_contact_token_set,
      String request_token, ContactSet contact_set,
      LoyaltyAccountMapping loyaltyAccountMapping, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.duplicate_contact_token_set = duplicate_contact_token_set;
    this.request_token = request_token;
    this.contact_set = contact_set;
    this.loyaltyAccountMapping = loyaltyAccountMapping;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the unchanged builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.duplicate_contact_token_set = duplicate_contact_token_set;
    builder.request_token = request_token;
    builder.contact_set = contact_set;
    builder.loyaltyAccountMapping = loyaltyAccountMapping;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ManualMergeContactsRequest)) return false;
    ManualMergeContactsRequest o = (ManualMergeContactsRequest) other;
    // Unknown bytes are compared first, then the four fields in tag order; a request that decoded
    // an extra unrecognised tag is not equal to one built with the same four values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(duplicate_contact_token_set, o.duplicate_contact_token_set)
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(contact_set, o.contact_set)
        && Internal.equals(loyaltyAccountMapping, o.loyaltyAccountMapping);
  }

  @Override
  public int hashCode() {
    // Worked case: with only request_token set, its hash h and the unknown bytes' hash u give
    // (u*37*37 + h)*37*37, with int overflow wrapping silently; the value is then cached, and 0
    // means compute again.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (duplicate_contact_token_set != null ? duplicate_contact_token_set.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (contact_set != null ? contact_set.hashCode() : 0);
      result = result * 37 + (loyaltyAccountMapping != null ? loyaltyAccountMapping.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space; replace(0, 2, ...) below turns the first
    // of these into the type name and brace, and on an empty builder it clamps to length, giving
    // ManualMergeContactsRequest{}.
    if (duplicate_contact_token_set != null) builder.append(", duplicate_contact_token_set=").append(duplicate_contact_token_set);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (contact_set != null) builder.append(", contact_set=").append(contact_set);
    if (loyaltyAccountMapping != null) builder.append(", loyaltyAccountMapping=").append(loyaltyAccountMapping);
    return builder.replace(0, 2, "ManualMergeContactsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManualMergeContactsRequest, Builder> {
    public DuplicateContactTokenSet duplicate_contact_token_set;

    public String request_token;

    public ContactSet contact_set;

    public LoyaltyAccountMapping loyaltyAccountMapping;

    public Builder() {
    }

    @Deprecated
    public Builder duplicate_contact_token_set(
        DuplicateContactTokenSet duplicate_contact_token_set) {
      this.duplicate_contact_token_set = duplicate_contact_token_set;
      return this;
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    public Builder contact_set(ContactSet contact_set) {
      this.contact_set = contact_set;
      return this;
    }

    public Builder loyaltyAccountMapping(LoyaltyAccountMapping loyaltyAccountMapping) {
      this.loyaltyAccountMapping = loyaltyAccountMapping;
      return this;
    }

    @Override
    public ManualMergeContactsRequest build() {
      // Passes the builder's current references to the full constructor; setters later reassign
      // builder fields rather than mutate them, so messages built earlier are unaffected.
      return new ManualMergeContactsRequest(duplicate_contact_token_set, request_token, contact_set, loyaltyAccountMapping, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManualMergeContactsRequest extends ProtoAdapter<ManualMergeContactsRequest> {
    public ProtoAdapter_ManualMergeContactsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ManualMergeContactsRequest.class);
    }

    @Override
    public int encodedSize(ManualMergeContactsRequest value) {
      // Sums exactly what encode writes, in the same tag order: a null field contributes 0 and is
      // also skipped by encodeWithTag, and the unknown bytes are counted at their raw size.
      return DuplicateContactTokenSet.ADAPTER.encodedSizeWithTag(1, value.duplicate_contact_token_set)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_token)
          + ContactSet.ADAPTER.encodedSizeWithTag(3, value.contact_set)
          + LoyaltyAccountMapping.ADAPTER.encodedSizeWithTag(4, value.loyaltyAccountMapping)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManualMergeContactsRequest value) throws IOException {
      DuplicateContactTokenSet.ADAPTER.encodeWithTag(writer, 1, value.duplicate_contact_token_set);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_token);
      ContactSet.ADAPTER.encodeWithTag(writer, 3, value.contact_set);
      LoyaltyAccountMapping.ADAPTER.encodeWithTag(writer, 4, value.loyaltyAccountMapping);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManualMergeContactsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; a field absent from the input stays null, with no default
      // applied, a repeated tag keeps only its last value, and unmatched tags are skipped into the
      // unknown-field buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.duplicate_contact_token_set(DuplicateContactTokenSet.ADAPTER.decode(reader)); break;
          case 2: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contact_set(ContactSet.ADAPTER.decode(reader)); break;
          case 4: builder.loyaltyAccountMapping(LoyaltyAccountMapping.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ManualMergeContactsRequest redact(ManualMergeContactsRequest value) {
      // Only the three nested messages go through their adapters' redact, each skipped when null;
      // request_token is copied as is and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.duplicate_contact_token_set != null) builder.duplicate_contact_token_set = DuplicateContactTokenSet.ADAPTER.redact(builder.duplicate_contact_token_set);
      if (builder.contact_set != null) builder.contact_set = ContactSet.ADAPTER.redact(builder.contact_set);
      if (builder.loyaltyAccountMapping != null) builder.loyaltyAccountMapping = LoyaltyAccountMapping.ADAPTER.redact(builder.loyaltyAccountMapping);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
