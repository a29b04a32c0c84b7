/*
 * Holds one permission flag and a list of filter token strings as an immutable protobuf message,
 * and converts it to and from the wire format. Builder collects fields and unknown fields, and
 * build() passes them to the constructor. The nested adapter encodes field 1, then field 2, then
 * any unknown bytes, and decodes by filling a Builder tag by tag. newBuilder() turns an instance
 * back into a Builder, which redact also relies on.
 */
package com.squareup.protos.empermissions.displaypermissions;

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

public final class EnabledPermission extends Message<EnabledPermission, EnabledPermission.Builder> {
  public static final ProtoAdapter<EnabledPermission> ADAPTER = new ProtoAdapter_EnabledPermission();

  private static final long serialVersionUID = 0L;

  /**
   * Constant with wire number 0; the constructor never substitutes it for a null permission_flag,
   * so an absent field stays null.
   */
  public static final PermissionFlag DEFAULT_PERMISSION_FLAG = PermissionFlag.PERMISSION_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.empermissions.displaypermissions.PermissionFlag#ADAPTER"
  )
  public final PermissionFlag permission_flag;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> filter_tokens;

  public EnabledPermission(PermissionFlag permission_flag, List<String> filter_tokens) {
    this(permission_flag, filter_tokens, ByteString.EMPTY);
  }

  public EnabledPermission(PermissionFlag permission_flag, List<String> filter_tokens, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.permission_flag = permission_flag;
    this.filter_tokens = Internal.immutableCopyOf("filter_tokens", filter_tokens);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.permission_flag = permission_flag;
    builder.filter_tokens = Internal.copyOf(filter_tokens);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnabledPermission)) return false;
    EnabledPermission o = (EnabledPermission) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(permission_flag, o.permission_flag)
        && filter_tokens.equals(o.filter_tokens);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the Message base where 0 means not computed yet, so a message
    // whose hash really is 0 is recomputed on every call; each step multiplies by 37 and adds the
    // next field, with a null flag counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (permission_flag != null ? permission_flag.hashCode() : 0);
      result = result * 37 + filter_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (permission_flag != null) builder.append(", permission_flag=").append(permission_flag);
    if (!filter_tokens.isEmpty()) builder.append(", filter_tokens=").append(filter_tokens);
    // Every appended field starts with ", ", and replace(0, 2, ...) overwrites the first separator
    // with the prefix; with no fields set the buffer is empty, replace just inserts the prefix,
    // and the result is EnabledPermission{}.
    return builder.replace(0, 2, "EnabledPermission{").append('}').toString();
  }

  private static final class ProtoAdapter_EnabledPermission extends ProtoAdapter<EnabledPermission> {
    public ProtoAdapter_EnabledPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, EnabledPermission.class);
    }

    @Override
    public int encodedSize(EnabledPermission value) {
      // Must agree byte for byte with encode: tagged field 1, each token tagged as field 2, plus
      // the raw unknown bytes.
      return PermissionFlag.ADAPTER.encodedSizeWithTag(1, value.permission_flag)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.filter_tokens)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnabledPermission value) throws IOException {
      PermissionFlag.ADAPTER.encodeWithTag(writer, 1, value.permission_flag);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.filter_tokens);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnabledPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; the same token closes
      // them below.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.permission_flag(PermissionFlag.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no PermissionFlag constant, such as 7, is kept as an unknown
              // varint of field 1 instead of failing, and encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence of tag 2 appends one string, so tokens keep their wire order.
          case 2: builder.filter_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EnabledPermission redact(EnabledPermission value) {
      // Both declared fields survive; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EnabledPermission, Builder> {
    public PermissionFlag permission_flag;

    public List<String> filter_tokens;

    public Builder() {
      filter_tokens = Internal.newMutableList();
    }

    public Builder permission_flag(PermissionFlag permission_flag) {
      this.permission_flag = permission_flag;
      return this;
    }

    public Builder filter_tokens(List<String> filter_tokens) {
      // Null elements are rejected, but the list reference itself is stored as given, so later
      // edits by the caller still change this builder.
      Internal.checkElementsNotNull(filter_tokens);
      this.filter_tokens = filter_tokens;
      return this;
    }

    @Override
    public EnabledPermission build() {
      return new EnabledPermission(permission_flag, filter_tokens, super.buildUnknownFields());
    }
  }
}
