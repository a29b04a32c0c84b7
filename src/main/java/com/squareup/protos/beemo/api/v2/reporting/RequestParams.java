/*
 * Carries one report request as an immutable Wire protobuf message and moves it to and from bytes.
 * Values are gathered in the mutable Builder, either set by hand or fed tag by tag by
 * ProtoAdapter_RequestParams.decode, and build() hands them to the six-argument constructor, which
 * fixes the repeated token list. encode writes tags 1 to 5 in order and then any unknown bytes
 * kept from decoding, and encodedSize must add up exactly those same pieces. redact works on a
 * builder made by newBuilder, so the message it starts from is left as it was. hashCode caches its
 * result in the hashCode field inherited from Message.
 */
package com.squareup.protos.beemo.api.v2.reporting;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The merchant, units and time range of a report request; begin and end carry the zone, tz_name the zone to bucket by. Tags in field order.
 */
public final class RequestParams extends Message<RequestParams, RequestParams.Builder> {
  /**
   * Every instance is bound to this adapter through super(ADAPTER, ...); the nested class it
   * creates does all encoding, decoding and redaction.
   */
  public static final ProtoAdapter<RequestParams> ADAPTER = new ProtoAdapter_RequestParams();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> subunit_merchant_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime begin_time;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime end_time;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tz_name;

  /**
   * Form with no unknown bytes; build() and decode use the six-argument form, so bytes read under
   * unknown tags survive a round trip.
   */
  public RequestParams(String merchant_token, List<String> subunit_merchant_token, DateTime begin_time, DateTime end_time, String tz_name) {
    this(merchant_token, subunit_merchant_token, begin_time, end_time, tz_name, ByteString.EMPTY);
  }

  public RequestParams(String merchant_token, List<String> subunit_merchant_token, DateTime begin_time, DateTime end_time, String tz_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    // equals, hashCode and toString call methods on this field with no null check, so they rely on
    // it always holding a list.
    this.subunit_merchant_token = Internal.immutableCopyOf("subunit_merchant_token", subunit_merchant_token);
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.tz_name = tz_name;
  }

  @Override
  public Builder newBuilder() {
    // Hands every field and the kept unknown bytes to a fresh Builder, so build() on an untouched
    // builder gives back the same values; the list goes through Internal.copyOf while the other
    // values are passed by reference.
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.subunit_merchant_token = Internal.copyOf(subunit_merchant_token);
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.tz_name = tz_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes are compared first, so two requests with equal fields still differ if only one
    // was decoded with extra tags.
    if (other == this) return true;
    if (!(other instanceof RequestParams)) return false;
    RequestParams o = (RequestParams) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && subunit_merchant_token.equals(o.subunit_merchant_token)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(tz_name, o.tz_name);
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed, so a message whose hash really comes out as 0 is worked
    // out again on each call. Fields fold in declaration order with factor 37, a null one adding
    // 0: with only merchant_token set (hash h), unknown bytes hashing to u and L the empty list's
    // hash, the result is ((u·37 + h)·37 + L)·37³.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + subunit_merchant_token.hashCode();
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (tz_name != null ? tz_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and replace(0, 2, ...) turns the leading ", " into
    // the prefix: merchant_token m and tz_name z give RequestParams{merchant_token=m, tz_name=z}.
    // With nothing set the builder is empty, replace clamps its end to length 0, and the result is
    // RequestParams{}.
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (!subunit_merchant_token.isEmpty()) builder.append(", subunit_merchant_token=").append(subunit_merchant_token);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (tz_name != null) builder.append(", tz_name=").append(tz_name);
    return builder.replace(0, 2, "RequestParams{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestParams, Builder> {
    public String merchant_token;

    public List<String> subunit_merchant_token;

    public DateTime begin_time;

    public DateTime end_time;

    public String tz_name;

    /**
     * Starts with an empty mutable list because decode appends tag-2 values to this field directly
     * rather than through the setter.
     */
    public Builder() {
      subunit_merchant_token = Internal.newMutableList();
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * After checking the elements it keeps the caller's own list object, so changes the caller
     * makes to that list before build() show up in the message.
     */
    public Builder subunit_merchant_token(List<String> subunit_merchant_token) {
      Internal.checkElementsNotNull(subunit_merchant_token);
      this.subunit_merchant_token = subunit_merchant_token;
      return this;
    }

    public Builder begin_time(DateTime begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    public Builder end_time(DateTime end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder tz_name(String tz_name) {
      this.tz_name = tz_name;
      return this;
    }

    /**
     * Each call makes a new message from whatever the fields hold at that moment, together with
     * the unknown bytes gathered through addUnknownFields.
     */
    @Override
    public RequestParams build() {
      return new RequestParams(merchant_token, subunit_merchant_token, begin_time, end_time, tz_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestParams extends ProtoAdapter<RequestParams> {
    ProtoAdapter_RequestParams() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestParams.class);
    }

    /**
     * Must equal what encode writes, using the same tags and adapters plus the raw unknown bytes;
     * a field added to any of encode, encodedSize or decode has to be added to the other two.
     */
    @Override
    public int encodedSize(RequestParams value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.subunit_merchant_token)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.begin_time)
          + DateTime.ADAPTER.encodedSizeWithTag(4, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.tz_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestParams value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.subunit_merchant_token);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.begin_time);
      DateTime.ADAPTER.encodeWithTag(writer, 4, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tz_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestParams decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A singular tag seen twice keeps
      // its last value because the setter overwrites, while each tag 2 appends one token, keeping
      // wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.subunit_merchant_token.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.begin_time(DateTime.ADAPTER.decode(reader)); break;
          case 4: builder.end_time(DateTime.ADAPTER.decode(reader)); break;
          case 5: builder.tz_name(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 5 is read and held by the reader, so it is not lost.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: endMessageAndGetUnknownFields(token) closes the message opened
      // by beginMessage and returns the skipped tags' bytes, which encode later writes back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the two DateTime fields go through their adapter's redaction; merchant_token, the token
     * list and tz_name stay as they are, and the unknown bytes are cleared.
     */
    @Override
    public RequestParams redact(RequestParams value) {
      Builder builder = value.newBuilder();
      if (builder.begin_time != null) builder.begin_time = DateTime.ADAPTER.redact(builder.begin_time);
      if (builder.end_time != null) builder.end_time = DateTime.ADAPTER.redact(builder.end_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
