package com.squareup.secure

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import javax.inject.Inject
import shadow.mortar.Presenter
import shadow.mortar.bundler.BundleService
import shadow.timber.log.Timber

/**
 * Mortar presenter that will adjust `WindowManager.LayoutParams#FLAG_SECURE` on activity scopes.
 */
@SingleIn(ActivityScope::class)
class SecureScopeManager @Inject constructor(
  @Main private val mainThreadEnforcer: ThreadEnforcer
) : Presenter<Activity>() {

  /**
   * Keys of secure sessions; the flag stays on while any key is present, and re-entering a key
   * adds no second entry.
   */
  private val secureSessions = mutableSetOf<String>()
  /**
   * Null means the window flag state is unknown, so the next update always applies it.
   */
  private var isSecure: Boolean? = null

  override fun extractBundleService(
    view: Activity
  ): BundleService {
    return BundleService.getBundleService(view)
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)
    // Restored keys are merged into those entered while no view was attached.
    if (savedInstanceState != null) {
      val restoredSessions: Array<String>? =
        savedInstanceState.getStringArray(SESSIONS)
      restoredSessions?.let { secureSessions.addAll(it) }
    }
    // A new activity window starts without our flag, so force the next update to write it.
    isSecure = null

    updateFlagSecure()
  }

  override fun onSave(outState: Bundle) {
    super.onSave(outState)
    // Saved so sessions survive activity recreation and are restored in onLoad.
    val storableSessions = secureSessions.toTypedArray()
    outState.putStringArray(SESSIONS, storableSessions)
  }

  /**
   * Activates FLAG_SECURE. Calling this multiple times from different sessions will keep
   * FLAG_SECURE enabled until all sessions have turned it off.
   *
   * @param key name of the secure session.
   */
  fun enterSecureSession(key: String) {
    // The session set and window flags are touched only from the main thread.
    mainThreadEnforcer.confine()
    secureSessions += key

    updateFlagSecure()
  }

  /**
   * Deactivates FLAG_SECURE for a given secure session. FLAG_SECURE will remain
   * active if there are still active secure sessions keeping it active.
   *
   * @param key name of the secure session. The same key provided to [enterSecureSession].
   */
  fun leaveSecureSession(key: String) {
    mainThreadEnforcer.confine()
    // Removing an unknown key is a no-op and leaves other sessions in force.
    secureSessions -= key

    updateFlagSecure()
  }

  private fun updateFlagSecure() {
    val anySecureSessions = secureSessions.isNotEmpty()
    // Writes only when the wanted state changes and a view exists; without a view the change waits
    // for onLoad.
    if (isSecure != anySecureSessions && hasView()) {
      isSecure = anySecureSessions

      if (isSecure as Boolean) {
        Timber.d("Setting FLAG_SECURE [ON]")
        view.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
      } else {
        Timber.d("Setting FLAG_SECURE [OFF]")
        view.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      }
    }
  }

  companion object {
    private const val SESSIONS = "secure_sessions"
  }
}
