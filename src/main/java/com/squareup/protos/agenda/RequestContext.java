/*
 * Holds the identifying context of a request: a business id, a unit token, a merchant token and a
 * person token, each an optional string. The class converts this context to and from the protobuf
 * wire format. Every field is stored as given, with no copying or defaults, and any field may be
 * null when its tag was absent. The nested adapter encodes tags 1 to 4 in order and decodes them
 * through the Builder. It keeps unrecognized tags as unknown fields, so they are written back out
 * on encode. None of the four fields is marked redacted, so redact only drops the unknown fields,
 * and toString prints every field that is set.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RequestContext extends Message<RequestContext, RequestContext.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Codec for this type; each constructor call hands it to the Message superclass.
   */
  public static final ProtoAdapter<RequestContext> ADAPTER = new ProtoAdapter_RequestContext();

  public static final String DEFAULT_BUSINESS_ID = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_PERSON_TOKEN = "";

  @WireField(
      tag = 1,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_id;

  @WireField(
      tag = 2,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 4,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  public RequestContext(String business_id, String unit_token, String merchant_token,
      String person_token) {
    this(business_id, unit_token, merchant_token, person_token, ByteString.EMPTY);
  }

  public RequestContext(String business_id, String unit_token, String merchant_token,
      String person_token, ByteString unknownFields) {
    // Unknown fields go to the superclass and are compared, hashed and re-encoded along with the
    // four tokens.
    super(ADAPTER, unknownFields);
    this.business_id = business_id;
    this.unit_token = unit_token;
    this.merchant_token = merchant_token;
    this.person_token = person_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.business_id = business_id;
    builder.unit_token = unit_token;
    builder.merchant_token = merchant_token;
    builder.person_token = person_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestContext)) return false;
    RequestContext o = (RequestContext) other;
    // Unknown fields are compared first; each token uses a null-aware comparison, so two nulls
    // count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(business_id, o.business_id)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(person_token, o.person_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed on every call. With unknown-field hash u and only unit_token t set, the result
    // is ((((u*37+0)*37+t)*37+0)*37+0), since each null token adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (business_id != null ? business_id.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (business_id != null) builder.append(", business_id=").append(business_id);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (person_token != null) builder.append(", person_token=").append(person_token);
    // Each part begins with ", ", which replace swaps for the prefix; for example, only
    // merchant_token "m" gives RequestContext{merchant_token=m}, and an all-null context gives
    // RequestContext{}.
    return builder.replace(0, 2, "RequestContext{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestContext extends ProtoAdapter<RequestContext> {
    public ProtoAdapter_RequestContext() {
      super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.agenda.RequestContext.class);
    }

    @Override
    public int encodedSize(RequestContext value) {
      // Counts the same four tags as encode, plus the unknown-field bytes, so the two must be
      // changed together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.business_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.person_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestContext value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.business_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.person_token);
      // Unrecognized data is appended after tag 4, keeping it through a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestContext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if a tag repeats, the last value read wins, since each
      // setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.business_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RequestContext redact(RequestContext value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so the only change is dropping unknown fields, which
      // could hold anything.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Has no constructor of its own, so every field starts as null until a setter or newBuilder
   * fills it.
   */
  public static final class Builder extends Message.Builder<RequestContext, Builder> {
    public String business_id;

    public String unit_token;

    public String merchant_token;

    public String person_token;

    public Builder business_id(String business_id) {
      this.business_id = business_id;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    @Override
    public RequestContext build() {
      // Passes the fields exactly as set, together with any unknown fields the builder collected.
      return new RequestContext(business_id, unit_token, merchant_token, person_token, super.buildUnknownFields());
    }
  }
}
