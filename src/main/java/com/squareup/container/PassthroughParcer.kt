package com.squareup.container

import android.os.Parcelable
import shadow.flow.KeyParceler

/**
 * [KeyParceler] for histories whose keys are themselves [Parcelable]: keys are written and read
 * back as they are.
 */
class PassthroughParcer : KeyParceler {
  override fun toParcelable(key: Any): Parcelable = key as Parcelable

  override fun toKey(parcelable: Parcelable): Any = parcelable
}
