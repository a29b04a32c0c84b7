// Stand-in for papa's Handlers (papa, a Square performance library, is not served): runs work once
// the main thread message being handled now has finished.
package papa

import android.os.Handler
import android.os.Looper

object Handlers {
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  /** Runs [block] on the main thread right after the current message, before any other. */
  @JvmStatic
  fun onCurrentMainThreadMessageFinished(block: () -> Unit) {
    mainHandler.postAtFrontOfQueue(block)
  }
}
