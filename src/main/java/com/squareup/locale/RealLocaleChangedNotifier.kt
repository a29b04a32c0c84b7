/*
 * Exposes the system locale as a StateFlow held by an app-scoped singleton. The flow starts with
 * the locale read at construction. A subscription to ACTION_LOCALE_CHANGED broadcasts, observed on
 * the main scheduler, reads the system configuration again and publishes the result.
 */
package com.squareup.locale

import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.util.rx2.registerForIntents
import io.reactivex.Scheduler
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SingleIn(AppScope::class)
class RealLocaleChangedNotifier @Inject constructor(
  context: Application,
  @Main mainScheduler: Scheduler
) : LocaleChangedNotifier {

  /**
   * Holds the current locale, read again on each ACTION_LOCALE_CHANGED broadcast, on the main
   * scheduler.
   */
  override val locale: StateFlow<Locale> = MutableStateFlow(currentLocale()).also { state ->
    context.registerForIntents(Intent.ACTION_LOCALE_CHANGED)
      .observeOn(mainScheduler)
      .subscribe { state.value = currentLocale() }
  }

  /**
   * The pre-N branch reads the deprecated single configuration.locale field, hence the
   * suppression.
   */
  @Suppress("DEPRECATION")
  private fun currentLocale(): Locale {
    // From API level N the configuration holds a LocaleList, and only its first entry is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Resources.getSystem().configuration.locales.get(0)
    } else {
      Resources.getSystem().configuration.locale
    }
  }
}
