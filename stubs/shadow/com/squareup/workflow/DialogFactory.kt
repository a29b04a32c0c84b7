// Replacement for the legacy workflow DialogFactory (not in the served 0.28.0 jars), as its
// callers here use it.
package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import io.reactivex.Single

/** Builds the [Dialog] that shows a screen, once its first screen is at hand. */
interface DialogFactory {
  fun create(context: Context): Single<out Dialog>
}
