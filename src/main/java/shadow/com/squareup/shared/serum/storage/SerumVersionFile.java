package shadow.com.squareup.shared.serum.storage;

import javax.inject.Qualifier;

/**
 * Qualifies a version file for internal Serum use.
 */
@Qualifier
public @interface SerumVersionFile {
}
