// Stand-in for the bugsnag exit-info plugin (bugsnag-plugin-android-exitinfo), relocated under
// shadow. like the served bugsnag core; the plugin is not served here. It loads into the client and
// records no process exit reasons.
package shadow.com.bugsnag.android

/** A bugsnag [Plugin] that keeps its [configuration]; loading and unloading change nothing. */
class BugsnagExitInfoPlugin(val configuration: ExitInfoPluginConfiguration) : Plugin {
  override fun load(client: Client) {
  }

  override fun unload() {
  }
}
