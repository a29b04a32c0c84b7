/*
 * Immutable protocol buffer message that links a variation id and a composition id through a
 * QuantityRatio. It is built through its Builder and converted to and from the wire format by a
 * private ProtoAdapter. decode fills a Builder tag by tag, and build passes its values and any
 * unrecognised bytes to the full constructor; newBuilder reverses that for edits. Unknown tags are
 * kept and written after the three declared fields, so they survive a decode and re-encode.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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
 * Represents a variation comprising a composition with a given quantity ratio.
 */
public final class CatalogComponent extends Message<CatalogComponent, CatalogComponent.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and used by messages that nest this one.
   */
  public static final ProtoAdapter<CatalogComponent> ADAPTER = new ProtoAdapter_CatalogComponent();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ strings are not applied anywhere in this class; an id that was never set or
   * decoded stays null.
   */
  public static final String DEFAULT_VARIATION_ID = "";

  public static final String DEFAULT_COMPOSITION_ID = "";

  /**
   * A quantity of this variation comprised by a unit of the composition.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  /**
   * The id of a variation of a product that is an ingredient in a composition.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  /**
   * The id of the composition that comprises a unit of this ingredient.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String composition_id;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public CatalogComponent(QuantityRatio quantity, String variation_id,
      String composition_id) {
    this(quantity, variation_id, composition_id, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields carries the bytes of tags not declared here so
   * encode can write them back.
   */
  public CatalogComponent(QuantityRatio quantity, String variation_id, String composition_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    this.variation_id = variation_id;
    this.composition_id = composition_id;
  }

  /**
   * Copies all three fields and the unknown bytes into a new Builder, so one field can be changed
   * and a new message built.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity = quantity;
    builder.variation_id = variation_id;
    builder.composition_id = composition_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same three fields but different
   * unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComponent)) return false;
    CatalogComponent o = (CatalogComponent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(variation_id, o.variation_id)
        && Internal.equals(composition_id, o.composition_id);
  }

  /**
   * Cached in the inherited hashCode field, with zero meaning "not computed". Each field is folded
   * in as result * 37 plus its hash, or 0 when the field is null.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      result = result * 37 + (composition_id != null ? composition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Example: with only variation_id "v" set, the buffer ", variation_id=v" becomes
   * "CatalogComponent{variation_id=v}" after replace swaps out the leading ", "; with nothing set
   * the result is "CatalogComponent{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (variation_id != null) builder.append(", variation_id=").append(variation_id);
    if (composition_id != null) builder.append(", composition_id=").append(composition_id);
    return builder.replace(0, 2, "CatalogComponent{").append('}').toString();
  }

  /**
   * Each setter assigns one field and returns this; build() passes the current values and the
   * collected unknown bytes to the full constructor.
   */
  public static final class Builder extends Message.Builder<CatalogComponent, Builder> {
    public QuantityRatio quantity;

    public String variation_id;

    public String composition_id;

    public Builder() {
    }

    /**
     * A quantity of this variation comprised by a unit of the composition.
     */
    public Builder quantity(QuantityRatio quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * The id of a variation of a product that is an ingredient in a composition.
     */
    public Builder variation_id(String variation_id) {
      this.variation_id = variation_id;
      return this;
    }

    /**
     * The id of the composition that comprises a unit of this ingredient.
     */
    public Builder composition_id(String composition_id) {
      this.composition_id = composition_id;
      return this;
    }

    @Override
    public CatalogComponent build() {
      return new CatalogComponent(quantity, variation_id, composition_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogComponent extends ProtoAdapter<CatalogComponent> {
    public ProtoAdapter_CatalogComponent() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogComponent.class);
    }

    /**
     * Must equal the byte count that encode writes: the three tagged fields plus the unknown
     * bytes.
     */
    @Override
    public int encodedSize(CatalogComponent value) {
      return QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.composition_id)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 3 in order, then the unknown bytes verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogComponent value) throws IOException {
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.composition_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1. A singular tag seen twice overwrites the earlier value.
     * Unrecognised tags are skipped here and recovered as unknown bytes by
     * endMessageAndGetUnknownFields after the loop.
     */
    @Override
    public CatalogComponent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.quantity(QuantityRatio.ADAPTER.decode(reader)); break;
          case 2: builder.variation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.composition_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only quantity is a nested message, so only it is redacted, by its own adapter; the id
     * strings keep their values and the unknown bytes are cleared.
     */
    @Override
    public CatalogComponent redact(CatalogComponent value) {
      Builder builder = value.newBuilder();
      if (builder.quantity != null) builder.quantity = QuantityRatio.ADAPTER.redact(builder.quantity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
