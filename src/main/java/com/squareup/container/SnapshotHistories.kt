package com.squareup.container

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.ui.toSnapshot
import okio.Buffer
import shadow.flow.History

/**
 * Restores the [History] parceled into this snapshot, or returns null if the snapshot is empty.
 */
public fun Snapshot.toHistory(): History? =
  bytes.takeIf { it.size > 0 }?.let { bytes ->
    val byteArray = Buffer().write(bytes).readByteString().toByteArray()
    // The bytes are unmarshalled into a fresh parcel and the position reset to 0 so reading starts
    // at the first written value.
    Parcel.obtain().run {
      unmarshall(byteArray, 0, byteArray.size)
      setDataPosition(0)
      // API 33 added the typed readParcelable overload; older releases need the deprecated one.
      val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A null parcelable here throws, so a non-empty snapshot must hold a parcelable.
        readParcelable(Snapshot::class.java.classLoader, Parcelable::class.java)!!
      } else {
        @Suppress("DEPRECATION")
        readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
      }
      // The parcel is recycled before History.from, which only needs the already read parcelable.
      recycle()
      History.from(parcelable, PassthroughParcer())
    }
  }

/**
 * Returns a Snapshot of the scrubbed history, or an empty Snapshot if there is nothing to write.
 */
public fun History.toScrubbedSnapshot(): Snapshot = Snapshot.write { sink ->
  Histories.scrubbed(this)?.getParcelable(PassthroughParcer())?.toSnapshot()?.let { snapshot ->
    sink.write(snapshot.bytes)
  }
}
