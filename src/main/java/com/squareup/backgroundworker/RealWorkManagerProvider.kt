/*
 * Supplies the app's WorkManager through WorkManagerProvider. If WorkManager is not initialized,
 * the provider logs a warning and returns null instead of throwing.
 */
package com.squareup.backgroundworker

import android.app.Application
import androidx.work.WorkManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class RealWorkManagerProvider @Inject constructor(
  private val appContext: Application,
) : WorkManagerProvider {
  override val workManagerInstance: WorkManager?
    get() = try {
      WorkManager.getInstance(appContext)
    } catch (e: IllegalStateException) {
      RemoteLog.w(e, "Expected WorkManager to be initialized and it was not.")
      null
    }
}
