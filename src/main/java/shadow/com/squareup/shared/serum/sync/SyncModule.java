/*
 * A Dagger module, including StorageModule, that exposes RealSyncClient as both SyncConnection and
 * SyncClient and RealSyncClientLocal as SyncClient.Local. It also checks the endpoint set and
 * supplies the writable service name.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.Binds;
import dagger.Provides;

import java.util.LinkedHashSet;
import java.util.Set;

import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.storage.StorageModule;

@dagger.Module(includes = StorageModule.class)
public abstract class SyncModule {
  @Binds
  abstract SyncConnection bindSyncConnectable(RealSyncClient webService);

  @Binds
  abstract SyncClient bindSyncClient(RealSyncClient webService);

  @Binds
  abstract SyncClient.Local bindSyncClientLocal(RealSyncClientLocal localStorage);

  /**
   * Returns the name of the one endpoint that is not readOnly, or null if all are read-only or the
   * set is empty. For example, A(readOnly) and B(writable) give "B", while two writable endpoints
   * throw.
   */
  @Provides
  @WritableServiceName
  static String provideWritableServiceName(Set<SerumEndpoint> endpoints) {
    Set<String> names = new LinkedHashSet<>();
    String writableServiceName = null;

    for (SerumEndpoint endpoint : endpoints) {
      String name = endpoint.serviceName();
      // This check runs before the writable check, so two endpoints with the same name throw even
      // if both are read-only.
      if (names.contains(name)) {
        throw new AssertionError(
            "Service name must be unique. Found multiple endpoints with the name " + name);
      }

      names.add(name);
      if (!endpoint.readOnly()) {
        if (writableServiceName == null) {
          writableServiceName = name;
          // The first writable name is kept and the loop moves on. Any later writable endpoint
          // reaches the throw below.
          continue;
        }

        // More than one of the endpoints is writable, which is not allowed.
        throw new AssertionError(
            "Do not allow multiple writable endpoints. Both "
                + writableServiceName
                + " and "
                + name
                + "are writable.");
      }
    }
    return writableServiceName;
  }
}
