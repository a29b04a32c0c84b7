/*
 * Qualifier annotation marking the File that records the storage format version.
 */
package shadow.com.squareup.shared.serum.storage;

import javax.inject.Qualifier;

@Qualifier
public @interface StorageVersionFile {
}
