/*
 * Carries a merchant feedback submission (an id, the current unit, free text, an integer rating,
 * an installation identity and a timestamp) as an immutable Wire protobuf message. Callers fill a
 * Builder and call build(), or decode bytes through ADAPTER, which reads each tagged field into a
 * fresh Builder and keeps unrecognised fields as raw bytes. Those unknown-field bytes are shared
 * by the message, its Builder and the adapter, so they survive a decode and re-encode; redact
 * drops them. The tag numbers 1 to 6 must agree across the @WireField annotations, encodedSize,
 * encode and decode.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateMerchantFeedbackRequest extends Message<CreateMerchantFeedbackRequest, CreateMerchantFeedbackRequest.Builder> {
  /**
   * One adapter instance serves every message of this type and is handed to the base Message by
   * each constructor.
   */
  public static final ProtoAdapter<CreateMerchantFeedbackRequest> ADAPTER = new ProtoAdapter_CreateMerchantFeedbackRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_FEEDBACK = "";

  public static final Integer DEFAULT_RATING = 0;

  /**
   * The ID of the merchant feedback.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The current unit.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.agenda.UnitIdentifier#ADAPTER"
  )
  public final UnitIdentifier current_unit;

  /**
   * The merchant feedback text
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedback;

  /**
   * The merchant feedback rating
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rating;

  /**
   * The installation to associate with this feedback, if any.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.agenda.ClientInstallationIdentity#ADAPTER"
  )
  public final ClientInstallationIdentity installation_identity;

  /**
   * The timestamp of the feedback.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime timestamp;

  /**
   * Builds a message with no unknown fields. Any argument may be null: a null field is skipped by
   * the adapter when encoding and left out of toString.
   */
  public CreateMerchantFeedbackRequest(String id, UnitIdentifier current_unit, String feedback, Integer rating, ClientInstallationIdentity installation_identity, DateTime timestamp) {
    this(id, current_unit, feedback, rating, installation_identity, timestamp, ByteString.EMPTY);
  }

  public CreateMerchantFeedbackRequest(String id, UnitIdentifier current_unit, String feedback, Integer rating, ClientInstallationIdentity installation_identity, DateTime timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.current_unit = current_unit;
    this.feedback = feedback;
    this.rating = rating;
    this.installation_identity = installation_identity;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes into a fresh Builder, so a changed copy can
    // be built while this instance stays as it is.
    Builder builder = new Builder();
    builder.id = id;
    builder.current_unit = current_unit;
    builder.feedback = feedback;
    builder.rating = rating;
    builder.installation_identity = installation_identity;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateMerchantFeedbackRequest)) return false;
    CreateMerchantFeedbackRequest o = (CreateMerchantFeedbackRequest) other;
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different unrecognised bytes are not equal; Internal.equals lets either side be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(current_unit, o.current_unit)
        && Internal.equals(feedback, o.feedback)
        && Internal.equals(rating, o.rating)
        && Internal.equals(installation_identity, o.installation_identity)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out 0 is recomputed on each call, which gives the same value
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null: a running value r and an id hashing to h give r*37 + h, so field order affects the
      // result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (current_unit != null ? current_unit.hashCode() : 0);
      result = result * 37 + (feedback != null ? feedback.hashCode() : 0);
      result = result * 37 + (rating != null ? rating.hashCode() : 0);
      result = result * 37 + (installation_identity != null ? installation_identity.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends with a leading comma and space, which the replace below strips
    // from the first one.
    if (id != null) builder.append(", id=").append(id);
    if (current_unit != null) builder.append(", current_unit=").append(current_unit);
    if (feedback != null) builder.append(", feedback=").append(feedback);
    if (rating != null) builder.append(", rating=").append(rating);
    if (installation_identity != null) builder.append(", installation_identity=").append(installation_identity);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // replace(0, 2, ...) swaps the first leading comma and space for the class name and brace;
    // when no field is set the buffer is empty, the end index is clamped, and the result is
    // CreateMerchantFeedbackRequest{}.
    return builder.replace(0, 2, "CreateMerchantFeedbackRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; setters return this for chaining, no field is
   * required, and build() accepts any subset of fields set.
   */
  public static final class Builder extends Message.Builder<CreateMerchantFeedbackRequest, Builder> {
    public String id;

    public UnitIdentifier current_unit;

    public String feedback;

    public Integer rating;

    public ClientInstallationIdentity installation_identity;

    public DateTime timestamp;

    public Builder() {
    }

    /**
     * The ID of the merchant feedback.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The current unit.
     */
    public Builder current_unit(UnitIdentifier current_unit) {
      this.current_unit = current_unit;
      return this;
    }

    /**
     * The merchant feedback text
     */
    public Builder feedback(String feedback) {
      this.feedback = feedback;
      return this;
    }

    /**
     * The merchant feedback rating
     */
    public Builder rating(Integer rating) {
      this.rating = rating;
      return this;
    }

    /**
     * The installation to associate with this feedback, if any.
     */
    public Builder installation_identity(ClientInstallationIdentity installation_identity) {
      this.installation_identity = installation_identity;
      return this;
    }

    /**
     * The timestamp of the feedback.
     */
    public Builder timestamp(DateTime timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public CreateMerchantFeedbackRequest build() {
      // Passes the unknown-field bytes gathered in the base builder, from newBuilder or decode,
      // into the new message.
      return new CreateMerchantFeedbackRequest(id, current_unit, feedback, rating, installation_identity, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateMerchantFeedbackRequest extends ProtoAdapter<CreateMerchantFeedbackRequest> {
    public ProtoAdapter_CreateMerchantFeedbackRequest() {
      // LENGTH_DELIMITED because this message travels as a length-prefixed byte block when nested
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, CreateMerchantFeedbackRequest.class);
    }

    @Override
    public int encodedSize(CreateMerchantFeedbackRequest value) {
      // Adds each field's tagged size to the raw unknown-field byte count; it has to cover exactly
      // what encode writes, field for field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + UnitIdentifier.ADAPTER.encodedSizeWithTag(2, value.current_unit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedback)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.rating)
          + ClientInstallationIdentity.ADAPTER.encodedSizeWithTag(5, value.installation_identity)
          + DateTime.ADAPTER.encodedSizeWithTag(6, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateMerchantFeedbackRequest value) throws IOException {
      // Writes fields in tag order, each adapter skipping a null value, then appends the
      // unknown-field bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      UnitIdentifier.ADAPTER.encodeWithTag(writer, 2, value.current_unit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedback);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rating);
      ClientInstallationIdentity.ADAPTER.encodeWithTag(writer, 5, value.installation_identity);
      DateTime.ADAPTER.encodeWithTag(writer, 6, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateMerchantFeedbackRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
      // nesting level; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter, so a tag seen twice keeps only its last value.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.current_unit(UnitIdentifier.ADAPTER.decode(reader)); break;
          case 3: builder.feedback(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.rating(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.installation_identity(ClientInstallationIdentity.ADAPTER.decode(reader)); break;
          case 6: builder.timestamp(DateTime.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read rather than ignored so their bytes end up in the unknown
            // fields collected below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateMerchantFeedbackRequest redact(CreateMerchantFeedbackRequest value) {
      // Redaction starts from a full copy, replaces the three nested message fields with their own
      // adapters' redacted forms, leaves id, feedback and rating as they are, and drops all
      // unknown fields.
      Builder builder = value.newBuilder();
      if (builder.current_unit != null) builder.current_unit = UnitIdentifier.ADAPTER.redact(builder.current_unit);
      if (builder.installation_identity != null) builder.installation_identity = ClientInstallationIdentity.ADAPTER.redact(builder.installation_identity);
      if (builder.timestamp != null) builder.timestamp = DateTime.ADAPTER.redact(builder.timestamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
