/*
 * Declares an empty proto2 message that carries only the unknown field bytes it was decoded with.
 * Instances come from the constructor, Builder, copy or ADAPTER.decode. Each of these paths passes
 * the same unknown bytes through, and equals, hashCode and the encoders then read them.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class OnSecureTouchCanceled : AndroidMessage<OnSecureTouchCanceled, OnSecureTouchCanceled.Builder> {
  public constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder keeps unknown fields from being lost when code edits a message through
    // newBuilder and build.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSecureTouchCanceled) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    return "OnSecureTouchCanceled{}"
  }

  /**
   * Leaving out the argument keeps the current unknown bytes, while passing ByteString.EMPTY gives
   * the same result that redact produces.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): OnSecureTouchCanceled {
    return OnSecureTouchCanceled(unknownFields)
  }

  public class Builder : Message.Builder<OnSecureTouchCanceled, Builder>() {
    override fun build(): OnSecureTouchCanceled {
      // buildUnknownFields returns whatever unknown bytes were added to this builder, so a fresh
      // Builder yields an instance equal to the default constructor's.
      return OnSecureTouchCanceled(buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSecureTouchCanceled> = object : ProtoAdapter<OnSecureTouchCanceled>(
      FieldEncoding.LENGTH_DELIMITED,
      OnSecureTouchCanceled::class,
      "type.googleapis.com/squareup.comms.OnSecureTouchCanceled",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: OnSecureTouchCanceled): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnSecureTouchCanceled) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnSecureTouchCanceled) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSecureTouchCanceled {
        // forEachTag loops until the message ends and returns the bytes of every field it read as
        // unknown.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnSecureTouchCanceled(unknownFields)
      }

      override fun redact(value: OnSecureTouchCanceled): OnSecureTouchCanceled = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnSecureTouchCanceled> = AndroidMessage.Companion.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
