/*
 * Builds a Res for a chosen locale by asking Contexts.withLocale for a context derived from the
 * application's viewContext, then wrapping that context's resources. It is bound as the AppScope
 * ResFactory.
 */
package com.squareup.android.util

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.util.Contexts
import com.squareup.util.Res
import com.squareup.util.ResFactory
import com.squareup.util.viewContext
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Returns a [Res] in a different locale.
 */
@ContributesBinding(AppScope::class)
class RealResFactory @Inject constructor(
  private val context: Application
) : ResFactory {

  /**
   * A new RealRes is constructed on every call; nothing is cached here between locales.
   */
  override fun createRes(locale: Locale): Res = Res.RealRes(
      Contexts.withLocale(context.viewContext, locale)
          .resources
  )
}
