// Stand-in for papa's MainThreadMessageSpy (papa, a Square performance library, is not served):
// tells tracers when the main thread starts and finishes dispatching each message, read from the
// main looper's message logging.
package papa

import android.os.Looper
import android.util.Printer
import java.util.concurrent.CopyOnWriteArrayList

object MainThreadMessageSpy {

  /** Hears each main thread message: once before it is dispatched and once after. */
  fun interface Tracer {
    fun onMessageDispatch(messageAsString: String, before: Boolean)
  }

  private val tracers = CopyOnWriteArrayList<Tracer>()

  private val printer = Printer { log ->
    // The looper logs ">>>>> Dispatching to ..." before a message and "<<<<< Finished to ..."
    // after it.
    val before = log.startsWith('>')
    if (before || log.startsWith('<')) {
      tracers.forEach { it.onMessageDispatch(log, before) }
    }
  }

  /** Adds [tracer]; the first one starts the spying on the main looper. */
  fun addTracer(tracer: Tracer) {
    tracers += tracer
    if (tracers.size == 1) Looper.getMainLooper().setMessageLogging(printer)
  }

  /** Removes [tracer]; once none is left, the main looper logs its messages no more. */
  fun removeTracer(tracer: Tracer) {
    tracers -= tracer
    if (tracers.isEmpty()) Looper.getMainLooper().setMessageLogging(null)
  }
}
