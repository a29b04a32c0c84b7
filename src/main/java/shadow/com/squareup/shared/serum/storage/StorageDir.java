package shadow.com.squareup.shared.serum.storage;

import javax.inject.Qualifier;

/**
 * Qualifies a file or directory for Serum storage.
 * <p>
 * The version file stored in this location will be used to determine if a storage directory is out of date or has
 * been reset due to an error.
 * </p>
 */
@Qualifier
public @interface StorageDir {
}
