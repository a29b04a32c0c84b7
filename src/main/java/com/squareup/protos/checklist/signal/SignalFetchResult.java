/*
 * Holds one fetched signal: an identifier, a signal name, its value and two timestamps, and
 * converts it to and from the protobuf wire format. Instances are immutable; changes go through
 * newBuilder(), which copies every field and the unknown fields into a mutable Builder whose
 * build() makes a new instance. The nested adapter handles size, encode and decode by tag numbers
 * 1 to 5, keeping unrecognised tags as unknown fields so they survive a round trip. equals,
 * hashCode and toString cover the same five fields plus the unknown bytes.
 */
package com.squareup.protos.checklist.signal;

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

public final class SignalFetchResult extends Message<SignalFetchResult, SignalFetchResult.Builder> {
  public static final ProtoAdapter<SignalFetchResult> ADAPTER = new ProtoAdapter_SignalFetchResult();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply these defaults, so a field that was not set or not
   * decoded stays null.
   */
  public static final String DEFAULT_IDENTIFIER = "";

  public static final SignalName DEFAULT_SIGNAL_NAME = SignalName.VIEWED_REPORTS;

  /**
   * identifier for the bag of signals we are fetching for
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identifier;

  /**
   * signal_name of the signal we are looking for
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.checklist.signal.SignalName#ADAPTER"
  )
  public final SignalName signal_name;

  /**
   * value of the signal
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.checklist.signal.SignalValue#ADAPTER"
  )
  public final SignalValue signal_value;

  /**
   * timestamps
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime updated_at;

  /**
   * Convenience form for callers with no unknown fields to carry; it passes an empty byte string.
   */
  public SignalFetchResult(String identifier, SignalName signal_name, SignalValue signal_value,
      DateTime created_at, DateTime updated_at) {
    this(identifier, signal_name, signal_value, created_at, updated_at, ByteString.EMPTY);
  }

  public SignalFetchResult(String identifier, SignalName signal_name, SignalValue signal_value,
      DateTime created_at, DateTime updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
    this.signal_name = signal_name;
    this.signal_value = signal_value;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.identifier = identifier;
    builder.signal_name = signal_name;
    builder.signal_value = signal_value;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    // Copies the raw unknown-field bytes so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalFetchResult)) return false;
    SignalFetchResult o = (SignalFetchResult) other;
    // Unknown fields take part in equality, so two messages with the same five fields but
    // different unrecognised wire data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(identifier, o.identifier)
        && Internal.equals(signal_name, o.signal_name)
        && Internal.equals(signal_value, o.signal_value)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 marks "not yet computed". A
    // message whose hash really works out to 0 is recomputed on every call, which is correct, just
    // not cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
      result = result * 37 + (signal_name != null ? signal_name.hashCode() : 0);
      result = result * 37 + (signal_value != null ? signal_value.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (identifier != null) builder.append(", identifier=").append(identifier);
    if (signal_name != null) builder.append(", signal_name=").append(signal_name);
    if (signal_value != null) builder.append(", signal_value=").append(signal_value);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Each present field is prefixed with ", ", so the first two characters are swapped for the
    // class name and brace. For example, with only identifier "a" set, ", identifier=a" becomes
    // "SignalFetchResult{identifier=a}". With every field null the buffer is empty, and the result
    // is "SignalFetchResult{}".
    return builder.replace(0, 2, "SignalFetchResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignalFetchResult, Builder> {
    public String identifier;

    public SignalName signal_name;

    public SignalValue signal_value;

    public DateTime created_at;

    public DateTime updated_at;

    public Builder() {
    }

    /**
     * identifier for the bag of signals we are fetching for
     */
    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    /**
     * signal_name of the signal we are looking for
     */
    public Builder signal_name(SignalName signal_name) {
      this.signal_name = signal_name;
      return this;
    }

    /**
     * value of the signal
     */
    public Builder signal_value(SignalValue signal_value) {
      this.signal_value = signal_value;
      return this;
    }

    /**
     * timestamps
     */
    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(DateTime updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public SignalFetchResult build() {
      // Unknown fields collected through addUnknownField(s) are attached here, so decode must add
      // them before calling build().
      return new SignalFetchResult(identifier, signal_name, signal_value, created_at, updated_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignalFetchResult extends ProtoAdapter<SignalFetchResult> {
    public ProtoAdapter_SignalFetchResult() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalFetchResult.class);
    }

    @Override
    public int encodedSize(SignalFetchResult value) {
      // This sum must match the bytes that encode() writes, so a new field has to be added to both
      // methods with the same tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
          + SignalName.ADAPTER.encodedSizeWithTag(2, value.signal_name)
          + SignalValue.ADAPTER.encodedSizeWithTag(3, value.signal_value)
          + DateTime.ADAPTER.encodedSizeWithTag(4, value.created_at)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalFetchResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      SignalName.ADAPTER.encodeWithTag(writer, 2, value.signal_name);
      SignalValue.ADAPTER.encodeWithTag(writer, 3, value.signal_value);
      DateTime.ADAPTER.encodeWithTag(writer, 4, value.created_at);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.updated_at);
      // Unrecognised fields go last, after the known tags, as the raw bytes that were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignalFetchResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields so the
      // reader can return the unknown fields for this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          // A signal_name number that SignalName.fromValue does not know causes the enum adapter
          // to throw. It is then stored as an unknown varint under tag 2, so the value is kept and
          // re-encoded. For example, a wire value of 99 leaves signal_name null and keeps 99 in
          // the unknown fields.
          case 2: {
            try {
              builder.signal_name(SignalName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.signal_value(SignalValue.ADAPTER.decode(reader)); break;
          case 4: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          case 5: builder.updated_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps skipped fields itself; they come back through
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SignalFetchResult redact(SignalFetchResult value) {
      // Identifier and signal_name are kept as they are. Only the nested message fields go through
      // their own adapters' redact, and the unknown fields are dropped entirely.
      Builder builder = value.newBuilder();
      if (builder.signal_value != null) builder.signal_value = SignalValue.ADAPTER.redact(builder.signal_value);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
