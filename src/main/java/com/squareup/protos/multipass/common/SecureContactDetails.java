/*
 * Carries one contact channel, either a phone or an email but never both, together with a
 * description and three int64 timestamps, as an immutable Wire proto2 message. phone and email
 * form the oneof secure_contact_data. The constructor rejects both being set, and each Builder
 * setter clears the other member, so chained setting cannot trip that check. ADAPTER encodes
 * fields in schema order (tags 1, 4, 5, 6, 2, 3) followed by unknown fields, and decode refills a
 * Builder tag by tag. The description and contact values are hidden by toString and cleared by
 * ADAPTER.redact, while the timestamps stay visible.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SecureContactDetails extends Message<SecureContactDetails, SecureContactDetails.Builder> {
  /**
   * Codec shared by every instance and passed to Message in the constructor.
   */
  public static final ProtoAdapter<SecureContactDetails> ADAPTER = new ProtoAdapter_SecureContactDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for unset fields. The constructors and decode never apply them, so an absent
   * field stays null rather than empty or 0.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final Long DEFAULT_VERIFIED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_EMAIL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      redacted = true
  )
  public final String description;

  /**
   * schemaIndex 0 to 5 gives the field order that encode and encodedSize follow, which is why tags
   * 4 to 6 are written before the oneof tags 2 and 3.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1
  )
  public final Long verified_at;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2
  )
  public final Long updated_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3
  )
  public final Long created_at;

  /**
   * Shares oneof secure_contact_data with email. At most one of the two may be non-null, and both
   * may be null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "secure_contact_data",
      schemaIndex = 4,
      redacted = true
  )
  public final String phone;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "secure_contact_data",
      schemaIndex = 5,
      redacted = true
  )
  public final String email;

  public SecureContactDetails(String description, Long verified_at, Long updated_at,
      Long created_at, String phone, String email) {
    this(description, verified_at, updated_at, created_at, phone, email, ByteString.EMPTY);
  }

  /**
   * The oneof is checked before anything is stored. Passing phone "x" with email "y" throws
   * IllegalArgumentException, while phone "x" with email null is accepted.
   */
  public SecureContactDetails(String description, Long verified_at, Long updated_at,
      Long created_at, String phone, String email, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(phone, email) > 1) {
      throw new IllegalArgumentException("at most one of phone, email may be non-null");
    }
    this.description = description;
    this.verified_at = verified_at;
    this.updated_at = updated_at;
    this.created_at = created_at;
    this.phone = phone;
    this.email = email;
  }

  /**
   * Copies all six fields and the unknown bytes. At most one oneof member can be set on an
   * instance, so the copy passes the constructor check on build().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    builder.verified_at = verified_at;
    builder.updated_at = updated_at;
    builder.created_at = created_at;
    builder.phone = phone;
    builder.email = email;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, just as the six declared fields do.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecureContactDetails)) return false;
    SecureContactDetails o = (SecureContactDetails) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(verified_at, o.verified_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(phone, o.phone)
        && Internal.equals(email, o.email);
  }

  /**
   * Cached the same way as in other Wire messages: 0 means "not computed", and each field is
   * folded in as result*37 plus its hash, with null counting as 0. Reordering these lines changes
   * the hash values produced.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (verified_at != null ? verified_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Masks description, phone and email but prints the timestamps in full. With only created_at = 7
   * set, the result is SecureContactDetails{created_at=7}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=██");
    if (verified_at != null) builder.append(", verified_at=").append(verified_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (phone != null) builder.append(", phone=██");
    if (email != null) builder.append(", email=██");
    return builder.replace(0, 2, "SecureContactDetails{").append('}').toString();
  }

  /**
   * The fields are public, so assigning both phone and email directly bypasses the setters'
   * clearing and makes build() throw IllegalArgumentException.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<SecureContactDetails, Builder> {
    public String description;

    public Long verified_at;

    public Long updated_at;

    public Long created_at;

    public String phone;

    public String email;

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder verified_at(Long verified_at) {
      this.verified_at = verified_at;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Setting phone clears email, so whichever oneof setter is called last wins. For example,
     * email("a") then phone("b") leaves only phone set.
     */
    public Builder phone(String phone) {
      this.phone = phone;
      this.email = null;
      return this;
    }

    /**
     * Mirror of phone(): setting email nulls phone, even when the email passed in is null.
     */
    public Builder email(String email) {
      this.email = email;
      this.phone = null;
      return this;
    }

    @Override
    public SecureContactDetails build() {
      return new SecureContactDetails(description, verified_at, updated_at, created_at, phone, email, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for this message. Tags and their order must match across encodedSize, both encode
   * methods and decode.
   */
  private static final class ProtoAdapter_SecureContactDetails extends ProtoAdapter<SecureContactDetails> {
    public ProtoAdapter_SecureContactDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SecureContactDetails.class, "type.googleapis.com/squareup.multipass.SecureContactDetails", Syntax.PROTO_2, null, "squareup/multipass/common.proto");
    }

    @Override
    public int encodedSize(SecureContactDetails value) {
      // Follows the same field order as encode. Null fields add nothing, so at most one of the two
      // oneof strings contributes bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.verified_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.updated_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecureContactDetails value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.verified_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.updated_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SecureContactDetails value) throws IOException {
      // Written back to front: unknown bytes come first, then the fields in the reverse of the
      // forward order, so the output matches the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.created_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.updated_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.verified_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
    }

    @Override
    public SecureContactDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // If a message carries both tag 2 and tag 3, the setters keep only the one that came last,
      // so decoding never fails the oneof check. For example, phone then email on the wire yields
      // email only. Any other repeated tag also keeps its last value, and unrecognized tags are
      // buffered and attached once the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.verified_at(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.updated_at(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.created_at(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SecureContactDetails redact(SecureContactDetails value) {
      // Nulls the description and both oneof members and drops the unknown bytes. The three
      // timestamps are kept, since they are not marked redacted.
      Builder builder = value.newBuilder();
      builder.description = null;
      builder.phone = null;
      builder.email = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
