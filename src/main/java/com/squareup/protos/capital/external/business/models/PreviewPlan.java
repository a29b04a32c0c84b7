/*
 * Carries an immutable protobuf message describing a plan: an id, two servicing URL strings, a
 * deprecated legacy id and a product type, plus any wire fields the schema does not recognise. The
 * nested adapter decodes bytes into a Builder and then into a message, and encodes a message back
 * into bytes. newBuilder copies a message into a Builder for changed copies. Every known field may
 * be null, since neither the constructors nor build check them, and unknown bytes travel through
 * decoding, equality, hashing and encoding.
 */
package com.squareup.protos.capital.external.business.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PreviewPlan extends Message<PreviewPlan, PreviewPlan.Builder> {
  public static final ProtoAdapter<PreviewPlan> ADAPTER = new ProtoAdapter_PreviewPlan();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is substituted by build; unset fields stay null in the message.
   */
  public static final String DEFAULT_PLAN_ID = "";

  public static final String DEFAULT_PLAN_SERVICING_URL = "";

  public static final String DEFAULT_LEGACY_PLAN_ID = "";

  public static final ProductType DEFAULT_PRODUCT_TYPE = ProductType.PT_DO_NOT_USE;

  public static final String DEFAULT_RFC3986_PLAN_SERVICING_URL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plan_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plan_servicing_url;

  /**
   * Though marked deprecated, this field is still decoded, encoded, compared, hashed and printed
   * like the others, so dropping it means editing each of those paths and the Builder.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legacy_plan_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.capital.external.business.models.ProductType#ADAPTER"
  )
  public final ProductType product_type;

  /**
   * Tag 5 is independent of tag 2; nothing here converts between the two URL strings or checks the
   * format of either.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rfc3986_plan_servicing_url;

  public PreviewPlan(String plan_id, String plan_servicing_url, String legacy_plan_id,
      ProductType product_type, String rfc3986_plan_servicing_url) {
    this(plan_id, plan_servicing_url, legacy_plan_id, product_type, rfc3986_plan_servicing_url, ByteString.EMPTY);
  }

  /**
   * All other construction paths end here; unknownFields is kept as raw bytes and written back
   * verbatim by encode.
   */
  public PreviewPlan(String plan_id, String plan_servicing_url, String legacy_plan_id,
      ProductType product_type, String rfc3986_plan_servicing_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plan_id = plan_id;
    this.plan_servicing_url = plan_servicing_url;
    this.legacy_plan_id = legacy_plan_id;
    this.product_type = product_type;
    this.rfc3986_plan_servicing_url = rfc3986_plan_servicing_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plan_id = plan_id;
    builder.plan_servicing_url = plan_servicing_url;
    builder.legacy_plan_id = legacy_plan_id;
    builder.product_type = product_type;
    builder.rfc3986_plan_servicing_url = rfc3986_plan_servicing_url;
    // Carrying the unknown bytes into the Builder keeps them through a newBuilder then build round
    // trip; redact clears them after this copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreviewPlan)) return false;
    PreviewPlan o = (PreviewPlan) other;
    // Unknown bytes count toward equality, so messages that agree on all five fields can still
    // differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plan_id, o.plan_id)
        && Internal.equals(plan_servicing_url, o.plan_servicing_url)
        && Internal.equals(legacy_plan_id, o.legacy_plan_id)
        && Internal.equals(product_type, o.product_type)
        && Internal.equals(rfc3986_plan_servicing_url, o.rfc3986_plan_servicing_url);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode field means not yet computed, so the hash is built once and
    // reused; a true hash of 0 is recomputed each time, which is harmless because the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, null adding 0; for example, a running
      // value of 2 followed by a null field gives 74.
      result = result * 37 + (plan_id != null ? plan_id.hashCode() : 0);
      result = result * 37 + (plan_servicing_url != null ? plan_servicing_url.hashCode() : 0);
      result = result * 37 + (legacy_plan_id != null ? legacy_plan_id.hashCode() : 0);
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      result = result * 37 + (rfc3986_plan_servicing_url != null ? rfc3986_plan_servicing_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Present fields are each prefixed with ", " and the leading two characters are replaced by
    // "PreviewPlan{"; with every field null the empty buffer yields "PreviewPlan{}". Both URL
    // strings appear here in full.
    if (plan_id != null) builder.append(", plan_id=").append(plan_id);
    if (plan_servicing_url != null) builder.append(", plan_servicing_url=").append(plan_servicing_url);
    if (legacy_plan_id != null) builder.append(", legacy_plan_id=").append(legacy_plan_id);
    if (product_type != null) builder.append(", product_type=").append(product_type);
    if (rfc3986_plan_servicing_url != null) builder.append(", rfc3986_plan_servicing_url=").append(rfc3986_plan_servicing_url);
    return builder.replace(0, 2, "PreviewPlan{").append('}').toString();
  }

  private static final class ProtoAdapter_PreviewPlan extends ProtoAdapter<PreviewPlan> {
    ProtoAdapter_PreviewPlan() {
      super(FieldEncoding.LENGTH_DELIMITED, PreviewPlan.class);
    }

    @Override
    public int encodedSize(PreviewPlan value) {
      // Must equal what encode writes, field for field, because it supplies the length prefix when
      // this message is nested; change both together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.plan_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.plan_servicing_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.legacy_plan_id)
          + ProductType.ADAPTER.encodedSizeWithTag(4, value.product_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.rfc3986_plan_servicing_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreviewPlan value) throws IOException {
      // Fields are written in tag order 1 through 5, the deprecated tag 3 included, then the
      // unknown bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plan_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.plan_servicing_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.legacy_plan_id);
      ProductType.ADAPTER.encodeWithTag(writer, 4, value.product_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rfc3986_plan_servicing_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreviewPlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the message end; the token from beginMessage has
      // to be passed back after the loop so the reader closes this scope and returns skipped
      // fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plan_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.plan_servicing_url(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 3 is still accepted and stored despite the deprecation.
          case 3: builder.legacy_plan_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            // If ProductType has no constant for the number, its adapter throws and the raw value
            // is kept as a VARINT unknown field under tag 4; a product type of 9 therefore leaves
            // product_type null but is re-encoded intact.
            try {
              builder.product_type(ProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.rfc3986_plan_servicing_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this schema does not know are skipped and buffered by the reader, then attached
            // to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PreviewPlan redact(PreviewPlan value) {
      // Redaction only strips the unknown bytes; all five known values, the URLs included, are
      // copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields with chaining setters and no validation; build may be called with any or all of
   * them null.
   */
  public static final class Builder extends Message.Builder<PreviewPlan, Builder> {
    public String plan_id;

    public String plan_servicing_url;

    public String legacy_plan_id;

    public ProductType product_type;

    public String rfc3986_plan_servicing_url;

    public Builder() {
    }

    public Builder plan_id(String plan_id) {
      this.plan_id = plan_id;
      return this;
    }

    public Builder plan_servicing_url(String plan_servicing_url) {
      this.plan_servicing_url = plan_servicing_url;
      return this;
    }

    /**
     * The deprecated setter still sets the field, and the value is encoded at tag 3.
     */
    @Deprecated
    public Builder legacy_plan_id(String legacy_plan_id) {
      this.legacy_plan_id = legacy_plan_id;
      return this;
    }

    public Builder product_type(ProductType product_type) {
      this.product_type = product_type;
      return this;
    }

    public Builder rfc3986_plan_servicing_url(String rfc3986_plan_servicing_url) {
      this.rfc3986_plan_servicing_url = rfc3986_plan_servicing_url;
      return this;
    }

    @Override
    public PreviewPlan build() {
      // buildUnknownFields turns whatever was added through addUnknownField and addUnknownFields
      // into the bytes the new message keeps.
      return new PreviewPlan(plan_id, plan_servicing_url, legacy_plan_id, product_type, rfc3986_plan_servicing_url, super.buildUnknownFields());
    }
  }
}
