package com.squareup.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Thread factories of the app's executors. */
object Threads {
  /** Makes threads named [name] and their number in the order made, for example "name-1". */
  @JvmStatic fun namedThreadFactory(name: String): ThreadFactory {
    val count = AtomicInteger()
    return ThreadFactory { runnable -> Thread(runnable, "$name-${count.incrementAndGet()}") }
  }

  /** Like [namedThreadFactory], with each thread run at Android's background priority. */
  @JvmStatic fun backgroundThreadFactory(name: String): ThreadFactory {
    val named = namedThreadFactory(name)
    return ThreadFactory { runnable ->
      named.newThread {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
      }
    }
  }
}
