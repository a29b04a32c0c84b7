/*
 * Immutable protobuf message, read and written with Wire, that pairs one FirstPartyAddon with an
 * ordered list of page URL strings for a feature tour. ADAPTER writes tag 1 as the add-on's enum
 * number and tag 2 once per URL. Decoding fills a Builder field by field and then calls build, and
 * newBuilder goes the other way, so a message can be copied, edited and rebuilt. Bytes under tags
 * the class does not know are kept in unknownFields and take part in encoding, equality and
 * hashing.
 */
package com.squareup.protos.addons.data;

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
 * Contains the information necessary to launch an add-on's feature tour.
 */
public final class AddonFeatureTour extends Message<AddonFeatureTour, AddonFeatureTour.Builder> {
  public static final ProtoAdapter<AddonFeatureTour> ADAPTER = new ProtoAdapter_AddonFeatureTour();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or by decode, so when tag 1 is absent first_party_addon stays
   * null.
   */
  public static final FirstPartyAddon DEFAULT_FIRST_PARTY_ADDON = FirstPartyAddon.DO_NOT_USE_ADDON;

  /**
   * The add-on we should launch for the feature tour.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.FirstPartyAddon#ADAPTER"
  )
  public final FirstPartyAddon first_party_addon;

  /**
   * The page URL we should use to load the feature tour.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> page_url;

  public AddonFeatureTour(FirstPartyAddon first_party_addon, List<String> page_url) {
    this(first_party_addon, page_url, ByteString.EMPTY);
  }

  public AddonFeatureTour(FirstPartyAddon first_party_addon, List<String> page_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_party_addon = first_party_addon;
    this.page_url = Internal.immutableCopyOf("page_url", page_url);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_party_addon = first_party_addon;
    builder.page_url = Internal.copyOf(page_url);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddonFeatureTour)) return false;
    AddonFeatureTour o = (AddonFeatureTour) other;
    // Unknown fields are compared too, so two tours with the same add-on and URLs but different
    // unrecognised bytes are unequal; URL order matters because List.equals compares by position.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_party_addon, o.first_party_addon)
        && page_url.equals(o.page_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a hash that works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_party_addon != null ? first_party_addon.hashCode() : 0);
      result = result * 37 + page_url.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (first_party_addon != null) builder.append(", first_party_addon=").append(first_party_addon);
    if (!page_url.isEmpty()) builder.append(", page_url=").append(page_url);
    // Each present field is appended with a leading ", ", and replace swaps the first two
    // characters for the class name and brace; add-on LOYALTY with no URLs gives
    // AddonFeatureTour{first_party_addon=LOYALTY}, and with nothing set the result is
    // AddonFeatureTour{}.
    return builder.replace(0, 2, "AddonFeatureTour{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddonFeatureTour, Builder> {
    public FirstPartyAddon first_party_addon;

    public List<String> page_url;

    public Builder() {
      // Starting with an empty mutable list lets decode append to page_url directly.
      page_url = Internal.newMutableList();
    }

    /**
     * The add-on we should launch for the feature tour.
     */
    public Builder first_party_addon(FirstPartyAddon first_party_addon) {
      this.first_party_addon = first_party_addon;
      return this;
    }

    /**
     * The page URL we should use to load the feature tour.
     */
    public Builder page_url(List<String> page_url) {
      // Null elements are rejected, and the given list is stored as is, so the caller's later
      // changes to it show up until build.
      Internal.checkElementsNotNull(page_url);
      this.page_url = page_url;
      return this;
    }

    @Override
    public AddonFeatureTour build() {
      return new AddonFeatureTour(first_party_addon, page_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddonFeatureTour extends ProtoAdapter<AddonFeatureTour> {
    public ProtoAdapter_AddonFeatureTour() {
      super(FieldEncoding.LENGTH_DELIMITED, AddonFeatureTour.class);
    }

    @Override
    public int encodedSize(AddonFeatureTour value) {
      // Must equal the number of bytes encode writes: the same two tags plus the unknown bytes
      // written verbatim.
      return FirstPartyAddon.ADAPTER.encodedSizeWithTag(1, value.first_party_addon)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.page_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddonFeatureTour value) throws IOException {
      FirstPartyAddon.ADAPTER.encodeWithTag(writer, 1, value.first_party_addon);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.page_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddonFeatureTour decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no FirstPartyAddon constant makes the adapter throw; the
              // number is kept as an unknown varint under tag 1, so re-encoding still carries it.
              builder.first_party_addon(FirstPartyAddon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Each occurrence of tag 2 adds one URL, so the list keeps wire order and duplicates.
            builder.page_url.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddonFeatureTour redact(AddonFeatureTour value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; no field is marked for redaction, so the add-on and URLs
      // stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
