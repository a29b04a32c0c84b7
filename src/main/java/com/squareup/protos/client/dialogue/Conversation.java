/*
 * Immutable Wire protobuf message holding one conversation record, with fourteen tagged fields:
 * scalars, enums, nested messages and three repeated lists. Callers fill a Builder and call
 * build(), or get an instance from ProtoAdapter_Conversation.decode, which reads tags into a
 * Builder the same way. The adapter turns instances into bytes and back, and can produce a
 * redacted copy. Tags the adapter does not recognise, and enum numbers it cannot map, are kept as
 * unknown fields, so decoding and then encoding again does not lose them.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.protos.client.bills.Bill;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Conversation extends shadow.com.squareup.wire.Message<Conversation, Conversation.Builder> {
  /**
   * Single codec for this type; the constructor hands it to the base Message so base-class
   * serialization goes through the nested adapter below.
   */
  public static final ProtoAdapter<Conversation> ADAPTER = new ProtoAdapter_Conversation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_PAYMENT_TOKEN = "";

  /**
   * The field it describes is a boxed Boolean, so an unset value (null) stays distinct from an
   * explicit false in equals, hashCode, toString and encoding.
   */
  public static final Boolean DEFAULT_OPENED = false;

  public static final Sentiment DEFAULT_SENTIMENT = Sentiment.INVALID_SENTIMENT;

  public static final Boolean DEFAULT_ALLOW_MERCHANT_RESPONSE = false;

  public static final String DEFAULT_REFERENCE_TOKEN = "";

  public static final Channel DEFAULT_CHANNEL = Channel.UNKNOWN_CHANNEL;

  /**
   * A unique token that identifies the conversation.
   * For example: CFAAA9GdunaKalA9
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * The time the last comment was posted.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime last_comment_created_at;

  /**
   * A token to identify the payment to associate with the conversation.
   * For example: 12345678-abcd-efab-cdef-1abcdef12345
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  /**
   * The contact who is reaching out.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.dialogue.Contact#ADAPTER"
  )
  public final Contact contact;

  /**
   * Whether the conversation has been opened.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean opened;

  /**
   * The sentiment of the conversation.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.dialogue.Sentiment#ADAPTER"
  )
  public final Sentiment sentiment;

  /**
   * The list of non-merchant facets strings associated with the conversation.
   * For example "Birthday", "Free sample policy"
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> facets;

  /**
   * List of comments contained in the conversation.
   */
  @Deprecated
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.dialogue.Comment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Comment> comments;

  /**
   * When this conversation was created. This may differ from the creation time of the conversation's
   * first comment.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  /**
   * Determines if the merchant can respond to the conversation.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_merchant_response;

  /**
   * the reference token of the open conversation if the contact has one, or null otherwise.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_token;

  /**
   * Which channel the conversation originated from
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.dialogue.Channel#ADAPTER"
  )
  public final Channel channel;

  /**
   * List of messages contained in the conversation.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.dialogue.Message#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Message> messages;

  /**
   * associated bill
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.client.bills.Bill#ADAPTER"
  )
  public final Bill bill;

  /**
   * Convenience form for callers with no unrecognised wire data; it delegates with
   * ByteString.EMPTY as the unknown fields.
   */
  public Conversation(String token, DateTime last_comment_created_at, String payment_token,
      Contact contact, Boolean opened, Sentiment sentiment, List<String> facets,
      List<Comment> comments, DateTime created_at, Boolean allow_merchant_response,
      String reference_token, Channel channel, List<Message> messages, Bill bill) {
    this(token, last_comment_created_at, payment_token, contact, opened, sentiment, facets, comments, created_at, allow_merchant_response, reference_token, channel, messages, bill, ByteString.EMPTY);
  }

  /**
   * Canonical constructor used by Builder.build(). Each list is stored as an immutable copy, so
   * later changes to the Builder's lists or the caller's lists do not reach this instance.
   */
  public Conversation(String token, DateTime last_comment_created_at, String payment_token,
      Contact contact, Boolean opened, Sentiment sentiment, List<String> facets,
      List<Comment> comments, DateTime created_at, Boolean allow_merchant_response,
      String reference_token, Channel channel, List<Message> messages, Bill bill,
      ByteString unknownFields) {
    // The base class keeps the unknown-field bytes so encode can write them back out after the
    // known tags.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.last_comment_created_at = last_comment_created_at;
    this.payment_token = payment_token;
    this.contact = contact;
    this.opened = opened;
    this.sentiment = sentiment;
    this.facets = Internal.immutableCopyOf("facets", facets);
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.created_at = created_at;
    this.allow_merchant_response = allow_merchant_response;
    this.reference_token = reference_token;
    this.channel = channel;
    this.messages = Internal.immutableCopyOf("messages", messages);
    this.bill = bill;
  }

  /**
   * Scalar and nested-message references are shared with the builder, since they are immutable.
   * The three lists are copied into mutable lists, so builder edits such as redact's element-wise
   * rewriting never touch this instance. Unknown fields carry over, so a rebuild keeps
   * unrecognised data.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.last_comment_created_at = last_comment_created_at;
    builder.payment_token = payment_token;
    builder.contact = contact;
    builder.opened = opened;
    builder.sentiment = sentiment;
    builder.facets = Internal.copyOf(facets);
    builder.comments = Internal.copyOf(comments);
    builder.created_at = created_at;
    builder.allow_merchant_response = allow_merchant_response;
    builder.reference_token = reference_token;
    builder.channel = channel;
    builder.messages = Internal.copyOf(messages);
    builder.bill = bill;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances are equal only if their unknown-field bytes also match. List fields are compared
   * directly without a null guard, because the constructor always stores a copied list.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Conversation)) return false;
    Conversation o = (Conversation) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(last_comment_created_at, o.last_comment_created_at)
        && Internal.equals(payment_token, o.payment_token)
        && Internal.equals(contact, o.contact)
        && Internal.equals(opened, o.opened)
        && Internal.equals(sentiment, o.sentiment)
        && facets.equals(o.facets)
        && comments.equals(o.comments)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(allow_merchant_response, o.allow_merchant_response)
        && Internal.equals(reference_token, o.reference_token)
        && Internal.equals(channel, o.channel)
        && messages.equals(o.messages)
        && Internal.equals(bill, o.bill);
  }

  /**
   * The result is cached in the base class's hashCode field, which is safe because every field is
   * final. Zero means "not yet computed", so a value that really hashes to 0 is simply recomputed
   * on each call. Worked example: with unknown fields hashing to 0 and token "a" (hash 97), the
   * first step gives 0*37+97 = 97, and the next null field gives 97*37 = 3589; later steps may
   * overflow and wrap, which is harmless.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (last_comment_created_at != null ? last_comment_created_at.hashCode() : 0);
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      result = result * 37 + (opened != null ? opened.hashCode() : 0);
      result = result * 37 + (sentiment != null ? sentiment.hashCode() : 0);
      result = result * 37 + facets.hashCode();
      result = result * 37 + comments.hashCode();
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (allow_merchant_response != null ? allow_merchant_response.hashCode() : 0);
      result = result * 37 + (reference_token != null ? reference_token.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + messages.hashCode();
      result = result * 37 + (bill != null ? bill.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", " separator. The replace then swaps the first
   * two characters for the prefix. Example: with only token "x" set, ", token=x" becomes
   * "Conversation{token=x}". With nothing set, the end index is clamped on the empty builder,
   * which yields "Conversation{}". Empty lists are omitted just like null scalars.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (last_comment_created_at != null) builder.append(", last_comment_created_at=").append(last_comment_created_at);
    if (payment_token != null) builder.append(", payment_token=").append(payment_token);
    if (contact != null) builder.append(", contact=").append(contact);
    if (opened != null) builder.append(", opened=").append(opened);
    if (sentiment != null) builder.append(", sentiment=").append(sentiment);
    if (!facets.isEmpty()) builder.append(", facets=").append(facets);
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (allow_merchant_response != null) builder.append(", allow_merchant_response=").append(allow_merchant_response);
    if (reference_token != null) builder.append(", reference_token=").append(reference_token);
    if (channel != null) builder.append(", channel=").append(channel);
    if (!messages.isEmpty()) builder.append(", messages=").append(messages);
    if (bill != null) builder.append(", bill=").append(bill);
    return builder.replace(0, 2, "Conversation{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the encoding used when this message is embedded as a field of another
   * message.
   */
  private static final class ProtoAdapter_Conversation extends ProtoAdapter<Conversation> {
    public ProtoAdapter_Conversation() {
      super(FieldEncoding.LENGTH_DELIMITED, Conversation.class);
    }

    /**
     * The sum must match exactly what encode writes, because a parent message uses it as the
     * length prefix for this one. The unknown fields count at their raw byte length, since encode
     * writes them verbatim.
     */
    @Override
    public int encodedSize(Conversation value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.last_comment_created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_token)
          + Contact.ADAPTER.encodedSizeWithTag(4, value.contact)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.opened)
          + Sentiment.ADAPTER.encodedSizeWithTag(6, value.sentiment)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.facets)
          + Comment.ADAPTER.asRepeated().encodedSizeWithTag(8, value.comments)
          + DateTime.ADAPTER.encodedSizeWithTag(9, value.created_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.allow_merchant_response)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.reference_token)
          + Channel.ADAPTER.encodedSizeWithTag(12, value.channel)
          + Message.ADAPTER.asRepeated().encodedSizeWithTag(13, value.messages)
          + Bill.ADAPTER.encodedSizeWithTag(14, value.bill)
          + value.unknownFields().size();
    }

    /**
     * Known fields are written in ascending tag order, with one tagged entry per element of each
     * repeated list. The preserved unknown bytes are appended last, so tags unfamiliar to this
     * code still round-trip.
     */
    @Override
    public void encode(ProtoWriter writer, Conversation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.last_comment_created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_token);
      Contact.ADAPTER.encodeWithTag(writer, 4, value.contact);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.opened);
      Sentiment.ADAPTER.encodeWithTag(writer, 6, value.sentiment);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.facets);
      Comment.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.comments);
      DateTime.ADAPTER.encodeWithTag(writer, 9, value.created_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.allow_merchant_response);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.reference_token);
      Channel.ADAPTER.encodeWithTag(writer, 12, value.channel);
      Message.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.messages);
      Bill.ADAPTER.encodeWithTag(writer, 14, value.bill);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fields may arrive in any order. A singular tag seen twice keeps the later value, because the
     * setter overwrites. Repeated tags append, so element order follows the wire.
     */
    @Override
    public Conversation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local is the reader's message handle, unrelated to the token field; it must be passed
      // back to endMessageAndGetUnknownFields to close this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message's bytes is reached, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_comment_created_at(DateTime.ADAPTER.decode(reader)); break;
          case 3: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contact(Contact.ADAPTER.decode(reader)); break;
          case 5: builder.opened(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number with no matching Sentiment constant throws instead of returning null.
          // It is caught so the whole message still decodes.
          case 6: {
            try {
              builder.sentiment(Sentiment.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown varint under the same tag, and sentiment
              // stays null. Example: if 99 were not a Sentiment constant, the builder would record
              // (6, VARINT, 99), and encode would write that pair back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Elements are appended one per wire entry to the list the Builder constructor created,
          // bypassing the facets(List) setter.
          case 7: builder.facets.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.comments.add(Comment.ADAPTER.decode(reader)); break;
          case 9: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          case 10: builder.allow_merchant_response(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.reference_token(ProtoAdapter.STRING.decode(reader)); break;
          // Same recovery as for sentiment: an unmapped Channel number is kept as an unknown
          // varint on tag 12 and channel stays null.
          case 12: {
            try {
              builder.channel(Channel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.messages.add(Message.ADAPTER.decode(reader)); break;
          case 14: builder.bill(Bill.ADAPTER.decode(reader)); break;
          // Unrecognised tags are skipped here but buffered by the reader, which is what makes
          // endMessageAndGetUnknownFields return them.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop so that every skipped tag is included, and it also finishes the
      // nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a builder copy, so the original instance is unchanged. Nested messages are redacted
     * by their own adapters, and the comment and message lists are rewritten element by element in
     * the builder's copied lists. String fields and the facets list are passed through unchanged.
     */
    @Override
    public Conversation redact(Conversation value) {
      Builder builder = value.newBuilder();
      if (builder.last_comment_created_at != null) builder.last_comment_created_at = DateTime.ADAPTER.redact(builder.last_comment_created_at);
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      Internal.redactElements(builder.comments, Comment.ADAPTER);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      Internal.redactElements(builder.messages, Message.ADAPTER);
      if (builder.bill != null) builder.bill = Bill.ADAPTER.redact(builder.bill);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields can also be set directly, as redact does. It is not
   * tied to any Conversation until build() snapshots it.
   */
  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<Conversation, Builder> {
    public String token;

    public DateTime last_comment_created_at;

    public String payment_token;

    public Contact contact;

    public Boolean opened;

    public Sentiment sentiment;

    public List<String> facets;

    public List<Comment> comments;

    public DateTime created_at;

    public Boolean allow_merchant_response;

    public String reference_token;

    public Channel channel;

    public List<Message> messages;

    public Bill bill;

    /**
     * The lists start empty and mutable so decode can add to them straight away. Only list fields
     * are initialised, so every scalar starts as null.
     */
    public Builder() {
      facets = Internal.newMutableList();
      comments = Internal.newMutableList();
      messages = Internal.newMutableList();
    }

    /**
     * A unique token that identifies the conversation.
     * For example: CFAAA9GdunaKalA9
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * The time the last comment was posted.
     */
    public Builder last_comment_created_at(DateTime last_comment_created_at) {
      this.last_comment_created_at = last_comment_created_at;
      return this;
    }

    /**
     * A token to identify the payment to associate with the conversation.
     * For example: 12345678-abcd-efab-cdef-1abcdef12345
     */
    public Builder payment_token(String payment_token) {
      this.payment_token = payment_token;
      return this;
    }

    /**
     * The contact who is reaching out.
     */
    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    /**
     * Whether the conversation has been opened.
     */
    public Builder opened(Boolean opened) {
      this.opened = opened;
      return this;
    }

    /**
     * The sentiment of the conversation.
     */
    public Builder sentiment(Sentiment sentiment) {
      this.sentiment = sentiment;
      return this;
    }

    /**
     * The list of non-merchant facets strings associated with the conversation.
     * For example "Birthday", "Free sample policy"
     */
    public Builder facets(List<String> facets) {
      // Rejects null elements, then stores the caller's list itself. The caller's later changes
      // are therefore visible until build() copies it.
      Internal.checkElementsNotNull(facets);
      this.facets = facets;
      return this;
    }

    /**
     * List of comments contained in the conversation.
     */
    @Deprecated
    public Builder comments(List<Comment> comments) {
      // Same handling as facets: the elements are checked for null and the list reference is
      // stored as given.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    /**
     * When this conversation was created. This may differ from the creation time of the conversation's
     * first comment.
     */
    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Determines if the merchant can respond to the conversation.
     */
    public Builder allow_merchant_response(Boolean allow_merchant_response) {
      this.allow_merchant_response = allow_merchant_response;
      return this;
    }

    /**
     * the reference token of the open conversation if the contact has one, or null otherwise.
     */
    public Builder reference_token(String reference_token) {
      this.reference_token = reference_token;
      return this;
    }

    /**
     * Which channel the conversation originated from
     */
    public Builder channel(Channel channel) {
      this.channel = channel;
      return this;
    }

    /**
     * List of messages contained in the conversation.
     */
    public Builder messages(List<Message> messages) {
      // Same handling as facets: the elements are checked for null and the list reference is
      // stored as given.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    /**
     * associated bill
     */
    public Builder bill(Bill bill) {
      this.bill = bill;
      return this;
    }

    /**
     * No field is checked for presence, so any combination of set and unset fields builds. Each
     * call snapshots the current lists and unknown fields, so one builder can produce several
     * independent instances.
     */
    @Override
    public Conversation build() {
      return new Conversation(token, last_comment_created_at, payment_token, contact, opened, sentiment, facets, comments, created_at, allow_merchant_response, reference_token, channel, messages, bill, super.buildUnknownFields());
    }
  }
}
