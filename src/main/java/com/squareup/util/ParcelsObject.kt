package com.squareup.util

import android.os.Parcel
import shadow.com.squareup.wire.Message
import shadow.com.squareup.wire.ProtoAdapter
import shadow.timber.log.Timber
import java.io.IOException

/**
 * The functions of Parcels.kt, called as `Parcels.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Parcels {
  @JvmStatic fun readBooleanFromInt(receiver: Parcel): Boolean =
    receiver.readBooleanFromInt()

  @JvmStatic fun <T : Message<*, *>> readProtoMessage(receiver: Parcel, protoClass: Class<T>): T? =
    receiver.readProtoMessage(protoClass)

  @JvmStatic fun writeBooleanAsInt(receiver: Parcel, bool: Boolean) =
    receiver.writeBooleanAsInt(bool)

  @JvmStatic fun <T : Message<*, *>> writeProtoMessage(receiver: Parcel, message: T?) =
    receiver.writeProtoMessage(message)
}
