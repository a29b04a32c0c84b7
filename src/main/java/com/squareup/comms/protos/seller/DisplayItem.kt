/*
 * DisplayItem is a Wire proto2 message with ten optional fields: eight nullable scalars and two
 * repeated lists of nested Tax and Discount messages. Instances come from the constructor, copy,
 * Builder.build or ADAPTER.decode, and every one of these paths ends in the constructor, which
 * stores both lists through immutableCopyOf. ADAPTER maps the fields to tags 1 to 10 and back,
 * hands list elements to Tax.ADAPTER and Discount.ADAPTER, and keeps any unrecognised tag in
 * unknownFields. equals, hashCode and toString each cover all ten fields, and the hash is cached
 * once computed.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * One row of the cart that the buyer display shows: formatted name, price and quantity, its taxes
 * and discounts, and whether it is a discount or section header row.
 * Field tags are numbered in declaration order.
 */
class DisplayItem(
  name: String? = null,
  price: String? = null,
  quantity: Int? = null,
  is_discount_row: Boolean? = null,
  client_id: String? = null,
  taxes: List<Tax> = emptyList(),
  discounts: List<Discount> = emptyList(),
  is_section_header_row: Boolean? = null,
  per_unit_price_and_quantity: String? = null,
  description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayItem, DisplayItem.Builder>(ADAPTER, unknownFields) {
  /**
   * Each tag in a WireField annotation must match the tag ADAPTER uses for the same field; if they
   * differ, annotation-driven Wire code and ADAPTER would disagree on the wire format.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val price: String? = price

  /**
   * INT32 is written as a varint: a small positive quantity such as 2 takes one byte, while any
   * negative value takes ten.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val quantity: Int? = quantity

  /**
   * Null, false and true are three distinct states: null is left off the wire, while false is
   * written explicitly and decodes back as false rather than null.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_discount_row: Boolean? = is_discount_row

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_id: String? = client_id

  /**
   * Each Tax is written as its own length-prefixed tag-6 record, in list order; an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.seller.Tax#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val taxes: List<Tax> = immutableCopyOf("taxes", taxes)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.comms.protos.seller.Discount#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val discounts: List<Discount> = immutableCopyOf("discounts", discounts)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_section_header_row: Boolean? = is_section_header_row

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val per_unit_price_and_quantity: String? = per_unit_price_and_quantity

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = description

  /**
   * The builder receives the message's own list objects. To change taxes or discounts, assign a
   * new list through the setter rather than mutating these. Unknown fields are copied in, so a
   * rebuilt item keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.price = price
    builder.quantity = quantity
    builder.is_discount_row = is_discount_row
    builder.client_id = client_id
    builder.taxes = taxes
    builder.discounts = discounts
    builder.is_section_header_row = is_section_header_row
    builder.per_unit_price_and_quantity = per_unit_price_and_quantity
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two items with identical known fields but
   * different unknown bytes are not equal. Lists compare element by element through Tax and
   * Discount equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayItem) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (price != other.price) return false
    if (quantity != other.quantity) return false
    if (is_discount_row != other.is_discount_row) return false
    if (client_id != other.client_id) return false
    if (taxes != other.taxes) return false
    if (discounts != other.discounts) return false
    if (is_section_header_row != other.is_section_header_row) return false
    if (per_unit_price_and_quantity != other.per_unit_price_and_quantity) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash starts from the unknown fields' hash, then folds in each field in tag order as result
   * * 37 + fieldHash, with a null scalar adding 0. The result is stored in the base class's
   * hashCode, where 0 means not yet computed, so a true hash of 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (is_discount_row?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      result = result * 37 + taxes.hashCode()
      result = result * 37 + discounts.hashCode()
      result = result * 37 + (is_section_header_row?.hashCode() ?: 0)
      result = result * 37 + (per_unit_price_and_quantity?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: null scalars, empty lists and unknown fields are skipped. For an
   * item with only name "Tea" and quantity 2, the text is DisplayItem{name=Tea, quantity=2}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=$name"""
    if (price != null) result += """price=$price"""
    if (quantity != null) result += """quantity=$quantity"""
    if (is_discount_row != null) result += """is_discount_row=$is_discount_row"""
    if (client_id != null) result += """client_id=$client_id"""
    if (taxes.isNotEmpty()) result += """taxes=$taxes"""
    if (discounts.isNotEmpty()) result += """discounts=$discounts"""
    if (is_section_header_row != null) result += """is_section_header_row=$is_section_header_row"""
    if (per_unit_price_and_quantity != null) result += """per_unit_price_and_quantity=$per_unit_price_and_quantity"""
    if (description != null) result += """description=$description"""
    return result.joinToString(prefix = "DisplayItem{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(quantity = 3) changes only the
   * quantity. The result is built by the constructor, which passes the lists through
   * immutableCopyOf again.
   */
  fun copy(
    name: String? = this.name,
    price: String? = this.price,
    quantity: Int? = this.quantity,
    is_discount_row: Boolean? = this.is_discount_row,
    client_id: String? = this.client_id,
    taxes: List<Tax> = this.taxes,
    discounts: List<Discount> = this.discounts,
    is_section_header_row: Boolean? = this.is_section_header_row,
    per_unit_price_and_quantity: String? = this.per_unit_price_and_quantity,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): DisplayItem = DisplayItem(name, price, quantity, is_discount_row, client_id, taxes, discounts, is_section_header_row, per_unit_price_and_quantity, description, unknownFields)

  class Builder : Message.Builder<DisplayItem, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var price: String? = null

    @JvmField
    var quantity: Int? = null

    @JvmField
    var is_discount_row: Boolean? = null

    @JvmField
    var client_id: String? = null

    @JvmField
    var taxes: List<Tax> = emptyList()

    @JvmField
    var discounts: List<Discount> = emptyList()

    @JvmField
    var is_section_header_row: Boolean? = null

    @JvmField
    var per_unit_price_and_quantity: String? = null

    @JvmField
    var description: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun price(price: String?): Builder {
      this.price = price
      return this
    }

    fun quantity(quantity: Int?): Builder {
      this.quantity = quantity
      return this
    }

    fun is_discount_row(is_discount_row: Boolean?): Builder {
      this.is_discount_row = is_discount_row
      return this
    }

    fun client_id(client_id: String?): Builder {
      this.client_id = client_id
      return this
    }

    // checkElementsNotNull rejects a list that holds null, which a Java caller can pass despite
    // the Kotlin type. The list is then stored as given until build.
    fun taxes(taxes: List<Tax>): Builder {
      checkElementsNotNull(taxes)
      this.taxes = taxes
      return this
    }

    // Discounts go through the same element null check as taxes before the list is stored.
    fun discounts(discounts: List<Discount>): Builder {
      checkElementsNotNull(discounts)
      this.discounts = discounts
      return this
    }

    fun is_section_header_row(is_section_header_row: Boolean?): Builder {
      this.is_section_header_row = is_section_header_row
      return this
    }

    fun per_unit_price_and_quantity(per_unit_price_and_quantity: String?): Builder {
      this.per_unit_price_and_quantity = per_unit_price_and_quantity
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    // Fields that were never set stay null or empty, and encoding leaves them off the wire.
    // buildUnknownFields supplies the bytes that were added through addUnknownFields.
    override fun build(): DisplayItem = DisplayItem(
      name = name,
      price = price,
      quantity = quantity,
      is_discount_row = is_discount_row,
      client_id = client_id,
      taxes = taxes,
      discounts = discounts,
      is_section_header_row = is_section_header_row,
      per_unit_price_and_quantity = per_unit_price_and_quantity,
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when a DisplayItem is nested inside another message.
     * The type URL is the name used when the message is packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayItem> = object : ProtoAdapter<DisplayItem>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplayItem::class,
      "type.googleapis.com/squareup.comms.DisplayItem",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // Sums each field's size including its tag; encodedSizeWithTag gives 0 for a null value or
      // an empty list, so only set fields count. Example: with only quantity = 2 set, the result
      // is one tag byte plus one varint byte, 2 bytes in total, plus any unknown bytes.
      override fun encodedSize(value: DisplayItem): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.price)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.quantity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_discount_row)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        size += Tax.ADAPTER.asRepeated().encodedSizeWithTag(6, value.taxes)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(7, value.discounts)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_section_header_row)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.per_unit_price_and_quantity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.description)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last; encodeWithTag
      // skips null values.
      override fun encode(writer: ProtoWriter, value: DisplayItem) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_discount_row)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        Tax.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.taxes)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.discounts)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_section_header_row)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.per_unit_price_and_quantity)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.description)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the steps run opposite to
      // the ProtoWriter path: unknown bytes first and tag 1 last. Both paths therefore produce the
      // same byte order.
      override fun encode(writer: ReverseProtoWriter, value: DisplayItem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.per_unit_price_and_quantity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_section_header_row)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.discounts)
        Tax.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.taxes)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_discount_row)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every field starts as null or an empty list, so a tag missing from the input leaves that
      // field unset.
      override fun decode(reader: ProtoReader): DisplayItem {
        var name: String? = null
        var price: String? = null
        var quantity: Int? = null
        var is_discount_row: Boolean? = null
        var client_id: String? = null
        val taxes = mutableListOf<Tax>()
        val discounts = mutableListOf<Discount>()
        var is_section_header_row: Boolean? = null
        var per_unit_price_and_quantity: String? = null
        var description: String? = null
        // forEachTag walks every field in the input and returns the bytes of the fields handed to
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each occurrence overwrites the previous one,
            // so the last one wins.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> price = ProtoAdapter.STRING.decode(reader)
            3 -> quantity = ProtoAdapter.INT32.decode(reader)
            4 -> is_discount_row = ProtoAdapter.BOOL.decode(reader)
            5 -> client_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-6 record appends one Tax, so the list keeps arrival order even when tag-7
            // records are interleaved with it.
            6 -> taxes.add(Tax.ADAPTER.decode(reader))
            7 -> discounts.add(Discount.ADAPTER.decode(reader))
            8 -> is_section_header_row = ProtoAdapter.BOOL.decode(reader)
            9 -> per_unit_price_and_quantity = ProtoAdapter.STRING.decode(reader)
            10 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayItem(
          name = name,
          price = price,
          quantity = quantity,
          is_discount_row = is_discount_row,
          client_id = client_id,
          taxes = taxes,
          discounts = discounts,
          is_section_header_row = is_section_header_row,
          per_unit_price_and_quantity = per_unit_price_and_quantity,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field, name and price included, because none is marked redacted in its
      // WireField. Only the Tax and Discount elements go through their own adapters' redact, and
      // unknown fields are dropped.
      override fun redact(value: DisplayItem): DisplayItem = value.copy(
        taxes = value.taxes.redactElements(Tax.ADAPTER),
        discounts = value.discounts.redactElements(Discount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built on ADAPTER, so a parcelled DisplayItem travels as its proto
     * encoding, unknown fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DisplayItem> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serial version used for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
