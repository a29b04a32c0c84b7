/*
 * Models an immutable protobuf message with two optional string fields (tags 1 and 2) plus the
 * unrecognized bytes seen while decoding. It can be built through the constructor, through copy,
 * or through a Builder, which newBuilder fills from an existing instance, unknown bytes included.
 * The companion ADAPTER computes sizes, encodes in forward or reverse order, decodes and redacts,
 * and CREATOR turns instances into Android parcels using that adapter.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class RecurringPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val series_position: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val previous_payment_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RecurringPaymentDetails, RecurringPaymentDetails.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Passing unknownFields on keeps data from unrecognized tags when the builder is turned back
   * into a message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.series_position = series_position
    builder.previous_payment_id = previous_payment_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecurringPaymentDetails) return false
    // Equality also compares the raw unknown bytes, not only the two strings.
    if (unknownFields != other.unknownFields) return false
    if (series_position != other.series_position) return false
    if (previous_payment_id != other.previous_payment_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and stored; a stored zero counts as "not computed", so that case
    // is recalculated on each call but gives the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (series_position?.hashCode() ?: 0)
      result = result * 37 + (previous_payment_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped; with only previous_payment_id set, the result looks like
    // RecurringPaymentDetails{previous_payment_id=...}.
    if (series_position != null) result += """series_position=${sanitize(series_position)}"""
    if (previous_payment_id != null) result +=
        """previous_payment_id=${sanitize(previous_payment_id)}"""
    return result.joinToString(prefix = "RecurringPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments differ from this instance; everything else, including unknown bytes,
   * carries over.
   */
  public fun copy(
    series_position: String? = this.series_position,
    previous_payment_id: String? = this.previous_payment_id,
    unknownFields: ByteString = this.unknownFields,
  ): RecurringPaymentDetails = RecurringPaymentDetails(series_position, previous_payment_id,
      unknownFields)

  /**
   * Setters overwrite the staged value and return the same builder; nothing is checked, because
   * both fields may be null.
   */
  public class Builder : Message.Builder<RecurringPaymentDetails, Builder>() {
    @JvmField
    public var series_position: String? = null

    @JvmField
    public var previous_payment_id: String? = null

    public fun series_position(series_position: String?): Builder {
      this.series_position = series_position
      return this
    }

    public fun previous_payment_id(previous_payment_id: String?): Builder {
      this.previous_payment_id = previous_payment_id
      return this
    }

    // Unknown bytes come from buildUnknownFields, so anything copied in by newBuilder ends up in
    // the result.
    public override fun build(): RecurringPaymentDetails = RecurringPaymentDetails(
      series_position = series_position,
      previous_payment_id = previous_payment_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RecurringPaymentDetails> = object :
        ProtoAdapter<RecurringPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      RecurringPaymentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.RecurringPaymentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Sizes must match what encode writes: unknown bytes plus each tagged string that is not
      // null, and a null string contributes zero.
      public override fun encodedSize(`value`: RecurringPaymentDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.series_position)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.previous_payment_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RecurringPaymentDetails): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.series_position)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previous_payment_id)
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer prepends, unknown bytes are written first and tag 1 last, giving the
      // same tag-1, tag-2, unknown order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: RecurringPaymentDetails):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previous_payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.series_position)
      }

      public override fun decode(reader: ProtoReader): RecurringPaymentDetails {
        var series_position: String? = null
        var previous_payment_id: String? = null
        // Any tag other than 1 or 2 is saved as unknown bytes rather than dropped; a repeated tag
        // keeps its last string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> series_position = ProtoAdapter.STRING.decode(reader)
            2 -> previous_payment_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RecurringPaymentDetails(
          series_position = series_position,
          previous_payment_id = previous_payment_id,
          unknownFields = unknownFields
        )
      }

      // Neither string is redacted, so a redacted copy differs from the original only in having no
      // unknown bytes.
      public override fun redact(`value`: RecurringPaymentDetails): RecurringPaymentDetails =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * CREATOR parcels instances by round-tripping them through ADAPTER's encoded bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RecurringPaymentDetails> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
