/*
 * Wire protobuf message for a panel. It has optional name and title strings at tags 1 and 2, an
 * optional Navigation message at tag 3 and a repeated list of Component messages at tag 4, plus
 * unknown bytes. The message holds an immutable copy of the component list, and newBuilder hands
 * out a mutable copy, so edits on either side stay apart. ProtoAdapter_Panel, exposed as ADAPTER,
 * delegates nested fields to the Navigation and Component adapters and decodes by appending to a
 * Builder's list before building.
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

/**
 * One onboarding panel: its name, title, navigation and components, what PanelBuilder and panelWithName set. Tags in field order.
 */
public final class Panel extends Message<Panel, Panel.Builder> {
  public static final ProtoAdapter<Panel> ADAPTER = new ProtoAdapter_Panel();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.onboard.Navigation#ADAPTER"
  )
  public final Navigation navigation;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.onboard.Component#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Component> components;

  public Panel(String name, String title, Navigation navigation, List<Component> components) {
    this(name, title, navigation, components, ByteString.EMPTY);
  }

  public Panel(String name, String title, Navigation navigation, List<Component> components, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.title = title;
    this.navigation = navigation;
    // Storing an immutable copy means later changes to the caller's or a builder's list do not
    // alter this message. components is therefore never null here, which equals and hashCode rely
    // on.
    this.components = Internal.immutableCopyOf("components", components);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.title = title;
    builder.navigation = navigation;
    // A fresh mutable copy lets callers, and redact, edit the builder's list without touching this
    // message.
    builder.components = Internal.copyOf(components);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Panel)) return false;
    Panel o = (Panel) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(title, o.title)
        && Internal.equals(navigation, o.navigation)
        && components.equals(o.components);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (navigation != null ? navigation.hashCode() : 0);
      result = result * 37 + components.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (title != null) builder.append(", title=").append(title);
    if (navigation != null) builder.append(", navigation=").append(navigation);
    // An empty list is left out, so a panel with only name "a" prints as Panel{name=a}.
    if (!components.isEmpty()) builder.append(", components=").append(components);
    return builder.replace(0, 2, "Panel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Panel, Builder> {
    public String name;

    public String title;

    public Navigation navigation;

    public List<Component> components;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append components one at
      // a time.
      components = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder navigation(Navigation navigation) {
      this.navigation = navigation;
      return this;
    }

    public Builder components(List<Component> components) {
      // A list holding null elements is rejected. An accepted list is held as given until build
      // copies it.
      Internal.checkElementsNotNull(components);
      this.components = components;
      return this;
    }

    @Override
    public Panel build() {
      return new Panel(name, title, navigation, components, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Panel extends ProtoAdapter<Panel> {
    ProtoAdapter_Panel() {
      super(FieldEncoding.LENGTH_DELIMITED, Panel.class);
    }

    @Override
    public int encodedSize(Panel value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + Navigation.ADAPTER.encodedSizeWithTag(3, value.navigation)
          + Component.ADAPTER.asRepeated().encodedSizeWithTag(4, value.components)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Panel value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      Navigation.ADAPTER.encodeWithTag(writer, 3, value.navigation);
      Component.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.components);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Panel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.navigation(Navigation.ADAPTER.decode(reader)); break;
          // Each tag-4 entry appends one component, keeping input order. Repeats of tags 1 to 3
          // overwrite instead.
          case 4: builder.components.add(Component.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Panel redact(Panel value) {
      Builder builder = value.newBuilder();
      if (builder.navigation != null) builder.navigation = Navigation.ADAPTER.redact(builder.navigation);
      // redactElements replaces each component in the builder's list with its redacted form. That
      // list is the copy made by newBuilder, so the original message is unchanged. Name and title
      // are kept.
      Internal.redactElements(builder.components, Component.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
