/*
 * Carries a business update for one of five country-specific business types, or for none, and
 * converts it to and from protobuf. The five fields act as a single choice: the constructor
 * rejects more than one non-null value, and each Builder setter clears the other four. Decoding
 * goes through those setters, so bytes that carry several of the fields still produce a valid
 * message holding the last one read. Encoding writes whichever field is set, under its tag from 1
 * to 5, followed by any unknown fields kept from decoding.
 */
package com.squareup.protos.onboarding.business;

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
  public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.onboarding.business.UsBusiness#ADAPTER"
  )
  public final UsBusiness us_business;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.onboarding.business.CaBusiness#ADAPTER"
  )
  public final CaBusiness ca_business;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.business.GbBusiness#ADAPTER"
  )
  public final GbBusiness gb_business;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.onboarding.business.AuBusiness#ADAPTER"
  )
  public final AuBusiness au_business;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.onboarding.business.JpBusiness#ADAPTER"
  )
  public final JpBusiness jp_business;

  /**
   * Shortcut for the full constructor with no unknown fields; it throws the same
   * IllegalArgumentException when more than one business is given.
   */
  public UpdateRequest(UsBusiness us_business, CaBusiness ca_business, GbBusiness gb_business,
      AuBusiness au_business, JpBusiness jp_business) {
    this(us_business, ca_business, gb_business, au_business, jp_business, ByteString.EMPTY);
  }

  public UpdateRequest(UsBusiness us_business, CaBusiness ca_business, GbBusiness gb_business,
      AuBusiness au_business, JpBusiness jp_business, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the single-choice rule. For example, passing both us_business and jp_business
    // counts two non-null values and throws before any field is assigned. All five null is
    // allowed.
    if (Internal.countNonNull(us_business, ca_business, gb_business, au_business, jp_business) > 1) {
      throw new IllegalArgumentException(
          "at most one of us_business, ca_business, gb_business, au_business, jp_business may be non-null");
    }
    this.us_business = us_business;
    this.ca_business = ca_business;
    this.gb_business = gb_business;
    this.au_business = au_business;
    this.jp_business = jp_business;
  }

  @Override
  public Builder newBuilder() {
    // Assigns the builder fields directly rather than through the setters, which would null out
    // the others. This works because this instance holds at most one non-null business.
    Builder builder = new Builder();
    builder.us_business = us_business;
    builder.ca_business = ca_business;
    builder.gb_business = gb_business;
    builder.au_business = au_business;
    builder.jp_business = jp_business;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequest)) return false;
    UpdateRequest o = (UpdateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(us_business, o.us_business)
        && Internal.equals(ca_business, o.ca_business)
        && Internal.equals(gb_business, o.gb_business)
        && Internal.equals(au_business, o.au_business)
        && Internal.equals(jp_business, o.jp_business);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode field means not yet computed. At least four of the five
    // business terms add zero, since at most one business is set.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (us_business != null ? us_business.hashCode() : 0);
      result = result * 37 + (ca_business != null ? ca_business.hashCode() : 0);
      result = result * 37 + (gb_business != null ? gb_business.hashCode() : 0);
      result = result * 37 + (au_business != null ? au_business.hashCode() : 0);
      result = result * 37 + (jp_business != null ? jp_business.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (us_business != null) builder.append(", us_business=").append(us_business);
    if (ca_business != null) builder.append(", ca_business=").append(ca_business);
    if (gb_business != null) builder.append(", gb_business=").append(gb_business);
    if (au_business != null) builder.append(", au_business=").append(au_business);
    if (jp_business != null) builder.append(", jp_business=").append(jp_business);
    // At most one business is appended, giving for example UpdateRequest{gb_business=...}, or
    // UpdateRequest{} when none is set.
    return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly, which skips the clearing that the setters do; if
   * two of them end up non-null, build throws IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<UpdateRequest, Builder> {
    public UsBusiness us_business;

    public CaBusiness ca_business;

    public GbBusiness gb_business;

    public AuBusiness au_business;

    public JpBusiness jp_business;

    public Builder() {
    }

    /**
     * Selecting one business discards any other set earlier, even when the argument is null, so
     * us_business(null) leaves the builder with no business at all.
     */
    public Builder us_business(UsBusiness us_business) {
      this.us_business = us_business;
      this.ca_business = null;
      this.gb_business = null;
      this.au_business = null;
      this.jp_business = null;
      return this;
    }

    public Builder ca_business(CaBusiness ca_business) {
      this.ca_business = ca_business;
      this.us_business = null;
      this.gb_business = null;
      this.au_business = null;
      this.jp_business = null;
      return this;
    }

    public Builder gb_business(GbBusiness gb_business) {
      this.gb_business = gb_business;
      this.us_business = null;
      this.ca_business = null;
      this.au_business = null;
      this.jp_business = null;
      return this;
    }

    public Builder au_business(AuBusiness au_business) {
      this.au_business = au_business;
      this.us_business = null;
      this.ca_business = null;
      this.gb_business = null;
      this.jp_business = null;
      return this;
    }

    public Builder jp_business(JpBusiness jp_business) {
      this.jp_business = jp_business;
      this.us_business = null;
      this.ca_business = null;
      this.gb_business = null;
      this.au_business = null;
      return this;
    }

    @Override
    public UpdateRequest build() {
      // The single-choice check runs here, through the constructor, not in the setters.
      return new UpdateRequest(us_business, ca_business, gb_business, au_business, jp_business,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
    public ProtoAdapter_UpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
    }

    @Override
    public int encodedSize(UpdateRequest value) {
      // Null fields add nothing, so the size is that of the one set business plus the
      // unknown-field bytes; it must match what encode writes.
      return UsBusiness.ADAPTER.encodedSizeWithTag(1, value.us_business)
          + CaBusiness.ADAPTER.encodedSizeWithTag(2, value.ca_business)
          + GbBusiness.ADAPTER.encodedSizeWithTag(3, value.gb_business)
          + AuBusiness.ADAPTER.encodedSizeWithTag(4, value.au_business)
          + JpBusiness.ADAPTER.encodedSizeWithTag(5, value.jp_business)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
      // Writes in tag order; the adapters skip null values, so only the chosen business produces
      // output.
      UsBusiness.ADAPTER.encodeWithTag(writer, 1, value.us_business);
      CaBusiness.ADAPTER.encodeWithTag(writer, 2, value.ca_business);
      GbBusiness.ADAPTER.encodeWithTag(writer, 3, value.gb_business);
      AuBusiness.ADAPTER.encodeWithTag(writer, 4, value.au_business);
      JpBusiness.ADAPTER.encodeWithTag(writer, 5, value.jp_business);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at this message's end. If the bytes hold tag 1 and
      // then tag 3, the second setter call clears us_business and only gb_business remains, so
      // build cannot throw here.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.us_business(UsBusiness.ADAPTER.decode(reader)); break;
          case 2: builder.ca_business(CaBusiness.ADAPTER.decode(reader)); break;
          case 3: builder.gb_business(GbBusiness.ADAPTER.decode(reader)); break;
          case 4: builder.au_business(AuBusiness.ADAPTER.decode(reader)); break;
          case 5: builder.jp_business(JpBusiness.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are buffered by the reader and attached after the loop, so
            // encode writes them out again.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateRequest redact(UpdateRequest value) {
      Builder builder = value.newBuilder();
      // Redaction is handed to the nested message's own adapter; the null checks are needed
      // because at most one business is present.
      if (builder.us_business != null) builder.us_business = UsBusiness.ADAPTER.redact(builder.us_business);
      if (builder.ca_business != null) builder.ca_business = CaBusiness.ADAPTER.redact(builder.ca_business);
      if (builder.gb_business != null) builder.gb_business = GbBusiness.ADAPTER.redact(builder.gb_business);
      if (builder.au_business != null) builder.au_business = AuBusiness.ADAPTER.redact(builder.au_business);
      if (builder.jp_business != null) builder.jp_business = JpBusiness.ADAPTER.redact(builder.jp_business);
      // Unlike the copy made by newBuilder, the redacted message carries no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
