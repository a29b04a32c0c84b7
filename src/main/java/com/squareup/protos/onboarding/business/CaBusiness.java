/*
 * Defines an immutable protobuf message with six optional string fields and a repeated list of
 * MerchantAnalytic entries, using tags 1 through 7. The nested ProtoAdapter turns instances into
 * wire bytes and back, and the Builder holds mutable state while a message is being put together.
 * Decoding fills a fresh Builder tag by tag and then calls build(), while newBuilder() copies an
 * existing message back into a Builder for edits. Tags that the adapter does not recognize are
 * kept as unknown fields through decode and re-encode, and redact() drops them.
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

public final class CaBusiness extends Message<CaBusiness, CaBusiness.Builder> {
  /**
   * Single shared codec for this type, handed to the superclass in the constructor so Message's
   * own serialization goes through it.
   */
  public static final ProtoAdapter<CaBusiness> ADAPTER = new ProtoAdapter_CaBusiness();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied to the fields: a string tag that is absent from the
   * input stays null in the decoded message.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_SUB_CATEGORY = "";

  public static final String DEFAULT_GST_HST_NUMBER = "";

  public static final String DEFAULT_QST_NUMBER = "";

  public static final String DEFAULT_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_category;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gst_hst_number;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qst_number;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so they rely on
   * it being non-null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantAnalytic> merchant_analytic;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  public CaBusiness(String name, String category, String sub_category, String gst_hst_number,
      String qst_number, List<MerchantAnalytic> merchant_analytic, String type) {
    // A message built this way carries no unknown fields.
    this(name, category, sub_category, gst_hst_number, qst_number, merchant_analytic, type, ByteString.EMPTY);
  }

  public CaBusiness(String name, String category, String sub_category, String gst_hst_number,
      String qst_number, List<MerchantAnalytic> merchant_analytic, String type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.category = category;
    this.sub_category = sub_category;
    this.gst_hst_number = gst_hst_number;
    this.qst_number = qst_number;
    this.merchant_analytic = Internal.immutableCopyOf("merchant_analytic", merchant_analytic);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.category = category;
    builder.sub_category = sub_category;
    builder.gst_hst_number = gst_hst_number;
    builder.qst_number = qst_number;
    builder.merchant_analytic = Internal.copyOf(merchant_analytic);
    builder.type = type;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // bytes that this version could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaBusiness)) return false;
    CaBusiness o = (CaBusiness) other;
    // Unknown fields are part of equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal. Internal.equals handles null strings, and the list
    // is compared element by element.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(category, o.category)
        && Internal.equals(sub_category, o.sub_category)
        && Internal.equals(gst_hst_number, o.gst_hst_number)
        && Internal.equals(qst_number, o.qst_number)
        && merchant_analytic.equals(o.merchant_analytic)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash is 0 is recomputed on every call but still gets the right value. For
    // example, if name is "a" and every other field is null or empty, the result is ((u*37 +
    // 97)*37^6) plus the list term, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (sub_category != null ? sub_category.hashCode() : 0);
      result = result * 37 + (gst_hst_number != null ? gst_hst_number.hashCode() : 0);
      result = result * 37 + (qst_number != null ? qst_number.hashCode() : 0);
      result = result * 37 + merchant_analytic.hashCode();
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
    if (gst_hst_number != null) builder.append(", gst_hst_number=").append(gst_hst_number);
    if (qst_number != null) builder.append(", qst_number=").append(qst_number);
    if (!merchant_analytic.isEmpty()) builder.append(", merchant_analytic=").append(merchant_analytic);
    if (type != null) builder.append(", type=").append(type);
    // Each present field adds ", key=value", and replacing the first two characters turns the
    // leading ", " into "CaBusiness{". For example, name="A" alone gives ", name=A" and then
    // "CaBusiness{name=A}". With nothing present, the builder is empty and the result is
    // "CaBusiness{}".
    return builder.replace(0, 2, "CaBusiness{").append('}').toString();
  }

  private static final class ProtoAdapter_CaBusiness extends ProtoAdapter<CaBusiness> {
    public ProtoAdapter_CaBusiness() {
      // The message is length-delimited because, when it is nested, it is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CaBusiness.class);
    }

    @Override
    public int encodedSize(CaBusiness value) {
      // Has to match exactly the bytes that encode() writes, field for field and including the raw
      // unknown bytes, because an enclosing writer emits this size before the content.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sub_category)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.gst_hst_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.qst_number)
          + MerchantAnalytic.ADAPTER.asRepeated().encodedSizeWithTag(6, value.merchant_analytic)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaBusiness value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sub_category);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gst_hst_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.qst_number);
      MerchantAnalytic.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.merchant_analytic);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.type);
      // Unknown fields are written after all known tags as raw bytes, which keeps a
      // decode-then-encode round trip lossless.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaBusiness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, and that ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gst_hst_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.qst_number(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-6 occurrence appends one element, so repeated entries accumulate in wire
          // order. A string tag seen twice is overwritten instead, so the last value wins.
          case 6: builder.merchant_analytic.add(MerchantAnalytic.ADAPTER.decode(reader)); break;
          case 7: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and held by the reader, and endMessageAndGetUnknownFields
            // collects them once the loop finishes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CaBusiness redact(CaBusiness value) {
      Builder builder = value.newBuilder();
      // Each nested MerchantAnalytic is redacted through its own adapter. The string fields carry
      // no redaction marking and pass through unchanged, and unknown fields are cleared because
      // their contents cannot be inspected.
      Internal.redactElements(builder.merchant_analytic, MerchantAnalytic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CaBusiness, Builder> {
    public String name;

    public String category;

    public String sub_category;

    public String gst_hst_number;

    public String qst_number;

    public List<MerchantAnalytic> merchant_analytic;

    public String type;

    public Builder() {
      // The list starts out empty so that decode can add elements without a null check.
      merchant_analytic = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder sub_category(String sub_category) {
      this.sub_category = sub_category;
      return this;
    }

    public Builder gst_hst_number(String gst_hst_number) {
      this.gst_hst_number = gst_hst_number;
      return this;
    }

    public Builder qst_number(String qst_number) {
      this.qst_number = qst_number;
      return this;
    }

    public Builder merchant_analytic(List<MerchantAnalytic> merchant_analytic) {
      // Rejects a list that contains null elements. The caller's list is stored by reference, so
      // any changes the caller makes to it before build() will show up in the built message.
      Internal.checkElementsNotNull(merchant_analytic);
      this.merchant_analytic = merchant_analytic;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public CaBusiness build() {
      // The current list is handed to the constructor, which wraps it with
      // Internal.immutableCopyOf before storing it on the message.
      return new CaBusiness(name, category, sub_category, gst_hst_number, qst_number, merchant_analytic, type, super.buildUnknownFields());
    }
  }
}
