/*
 * Holds an immutable protocol buffer message describing an offer: a set id, a product name, two
 * forms of a selection URL at tags 3 and 5, and a Money maximum at tag 4. The public Builder
 * collects values and unknown fields for build, and newBuilder copies a message back into a
 * Builder. The nested adapter sizes and writes the five fields in tag order and then the preserved
 * unknown bytes, and decode rebuilds a message through a Builder. redact is the one place that
 * reaches into a nested message: it redacts the Money amount as well as removing unknown fields.
 */
package com.squareup.protos.capital.external.business.models;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PreviewOffer extends Message<PreviewOffer, PreviewOffer.Builder> {
  public static final ProtoAdapter<PreviewOffer> ADAPTER = new ProtoAdapter_PreviewOffer();

  private static final long serialVersionUID = 0L;

  /**
   * None of the four string defaults are filled in by build or decode; a missing field stays null.
   */
  public static final String DEFAULT_OFFER_SET_ID = "";

  public static final String DEFAULT_PRODUCT = "";

  public static final String DEFAULT_OFFER_SELECTION_URL = "";

  /**
   * Refers to tag 5, the RFC3986 form of the URL, not to tag 3.
   */
  public static final String DEFAULT_RFC3986_OFFER_SELECTION_URL = "";

  /**
   * Offer set id.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String offer_set_id;

  /**
   * The product name for this offer.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product;

  /**
   * URL to view this offer.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String offer_selection_url;

  /**
   * The max financed amount.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_financed_amount;

  /**
   * RFC3986 form of the URL to view this offer.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rfc3986_offer_selection_url;

  public PreviewOffer(String offer_set_id, String product, String offer_selection_url,
      Money max_financed_amount, String rfc3986_offer_selection_url) {
    // Starts with no unknown fields, so encoding writes only the five known fields.
    this(offer_set_id, product, offer_selection_url, max_financed_amount, rfc3986_offer_selection_url, ByteString.EMPTY);
  }

  public PreviewOffer(String offer_set_id, String product, String offer_selection_url,
      Money max_financed_amount, String rfc3986_offer_selection_url, ByteString unknownFields) {
    // All five fields are stored as given, and nulls are allowed; later, null fields are left out
    // of toString and hashed as 0.
    super(ADAPTER, unknownFields);
    this.offer_set_id = offer_set_id;
    this.product = product;
    this.offer_selection_url = offer_selection_url;
    this.max_financed_amount = max_financed_amount;
    this.rfc3986_offer_selection_url = rfc3986_offer_selection_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.offer_set_id = offer_set_id;
    builder.product = product;
    builder.offer_selection_url = offer_selection_url;
    builder.max_financed_amount = max_financed_amount;
    builder.rfc3986_offer_selection_url = rfc3986_offer_selection_url;
    // Unknown fields travel with the copy so re-encoding a changed offer keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreviewOffer)) return false;
    PreviewOffer o = (PreviewOffer) other;
    // Unknown fields count toward equality. max_financed_amount is compared through Money's own
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(offer_set_id, o.offer_set_id)
        && Internal.equals(product, o.product)
        && Internal.equals(offer_selection_url, o.offer_selection_url)
        && Internal.equals(max_financed_amount, o.max_financed_amount)
        && Internal.equals(rfc3986_offer_selection_url, o.rfc3986_offer_selection_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not computed, so an offer whose hash really is 0 recomputes it on
    // each call. With all five fields null and no unknown bytes, every step adds 0 and the result
    // is 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (offer_set_id != null ? offer_set_id.hashCode() : 0);
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (offer_selection_url != null ? offer_selection_url.hashCode() : 0);
      // A Money amount contributes its own hashCode, so the result also depends on that message's
      // unknown fields.
      result = result * 37 + (max_financed_amount != null ? max_financed_amount.hashCode() : 0);
      result = result * 37 + (rfc3986_offer_selection_url != null ? rfc3986_offer_selection_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (offer_set_id != null) builder.append(", offer_set_id=").append(offer_set_id);
    if (product != null) builder.append(", product=").append(product);
    if (offer_selection_url != null) builder.append(", offer_selection_url=").append(offer_selection_url);
    if (max_financed_amount != null) builder.append(", max_financed_amount=").append(max_financed_amount);
    if (rfc3986_offer_selection_url != null) builder.append(", rfc3986_offer_selection_url=").append(rfc3986_offer_selection_url);
    // Each present field is written as ", name=value", and replacing the first two characters
    // turns the leading separator into "PreviewOffer{". With nothing set, the result is
    // "PreviewOffer{}".
    return builder.replace(0, 2, "PreviewOffer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PreviewOffer, Builder> {
    public String offer_set_id;

    public String product;

    public String offer_selection_url;

    public Money max_financed_amount;

    public String rfc3986_offer_selection_url;

    public Builder() {
    }

    /**
     * Offer set id.
     */
    public Builder offer_set_id(String offer_set_id) {
      this.offer_set_id = offer_set_id;
      return this;
    }

    /**
     * The product name for this offer.
     */
    public Builder product(String product) {
      this.product = product;
      return this;
    }

    /**
     * URL to view this offer.
     */
    public Builder offer_selection_url(String offer_selection_url) {
      this.offer_selection_url = offer_selection_url;
      return this;
    }

    /**
     * The max financed amount.
     */
    public Builder max_financed_amount(Money max_financed_amount) {
      this.max_financed_amount = max_financed_amount;
      return this;
    }

    /**
     * RFC3986 form of the URL to view this offer.
     */
    public Builder rfc3986_offer_selection_url(String rfc3986_offer_selection_url) {
      this.rfc3986_offer_selection_url = rfc3986_offer_selection_url;
      return this;
    }

    @Override
    public PreviewOffer build() {
      // Fields left unset on the Builder stay null, and the Money amount is passed along without
      // copying.
      return new PreviewOffer(offer_set_id, product, offer_selection_url, max_financed_amount, rfc3986_offer_selection_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PreviewOffer extends ProtoAdapter<PreviewOffer> {
    public ProtoAdapter_PreviewOffer() {
      super(FieldEncoding.LENGTH_DELIMITED, PreviewOffer.class);
    }

    @Override
    public int encodedSize(PreviewOffer value) {
      // This sum has to equal the bytes encode produces: the four string fields and the Money
      // field, each with its tag, plus the raw unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.offer_set_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.offer_selection_url)
          + Money.ADAPTER.encodedSizeWithTag(4, value.max_financed_amount)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.rfc3986_offer_selection_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreviewOffer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_set_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offer_selection_url);
      // The nested Money message is written under tag 4 by its own adapter between the two URL
      // forms, keeping the writes in tag order.
      Money.ADAPTER.encodeWithTag(writer, 4, value.max_financed_amount);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rfc3986_offer_selection_url);
      // Unknown bytes come after all five known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreviewOffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message ends; a tag seen twice lets the later value replace
      // the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.offer_set_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.offer_selection_url(ProtoAdapter.STRING.decode(reader)); break;
          // Money.ADAPTER reads the nested message itself, so its unknown fields are kept inside
          // the Money value rather than in this offer.
          case 4: builder.max_financed_amount(Money.ADAPTER.decode(reader)); break;
          case 5: builder.rfc3986_offer_selection_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags, for example 6, are skipped here and recovered from the reader by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PreviewOffer redact(PreviewOffer value) {
      Builder builder = value.newBuilder();
      // The amount is replaced by Money's own redacted form only when present; a null amount stays
      // null. The strings, including both URLs, are kept unchanged.
      if (builder.max_financed_amount != null) builder.max_financed_amount = Money.ADAPTER.redact(builder.max_financed_amount);
      // Clearing unknown fields also drops any preserved bytes from this offer, though not those
      // held inside the nested Money value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
