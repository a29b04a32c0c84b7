/*
 * Holds one immutable set of optional tax identifier strings for a location and converts it to and
 * from protobuf wire bytes under tags 1 to 5. Builder collects the values and build() hands them
 * to the full constructor, while newBuilder() copies them back for edits. Two fields, eu_vat and
 * fr_siret, are marked redacted: toString masks them, and the adapter's redact() nulls them and
 * drops unknown bytes. The other methods treat all five strings alike, with null meaning the
 * identifier is absent.
 */
package com.squareup.protos.connect.v2.resources;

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

/**
 * The Tax IDs for this location.
 */
public final class TaxIds extends Message<TaxIds, TaxIds.Builder> {
  /**
   * Static adapter used by the Message base for encoding, decoding and redaction.
   */
  public static final ProtoAdapter<TaxIds> ADAPTER = new ProtoAdapter_TaxIds();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EU_VAT = "";

  public static final String DEFAULT_FR_SIRET = "";

  public static final String DEFAULT_FR_NAF = "";

  public static final String DEFAULT_ES_NIF = "";

  public static final String DEFAULT_JP_QII = "";

  /**
   * The European Union VAT number, if available.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String eu_vat;

  /**
   * The French SIRET number, if available.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String fr_siret;

  /**
   * The French NAF code, if available.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fr_naf;

  /**
   * The Spanish NIF, if available.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String es_nif;

  /**
   * The Japanese QII code, if available.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jp_qii;

  public TaxIds(String eu_vat, String fr_siret, String fr_naf, String es_nif, String jp_qii) {
    // Builds a message with no retained unknown bytes.
    this(eu_vat, fr_siret, fr_naf, es_nif, jp_qii, ByteString.EMPTY);
  }

  public TaxIds(String eu_vat, String fr_siret, String fr_naf, String es_nif, String jp_qii, ByteString unknownFields) {
    // Retaining unknownFields keeps bytes for unrecognised tags through a decode and re-encode
    // round trip.
    super(ADAPTER, unknownFields);
    this.eu_vat = eu_vat;
    this.fr_siret = fr_siret;
    this.fr_naf = fr_naf;
    this.es_nif = es_nif;
    this.jp_qii = jp_qii;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.eu_vat = eu_vat;
    builder.fr_siret = fr_siret;
    builder.fr_naf = fr_naf;
    builder.es_nif = es_nif;
    builder.jp_qii = jp_qii;
    // Carries the unknown bytes into the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxIds)) return false;
    TaxIds o = (TaxIds) other;
    // Unknown bytes are part of equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(eu_vat, o.eu_vat)
        && Internal.equals(fr_siret, o.fr_siret)
        && Internal.equals(fr_naf, o.fr_naf)
        && Internal.equals(es_nif, o.es_nif)
        && Internal.equals(jp_qii, o.jp_qii);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each step multiplies
    // by 37 and adds the field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eu_vat != null ? eu_vat.hashCode() : 0);
      result = result * 37 + (fr_siret != null ? fr_siret.hashCode() : 0);
      result = result * 37 + (fr_naf != null ? fr_naf.hashCode() : 0);
      result = result * 37 + (es_nif != null ? es_nif.hashCode() : 0);
      result = result * 37 + (jp_qii != null ? jp_qii.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print a fixed mask instead of their value, so the identifier itself never
    // reaches logs via toString.
    if (eu_vat != null) builder.append(", eu_vat=██");
    if (fr_siret != null) builder.append(", fr_siret=██");
    if (fr_naf != null) builder.append(", fr_naf=").append(Internal.sanitize(fr_naf));
    if (es_nif != null) builder.append(", es_nif=").append(Internal.sanitize(es_nif));
    if (jp_qii != null) builder.append(", jp_qii=").append(Internal.sanitize(jp_qii));
    // The leading ", " is replaced by the class name and brace: with only fr_naf "A" set, the
    // output is "TaxIds{fr_naf=A}", and with eu_vat also set it becomes "TaxIds{eu_vat=██,
    // fr_naf=A}".
    return builder.replace(0, 2, "TaxIds{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; nothing is required, so build() accepts all five left
   * null.
   */
  public static final class Builder extends Message.Builder<TaxIds, Builder> {
    public String eu_vat;

    public String fr_siret;

    public String fr_naf;

    public String es_nif;

    public String jp_qii;

    public Builder() {
    }

    /**
     * The European Union VAT number, if available.
     */
    public Builder eu_vat(String eu_vat) {
      this.eu_vat = eu_vat;
      return this;
    }

    /**
     * The French SIRET number, if available.
     */
    public Builder fr_siret(String fr_siret) {
      this.fr_siret = fr_siret;
      return this;
    }

    /**
     * The French NAF code, if available.
     */
    public Builder fr_naf(String fr_naf) {
      this.fr_naf = fr_naf;
      return this;
    }

    /**
     * The Spanish NIF, if available.
     */
    public Builder es_nif(String es_nif) {
      this.es_nif = es_nif;
      return this;
    }

    /**
     * The Japanese QII code, if available.
     */
    public Builder jp_qii(String jp_qii) {
      this.jp_qii = jp_qii;
      return this;
    }

    @Override
    public TaxIds build() {
      // buildUnknownFields gathers bytes added during decode or through addUnknownField(s).
      return new TaxIds(eu_vat, fr_siret, fr_naf, es_nif, jp_qii, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaxIds extends ProtoAdapter<TaxIds> {
    public ProtoAdapter_TaxIds() {
      // Proto2 syntax, so a null string is encoded as absent.
      super(FieldEncoding.LENGTH_DELIMITED, TaxIds.class, "type.googleapis.com/squareup.connect.v2.resources.TaxIds", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(TaxIds value) {
      // A null string contributes 0 bytes; this total has to agree with what both encode methods
      // write.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.eu_vat)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fr_siret)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.fr_naf)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.es_nif)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.jp_qii)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaxIds value) throws IOException {
      // Fields are written in ascending tag order, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fr_siret);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fr_naf);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.es_nif);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jp_qii);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TaxIds value) throws IOException {
      // The reverse writer builds output back to front, so writing tag 5 down to tag 1 after the
      // unknown bytes yields the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jp_qii);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.es_nif);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fr_naf);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fr_siret);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
    }

    @Override
    public TaxIds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields, and nextTag returns -1 at the end of
      // this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once keeps its last value.
          case 1: builder.eu_vat(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.fr_siret(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.fr_naf(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.es_nif(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.jp_qii(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are buffered by the reader and handed back when the message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TaxIds redact(TaxIds value) {
      Builder builder = value.newBuilder();
      // These two are the fields annotated redacted = true, so they are cleared, while fr_naf,
      // es_nif and jp_qii pass through unchanged.
      builder.eu_vat = null;
      builder.fr_siret = null;
      // Unknown bytes are dropped as well, since they could contain data that cannot be checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
