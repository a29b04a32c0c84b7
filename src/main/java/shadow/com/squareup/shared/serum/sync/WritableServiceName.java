package shadow.com.squareup.shared.serum.sync;

import javax.inject.Qualifier;

/**
 * An annotation for the name of the service that is configured to accept put requests. If all APIs
 * are read-only, then there will be no write process.
 */
@Qualifier
public @interface WritableServiceName {}
