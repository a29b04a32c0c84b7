/*
 * Wraps one optional catalog object token as an immutable Wire protobuf message, with ADAPTER
 * converting it to and from bytes. Decoding fills a Builder tag by tag and calls build(). Encoding
 * writes tag 1 and then appends any unknown-field bytes kept from an earlier decode, so fields
 * this code doesn't know survive a round trip. Changes go through newBuilder(), which carries the
 * token and the unknown bytes over to a new Builder.
 */
package com.squareup.api.items;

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
 * A reference from an items object to the catalog object that it stands for, by the catalog object's
 * token.
 */
public final class MerchantCatalogObjectReference extends Message<MerchantCatalogObjectReference, MerchantCatalogObjectReference.Builder> {
  public static final ProtoAdapter<MerchantCatalogObjectReference> ADAPTER = new ProtoAdapter_MerchantCatalogObjectReference();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes this default: a token left unset stays null, adds no bytes when
   * encoded and is left out of toString.
   */
  public static final String DEFAULT_CATALOG_OBJECT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_object_token;

  public MerchantCatalogObjectReference(String catalog_object_token) {
    this(catalog_object_token, ByteString.EMPTY);
  }

  public MerchantCatalogObjectReference(String catalog_object_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_object_token = catalog_object_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_object_token = catalog_object_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantCatalogObjectReference)) return false;
    MerchantCatalogObjectReference o = (MerchantCatalogObjectReference) other;
    // Unknown fields take part in equality, so two references with the same token but different
    // preserved bytes are unequal; Internal.equals also accepts both tokens being null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_object_token, o.catalog_object_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; the
    // token is folded in as result * 37 + tokenHash, and a null token counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_object_token != null ? catalog_object_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_object_token != null) builder.append(", catalog_object_token=").append(catalog_object_token);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that first
    // separator for the class prefix; with a null token the builder is empty, the end index is
    // clamped to 0, and the result is MerchantCatalogObjectReference{}.
    return builder.replace(0, 2, "MerchantCatalogObjectReference{").append('}').toString();
  }

  private static final class ProtoAdapter_MerchantCatalogObjectReference extends ProtoAdapter<MerchantCatalogObjectReference> {
    public ProtoAdapter_MerchantCatalogObjectReference() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantCatalogObjectReference.class);
    }

    @Override
    public int encodedSize(MerchantCatalogObjectReference value) {
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_object_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantCatalogObjectReference value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantCatalogObjectReference decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; tag 1 sets the token, and if it
      // repeats, the last value wins. Any other tag goes into the unknown-field buffer instead of
      // failing.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.catalog_object_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantCatalogObjectReference redact(MerchantCatalogObjectReference value) {
      // Keeps the token and drops only the unknown-field bytes, since the field carries no
      // redaction mark.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MerchantCatalogObjectReference, Builder> {
    public String catalog_object_token;

    public Builder() {
    }

    public Builder catalog_object_token(String catalog_object_token) {
      this.catalog_object_token = catalog_object_token;
      return this;
    }

    @Override
    public MerchantCatalogObjectReference build() {
      return new MerchantCatalogObjectReference(catalog_object_token, super.buildUnknownFields());
    }
  }
}
