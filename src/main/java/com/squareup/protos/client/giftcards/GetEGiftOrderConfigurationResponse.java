/*
 * Bundles a list of EGiftTheme records (tag 2) with one EGiftOrderConfiguration (tag 3) and
 * converts the pair to and from protobuf bytes. Decode fills a Builder, appending one theme per
 * tag-2 record and replacing order_configuration on each tag 3, and build hands both plus the
 * leftover unknown bytes to the constructor. Nested records are sized, written, read and redacted
 * through EGiftTheme.ADAPTER and EGiftOrderConfiguration.ADAPTER, so changes there change this
 * message's bytes too. Unknown tags are written after the known fields.
 */
package com.squareup.protos.client.giftcards;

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
 * The merchant's eGift order configuration and every theme it may choose from.
 */
public final class GetEGiftOrderConfigurationResponse extends Message<GetEGiftOrderConfigurationResponse, GetEGiftOrderConfigurationResponse.Builder> {
  public static final ProtoAdapter<GetEGiftOrderConfigurationResponse> ADAPTER = new ProtoAdapter_GetEGiftOrderConfigurationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each element goes on the wire as its own tag-2 record, in list order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EGiftTheme> all_egift_themes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER"
  )
  public final EGiftOrderConfiguration order_configuration;

  public GetEGiftOrderConfigurationResponse(List<EGiftTheme> all_egift_themes, EGiftOrderConfiguration order_configuration) {
    this(all_egift_themes, order_configuration, ByteString.EMPTY);
  }

  /**
   * The list passes through Internal.immutableCopyOf while order_configuration is stored as given;
   * equals, hashCode and toString call methods on the list with no null check, so the stored list
   * is relied on to be non-null.
   */
  public GetEGiftOrderConfigurationResponse(List<EGiftTheme> all_egift_themes, EGiftOrderConfiguration order_configuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.all_egift_themes = Internal.immutableCopyOf("all_egift_themes", all_egift_themes);
    this.order_configuration = order_configuration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.all_egift_themes = Internal.copyOf(all_egift_themes);
    builder.order_configuration = order_configuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEGiftOrderConfigurationResponse)) return false;
    GetEGiftOrderConfigurationResponse o = (GetEGiftOrderConfigurationResponse) other;
    // List equality goes element by element through EGiftTheme.equals, so order matters: themes
    // [a, b] and [b, a] make unequal responses.
    return unknownFields().equals(o.unknownFields())
        && all_egift_themes.equals(o.all_egift_themes)
        && Internal.equals(order_configuration, o.order_configuration);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: result = (unknownFields.hashCode() * 37 + list hash) * 37 + configuration hash,
      // with 0 for a missing configuration; a result of 0 is recomputed on every call.
      result = result * 37 + all_egift_themes.hashCode();
      result = result * 37 + (order_configuration != null ? order_configuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just as a null configuration is.
    if (!all_egift_themes.isEmpty()) builder.append(", all_egift_themes=").append(all_egift_themes);
    if (order_configuration != null) builder.append(", order_configuration=").append(order_configuration);
    return builder.replace(0, Math.min(2, builder.length()), "GetEGiftOrderConfigurationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetEGiftOrderConfigurationResponse, Builder> {
    public List<EGiftTheme> all_egift_themes;

    public EGiftOrderConfiguration order_configuration;

    public Builder() {
      // Starts with a mutable list so decode can append themes one record at a time without
      // calling the setter.
      all_egift_themes = Internal.newMutableList();
    }

    public Builder all_egift_themes(List<EGiftTheme> all_egift_themes) {
      // The entries are checked first, then the caller's list is stored by reference, so edits the
      // caller makes to that list before build still reach the builder.
      Internal.checkElementsNotNull(all_egift_themes);
      this.all_egift_themes = all_egift_themes;
      return this;
    }

    public Builder order_configuration(EGiftOrderConfiguration order_configuration) {
      this.order_configuration = order_configuration;
      return this;
    }

    @Override
    public GetEGiftOrderConfigurationResponse build() {
      return new GetEGiftOrderConfigurationResponse(all_egift_themes, order_configuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEGiftOrderConfigurationResponse extends ProtoAdapter<GetEGiftOrderConfigurationResponse> {
    ProtoAdapter_GetEGiftOrderConfigurationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEGiftOrderConfigurationResponse.class);
    }

    @Override
    public int encodedSize(GetEGiftOrderConfigurationResponse value) {
      // Must match encode term for term, because an enclosing message uses this total for its
      // length prefix. Each theme costs its own encoded size plus a key byte and a length prefix,
      // the configuration likewise when present, and the unknown bytes are added last.
      return EGiftTheme.ADAPTER.asRepeated().encodedSizeWithTag(2, value.all_egift_themes)
          + EGiftOrderConfiguration.ADAPTER.encodedSizeWithTag(3, value.order_configuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEGiftOrderConfigurationResponse value) throws IOException {
      EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes);
      EGiftOrderConfiguration.ADAPTER.encodeWithTag(writer, 3, value.order_configuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEGiftOrderConfigurationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-2 record appends, so three such records give three themes in wire order; a
          // second tag 3 replaces the first configuration.
          case 2: builder.all_egift_themes.add(EGiftTheme.ADAPTER.decode(reader)); break;
          case 3: builder.order_configuration(EGiftOrderConfiguration.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEGiftOrderConfigurationResponse redact(GetEGiftOrderConfigurationResponse value) {
      Builder builder = value.newBuilder();
      // Redacts every theme inside the builder's list; for EGiftTheme that drops each theme's
      // unknown fields but keeps its token.
      Internal.redactElements(builder.all_egift_themes, EGiftTheme.ADAPTER);
      // The null check skips redaction when tag 3 was absent.
      if (builder.order_configuration != null) builder.order_configuration = EGiftOrderConfiguration.ADAPTER.redact(builder.order_configuration);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
