/*
 * Describes an SMS subscription invitation, made of id, title, subtitle and terms strings plus a
 * nested Subscriber message, and converts it to and from the protocol buffer wire format.
 * ProtoAdapter_SubscriptionInvitation reads tags into a Builder and hands the subscriber tag to
 * Subscriber.ADAPTER, so the nested message is encoded, decoded and redacted by its own adapter.
 * Unrecognised tags are kept as raw bytes that pass through newBuilder, equals, hashCode and
 * encode. The subscriber field is declared and written second even though its tag is 5, and decode
 * accepts tags in any order.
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

public final class SubscriptionInvitation extends Message<SubscriptionInvitation, SubscriptionInvitation.Builder> {
  public static final ProtoAdapter<SubscriptionInvitation> ADAPTER = new ProtoAdapter_SubscriptionInvitation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUBTITLE = "";

  public static final String DEFAULT_TERMS = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Nested message under tag 5; equality and hashing use Subscriber's own equals and hashCode, so
   * its unknown fields count too.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.postoffice.sms.Subscriber#ADAPTER"
  )
  public final Subscriber subscriber;

  /**
   * The title of the subscription.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * The subtitle for the subscription.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subtitle;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String terms;

  public SubscriptionInvitation(String id, Subscriber subscriber, String title, String subtitle,
      String terms) {
    // Starts the message with no unknown fields.
    this(id, subscriber, title, subtitle, terms, ByteString.EMPTY);
  }

  public SubscriptionInvitation(String id, Subscriber subscriber, String title, String subtitle,
      String terms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.subscriber = subscriber;
    this.title = title;
    this.subtitle = subtitle;
    this.terms = terms;
  }

  @Override
  public Builder newBuilder() {
    // The subscriber reference is shared with the new builder rather than rebuilt; Subscriber has
    // only final fields.
    Builder builder = new Builder();
    builder.id = id;
    builder.subscriber = subscriber;
    builder.title = title;
    builder.subtitle = subtitle;
    builder.terms = terms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionInvitation)) return false;
    SubscriptionInvitation o = (SubscriptionInvitation) other;
    // Unknown bytes are compared first, then each field in declaration order; a difference
    // anywhere, including inside the nested subscriber, makes the result false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(subscriber, o.subscriber)
        && Internal.equals(title, o.title)
        && Internal.equals(subtitle, o.subtitle)
        && Internal.equals(terms, o.terms);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields fold in
    // declaration order with a factor of 37, so with r the unknown-field hash, a null id and a
    // null subscriber give (r*37+0)*37+0 before the title is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (subscriber != null ? subscriber.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
      result = result * 37 + (terms != null ? terms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // The nested subscriber prints through its own toString, for example ",
    // subscriber=Subscriber{phone_id=a}".
    if (subscriber != null) builder.append(", subscriber=").append(subscriber);
    if (title != null) builder.append(", title=").append(title);
    if (subtitle != null) builder.append(", subtitle=").append(subtitle);
    if (terms != null) builder.append(", terms=").append(terms);
    // Replacing the first two characters removes the leading ", "; with every field null the
    // builder is empty and the result is "SubscriptionInvitation{}".
    return builder.replace(0, 2, "SubscriptionInvitation{").append('}').toString();
  }

  /**
   * Fields may be set in any order or left null; build performs no checks.
   */
  public static final class Builder extends Message.Builder<SubscriptionInvitation, Builder> {
    public String id;

    public Subscriber subscriber;

    public String title;

    public String subtitle;

    public String terms;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder subscriber(Subscriber subscriber) {
      this.subscriber = subscriber;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder terms(String terms) {
      this.terms = terms;
      return this;
    }

    @Override
    public SubscriptionInvitation build() {
      // Passes along the unknown fields added to this builder, including those gathered by decode.
      return new SubscriptionInvitation(id, subscriber, title, subtitle, terms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubscriptionInvitation extends ProtoAdapter<SubscriptionInvitation> {
    public ProtoAdapter_SubscriptionInvitation() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionInvitation.class);
    }

    @Override
    public int encodedSize(SubscriptionInvitation value) {
      // The nested subscriber's size comes from Subscriber.ADAPTER and includes its own tag and
      // length prefix, since that adapter is length-delimited.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Subscriber.ADAPTER.encodedSizeWithTag(5, value.subscriber)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.terms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionInvitation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // Tag 5 is written right after tag 1 and before tags 2 to 4; encodedSize sums the same
      // parts, so adding a field means changing both methods.
      Subscriber.ADAPTER.encodeWithTag(writer, 5, value.subscriber);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscriptionInvitation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A switch on the tag number makes field order on the wire irrelevant; a repeated tag 5
      // replaces the earlier subscriber.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.subscriber(Subscriber.ADAPTER.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.subtitle(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.terms(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips and records tags this class does not declare, so they survive re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionInvitation redact(SubscriptionInvitation value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested subscriber, clearing its unknown fields as well; the
      // null check skips that step when no subscriber is set.
      if (builder.subscriber != null) builder.subscriber = Subscriber.ADAPTER.redact(builder.subscriber);
      // Unknown fields at this level are dropped too, while the four strings are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
