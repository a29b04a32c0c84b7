/*
 * Creates and shows Android toasts using the current foreground activity, which is looked up
 * through ForegroundActivityProvider on every call rather than cached. When no activity is
 * resumed, makeToast returns null and both showText overloads show nothing.
 */
package com.squareup.android.activity

import android.widget.Toast
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.ToastFactory
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class) @SingleIn(AppScope::class)
class RealToastFactory @Inject constructor(
  private val activityProvider: ForegroundActivityProvider
) : ToastFactory {
  override fun makeToast(): Toast? {
    // foregroundActivity() goes through the thread enforcer, so every method here must be called
    // on the thread the @Main enforcer expects.
    val activity = activityProvider.foregroundActivity()
    return if (activity != null) Toast(activity) else null
  }

  override fun showText(text: CharSequence, duration: Int) {
    val activity = activityProvider.foregroundActivity() ?: return
    Toast.makeText(activity, text, duration).show()
  }

  override fun showText(resId: Int, duration: Int) {
    val activity = activityProvider.foregroundActivity() ?: return
    Toast.makeText(activity, resId, duration).show()
  }
}
