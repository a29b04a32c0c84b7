package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions,FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * CREATOR is built from ADAPTER during static initialisation, so ADAPTER must stay declared
   * above it or newCreator would receive null.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 149,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Devplatmobile#ADAPTER"
  )
  public final Devplatmobile devplatmobile;

  @WireField(
      tag = 152,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bfd#ADAPTER"
  )
  public final Bfd bfd;

  public static final class Devplatmobile extends AndroidMessage<Devplatmobile,Devplatmobile.Builder>
      implements PopulatesDefaults<Devplatmobile>, OverlaysMessage<Devplatmobile> {
    public static final ProtoAdapter<Devplatmobile> ADAPTER = new ProtoAdapter_Devplatmobile();

    public static final Parcelable.Creator<Devplatmobile> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Only populateDefaults applies this value. An unset use_paysdk stays null, which is distinct
     * from an explicit false.
     */
    public static final Boolean DEFAULT_USE_PAYSDK = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_paysdk;

    public Devplatmobile(Boolean use_paysdk) {
      this(use_paysdk, ByteString.EMPTY);
    }

    public Devplatmobile(Boolean use_paysdk, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_paysdk = use_paysdk;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_paysdk = use_paysdk;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Devplatmobile)) return false;
      Devplatmobile o = (Devplatmobile) other;
      // Unknown fields take part in equality, so two messages with the same flag but different
      // unknown bytes are not equal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(use_paysdk, o.use_paysdk);
    }

    @Override public int hashCode() {
      // Zero means the hash has not been computed yet. A real hash of zero is simply recomputed on
      // each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (use_paysdk != null ? use_paysdk.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_paysdk != null) builder.append(", use_paysdk=").append(use_paysdk);
      // This strips the leading ", " of the first field. With no field set, the buffer is empty
      // and the result is "Devplatmobile{}".
      return builder.replace(0, 2, "Devplatmobile{").append('}').toString();
    }

    /**
     * Returns this unchanged when the flag is set. Otherwise it returns a copy with false filled
     * in, keeping the unknown fields.
     */
    @Override public Devplatmobile populateDefaults() {
      if (use_paysdk != null) {
        return this;
      }
      return requireBuilder(null)
          .use_paysdk(DEFAULT_USE_PAYSDK)
          .build();
    }

    /**
     * A non-null flag in other wins, while a null one keeps this flag. Only this message's unknown
     * fields survive. other must not be null.
     */
    @Override public Devplatmobile overlay(Devplatmobile other) {
      if (other.use_paysdk != null) {
        return requireBuilder(null).use_paysdk(other.use_paysdk).build();
      }
      return this;
    }

    /**
     * Every caller here passes null, so this always starts from a fresh copy of the current
     * message.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Devplatmobile, Builder> {
      public Boolean use_paysdk;

      public Builder use_paysdk(Boolean use_paysdk) {
        this.use_paysdk = use_paysdk;
        return this;
      }

      @Override public Devplatmobile build() {
        return new Devplatmobile(use_paysdk, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Devplatmobile extends ProtoAdapter<Devplatmobile> {
      public ProtoAdapter_Devplatmobile() {
        super(FieldEncoding.LENGTH_DELIMITED, Devplatmobile.class);
      }

      @Override public int encodedSize(Devplatmobile value) {
        // This must count the same bytes that encode writes. A null flag contributes no tag and no
        // value.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_paysdk)
            + value.unknownFields().size();
      }

      @Override public void encode(ProtoWriter writer, Devplatmobile value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_paysdk);
        // Unknown fields are written back after the known field so they survive a decode/encode
        // round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override public Devplatmobile decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If tag 1 appears more than once, the last value read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_paysdk(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // This has to run after the loop, because the token from beginMessage closes this
        // message's bounds and collects the skipped tags.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the unknown fields are removed. The flag itself is kept as-is.
       */
      @Override public Devplatmobile redact(Devplatmobile value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Bfd extends AndroidMessage<Bfd,Bfd.Builder>
      implements PopulatesDefaults<Bfd>, OverlaysMessage<Bfd> {
    public static final ProtoAdapter<Bfd> ADAPTER = new ProtoAdapter_Bfd();

    public static final Parcelable.Creator<Bfd> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_POS_BFD_CONNECTIVITY = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pos_bfd_connectivity;

    public Bfd(Boolean pos_bfd_connectivity) {
      this(pos_bfd_connectivity, ByteString.EMPTY);
    }

    public Bfd(Boolean pos_bfd_connectivity, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.pos_bfd_connectivity = pos_bfd_connectivity;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.pos_bfd_connectivity = pos_bfd_connectivity;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Bfd)) return false;
      Bfd o = (Bfd) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(pos_bfd_connectivity, o.pos_bfd_connectivity);
    }

    @Override public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With pos_bfd_connectivity null, only the unknown-fields hash remains, multiplied by 37.
        result = result * 37 + (pos_bfd_connectivity != null ? pos_bfd_connectivity.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (pos_bfd_connectivity != null) builder.append(", pos_bfd_connectivity=").append(pos_bfd_connectivity);
      // On an empty buffer, replace clamps the end to the length, so the result is "Bfd{}".
      return builder.replace(0, 2, "Bfd{").append('}').toString();
    }

    @Override public Bfd populateDefaults() {
      if (pos_bfd_connectivity != null) {
        return this;
      }
      return requireBuilder(null)
          .pos_bfd_connectivity(DEFAULT_POS_BFD_CONNECTIVITY)
          .build();
    }

    /**
     * Same rules as Devplatmobile.overlay. A null pos_bfd_connectivity in other leaves this
     * message unchanged.
     */
    @Override public Bfd overlay(Bfd other) {
      if (other.pos_bfd_connectivity != null) {
        return requireBuilder(null).pos_bfd_connectivity(other.pos_bfd_connectivity).build();
      }
      return this;
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Bfd, Builder> {
      public Boolean pos_bfd_connectivity;

      public Builder pos_bfd_connectivity(Boolean pos_bfd_connectivity) {
        this.pos_bfd_connectivity = pos_bfd_connectivity;
        return this;
      }

      @Override public Bfd build() {
        return new Bfd(pos_bfd_connectivity, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Bfd extends ProtoAdapter<Bfd> {
      public ProtoAdapter_Bfd() {
        super(FieldEncoding.LENGTH_DELIMITED, Bfd.class);
      }

      @Override public int encodedSize(Bfd value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.pos_bfd_connectivity)
            + value.unknownFields().size();
      }

      @Override public void encode(ProtoWriter writer, Bfd value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.pos_bfd_connectivity);
        writer.writeBytes(value.unknownFields());
      }

      @Override public Bfd decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.pos_bfd_connectivity(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * The pos_bfd_connectivity value is not treated as sensitive. Only the unknown fields are
       * cleared.
       */
      @Override public Bfd redact(Bfd value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
