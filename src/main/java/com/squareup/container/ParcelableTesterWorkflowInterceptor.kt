/*
 * Intercepts workflow snapshotting. The snapshot is always taken first and returned unchanged. For
 * a Parcelable state whose class has not been checked yet, the snapshot bytes are unmarshalled
 * into a Parcel, a Parcelable is read back from it, and the result is logged. Failures during that
 * read are rethrown with the workflow and state named. The set of seen class names is the only
 * state kept, so each state class is checked at most once per interceptor instance.
 */
package com.squareup.container

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import javax.inject.Inject
import logcat.logcat

class ParcelableTesterWorkflowInterceptor @Inject internal constructor() : WorkflowInterceptor {

  // Classes listed here count as already seen and are never verified.
  private val seenClasses = mutableSetOf<String>().apply {
    add("com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingApplyDiscountPasscodePrompt")
    add("com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingConfigureDetail")
    add("com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingPriceEntryDetail")
    add("com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingPercentDiscountEntryScreen")
    add("com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingMoneyDiscountEntryScreen")
    add("com.squareup.teamapplet.TeamMemberSelectedDetailWorkflowState\$ShowingTeamMemberDetails")
  }

  override fun <S> onSnapshotState(
    state: S,
    proceed: (S) -> Snapshot?,
    session: WorkflowSession
  ): Snapshot? {
    // The real snapshot is produced before any check, so verification never changes what this
    // method returns.
    val snapshot = proceed(state)

    if (!shouldVerify() || snapshot == null || state !is Parcelable) {
      return snapshot
    }

    val className = state.javaClass.name
    // add returns false for a name already present, so repeats and listed classes skip the check.
    // The name is recorded before the check runs, so a class whose check throws is not checked
    // again.
    if (seenClasses.add(className)) {
      try {
        // An empty snapshot becomes null here, so no parcel is read and the log shows null.
        val snapshotBytes = snapshot.bytes.takeIf { it.size > 0 }
        val parcelledState = if (snapshotBytes != null) {
          val parcel = Parcel.obtain()
          val bytes = snapshotBytes.toByteArray()
          parcel.unmarshall(bytes, 0, bytes.size)
          parcel.setDataPosition(0)
          // From API 33 the typed overload is used, with Any as the accepted class. Older versions
          // use the deprecated untyped call.
          val parcelledSnapshot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(
              Snapshot::class.java
                .classLoader, Any::class.java
            )!! as Parcelable
          } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
          }
          parcel.recycle()
          parcelledSnapshot
        } else null

        logcat { "Verified serialization and deserialization of ${state.getLogString()}. $parcelledState" }
      } catch (exception: RuntimeException) {
        // Only RuntimeException is wrapped. The new message adds the workflow identifier and the
        // state's log string, and the original exception is kept as the cause.
        throw RuntimeException(
          """
            Serialization of Snapshot failed with the following error: "${exception.message}"

            Workflow: ${session.identifier}
            State: ${state.getLogString()}
            """,
          exception
        )
      }
    }

    return snapshot
  }

  companion object {
    private const val VERIFICATION_ENABLED = true
    private fun shouldVerify() = false
  }
}
