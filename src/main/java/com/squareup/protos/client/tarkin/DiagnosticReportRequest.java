/*
 * Defines an immutable Protocol Buffers message for a diagnostic report request, with nested Zip
 * and Item messages and Item.Type and Destination enums, each paired with a Builder and a
 * ProtoAdapter. Data enters in one of two ways: through a Builder, whose build() calls the full
 * constructor, or through an adapter's decode(), which fills a fresh Builder tag by tag. encode()
 * and encodedSize() walk the same fields in the same tag order. Bytes for tags or enum numbers the
 * decoder does not know are kept as unknown fields, written back on encode, counted in equals and
 * hashCode, and dropped by redact. DiagnosticReportRequest embeds Zip and Item through their
 * ADAPTER constants, and Zip embeds Item the same way.
 */
package com.squareup.protos.client.tarkin;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class DiagnosticReportRequest extends Message<DiagnosticReportRequest, DiagnosticReportRequest.Builder> {
  /**
   * ADAPTER is this message's one codec: the constructor passes it to the superclass, and the
   * field annotations of other messages name it when they nest this type.
   */
  public static final ProtoAdapter<DiagnosticReportRequest> ADAPTER = new ProtoAdapter_DiagnosticReportRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the Builder, so an unset
   * field stays null rather than taking these values.
   */
  public static final String DEFAULT_UUID = "";

  public static final String DEFAULT_PRIMARY_UUID = "";

  public static final String DEFAULT_SOURCE = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Integer DEFAULT_NUM_XMIT_RETRIES = 0;

  public static final Long DEFAULT_REPORT_TRIGGERED_LOCALTIME_SEC = 0L;

  public static final Long DEFAULT_REPORT_GENERATED_LOCALTIME_SEC = 0L;

  public static final String DEFAULT_REPORTER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String primary_uuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.tarkin.SquidProductManifest#ADAPTER"
  )
  public final SquidProductManifest device_metadata;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The wire type is uint32 but the Java type is a signed Integer, so values above 2147483647 read
   * back as negative numbers; the two uint64 fields below behave the same way past Long.MAX_VALUE.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer num_xmit_retries;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long report_triggered_localtime_sec;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long report_generated_localtime_sec;

  /**
   * Tag 10 is not declared, so a tag-10 record in incoming bytes falls to the default branch of
   * decode and survives only inside the unknown fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.tarkin.DiagnosticReportRequest$Zip#ADAPTER"
  )
  public final Zip zip;

  /**
   * Repeated: decode appends one Item for each tag-12 record, in wire order.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.tarkin.DiagnosticReportRequest$Item#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Item> links;

  /**
   * Destination numbers the enum does not list never reach this list; decode keeps them as unknown
   * tag-13 varints instead.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.tarkin.DiagnosticReportRequest$Destination#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Destination> destinations;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reporter;

  public DiagnosticReportRequest(String uuid, String primary_uuid, SquidProductManifest device_metadata, String source, String title, String description, Integer num_xmit_retries, Long report_triggered_localtime_sec, Long report_generated_localtime_sec, Zip zip, List<Item> links, List<Destination> destinations, String reporter) {
    // For messages built in code, ByteString.EMPTY means there are no unknown fields to carry.
    this(uuid, primary_uuid, device_metadata, source, title, description, num_xmit_retries, report_triggered_localtime_sec, report_generated_localtime_sec, zip, links, destinations, reporter, ByteString.EMPTY);
  }

  public DiagnosticReportRequest(String uuid, String primary_uuid, SquidProductManifest device_metadata, String source, String title, String description, Integer num_xmit_retries, Long report_triggered_localtime_sec, Long report_generated_localtime_sec, Zip zip, List<Item> links, List<Destination> destinations, String reporter, ByteString unknownFields) {
    // Registers ADAPTER and the unknown bytes with the Message base class, which exposes them
    // through unknownFields() for equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.primary_uuid = primary_uuid;
    this.device_metadata = device_metadata;
    this.source = source;
    this.title = title;
    this.description = description;
    this.num_xmit_retries = num_xmit_retries;
    this.report_triggered_localtime_sec = report_triggered_localtime_sec;
    this.report_generated_localtime_sec = report_generated_localtime_sec;
    this.zip = zip;
    // The lists go through Internal.immutableCopyOf under their field names, and equals, hashCode
    // and toString later call methods on them without a null check, so they must be non-null here;
    // Builder starts both as empty lists so that an untouched Builder satisfies this.
    this.links = Internal.immutableCopyOf("links", links);
    this.destinations = Internal.immutableCopyOf("destinations", destinations);
    this.reporter = reporter;
  }

  @Override
  public Builder newBuilder() {
    // Carries every field and the unknown bytes over, so build() on an untouched Builder gives a
    // message equal to this one; redact below starts from this copy.
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.primary_uuid = primary_uuid;
    builder.device_metadata = device_metadata;
    builder.source = source;
    builder.title = title;
    builder.description = description;
    builder.num_xmit_retries = num_xmit_retries;
    builder.report_triggered_localtime_sec = report_triggered_localtime_sec;
    builder.report_generated_localtime_sec = report_generated_localtime_sec;
    builder.zip = zip;
    // The Builder's lists come from Internal.copyOf rather than being the message's own list
    // fields, and redact later edits builder.links in place.
    builder.links = Internal.copyOf(links);
    builder.destinations = Internal.copyOf(destinations);
    builder.reporter = reporter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiagnosticReportRequest)) return false;
    DiagnosticReportRequest o = (DiagnosticReportRequest) other;
    // Unknown fields are compared first, so two messages with identical known fields still differ
    // if one of them carries, say, an unlisted Destination number kept as an unknown tag-13
    // varint.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(primary_uuid, o.primary_uuid)
        && Internal.equals(device_metadata, o.device_metadata)
        && Internal.equals(source, o.source)
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description)
        && Internal.equals(num_xmit_retries, o.num_xmit_retries)
        && Internal.equals(report_triggered_localtime_sec, o.report_triggered_localtime_sec)
        && Internal.equals(report_generated_localtime_sec, o.report_generated_localtime_sec)
        && Internal.equals(zip, o.zip)
        && links.equals(o.links)
        && destinations.equals(o.destinations)
        && Internal.equals(reporter, o.reporter);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. Each field folds in as result * 37
    // + fieldHash, with null counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, with unknown-field hash h0 and only uuid set to "a" (hash 97), this step
      // gives h0 * 37 + 97, and each later null field just multiplies by 37 and adds 0.
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (primary_uuid != null ? primary_uuid.hashCode() : 0);
      result = result * 37 + (device_metadata != null ? device_metadata.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (num_xmit_retries != null ? num_xmit_retries.hashCode() : 0);
      result = result * 37 + (report_triggered_localtime_sec != null ? report_triggered_localtime_sec.hashCode() : 0);
      result = result * 37 + (report_generated_localtime_sec != null ? report_generated_localtime_sec.hashCode() : 0);
      result = result * 37 + (zip != null ? zip.hashCode() : 0);
      result = result * 37 + links.hashCode();
      result = result * 37 + destinations.hashCode();
      result = result * 37 + (reporter != null ? reporter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null fields and empty lists are
    // skipped. The replace on the last line then swaps that first ", " for the class name and
    // brace.
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (primary_uuid != null) builder.append(", primary_uuid=").append(primary_uuid);
    if (device_metadata != null) builder.append(", device_metadata=").append(device_metadata);
    if (source != null) builder.append(", source=").append(source);
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    if (num_xmit_retries != null) builder.append(", num_xmit_retries=").append(num_xmit_retries);
    if (report_triggered_localtime_sec != null) builder.append(", report_triggered_localtime_sec=").append(report_triggered_localtime_sec);
    if (report_generated_localtime_sec != null) builder.append(", report_generated_localtime_sec=").append(report_generated_localtime_sec);
    if (zip != null) builder.append(", zip=").append(zip);
    if (!links.isEmpty()) builder.append(", links=").append(links);
    if (!destinations.isEmpty()) builder.append(", destinations=").append(destinations);
    if (reporter != null) builder.append(", reporter=").append(reporter);
    // With only uuid "a" set this yields DiagnosticReportRequest{uuid=a}. With nothing set the
    // builder is empty, replace clamps its end to length 0, and the result is
    // DiagnosticReportRequest{}.
    return builder.replace(0, 2, "DiagnosticReportRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_DiagnosticReportRequest extends ProtoAdapter<DiagnosticReportRequest> {
    public ProtoAdapter_DiagnosticReportRequest() {
      // LENGTH_DELIMITED is the wire type used when this message is nested in another: a length
      // prefix followed by the bytes that encode writes.
      super(FieldEncoding.LENGTH_DELIMITED, DiagnosticReportRequest.class);
    }

    @Override
    public int encodedSize(DiagnosticReportRequest value) {
      // The sum must match what encode writes exactly, field for field and including the raw
      // unknown bytes, because a nesting message writes this size as the length prefix before
      // calling encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_uuid)
          + SquidProductManifest.ADAPTER.encodedSizeWithTag(3, value.device_metadata)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.description)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.num_xmit_retries)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.report_triggered_localtime_sec)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.report_generated_localtime_sec)
          + Zip.ADAPTER.encodedSizeWithTag(11, value.zip)
          + Item.ADAPTER.asRepeated().encodedSizeWithTag(12, value.links)
          + Destination.ADAPTER.asRepeated().encodedSizeWithTag(13, value.destinations)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.reporter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DiagnosticReportRequest value) throws IOException {
      // Known fields go out in ascending tag order and the unknown bytes last, so re-encoding can
      // reorder a message's input; for example, an unknown tag 10 read between tags 9 and 11 comes
      // out after tag 14.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_uuid);
      SquidProductManifest.ADAPTER.encodeWithTag(writer, 3, value.device_metadata);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.description);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.num_xmit_retries);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.report_triggered_localtime_sec);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.report_generated_localtime_sec);
      Zip.ADAPTER.encodeWithTag(writer, 11, value.zip);
      Item.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.links);
      Destination.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.destinations);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.reporter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DiagnosticReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
      // loop, and nextTag yields -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields are set on every occurrence, so when a tag repeats the last value
          // wins; two tag-1 records "x" then "y" leave uuid as "y".
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.primary_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_metadata(SquidProductManifest.ADAPTER.decode(reader)); break;
          case 4: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.num_xmit_retries(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.report_triggered_localtime_sec(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.report_generated_localtime_sec(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.zip(Zip.ADAPTER.decode(reader)); break;
          // Items are appended straight to builder.links, which is the mutable list made in the
          // Builder constructor.
          case 12: builder.links.add(Item.ADAPTER.decode(reader)); break;
          case 13: {
            // An enum number missing from Destination.fromValue, such as 7, makes the adapter
            // throw. The catch keeps that number as an unknown varint under tag 13, so re-encoding
            // writes it back even though destinations does not list it.
            try {
              builder.destinations.add(Destination.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.reporter(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including the undeclared 10, is read by the reader and returned later
            // by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // These bytes are added after any enum numbers the catch block already put into the builder,
      // so both kinds reach the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DiagnosticReportRequest redact(DiagnosticReportRequest value) {
      // Copies the message through newBuilder and redacts each nested message with its own
      // adapter; plain fields and the destinations enum list pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.device_metadata != null) builder.device_metadata = SquidProductManifest.ADAPTER.redact(builder.device_metadata);
      if (builder.zip != null) builder.zip = Zip.ADAPTER.redact(builder.zip);
      // The result of redactElements is not kept, so it has to work on builder.links itself.
      Internal.redactElements(builder.links, Item.ADAPTER);
      // This also drops any unlisted Destination numbers that decode kept among the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Pairs a repeated list of Item metadata (tag 1) with a single bytes field (tag 2); copying,
   * equality, hashing, text and the codec follow the same steps as the outer message.
   */
  public static final class Zip extends Message<Zip, Zip.Builder> {
    public static final ProtoAdapter<Zip> ADAPTER = new ProtoAdapter_Zip();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_ARCHIVE is not applied anywhere here, so a Zip built without an archive keeps it
     * null and toString leaves it out.
     */
    public static final ByteString DEFAULT_ARCHIVE = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.tarkin.DiagnosticReportRequest$Item#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Item> metadata;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString archive;

    public Zip(List<Item> metadata, ByteString archive) {
      this(metadata, archive, ByteString.EMPTY);
    }

    public Zip(List<Item> metadata, ByteString archive, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // metadata gets the same list handling as the outer links, so it must be non-null here;
      // Zip.Builder starts it as an empty list.
      this.metadata = Internal.immutableCopyOf("metadata", metadata);
      this.archive = archive;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.metadata = Internal.copyOf(metadata);
      builder.archive = archive;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Zip)) return false;
      Zip o = (Zip) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && metadata.equals(o.metadata)
          && Internal.equals(archive, o.archive);
    }

    @Override
    public int hashCode() {
      // Cached the same way as the outer message, with 0 meaning not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + metadata.hashCode();
        result = result * 37 + (archive != null ? archive.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!metadata.isEmpty()) builder.append(", metadata=").append(metadata);
      if (archive != null) builder.append(", archive=").append(archive);
      // A Zip with empty metadata and a null archive prints as Zip{}.
      return builder.replace(0, 2, "Zip{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Zip, Builder> {
      public List<Item> metadata;

      public ByteString archive;

      public Builder() {
        // Starting with an empty mutable list lets decode append through metadata.add with no null
        // check.
        metadata = Internal.newMutableList();
      }

      public Builder metadata(List<Item> metadata) {
        // Each element is checked for null, but the caller's list object itself is stored, so
        // changes the caller makes to it before build() still show up.
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      public Builder archive(ByteString archive) {
        this.archive = archive;
        return this;
      }

      @Override
      public Zip build() {
        return new Zip(metadata, archive, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Zip extends ProtoAdapter<Zip> {
      public ProtoAdapter_Zip() {
        super(FieldEncoding.LENGTH_DELIMITED, Zip.class);
      }

      @Override
      public int encodedSize(Zip value) {
        return Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metadata)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.archive)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Zip value) throws IOException {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metadata);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.archive);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Zip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 record appends one Item, while a repeated tag 2 replaces the archive, so
            // the last value wins.
            case 1: builder.metadata.add(Item.ADAPTER.decode(reader)); break;
            case 2: builder.archive(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Zip redact(Zip value) {
        Builder builder = value.newBuilder();
        // Only the Item entries are redacted; the archive bytes pass through unchanged.
        Internal.redactElements(builder.metadata, Item.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds one Type under tag 1 and one string under tag 2; it serves both as an entry of the outer
   * links list and as a Zip metadata entry.
   */
  public static final class Item extends Message<Item, Item.Builder> {
    public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_TYPE is OTHER (0) but it is not applied, so an Item built without a type keeps type
     * null, which equals and toString treat differently from OTHER.
     */
    public static final Type DEFAULT_TYPE = Type.OTHER;

    public static final String DEFAULT_URI = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.tarkin.DiagnosticReportRequest$Item$Type#ADAPTER"
    )
    public final Type type;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String URI;

    public Item(Type type, String URI) {
      this(type, URI, ByteString.EMPTY);
    }

    public Item(Type type, String URI, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.URI = URI;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.URI = URI;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Item)) return false;
      Item o = (Item) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(URI, o.URI);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (URI != null ? URI.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      if (URI != null) builder.append(", URI=").append(URI);
      return builder.replace(0, 2, "Item{").append('}').toString();
    }

    public enum Type implements WireEnum {
      OTHER(0),

      BUGREPORT(1),

      TOMBSTONE(2),

      CRASH_KERNEL_LOG(3),

      KERNEL_LOG(4),

      LOGCAT(5),

      KERNEL_PANIC(6),

      IMAGE(7),

      TEXT(8),

      TRANSACTION_LEDGER(9),

      KWARNING(10);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      Type(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Type fromValue(int value) {
        // Maps wire numbers 0 through 10 to constants. Any other number, such as 11 or -1, returns
        // null, which leads to the EnumConstantNotFoundException that Item's decode catches.
        switch (value) {
          case 0: return OTHER;
          case 1: return BUGREPORT;
          case 2: return TOMBSTONE;
          case 3: return CRASH_KERNEL_LOG;
          case 4: return KERNEL_LOG;
          case 5: return LOGCAT;
          case 6: return KERNEL_PANIC;
          case 7: return IMAGE;
          case 8: return TEXT;
          case 9: return TRANSACTION_LEDGER;
          case 10: return KWARNING;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        // Returns the wire number given in the constructor, the inverse of fromValue:
        // KERNEL_LOG.getValue() is 4 and fromValue(4) is KERNEL_LOG.
        return value;
      }

      private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        protected Type fromValue(int value) {
          // Delegates to the static table, so the adapter and direct callers of Type.fromValue
          // share one mapping.
          return Type.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<Item, Builder> {
      public Type type;

      public String URI;

      public Builder() {
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder URI(String URI) {
        this.URI = URI;
        return this;
      }

      @Override
      public Item build() {
        return new Item(type, URI, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
      public ProtoAdapter_Item() {
        super(FieldEncoding.LENGTH_DELIMITED, Item.class);
      }

      @Override
      public int encodedSize(Item value) {
        return Item.Type.ADAPTER.encodedSizeWithTag(1, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.URI)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Item value) throws IOException {
        Item.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.URI);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Item decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // An unlisted Type number leaves type null and is kept as an unknown varint under
              // tag 1, so it still goes back out through encode.
              try {
                builder.type(Item.Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.URI(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Item redact(Item value) {
        // Item has no nested messages, so redaction only drops the unknown bytes, including any
        // unlisted Type number.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Destination numbers travel as varints in the outer message's repeated tag 13.
   */
  public enum Destination implements WireEnum {
    DEFAULT_DO_NOT_USE(0),

    JIRA(1),

    REGULATOR(2);

    public static final ProtoAdapter<Destination> ADAPTER = new ProtoAdapter_Destination();

    private final int value;

    Destination(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Destination fromValue(int value) {
      // Numbers other than 0, 1 and 2 return null, and the outer decode then keeps the number as
      // an unknown field rather than as a list entry.
      switch (value) {
        case 0: return DEFAULT_DO_NOT_USE;
        case 1: return JIRA;
        case 2: return REGULATOR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Destination extends EnumAdapter<Destination> {
      ProtoAdapter_Destination() {
        super(Destination.class);
      }

      @Override
      protected Destination fromValue(int value) {
        return Destination.fromValue(value);
      }
    }
  }

  /**
   * Mutable staging area for the outer message. Every field starts null except the two lists, each
   * setter returns this for chaining, and build() passes everything, plus the accumulated unknown
   * bytes, to the full constructor.
   */
  public static final class Builder extends Message.Builder<DiagnosticReportRequest, Builder> {
    public String uuid;

    public String primary_uuid;

    public SquidProductManifest device_metadata;

    public String source;

    public String title;

    public String description;

    public Integer num_xmit_retries;

    public Long report_triggered_localtime_sec;

    public Long report_generated_localtime_sec;

    public Zip zip;

    public List<Item> links;

    public List<Destination> destinations;

    public String reporter;

    public Builder() {
      // Both lists start empty and mutable so decode can add to them, and the constructor gets
      // non-null lists unless a setter replaced them.
      links = Internal.newMutableList();
      destinations = Internal.newMutableList();
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder primary_uuid(String primary_uuid) {
      this.primary_uuid = primary_uuid;
      return this;
    }

    public Builder device_metadata(SquidProductManifest device_metadata) {
      this.device_metadata = device_metadata;
      return this;
    }

    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder num_xmit_retries(Integer num_xmit_retries) {
      this.num_xmit_retries = num_xmit_retries;
      return this;
    }

    public Builder report_triggered_localtime_sec(Long report_triggered_localtime_sec) {
      this.report_triggered_localtime_sec = report_triggered_localtime_sec;
      return this;
    }

    public Builder report_generated_localtime_sec(Long report_generated_localtime_sec) {
      this.report_generated_localtime_sec = report_generated_localtime_sec;
      return this;
    }

    public Builder zip(Zip zip) {
      this.zip = zip;
      return this;
    }

    public Builder links(List<Item> links) {
      // Each element is checked for null, then the caller's list itself is stored; later edits to
      // it by the caller, or by decode-style add calls, show up at build().
      Internal.checkElementsNotNull(links);
      this.links = links;
      return this;
    }

    public Builder destinations(List<Destination> destinations) {
      // The same rule applies here: the elements are checked, and the caller's list object is kept
      // as it is.
      Internal.checkElementsNotNull(destinations);
      this.destinations = destinations;
      return this;
    }

    public Builder reporter(String reporter) {
      this.reporter = reporter;
      return this;
    }

    @Override
    public DiagnosticReportRequest build() {
      // super.buildUnknownFields() gathers the unknown bytes added through addUnknownField or
      // addUnknownFields, and each call to build() constructs a new message from the Builder's
      // current state.
      return new DiagnosticReportRequest(uuid, primary_uuid, device_metadata, source, title, description, num_xmit_retries, report_triggered_localtime_sec, report_generated_localtime_sec, zip, links, destinations, reporter, super.buildUnknownFields());
    }
  }
}
