/*
 * Carries three optional unsigned 32-bit numbers (ep, transport and app) as an immutable Wire
 * protobuf message under tags 1 to 3. The Builder gathers fields and unknown bytes, and build
 * creates the instance; newBuilder copies an instance so changes go through a fresh build. equals
 * and hashCode cover the three fields plus the unknown bytes, while toString shows only the
 * non-null fields.
 */
package squareup.spe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CommsProtocolVersion extends Message<CommsProtocolVersion, CommsProtocolVersion.Builder> {
  public static final ProtoAdapter<CommsProtocolVersion> ADAPTER = new ProtoAdapter_CommsProtocolVersion();

  private static final long serialVersionUID = 0L;

  /**
   * None of these three defaults is applied by the Builder. A field never set stays null after
   * build instead of taking 0.
   */
  public static final Integer DEFAULT_EP = 0;

  public static final Integer DEFAULT_TRANSPORT = 0;

  public static final Integer DEFAULT_APP = 0;

  /**
   * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads back here as -1.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ep;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer transport;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app;

  public CommsProtocolVersion(Integer ep, Integer transport, Integer app) {
    this(ep, transport, app, ByteString.EMPTY);
  }

  public CommsProtocolVersion(Integer ep, Integer transport, Integer app, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ep = ep;
    this.transport = transport;
    this.app = app;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ep = ep;
    builder.transport = transport;
    builder.app = app;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommsProtocolVersion)) return false;
    CommsProtocolVersion o = (CommsProtocolVersion) other;
    // Unknown bytes take part in the comparison. Two messages with equal ep, transport and app but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ep, o.ep)
        && Internal.equals(transport, o.transport)
        && Internal.equals(app, o.app);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field and recomputed whenever the stored value is 0.
    // Fields are folded in tag order with factor 37, so reordering these lines changes every hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ep != null ? ep.hashCode() : 0);
      result = result * 37 + (transport != null ? transport.hashCode() : 0);
      result = result * 37 + (app != null ? app.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ep != null) builder.append(", ep=").append(ep);
    if (transport != null) builder.append(", transport=").append(transport);
    if (app != null) builder.append(", app=").append(app);
    // With ep=2 and app=5, the text is CommsProtocolVersion{ep=2, app=5}: the first part's leading
    // ", " gives way to the prefix. An all-null message yields CommsProtocolVersion{}.
    return builder.replace(0, 2, "CommsProtocolVersion{").append('}').toString();
  }

  private static final class ProtoAdapter_CommsProtocolVersion extends ProtoAdapter<CommsProtocolVersion> {
    public ProtoAdapter_CommsProtocolVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, CommsProtocolVersion.class);
    }

    @Override
    public int encodedSize(CommsProtocolVersion value) {
      // Each null field adds 0. A set field adds a one-byte tag plus a 1 to 5 byte varint, so
      // ep=300 costs 1+2=3 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ep)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.transport)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.app)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommsProtocolVersion value) throws IOException {
      // Fields are written in ascending tag order, and the unknown bytes follow verbatim. After
      // re-encoding, preserved unknown fields always come after the known ones.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ep);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.transport);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.app);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommsProtocolVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats, the last value wins because each case just overwrites the Builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ep(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.transport(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.app(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 3 are skipped here and gathered by endMessageAndGetUnknownFields,
            // so they survive a decode followed by a re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CommsProtocolVersion redact(CommsProtocolVersion value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; ep, transport and app are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CommsProtocolVersion, Builder> {
    public Integer ep;

    public Integer transport;

    public Integer app;

    public Builder() {
    }

    public Builder ep(Integer ep) {
      this.ep = ep;
      return this;
    }

    public Builder transport(Integer transport) {
      this.transport = transport;
      return this;
    }

    public Builder app(Integer app) {
      this.app = app;
      return this;
    }

    @Override
    public CommsProtocolVersion build() {
      return new CommsProtocolVersion(ep, transport, app, super.buildUnknownFields());
    }
  }
}
