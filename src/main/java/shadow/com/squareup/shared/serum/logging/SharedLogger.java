/*
 * Defines a logging sink and a static front end, Logger, that forwards each call to whichever sink
 * was installed last. Until installLogger is called, or after it is called with null, every Logger
 * call does nothing. In that case debug, warn and error also skip formatting their message.
 */
package shadow.com.squareup.shared.serum.logging;

public interface SharedLogger {

    void debug(String msg);

    void warn(String msg);

    void error(Throwable throwable, String msg);

    void remoteLog(Throwable throwable);

    void remoteLog(Throwable throwable, String msg);

    class Logger {

        /**
         * One sink shared by all callers; each installLogger call replaces it rather than adding
         * to it.
         */
        private static SharedLogger logger;

        public static void installLogger(SharedLogger sharedLogger) {
            logger = sharedLogger;
        }

        public static void debug(String format, Object... args) {
            // Reading the field once into a local makes the null check and the call use the same
            // sink, even if another install happens in between.
            SharedLogger current = logger;
            if (current != null) {
                // Formatting follows String.format, so debug("%d items", 3) sends "3 items".
                current.debug(String.format(format, args));
            }
        }

        public static void warn(String format, Object... args) {
            SharedLogger current = logger;
            if (current != null) {
                current.warn(String.format(format, args));
            }
        }

        public static void error(Throwable throwable, String format, Object... args) {
            SharedLogger current = logger;
            if (current != null) {
                current.error(throwable, String.format(format, args));
            }
        }

        public static void remoteLog(Throwable throwable) {
            SharedLogger current = logger;
            if (current != null) {
                current.remoteLog(throwable);
            }
        }

        public static void remoteLog(Throwable throwable, String message) {
            SharedLogger current = logger;
            if (current != null) {
                current.remoteLog(throwable, message);
            }
        }
    }
}
