/*
 * Holds one bill line as a tree of protocol-buffer messages and converts it to and from bytes with
 * the Wire runtime. Each message class pairs its fields with a Builder and a private adapter:
 * decoding fills a fresh Builder and calls build(), which passes everything to the full
 * constructor, while encoding asks each nested ADAPTER for encodedSize and then encode in tag
 * order. newBuilder copies a message out for edits, and redact walks the same tree dropping
 * unknown fields. The four enums map wire integers through fromValue; integers they lack are kept
 * as unknown varints, so a round trip keeps them.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemImage;
import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MenuCategory;
import com.squareup.orders.model.Order.QuantityUnit;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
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

/**
 * One line of a bill's cart: its ids, quantity, note, configuration (variation, modifiers, discounts,
 * taxes, dining option), backing and display details, amounts, events and feature details. It holds the
 * members that the code in the build uses; the other fields that the server sends are kept as unknown
 * fields and written back unchanged. No schema gives the tags: they are numbered in field order (the
 * first four as before).
 */
public final class Itemization extends Message<Itemization, Itemization.Builder> {
  public static final ProtoAdapter<Itemization> ADAPTER = new ProtoAdapter_Itemization();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_WRITE_ONLY_DELETED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization$Configuration#ADAPTER"
  )
  public final Configuration configuration;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails#ADAPTER"
  )
  public final FeatureDetails feature_details;

  /**
   * The quantity travels as text under tag 3, not as a number. Nothing in this class parses or
   * checks it, so a value such as "1.5" or even "abc" reaches the wire exactly as given, and two
   * lines with "1" and "1.0" are not equal.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String quantity;

  /**
   * Tag 4 holds a QuantityUnit message next to the text quantity. Decode stores whatever unit
   * arrives, with no check that it fits the quantity string, and redact passes it through
   * QuantityUnit's own redact.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
  )
  public final QuantityUnit measurement_unit;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair itemization_id_pair;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  /**
   * Tag 7 enum. When the wire holds an integer that QuantityEntryType does not list, this field
   * stays null and the integer is kept among the unknown fields instead, as the catch in decode
   * shows.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.Itemization$QuantityEntryType#ADAPTER"
  )
  public final QuantityEntryType quantity_entry_type;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_note;

  /**
   * Tag 9 holds Itemization.DisplayDetails, the class declared further down with a single Item,
   * not the variation-level DisplayDetails nested in SelectedOptions.ItemVariationDetails that
   * shares its simple name.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.bills.Itemization$DisplayDetails#ADAPTER"
  )
  public final DisplayDetails read_only_display_details;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.Itemization$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * Tag 11 holds Itemization.BackingDetails, with available options and catalog objects, not the
   * variation-level BackingDetails of the same simple name inside ItemVariationDetails. The
   * adapter string on the annotation shows which class is meant.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.bills.Itemization$BackingDetails#ADAPTER"
  )
  public final BackingDetails write_only_backing_details;

  /**
   * Repeated tag 12, kept in wire order. Unlike the single fields it is not null on a built line,
   * which is why equals and hashCode call it directly and toString tests isEmpty instead of null.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.bills.Itemization$Event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Event> event;

  /**
   * Tag 13. The two shorter constructors pass null here, so a line made through them carries no
   * tag 13 on the wire at all, which is not the same as false: equals tells null and false apart.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean write_only_deleted;

  /**
   * Starts with empty unknown fields and, through the next constructor, a null write_only_deleted,
   * so a line built this way encodes only the twelve fields passed in.
   */
  public Itemization(Configuration configuration, FeatureDetails feature_details, String quantity, QuantityUnit measurement_unit, IdPair itemization_id_pair, ISO8601Date created_at, QuantityEntryType quantity_entry_type, String custom_note, DisplayDetails read_only_display_details, Amounts amounts, BackingDetails write_only_backing_details, List<Event> event) {
    this(configuration, feature_details, quantity, measurement_unit, itemization_id_pair, created_at, quantity_entry_type, custom_note, read_only_display_details, amounts, write_only_backing_details, event, ByteString.EMPTY);
  }

  public Itemization(Configuration configuration, FeatureDetails feature_details, String quantity, QuantityUnit measurement_unit, IdPair itemization_id_pair, ISO8601Date created_at, QuantityEntryType quantity_entry_type, String custom_note, DisplayDetails read_only_display_details, Amounts amounts, BackingDetails write_only_backing_details, List<Event> event, ByteString unknownFields) {
    // The null in front of unknownFields fills write_only_deleted; callers that need tag 13 must
    // use the full constructor or the Builder.
    this(configuration, feature_details, quantity, measurement_unit, itemization_id_pair, created_at, quantity_entry_type, custom_note, read_only_display_details, amounts, write_only_backing_details, event, null, unknownFields);
  }

  /**
   * Builder.build and both shorter constructors end here. Each field is stored as passed except
   * event, which Internal.immutableCopyOf turns into the message's own unmodifiable list, so later
   * changes to the caller's list do not show up in this line.
   */
  public Itemization(Configuration configuration, FeatureDetails feature_details, String quantity, QuantityUnit measurement_unit, IdPair itemization_id_pair, ISO8601Date created_at, QuantityEntryType quantity_entry_type, String custom_note, DisplayDetails read_only_display_details, Amounts amounts, BackingDetails write_only_backing_details, List<Event> event, Boolean write_only_deleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.configuration = configuration;
    this.feature_details = feature_details;
    this.quantity = quantity;
    this.measurement_unit = measurement_unit;
    this.itemization_id_pair = itemization_id_pair;
    this.created_at = created_at;
    this.quantity_entry_type = quantity_entry_type;
    this.custom_note = custom_note;
    this.read_only_display_details = read_only_display_details;
    this.amounts = amounts;
    this.write_only_backing_details = write_only_backing_details;
    this.event = Internal.immutableCopyOf("event", event);
    this.write_only_deleted = write_only_deleted;
  }

  /**
   * Inverse of build(): newBuilder().build() gives a line equal to this one, unknown fields
   * included, because they are added back through addUnknownFields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.configuration = configuration;
    builder.feature_details = feature_details;
    builder.quantity = quantity;
    builder.measurement_unit = measurement_unit;
    builder.itemization_id_pair = itemization_id_pair;
    builder.created_at = created_at;
    builder.quantity_entry_type = quantity_entry_type;
    builder.custom_note = custom_note;
    builder.read_only_display_details = read_only_display_details;
    builder.amounts = amounts;
    builder.write_only_backing_details = write_only_backing_details;
    // The builder gets a mutable copy of event, so calling builder.event.add leaves this line's
    // list as it was. All other fields are passed across as the same references.
    builder.event = Internal.copyOf("event", event);
    builder.write_only_deleted = write_only_deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Itemization)) return false;
    Itemization o = (Itemization) other;
    // Compares unknown fields first, then each field in tag order. A line with write_only_deleted
    // null and one with false are not equal, and two lines whose events match but come in another
    // order differ, since List equality is ordered.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(feature_details, o.feature_details)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(measurement_unit, o.measurement_unit)
        && Internal.equals(itemization_id_pair, o.itemization_id_pair)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(quantity_entry_type, o.quantity_entry_type)
        && Internal.equals(custom_note, o.custom_note)
        && Internal.equals(read_only_display_details, o.read_only_display_details)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(write_only_backing_details, o.write_only_backing_details)
        && event.equals(o.event)
        && Internal.equals(write_only_deleted, o.write_only_deleted);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed. Each step multiplies by
    // 37 and adds the next field's hash, a null adding 0. A line with only custom_note set, hash
    // N, and unknown-field hash U gives U*37^13 + N*37^5 + 37, the last term from the empty event
    // list, whose List hash is 1; int overflow simply wraps.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (feature_details != null ? feature_details.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      result = result * 37 + (itemization_id_pair != null ? itemization_id_pair.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (quantity_entry_type != null ? quantity_entry_type.hashCode() : 0);
      result = result * 37 + (custom_note != null ? custom_note.hashCode() : 0);
      result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
      result = result * 37 + event.hashCode();
      result = result * 37 + (write_only_deleted != null ? write_only_deleted.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (feature_details != null) builder.append(", feature_details=").append(feature_details);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    if (itemization_id_pair != null) builder.append(", itemization_id_pair=").append(itemization_id_pair);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (quantity_entry_type != null) builder.append(", quantity_entry_type=").append(quantity_entry_type);
    if (custom_note != null) builder.append(", custom_note=").append(custom_note);
    if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
    if (!event.isEmpty()) builder.append(", event=").append(event);
    if (write_only_deleted != null) builder.append(", write_only_deleted=").append(write_only_deleted);
    // replace(0, 2, ...) swaps the first ", " for "Itemization{". With only quantity "2" set the
    // text is "Itemization{quantity=2}"; with nothing set the empty event list is skipped and the
    // result is "Itemization{}". custom_note is printed as stored.
    return builder.replace(0, 2, "Itemization{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized holder: each setter returns this for chaining, and build() may be
   * called more than once, each call making a new line from the fields as they stand then.
   */
  public static final class Builder extends Message.Builder<Itemization, Builder> {
    public Boolean write_only_deleted;

    public Configuration configuration;

    public FeatureDetails feature_details;

    public String quantity;

    public QuantityUnit measurement_unit;

    public IdPair itemization_id_pair;

    public ISO8601Date created_at;

    public QuantityEntryType quantity_entry_type;

    public String custom_note;

    public DisplayDetails read_only_display_details;

    public Amounts amounts;

    public BackingDetails write_only_backing_details;

    public List<Event> event;

    public Builder() {
      // event starts as an empty mutable list so that decode can append one element per tag-12
      // record with builder.event.add, and so build never receives null unless a caller assigns
      // it.
      event = Internal.newMutableList();
    }

    public Builder configuration(Configuration configuration) {
      this.configuration = configuration;
      return this;
    }

    public Builder feature_details(FeatureDetails feature_details) {
      this.feature_details = feature_details;
      return this;
    }

    public Builder quantity(String quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder measurement_unit(QuantityUnit measurement_unit) {
      this.measurement_unit = measurement_unit;
      return this;
    }

    public Builder itemization_id_pair(IdPair itemization_id_pair) {
      this.itemization_id_pair = itemization_id_pair;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder quantity_entry_type(QuantityEntryType quantity_entry_type) {
      this.quantity_entry_type = quantity_entry_type;
      return this;
    }

    public Builder custom_note(String custom_note) {
      this.custom_note = custom_note;
      return this;
    }

    public Builder read_only_display_details(DisplayDetails read_only_display_details) {
      this.read_only_display_details = read_only_display_details;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
      this.write_only_backing_details = write_only_backing_details;
      return this;
    }

    public Builder event(List<Event> event) {
      // Internal.checkElementsNotNull throws if an element is null. The list is then kept by
      // reference, not copied, so changes the caller makes before build() are still picked up.
      Internal.checkElementsNotNull(event);
      this.event = event;
      return this;
    }

    public Builder write_only_deleted(Boolean write_only_deleted) {
      this.write_only_deleted = write_only_deleted;
      return this;
    }

    @Override
    public Itemization build() {
      // Arguments must follow the full constructor's order. quantity and custom_note are both
      // String, so swapping them would still compile and silently move values between tags 3 and
      // 8. Unknown fields gathered through addUnknownField(s) become the line's unknownFields
      // here.
      return new Itemization(configuration, feature_details, quantity, measurement_unit, itemization_id_pair, created_at, quantity_entry_type, custom_note, read_only_display_details, amounts, write_only_backing_details, event, write_only_deleted, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that a line nested inside another message is written as a length prefix
   * followed by its bytes. That prefix comes from encodedSize, so encodedSize must match what
   * encode writes byte for byte.
   */
  private static final class ProtoAdapter_Itemization extends ProtoAdapter<Itemization> {
    public ProtoAdapter_Itemization() {
      super(FieldEncoding.LENGTH_DELIMITED, Itemization.class);
    }

    @Override
    public int encodedSize(Itemization value) {
      // Each term is 0 for a null field, so absent fields cost nothing; the repeated adapter adds
      // one tag and body per event. Unknown bytes are counted at their stored size because encode
      // writes them back unchanged. Adding a field means changing this sum, encode and decode
      // together.
      return Configuration.ADAPTER.encodedSizeWithTag(1, value.configuration)
          + FeatureDetails.ADAPTER.encodedSizeWithTag(2, value.feature_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity)
          + QuantityUnit.ADAPTER.encodedSizeWithTag(4, value.measurement_unit)
          + IdPair.ADAPTER.encodedSizeWithTag(5, value.itemization_id_pair)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.created_at)
          + QuantityEntryType.ADAPTER.encodedSizeWithTag(7, value.quantity_entry_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.custom_note)
          + DisplayDetails.ADAPTER.encodedSizeWithTag(9, value.read_only_display_details)
          + Amounts.ADAPTER.encodedSizeWithTag(10, value.amounts)
          + BackingDetails.ADAPTER.encodedSizeWithTag(11, value.write_only_backing_details)
          + Event.ADAPTER.asRepeated().encodedSizeWithTag(12, value.event)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.write_only_deleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Itemization value) throws IOException {
      // Fields are written in tag order 1 to 13, and the unknown bytes come last. A decoded line
      // that had an unknown tag 14 before tag 3 is therefore written back with 14 after 13, not
      // where it first stood.
      Configuration.ADAPTER.encodeWithTag(writer, 1, value.configuration);
      FeatureDetails.ADAPTER.encodeWithTag(writer, 2, value.feature_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
      QuantityUnit.ADAPTER.encodeWithTag(writer, 4, value.measurement_unit);
      IdPair.ADAPTER.encodeWithTag(writer, 5, value.itemization_id_pair);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.created_at);
      QuantityEntryType.ADAPTER.encodeWithTag(writer, 7, value.quantity_entry_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.custom_note);
      DisplayDetails.ADAPTER.encodeWithTag(writer, 9, value.read_only_display_details);
      Amounts.ADAPTER.encodeWithTag(writer, 10, value.amounts);
      BackingDetails.ADAPTER.encodeWithTag(writer, 11, value.write_only_backing_details);
      Event.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.event);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.write_only_deleted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Itemization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag reports -1 at the end of this message. Fields may arrive in any order;
      // a single field seen twice keeps its last value, while each tag 12 adds one more event.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.configuration(Configuration.ADAPTER.decode(reader)); break;
          case 2: builder.feature_details(FeatureDetails.ADAPTER.decode(reader)); break;
          case 3: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.measurement_unit(QuantityUnit.ADAPTER.decode(reader)); break;
          case 5: builder.itemization_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 6: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.quantity_entry_type(QuantityEntryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A varint QuantityEntryType does not list, say 4, makes fromValue return null and
              // the adapter throw. Here it is kept as an unknown varint under tag 7, so
              // quantity_entry_type stays null and a later encode writes the 4 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.custom_note(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
          case 10: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 11: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          case 12: builder.event.add(Event.ADAPTER.decode(reader)); break;
          case 13: builder.write_only_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are consumed by the reader and buffered, which keeps the loop in
          // step with the bytes; endMessageAndGetUnknownFields gives that buffer back.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage has to come back here so the reader can close this message and
      // return only the unknown fields read inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Itemization redact(Itemization value) {
      // Works on a builder copy, so the input line is left unchanged. Message fields go through
      // their own adapters' redact. quantity, custom_note, the enum and write_only_deleted are
      // kept as they are. Unknown fields are dropped, including an enum integer saved there during
      // decode.
      Builder builder = value.newBuilder();
      if (builder.configuration != null) builder.configuration = Configuration.ADAPTER.redact(builder.configuration);
      if (builder.feature_details != null) builder.feature_details = FeatureDetails.ADAPTER.redact(builder.feature_details);
      if (builder.measurement_unit != null) builder.measurement_unit = QuantityUnit.ADAPTER.redact(builder.measurement_unit);
      if (builder.itemization_id_pair != null) builder.itemization_id_pair = IdPair.ADAPTER.redact(builder.itemization_id_pair);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
      // Replaces each element of builder.event, which newBuilder already copied, with its redacted
      // form, so the original line's events are not touched.
      Internal.redactElements(builder.event, Event.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * How the quantity of an itemization was entered: typed in, read from a connected scale, or typed
   * in while a scale was connected.
   */
  public enum QuantityEntryType implements WireEnum {
    MANUALLY_ENTERED(1),

    READ_FROM_SCALE(2),

    MANUAL_WITH_CONNECTED_SCALE(3);

    public static final ProtoAdapter<QuantityEntryType> ADAPTER = new ProtoAdapter_QuantityEntryType();

    /**
     * The number written on the wire and returned by getValue. It must match the case in
     * fromValue, so adding a constant means adding a case there too.
     */
    private final int value;

    QuantityEntryType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any integer other than 1, 2 or 3, 0 and negatives included. EnumAdapter
     * turns that null into EnumConstantNotFoundException, which the Itemization decoder catches to
     * keep the raw value.
     */
    public static QuantityEntryType fromValue(int value) {
      switch (value) {
        case 1: return MANUALLY_ENTERED;
        case 2: return READ_FROM_SCALE;
        case 3: return MANUAL_WITH_CONNECTED_SCALE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Writes a constant as its getValue varint and reads one back through fromValue above, so this
     * enum's wire format is exactly those two methods.
     */
    private static final class ProtoAdapter_QuantityEntryType extends EnumAdapter<QuantityEntryType> {
      ProtoAdapter_QuantityEntryType() {
        super(QuantityEntryType.class);
      }

      @Override
      protected QuantityEntryType fromValue(int value) {
        return QuantityEntryType.fromValue(value);
      }
    }
  }

  /**
   * How an itemization is configured: its selected options, category, backing and unit price.
   */
  public static final class Configuration extends Message<Configuration, Configuration.Builder> {
    public static final ProtoAdapter<Configuration> ADAPTER = new ProtoAdapter_Configuration();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions#ADAPTER"
    )
    public final SelectedOptions selected_options;

    @WireField(
        tag = 2,
        adapter = "com.squareup.api.items.MenuCategory#ADAPTER"
    )
    public final MenuCategory category;

    /**
     * Tag 3 enum. An integer BackingType does not list leaves this field null and is kept as an
     * unknown varint; redact keeps whatever constant is set.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.Itemization$Configuration$BackingType#ADAPTER"
    )
    public final BackingType backing_type;

    /**
     * Tag 4, a Money unit price set in the configuration. Amounts has its own
     * item_variation_price_money under a different tag, and nothing here keeps the two in step.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money item_variation_price_money;

    /**
     * Leaves unknown fields empty; a configuration built this way encodes only the four fields
     * given.
     */
    public Configuration(SelectedOptions selected_options, MenuCategory category, BackingType backing_type, Money item_variation_price_money) {
      this(selected_options, category, backing_type, item_variation_price_money, ByteString.EMPTY);
    }

    public Configuration(SelectedOptions selected_options, MenuCategory category, BackingType backing_type, Money item_variation_price_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.selected_options = selected_options;
      this.category = category;
      this.backing_type = backing_type;
      this.item_variation_price_money = item_variation_price_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.selected_options = selected_options;
      builder.category = category;
      builder.backing_type = backing_type;
      builder.item_variation_price_money = item_variation_price_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Configuration)) return false;
      Configuration o = (Configuration) other;
      // Unknown fields first, then all four fields; Internal.equals lets two nulls match, so two
      // empty configurations are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(selected_options, o.selected_options)
          && Internal.equals(category, o.category)
          && Internal.equals(backing_type, o.backing_type)
          && Internal.equals(item_variation_price_money, o.item_variation_price_money);
    }

    @Override
    public int hashCode() {
      // Cached like the other messages, 0 meaning not yet computed. The sum is built over the
      // fields in tag order: with only backing_type set, hash B, and unknown-field hash U the
      // result is U*37^4 + B*37, since backing_type is third of four.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (selected_options != null ? selected_options.hashCode() : 0);
        result = result * 37 + (category != null ? category.hashCode() : 0);
        result = result * 37 + (backing_type != null ? backing_type.hashCode() : 0);
        result = result * 37 + (item_variation_price_money != null ? item_variation_price_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (selected_options != null) builder.append(", selected_options=").append(selected_options);
      if (category != null) builder.append(", category=").append(category);
      if (backing_type != null) builder.append(", backing_type=").append(backing_type);
      if (item_variation_price_money != null) builder.append(", item_variation_price_money=").append(item_variation_price_money);
      // With only backing_type set to CUSTOM_AMOUNT the text is
      // "Configuration{backing_type=CUSTOM_AMOUNT}", because an enum prints its constant name.
      return builder.replace(0, 2, "Configuration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Configuration, Builder> {
      public SelectedOptions selected_options;

      public MenuCategory category;

      public BackingType backing_type;

      public Money item_variation_price_money;

      public Builder() {
      }

      public Builder selected_options(SelectedOptions selected_options) {
        this.selected_options = selected_options;
        return this;
      }

      public Builder category(MenuCategory category) {
        this.category = category;
        return this;
      }

      public Builder backing_type(BackingType backing_type) {
        this.backing_type = backing_type;
        return this;
      }

      public Builder item_variation_price_money(Money item_variation_price_money) {
        this.item_variation_price_money = item_variation_price_money;
        return this;
      }

      @Override
      public Configuration build() {
        // The last argument collects unknown fields added while decoding, including a backing-type
        // integer the enum does not list.
        return new Configuration(selected_options, category, backing_type, item_variation_price_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Configuration extends ProtoAdapter<Configuration> {
      public ProtoAdapter_Configuration() {
        super(FieldEncoding.LENGTH_DELIMITED, Configuration.class);
      }

      @Override
      public int encodedSize(Configuration value) {
        // Null fields add 0, so an empty configuration has size equal to its unknown bytes alone.
        // This sum must agree with encode, since a parent writes it as the length prefix.
        return SelectedOptions.ADAPTER.encodedSizeWithTag(1, value.selected_options)
            + MenuCategory.ADAPTER.encodedSizeWithTag(2, value.category)
            + BackingType.ADAPTER.encodedSizeWithTag(3, value.backing_type)
            + Money.ADAPTER.encodedSizeWithTag(4, value.item_variation_price_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Configuration value) throws IOException {
        SelectedOptions.ADAPTER.encodeWithTag(writer, 1, value.selected_options);
        MenuCategory.ADAPTER.encodeWithTag(writer, 2, value.category);
        BackingType.ADAPTER.encodeWithTag(writer, 3, value.backing_type);
        Money.ADAPTER.encodeWithTag(writer, 4, value.item_variation_price_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Configuration decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each case overwrites the builder field, so if tag 1 appears twice the later
            // SelectedOptions replaces the earlier one rather than merging with it.
            case 1: builder.selected_options(SelectedOptions.ADAPTER.decode(reader)); break;
            case 2: builder.category(MenuCategory.ADAPTER.decode(reader)); break;
            case 3: {
              try {
                builder.backing_type(BackingType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A backing-type integer such as 5, not listed in BackingType, is stored here as
                // an unknown tag-3 varint, so re-encoding the configuration writes 5 back.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.item_variation_price_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Configuration redact(Configuration value) {
        // backing_type is an enum and is kept as it is; the three message fields go through their
        // own redact, and unknown fields, including any saved enum integer, are dropped.
        Builder builder = value.newBuilder();
        if (builder.selected_options != null) builder.selected_options = SelectedOptions.ADAPTER.redact(builder.selected_options);
        if (builder.category != null) builder.category = MenuCategory.ADAPTER.redact(builder.category);
        if (builder.item_variation_price_money != null) builder.item_variation_price_money = Money.ADAPTER.redact(builder.item_variation_price_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * What was chosen for a line: its variation, modifiers, discounts, taxes and dining option.
     */
    public static final class SelectedOptions extends Message<SelectedOptions, SelectedOptions.Builder> {
      public static final ProtoAdapter<SelectedOptions> ADAPTER = new ProtoAdapter_SelectedOptions();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails#ADAPTER"
      )
      public final ItemVariationDetails item_variation_details;

      /**
       * Repeated tag 2 of ModifierOptionLineItem, the modifiers chosen for the line. It is not the
       * same type as the ItemModifierOption list inside
       * BackingDetails.AvailableOptions.ModifierList.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ModifierOptionLineItem> modifier_option;

      /**
       * Repeated tag 3. Kept in the order the records arrived, so the position of a discount in
       * the list is preserved through a round trip.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.client.bills.DiscountLineItem#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<DiscountLineItem> discount;

      /**
       * Repeated tag 4 of FeeLineItem. Like the other two lists, it is never null on a built
       * message and is empty when no tag 4 arrived.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.protos.client.bills.FeeLineItem#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<FeeLineItem> fee;

      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.client.bills.DiningOptionLineItem#ADAPTER"
      )
      public final DiningOptionLineItem dining_option;

      public SelectedOptions(ItemVariationDetails item_variation_details, List<ModifierOptionLineItem> modifier_option, List<DiscountLineItem> discount, List<FeeLineItem> fee, DiningOptionLineItem dining_option) {
        this(item_variation_details, modifier_option, discount, fee, dining_option, ByteString.EMPTY);
      }

      /**
       * All three lists go through Internal.immutableCopyOf, so the message owns unmodifiable
       * copies and later edits to the caller's lists are not seen.
       */
      public SelectedOptions(ItemVariationDetails item_variation_details, List<ModifierOptionLineItem> modifier_option, List<DiscountLineItem> discount, List<FeeLineItem> fee, DiningOptionLineItem dining_option, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_variation_details = item_variation_details;
        this.modifier_option = Internal.immutableCopyOf("modifier_option", modifier_option);
        this.discount = Internal.immutableCopyOf("discount", discount);
        this.fee = Internal.immutableCopyOf("fee", fee);
        this.dining_option = dining_option;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_variation_details = item_variation_details;
        // Each list becomes a fresh mutable copy in the builder, so decode-style appends or
        // setters on the builder never reach this message.
        builder.modifier_option = Internal.copyOf("modifier_option", modifier_option);
        builder.discount = Internal.copyOf("discount", discount);
        builder.fee = Internal.copyOf("fee", fee);
        builder.dining_option = dining_option;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectedOptions)) return false;
        SelectedOptions o = (SelectedOptions) other;
        // List comparison is ordered: modifiers [A, B] and [B, A] are unequal, and so are two
        // messages that differ only in a duplicate discount.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(item_variation_details, o.item_variation_details)
            && modifier_option.equals(o.modifier_option)
            && discount.equals(o.discount)
            && fee.equals(o.fee)
            && Internal.equals(dining_option, o.dining_option);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (item_variation_details != null ? item_variation_details.hashCode() : 0);
          // Each list adds its List hash, which is 1 when empty, so a message with only empty
          // lists still takes a nonzero step here.
          result = result * 37 + modifier_option.hashCode();
          result = result * 37 + discount.hashCode();
          result = result * 37 + fee.hashCode();
          result = result * 37 + (dining_option != null ? dining_option.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (item_variation_details != null) builder.append(", item_variation_details=").append(item_variation_details);
        // Empty lists are left out of the text, so a message with only a dining option prints
        // "SelectedOptions{dining_option=...}".
        if (!modifier_option.isEmpty()) builder.append(", modifier_option=").append(modifier_option);
        if (!discount.isEmpty()) builder.append(", discount=").append(discount);
        if (!fee.isEmpty()) builder.append(", fee=").append(fee);
        if (dining_option != null) builder.append(", dining_option=").append(dining_option);
        return builder.replace(0, 2, "SelectedOptions{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SelectedOptions, Builder> {
        public ItemVariationDetails item_variation_details;

        public List<ModifierOptionLineItem> modifier_option;

        public List<DiscountLineItem> discount;

        public List<FeeLineItem> fee;

        public DiningOptionLineItem dining_option;

        public Builder() {
          // The three lists start empty and mutable so decode can append each tag 2, 3 or 4 record
          // as it comes.
          modifier_option = Internal.newMutableList();
          discount = Internal.newMutableList();
          fee = Internal.newMutableList();
        }

        public Builder item_variation_details(ItemVariationDetails item_variation_details) {
          this.item_variation_details = item_variation_details;
          return this;
        }

        public Builder modifier_option(List<ModifierOptionLineItem> modifier_option) {
          // Elements are checked for null before the list is stored; the list itself is kept by
          // reference until build copies it.
          Internal.checkElementsNotNull(modifier_option);
          this.modifier_option = modifier_option;
          return this;
        }

        public Builder discount(List<DiscountLineItem> discount) {
          Internal.checkElementsNotNull(discount);
          this.discount = discount;
          return this;
        }

        public Builder fee(List<FeeLineItem> fee) {
          Internal.checkElementsNotNull(fee);
          this.fee = fee;
          return this;
        }

        public Builder dining_option(DiningOptionLineItem dining_option) {
          this.dining_option = dining_option;
          return this;
        }

        @Override
        public SelectedOptions build() {
          // Order follows the constructor; the three lists have different element types, so a swap
          // here would not compile.
          return new SelectedOptions(item_variation_details, modifier_option, discount, fee, dining_option, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SelectedOptions extends ProtoAdapter<SelectedOptions> {
        public ProtoAdapter_SelectedOptions() {
          super(FieldEncoding.LENGTH_DELIMITED, SelectedOptions.class);
        }

        @Override
        public int encodedSize(SelectedOptions value) {
          // Each repeated adapter sums one tag and body per element; an empty list adds 0.
          return ItemVariationDetails.ADAPTER.encodedSizeWithTag(1, value.item_variation_details)
              + ModifierOptionLineItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modifier_option)
              + DiscountLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.discount)
              + FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fee)
              + DiningOptionLineItem.ADAPTER.encodedSizeWithTag(5, value.dining_option)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SelectedOptions value) throws IOException {
          ItemVariationDetails.ADAPTER.encodeWithTag(writer, 1, value.item_variation_details);
          // Each modifier is written as its own tag-2 record, in list order, which is the order
          // decode later rebuilds.
          ModifierOptionLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_option);
          DiscountLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.discount);
          FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fee);
          DiningOptionLineItem.ADAPTER.encodeWithTag(writer, 5, value.dining_option);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SelectedOptions decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.item_variation_details(ItemVariationDetails.ADAPTER.decode(reader)); break;
              // Tags 2, 3 and 4 append rather than replace. Records arriving as 2, 3, 2 give two
              // modifiers and one discount, each list in arrival order.
              case 2: builder.modifier_option.add(ModifierOptionLineItem.ADAPTER.decode(reader)); break;
              case 3: builder.discount.add(DiscountLineItem.ADAPTER.decode(reader)); break;
              case 4: builder.fee.add(FeeLineItem.ADAPTER.decode(reader)); break;
              case 5: builder.dining_option(DiningOptionLineItem.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public SelectedOptions redact(SelectedOptions value) {
          // Each element of the three builder lists, which newBuilder copied, is replaced by its
          // redacted form; the variation details and dining option go through their own redact.
          Builder builder = value.newBuilder();
          if (builder.item_variation_details != null) builder.item_variation_details = ItemVariationDetails.ADAPTER.redact(builder.item_variation_details);
          Internal.redactElements(builder.modifier_option, ModifierOptionLineItem.ADAPTER);
          Internal.redactElements(builder.discount, DiscountLineItem.ADAPTER);
          Internal.redactElements(builder.fee, FeeLineItem.ADAPTER);
          if (builder.dining_option != null) builder.dining_option = DiningOptionLineItem.ADAPTER.redact(builder.dining_option);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The variation of a line: the catalog variation behind it, how the server shows it and its gift
   * card.
       */
      public static final class ItemVariationDetails extends Message<ItemVariationDetails, ItemVariationDetails.Builder> {
        public static final ProtoAdapter<ItemVariationDetails> ADAPTER = new ProtoAdapter_ItemVariationDetails();

        private static final long serialVersionUID = 0L;

        /**
         * BackingDetails and DisplayDetails in this class mean the classes nested in
         * ItemVariationDetails, as the adapter strings show, not Itemization's own classes of the
         * same names; code outside has to qualify them.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails$BackingDetails#ADAPTER"
        )
        public final BackingDetails write_only_backing_details;

        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails$DisplayDetails#ADAPTER"
        )
        public final DisplayDetails read_only_display_details;

        /**
         * A three-state Boolean: null when tag 3 was absent, otherwise true or false. equals
         * treats null and false as different values.
         */
        @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean display_variation_name;

        /**
         * Tag 4 message with a gift card id and pan_suffix; null for a line that is not a gift
         * card line.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails$GiftCardDetails#ADAPTER"
        )
        public final GiftCardDetails gift_card_details;

        public ItemVariationDetails(BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Boolean display_variation_name, GiftCardDetails gift_card_details) {
          this(write_only_backing_details, read_only_display_details, display_variation_name, gift_card_details, ByteString.EMPTY);
        }

        public ItemVariationDetails(BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Boolean display_variation_name, GiftCardDetails gift_card_details, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.write_only_backing_details = write_only_backing_details;
          this.read_only_display_details = read_only_display_details;
          this.display_variation_name = display_variation_name;
          this.gift_card_details = gift_card_details;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.write_only_backing_details = write_only_backing_details;
          builder.read_only_display_details = read_only_display_details;
          builder.display_variation_name = display_variation_name;
          builder.gift_card_details = gift_card_details;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ItemVariationDetails)) return false;
          ItemVariationDetails o = (ItemVariationDetails) other;
          // Compares unknown fields and then all four fields; a message with
          // display_variation_name false is not equal to one where it is null.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(write_only_backing_details, o.write_only_backing_details)
              && Internal.equals(read_only_display_details, o.read_only_display_details)
              && Internal.equals(display_variation_name, o.display_variation_name)
              && Internal.equals(gift_card_details, o.gift_card_details);
        }

        @Override
        public int hashCode() {
          // Hash over the four fields in tag order: with only display_variation_name set to hash H
          // and unknown-field hash U the result is U*37^4 + H*37.
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
            result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
            result = result * 37 + (display_variation_name != null ? display_variation_name.hashCode() : 0);
            result = result * 37 + (gift_card_details != null ? gift_card_details.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
          if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
          if (display_variation_name != null) builder.append(", display_variation_name=").append(display_variation_name);
          if (gift_card_details != null) builder.append(", gift_card_details=").append(gift_card_details);
          return builder.replace(0, 2, "ItemVariationDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ItemVariationDetails, Builder> {
          public BackingDetails write_only_backing_details;

          public DisplayDetails read_only_display_details;

          public Boolean display_variation_name;

          public GiftCardDetails gift_card_details;

          public Builder() {
          }

          public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
            this.write_only_backing_details = write_only_backing_details;
            return this;
          }

          public Builder read_only_display_details(DisplayDetails read_only_display_details) {
            this.read_only_display_details = read_only_display_details;
            return this;
          }

          public Builder display_variation_name(Boolean display_variation_name) {
            this.display_variation_name = display_variation_name;
            return this;
          }

          public Builder gift_card_details(GiftCardDetails gift_card_details) {
            this.gift_card_details = gift_card_details;
            return this;
          }

          @Override
          public ItemVariationDetails build() {
            // The arguments match the constructor's order. Since each has a distinct type, a swap
            // would fail to compile.
            return new ItemVariationDetails(write_only_backing_details, read_only_display_details, display_variation_name, gift_card_details, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ItemVariationDetails extends ProtoAdapter<ItemVariationDetails> {
          public ProtoAdapter_ItemVariationDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, ItemVariationDetails.class);
          }

          @Override
          public int encodedSize(ItemVariationDetails value) {
            // The Boolean costs one tag byte plus one value byte when set, and 0 when null; the
            // nested messages add their own length-prefixed size.
            return BackingDetails.ADAPTER.encodedSizeWithTag(1, value.write_only_backing_details)
                + DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.read_only_display_details)
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.display_variation_name)
                + GiftCardDetails.ADAPTER.encodedSizeWithTag(4, value.gift_card_details)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ItemVariationDetails value) throws IOException {
            BackingDetails.ADAPTER.encodeWithTag(writer, 1, value.write_only_backing_details);
            DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.read_only_display_details);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.display_variation_name);
            GiftCardDetails.ADAPTER.encodeWithTag(writer, 4, value.gift_card_details);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ItemVariationDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Each case replaces the builder field, so repeated tag-1 or tag-2 records keep
                // only the last one seen.
                case 1: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
                case 2: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
                case 3: builder.display_variation_name(ProtoAdapter.BOOL.decode(reader)); break;
                case 4: builder.gift_card_details(GiftCardDetails.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ItemVariationDetails redact(ItemVariationDetails value) {
            // The nested backing, display and gift card messages go through their own redact;
            // display_variation_name is kept as it is, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
            if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
            if (builder.gift_card_details != null) builder.gift_card_details = GiftCardDetails.ADAPTER.redact(builder.gift_card_details);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * The catalog item variation that a line was rung up from, with its unit.
         */
        public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
          public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

          private static final long serialVersionUID = 0L;

          @WireField(
              tag = 1,
              adapter = "com.squareup.api.items.ItemVariation#ADAPTER"
          )
          public final ItemVariation item_variation;

          /**
           * Tag 2, a QuantityUnit beside the catalog variation. It is separate from
           * Itemization.measurement_unit at tag 4, and nothing here keeps the two in step.
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
          )
          public final QuantityUnit measurement_unit;

          public BackingDetails(ItemVariation item_variation, QuantityUnit measurement_unit) {
            this(item_variation, measurement_unit, ByteString.EMPTY);
          }

          public BackingDetails(ItemVariation item_variation, QuantityUnit measurement_unit, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.item_variation = item_variation;
            this.measurement_unit = measurement_unit;
          }

          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.item_variation = item_variation;
            builder.measurement_unit = measurement_unit;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof BackingDetails)) return false;
            BackingDetails o = (BackingDetails) other;
            // Unknown fields first, then the variation and the unit; two empty instances are
            // equal.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(item_variation, o.item_variation)
                && Internal.equals(measurement_unit, o.measurement_unit);
          }

          @Override
          public int hashCode() {
            // Two fields: with unknown-field hash U, variation hash V and unit hash M the result
            // is (U*37 + V)*37 + M, so U=1, V=2, M=3 gives 1446.
            int result = super.hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
              result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
              super.hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (item_variation != null) builder.append(", item_variation=").append(item_variation);
            if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
            return builder.replace(0, 2, "BackingDetails{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<BackingDetails, Builder> {
            public ItemVariation item_variation;

            public QuantityUnit measurement_unit;

            public Builder() {
            }

            public Builder item_variation(ItemVariation item_variation) {
              this.item_variation = item_variation;
              return this;
            }

            public Builder measurement_unit(QuantityUnit measurement_unit) {
              this.measurement_unit = measurement_unit;
              return this;
            }

            @Override
            public BackingDetails build() {
              return new BackingDetails(item_variation, measurement_unit, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
            public ProtoAdapter_BackingDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
            }

            @Override
            public int encodedSize(BackingDetails value) {
              // Both fields are messages, each written with its own length prefix, so their
              // encodedSize results feed the prefix a parent writes for this message.
              return ItemVariation.ADAPTER.encodedSizeWithTag(1, value.item_variation)
                  + QuantityUnit.ADAPTER.encodedSizeWithTag(2, value.measurement_unit)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
              ItemVariation.ADAPTER.encodeWithTag(writer, 1, value.item_variation);
              QuantityUnit.ADAPTER.encodeWithTag(writer, 2, value.measurement_unit);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public BackingDetails decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.item_variation(ItemVariation.ADAPTER.decode(reader)); break;
                  case 2: builder.measurement_unit(QuantityUnit.ADAPTER.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public BackingDetails redact(BackingDetails value) {
              // Both nested messages go through their own redact; unknown fields are dropped.
              Builder builder = value.newBuilder();
              if (builder.item_variation != null) builder.item_variation = ItemVariation.ADAPTER.redact(builder.item_variation);
              if (builder.measurement_unit != null) builder.measurement_unit = QuantityUnit.ADAPTER.redact(builder.measurement_unit);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }

        /**
         * How the server shows the variation of a line: its name and price.
         */
        public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
          public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

          private static final long serialVersionUID = 0L;

          /**
           * Tag 1, plain text shown as the variation name. It is kept by redact and printed by
           * toString as stored.
           */
          @WireField(
              tag = 1,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String name;

          @WireField(
              tag = 2,
              adapter = "com.squareup.protos.common.Money#ADAPTER"
          )
          public final Money price_money;

          /**
           * Tag 3, a text SKU. It comes after price_money in tag order even though both strings
           * sit at the ends of the field list.
           */
          @WireField(
              tag = 3,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String sku;

          public DisplayDetails(String name, Money price_money, String sku) {
            this(name, price_money, sku, ByteString.EMPTY);
          }

          public DisplayDetails(String name, Money price_money, String sku, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.name = name;
            this.price_money = price_money;
            this.sku = sku;
          }

          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.name = name;
            builder.price_money = price_money;
            builder.sku = sku;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DisplayDetails)) return false;
            DisplayDetails o = (DisplayDetails) other;
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(price_money, o.price_money)
                && Internal.equals(sku, o.sku);
          }

          @Override
          public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (name != null ? name.hashCode() : 0);
              result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
              result = result * 37 + (sku != null ? sku.hashCode() : 0);
              super.hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            // Only present fields print. With name "Latte" and sku "L1" the builder holds ",
            // name=Latte, sku=L1" and the result is "DisplayDetails{name=Latte, sku=L1}".
            if (name != null) builder.append(", name=").append(name);
            if (price_money != null) builder.append(", price_money=").append(price_money);
            if (sku != null) builder.append(", sku=").append(sku);
            return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
            public String name;

            public Money price_money;

            public String sku;

            public Builder() {
            }

            public Builder name(String name) {
              this.name = name;
              return this;
            }

            public Builder price_money(Money price_money) {
              this.price_money = price_money;
              return this;
            }

            public Builder sku(String sku) {
              this.sku = sku;
              return this;
            }

            @Override
            public DisplayDetails build() {
              return new DisplayDetails(name, price_money, sku, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
            public ProtoAdapter_DisplayDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
            }

            @Override
            public int encodedSize(DisplayDetails value) {
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                  + Money.ADAPTER.encodedSizeWithTag(2, value.price_money)
                  + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
              Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public DisplayDetails decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  // Tags 1 and 3 are both STRING, so the case numbers alone decide which field a
                  // string lands in.
                  case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.price_money(Money.ADAPTER.decode(reader)); break;
                  case 3: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public DisplayDetails redact(DisplayDetails value) {
              // Only price_money goes through a redact; name and sku are kept as they are.
              Builder builder = value.newBuilder();
              if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }

        /**
         * The gift card that a gift card line loads or sells.
         */
        public static final class GiftCardDetails extends Message<GiftCardDetails, GiftCardDetails.Builder> {
          public static final ProtoAdapter<GiftCardDetails> ADAPTER = new ProtoAdapter_GiftCardDetails();

          private static final long serialVersionUID = 0L;

          @WireField(
              tag = 1,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String gift_card_server_id;

          /**
           * Tag 2 text kept as given; no format or length check is made on it.
           */
          @WireField(
              tag = 2,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String pan_suffix;

          public GiftCardDetails(String gift_card_server_id, String pan_suffix) {
            this(gift_card_server_id, pan_suffix, ByteString.EMPTY);
          }

          public GiftCardDetails(String gift_card_server_id, String pan_suffix, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.gift_card_server_id = gift_card_server_id;
            this.pan_suffix = pan_suffix;
          }

          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.gift_card_server_id = gift_card_server_id;
            builder.pan_suffix = pan_suffix;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof GiftCardDetails)) return false;
            GiftCardDetails o = (GiftCardDetails) other;
            // Compares unknown fields and both strings; two instances with the same id but
            // different pan_suffix are not equal.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_card_server_id, o.gift_card_server_id)
                && Internal.equals(pan_suffix, o.pan_suffix);
          }

          @Override
          public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (gift_card_server_id != null ? gift_card_server_id.hashCode() : 0);
              result = result * 37 + (pan_suffix != null ? pan_suffix.hashCode() : 0);
              super.hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            // Both strings are printed as stored, so "GiftCardDetails{gift_card_server_id=...,
            // pan_suffix=...}" shows whatever values the message holds.
            if (gift_card_server_id != null) builder.append(", gift_card_server_id=").append(gift_card_server_id);
            if (pan_suffix != null) builder.append(", pan_suffix=").append(pan_suffix);
            return builder.replace(0, 2, "GiftCardDetails{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<GiftCardDetails, Builder> {
            public String gift_card_server_id;

            public String pan_suffix;

            public Builder() {
            }

            public Builder gift_card_server_id(String gift_card_server_id) {
              this.gift_card_server_id = gift_card_server_id;
              return this;
            }

            public Builder pan_suffix(String pan_suffix) {
              this.pan_suffix = pan_suffix;
              return this;
            }

            @Override
            public GiftCardDetails build() {
              return new GiftCardDetails(gift_card_server_id, pan_suffix, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_GiftCardDetails extends ProtoAdapter<GiftCardDetails> {
            public ProtoAdapter_GiftCardDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, GiftCardDetails.class);
            }

            @Override
            public int encodedSize(GiftCardDetails value) {
              // Each string costs a tag, a length varint and its UTF-8 bytes; null strings add 0.
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_server_id)
                  + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pan_suffix)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GiftCardDetails value) throws IOException {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_server_id);
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pan_suffix);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public GiftCardDetails decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.gift_card_server_id(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public GiftCardDetails redact(GiftCardDetails value) {
              // Both fields are strings, so the only change is dropping unknown fields.
              Builder builder = value.newBuilder();
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }
      }
    }

    /**
     * What a line is backed by: a catalog variation, a custom amount, a custom variation or a service.
     */
    public enum BackingType implements WireEnum {
      ITEM_VARIATION(1),

      CUSTOM_AMOUNT(2),

      CUSTOM_ITEM_VARIATION(3),

      ITEMS_SERVICE_ITEM_VARIATION(4);

      public static final ProtoAdapter<BackingType> ADAPTER = new ProtoAdapter_BackingType();

      /**
       * The integer written on the wire; it must match the case in fromValue.
       */
      private final int value;

      BackingType(int value) {
        this.value = value;
      }

      /**
       * Accepts 1 to 4 only; any other integer, 0 included, gives null, which the decoders turn
       * into a kept unknown varint.
       */
      public static BackingType fromValue(int value) {
        switch (value) {
          case 1: return ITEM_VARIATION;
          case 2: return CUSTOM_AMOUNT;
          case 3: return CUSTOM_ITEM_VARIATION;
          case 4: return ITEMS_SERVICE_ITEM_VARIATION;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Reads and writes BackingType as a varint using getValue and fromValue, so adding a
       * constant needs both updated.
       */
      private static final class ProtoAdapter_BackingType extends EnumAdapter<BackingType> {
        ProtoAdapter_BackingType() {
          super(BackingType.class);
        }

        @Override
        protected BackingType fromValue(int value) {
          return BackingType.fromValue(value);
        }
      }
    }
  }

  /**
   * Details of a line that belong to a feature: appointments, pricing engine state, seating and
   * the course the line is in.
   */
  public static final class FeatureDetails extends Message<FeatureDetails, FeatureDetails.Builder> {
    public static final ProtoAdapter<FeatureDetails> ADAPTER = new ProtoAdapter_FeatureDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$AppointmentsServiceDetails#ADAPTER"
    )
    public final AppointmentsServiceDetails appointments_service_details;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$PricingEngineState#ADAPTER"
    )
    public final PricingEngineState pricing_engine_state;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$Seating#ADAPTER"
    )
    public final Seating seating;

    /**
     * Tag 4, an IdPair for the course; redact passes it through IdPair's own redact.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair course_id_pair;

    /**
     * Tag 5. Its class names no fields, so everything inside is carried as raw unknown bytes.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$InheritedItemizationDetails#ADAPTER"
    )
    public final InheritedItemizationDetails inherited_itemization_details;

    public FeatureDetails(AppointmentsServiceDetails appointments_service_details, PricingEngineState pricing_engine_state, Seating seating, IdPair course_id_pair, InheritedItemizationDetails inherited_itemization_details) {
      this(appointments_service_details, pricing_engine_state, seating, course_id_pair, inherited_itemization_details, ByteString.EMPTY);
    }

    public FeatureDetails(AppointmentsServiceDetails appointments_service_details, PricingEngineState pricing_engine_state, Seating seating, IdPair course_id_pair, InheritedItemizationDetails inherited_itemization_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.appointments_service_details = appointments_service_details;
      this.pricing_engine_state = pricing_engine_state;
      this.seating = seating;
      this.course_id_pair = course_id_pair;
      this.inherited_itemization_details = inherited_itemization_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.appointments_service_details = appointments_service_details;
      builder.pricing_engine_state = pricing_engine_state;
      builder.seating = seating;
      builder.course_id_pair = course_id_pair;
      builder.inherited_itemization_details = inherited_itemization_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FeatureDetails)) return false;
      FeatureDetails o = (FeatureDetails) other;
      // All five fields compared after unknown fields; Internal.equals lets two nulls match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(appointments_service_details, o.appointments_service_details)
          && Internal.equals(pricing_engine_state, o.pricing_engine_state)
          && Internal.equals(seating, o.seating)
          && Internal.equals(course_id_pair, o.course_id_pair)
          && Internal.equals(inherited_itemization_details, o.inherited_itemization_details);
    }

    @Override
    public int hashCode() {
      // With only seating set, hash S, and unknown-field hash U the result is U*37^5 + S*37^2,
      // seating being third of five fields.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (appointments_service_details != null ? appointments_service_details.hashCode() : 0);
        result = result * 37 + (pricing_engine_state != null ? pricing_engine_state.hashCode() : 0);
        result = result * 37 + (seating != null ? seating.hashCode() : 0);
        result = result * 37 + (course_id_pair != null ? course_id_pair.hashCode() : 0);
        result = result * 37 + (inherited_itemization_details != null ? inherited_itemization_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (appointments_service_details != null) builder.append(", appointments_service_details=").append(appointments_service_details);
      if (pricing_engine_state != null) builder.append(", pricing_engine_state=").append(pricing_engine_state);
      if (seating != null) builder.append(", seating=").append(seating);
      if (course_id_pair != null) builder.append(", course_id_pair=").append(course_id_pair);
      if (inherited_itemization_details != null) builder.append(", inherited_itemization_details=").append(inherited_itemization_details);
      return builder.replace(0, 2, "FeatureDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FeatureDetails, Builder> {
      public AppointmentsServiceDetails appointments_service_details;

      public PricingEngineState pricing_engine_state;

      public Seating seating;

      public IdPair course_id_pair;

      public InheritedItemizationDetails inherited_itemization_details;

      public Builder() {
      }

      public Builder appointments_service_details(AppointmentsServiceDetails appointments_service_details) {
        this.appointments_service_details = appointments_service_details;
        return this;
      }

      public Builder pricing_engine_state(PricingEngineState pricing_engine_state) {
        this.pricing_engine_state = pricing_engine_state;
        return this;
      }

      public Builder seating(Seating seating) {
        this.seating = seating;
        return this;
      }

      public Builder course_id_pair(IdPair course_id_pair) {
        this.course_id_pair = course_id_pair;
        return this;
      }

      public Builder inherited_itemization_details(InheritedItemizationDetails inherited_itemization_details) {
        this.inherited_itemization_details = inherited_itemization_details;
        return this;
      }

      @Override
      public FeatureDetails build() {
        return new FeatureDetails(appointments_service_details, pricing_engine_state, seating, course_id_pair, inherited_itemization_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FeatureDetails extends ProtoAdapter<FeatureDetails> {
      public ProtoAdapter_FeatureDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, FeatureDetails.class);
      }

      @Override
      public int encodedSize(FeatureDetails value) {
        // Five message fields, each 0 when null. The sum plus the unknown bytes is the length
        // prefix a parent writes before this message.
        return AppointmentsServiceDetails.ADAPTER.encodedSizeWithTag(1, value.appointments_service_details)
            + PricingEngineState.ADAPTER.encodedSizeWithTag(2, value.pricing_engine_state)
            + Seating.ADAPTER.encodedSizeWithTag(3, value.seating)
            + IdPair.ADAPTER.encodedSizeWithTag(4, value.course_id_pair)
            + InheritedItemizationDetails.ADAPTER.encodedSizeWithTag(5, value.inherited_itemization_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeatureDetails value) throws IOException {
        AppointmentsServiceDetails.ADAPTER.encodeWithTag(writer, 1, value.appointments_service_details);
        PricingEngineState.ADAPTER.encodeWithTag(writer, 2, value.pricing_engine_state);
        Seating.ADAPTER.encodeWithTag(writer, 3, value.seating);
        IdPair.ADAPTER.encodeWithTag(writer, 4, value.course_id_pair);
        InheritedItemizationDetails.ADAPTER.encodeWithTag(writer, 5, value.inherited_itemization_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeatureDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each tag replaces its builder field; unrecognised tags are buffered as unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.appointments_service_details(AppointmentsServiceDetails.ADAPTER.decode(reader)); break;
            case 2: builder.pricing_engine_state(PricingEngineState.ADAPTER.decode(reader)); break;
            case 3: builder.seating(Seating.ADAPTER.decode(reader)); break;
            case 4: builder.course_id_pair(IdPair.ADAPTER.decode(reader)); break;
            case 5: builder.inherited_itemization_details(InheritedItemizationDetails.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FeatureDetails redact(FeatureDetails value) {
        // All five fields are messages, so each non-null one goes through its own redact; unknown
        // fields are dropped.
        Builder builder = value.newBuilder();
        if (builder.appointments_service_details != null) builder.appointments_service_details = AppointmentsServiceDetails.ADAPTER.redact(builder.appointments_service_details);
        if (builder.pricing_engine_state != null) builder.pricing_engine_state = PricingEngineState.ADAPTER.redact(builder.pricing_engine_state);
        if (builder.seating != null) builder.seating = Seating.ADAPTER.redact(builder.seating);
        if (builder.course_id_pair != null) builder.course_id_pair = IdPair.ADAPTER.redact(builder.course_id_pair);
        if (builder.inherited_itemization_details != null) builder.inherited_itemization_details = InheritedItemizationDetails.ADAPTER.redact(builder.inherited_itemization_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * What an itemization inherits from the itemization it was split from; its fields are kept as
     * unknown fields.
     */
    public static final class InheritedItemizationDetails extends Message<InheritedItemizationDetails, InheritedItemizationDetails.Builder> {
      public static final ProtoAdapter<InheritedItemizationDetails> ADAPTER = new ProtoAdapter_InheritedItemizationDetails();

      private static final long serialVersionUID = 0L;

      /**
       * No named fields: an instance made here has empty unknown fields and encodes as zero bytes.
       */
      public InheritedItemizationDetails() {
        this(ByteString.EMPTY);
      }

      public InheritedItemizationDetails(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InheritedItemizationDetails)) return false;
        InheritedItemizationDetails o = (InheritedItemizationDetails) other;
        // Two instances are equal exactly when their raw unknown bytes are equal, so the same
        // contents written in another field order compare unequal.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // The hash is just the unknown bytes' hash, cached like the other messages.
          result = unknownFields().hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so replace stops at length 0 and the result is always
        // "InheritedItemizationDetails{}"; the carried bytes are never shown.
        return builder.replace(0, 2, "InheritedItemizationDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<InheritedItemizationDetails, Builder> {
        public Builder() {
        }

        @Override
        public InheritedItemizationDetails build() {
          return new InheritedItemizationDetails(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_InheritedItemizationDetails extends ProtoAdapter<InheritedItemizationDetails> {
        public ProtoAdapter_InheritedItemizationDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, InheritedItemizationDetails.class);
        }

        @Override
        public int encodedSize(InheritedItemizationDetails value) {
          // The size is exactly the stored unknown bytes, which encode writes back unchanged.
          return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InheritedItemizationDetails value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public InheritedItemizationDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Every tag goes to the unknown-field buffer, so the decoded instance holds the
              // input bytes for this message and re-encodes them.
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public InheritedItemizationDetails redact(InheritedItemizationDetails value) {
          // Dropping unknown fields leaves nothing, so the result equals new
          // InheritedItemizationDetails().
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The appointment details of a service line: its resources and durations (in milliseconds).
     */
    public static final class AppointmentsServiceDetails extends Message<AppointmentsServiceDetails, AppointmentsServiceDetails.Builder> {
      public static final ProtoAdapter<AppointmentsServiceDetails> ADAPTER = new ProtoAdapter_AppointmentsServiceDetails();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$AppointmentsServiceDetails$ResourceDetails#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ResourceDetails> resources;

      /**
       * Tag 2 INT64 varint; null when absent. A negative value is valid here and costs ten bytes
       * on the wire.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long service_duration;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long transition_time_duration;

      /**
       * Tag 4 INT32; null when absent. A negative ordinal is sign-extended and also costs ten
       * bytes.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer ordinal;

      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String service_id;

      /**
       * Tag 5 and 6 fields come after ordinal in tag order. pricing_type is an enum written as its
       * full name here, and an integer it does not list is kept as an unknown varint.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.api.items.PricingType#ADAPTER"
      )
      public final com.squareup.api.items.PricingType pricing_type;

      /**
       * Repeated tag 7; like resources it is never null on a built message.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.api.items.Intermission#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<com.squareup.api.items.Intermission> intermissions;

      /**
       * Leaves unknown fields empty and, through the next constructor, service_id and pricing_type
       * null and intermissions empty.
       */
      public AppointmentsServiceDetails(List<ResourceDetails> resources, Long service_duration, Long transition_time_duration, Integer ordinal) {
        this(resources, service_duration, transition_time_duration, ordinal, ByteString.EMPTY);
      }

      public AppointmentsServiceDetails(List<ResourceDetails> resources, Long service_duration, Long transition_time_duration, Integer ordinal, ByteString unknownFields) {
        // An instance from the shorter constructors therefore encodes no tags 5 to 7.
        this(resources, service_duration, transition_time_duration, ordinal, null, null, java.util.Collections.emptyList(), unknownFields);
      }

      /**
       * Assignment order differs from parameter order, which is harmless; both lists become
       * unmodifiable copies owned by the message.
       */
      public AppointmentsServiceDetails(List<ResourceDetails> resources, Long service_duration, Long transition_time_duration, Integer ordinal, String service_id, com.squareup.api.items.PricingType pricing_type, List<com.squareup.api.items.Intermission> intermissions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.service_id = service_id;
        this.pricing_type = pricing_type;
        this.intermissions = Internal.immutableCopyOf("intermissions", intermissions);
        this.resources = Internal.immutableCopyOf("resources", resources);
        this.service_duration = service_duration;
        this.transition_time_duration = transition_time_duration;
        this.ordinal = ordinal;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.resources = Internal.copyOf("resources", resources);
        builder.service_duration = service_duration;
        builder.transition_time_duration = transition_time_duration;
        builder.ordinal = ordinal;
        builder.service_id = service_id;
        builder.pricing_type = pricing_type;
        builder.intermissions = Internal.copyOf("intermissions", intermissions);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppointmentsServiceDetails)) return false;
        AppointmentsServiceDetails o = (AppointmentsServiceDetails) other;
        // Both lists are compared with ordered List equality; resources [A, B] and [B, A] are not
        // equal.
        return unknownFields().equals(o.unknownFields())
            && resources.equals(o.resources)
            && Internal.equals(service_duration, o.service_duration)
            && Internal.equals(transition_time_duration, o.transition_time_duration)
            && Internal.equals(ordinal, o.ordinal)
            && Internal.equals(service_id, o.service_id)
            && Internal.equals(pricing_type, o.pricing_type)
            && intermissions.equals(o.intermissions);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each empty list adds a List hash of 1, so an instance with nothing set gives U*37^7 +
          // 37^6 + 1 for unknown-field hash U.
          result = result * 37 + resources.hashCode();
          result = result * 37 + (service_duration != null ? service_duration.hashCode() : 0);
          result = result * 37 + (transition_time_duration != null ? transition_time_duration.hashCode() : 0);
          result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
          result = result * 37 + (service_id != null ? service_id.hashCode() : 0);
          result = result * 37 + (pricing_type != null ? pricing_type.hashCode() : 0);
          result = result * 37 + intermissions.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both lists are printed only when non-empty; durations print as plain longs.
        if (!resources.isEmpty()) builder.append(", resources=").append(resources);
        if (service_duration != null) builder.append(", service_duration=").append(service_duration);
        if (transition_time_duration != null) builder.append(", transition_time_duration=").append(transition_time_duration);
        if (ordinal != null) builder.append(", ordinal=").append(ordinal);
        if (service_id != null) builder.append(", service_id=").append(service_id);
        if (pricing_type != null) builder.append(", pricing_type=").append(pricing_type);
        if (!intermissions.isEmpty()) builder.append(", intermissions=").append(intermissions);
        return builder.replace(0, 2, "AppointmentsServiceDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppointmentsServiceDetails, Builder> {
        public List<ResourceDetails> resources;

        public Long service_duration;

        public Long transition_time_duration;

        public Integer ordinal;

        public String service_id;

        public com.squareup.api.items.PricingType pricing_type;

        public List<com.squareup.api.items.Intermission> intermissions;

        public Builder() {
          resources = Internal.newMutableList();
          intermissions = Internal.newMutableList();
        }

        public Builder resources(List<ResourceDetails> resources) {
          Internal.checkElementsNotNull(resources);
          this.resources = resources;
          return this;
        }

        public Builder service_duration(Long service_duration) {
          this.service_duration = service_duration;
          return this;
        }

        public Builder transition_time_duration(Long transition_time_duration) {
          this.transition_time_duration = transition_time_duration;
          return this;
        }

        public Builder ordinal(Integer ordinal) {
          this.ordinal = ordinal;
          return this;
        }

        public Builder service_id(String service_id) {
          this.service_id = service_id;
          return this;
        }

        public Builder pricing_type(com.squareup.api.items.PricingType pricing_type) {
          this.pricing_type = pricing_type;
          return this;
        }

        public Builder intermissions(List<com.squareup.api.items.Intermission> intermissions) {
          Internal.checkElementsNotNull(intermissions);
          this.intermissions = intermissions;
          return this;
        }

        @Override
        public AppointmentsServiceDetails build() {
          // service_duration and transition_time_duration are both Long, so swapping them here
          // would compile and silently move values between tags 2 and 3.
          return new AppointmentsServiceDetails(resources, service_duration, transition_time_duration, ordinal, service_id, pricing_type, intermissions, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppointmentsServiceDetails extends ProtoAdapter<AppointmentsServiceDetails> {
        public ProtoAdapter_AppointmentsServiceDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, AppointmentsServiceDetails.class);
        }

        @Override
        public int encodedSize(AppointmentsServiceDetails value) {
          // A null or empty field adds 0; each resource and intermission adds its own tag and
          // length-prefixed body.
          return ResourceDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resources)
              + ProtoAdapter.INT64.encodedSizeWithTag(2, value.service_duration)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.transition_time_duration)
              + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.service_id)
              + com.squareup.api.items.PricingType.ADAPTER.encodedSizeWithTag(6, value.pricing_type)
              + com.squareup.api.items.Intermission.ADAPTER.asRepeated().encodedSizeWithTag(7, value.intermissions)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppointmentsServiceDetails value) throws IOException {
          ResourceDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resources);
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.service_duration);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.transition_time_duration);
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.service_id);
          com.squareup.api.items.PricingType.ADAPTER.encodeWithTag(writer, 6, value.pricing_type);
          com.squareup.api.items.Intermission.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.intermissions);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppointmentsServiceDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Tags 1 and 7 append one element per record; the other tags replace their builder
              // field.
              case 1: builder.resources.add(ResourceDetails.ADAPTER.decode(reader)); break;
              case 2: builder.service_duration(ProtoAdapter.INT64.decode(reader)); break;
              case 3: builder.transition_time_duration(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
              case 5: builder.service_id(ProtoAdapter.STRING.decode(reader)); break;
              case 6: {
                try {
                  builder.pricing_type(com.squareup.api.items.PricingType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // A pricing-type integer the enum does not list is kept here as an unknown tag-6
                  // varint, and pricing_type stays null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 7: builder.intermissions.add(com.squareup.api.items.Intermission.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppointmentsServiceDetails redact(AppointmentsServiceDetails value) {
          // Both lists' elements are replaced by their redacted forms; durations, ordinal,
          // service_id and pricing_type are kept; unknown fields are dropped.
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.resources, ResourceDetails.ADAPTER);
          Internal.redactElements(builder.intermissions, com.squareup.api.items.Intermission.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A resource (a staff member, a room) assigned to a service.
       */
      public static final class ResourceDetails extends Message<ResourceDetails, ResourceDetails.Builder> {
        public static final ProtoAdapter<ResourceDetails> ADAPTER = new ProtoAdapter_ResourceDetails();

        private static final long serialVersionUID = 0L;

        @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String name;

        /**
         * Tag 2 text, kept by redact and printed by toString as stored.
         */
        @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String resource_token;

        public ResourceDetails(String name, String resource_token) {
          this(name, resource_token, ByteString.EMPTY);
        }

        public ResourceDetails(String name, String resource_token, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.name = name;
          this.resource_token = resource_token;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.name = name;
          builder.resource_token = resource_token;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ResourceDetails)) return false;
          ResourceDetails o = (ResourceDetails) other;
          // Unknown fields first, then name and resource_token.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(name, o.name)
              && Internal.equals(resource_token, o.resource_token);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (resource_token != null ? resource_token.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // With name "Room 1" only, the text is "ResourceDetails{name=Room 1}".
          if (name != null) builder.append(", name=").append(name);
          if (resource_token != null) builder.append(", resource_token=").append(resource_token);
          return builder.replace(0, 2, "ResourceDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ResourceDetails, Builder> {
          public String name;

          public String resource_token;

          public Builder() {
          }

          public Builder name(String name) {
            this.name = name;
            return this;
          }

          public Builder resource_token(String resource_token) {
            this.resource_token = resource_token;
            return this;
          }

          @Override
          public ResourceDetails build() {
            return new ResourceDetails(name, resource_token, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ResourceDetails extends ProtoAdapter<ResourceDetails> {
          public ProtoAdapter_ResourceDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, ResourceDetails.class);
          }

          @Override
          public int encodedSize(ResourceDetails value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_token)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ResourceDetails value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ResourceDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.resource_token(ProtoAdapter.STRING.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ResourceDetails redact(ResourceDetails value) {
            // Both fields are strings, so redact only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * What the pricing engine must keep off a line: the discounts removed from it by hand.
     */
    public static final class PricingEngineState extends Message<PricingEngineState, PricingEngineState.Builder> {
      public static final ProtoAdapter<PricingEngineState> ADAPTER = new ProtoAdapter_PricingEngineState();

      private static final long serialVersionUID = 0L;

      /**
       * Repeated tag 1 of strings, written one record per id rather than packed.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> blacklisted_discount_ids;

      public PricingEngineState(List<String> blacklisted_discount_ids) {
        this(blacklisted_discount_ids, ByteString.EMPTY);
      }

      public PricingEngineState(List<String> blacklisted_discount_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an unmodifiable copy, so the caller can change its list without
        // affecting this state.
        this.blacklisted_discount_ids = Internal.immutableCopyOf("blacklisted_discount_ids", blacklisted_discount_ids);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.blacklisted_discount_ids = Internal.copyOf("blacklisted_discount_ids", blacklisted_discount_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PricingEngineState)) return false;
        PricingEngineState o = (PricingEngineState) other;
        // Ordered comparison: ["d1", "d2"] and ["d2", "d1"] are unequal, and a duplicate id makes
        // the lists differ too.
        return unknownFields().equals(o.unknownFields())
            && blacklisted_discount_ids.equals(o.blacklisted_discount_ids);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // The List hash of the ids: 1 when empty, otherwise built from each string's hash in
          // order.
          result = result * 37 + blacklisted_discount_ids.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!blacklisted_discount_ids.isEmpty()) builder.append(", blacklisted_discount_ids=").append(blacklisted_discount_ids);
        return builder.replace(0, 2, "PricingEngineState{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<PricingEngineState, Builder> {
        public List<String> blacklisted_discount_ids;

        public Builder() {
          blacklisted_discount_ids = Internal.newMutableList();
        }

        public Builder blacklisted_discount_ids(List<String> blacklisted_discount_ids) {
          Internal.checkElementsNotNull(blacklisted_discount_ids);
          this.blacklisted_discount_ids = blacklisted_discount_ids;
          return this;
        }

        @Override
        public PricingEngineState build() {
          return new PricingEngineState(blacklisted_discount_ids, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_PricingEngineState extends ProtoAdapter<PricingEngineState> {
        public ProtoAdapter_PricingEngineState() {
          super(FieldEncoding.LENGTH_DELIMITED, PricingEngineState.class);
        }

        @Override
        public int encodedSize(PricingEngineState value) {
          // Each id costs a tag, a length varint and its bytes; an empty list adds 0.
          return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.blacklisted_discount_ids)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PricingEngineState value) throws IOException {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blacklisted_discount_ids);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PricingEngineState decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 record appends: two records "d1" then "d2" give ["d1", "d2"],
              // duplicates kept.
              case 1: builder.blacklisted_discount_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public PricingEngineState redact(PricingEngineState value) {
          // The ids are strings and stay as they are; only unknown fields are dropped.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The seating of a line.
     */
    public static final class Seating extends Message<Seating, Seating.Builder> {
      public static final ProtoAdapter<Seating> ADAPTER = new ProtoAdapter_Seating();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1 message; null when the line has no destination.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$Seating$Destination#ADAPTER"
      )
      public final Destination destination;

      public Seating(Destination destination) {
        this(destination, ByteString.EMPTY);
      }

      public Seating(Destination destination, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.destination = destination;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.destination = destination;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Seating)) return false;
        Seating o = (Seating) other;
        // Unknown fields first, then destination; two empty seatings are equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(destination, o.destination);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // With unknown-field hash U and destination hash D the result is U*37 + D; U=1, D=2
          // gives 39.
          result = result * 37 + (destination != null ? destination.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (destination != null) builder.append(", destination=").append(destination);
        return builder.replace(0, 2, "Seating{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Seating, Builder> {
        public Destination destination;

        public Builder() {
        }

        public Builder destination(Destination destination) {
          this.destination = destination;
          return this;
        }

        @Override
        public Seating build() {
          return new Seating(destination, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Seating extends ProtoAdapter<Seating> {
        public ProtoAdapter_Seating() {
          super(FieldEncoding.LENGTH_DELIMITED, Seating.class);
        }

        @Override
        public int encodedSize(Seating value) {
          // Destination's size is 0 when null, so an empty Seating takes only its unknown bytes.
          return Destination.ADAPTER.encodedSizeWithTag(1, value.destination)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Seating value) throws IOException {
          Destination.ADAPTER.encodeWithTag(writer, 1, value.destination);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Seating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.destination(Destination.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Seating redact(Seating value) {
          Builder builder = value.newBuilder();
          // The destination goes through its own redact, which keeps the type; unknown fields are
          // dropped.
          if (builder.destination != null) builder.destination = Destination.ADAPTER.redact(builder.destination);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The destination of a line: its type and, for seats, the seats it goes to.
       */
      public static final class Destination extends Message<Destination, Destination.Builder> {
        public static final ProtoAdapter<Destination> ADAPTER = new ProtoAdapter_Destination();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1 enum; an integer Type does not list leaves this null and is kept as an unknown
         * varint.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$Seating$Destination$Type#ADAPTER"
        )
        public final Type type;

        /**
         * Repeated tag 2; empty when the line goes to no listed seat.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<IdPair> seat_id_pair;

        public Destination(Type type, List<IdPair> seat_id_pair) {
          this(type, seat_id_pair, ByteString.EMPTY);
        }

        public Destination(Type type, List<IdPair> seat_id_pair, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.type = type;
          // The seat list becomes the message's own unmodifiable copy.
          this.seat_id_pair = Internal.immutableCopyOf("seat_id_pair", seat_id_pair);
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.type = type;
          builder.seat_id_pair = Internal.copyOf("seat_id_pair", seat_id_pair);
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Destination)) return false;
          Destination o = (Destination) other;
          // Type and ordered seat list must both match; the same seats in another order are
          // unequal.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(type, o.type)
              && seat_id_pair.equals(o.seat_id_pair);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // With only type set to hash T and unknown-field hash U, the result is (U*37 + T)*37 +
            // 1, the 1 coming from the empty seat list.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + seat_id_pair.hashCode();
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // An empty seat list is left out, so a destination with type SEAT and no seats prints
          // "Destination{type=SEAT}".
          if (type != null) builder.append(", type=").append(type);
          if (!seat_id_pair.isEmpty()) builder.append(", seat_id_pair=").append(seat_id_pair);
          return builder.replace(0, 2, "Destination{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Destination, Builder> {
          public Type type;

          public List<IdPair> seat_id_pair;

          public Builder() {
            seat_id_pair = Internal.newMutableList();
          }

          public Builder type(Type type) {
            this.type = type;
            return this;
          }

          public Builder seat_id_pair(List<IdPair> seat_id_pair) {
            Internal.checkElementsNotNull(seat_id_pair);
            this.seat_id_pair = seat_id_pair;
            return this;
          }

          @Override
          public Destination build() {
            return new Destination(type, seat_id_pair, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_Destination extends ProtoAdapter<Destination> {
          public ProtoAdapter_Destination() {
            super(FieldEncoding.LENGTH_DELIMITED, Destination.class);
          }

          @Override
          public int encodedSize(Destination value) {
            return Type.ADAPTER.encodedSizeWithTag(1, value.type)
                + IdPair.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seat_id_pair)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Destination value) throws IOException {
            // The type is written before the seats, and each seat is its own tag-2 record, in list
            // order.
            Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            IdPair.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seat_id_pair);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Destination decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: {
                  try {
                    builder.type(Type.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // A type integer such as 3, not listed in Type, is kept as an unknown tag-1
                    // varint; type stays null.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                  }
                  break;
                }
                case 2: builder.seat_id_pair.add(IdPair.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Destination redact(Destination value) {
            // Each seat IdPair is redacted; type is an enum and is kept; unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.seat_id_pair, IdPair.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Where a line goes: to some seats, to the table as shared, or unknown.
         */
        public enum Type implements WireEnum {
          /**
           * 0 is a listed value here, so a zero varint decodes to UNKNOWN and is not kept as an
           * unknown field, unlike QuantityEntryType and BackingType, which have no 0 constant.
           */
          UNKNOWN(0),

          SEAT(1),

          TABLE_SHARE(2);

          public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

          private final int value;

          Type(int value) {
            this.value = value;
          }

          /**
           * Accepts 0 to 2; any other integer gives null, which decode turns into a kept unknown
           * varint.
           */
          public static Type fromValue(int value) {
            switch (value) {
              case 0: return UNKNOWN;
              case 1: return SEAT;
              case 2: return TABLE_SHARE;
              default: return null;
            }
          }

          @Override
          public int getValue() {
            return value;
          }

          private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
            ProtoAdapter_Type() {
              super(Type.class);
            }

            @Override
            protected Type fromValue(int value) {
              return Type.fromValue(value);
            }
          }
        }
      }
    }
  }

  /**
   * The catalog objects behind a line, as the client sends them: its available options and, for a
   * custom variation, the item made for it, and the item's image.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$BackingDetails$AvailableOptions#ADAPTER"
    )
    public final AvailableOptions available_options;

    /**
     * Item here is the imported catalog type, as the adapter string shows. Inside
     * Itemization.DisplayDetails the same simple name means DisplayDetails.Item.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.api.items.Item#ADAPTER"
    )
    public final Item item;

    @WireField(
        tag = 3,
        adapter = "com.squareup.api.items.ItemImage#ADAPTER"
    )
    public final ItemImage item_image;

    /**
     * Tag 4, a catalog category. It is separate from Configuration.category, and nothing here
     * keeps the two in step.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.api.items.MenuCategory#ADAPTER"
    )
    public final MenuCategory category;

    public BackingDetails(AvailableOptions available_options, Item item, ItemImage item_image, MenuCategory category) {
      this(available_options, item, item_image, category, ByteString.EMPTY);
    }

    public BackingDetails(AvailableOptions available_options, Item item, ItemImage item_image, MenuCategory category, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.available_options = available_options;
      this.item = item;
      this.item_image = item_image;
      this.category = category;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.available_options = available_options;
      builder.item = item;
      builder.item_image = item_image;
      builder.category = category;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      // All four fields compared after unknown fields; two empty instances are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(available_options, o.available_options)
          && Internal.equals(item, o.item)
          && Internal.equals(item_image, o.item_image)
          && Internal.equals(category, o.category);
    }

    @Override
    public int hashCode() {
      // With only item set, hash I, and unknown-field hash U the result is U*37^4 + I*37^3.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (available_options != null ? available_options.hashCode() : 0);
        result = result * 37 + (item != null ? item.hashCode() : 0);
        result = result * 37 + (item_image != null ? item_image.hashCode() : 0);
        result = result * 37 + (category != null ? category.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (available_options != null) builder.append(", available_options=").append(available_options);
      if (item != null) builder.append(", item=").append(item);
      if (item_image != null) builder.append(", item_image=").append(item_image);
      if (category != null) builder.append(", category=").append(category);
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public AvailableOptions available_options;

      public Item item;

      public ItemImage item_image;

      public MenuCategory category;

      public Builder() {
      }

      public Builder available_options(AvailableOptions available_options) {
        this.available_options = available_options;
        return this;
      }

      public Builder item(Item item) {
        this.item = item;
        return this;
      }

      public Builder item_image(ItemImage item_image) {
        this.item_image = item_image;
        return this;
      }

      public Builder category(MenuCategory category) {
        this.category = category;
        return this;
      }

      @Override
      public BackingDetails build() {
        return new BackingDetails(available_options, item, item_image, category, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      @Override
      public int encodedSize(BackingDetails value) {
        // Each of the four message fields adds its length-prefixed size, or 0 when null.
        return AvailableOptions.ADAPTER.encodedSizeWithTag(1, value.available_options)
            + Item.ADAPTER.encodedSizeWithTag(2, value.item)
            + ItemImage.ADAPTER.encodedSizeWithTag(3, value.item_image)
            + MenuCategory.ADAPTER.encodedSizeWithTag(4, value.category)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        AvailableOptions.ADAPTER.encodeWithTag(writer, 1, value.available_options);
        Item.ADAPTER.encodeWithTag(writer, 2, value.item);
        ItemImage.ADAPTER.encodeWithTag(writer, 3, value.item_image);
        MenuCategory.ADAPTER.encodeWithTag(writer, 4, value.category);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each tag replaces its builder field; unrecognised tags are buffered.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.available_options(AvailableOptions.ADAPTER.decode(reader)); break;
            case 2: builder.item(Item.ADAPTER.decode(reader)); break;
            case 3: builder.item_image(ItemImage.ADAPTER.decode(reader)); break;
            case 4: builder.category(MenuCategory.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BackingDetails redact(BackingDetails value) {
        // Each of the four nested messages goes through its own redact; unknown fields are
        // dropped.
        Builder builder = value.newBuilder();
        if (builder.available_options != null) builder.available_options = AvailableOptions.ADAPTER.redact(builder.available_options);
        if (builder.item != null) builder.item = Item.ADAPTER.redact(builder.item);
        if (builder.item_image != null) builder.item_image = ItemImage.ADAPTER.redact(builder.item_image);
        if (builder.category != null) builder.category = MenuCategory.ADAPTER.redact(builder.category);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The catalog options that a line could take: its variations and modifier lists.
     */
    public static final class AvailableOptions extends Message<AvailableOptions, AvailableOptions.Builder> {
      public static final ProtoAdapter<AvailableOptions> ADAPTER = new ProtoAdapter_AvailableOptions();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.api.items.ItemVariation#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ItemVariation> item_variation;

      /**
       * Repeated tag 2 of the nested ModifierList class, not of the imported ItemModifierList,
       * which sits one level down inside each element.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Itemization$BackingDetails$AvailableOptions$ModifierList#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ModifierList> modifier_list;

      public AvailableOptions(List<ItemVariation> item_variation, List<ModifierList> modifier_list) {
        this(item_variation, modifier_list, ByteString.EMPTY);
      }

      public AvailableOptions(List<ItemVariation> item_variation, List<ModifierList> modifier_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists become the message's own unmodifiable copies.
        this.item_variation = Internal.immutableCopyOf("item_variation", item_variation);
        this.modifier_list = Internal.immutableCopyOf("modifier_list", modifier_list);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_variation = Internal.copyOf("item_variation", item_variation);
        builder.modifier_list = Internal.copyOf("modifier_list", modifier_list);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AvailableOptions)) return false;
        AvailableOptions o = (AvailableOptions) other;
        // Ordered comparison of both lists, after unknown fields.
        return unknownFields().equals(o.unknownFields())
            && item_variation.equals(o.item_variation)
            && modifier_list.equals(o.modifier_list);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Empty lists each add a List hash of 1, so an empty instance gives (U*37 + 1)*37 + 1
          // for unknown-field hash U.
          result = result * 37 + item_variation.hashCode();
          result = result * 37 + modifier_list.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!item_variation.isEmpty()) builder.append(", item_variation=").append(item_variation);
        if (!modifier_list.isEmpty()) builder.append(", modifier_list=").append(modifier_list);
        return builder.replace(0, 2, "AvailableOptions{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AvailableOptions, Builder> {
        public List<ItemVariation> item_variation;

        public List<ModifierList> modifier_list;

        public Builder() {
          item_variation = Internal.newMutableList();
          modifier_list = Internal.newMutableList();
        }

        public Builder item_variation(List<ItemVariation> item_variation) {
          Internal.checkElementsNotNull(item_variation);
          this.item_variation = item_variation;
          return this;
        }

        public Builder modifier_list(List<ModifierList> modifier_list) {
          Internal.checkElementsNotNull(modifier_list);
          this.modifier_list = modifier_list;
          return this;
        }

        @Override
        public AvailableOptions build() {
          return new AvailableOptions(item_variation, modifier_list, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AvailableOptions extends ProtoAdapter<AvailableOptions> {
        public ProtoAdapter_AvailableOptions() {
          super(FieldEncoding.LENGTH_DELIMITED, AvailableOptions.class);
        }

        @Override
        public int encodedSize(AvailableOptions value) {
          // Each variation and modifier list adds its own tag and length-prefixed body; empty
          // lists add 0.
          return ItemVariation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_variation)
              + ModifierList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modifier_list)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AvailableOptions value) throws IOException {
          ItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_variation);
          ModifierList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modifier_list);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AvailableOptions decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Both tags append, so interleaved records keep their order within each list.
              case 1: builder.item_variation.add(ItemVariation.ADAPTER.decode(reader)); break;
              case 2: builder.modifier_list.add(ModifierList.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AvailableOptions redact(AvailableOptions value) {
          Builder builder = value.newBuilder();
          // Each element of both builder lists is replaced by its redacted form; unknown fields
          // are dropped.
          Internal.redactElements(builder.item_variation, ItemVariation.ADAPTER);
          Internal.redactElements(builder.modifier_list, ModifierList.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A catalog modifier list with the options of it that a line may take.
       */
      public static final class ModifierList extends Message<ModifierList, ModifierList.Builder> {
        public static final ProtoAdapter<ModifierList> ADAPTER = new ProtoAdapter_ModifierList();

        private static final long serialVersionUID = 0L;

        /**
         * Repeated tag 1 of the imported ItemModifierOption. This is not the same type as
         * SelectedOptions.modifier_option, which holds ModifierOptionLineItem.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.api.items.ItemModifierOption#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<ItemModifierOption> modifier_option;

        /**
         * Tag 2, the imported ItemModifierList. It shares its field name with
         * AvailableOptions.modifier_list but has a different type.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.api.items.ItemModifierList#ADAPTER"
        )
        public final ItemModifierList modifier_list;

        public ModifierList(List<ItemModifierOption> modifier_option, ItemModifierList modifier_list) {
          this(modifier_option, modifier_list, ByteString.EMPTY);
        }

        public ModifierList(List<ItemModifierOption> modifier_option, ItemModifierList modifier_list, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.modifier_option = Internal.immutableCopyOf("modifier_option", modifier_option);
          this.modifier_list = modifier_list;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.modifier_option = Internal.copyOf("modifier_option", modifier_option);
          builder.modifier_list = modifier_list;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ModifierList)) return false;
          ModifierList o = (ModifierList) other;
          // Ordered option list and the list message must both match.
          return unknownFields().equals(o.unknownFields())
              && modifier_option.equals(o.modifier_option)
              && Internal.equals(modifier_list, o.modifier_list);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // With an empty option list and only modifier_list set, hash L, the result is (U*37 +
            // 1)*37 + L.
            result = result * 37 + modifier_option.hashCode();
            result = result * 37 + (modifier_list != null ? modifier_list.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (!modifier_option.isEmpty()) builder.append(", modifier_option=").append(modifier_option);
          if (modifier_list != null) builder.append(", modifier_list=").append(modifier_list);
          return builder.replace(0, 2, "ModifierList{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ModifierList, Builder> {
          public List<ItemModifierOption> modifier_option;

          public ItemModifierList modifier_list;

          public Builder() {
            modifier_option = Internal.newMutableList();
          }

          public Builder modifier_option(List<ItemModifierOption> modifier_option) {
            Internal.checkElementsNotNull(modifier_option);
            this.modifier_option = modifier_option;
            return this;
          }

          public Builder modifier_list(ItemModifierList modifier_list) {
            this.modifier_list = modifier_list;
            return this;
          }

          @Override
          public ModifierList build() {
            return new ModifierList(modifier_option, modifier_list, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ModifierList extends ProtoAdapter<ModifierList> {
          public ProtoAdapter_ModifierList() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifierList.class);
          }

          @Override
          public int encodedSize(ModifierList value) {
            return ItemModifierOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.modifier_option)
                + ItemModifierList.ADAPTER.encodedSizeWithTag(2, value.modifier_list)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ModifierList value) throws IOException {
            ItemModifierOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.modifier_option);
            ItemModifierList.ADAPTER.encodeWithTag(writer, 2, value.modifier_list);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ModifierList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Tag 1 appends one option per record; tag 2 replaces the list message.
                case 1: builder.modifier_option.add(ItemModifierOption.ADAPTER.decode(reader)); break;
                case 2: builder.modifier_list(ItemModifierList.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ModifierList redact(ModifierList value) {
            Builder builder = value.newBuilder();
            // Options are redacted one by one and the list message through its own adapter;
            // unknown fields are dropped.
            Internal.redactElements(builder.modifier_option, ItemModifierOption.ADAPTER);
            if (builder.modifier_list != null) builder.modifier_list = ItemModifierList.ADAPTER.redact(builder.modifier_list);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }
  }

  /**
   * How the server shows a line.
   */
  public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
    public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 holds DisplayDetails.Item, the nested class below, not the imported catalog Item used
     * by BackingDetails.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$DisplayDetails$Item#ADAPTER"
    )
    public final Item item;

    public DisplayDetails(Item item) {
      this(item, ByteString.EMPTY);
    }

    public DisplayDetails(Item item, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item = item;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item = item;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DisplayDetails)) return false;
      DisplayDetails o = (DisplayDetails) other;
      // Unknown fields first, then the nested item.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(item, o.item);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (item != null ? item.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (item != null) builder.append(", item=").append(item);
      return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
      public Item item;

      public Builder() {
      }

      public Builder item(Item item) {
        this.item = item;
        return this;
      }

      @Override
      public DisplayDetails build() {
        return new DisplayDetails(item, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
      public ProtoAdapter_DisplayDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
      }

      @Override
      public int encodedSize(DisplayDetails value) {
        // The nested item adds its length-prefixed size, or 0 when null.
        return Item.ADAPTER.encodedSizeWithTag(1, value.item)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
        Item.ADAPTER.encodeWithTag(writer, 1, value.item);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DisplayDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.item(Item.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DisplayDetails redact(DisplayDetails value) {
        Builder builder = value.newBuilder();
        // The nested item goes through its own redact, which drops its unknown fields; unknown
        // fields here are dropped too.
        if (builder.item != null) builder.item = Item.ADAPTER.redact(builder.item);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The catalog item of a line as the server shows it.
     */
    public static final class Item extends Message<Item, Item.Builder> {
      public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1 text id; the name is used as it stands and nothing here reads its format.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cogs_object_id;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String description;

      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String color;

      /**
       * Tag 5 text, carried as given; nothing here checks that it is a valid address.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String image_url;

      public Item(String cogs_object_id, String name, String description, String color, String image_url) {
        this(cogs_object_id, name, description, color, image_url, ByteString.EMPTY);
      }

      public Item(String cogs_object_id, String name, String description, String color, String image_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cogs_object_id = cogs_object_id;
        this.name = name;
        this.description = description;
        this.color = color;
        this.image_url = image_url;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cogs_object_id = cogs_object_id;
        builder.name = name;
        builder.description = description;
        builder.color = color;
        builder.image_url = image_url;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Item)) return false;
        Item o = (Item) other;
        // All five strings compared after unknown fields; two items differing only in color are
        // not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(cogs_object_id, o.cogs_object_id)
            && Internal.equals(name, o.name)
            && Internal.equals(description, o.description)
            && Internal.equals(color, o.color)
            && Internal.equals(image_url, o.image_url);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // Five string hashes folded in tag order: with only name set, hash N, and unknown-field
          // hash U the result is U*37^5 + N*37^3.
          result = unknownFields().hashCode();
          result = result * 37 + (cogs_object_id != null ? cogs_object_id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (description != null ? description.hashCode() : 0);
          result = result * 37 + (color != null ? color.hashCode() : 0);
          result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cogs_object_id != null) builder.append(", cogs_object_id=").append(cogs_object_id);
        if (name != null) builder.append(", name=").append(name);
        if (description != null) builder.append(", description=").append(description);
        if (color != null) builder.append(", color=").append(color);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        // With name "Tea" and color "blue" the text is "Item{name=Tea, color=blue}".
        return builder.replace(0, 2, "Item{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Item, Builder> {
        public String cogs_object_id;

        public String name;

        public String description;

        public String color;

        public String image_url;

        public Builder() {
        }

        public Builder cogs_object_id(String cogs_object_id) {
          this.cogs_object_id = cogs_object_id;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder description(String description) {
          this.description = description;
          return this;
        }

        public Builder color(String color) {
          this.color = color;
          return this;
        }

        public Builder image_url(String image_url) {
          this.image_url = image_url;
          return this;
        }

        @Override
        public Item build() {
          // All five arguments are String, so swapping any two would compile and silently move
          // values between tags.
          return new Item(cogs_object_id, name, description, color, image_url, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
        public ProtoAdapter_Item() {
          super(FieldEncoding.LENGTH_DELIMITED, Item.class);
        }

        @Override
        public int encodedSize(Item value) {
          // Each string costs a tag, a length varint and its UTF-8 bytes; null ones add 0.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cogs_object_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.color)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_url)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Item value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cogs_object_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_url);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Item decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Tags 1 to 5 are all STRING, so only the case number decides which field a string
              // lands in.
              case 1: builder.cogs_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.color(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Item redact(Item value) {
          // All five fields are strings, so the only change is dropping unknown fields.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * The money of a line: unit price, price times quantity, discounts, taxes, total and the taxable amount.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money item_variation_price_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money item_variation_price_times_quantity_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money discount_money;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tax_money;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_money;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money taxable_amount;

    /**
     * Tag 7, the last of seven Money fields; this class does no arithmetic, so nothing checks that
     * total_money agrees with the others.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money gross_sales_money;

    /**
     * Leaves unknown fields empty; all seven arguments are Money, so their order decides which tag
     * each goes to.
     */
    public Amounts(Money item_variation_price_money, Money item_variation_price_times_quantity_money, Money discount_money, Money tax_money, Money total_money, Money taxable_amount, Money gross_sales_money) {
      this(item_variation_price_money, item_variation_price_times_quantity_money, discount_money, tax_money, total_money, taxable_amount, gross_sales_money, ByteString.EMPTY);
    }

    public Amounts(Money item_variation_price_money, Money item_variation_price_times_quantity_money, Money discount_money, Money tax_money, Money total_money, Money taxable_amount, Money gross_sales_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item_variation_price_money = item_variation_price_money;
      this.item_variation_price_times_quantity_money = item_variation_price_times_quantity_money;
      this.discount_money = discount_money;
      this.tax_money = tax_money;
      this.total_money = total_money;
      this.taxable_amount = taxable_amount;
      this.gross_sales_money = gross_sales_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_variation_price_money = item_variation_price_money;
      builder.item_variation_price_times_quantity_money = item_variation_price_times_quantity_money;
      builder.discount_money = discount_money;
      builder.tax_money = tax_money;
      builder.total_money = total_money;
      builder.taxable_amount = taxable_amount;
      builder.gross_sales_money = gross_sales_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // All seven Money values compared after unknown fields; a null and a zero amount are
      // different values here.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(item_variation_price_money, o.item_variation_price_money)
          && Internal.equals(item_variation_price_times_quantity_money, o.item_variation_price_times_quantity_money)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(taxable_amount, o.taxable_amount)
          && Internal.equals(gross_sales_money, o.gross_sales_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Seven fields folded in tag order: with only total_money set, hash T, and unknown-field
        // hash U the result is U*37^7 + T*37^2.
        result = unknownFields().hashCode();
        result = result * 37 + (item_variation_price_money != null ? item_variation_price_money.hashCode() : 0);
        result = result * 37 + (item_variation_price_times_quantity_money != null ? item_variation_price_times_quantity_money.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (taxable_amount != null ? taxable_amount.hashCode() : 0);
        result = result * 37 + (gross_sales_money != null ? gross_sales_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only present amounts print, in tag order, however the builder fields are declared.
      if (item_variation_price_money != null) builder.append(", item_variation_price_money=").append(item_variation_price_money);
      if (item_variation_price_times_quantity_money != null) builder.append(", item_variation_price_times_quantity_money=").append(item_variation_price_times_quantity_money);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (taxable_amount != null) builder.append(", taxable_amount=").append(taxable_amount);
      if (gross_sales_money != null) builder.append(", gross_sales_money=").append(gross_sales_money);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    /**
     * The field order here does not matter; build() uses the constructor's order.
     */
    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money gross_sales_money;

      public Money item_variation_price_money;

      public Money item_variation_price_times_quantity_money;

      public Money discount_money;

      public Money tax_money;

      public Money total_money;

      public Money taxable_amount;

      public Builder() {
      }

      public Builder item_variation_price_money(Money item_variation_price_money) {
        this.item_variation_price_money = item_variation_price_money;
        return this;
      }

      public Builder item_variation_price_times_quantity_money(Money item_variation_price_times_quantity_money) {
        this.item_variation_price_times_quantity_money = item_variation_price_times_quantity_money;
        return this;
      }

      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      public Builder taxable_amount(Money taxable_amount) {
        this.taxable_amount = taxable_amount;
        return this;
      }

      public Builder gross_sales_money(Money gross_sales_money) {
        this.gross_sales_money = gross_sales_money;
        return this;
      }

      @Override
      public Amounts build() {
        // All seven arguments are Money, so swapping two here would compile and silently move
        // amounts between tags, for example tax into discount.
        return new Amounts(item_variation_price_money, item_variation_price_times_quantity_money, discount_money, tax_money, total_money, taxable_amount, gross_sales_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Seven Money terms, each 0 when null, plus the unknown bytes; this sum must match encode.
        return Money.ADAPTER.encodedSizeWithTag(1, value.item_variation_price_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.item_variation_price_times_quantity_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.discount_money)
            + Money.ADAPTER.encodedSizeWithTag(4, value.tax_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.total_money)
            + Money.ADAPTER.encodedSizeWithTag(6, value.taxable_amount)
            + Money.ADAPTER.encodedSizeWithTag(7, value.gross_sales_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.item_variation_price_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.item_variation_price_times_quantity_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.discount_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.tax_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 6, value.taxable_amount);
        Money.ADAPTER.encodeWithTag(writer, 7, value.gross_sales_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 to 7 all decode as Money, so the case number alone decides which amount a
            // value becomes.
            case 1: builder.item_variation_price_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.item_variation_price_times_quantity_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.discount_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.tax_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 6: builder.taxable_amount(Money.ADAPTER.decode(reader)); break;
            case 7: builder.gross_sales_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        // Each non-null amount goes through Money's redact; unknown fields are dropped.
        Builder builder = value.newBuilder();
        if (builder.item_variation_price_money != null) builder.item_variation_price_money = Money.ADAPTER.redact(builder.item_variation_price_money);
        if (builder.item_variation_price_times_quantity_money != null) builder.item_variation_price_times_quantity_money = Money.ADAPTER.redact(builder.item_variation_price_times_quantity_money);
        if (builder.discount_money != null) builder.discount_money = Money.ADAPTER.redact(builder.discount_money);
        if (builder.tax_money != null) builder.tax_money = Money.ADAPTER.redact(builder.tax_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.taxable_amount != null) builder.taxable_amount = Money.ADAPTER.redact(builder.taxable_amount);
        if (builder.gross_sales_money != null) builder.gross_sales_money = Money.ADAPTER.redact(builder.gross_sales_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Something that happened to a line (created, voided, comped, discounted, split, ...): by whom, when
   * and why.
   */
  public static final class Event extends Message<Event, Event.Builder> {
    public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair event_id_pair;

    /**
     * Tag 2 enum; an integer EventType does not list leaves this null and is kept as an unknown
     * varint.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Itemization$Event$EventType#ADAPTER"
    )
    public final EventType event_type;

    /**
     * Tag 3 text, kept by redact and printed by toString as stored.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reason;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date created_at;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
    )
    public final CreatorDetails creator_details;

    /**
     * Tag 6; set when the event records a split, otherwise null.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.Itemization$Event$SplitEventDetails#ADAPTER"
    )
    public final SplitEventDetails split_event_details;

    public Event(IdPair event_id_pair, EventType event_type, String reason, ISO8601Date created_at, CreatorDetails creator_details, SplitEventDetails split_event_details) {
      this(event_id_pair, event_type, reason, created_at, creator_details, split_event_details, ByteString.EMPTY);
    }

    public Event(IdPair event_id_pair, EventType event_type, String reason, ISO8601Date created_at, CreatorDetails creator_details, SplitEventDetails split_event_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.event_id_pair = event_id_pair;
      this.event_type = event_type;
      this.reason = reason;
      this.created_at = created_at;
      this.creator_details = creator_details;
      this.split_event_details = split_event_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.event_id_pair = event_id_pair;
      builder.event_type = event_type;
      builder.reason = reason;
      builder.created_at = created_at;
      builder.creator_details = creator_details;
      builder.split_event_details = split_event_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Event)) return false;
      Event o = (Event) other;
      // All six fields compared after unknown fields; two events differing only in reason are not
      // equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(event_id_pair, o.event_id_pair)
          && Internal.equals(event_type, o.event_type)
          && Internal.equals(reason, o.reason)
          && Internal.equals(created_at, o.created_at)
          && Internal.equals(creator_details, o.creator_details)
          && Internal.equals(split_event_details, o.split_event_details);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With only event_type set, hash E, and unknown-field hash U the result is U*37^6 +
        // E*37^4.
        result = result * 37 + (event_id_pair != null ? event_id_pair.hashCode() : 0);
        result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
        result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
        result = result * 37 + (split_event_details != null ? split_event_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With only event_type VOID and reason "wrong item" the text is "Event{event_type=VOID,
      // reason=wrong item}".
      if (event_id_pair != null) builder.append(", event_id_pair=").append(event_id_pair);
      if (event_type != null) builder.append(", event_type=").append(event_type);
      if (reason != null) builder.append(", reason=").append(reason);
      if (created_at != null) builder.append(", created_at=").append(created_at);
      if (creator_details != null) builder.append(", creator_details=").append(creator_details);
      if (split_event_details != null) builder.append(", split_event_details=").append(split_event_details);
      return builder.replace(0, 2, "Event{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Event, Builder> {
      public IdPair event_id_pair;

      public EventType event_type;

      public String reason;

      public ISO8601Date created_at;

      public CreatorDetails creator_details;

      public SplitEventDetails split_event_details;

      public Builder() {
      }

      public Builder event_id_pair(IdPair event_id_pair) {
        this.event_id_pair = event_id_pair;
        return this;
      }

      public Builder event_type(EventType event_type) {
        this.event_type = event_type;
        return this;
      }

      public Builder reason(String reason) {
        this.reason = reason;
        return this;
      }

      public Builder created_at(ISO8601Date created_at) {
        this.created_at = created_at;
        return this;
      }

      public Builder creator_details(CreatorDetails creator_details) {
        this.creator_details = creator_details;
        return this;
      }

      public Builder split_event_details(SplitEventDetails split_event_details) {
        this.split_event_details = split_event_details;
        return this;
      }

      @Override
      public Event build() {
        // The arguments match the constructor's order; each has a distinct type except reason, so
        // a swap would not compile.
        return new Event(event_id_pair, event_type, reason, created_at, creator_details, split_event_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
      public ProtoAdapter_Event() {
        super(FieldEncoding.LENGTH_DELIMITED, Event.class);
      }

      @Override
      public int encodedSize(Event value) {
        // Each term is 0 for a null field; the enum adds a tag and its varint.
        return IdPair.ADAPTER.encodedSizeWithTag(1, value.event_id_pair)
            + EventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
            + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.created_at)
            + CreatorDetails.ADAPTER.encodedSizeWithTag(5, value.creator_details)
            + SplitEventDetails.ADAPTER.encodedSizeWithTag(6, value.split_event_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Event value) throws IOException {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.event_id_pair);
        EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason);
        ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.created_at);
        CreatorDetails.ADAPTER.encodeWithTag(writer, 5, value.creator_details);
        SplitEventDetails.ADAPTER.encodeWithTag(writer, 6, value.split_event_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Event decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.event_id_pair(IdPair.ADAPTER.decode(reader)); break;
            case 2: {
              try {
                builder.event_type(EventType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An event-type integer such as 9, not listed in EventType, is kept as an unknown
                // tag-2 varint, and event_type stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
            case 5: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
            case 6: builder.split_event_details(SplitEventDetails.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Event redact(Event value) {
        // The id pair, date, creator and split details go through their own redact; event_type and
        // reason are kept; unknown fields are dropped.
        Builder builder = value.newBuilder();
        if (builder.event_id_pair != null) builder.event_id_pair = IdPair.ADAPTER.redact(builder.event_id_pair);
        if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
        if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
        if (builder.split_event_details != null) builder.split_event_details = SplitEventDetails.ADAPTER.redact(builder.split_event_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * What happened to a line.
     */
    public enum EventType implements WireEnum {
      CREATION(1),

      DELETE(2),

      VOID(3),

      COMP(4),

      UNCOMP(5),

      DISCOUNT(6),

      REMOVE_DISCOUNT(7),

      SPLIT(8);

      /**
       * Reads and writes EventType as a varint through getValue and fromValue.
       */
      public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter_EventType();

      private final int value;

      EventType(int value) {
        this.value = value;
      }

      /**
       * Accepts 1 to 8; any other integer, 0 included, gives null, which the Event decoder turns
       * into a kept unknown varint.
       */
      public static EventType fromValue(int value) {
        switch (value) {
          case 1: return CREATION;
          case 2: return DELETE;
          case 3: return VOID;
          case 4: return COMP;
          case 5: return UNCOMP;
          case 6: return DISCOUNT;
          case 7: return REMOVE_DISCOUNT;
          case 8: return SPLIT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_EventType extends EnumAdapter<EventType> {
        ProtoAdapter_EventType() {
          super(EventType.class);
        }

        @Override
        protected EventType fromValue(int value) {
          return EventType.fromValue(value);
        }
      }
    }

    /**
     * The lines that a split of a line made.
     */
    public static final class SplitEventDetails extends Message<SplitEventDetails, SplitEventDetails.Builder> {
      public static final ProtoAdapter<SplitEventDetails> ADAPTER = new ProtoAdapter_SplitEventDetails();

      private static final long serialVersionUID = 0L;

      /**
       * Repeated tag 1; the list is never null on a built message.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$Event$SplitEventDetails$ChildItemization#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ChildItemization> child_itemization;

      public SplitEventDetails(List<ChildItemization> child_itemization) {
        this(child_itemization, ByteString.EMPTY);
      }

      public SplitEventDetails(List<ChildItemization> child_itemization, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an unmodifiable copy of the children.
        this.child_itemization = Internal.immutableCopyOf("child_itemization", child_itemization);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.child_itemization = Internal.copyOf("child_itemization", child_itemization);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SplitEventDetails)) return false;
        SplitEventDetails o = (SplitEventDetails) other;
        // Ordered comparison: the same children in another order are unequal.
        return unknownFields().equals(o.unknownFields())
            && child_itemization.equals(o.child_itemization);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // An empty child list adds 1, so an empty instance gives U*37 + 1 for unknown-field hash
          // U.
          result = result * 37 + child_itemization.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!child_itemization.isEmpty()) builder.append(", child_itemization=").append(child_itemization);
        return builder.replace(0, 2, "SplitEventDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SplitEventDetails, Builder> {
        public List<ChildItemization> child_itemization;

        public Builder() {
          child_itemization = Internal.newMutableList();
        }

        public Builder child_itemization(List<ChildItemization> child_itemization) {
          Internal.checkElementsNotNull(child_itemization);
          this.child_itemization = child_itemization;
          return this;
        }

        @Override
        public SplitEventDetails build() {
          return new SplitEventDetails(child_itemization, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SplitEventDetails extends ProtoAdapter<SplitEventDetails> {
        public ProtoAdapter_SplitEventDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, SplitEventDetails.class);
        }

        @Override
        public int encodedSize(SplitEventDetails value) {
          // Each child adds its own tag and length-prefixed body; an empty list adds 0.
          return ChildItemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.child_itemization)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SplitEventDetails value) throws IOException {
          ChildItemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.child_itemization);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SplitEventDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 record appends one child in arrival order.
              case 1: builder.child_itemization.add(ChildItemization.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public SplitEventDetails redact(SplitEventDetails value) {
          Builder builder = value.newBuilder();
          // Each child is replaced by its redacted form; unknown fields are dropped.
          Internal.redactElements(builder.child_itemization, ChildItemization.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A line that a split made, with the ticket it went to.
       */
      public static final class ChildItemization extends Message<ChildItemization, ChildItemization.Builder> {
        public static final ProtoAdapter<ChildItemization> ADAPTER = new ProtoAdapter_ChildItemization();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, the ticket the child went to.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER"
        )
        public final IdPair ticket_id_pair;

        /**
         * Tag 2, the id of the child line itself.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER"
        )
        public final IdPair child_itemization_id_pair;

        public ChildItemization(IdPair ticket_id_pair, IdPair child_itemization_id_pair) {
          this(ticket_id_pair, child_itemization_id_pair, ByteString.EMPTY);
        }

        public ChildItemization(IdPair ticket_id_pair, IdPair child_itemization_id_pair, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.ticket_id_pair = ticket_id_pair;
          this.child_itemization_id_pair = child_itemization_id_pair;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.ticket_id_pair = ticket_id_pair;
          builder.child_itemization_id_pair = child_itemization_id_pair;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ChildItemization)) return false;
          ChildItemization o = (ChildItemization) other;
          // Both id pairs compared after unknown fields.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(ticket_id_pair, o.ticket_id_pair)
              && Internal.equals(child_itemization_id_pair, o.child_itemization_id_pair);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash U, ticket hash T and child hash C the result is (U*37 +
            // T)*37 + C.
            result = result * 37 + (ticket_id_pair != null ? ticket_id_pair.hashCode() : 0);
            result = result * 37 + (child_itemization_id_pair != null ? child_itemization_id_pair.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (ticket_id_pair != null) builder.append(", ticket_id_pair=").append(ticket_id_pair);
          if (child_itemization_id_pair != null) builder.append(", child_itemization_id_pair=").append(child_itemization_id_pair);
          return builder.replace(0, 2, "ChildItemization{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ChildItemization, Builder> {
          public IdPair ticket_id_pair;

          public IdPair child_itemization_id_pair;

          public Builder() {
          }

          public Builder ticket_id_pair(IdPair ticket_id_pair) {
            this.ticket_id_pair = ticket_id_pair;
            return this;
          }

          public Builder child_itemization_id_pair(IdPair child_itemization_id_pair) {
            this.child_itemization_id_pair = child_itemization_id_pair;
            return this;
          }

          @Override
          public ChildItemization build() {
            // Both arguments are IdPair, so swapping them would compile and silently exchange the
            // ticket and child ids.
            return new ChildItemization(ticket_id_pair, child_itemization_id_pair, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ChildItemization extends ProtoAdapter<ChildItemization> {
          public ProtoAdapter_ChildItemization() {
            super(FieldEncoding.LENGTH_DELIMITED, ChildItemization.class);
          }

          @Override
          public int encodedSize(ChildItemization value) {
            return IdPair.ADAPTER.encodedSizeWithTag(1, value.ticket_id_pair)
                + IdPair.ADAPTER.encodedSizeWithTag(2, value.child_itemization_id_pair)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ChildItemization value) throws IOException {
            // The ticket id is written before the child id, matching the tag order.
            IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair);
            IdPair.ADAPTER.encodeWithTag(writer, 2, value.child_itemization_id_pair);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ChildItemization decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.ticket_id_pair(IdPair.ADAPTER.decode(reader)); break;
                case 2: builder.child_itemization_id_pair(IdPair.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ChildItemization redact(ChildItemization value) {
            Builder builder = value.newBuilder();
            // Both id pairs go through IdPair's redact; unknown fields are dropped.
            if (builder.ticket_id_pair != null) builder.ticket_id_pair = IdPair.ADAPTER.redact(builder.ticket_id_pair);
            if (builder.child_itemization_id_pair != null) builder.child_itemization_id_pair = IdPair.ADAPTER.redact(builder.child_itemization_id_pair);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }
  }
}
