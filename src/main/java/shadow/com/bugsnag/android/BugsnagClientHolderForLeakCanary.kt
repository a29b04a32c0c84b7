package shadow.com.bugsnag.android

/**
 * Holds the app's bugsnag [Client], so that the leak reports can be sent through it.
 */
object BugsnagClientHolderForLeakCanary {
  @Volatile
  private var client: Client? = null

  @JvmStatic fun setBugsnagClient(client: Client) {
    this.client = client
  }

  @JvmStatic fun getBugsnagClient(): Client? = client
}
