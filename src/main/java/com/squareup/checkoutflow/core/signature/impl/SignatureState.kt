/*
 * Holds the signature workflow's state, whether a signature was captured and the tip chosen on the
 * signature screen, and writes it to a Parcel so RealSignatureWorkflow can rebuild it from
 * snapshot bytes.
 */
package com.squareup.checkoutflow.core.signature.impl

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection

data class SignatureState(
  val hasSignature: Boolean,
  val tipOnSigSelection: TipSelection
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.apply {
      // Parcel has no plain boolean write here, so the flag is stored as 1 or 0.
      writeInt(if (hasSignature) 1 else 0)
      writeParcelable(tipOnSigSelection, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SignatureState> = object : Parcelable.Creator<SignatureState> {
      // Fields must be read in the same order writeToParcel wrote them; the double-bang throws if
      // no tip selection was stored.
      override fun createFromParcel(source: Parcel) =
        SignatureState(
            hasSignature = source.readInt() != 0,
            tipOnSigSelection = source.readParcelable<TipSelection>(SignatureState::class.java
                .classLoader)!!
        )

      override fun newArray(size: Int) =
        arrayOfNulls<SignatureState>(size)
    }
  }
}
