/*
 * Holds an immutable notification message with title, body, url and browser_dialog_body strings
 * and a nested ClientAction, using tags 1 to 5, along with a Builder and a nested adapter.
 * Decoding fills a Builder tag by tag, and build() attaches any unrecognized tags as unknown
 * fields, which encode then writes back after the known fields. Unset fields stay null, because
 * the constructors, Builder and decoder never substitute the DEFAULT_ empty strings. Redaction is
 * the only step that reaches into a nested value, and it hands client_action to ClientAction's own
 * adapter.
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

public final class IconNotificationFormat extends Message<IconNotificationFormat, IconNotificationFormat.Builder> {
  public static final ProtoAdapter<IconNotificationFormat> ADAPTER = new ProtoAdapter_IconNotificationFormat();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, Builder and decoder never apply these DEFAULT_ values; an unset string field
   * reads as null, not as "".
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_BROWSER_DIALOG_BODY = "";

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
  public final String url;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String browser_dialog_body;

  /**
   * This is a nested message stored as a length-delimited sub-message under tag 5.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ClientAction#ADAPTER"
  )
  public final ClientAction client_action;

  public IconNotificationFormat(String title, String body, String url, String browser_dialog_body, ClientAction client_action) {
    this(title, body, url, browser_dialog_body, client_action, ByteString.EMPTY);
  }

  /**
   * Keeping the unknown fields lets tags this class does not know survive a decode followed by an
   * encode.
   */
  public IconNotificationFormat(String title, String body, String url, String browser_dialog_body, ClientAction client_action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.body = body;
    this.url = url;
    this.browser_dialog_body = browser_dialog_body;
    this.client_action = client_action;
  }

  /**
   * The builder receives the same ClientAction instance, not a separate one, and copying the
   * unknown fields lets a rebuild keep them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.body = body;
    builder.url = url;
    builder.browser_dialog_body = browser_dialog_body;
    builder.client_action = client_action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IconNotificationFormat)) return false;
    IconNotificationFormat o = (IconNotificationFormat) other;
    // Unknown fields are compared first, and the nested action is compared through its own equals;
    // messages that differ only in unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(body, o.body)
        && Internal.equals(url, o.url)
        && Internal.equals(browser_dialog_body, o.browser_dialog_body)
        && Internal.equals(client_action, o.client_action);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; this
    // works because every field is final. Each step multiplies by 37 and adds the next field's
    // hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (browser_dialog_body != null ? browser_dialog_body.hashCode() : 0);
      result = result * 37 + (client_action != null ? client_action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (body != null) builder.append(", body=").append(body);
    if (url != null) builder.append(", url=").append(url);
    if (browser_dialog_body != null) builder.append(", browser_dialog_body=").append(browser_dialog_body);
    if (client_action != null) builder.append(", client_action=").append(client_action);
    // Each present field adds a leading ", ", and replacing the first two characters with the
    // class prefix gives, for example, IconNotificationFormat{title=Hi} when only the title is
    // set. The result is IconNotificationFormat{} when all fields are null.
    return builder.replace(0, 2, "IconNotificationFormat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IconNotificationFormat, Builder> {
    public String title;

    public String body;

    public String url;

    public String browser_dialog_body;

    public ClientAction client_action;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder browser_dialog_body(String browser_dialog_body) {
      this.browser_dialog_body = browser_dialog_body;
      return this;
    }

    public Builder client_action(ClientAction client_action) {
      this.client_action = client_action;
      return this;
    }

    @Override
    public IconNotificationFormat build() {
      // No field is required or checked here, so a message with every field null builds without
      // error.
      return new IconNotificationFormat(title, body, url, browser_dialog_body, client_action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IconNotificationFormat extends ProtoAdapter<IconNotificationFormat> {
    public ProtoAdapter_IconNotificationFormat() {
      super(FieldEncoding.LENGTH_DELIMITED, IconNotificationFormat.class);
    }

    @Override
    public int encodedSize(IconNotificationFormat value) {
      // This must match the bytes encode writes; a null field contributes 0, and client_action is
      // measured by ClientAction's adapter, including its length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.browser_dialog_body)
          + ClientAction.ADAPTER.encodedSizeWithTag(5, value.client_action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IconNotificationFormat value) throws IOException {
      // Fields are written in tag order, followed by the stored unknown-field bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browser_dialog_body);
      ClientAction.ADAPTER.encodeWithTag(writer, 5, value.client_action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IconNotificationFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, which marks the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.browser_dialog_body(ProtoAdapter.STRING.decode(reader)); break;
          // The nested action is decoded from its own length-delimited section by ClientAction's
          // adapter.
          case 5: builder.client_action(ClientAction.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed here and returned by endMessageAndGetUnknownFields,
            // so build() can attach it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IconNotificationFormat redact(IconNotificationFormat value) {
      Builder builder = value.newBuilder();
      // The null check avoids redacting a field that is absent; when the field is present,
      // ClientAction's adapter decides what to strip from it.
      if (builder.client_action != null) builder.client_action = ClientAction.ADAPTER.redact(builder.client_action);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
