/*
 * Gives local read and write access to the sync database, and every access goes through
 * getSyncDatabase, which first asserts that no version sync is in progress. A write packs the
 * updated objects and the deleted keys into one change set. It stamps that set with the writable
 * service's session ID and sequence number, then hands the put request to the database to write
 * and enqueue. Writing requires a writable service name and stored metadata for that service that
 * includes a session ID.
 */
package shadow.com.squareup.shared.serum.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.network.ObjectChangeSet;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;

public final class RealSyncClientLocal implements SyncClient.Local {
    private final SyncDatabaseProvider syncDatabaseProvider;
    private final SerumSyncLocal serumSyncLocal;
    private final String writableServiceName;

    @Inject
    RealSyncClientLocal(SyncDatabaseProvider syncDatabaseProvider,
                        SerumSyncLocal serumSyncLocal,
                        String writableServiceName) {
        this.syncDatabaseProvider = syncDatabaseProvider;
        this.serumSyncLocal = serumSyncLocal;
        this.writableServiceName = writableServiceName;
    }

    @Override
    public <T extends ModelObject<?>> T findById(Class<T> objectType, String id) {
        return getSyncDatabase().readById(objectType, id);
    }

    @Override
    public <T extends ModelObject<?>> T findByIdOrNull(Class<T> objectType, String id) {
        return getSyncDatabase().readByIdOrNull(objectType, id);
    }

    @Override
    public <T extends ModelObject<?>> List<T> findAllByType(Class<T> objectType) {
        return getSyncDatabase().readAndParseAll(objectType);
    }

    @Override
    public <T extends ModelObject<?>> List<T> findAllByType(ModelObjectType<?> modelType) {
        return getSyncDatabase().readAndParseAll(modelType);
    }

    @Override
    public boolean hasAppliedServerVersion(String serviceName) {
        return serumSyncLocal.hasAppliedServerVersion(serviceName);
    }

    @Override
    public void write(Collection<? extends ModelObject<?>> updated, Collection<ModelObjectKey<?>> deletedKeys) {
        // A null update collection counts as empty
        if (updated == null) {
            updated = Collections.emptyList();
        }
        // A write with nothing in it returns here, before the endpoint and session checks, so it
        // never throws. deletedKeys must be non-null, because unlike updated it is not replaced
        // with an empty list.
        if (updated.isEmpty() && deletedKeys.isEmpty()) {
            return;
        }

        // Both failures are AssertionErrors rather than checked exceptions, so callers that write
        // are expected to check canWrite beforehand.
        if (!hasWritableEndpoint()) {
            throw new AssertionError("No serum endpoint can update items.");
        }
        if (!canWrite()) {
            throw new AssertionError("Serum store is not ready to write.");
        }

        // The next sequence number is stored by this call before the change set is built. If a
        // later step fails, that sequence number stays used.
        WritableSessionState sessionState = getNextSessionStateOrThrow();
        ObjectChangeSet changeSet = ObjectChangeSet.create(
                new ArrayList<>(updated), new ArrayList<>(deletedKeys));
        SerumEndpoint.PutRequest transaction = SerumEndpoint.PutRequest.create(sessionState, changeSet);

        getSyncDatabase().writeAndEnqueue(transaction);
    }

    @Override
    public boolean canWrite() {
        if (!hasWritableEndpoint()) {
            return false;
        }

        SyncServiceMetaData metadata = readWritableServiceMetaData();
        // A missing metadata entry for the service returns false, as does an entry without a
        // session ID, rather than throwing.
        return metadata != null && metadata.sessionId() != null;
    }

    private SyncDatabase getSyncDatabase() {
        // Both reads and writes pass through here, so any database access made during a version
        // sync fails at this assertion.
        serumSyncLocal.assertNoVersionSyncInProgress();

        return syncDatabaseProvider.get();
    }

    private boolean hasWritableEndpoint() {
        return writableServiceName != null;
    }

    private WritableSessionState getNextSessionStateOrThrow() {
        SyncServiceMetaData metadata = readWritableServiceMetaData();

        // A missing metadata entry is treated the same as a missing session ID, and both lead to
        // the IllegalStateException below.
        final Long sessionId = metadata == null
                ? null
                : metadata.sessionId();

        final long newSequence;

        if (sessionId == null) {
            throw new IllegalStateException("No Serum session ID.");
        }

        // Example: a stored sequence of 7 writes 8 back, and the request carries 7. Each write
        // therefore uses the current stored value and leaves the next one for the following write.
        newSequence = metadata.sequence() + 1;

        getSyncDatabase().writeClientStateSeq(
                writableServiceName,
                newSequence
        );

        return WritableSessionState.create(sessionId, newSequence - 1);
    }

    private SyncServiceMetaData readWritableServiceMetaData() {
        // The full metadata map is read and then narrowed to the writable service. Map.get returns
        // null when that service has no entry, and the callers above handle that null.
        return getSyncDatabase().readAllServiceMetadata().get(writableServiceName);
    }
}
