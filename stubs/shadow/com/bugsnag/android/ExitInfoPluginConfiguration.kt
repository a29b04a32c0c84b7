// Stand-in for the bugsnag exit-info plugin's configuration (bugsnag-plugin-android-exitinfo),
// relocated under shadow. like the served bugsnag core; the plugin is not served here.
package shadow.com.bugsnag.android

/** What the exit-info plugin attaches to reports: open file descriptors and the logcat. */
class ExitInfoPluginConfiguration {
  var listOpenFds: Boolean = true
  var includeLogcat: Boolean = false
}
