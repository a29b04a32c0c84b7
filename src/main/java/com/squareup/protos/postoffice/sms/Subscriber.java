/*
 * Holds one SMS subscriber as an immutable protocol buffer message with three optional string
 * fields, and converts it to and from the wire format. Instances come from the constructors, from
 * Builder.build, or from ProtoAdapter_Subscriber.decode, which fills a Builder tag by tag and
 * keeps any unrecognised fields as raw bytes. Those unknown bytes travel with the message through
 * newBuilder, equals, hashCode and encode, so a message that is decoded and then re-encoded keeps
 * the fields this class does not declare. The shared ADAPTER instance is handed to every message
 * through the superclass constructor.
 */
package com.squareup.protos.postoffice.sms;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Subscriber extends Message<Subscriber, Subscriber.Builder> {
  /**
   * Single adapter used for encoding, decoding and redaction; every constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<Subscriber> ADAPTER = new ProtoAdapter_Subscriber();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE_ID = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_OBFUSCATED_PHONE_NUMBER = "";

  /**
   * Tag 1 on the wire; stays null when a decoded message lacks this tag.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_id;

  /**
   * The raw phone number.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  /**
   * A scrubbed version of the phone number for display.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String obfuscated_phone_number;

  public Subscriber(String phone_id, String phone_number, String obfuscated_phone_number) {
    // Starts the message with no unknown fields.
    this(phone_id, phone_number, obfuscated_phone_number, ByteString.EMPTY);
  }

  public Subscriber(String phone_id, String phone_number, String obfuscated_phone_number,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_id = phone_id;
    this.phone_number = phone_number;
    this.obfuscated_phone_number = obfuscated_phone_number;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build on the
   * unchanged builder yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_id = phone_id;
    builder.phone_number = phone_number;
    builder.obfuscated_phone_number = obfuscated_phone_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Subscriber)) return false;
    Subscriber o = (Subscriber) other;
    // Unknown fields take part, so two messages with the same three strings but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phone_id, o.phone_id)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(obfuscated_phone_number, o.obfuscated_phone_number);
  }

  @Override
  public int hashCode() {
    // The computed value is cached in the inherited hashCode field, with 0 meaning not yet
    // computed, so a message whose hash really is 0 recomputes on each call. Each step multiplies
    // by 37 and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone_id != null ? phone_id.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (obfuscated_phone_number != null ? obfuscated_phone_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and null fields are skipped.
    if (phone_id != null) builder.append(", phone_id=").append(phone_id);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (obfuscated_phone_number != null) builder.append(", obfuscated_phone_number=").append(obfuscated_phone_number);
    // Swaps the leading ", " of the first piece for the class prefix: a phone_id of "a" alone
    // gives "Subscriber{phone_id=a}", and all-null gives "Subscriber{}" because replace clamps the
    // end to the empty builder's length.
    return builder.replace(0, 2, "Subscriber{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters; nothing is validated, so any field may
   * be null when build runs.
   */
  public static final class Builder extends Message.Builder<Subscriber, Builder> {
    public String phone_id;

    public String phone_number;

    public String obfuscated_phone_number;

    public Builder() {
    }

    public Builder phone_id(String phone_id) {
      this.phone_id = phone_id;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder obfuscated_phone_number(String obfuscated_phone_number) {
      this.obfuscated_phone_number = obfuscated_phone_number;
      return this;
    }

    @Override
    public Subscriber build() {
      // Attaches whatever unknown fields were added to this builder, such as those collected
      // during decode.
      return new Subscriber(phone_id, phone_number, obfuscated_phone_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Subscriber extends ProtoAdapter<Subscriber> {
    public ProtoAdapter_Subscriber() {
      super(FieldEncoding.LENGTH_DELIMITED, Subscriber.class);
    }

    @Override
    public int encodedSize(Subscriber value) {
      // Must agree byte for byte with encode: the three tagged strings plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.obfuscated_phone_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Subscriber value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.obfuscated_phone_number);
      // Unknown bytes go last, written back exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Subscriber decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the setter keeps the last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.obfuscated_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and handed back by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Subscriber redact(Subscriber value) {
      // The copy keeps all three strings and drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
