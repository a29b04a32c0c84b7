package shadow.com.squareup.shared.serum.storage;

import javax.inject.Qualifier;

/**
 * Qualifies a directory for use by the current logged in user (or directly relative to a user)
 * which stores Serum objects
 * <p>
 * This location will be determined and return null if no user is currently logged in. However, if
 * a user is logged in, then the directory returned by the provider will exist and represent the
 * <b>current</b> user only, and not any other users that have been logged in during the current
 * epoch.
 */
@Qualifier
public @interface UserDir {
}
