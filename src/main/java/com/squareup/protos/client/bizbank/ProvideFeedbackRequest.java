/*
 * Wire protobuf message holding an idempotence key, feedback text and a feedback source enum.
 * Instances are immutable: to change one, call newBuilder, which copies every field and the
 * retained unknown fields into a mutable Builder, then call build() on it to get a new instance.
 * The nested adapter writes the fields under tags 1 to 3, followed by the raw unknown bytes. It
 * reads them back in whatever order they arrive, keeping unrecognized tags and unrecognized enum
 * numbers as unknown fields so they survive a re-encode. hashCode is computed lazily and cached in
 * the inherited hashCode field.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Provide feedback API takes an idempotence key, a message, and an optional feedback source field as input.
 */
public final class ProvideFeedbackRequest extends Message<ProvideFeedbackRequest, ProvideFeedbackRequest.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, so encoding an instance goes through
   * it.
   */
  public static final ProtoAdapter<ProvideFeedbackRequest> ADAPTER = new ProtoAdapter_ProvideFeedbackRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the Builder; an unset field stays null
   * and is left out when encoded, since encodeWithTag and encodedSizeWithTag skip nulls.
   */
  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final String DEFAULT_FEEDBACK_TEXT = "";

  /**
   * DO_NOT_USE carries wire number 0.
   */
  public static final FeedbackSource DEFAULT_FEEDBACK_SOURCE = FeedbackSource.DO_NOT_USE;

  /**
   * Unique string identifying this request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  /**
   * The feedback the user wants to convey.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedback_text;

  /**
   * Where the feedback is coming from.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bizbank.ProvideFeedbackRequest$FeedbackSource#ADAPTER"
  )
  public final FeedbackSource feedback_source;

  public ProvideFeedbackRequest(String idempotence_key, String feedback_text, FeedbackSource feedback_source) {
    // Passing ByteString.EMPTY means a message built this way carries no unknown fields.
    this(idempotence_key, feedback_text, feedback_source, ByteString.EMPTY);
  }

  public ProvideFeedbackRequest(String idempotence_key, String feedback_text, FeedbackSource feedback_source, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_key = idempotence_key;
    this.feedback_text = feedback_text;
    this.feedback_source = feedback_source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_key = idempotence_key;
    builder.feedback_text = feedback_text;
    builder.feedback_source = feedback_source;
    // Carrying the unknown fields over keeps tags this class does not recognize when a decoded
    // message is modified and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProvideFeedbackRequest)) return false;
    ProvideFeedbackRequest o = (ProvideFeedbackRequest) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(feedback_text, o.feedback_text)
        && Internal.equals(feedback_source, o.feedback_source);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a message whose hash really is 0 is recomputed on each
    // call. The result is ((u*37+k)*37+t)*37+s with wrapping int arithmetic, where u, k, t and s
    // are the hashes of the unknown fields, key, text and source, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (feedback_text != null ? feedback_text.hashCode() : 0);
      result = result * 37 + (feedback_source != null ? feedback_source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_key != null) builder.append(", idempotence_key=").append(idempotence_key);
    if (feedback_text != null) builder.append(", feedback_text=").append(feedback_text);
    if (feedback_source != null) builder.append(", feedback_source=").append(feedback_source);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix. For example, only feedback_text "hi" gives
    // "ProvideFeedbackRequest{feedback_text=hi}", and no fields gives "ProvideFeedbackRequest{}".
    return builder.replace(0, 2, "ProvideFeedbackRequest{").append('}').toString();
  }

  public enum FeedbackSource implements WireEnum {
    DO_NOT_USE(0),

    CARD_DEACTIVATION(1),

    BALANCE_DEACTIVATION(2);

    public static final ProtoAdapter<FeedbackSource> ADAPTER = new ProtoAdapter_FeedbackSource();

    private final int value;

    FeedbackSource(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FeedbackSource fromValue(int value) {
      // Numbers outside 0 to 2 return null; the enum adapter turns that into
      // EnumConstantNotFoundException, which decode catches.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return CARD_DEACTIVATION;
        case 2: return BALANCE_DEACTIVATION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FeedbackSource extends EnumAdapter<FeedbackSource> {
      ProtoAdapter_FeedbackSource() {
        super(FeedbackSource.class);
      }

      @Override
      protected FeedbackSource fromValue(int value) {
        return FeedbackSource.fromValue(value);
      }
    }
  }

  /**
   * build() does no validation, so any field never set stays null in the message.
   */
  public static final class Builder extends Message.Builder<ProvideFeedbackRequest, Builder> {
    public String idempotence_key;

    public String feedback_text;

    public FeedbackSource feedback_source;

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder feedback_text(String feedback_text) {
      this.feedback_text = feedback_text;
      return this;
    }

    public Builder feedback_source(FeedbackSource feedback_source) {
      this.feedback_source = feedback_source;
      return this;
    }

    @Override
    public ProvideFeedbackRequest build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields and
      // addUnknownField.
      return new ProvideFeedbackRequest(idempotence_key, feedback_text, feedback_source, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProvideFeedbackRequest extends ProtoAdapter<ProvideFeedbackRequest> {
    public ProtoAdapter_ProvideFeedbackRequest() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ProvideFeedbackRequest.class);
    }

    @Override
    public int encodedSize(ProvideFeedbackRequest value) {
      // This total must match exactly what encode writes: the same three tagged fields plus the
      // raw unknown bytes, with null fields adding 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedback_text)
          + FeedbackSource.ADAPTER.encodedSizeWithTag(3, value.feedback_source)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProvideFeedbackRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedback_text);
      FeedbackSource.ADAPTER.encodeWithTag(writer, 3, value.feedback_source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProvideFeedbackRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is needed by endMessageAndGetUnknownFields to close this nesting level and
      // return the unknown fields buffered in between.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.feedback_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.feedback_source(FeedbackSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized number such as 7 is kept as a varint unknown field under tag 3
              // rather than dropped, and feedback_source keeps whatever the builder already held.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The skipped field is buffered by the reader and added to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collecting the buffered unknown fields must come after the loop, once every tag has been
      // read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProvideFeedbackRequest redact(ProvideFeedbackRequest value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
