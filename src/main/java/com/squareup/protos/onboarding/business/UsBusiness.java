/*
 * Defines an immutable Wire protobuf message for a U.S. business. It has six string fields and one
 * repeated list of MerchantAnalytic messages, plus a nested adapter and builder. Messages are made
 * through Builder.build or the constructors, and newBuilder loads a message's values back into a
 * fresh Builder so they can be changed. The adapter reads and writes tags 1 to 7 and keeps the
 * bytes of any other tag as unknownFields, so a round trip writes them back out. The ein field is
 * marked redacted: toString masks it and the adapter's redact clears it.
 */
package com.squareup.protos.onboarding.business;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Information about a U.S. business.
 */
public final class UsBusiness extends Message<UsBusiness, UsBusiness.Builder> {
  /**
   * Shared adapter handed to every instance through the constructor's super call; encoding,
   * decoding and redaction all live in ProtoAdapter_UsBusiness below.
   */
  public static final ProtoAdapter<UsBusiness> ADAPTER = new ProtoAdapter_UsBusiness();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_SUB_CATEGORY = "";

  public static final String DEFAULT_EIN = "";

  public static final String DEFAULT_EIN_FIDELIUS_TOKEN = "";

  public static final String DEFAULT_TYPE = "";

  /**
   * The name of the business.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The category of the business.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * The sub-category of the business.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_category;

  /**
   * The EIN of the business. Sensitive.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String ein;

  /**
   * The merchant analytics of the business.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantAnalytic> merchant_analytic;

  /**
   * A Fidelius token for the EIN of the business.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ein_fidelius_token;

  /**
   * The type of the business.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  public UsBusiness(String name, String category, String sub_category, String ein,
      List<MerchantAnalytic> merchant_analytic, String ein_fidelius_token, String type) {
    this(name, category, sub_category, ein, merchant_analytic, ein_fidelius_token, type, ByteString.EMPTY);
  }

  public UsBusiness(String name, String category, String sub_category, String ein,
      List<MerchantAnalytic> merchant_analytic, String ein_fidelius_token, String type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.category = category;
    this.sub_category = sub_category;
    this.ein = ein;
    // merchant_analytic is the only field not stored as passed. equals, hashCode and toString call
    // methods on it without a null check, so they rely on it being non-null; the Builder arranges
    // this by starting with an empty list.
    this.merchant_analytic = Internal.immutableCopyOf("merchant_analytic", merchant_analytic);
    this.ein_fidelius_token = ein_fidelius_token;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.category = category;
    builder.sub_category = sub_category;
    builder.ein = ein;
    // The list goes through Internal.copyOf before the builder gets it, and redact later edits the
    // builder's list in place.
    builder.merchant_analytic = Internal.copyOf(merchant_analytic);
    builder.ein_fidelius_token = ein_fidelius_token;
    builder.type = type;
    // Carries over bytes for tags this class does not know, so a message rebuilt from newBuilder
    // still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsBusiness)) return false;
    UsBusiness o = (UsBusiness) other;
    // Unknown fields take part in equality: two messages with the same known fields but different
    // unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(category, o.category)
        && Internal.equals(sub_category, o.sub_category)
        && Internal.equals(ein, o.ein)
        && merchant_analytic.equals(o.merchant_analytic)
        && Internal.equals(ein_fidelius_token, o.ein_fidelius_token)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, with 0 meaning not yet computed; a message
    // whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; e.g. a
      // running value of 2 and a field hashing to 5 give 2*37+5 = 79.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (sub_category != null ? sub_category.hashCode() : 0);
      result = result * 37 + (ein != null ? ein.hashCode() : 0);
      result = result * 37 + merchant_analytic.hashCode();
      result = result * 37 + (ein_fidelius_token != null ? ein_fidelius_token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (category != null) builder.append(", category=").append(category);
    if (sub_category != null) builder.append(", sub_category=").append(sub_category);
    // The EIN value itself never appears; the output only shows that it is set, as a fixed mask.
    if (ein != null) builder.append(", ein=██");
    if (!merchant_analytic.isEmpty()) builder.append(", merchant_analytic=").append(merchant_analytic);
    if (ein_fidelius_token != null) builder.append(", ein_fidelius_token=").append(ein_fidelius_token);
    if (type != null) builder.append(", type=").append(type);
    // Every piece starts with ", ", so replacing the first two characters with the class name
    // fixes the separator. With nothing set the buffer is empty, replace clamps the end to the
    // length, and the result is UsBusiness{}.
    return builder.replace(0, 2, "UsBusiness{").append('}').toString();
  }

  private static final class ProtoAdapter_UsBusiness extends ProtoAdapter<UsBusiness> {
    public ProtoAdapter_UsBusiness() {
      super(FieldEncoding.LENGTH_DELIMITED, UsBusiness.class);
    }

    @Override
    public int encodedSize(UsBusiness value) {
      // Must stay in step with encode: the same tags and adapters, plus the raw length of the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sub_category)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ein)
          + MerchantAnalytic.ADAPTER.asRepeated().encodedSizeWithTag(5, value.merchant_analytic)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.ein_fidelius_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UsBusiness value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sub_category);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ein);
      MerchantAnalytic.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.merchant_analytic);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ein_fidelius_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.type);
      // Unknown bytes go out verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UsBusiness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated string tag overwrites the
      // earlier value through its setter, while tag 5 appends one MerchantAnalytic per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ein(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.merchant_analytic.add(MerchantAnalytic.ADAPTER.decode(reader)); break;
          case 6: builder.ein_fidelius_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Uses the token from beginMessage, so the unknown bytes collected here belong to this
      // message and not to an enclosing one.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UsBusiness redact(UsBusiness value) {
      // Returns a redacted copy: ein is cleared, each MerchantAnalytic is redacted by its own
      // adapter, and unknown fields are dropped because their contents cannot be inspected.
      // ein_fidelius_token is kept.
      Builder builder = value.newBuilder();
      builder.ein = null;
      Internal.redactElements(builder.merchant_analytic, MerchantAnalytic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UsBusiness, Builder> {
    public String name;

    public String category;

    public String sub_category;

    public String ein;

    public List<MerchantAnalytic> merchant_analytic;

    public String ein_fidelius_token;

    public String type;

    public Builder() {
      // Starts with an empty list so decode can add to it directly.
      merchant_analytic = Internal.newMutableList();
    }

    /**
     * The name of the business.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The category of the business.
     */
    public Builder category(String category) {
      this.category = category;
      return this;
    }

    /**
     * The sub-category of the business.
     */
    public Builder sub_category(String sub_category) {
      this.sub_category = sub_category;
      return this;
    }

    /**
     * The EIN of the business. Sensitive.
     */
    public Builder ein(String ein) {
      this.ein = ein;
      return this;
    }

    /**
     * The merchant analytics of the business.
     */
    public Builder merchant_analytic(List<MerchantAnalytic> merchant_analytic) {
      // The caller's list object is stored as given, not copied, so the caller's later edits to it
      // still reach this builder until build runs.
      Internal.checkElementsNotNull(merchant_analytic);
      this.merchant_analytic = merchant_analytic;
      return this;
    }

    /**
     * A Fidelius token for the EIN of the business.
     */
    public Builder ein_fidelius_token(String ein_fidelius_token) {
      this.ein_fidelius_token = ein_fidelius_token;
      return this;
    }

    /**
     * The type of the business.
     */
    public Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public UsBusiness build() {
      // build does no validation of its own, and any field other than the list may be null.
      return new UsBusiness(name, category, sub_category, ein, merchant_analytic, ein_fidelius_token, type, super.buildUnknownFields());
    }
  }
}
