/*
 * Declares the contract for a remote sync service and the value types exchanged with it. A client
 * can open a session through createSession, pull changes with get using GetRequest and
 * GetResponse, and push changes with put using PutRequest. The WritableSessionState inside
 * PutRequest carries the session id and the sequence number. The StrictOrder marker is placed on
 * all three request and response types that get and put exchange.
 */
package shadow.com.squareup.shared.serum.network;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * A SerumEndpoint is a remote service that supports get and put operations for syncing specific
 * ModelObject types.
 */
public interface SerumEndpoint {
  String serviceName();

  boolean shouldCreateSession();

  Single<CreateSessionResponse> createSession();

  boolean readOnly();

  // these methods should be called strictly one after the other
  Single<GetResponse> get(GetRequest request);

  Completable put(PutRequest request);

  /**
   * Built only through create; the concrete class behind it supplies value equality on the id.
   */
  public static abstract class CreateSessionResponse {
    public static CreateSessionResponse create(long sessionId) {
      return new AutoValue_SerumEndpoint_CreateSessionResponse(sessionId);
    }

    public abstract long getSessionId();
  }

  @StrictOrder
  public static abstract class GetRequest {
    public abstract Long getLastAppliedServerVersion();

    public abstract String getSyncToken();

    public abstract String getCursor();

    /**
     * lastAppliedServerVersion must be non-null or construction throws NullPointerException; the
     * token and cursor may be null.
     */
    public static GetRequest create(
        Long lastAppliedServerVersion,
        String syncToken,
        String cursor) {
      return new AutoValue_SerumEndpoint_GetRequest(
          lastAppliedServerVersion,
          syncToken,
          cursor);
    }
  }

  @StrictOrder
  public static abstract class GetResponse {

    /**
     * Cursor form: the sync token is null and the sync-again flag is false, so hasCursor reports
     * true whenever the given cursor is non-null.
     */
    public static GetResponse createForCursor(
        long currentServerVersion,
        ObjectChangeSet objectChangeSet,
        String cursor) {

      return new AutoValue_SerumEndpoint_GetResponse(currentServerVersion, objectChangeSet, cursor,
          null, false);
    }

    /**
     * Token form: the cursor is null, so hasCursor returns false for every response built here.
     */
    public static GetResponse createForToken(
        long currentServerVersion,
        ObjectChangeSet objectChangeSet,
        String syncToken,
        boolean shouldSyncAgainImmediately) {

      return new AutoValue_SerumEndpoint_GetResponse(currentServerVersion, objectChangeSet, null,
          syncToken, shouldSyncAgainImmediately);
    }

    public abstract long getCurrentServerVersion();

    public abstract ObjectChangeSet getObjectChangeSet();

    public abstract String getCursor();

    public abstract String getSyncToken();

    public abstract boolean getShouldSyncAgainImmediately();

    /**
     * Tells the two forms apart; a createForCursor response that was given a null cursor also
     * reads as having none.
     */
    public boolean hasCursor() {
      return getCursor() != null;
    }
  }

  @StrictOrder
  public static abstract class PutRequest {
    public abstract WritableSessionState getWritableSessionState();

    public abstract ObjectChangeSet getObjectChangeSet();

    /**
     * Both arguments are required; a null for either one throws NullPointerException.
     */
    public static PutRequest create(
        WritableSessionState writableSessionState,
        ObjectChangeSet changeSet) {

      return new AutoValue_SerumEndpoint_PutRequest(writableSessionState, changeSet);
    }
  }

  public @interface StrictOrder {
  }
}
