/*
 * Wraps one optional terminal_id string and any unknown bytes read alongside it. ADAPTER encodes
 * and decodes tag 1, while Builder and copy produce new instances. Equality and hashing cover both
 * the string and the unknown bytes. redact changes only the unknown bytes and keeps terminal_id.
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

/**
 * Details of a FeliCa (Japanese e-money) card payment: the terminal that took it.
 */
public class FelicaDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val terminal_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FelicaDetails, FelicaDetails.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.terminal_id = terminal_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both the id and the unknown bytes must match for two instances to be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FelicaDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (terminal_id != other.terminal_id) return false
    return true
  }

  /**
   * The result is U*37 + T, where U is the unknown-bytes hash and T is the terminal_id hash, taken
   * as 0 when terminal_id is null. It is cached in the inherited field unless it equals 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (terminal_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints FelicaDetails{} when terminal_id is null. Otherwise it prints the id after sanitize
   * inside the same braces.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (terminal_id != null) result += """terminal_id=${sanitize(terminal_id)}"""
    return result.joinToString(prefix = "FelicaDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    terminal_id: String? = this.terminal_id,
    unknownFields: ByteString = this.unknownFields,
  ): FelicaDetails = FelicaDetails(terminal_id, unknownFields)

  public class Builder : Message.Builder<FelicaDetails, Builder>() {
    @JvmField
    public var terminal_id: String? = null

    public fun terminal_id(terminal_id: String?): Builder {
      this.terminal_id = terminal_id
      return this
    }

    // build carries any unknown bytes added to the builder, for example by newBuilder, into the
    // new instance.
    public override fun build(): FelicaDetails = FelicaDetails(
      terminal_id = terminal_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FelicaDetails> = object : ProtoAdapter<FelicaDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      FelicaDetails::class,
      "type.googleapis.com/squareup.connect.v2.FelicaDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // A 12-character terminal_id costs 1 key byte + 1 length byte + 12 = 14. A null id costs 0,
      // leaving only the unknown bytes.
      public override fun encodedSize(`value`: FelicaDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FelicaDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first so that, with this writer filling from the end, they land
      // after tag 1 in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: FelicaDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
      }

      // Any tag other than 1 becomes unknown bytes. If tag 1 appears twice, the second value wins.
      public override fun decode(reader: ProtoReader): FelicaDetails {
        var terminal_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> terminal_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FelicaDetails(
          terminal_id = terminal_id,
          unknownFields = unknownFields
        )
      }

      // There is no nested message to redact, so the result keeps terminal_id and has empty
      // unknownFields.
      public override fun redact(`value`: FelicaDetails): FelicaDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER's encoded bytes, so the id and unknown bytes both survive.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FelicaDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
