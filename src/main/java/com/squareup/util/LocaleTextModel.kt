/*
 * Wraps another TextModel so that it is always evaluated under a fixed locale, and carries both
 * over a Parcel. evaluate builds a locale-specific context and passes it to the wrapped model.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.squareup.util

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.resources.TextModel
import java.util.Locale

/**
 * Evaluates the given [textModel] using the specified [locale].
 */
data class LocaleTextModel<T : CharSequence>(
  val locale: Locale,
  val textModel: TextModel<out T>
) : TextModel<T> {

  override fun evaluate(context: Context): T {
    // Copying the caller's configuration keeps its other settings and leaves the given context
    // unchanged, since only the copy gets the new locale.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return textModel.evaluate(context.createConfigurationContext(configuration))
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeSerializable(locale)
    writeParcelable(textModel, flags)
  }

  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = object : Parcelable.Creator<LocaleTextModel<CharSequence>> {
      override fun createFromParcel(parcel: Parcel): LocaleTextModel<CharSequence> = parcel.run {
        // Fields are read in the order they were written: locale first, then model. The !! throws
        // if the model read back is null.
        LocaleTextModel(
            readSerializable() as Locale,
            readParcelable<TextModel<CharSequence>>(
                LocaleTextModel::class.java.classLoader
            )!!
        )
      }

      override fun newArray(size: Int): Array<LocaleTextModel<CharSequence>?> {
        return arrayOfNulls(size)
      }
    }
  }
}
