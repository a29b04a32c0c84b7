/*
 * Models a response that holds an ordered, repeated list of font entries, each pairing a family
 * string with a URL string. The outer message and the nested Font message follow the same cycle: a
 * Builder gathers values, build() passes them to the constructor, and the ProtoAdapter computes
 * size, writes fields in tag order followed by preserved unknown bytes, and reads them back.
 * Decoding the outer message hands each tag-1 record to Font.ADAPTER and appends the result, so
 * wire order becomes list order. Redaction walks the list so that each Font is redacted as well.
 */
package com.squareup.protos.bizbank.service;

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

public final class GetFontsResponse extends Message<GetFontsResponse, GetFontsResponse.Builder> {
  public static final ProtoAdapter<GetFontsResponse> ADAPTER = new ProtoAdapter_GetFontsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bizbank.service.GetFontsResponse$Font#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Font> fonts;

  public GetFontsResponse(List<Font> fonts) {
    this(fonts, ByteString.EMPTY);
  }

  public GetFontsResponse(List<Font> fonts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fonts = Internal.immutableCopyOf("fonts", fonts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fonts = Internal.copyOf(fonts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFontsResponse)) return false;
    GetFontsResponse o = (GetFontsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && fonts.equals(o.fonts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 recomputes on each call and gets the same value, because its
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h and list hash L, the result is h * 37 + L; for h = 2 and L = 5
      // that is 79.
      result = result * 37 + fonts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out. The leading ", " is then replaced by the prefix, so one font
    // prints as GetFontsResponse{fonts=[Font{...}]} and no fonts prints as GetFontsResponse{}.
    if (!fonts.isEmpty()) builder.append(", fonts=").append(fonts);
    return builder.replace(0, 2, "GetFontsResponse{").append('}').toString();
  }

  /**
   * One entry of the list. Either string may be null, meaning the field was absent on the wire,
   * and a null field is neither encoded nor printed.
   */
  public static final class Font extends Message<Font, Font.Builder> {
    public static final ProtoAdapter<Font> ADAPTER = new ProtoAdapter_Font();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_FONT_FAMILY = "";

    public static final String DEFAULT_FONT_URL = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String font_family;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String font_url;

    public Font(String font_family, String font_url) {
      this(font_family, font_url, ByteString.EMPTY);
    }

    public Font(String font_family, String font_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.font_family = font_family;
      this.font_url = font_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.font_family = font_family;
      builder.font_url = font_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Font)) return false;
      Font o = (Font) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(font_family, o.font_family)
          && Internal.equals(font_url, o.font_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null string adds 0, so an absent field still shifts the running value by the factor
        // 37.
        result = result * 37 + (font_family != null ? font_family.hashCode() : 0);
        result = result * 37 + (font_url != null ? font_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (font_family != null) builder.append(", font_family=").append(font_family);
      if (font_url != null) builder.append(", font_url=").append(font_url);
      return builder.replace(0, 2, "Font{").append('}').toString();
    }

    private static final class ProtoAdapter_Font extends ProtoAdapter<Font> {
      public ProtoAdapter_Font() {
        super(FieldEncoding.LENGTH_DELIMITED, Font.class);
      }

      @Override
      public int encodedSize(Font value) {
        // This must count exactly the bytes that encode writes. For a five-byte font_family such
        // as "Arial", the string adapter adds one key byte, one length byte and five data bytes, 7
        // in all; a null field adds nothing.
        return (value.font_family != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.font_family) : 0)
            + (value.font_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.font_url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Font value) throws IOException {
        if (value.font_family != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.font_family);
        if (value.font_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.font_url);
        // Unknown bytes captured during decoding are appended after the known fields, so
        // unrecognized tags survive a round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Font decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once the bytes opened by beginMessage are used up. A repeated tag 1
        // or 2 overwrites the builder's earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.font_family(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.font_url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Tags other than 1 and 2 are kept, not dropped. Their bytes come back from
              // endMessageAndGetUnknownFields below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Font redact(Font value) {
        // Font marks no field as redacted, so redaction strips only the unknown bytes and keeps
        // the family and URL.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Font, Builder> {
      public String font_family;

      public String font_url;

      public Builder() {
      }

      public Builder font_family(String font_family) {
        this.font_family = font_family;
        return this;
      }

      public Builder font_url(String font_url) {
        this.font_url = font_url;
        return this;
      }

      @Override
      public Font build() {
        // No field is required, so build() succeeds even when both strings are still null.
        return new Font(font_family, font_url, super.buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<GetFontsResponse, Builder> {
    public List<Font> fonts;

    public Builder() {
      // Starting with a mutable list lets decode add entries one at a time through
      // builder.fonts.add.
      fonts = Internal.newMutableList();
    }

    public Builder fonts(List<Font> fonts) {
      // Null elements are rejected before the list is stored. The caller's list object itself is
      // kept, so the caller's later changes to it show up in this builder until build().
      Internal.checkElementsNotNull(fonts);
      this.fonts = fonts;
      return this;
    }

    @Override
    public GetFontsResponse build() {
      return new GetFontsResponse(fonts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFontsResponse extends ProtoAdapter<GetFontsResponse> {
    public ProtoAdapter_GetFontsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFontsResponse.class);
    }

    @Override
    public int encodedSize(GetFontsResponse value) {
      // Each font adds its own tag-1 key, length prefix and encoded body; an empty list adds 0
      // bytes.
      return Font.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fonts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFontsResponse value) throws IOException {
      Font.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fonts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFontsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one Font, appended in arrival order, so list order matches wire
          // order.
          case 1: builder.fonts.add(Font.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetFontsResponse redact(GetFontsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by the copy Font.ADAPTER redacts, which for Font removes only its
      // unknown bytes.
      Internal.redactElements(builder.fonts, Font.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
