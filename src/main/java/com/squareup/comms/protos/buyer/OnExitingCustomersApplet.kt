/*
 * Models a message with no fields of its own, whose whole content is the unknown-field ByteString.
 * Decoding through ADAPTER collects those bytes, and encoding writes them back unchanged. The
 * Builder, copy and the Parcelable CREATOR all pass the same bytes along, so a round trip keeps
 * fields this type does not know about.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class OnExitingCustomersApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnExitingCustomersApplet, OnExitingCustomersApplet.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder starts from this instance's unknown bytes, so calling build() on it right away
   * returns an equal message.
   */
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnExitingCustomersApplet) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash uses the same single input as equals, which keeps the two consistent.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnExitingCustomersApplet =
      OnExitingCustomersApplet(unknownFields)

  public override fun toString(): String = "OnExitingCustomersApplet{}"

  public class Builder :
      Message.Builder<OnExitingCustomersApplet, Builder>() {
    public override fun build(): OnExitingCustomersApplet = OnExitingCustomersApplet(
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnExitingCustomersApplet> = object :
        ProtoAdapter<OnExitingCustomersApplet>(
      FieldEncoding.LENGTH_DELIMITED,
      OnExitingCustomersApplet::class
    ) {
      public override fun encodedSize(`value`: OnExitingCustomersApplet): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: OnExitingCustomersApplet): Unit {
        // The bytes are written exactly as stored, and this method adds no tag or length of its
        // own.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnExitingCustomersApplet {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnExitingCustomersApplet(unknownFields)
      }

      public override fun redact(`value`: OnExitingCustomersApplet): OnExitingCustomersApplet =
          value.copy(ByteString.EMPTY)
    }

    /**
     * Parcelling goes through ADAPTER, so a Parcel carries the same bytes that encode produces.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnExitingCustomersApplet> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
