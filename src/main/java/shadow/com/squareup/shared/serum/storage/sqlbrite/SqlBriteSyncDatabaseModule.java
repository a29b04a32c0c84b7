/*
 * Dagger module that binds SqlBriteSyncDatabase as the implementation injected wherever a
 * SyncDatabase is requested.
 */
package shadow.com.squareup.shared.serum.storage.sqlbrite;

import dagger.Binds;

import shadow.com.squareup.shared.serum.storage.SyncDatabase;

@dagger.Module
public abstract class SqlBriteSyncDatabaseModule {

  @Binds
  abstract SyncDatabase bindSyncDatabase(SqlBriteSyncDatabase syncDatabase);
}
