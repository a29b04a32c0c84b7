/*
 * Holds an immutable protobuf message of three optional values (an offer flow id, an application
 * status and a review type) plus any wire fields this schema does not recognise, and converts it
 * to and from wire bytes. Decoding runs through the nested adapter, which fills a Builder tag by
 * tag and then calls build. newBuilder goes the other way, copying a message into a Builder so a
 * changed copy can be built. Equality, the cached hash and encoding all include the preserved
 * unknown bytes, so data from a newer schema survives a decode and re-encode.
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

public final class PreviewOfferFlow extends Message<PreviewOfferFlow, PreviewOfferFlow.Builder> {
  public static final ProtoAdapter<PreviewOfferFlow> ADAPTER = new ProtoAdapter_PreviewOfferFlow();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not applied anywhere here: build passes unset fields through as
   * null.
   */
  public static final String DEFAULT_OFFER_FLOW_ID = "";

  public static final ApplicationStatus DEFAULT_STATUS = ApplicationStatus.AS_DO_NOT_USE;

  public static final ReviewType DEFAULT_REVIEW_TYPE = ReviewType.RT_DO_NOT_USE;

  /**
   * The tag in each annotation must match the literal tag numbers used by the adapter's encode,
   * encodedSize and decode.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String offer_flow_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.external.business.models.ApplicationStatus#ADAPTER"
  )
  public final ApplicationStatus status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.capital.external.business.models.ReviewType#ADAPTER"
  )
  public final ReviewType review_type;

  public PreviewOfferFlow(String offer_flow_id, ApplicationStatus status, ReviewType review_type) {
    this(offer_flow_id, status, review_type, ByteString.EMPTY);
  }

  /**
   * The short constructor, build and decode all end here; unknownFields holds the raw bytes of
   * unrecognised fields and is re-emitted on encode.
   */
  public PreviewOfferFlow(String offer_flow_id, ApplicationStatus status, ReviewType review_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.offer_flow_id = offer_flow_id;
    this.status = status;
    this.review_type = review_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.offer_flow_id = offer_flow_id;
    builder.status = status;
    builder.review_type = review_type;
    // Copying the unknown bytes keeps them across a newBuilder then build round trip; redact
    // relies on this copy and then clears it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreviewOfferFlow)) return false;
    PreviewOfferFlow o = (PreviewOfferFlow) other;
    // Unknown bytes take part in equality, so two messages with the same three values but
    // different unrecognised fields are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(offer_flow_id, o.offer_flow_id)
        && Internal.equals(status, o.status)
        && Internal.equals(review_type, o.review_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 just recomputes it each call, which is still consistent
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with null counting as 0; for example, a
      // running value of 5 followed by a null field becomes 185.
      result = result * 37 + (offer_flow_id != null ? offer_flow_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (review_type != null ? review_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", and those first two characters are then replaced
    // by the class name and brace; with all fields null the buffer is empty, replace clamps to it,
    // and the result is "PreviewOfferFlow{}".
    if (offer_flow_id != null) builder.append(", offer_flow_id=").append(offer_flow_id);
    if (status != null) builder.append(", status=").append(status);
    if (review_type != null) builder.append(", review_type=").append(review_type);
    return builder.replace(0, 2, "PreviewOfferFlow{").append('}').toString();
  }

  private static final class ProtoAdapter_PreviewOfferFlow extends ProtoAdapter<PreviewOfferFlow> {
    ProtoAdapter_PreviewOfferFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, PreviewOfferFlow.class);
    }

    @Override
    public int encodedSize(PreviewOfferFlow value) {
      // Must add up exactly what encode writes, term for term, because the size becomes the length
      // prefix when this message is nested; a new field has to be added to both.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.offer_flow_id)
          + ApplicationStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ReviewType.ADAPTER.encodedSizeWithTag(3, value.review_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreviewOfferFlow value) throws IOException {
      // Known fields go out in tag order, then the preserved unknown bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_flow_id);
      ApplicationStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ReviewType.ADAPTER.encodeWithTag(writer, 3, value.review_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreviewOfferFlow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; the token from beginMessage must be passed
      // to endMessageAndGetUnknownFields after the loop to close the scope and collect skipped
      // fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.offer_flow_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A number ApplicationStatus does not define makes its adapter throw; the raw number
            // is then kept as a VARINT unknown field under tag 2, so a status of 7 leaves status
            // null yet is written back out on encode.
            try {
              builder.status(ApplicationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.review_type(ReviewType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are skipped and buffered by the reader until the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PreviewOfferFlow redact(PreviewOfferFlow value) {
      // Only the unknown bytes are dropped; the three known values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and unvalidated, and each setter returns this for chaining, so any value may
   * be left null.
   */
  public static final class Builder extends Message.Builder<PreviewOfferFlow, Builder> {
    public String offer_flow_id;

    public ApplicationStatus status;

    public ReviewType review_type;

    public Builder() {
    }

    public Builder offer_flow_id(String offer_flow_id) {
      this.offer_flow_id = offer_flow_id;
      return this;
    }

    public Builder status(ApplicationStatus status) {
      this.status = status;
      return this;
    }

    public Builder review_type(ReviewType review_type) {
      this.review_type = review_type;
      return this;
    }

    @Override
    public PreviewOfferFlow build() {
      // buildUnknownFields gathers everything added through addUnknownField and addUnknownFields
      // into the bytes the message keeps.
      return new PreviewOfferFlow(offer_flow_id, status, review_type, super.buildUnknownFields());
    }
  }
}
