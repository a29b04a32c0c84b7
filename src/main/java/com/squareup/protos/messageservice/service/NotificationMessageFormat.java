/*
 * Holds an immutable protobuf message of thirteen optional notification fields and converts it to
 * and from the protobuf wire format. The title, body, primary_cta, url, client_action and
 * browser_dialog_body fields on tags 1 to 6 are paired with aggregated_* fields on tags 8 to 13,
 * with the aggregatable flag on tag 7 between them. The nested ADAPTER writes fields in ascending
 * tag order, decodes by filling a Builder tag by tag, and carries unrecognised tags through as
 * unknown-field bytes so a decode-then-encode round trip keeps them. Instances are built through
 * Builder or newBuilder, and equals, hashCode and toString all include the same thirteen fields.
 */
package com.squareup.protos.messageservice.service;

import com.squareup.protos.client.ClientAction;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class NotificationMessageFormat extends Message<NotificationMessageFormat, NotificationMessageFormat.Builder> {
  /**
   * Shared codec for this message type; field annotations name it through their adapter strings,
   * and each constructor passes it to Message so base-class encoding goes through it.
   */
  public static final ProtoAdapter<NotificationMessageFormat> ADAPTER = new ProtoAdapter_NotificationMessageFormat();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build do not substitute these defaults, so a field that is never set
   * stays null on the instance rather than taking this value.
   */
  public static final Boolean DEFAULT_AGGREGATABLE = false;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_PRIMARY_CTA = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_BROWSER_DIALOG_BODY = "";

  public static final String DEFAULT_AGGREGATED_TITLE = "";

  public static final String DEFAULT_AGGREGATED_BODY = "";

  public static final String DEFAULT_AGGREGATED_PRIMARY_CTA = "";

  public static final String DEFAULT_AGGREGATED_URL = "";

  public static final String DEFAULT_AGGREGATED_BROWSER_DIALOG_BODY = "";

  /**
   * Each tag number fixes the field's position on the wire and must match the case numbers in
   * decode and the tags used in encodedSize and encode, or bytes written by one side land in the
   * wrong field on the other.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String primary_cta;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Nested message encoded by its own adapter; redact replaces it with the redacted form produced
   * by ClientAction.ADAPTER.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ClientAction#ADAPTER"
  )
  public final ClientAction client_action;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String browser_dialog_body;

  /**
   * Boxed so that null means absent; an absent flag adds nothing to encodedSize and is not
   * written, unlike an explicit false.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean aggregatable;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aggregated_title;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aggregated_body;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aggregated_primary_cta;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aggregated_url;

  /**
   * Counterpart of client_action on tag 5, and redacted the same way.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.ClientAction#ADAPTER"
  )
  public final ClientAction aggregated_client_action;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aggregated_browser_dialog_body;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with ByteString.EMPTY
   * so unknownFields() is empty rather than null.
   */
  public NotificationMessageFormat(String title, String body, String primary_cta, String url,
      ClientAction client_action, String browser_dialog_body, Boolean aggregatable,
      String aggregated_title, String aggregated_body, String aggregated_primary_cta,
      String aggregated_url, ClientAction aggregated_client_action,
      String aggregated_browser_dialog_body) {
    this(title, body, primary_cta, url, client_action, browser_dialog_body, aggregatable, aggregated_title, aggregated_body, aggregated_primary_cta, aggregated_url, aggregated_client_action, aggregated_browser_dialog_body, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks or copying, so any mix of null and set
   * fields is accepted.
   */
  public NotificationMessageFormat(String title, String body, String primary_cta, String url,
      ClientAction client_action, String browser_dialog_body, Boolean aggregatable,
      String aggregated_title, String aggregated_body, String aggregated_primary_cta,
      String aggregated_url, ClientAction aggregated_client_action,
      String aggregated_browser_dialog_body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.body = body;
    this.primary_cta = primary_cta;
    this.url = url;
    this.client_action = client_action;
    this.browser_dialog_body = browser_dialog_body;
    this.aggregatable = aggregatable;
    this.aggregated_title = aggregated_title;
    this.aggregated_body = aggregated_body;
    this.aggregated_primary_cta = aggregated_primary_cta;
    this.aggregated_url = aggregated_url;
    this.aggregated_client_action = aggregated_client_action;
    this.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so changes to the builder
   * never touch this immutable instance, though the ClientAction objects are shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.body = body;
    builder.primary_cta = primary_cta;
    builder.url = url;
    builder.client_action = client_action;
    builder.browser_dialog_body = browser_dialog_body;
    builder.aggregatable = aggregatable;
    builder.aggregated_title = aggregated_title;
    builder.aggregated_body = aggregated_body;
    builder.aggregated_primary_cta = aggregated_primary_cta;
    builder.aggregated_url = aggregated_url;
    builder.aggregated_client_action = aggregated_client_action;
    builder.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with equal known fields but different
   * unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationMessageFormat)) return false;
    NotificationMessageFormat o = (NotificationMessageFormat) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(body, o.body)
        && Internal.equals(primary_cta, o.primary_cta)
        && Internal.equals(url, o.url)
        && Internal.equals(client_action, o.client_action)
        && Internal.equals(browser_dialog_body, o.browser_dialog_body)
        && Internal.equals(aggregatable, o.aggregatable)
        && Internal.equals(aggregated_title, o.aggregated_title)
        && Internal.equals(aggregated_body, o.aggregated_body)
        && Internal.equals(aggregated_primary_cta, o.aggregated_primary_cta)
        && Internal.equals(aggregated_url, o.aggregated_url)
        && Internal.equals(aggregated_client_action, o.aggregated_client_action)
        && Internal.equals(aggregated_browser_dialog_body, o.aggregated_browser_dialog_body);
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed; a message
   * whose hash really is 0 is recomputed on every call, which returns the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each of the thirteen steps multiplies by 37 and adds the field's hash, or 0 for null; with
      // only title set to hash h and unknown-field hash u, the result is (u*37 + h)*37^12, with
      // int overflow wrapping silently.
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (primary_cta != null ? primary_cta.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (client_action != null ? client_action.hashCode() : 0);
      result = result * 37 + (browser_dialog_body != null ? browser_dialog_body.hashCode() : 0);
      result = result * 37 + (aggregatable != null ? aggregatable.hashCode() : 0);
      result = result * 37 + (aggregated_title != null ? aggregated_title.hashCode() : 0);
      result = result * 37 + (aggregated_body != null ? aggregated_body.hashCode() : 0);
      result = result * 37 + (aggregated_primary_cta != null ? aggregated_primary_cta.hashCode() : 0);
      result = result * 37 + (aggregated_url != null ? aggregated_url.hashCode() : 0);
      result = result * 37 + (aggregated_client_action != null ? aggregated_client_action.hashCode() : 0);
      result = result * 37 + (aggregated_browser_dialog_body != null ? aggregated_browser_dialog_body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields appear, and each is prefixed with ", ", so the output never shows null
   * entries.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (body != null) builder.append(", body=").append(body);
    if (primary_cta != null) builder.append(", primary_cta=").append(primary_cta);
    if (url != null) builder.append(", url=").append(url);
    if (client_action != null) builder.append(", client_action=").append(client_action);
    if (browser_dialog_body != null) builder.append(", browser_dialog_body=").append(browser_dialog_body);
    if (aggregatable != null) builder.append(", aggregatable=").append(aggregatable);
    if (aggregated_title != null) builder.append(", aggregated_title=").append(aggregated_title);
    if (aggregated_body != null) builder.append(", aggregated_body=").append(aggregated_body);
    if (aggregated_primary_cta != null) builder.append(", aggregated_primary_cta=").append(aggregated_primary_cta);
    if (aggregated_url != null) builder.append(", aggregated_url=").append(aggregated_url);
    if (aggregated_client_action != null) builder.append(", aggregated_client_action=").append(aggregated_client_action);
    if (aggregated_browser_dialog_body != null) builder.append(", aggregated_browser_dialog_body=").append(aggregated_browser_dialog_body);
    // Replacing the first two characters swaps the leading ", " for the type name: title "Hi"
    // alone yields ", title=Hi" and then "NotificationMessageFormat{title=Hi}". With no fields
    // set, replace clamps its end to the empty length, giving "NotificationMessageFormat{}".
    return builder.replace(0, 2, "NotificationMessageFormat{").append('}').toString();
  }

  private static final class ProtoAdapter_NotificationMessageFormat extends ProtoAdapter<NotificationMessageFormat> {
    public ProtoAdapter_NotificationMessageFormat() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another, where
      // it is written as a length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, NotificationMessageFormat.class);
    }

    /**
     * Must agree byte for byte with encode, because a writer embedding this message uses the size
     * as its length prefix; null fields add 0, and the raw unknown-field bytes are counted at
     * their stored size.
     */
    @Override
    public int encodedSize(NotificationMessageFormat value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_cta)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
          + ClientAction.ADAPTER.encodedSizeWithTag(5, value.client_action)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.browser_dialog_body)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.aggregatable)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.aggregated_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.aggregated_body)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.aggregated_primary_cta)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.aggregated_url)
          + ClientAction.ADAPTER.encodedSizeWithTag(12, value.aggregated_client_action)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.aggregated_browser_dialog_body)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order and skips nulls, then appends the preserved
     * unknown bytes unchanged so fields from a newer schema survive re-encoding.
     */
    @Override
    public void encode(ProtoWriter writer, NotificationMessageFormat value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_cta);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      ClientAction.ADAPTER.encodeWithTag(writer, 5, value.client_action);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.browser_dialog_body);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.aggregatable);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.aggregated_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.aggregated_body);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.aggregated_primary_cta);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.aggregated_url);
      ClientAction.ADAPTER.encodeWithTag(writer, 12, value.aggregated_client_action);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.aggregated_browser_dialog_body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationMessageFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
      // closes this nested message's bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.primary_cta(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.client_action(ClientAction.ADAPTER.decode(reader)); break;
          case 6: builder.browser_dialog_body(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.aggregatable(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.aggregated_title(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.aggregated_body(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.aggregated_primary_cta(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.aggregated_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.aggregated_client_action(ClientAction.ADAPTER.decode(reader)); break;
          case 13: builder.aggregated_browser_dialog_body(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are not dropped: readUnknownField buffers them in the reader, and
          // they are collected after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the buffered unknown fields before build, so they reach the message's
      // unknownFields and are written again by encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy fit for logging: both nested ClientActions are redacted by their own adapter
     * and unknown fields are cleared. No field annotation here carries a redaction mark, so the
     * strings and aggregatable are copied unchanged.
     */
    @Override
    public NotificationMessageFormat redact(NotificationMessageFormat value) {
      Builder builder = value.newBuilder();
      // The null checks are needed because an absent nested message has nothing to redact and
      // should stay absent.
      if (builder.client_action != null) builder.client_action = ClientAction.ADAPTER.redact(builder.client_action);
      if (builder.aggregated_client_action != null) builder.aggregated_client_action = ClientAction.ADAPTER.redact(builder.aggregated_client_action);
      // Cleared because unknown bytes cannot be inspected for sensitive content, so they are
      // removed entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose fields are public and may be assigned directly or through the
   * chained setters; nothing is validated, since every field is optional.
   */
  public static final class Builder extends Message.Builder<NotificationMessageFormat, Builder> {
    /**
     * Assigned directly in redact and newBuilder, bypassing the setters.
     */
    public String title;

    public String body;

    public String primary_cta;

    public String url;

    public ClientAction client_action;

    public String browser_dialog_body;

    public Boolean aggregatable;

    public String aggregated_title;

    public String aggregated_body;

    public String aggregated_primary_cta;

    public String aggregated_url;

    public ClientAction aggregated_client_action;

    public String aggregated_browser_dialog_body;

    /**
     * Each setter stores its argument, including null, which clears a previously set value, and
     * returns this for chaining.
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder primary_cta(String primary_cta) {
      this.primary_cta = primary_cta;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder client_action(ClientAction client_action) {
      this.client_action = client_action;
      return this;
    }

    public Builder browser_dialog_body(String browser_dialog_body) {
      this.browser_dialog_body = browser_dialog_body;
      return this;
    }

    /**
     * Passing null here leaves the flag absent on the wire, which differs from passing false.
     */
    public Builder aggregatable(Boolean aggregatable) {
      this.aggregatable = aggregatable;
      return this;
    }

    public Builder aggregated_title(String aggregated_title) {
      this.aggregated_title = aggregated_title;
      return this;
    }

    public Builder aggregated_body(String aggregated_body) {
      this.aggregated_body = aggregated_body;
      return this;
    }

    public Builder aggregated_primary_cta(String aggregated_primary_cta) {
      this.aggregated_primary_cta = aggregated_primary_cta;
      return this;
    }

    public Builder aggregated_url(String aggregated_url) {
      this.aggregated_url = aggregated_url;
      return this;
    }

    public Builder aggregated_client_action(ClientAction aggregated_client_action) {
      this.aggregated_client_action = aggregated_client_action;
      return this;
    }

    public Builder aggregated_browser_dialog_body(String aggregated_browser_dialog_body) {
      this.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
      return this;
    }

    /**
     * Creates a new immutable message from the current field values plus any unknown fields added
     * via addUnknownFields; the builder can be reused or changed afterwards without affecting
     * messages already built.
     */
    @Override
    public NotificationMessageFormat build() {
      return new NotificationMessageFormat(title, body, primary_cta, url, client_action, browser_dialog_body, aggregatable, aggregated_title, aggregated_body, aggregated_primary_cta, aggregated_url, aggregated_client_action, aggregated_browser_dialog_body, super.buildUnknownFields());
    }
  }
}
