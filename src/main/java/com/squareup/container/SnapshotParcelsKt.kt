@file:JvmName("SnapshotParcelsKt")

package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import shadow.com.squareup.workflow.Snapshot
import shadow.flow.History
import shadow.okio.Buffer
import shadow.okio.ByteString
import shadow.timber.log.Timber

/**
 * Turns this [Parcelable] into a [Snapshot].
 *
 * To recover the parcelable, use [toParcelable].
 */
fun Parcelable.toSnapshot(): Snapshot {
  return Snapshot.write { sink ->
    val parcel = Parcel.obtain()
    // Writes the class name along with the data, so readParcelable can rebuild the right type.
    parcel.writeParcelable(this, 0)
    val bytes = parcel.marshall()
    sink.write(bytes)
    // Recycled only after marshall has copied the bytes out.
    parcel.recycle()

    Timber.v("wrote: %s", this)
  }
}

/**
 * Recovers a [Parcelable] object saved using [toSnapshot].
 *
 * @return the parcelable if this is a non-empty snapshot, otherwise null.
 */
fun <T : Parcelable> Snapshot.toParcelable(): T? {
  // An empty snapshot means nothing was written, so it gives null instead of failing to
  // unmarshall.
  val bytes = bytes.takeIf { it.size > 0 } ?: return null

  val parcel = Parcel.obtain()
  parcel.unmarshall(bytes.toByteArray(), 0, bytes.size)
  // unmarshall leaves the position at the end of the data; reading must start from zero.
  parcel.setDataPosition(0)
  // Throws NullPointerException if the parcel decodes to null.
  val parcelable = parcel.readParcelable<T>(Snapshot::class.java.classLoader)!!
  parcel.recycle()
  return parcelable
}

/**
 * Recovers a [Parcelable] object saved using [toSnapshot].
 */
fun <T : Parcelable> ByteString.toParcelable(): T {
  val parcel = Parcel.obtain()
  parcel.unmarshall(toByteArray(), 0, size)
  parcel.setDataPosition(0)
  val parcelable = parcel.readParcelable<T>(Snapshot::class.java.classLoader)!!
  parcel.recycle()
  return parcelable
}

/**
 * Restores a [History] object that was saved into this [Snapshot] using
 * [History.toSnapshot].
 *
 * If this snapshot is null or empty, or [History.from] returns null, [default] is returned.
 */
fun Snapshot?.toHistory(default: History): History {
  // Null, empty and undecodable snapshots all fall back to default.
  return this?.bytes?.takeIf { it.size > 0 }
      ?.let { bytes ->
        val parcelable = Buffer().write(bytes).readByteString().toParcelable<Parcelable>()
        History.from(parcelable, PassthroughParcer())
      }
      ?: default
}

/**
 * Stores a [History] into a new [Snapshot], using a simple parcel
 * for each object stored in the history.
 *
 * The history is scrubbed with [Histories.scrubbed] before it is written.
 */
fun History.toSnapshot(): Snapshot {
  // If scrubbing yields null, nothing is written and the snapshot stays empty, which toHistory
  // reads back as its default.
  return Snapshot.write { sink ->
    Histories.scrubbed(this)
        ?.getParcelable(PassthroughParcer())
        ?.toSnapshot()
        ?.let { sink.write(it.bytes) }
  }
}
