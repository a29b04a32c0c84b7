/*
 * Wraps a TextModel so it is evaluated in a Context whose configuration carries a fixed Locale,
 * leaving the caller's context as it was. The locale is parceled as a Serializable and the inner
 * model as a Parcelable, and Creator reads them back in that same order.
 */
package com.squareup.text

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable

import com.squareup.ui.model.resources.TextModel

import java.util.Locale

/**
 * A [TextModel] that applies, at the time of [evaluation][evaluate], a
 * pre-specified locale.
 */
data class LocaleTextModel<T : CharSequence>(
  val locale: Locale,
  val textModel: TextModel<T>
) : TextModel<T> {
  override fun evaluate(context: Context): T {
    // Copying the configuration means only the copy receives the new locale.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    // Resources the inner model looks up through this new Context resolve for the chosen locale.
    val localizedContext = context.createConfigurationContext(config)
    return textModel.evaluate(localizedContext)
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeSerializable(locale)
    dest.writeParcelable(textModel, flags)
  }

  class Creator : Parcelable.Creator<LocaleTextModel<*>> {
    override fun createFromParcel(source: Parcel): LocaleTextModel<*> {
      // The !! throws if the parcel held a null inner model.
      return LocaleTextModel(
          source.readSerializable() as Locale,
          source.readParcelable<TextModel<CharSequence>>(LocaleTextModel::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<LocaleTextModel<*>?> {
      return arrayOfNulls<LocaleTextModel<*>>(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LocaleTextModel<*>> = Creator()
  }
}
