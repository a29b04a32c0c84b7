/*
 * Models a notification as an immutable Wire message: title, message, a lock_out flag, a
 * delivery_id string, one optional Button (tag 5) and a repeated list of Buttons (tag 6). The
 * outer adapter hands the bytes of tags 5 and 6 to Button.ADAPTER for sizing, encoding and
 * decoding. The outer redact() runs Button's redact on the single button and on each listed one.
 * Unrecognized tags at both levels survive a decode followed by an encode as unknown bytes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class Notification extends AndroidMessage<Notification, Notification.Builder> implements PopulatesDefaults<Notification> {
  public static final ProtoAdapter<Notification> ADAPTER = new ProtoAdapter_Notification();

  /**
   * Uses ADAPTER, so ADAPTER must remain declared first; static initializers run in text order.
   */
  public static final Parcelable.Creator<Notification> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Nullable: null means absent, which is distinct from false.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean lock_out;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String delivery_id;

  /**
   * The single button of older servers; read only when buttons is empty. Tags 5 and 6 follow the
   * given fields in order: no source gives them.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.server.account.status.Notification$Button#ADAPTER"
  )
  public final Button button;

  /**
   * Wire order is kept: each tag-6 entry appends one Button during decode.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.server.account.status.Notification$Button#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Button> buttons;

  public Notification(String title, String message, Boolean lock_out, String delivery_id,
      Button button, List<Button> buttons) {
    this(title, message, lock_out, delivery_id, button, buttons, ByteString.EMPTY);
  }

  public Notification(String title, String message, Boolean lock_out, String delivery_id,
      Button button, List<Button> buttons, ByteString unknownFields) {
    // Only buttons passes through Internal.immutableCopyOf; the scalar fields and the single
    // button are stored as given.
    super(ADAPTER, unknownFields);
    this.title = title;
    this.message = message;
    this.lock_out = lock_out;
    this.delivery_id = delivery_id;
    this.button = button;
    this.buttons = Internal.immutableCopyOf("buttons", buttons);
  }

  @Override
  public Builder newBuilder() {
    // The single button is immutable, so its reference is shared, while the list goes through
    // Internal.copyOf.
    Builder builder = new Builder();
    builder.title = title;
    builder.message = message;
    builder.lock_out = lock_out;
    builder.delivery_id = delivery_id;
    builder.button = button;
    builder.buttons = Internal.copyOf(buttons);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Notification)) return false;
    Notification o = (Notification) other;
    // The single button compares null-safely through Button.equals, and the list compares element
    // by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(message, o.message)
        && Internal.equals(lock_out, o.lock_out)
        && Internal.equals(delivery_id, o.delivery_id)
        && Internal.equals(button, o.button)
        && buttons.equals(o.buttons);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; each field is folded in
    // with a factor of 37, in the order equals uses.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (lock_out != null ? lock_out.hashCode() : 0);
      result = result * 37 + (delivery_id != null ? delivery_id.hashCode() : 0);
      result = result * 37 + (button != null ? button.hashCode() : 0);
      result = result * 37 + buttons.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (message != null) builder.append(", message=").append(message);
    if (lock_out != null) builder.append(", lock_out=").append(lock_out);
    if (delivery_id != null) builder.append(", delivery_id=").append(delivery_id);
    if (button != null) builder.append(", button=").append(button);
    if (!buttons.isEmpty()) builder.append(", buttons=").append(buttons);
    // Null fields and an empty list are skipped, so a title and one button print as
    // "Notification{title=Hi, buttons=[Button{label=OK}]}".
    return builder.replace(0, Math.min(2, builder.length()), "Notification{").append('}').toString();
  }

  @Override
  public Notification populateDefaults() {
    // Returns the same instance: absent fields stay null.
    return this;
  }

  public static final class Builder extends Message.Builder<Notification, Builder> {
    public String title;
    public String message;
    public Boolean lock_out;
    public String delivery_id;
    public Button button;
    public List<Button> buttons;

    /**
     * Starting with an empty mutable list lets decode append buttons without a null check;
     * buttons(List) replaces this list.
     */
    public Builder() {
      buttons = Internal.newMutableList();
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder lock_out(Boolean lock_out) {
      this.lock_out = lock_out;
      return this;
    }

    public Builder delivery_id(String delivery_id) {
      this.delivery_id = delivery_id;
      return this;
    }

    public Builder button(Button button) {
      this.button = button;
      return this;
    }

    public Builder buttons(List<Button> buttons) {
      Internal.checkElementsNotNull(buttons);
      // Keeps the caller's list itself, so the caller's later changes before build() are seen by
      // this builder.
      this.buttons = buttons;
      return this;
    }

    @Override
    public Notification build() {
      return new Notification(title, message, lock_out, delivery_id, button, buttons,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Notification extends ProtoAdapter<Notification> {
    public ProtoAdapter_Notification() {
      super(FieldEncoding.LENGTH_DELIMITED, Notification.class);
    }

    @Override
    public int encodedSize(Notification value) {
      // The repeated term counts a tag and length prefix for every Button in the list, and each
      // Button's body size comes from Button.ADAPTER.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.lock_out)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.delivery_id)
          + Button.ADAPTER.encodedSizeWithTag(5, value.button)
          + Button.ADAPTER.asRepeated().encodedSizeWithTag(6, value.buttons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Notification value) throws IOException {
      // Fields are written in ascending tag order, with the unknown bytes last; this has to stay
      // in step with encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.lock_out);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.delivery_id);
      Button.ADAPTER.encodeWithTag(writer, 5, value.button);
      Button.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.buttons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Notification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated scalar tag or tag 5 keeps the last
      // value, while tag 6 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lock_out(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.delivery_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.button(Button.ADAPTER.decode(reader)); break;
          case 6: builder.buttons.add(Button.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Notification redact(Notification value) {
      Builder builder = value.newBuilder();
      if (builder.button != null) builder.button = Button.ADAPTER.redact(builder.button);
      // The result isn't assigned, so each element of builder.buttons is replaced in place by its
      // redacted form.
      Internal.redactElements(builder.buttons, Button.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A button of a notification popup: its label. Only the field the code reads; tags in field order.
   */
  public static final class Button extends Message<Button, Button.Builder> {
    /**
     * Shared by the outer adapter for both tag 5 and tag 6.
     */
    public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();

    private static final long serialVersionUID = 0L;

    /**
     * Null means absent.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;

    public Button(String label) {
      this(label, ByteString.EMPTY);
    }

    public Button(String label, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.label = label;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.label = label;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Button)) return false;
      Button o = (Button) other;
      // A label and the unknown bytes both have to match for two buttons to be equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(label, o.label);
    }

    @Override
    public int hashCode() {
      // Cached in the inherited hashCode field, with 0 meaning not computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (label != null ? label.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (label != null) builder.append(", label=").append(label);
      // With no label the builder is empty, and StringBuilder.replace clamps the end of 2 to the
      // length of 0, giving "Button{}".
      return builder.replace(0, 2, "Button{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Button, Builder> {
      public String label;

      public Builder() {
      }

      public Builder label(String label) {
        this.label = label;
        return this;
      }

      @Override
      public Button build() {
        return new Button(label, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
      ProtoAdapter_Button() {
        super(FieldEncoding.LENGTH_DELIMITED, Button.class);
      }

      @Override
      public int encodedSize(Button value) {
        // A label of "OK" takes 4 bytes: tag byte (1 << 3) | 2 = 10, length 2, then the two UTF-8
        // bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Button value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Button decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Stops when nextTag returns -1. A repeated tag 1 keeps the last label, and other tags go
        // to the unknown buffer.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.label(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Button redact(Button value) {
        // The label is kept, so only the unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
