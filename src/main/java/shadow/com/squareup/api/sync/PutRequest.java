package shadow.com.squareup.api.sync;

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
 * Objects written to the catalog, deleted ones as tombstones.
 */
public final class PutRequest extends Message<PutRequest, PutRequest.Builder> {
  public static final ProtoAdapter<PutRequest> ADAPTER = new ProtoAdapter_PutRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.sync.ObjectWrapper#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectWrapper> objects;

  public PutRequest(List<ObjectWrapper> objects) {
    this(objects, ByteString.EMPTY);
  }

  public PutRequest(List<ObjectWrapper> objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.objects = Internal.copyOf(objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PutRequest)) return false;
    PutRequest o = (PutRequest) other;
    return unknownFields().equals(o.unknownFields())
        && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    return builder.replace(0, 2, "PutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PutRequest, Builder> {
    public List<ObjectWrapper> objects;

    public Builder() {
      objects = Internal.newMutableList();
    }

    public Builder objects(List<ObjectWrapper> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    @Override
    public PutRequest build() {
      return new PutRequest(objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PutRequest extends ProtoAdapter<PutRequest> {
    public ProtoAdapter_PutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PutRequest.class);
    }

    @Override
    public int encodedSize(PutRequest value) {
      return ObjectWrapper.ADAPTER.asRepeated().encodedSizeWithTag(1, value.objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PutRequest value) throws IOException {
      ObjectWrapper.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.objects.add(ObjectWrapper.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PutRequest redact(PutRequest value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.objects, ObjectWrapper.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
