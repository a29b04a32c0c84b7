/*
 * Holds one immutable navigation message made of a back flag, a list of buttons, an exit dialog
 * and a timeout duration and action, and converts it to and from the protobuf wire format. Data
 * enters through the Builder or through the adapter's decode, which fills a Builder and calls
 * build; encode and encodedSize walk the same five tags in order, followed by the preserved
 * unknown-field bytes. Unknown fields travel through every path: constructor, newBuilder, equals,
 * hashCode and encode. Only redact drops them, and it also redacts each nested button and the
 * dialog.
 */
package com.squareup.protos.client.onboard;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Navigation extends Message<Navigation, Navigation.Builder> {
  /**
   * Shared by encode, decode, size and redact calls; the ADAPTER strings in the field annotations
   * point at fields like this one.
   */
  public static final ProtoAdapter<Navigation> ADAPTER = new ProtoAdapter_Navigation();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode never apply these defaults, so an absent field stays null rather
   * than taking these values.
   */
  public static final Boolean DEFAULT_CAN_GO_BACK = false;

  public static final Integer DEFAULT_TIMEOUT_DURATION = 0;

  public static final String DEFAULT_TIMEOUT_ACTION = "";

  /**
   * Tag numbers are the field's identity on the wire; renumbering one makes previously encoded
   * bytes decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_go_back;

  /**
   * Repeated, so every occurrence of tag 2 adds one element rather than replacing the previous
   * value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.onboard.NavigationButton#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NavigationButton> navigation_buttons;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.onboard.Dialog#ADAPTER"
  )
  public final Dialog exit_dialog;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer timeout_duration;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timeout_action;

  /**
   * For messages built in code, which carry no unknown fields.
   */
  public Navigation(Boolean can_go_back, List<NavigationButton> navigation_buttons,
      Dialog exit_dialog, Integer timeout_duration, String timeout_action) {
    this(can_go_back, navigation_buttons, exit_dialog, timeout_duration, timeout_action, ByteString.EMPTY);
  }

  public Navigation(Boolean can_go_back, List<NavigationButton> navigation_buttons,
      Dialog exit_dialog, Integer timeout_duration, String timeout_action, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.can_go_back = can_go_back;
    this.navigation_buttons = Internal.immutableCopyOf("navigation_buttons", navigation_buttons);
    this.exit_dialog = exit_dialog;
    this.timeout_duration = timeout_duration;
    this.timeout_action = timeout_action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.can_go_back = can_go_back;
    builder.navigation_buttons = Internal.copyOf(navigation_buttons);
    builder.exit_dialog = exit_dialog;
    builder.timeout_duration = timeout_duration;
    builder.timeout_action = timeout_action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Navigation)) return false;
    Navigation o = (Navigation) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(can_go_back, o.can_go_back)
        && navigation_buttons.equals(o.navigation_buttons)
        && Internal.equals(exit_dialog, o.exit_dialog)
        && Internal.equals(timeout_duration, o.timeout_duration)
        && Internal.equals(timeout_action, o.timeout_action);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (can_go_back != null ? can_go_back.hashCode() : 0);
      result = result * 37 + navigation_buttons.hashCode();
      result = result * 37 + (exit_dialog != null ? exit_dialog.hashCode() : 0);
      result = result * 37 + (timeout_duration != null ? timeout_duration.hashCode() : 0);
      result = result * 37 + (timeout_action != null ? timeout_action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (can_go_back != null) builder.append(", can_go_back=").append(can_go_back);
    if (!navigation_buttons.isEmpty()) builder.append(", navigation_buttons=").append(navigation_buttons);
    if (exit_dialog != null) builder.append(", exit_dialog=").append(exit_dialog);
    if (timeout_duration != null) builder.append(", timeout_duration=").append(timeout_duration);
    if (timeout_action != null) builder.append(", timeout_action=").append(timeout_action);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix; with every field null and no buttons, the builder is empty, replace clamps its end
    // to length 0, and the result is "Navigation{}".
    return builder.replace(0, 2, "Navigation{").append('}').toString();
  }

  private static final class ProtoAdapter_Navigation extends ProtoAdapter<Navigation> {
    public ProtoAdapter_Navigation() {
      // Length-delimited, so when nested in another message this one is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Navigation.class);
    }

    @Override
    public int encodedSize(Navigation value) {
      // Must count exactly what encode writes: the five tagged fields plus the raw unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_go_back)
          + NavigationButton.ADAPTER.asRepeated().encodedSizeWithTag(2, value.navigation_buttons)
          + Dialog.ADAPTER.encodedSizeWithTag(3, value.exit_dialog)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.timeout_duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.timeout_action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Navigation value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_go_back);
      NavigationButton.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.navigation_buttons);
      Dialog.ADAPTER.encodeWithTag(writer, 3, value.exit_dialog);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timeout_duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timeout_action);
      // Unknown fields are appended after the known ones, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Navigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports the end of this message with -1; for a scalar tag that appears
      // more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.can_go_back(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends to the Builder's mutable list; two tag-2 records give a list of two buttons in
          // wire order.
          case 2: builder.navigation_buttons.add(NavigationButton.ADAPTER.decode(reader)); break;
          case 3: builder.exit_dialog(Dialog.ADAPTER.decode(reader)); break;
          case 4: builder.timeout_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.timeout_action(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips an unrecognized tag while the reader keeps its bytes, and
            // endMessageAndGetUnknownFields hands them back below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's nesting
      // level.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Navigation redact(Navigation value) {
      Builder builder = value.newBuilder();
      // Each button is replaced by its redacted form through its own adapter.
      Internal.redactElements(builder.navigation_buttons, NavigationButton.ADAPTER);
      // A null dialog is left null; only a present one is redacted.
      if (builder.exit_dialog != null) builder.exit_dialog = Dialog.ADAPTER.redact(builder.exit_dialog);
      // Redacted output drops unknown fields, since their meaning cannot be checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Navigation, Builder> {
    public Boolean can_go_back;

    public List<NavigationButton> navigation_buttons;

    public Dialog exit_dialog;

    public Integer timeout_duration;

    public String timeout_action;

    /**
     * Starts with an empty mutable list so decode can add to it without a setter call.
     */
    public Builder() {
      navigation_buttons = Internal.newMutableList();
    }

    public Builder can_go_back(Boolean can_go_back) {
      this.can_go_back = can_go_back;
      return this;
    }

    public Builder navigation_buttons(List<NavigationButton> navigation_buttons) {
      // Rejects null elements, then keeps the caller's list itself, so later changes to that list
      // show up in the next build.
      Internal.checkElementsNotNull(navigation_buttons);
      this.navigation_buttons = navigation_buttons;
      return this;
    }

    public Builder exit_dialog(Dialog exit_dialog) {
      this.exit_dialog = exit_dialog;
      return this;
    }

    public Builder timeout_duration(Integer timeout_duration) {
      this.timeout_duration = timeout_duration;
      return this;
    }

    public Builder timeout_action(String timeout_action) {
      this.timeout_action = timeout_action;
      return this;
    }

    @Override
    public Navigation build() {
      // Includes any unknown fields added through addUnknownFields or addUnknownField.
      return new Navigation(can_go_back, navigation_buttons, exit_dialog, timeout_duration, timeout_action, super.buildUnknownFields());
    }
  }
}
