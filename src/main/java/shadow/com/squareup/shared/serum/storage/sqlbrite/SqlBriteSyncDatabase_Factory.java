/*
 * Dagger factory that builds a SqlBriteSyncDatabase from four providers: the model object
 * registry, the set of database triggers, the clock and the BriteDatabase. The static create
 * method only stores those providers. Nothing is resolved until get() runs, and each get() call
 * pulls fresh values from every provider at that moment.
 */
package shadow.com.squareup.shared.serum.storage.sqlbrite;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.logging.Clock;
import shadow.com.squareup.shared.serum.model.ModelObjectRegistry;
import shadow.com.squareup.sqlbrite3.BriteDatabase;
import shadow.com.squareup.shared.serum.storage.DatabaseTrigger;

public final class SqlBriteSyncDatabase_Factory implements Factory<SqlBriteSyncDatabase> {
  private final Provider<ModelObjectRegistry> modelObjectRegistryProvider;

  private final Provider<Set<DatabaseTrigger>> databaseTriggersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BriteDatabase> databaseProvider;

  public SqlBriteSyncDatabase_Factory(
      Provider<ModelObjectRegistry> modelObjectRegistryProvider,
      Provider<Set<DatabaseTrigger>> databaseTriggersProvider, Provider<Clock> clockProvider,
      Provider<BriteDatabase> databaseProvider) {
    this.modelObjectRegistryProvider = modelObjectRegistryProvider;
    this.databaseTriggersProvider = databaseTriggersProvider;
    this.clockProvider = clockProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SqlBriteSyncDatabase get() {
    // Providers are read in constructor-argument order, and each call builds a new instance; this
    // factory caches nothing, so repeated get() calls give distinct databases.
    return new SqlBriteSyncDatabase(modelObjectRegistryProvider.get(), databaseTriggersProvider.get(), clockProvider.get(), databaseProvider.get());
  }

  public static SqlBriteSyncDatabase_Factory create(
      Provider<ModelObjectRegistry> modelObjectRegistryProvider,
      Provider<Set<DatabaseTrigger>> databaseTriggersProvider, Provider<Clock> clockProvider,
      Provider<BriteDatabase> databaseProvider) {
    return new SqlBriteSyncDatabase_Factory(modelObjectRegistryProvider, databaseTriggersProvider, clockProvider, databaseProvider);
  }
}
