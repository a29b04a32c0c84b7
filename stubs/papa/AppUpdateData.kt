// Stand-in for papa's AppUpdateData (papa is not served): the app's install and update history as papa
// reports it. The AppStart stand-in keeps no history, so it reports NoAppUpdateDataYet.
package papa

sealed class AppUpdateData {
  /** The history has not been read. */
  object NoAppUpdateDataYet : AppUpdateData()

  class RealAppUpdateData(
    val status: AppUpdateStartStatus,
    val firstInstallTimeMillis: Long,
    val lastUpdateTimeMillis: Long,
    val allInstalledVersionNames: List<String>,
    val allInstalledVersionCodes: List<Long>
  ) : AppUpdateData()
}

/** How this start relates to the app's installs and updates. */
enum class AppUpdateStartStatus {
  FIRST_START_AFTER_CLEAR_DATA,
  FIRST_START_AFTER_FRESH_INSTALL,
  FIRST_START_AFTER_UPGRADE,
  NORMAL_START
}

/** An app component ([name], its class name) instantiated at [instantiatedElapsedUptimeMillis]. */
class ComponentInstantiatedEvent(
  val name: String,
  val instantiatedElapsedUptimeMillis: Long
)
