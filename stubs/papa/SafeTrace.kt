// Stand-in for papa's SafeTrace (papa, a Square performance library, is not served): the members
// that this tree calls, handing on to android.os.Trace.
package papa

import android.os.Build
import android.os.Trace

object SafeTrace {
  /** The platform refuses section names longer than this. */
  private const val MAX_LABEL_LENGTH = 127

  /** Whether sections can be traced on this platform at all. */
  @JvmStatic
  fun isTraceable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2

  /** Whether a trace is being recorded now, so that labels are worth building. */
  @JvmStatic
  fun isCurrentlyTracing(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled()

  @JvmStatic
  fun beginSection(label: String) {
    if (!isTraceable()) return
    Trace.beginSection(if (label.length > MAX_LABEL_LENGTH) label.substring(0, MAX_LABEL_LENGTH) else label)
  }

  @JvmStatic
  fun endSection() {
    if (!isTraceable()) return
    Trace.endSection()
  }

  inline fun <T> withTracing(label: String, block: () -> T): T {
    beginSection(label)
    try {
      return block()
    } finally {
      endSection()
    }
  }
}
