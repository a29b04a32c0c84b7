/*
 * Models a message with no declared fields, so all of its content is whatever unknown fields
 * arrived on the wire. Decoding, re-encoding, copying, equality and hashing all reduce to that one
 * byte string. The companion ADAPTER does the byte work, and CREATOR is built from it, so Android
 * parcelling uses the same encode and decode path.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class EnteringCustomersApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringCustomersApplet, EnteringCustomersApplet.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder is seeded with the current unknown bytes, so building it unchanged gives an
   * instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringCustomersApplet) return false
    // Instances differ only when their retained unknown bytes differ; any two empty instances are
    // equal.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): EnteringCustomersApplet =
      EnteringCustomersApplet(unknownFields)

  public override fun toString(): String = "EnteringCustomersApplet{}"

  public class Builder : Message.Builder<EnteringCustomersApplet, Builder>() {
    public override fun build(): EnteringCustomersApplet = EnteringCustomersApplet(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnteringCustomersApplet> = object : ProtoAdapter<EnteringCustomersApplet>(
        FieldEncoding.LENGTH_DELIMITED, 
        EnteringCustomersApplet::class) {
      // With no declared fields, the encoded size is exactly the retained unknown bytes, and zero
      // for an empty instance.
      public override fun encodedSize(`value`: EnteringCustomersApplet): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: EnteringCustomersApplet): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnteringCustomersApplet {
        val unknownFields = reader.beginMessage()
        // Every tag is unknown to this type, so each field is stashed in the unknown-field buffer
        // until nextTag returns -1 at the end of the message.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return EnteringCustomersApplet(reader.endMessageAndGetUnknownFields(unknownFields))
      }

      // Dropping the unknown bytes leaves an empty instance, which is all this type has to redact.
      public override fun redact(`value`: EnteringCustomersApplet): EnteringCustomersApplet = value.copy(ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnteringCustomersApplet> = AndroidMessage.newCreator(ADAPTER)
  }
}
