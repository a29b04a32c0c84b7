/*
 * Defines an immutable protobuf message holding at most one of five owner records (us_owner,
 * ca_owner, gb_owner, au_owner, jp_owner), plus any unrecognized wire fields kept as raw bytes.
 * Values come from the nested Builder, whose setters each clear the other four owners, and the
 * constructor rejects more than one non-null owner. The nested adapter writes the message as
 * tagged protobuf bytes and reads it back, handing each owner to that owner type's own ADAPTER. It
 * also builds redacted copies by redacting whichever owner is set. Equality and the cached hash
 * cover both the owner fields and the unknown-field bytes.
 */
package com.squareup.protos.onboarding.owner;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateRequest extends Message<UpdateRequest, UpdateRequest.Builder> {
  /**
   * Shared codec used by the base Message for serialization and referenced by other messages that
   * embed this one.
   */
  public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.onboarding.owner.UsOwner#ADAPTER"
  )
  public final UsOwner us_owner;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.onboarding.owner.CaOwner#ADAPTER"
  )
  public final CaOwner ca_owner;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.owner.GbOwner#ADAPTER"
  )
  public final GbOwner gb_owner;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.onboarding.owner.AuOwner#ADAPTER"
  )
  public final AuOwner au_owner;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.onboarding.owner.JpOwner#ADAPTER"
  )
  public final JpOwner jp_owner;

  /**
   * Convenience form with no unknown fields; the same at-most-one-owner check applies.
   */
  public UpdateRequest(UsOwner us_owner, CaOwner ca_owner, GbOwner gb_owner, AuOwner au_owner,
      JpOwner jp_owner) {
    this(us_owner, ca_owner, gb_owner, au_owner, jp_owner, ByteString.EMPTY);
  }

  public UpdateRequest(UsOwner us_owner, CaOwner ca_owner, GbOwner gb_owner, AuOwner au_owner,
      JpOwner jp_owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule even when callers bypass the Builder setters, e.g. passing both
    // us_owner and jp_owner throws before any field is assigned.
    if (Internal.countNonNull(us_owner, ca_owner, gb_owner, au_owner, jp_owner) > 1) {
      throw new IllegalArgumentException("at most one of us_owner, ca_owner, gb_owner, au_owner, jp_owner may be non-null");
    }
    this.us_owner = us_owner;
    this.ca_owner = ca_owner;
    this.gb_owner = gb_owner;
    this.au_owner = au_owner;
    this.jp_owner = jp_owner;
  }

  /**
   * Copies every owner reference and the unknown bytes, so rebuilding without changes yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.us_owner = us_owner;
    builder.ca_owner = ca_owner;
    builder.gb_owner = gb_owner;
    builder.au_owner = au_owner;
    builder.jp_owner = jp_owner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequest)) return false;
    UpdateRequest o = (UpdateRequest) other;
    // Unknown bytes take part in equality, so two messages with the same owner but different
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(us_owner, o.us_owner)
        && Internal.equals(ca_owner, o.ca_owner)
        && Internal.equals(gb_owner, o.gb_owner)
        && Internal.equals(au_owner, o.au_owner)
        && Internal.equals(jp_owner, o.jp_owner);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // value whose hash really is 0 is recomputed on each call; this is sound only because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (us_owner != null ? us_owner.hashCode() : 0);
      result = result * 37 + (ca_owner != null ? ca_owner.hashCode() : 0);
      result = result * 37 + (gb_owner != null ? gb_owner.hashCode() : 0);
      result = result * 37 + (au_owner != null ? au_owner.hashCode() : 0);
      result = result * 37 + (jp_owner != null ? jp_owner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (us_owner != null) builder.append(", us_owner=").append(us_owner);
    if (ca_owner != null) builder.append(", ca_owner=").append(ca_owner);
    if (gb_owner != null) builder.append(", gb_owner=").append(gb_owner);
    if (au_owner != null) builder.append(", au_owner=").append(au_owner);
    if (jp_owner != null) builder.append(", jp_owner=").append(jp_owner);
    // Each set field adds a leading ", " and the first two characters are swapped for the prefix,
    // so a message with only gb_owner prints "UpdateRequest{gb_owner=...}" and an empty one prints
    // "UpdateRequest{}".
    return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
  }

  /**
   * Encodes the message as a length-delimited field when nested in another message.
   */
  private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
    public ProtoAdapter_UpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
    }

    @Override
    public int encodedSize(UpdateRequest value) {
      // Wire's encodedSizeWithTag counts 0 for a null value, so only the one set owner plus the
      // unknown bytes contribute to the size.
      return UsOwner.ADAPTER.encodedSizeWithTag(1, value.us_owner)
          + CaOwner.ADAPTER.encodedSizeWithTag(2, value.ca_owner)
          + GbOwner.ADAPTER.encodedSizeWithTag(3, value.gb_owner)
          + AuOwner.ADAPTER.encodedSizeWithTag(4, value.au_owner)
          + JpOwner.ADAPTER.encodedSizeWithTag(5, value.jp_owner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
      // Fields are written in tag order; null owners are skipped by encodeWithTag, so at most one
      // owner appears on the wire.
      UsOwner.ADAPTER.encodeWithTag(writer, 1, value.us_owner);
      CaOwner.ADAPTER.encodeWithTag(writer, 2, value.ca_owner);
      GbOwner.ADAPTER.encodeWithTag(writer, 3, value.gb_owner);
      AuOwner.ADAPTER.encodeWithTag(writer, 4, value.au_owner);
      JpOwner.ADAPTER.encodeWithTag(writer, 5, value.jp_owner);
      // Unknown bytes are appended after the known fields, keeping unrecognized data across a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case goes through a Builder setter that clears the other owners, so the last
          // owner tag in the stream wins: bytes with tag 1 then tag 3 decode to gb_owner set and
          // us_owner null, and the constructor check never fires on decode.
          case 1: builder.us_owner(UsOwner.ADAPTER.decode(reader)); break;
          case 2: builder.ca_owner(CaOwner.ADAPTER.decode(reader)); break;
          case 3: builder.gb_owner(GbOwner.ADAPTER.decode(reader)); break;
          case 4: builder.au_owner(AuOwner.ADAPTER.decode(reader)); break;
          case 5: builder.jp_owner(JpOwner.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are not dropped; the reader keeps them and they are collected when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields must be called with the token from beginMessage so the
      // reader returns to the enclosing message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateRequest redact(UpdateRequest value) {
      // Starts from a full copy and then replaces only the set owner with its redacted form; a
      // null owner stays null.
      Builder builder = value.newBuilder();
      if (builder.us_owner != null) builder.us_owner = UsOwner.ADAPTER.redact(builder.us_owner);
      if (builder.ca_owner != null) builder.ca_owner = CaOwner.ADAPTER.redact(builder.ca_owner);
      if (builder.gb_owner != null) builder.gb_owner = GbOwner.ADAPTER.redact(builder.gb_owner);
      if (builder.au_owner != null) builder.au_owner = AuOwner.ADAPTER.redact(builder.au_owner);
      if (builder.jp_owner != null) builder.jp_owner = JpOwner.ADAPTER.redact(builder.jp_owner);
      // Unknown fields are dropped, so a redacted copy carries only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area; fields are public, and assigning two of them directly instead of using
   * the setters makes build throw IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<UpdateRequest, Builder> {
    public UsOwner us_owner;

    public CaOwner ca_owner;

    public GbOwner gb_owner;

    public AuOwner au_owner;

    public JpOwner jp_owner;

    public Builder() {
    }

    /**
     * Sets the US owner and clears the other owners.
     */
    public Builder us_owner(UsOwner us_owner) {
      // Setting any owner nulls the other four, which keeps the one-of rule; passing null here
      // leaves the builder with no owner at all.
      this.us_owner = us_owner;
      this.ca_owner = null;
      this.gb_owner = null;
      this.au_owner = null;
      this.jp_owner = null;
      return this;
    }

    /**
     * Sets the CA owner and clears the other owners.
     */
    public Builder ca_owner(CaOwner ca_owner) {
      this.ca_owner = ca_owner;
      this.us_owner = null;
      this.gb_owner = null;
      this.au_owner = null;
      this.jp_owner = null;
      return this;
    }

    /**
     * Sets the GB owner and clears the other owners.
     */
    public Builder gb_owner(GbOwner gb_owner) {
      this.gb_owner = gb_owner;
      this.us_owner = null;
      this.ca_owner = null;
      this.au_owner = null;
      this.jp_owner = null;
      return this;
    }

    /**
     * Sets the AU owner and clears the other owners.
     */
    public Builder au_owner(AuOwner au_owner) {
      this.au_owner = au_owner;
      this.us_owner = null;
      this.ca_owner = null;
      this.gb_owner = null;
      this.jp_owner = null;
      return this;
    }

    /**
     * Sets the JP owner and clears the other owners.
     */
    public Builder jp_owner(JpOwner jp_owner) {
      this.jp_owner = jp_owner;
      this.us_owner = null;
      this.ca_owner = null;
      this.gb_owner = null;
      this.au_owner = null;
      return this;
    }

    @Override
    public UpdateRequest build() {
      // Runs the constructor's at-most-one check and attaches any unknown bytes gathered by
      // addUnknownFields.
      return new UpdateRequest(us_owner, ca_owner, gb_owner, au_owner, jp_owner, super.buildUnknownFields());
    }
  }
}
