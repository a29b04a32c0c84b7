@file:JvmName("BugsnagExceptionHandlers")

package shadow.com.bugsnag.android

/**
 * Bugsnag's uncaught exception handler for [client], without installing it as the default
 * handler: it reports the throwable as unhandled, then hands it to the default handler that was
 * set when it was created. It lives in bugsnag's package, where that handler can be built.
 */
fun createBugsnagExceptionHandler(client: Client): Thread.UncaughtExceptionHandler =
  ExceptionHandler(client, client.logger)
