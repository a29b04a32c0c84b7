/*
 * Holds a protobuf message type with no known fields, so its entire state is the unknownFields
 * ByteString. Bytes enter through the constructor, Builder.build or ADAPTER.decode. They leave
 * through ADAPTER.encode or a parcel written via CREATOR's adapter, and equals and hashCode
 * compare them directly. redact returns a copy with them cleared.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class ExitingCustomersApplet(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExitingCustomersApplet, ExitingCustomersApplet.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The identity check returns early; otherwise only the unknown bytes matter, so two messages
   * decoded from the same bytes compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitingCustomersApplet) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): ExitingCustomersApplet =
      ExitingCustomersApplet(unknownFields)

  public override fun toString(): String = "ExitingCustomersApplet{}"

  public class Builder :
      Message.Builder<ExitingCustomersApplet, Builder>() {
    /**
     * Rebuilds from whatever unknown fields the builder accumulated, or from empty bytes if none
     * were added.
     */
    public override fun build(): ExitingCustomersApplet = ExitingCustomersApplet(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExitingCustomersApplet> = object : ProtoAdapter<ExitingCustomersApplet>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitingCustomersApplet::class
    ) {
      public override fun encodedSize(`value`: ExitingCustomersApplet): Int = value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ExitingCustomersApplet): Unit {
        // Emits stored bytes unchanged; encodedSize relies on this writing exactly
        // unknownFields.size bytes.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ExitingCustomersApplet {
        // Each tag goes to readUnknownField because the type declares none; a zero-length input
        // produces an empty ByteString and so a message equal to the default.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ExitingCustomersApplet(
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: ExitingCustomersApplet): ExitingCustomersApplet =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ExitingCustomersApplet> = AndroidMessage.newCreator(ADAPTER)
  }
}
