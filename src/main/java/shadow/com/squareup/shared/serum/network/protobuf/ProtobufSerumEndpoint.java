/*
 * Implements the sync endpoint over protobuf RPC batches: createSession and put are not sent at
 * once but queued with fresh ids, and each get sends every queued request plus its own request in
 * one batch. Every request in a batch is stamped with the user's current request scope, and the
 * batch is dispatched on the network scheduler. Responses are matched back by id: the get's own
 * response goes to its caller, and the responses seen before it resolve the queued requests'
 * subjects in queue order. The queue, the observer map and the id counter are all guarded by
 * locking on the queue. A createSession or put therefore completes only after a later get runs,
 * and any failure in the get flow fails every still-queued request.
 */
package shadow.com.squareup.shared.serum.network.protobuf;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;

import shadow.com.squareup.api.rpc.Rpc;
import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObject;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObjectRegistry;
import shadow.com.squareup.shared.serum.network.ObjectChangeSet;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.SerumEndpoint$$CC;
import shadow.com.squareup.shared.serum.network.SyncError;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.shared.serum.util.Pair;
import com.squareup.shared.catalog.utils.PreconditionUtils;

public class ProtobufSerumEndpoint implements SerumEndpoint {

  /**
   * Stamped on every outgoing request via the apiVersion extension.
   */
  private static final Sync.ApiVersion API_VERSION = Sync.ApiVersion.VERSION_1;
  private static final String SYNC_SERVICE = "SyncService";
  private static final String SYNC_METHOD_GET = "Get";
  private static final String SYNC_METHOD_PUT = "Put";
  private static final String SYNC_METHOD_CREATE_SESSION = "CreateSession";

  /**
   * CreateSession carries no parameters, so the default instance is reused.
   */
  private static final Sync.CreateSessionRequest EMPTY_CREATE_SESSION_REQUEST =
      Sync.CreateSessionRequest.getDefaultInstance();

  private final ProtobufModelObjectRegistry modelObjectRegistry;
  private final ProtobufBatchService batchDispatcher;
  /**
   * Queued createSession and put requests in id order; each stays until its response is delivered
   * or an error flushes the queue, and this object is also the lock for the observer map and the
   * id counter.
   */
  private final Queue<Rpc.Request> enqueuedRequests = new LinkedList<>();
  /**
   * Observers waiting on queued requests, keyed by request id.
   */
  private final Map<Long, SingleObserver<Rpc.Response>> singleObserversByRequestId =
      new LinkedHashMap<>();
  /**
   * Last id issued, incremented under the queue lock, so ids are unique and increasing per
   * endpoint; the first request gets 1.
   */
  private long requestId = 0;

  private final Observable<Sync.RequestScope> userRequestScope;
  private final Scheduler networkScheduler;

  @Inject
  public ProtobufSerumEndpoint(ProtobufModelObjectRegistry modelObjectRegistry,
      ProtobufBatchService batchDispatcher,
      Observable<Sync.RequestScope> userRequestScope,
      Scheduler networkScheduler) {
    this.modelObjectRegistry = modelObjectRegistry;
    this.batchDispatcher = batchDispatcher;
    this.userRequestScope = userRequestScope;
    this.networkScheduler = networkScheduler;
  }

  /**
   * The request is queued at call time, not on subscription; the session id is read from the
   * response extension once a later get flushes the queue.
   */
  @Override public Single<CreateSessionResponse> createSession() {
    return enqueueStrictOrderRequest(createCreateSessionRequest()).map(
        response -> CreateSessionResponse.create(
            response.getExtension(Sync.createSessionResponse).getSessionId()));
  }

  /**
   * Updated objects are sent as-is and deleted keys as registry tombstones, in one put tagged with
   * the session id and sequence number; the Completable ignores the response body.
   */
  @Override public Completable put(PutRequest putRequest) {
    ObjectChangeSet objectChangeSet = putRequest.getObjectChangeSet();
    return enqueueStrictOrderRequest(
        createPutRequest(objectChangeSet.getUpdateObjects(), objectChangeSet.getDeletedObjects(),
            putRequest.getWritableSessionState())).toCompletable();
  }

  /**
   * Flushes queued writes in the same batch, then splits the returned objects into live objects
   * and deleted keys for the change set.
   */
  @Override public Single<GetResponse> get(GetRequest getRequest) {
    return flushPendingRequestsAndInvokeRead(createRpcRequest(getRequest)).map(
        getResponseRpc -> {
          Sync.GetResponse getResponse = getResponseRpc.getExtension(Sync.getResponse);
          return GetResponse.createForToken(getResponse.getCurrentServerVersion(),
              getModelObjectsAndTombstonesFromGetResponse(getResponseRpc),
              getResponse.getSyncToken(), getResponse.getSyncAgainImmediately());
        });
  }

  private Rpc.Request createCreateSessionRequest() {
    return Rpc.Request.newBuilder()
        .setExtension(Sync.createSessionRequest, EMPTY_CREATE_SESSION_REQUEST)
        .setExtension(Sync.apiVersion, API_VERSION)
        .setServiceName(SYNC_SERVICE)
        .setMethodName(SYNC_METHOD_CREATE_SESSION)
        .build();
  }

  /**
   * Every updated object must be a ProtobufModelObject or the cast fails; updates are added before
   * tombstones in the same objects list.
   */
  private Rpc.Request createPutRequest(List<ModelObject<?>> modelObjects,
      List<ModelObjectKey<?>> deletedKeys, WritableSessionState clientSequenceNumber) {

    Sync.PutRequest.Builder syncPut = Sync.PutRequest.newBuilder();
    for (ModelObject<?> objectWrapper : modelObjects) {
      syncPut.addObjects(((ProtobufModelObject) objectWrapper).getObjectWrapper());
    }

    for (ModelObjectKey<?> key : deletedKeys) {
      syncPut.addObjects(modelObjectRegistry.createTombstone(key));
    }

    Sync.WritableSessionState writableSessionState =
        Sync.WritableSessionState.newBuilder().setSeq(clientSequenceNumber.getSeq())
            .setSessionId(clientSequenceNumber.getSessionId())
            .build();

    return Rpc.Request.newBuilder()
        .setServiceName(SYNC_SERVICE)
        .setMethodName(SYNC_METHOD_PUT)
        .setExtension(Sync.putRequest, syncPut.build())
        .setExtension(Sync.apiVersion, API_VERSION)
        .setExtension(Sync.writableSessionState, writableSessionState)
        .build();
  }

  private Rpc.Request createRpcRequest(GetRequest getRequest) {
    Sync.GetRequest.Builder internalGetRequest =
        Sync.GetRequest.newBuilder().setAppliedServerVersion(
            getRequest.getLastAppliedServerVersion());

    // The token is optional; without one only the applied server version is sent.
    if (getRequest.getSyncToken() != null) {
      internalGetRequest.setSyncToken(getRequest.getSyncToken());
    }

    return Rpc.Request.newBuilder()
        .setServiceName(SYNC_SERVICE)
        .setMethodName(SYNC_METHOD_GET)
        .setExtension(Sync.getRequest, internalGetRequest.build())
        .setExtension(Sync.apiVersion, API_VERSION)
        .build();
  }

  /**
   * Callers hold the queue lock, which keeps the increment of the counter atomic.
   */
  private long getNextRequestId() {
    return ++requestId;
  }

  /**
   * Sends all enqueued strict-order requests together with the given read request in one batch;
   * responses to the enqueued requests are delivered to their waiting observers.
   */
  private Single<Rpc.Response> flushPendingRequestsAndInvokeRead(Rpc.Request getRpcRequest) {
    // Takes only the first scope emitted; an empty scope stream ends in an error from
    // singleOrError, which then fails the queued requests as well.
    return userRequestScope.take(1)
        .singleOrError()
        .map(requestScope -> {
          Rpc.RequestBatch.Builder batchBuilder;
          Long batchRequestId;
          // The get id is drawn under the same lock as queue ids, so it is larger than every
          // queued id and the request is placed after them; the queue is copied here, not drained.
          synchronized (enqueuedRequests) {
            batchRequestId = getNextRequestId();
            Rpc.Request requestWithid = getRpcRequest.toBuilder().setId(batchRequestId).build();
            batchBuilder = Rpc.RequestBatch.newBuilder().addAllRequest(enqueuedRequests).addRequest(
                requestWithid);
          }

          batchBuilder = augmentBatchWithRequestScope(batchBuilder, requestScope);
          return new Pair<>(batchRequestId, batchBuilder.build());
        })
        .observeOn(networkScheduler)
        .flatMap(pair -> batchDispatcher.invokeBatch(pair.second)
            .map(batchResponse -> {
              // A batch-level error fails the whole call before any per-request response is looked
              // at.
              if (batchResponse.hasError()) {
                SyncError.ErrorType errorType = ProtobufErrors.fromRpcError(batchResponse.getError());
                throw new SyncError(errorType, "batch error");
              }
              return batchResponse.getResponseList();
            })
            .map(responseList -> new Pair<>(pair.first, responseList)))
        .map(pair -> {
          // Walks responses in order: those before the get's id are handed to the queued
          // observers, and the first match returns, so later responses are not visited. Example:
          // queued ids 1 and 2 with get id 3 resolve 1 and 2, then return 3.
          for (Rpc.Response response : pair.second) {
            if (response.getId() == pair.first) {
              if (response.hasError()) {
                SyncError.ErrorType errorType = ProtobufErrors.fromRpcError(response.getError());
                throw new SyncError(errorType, "request error");
              }
              return response;
            }

            dequeueAndInvokePutResponse(response);
          }
          // Reached when no response carries the get's id.
          throw new SyncError(SyncError.ErrorType.SERUM_UNKNOWN,
              "couldn't find a matching responseId");
        })
        .doOnError(this::flushEnqueuedRequestsFromError);
  }

  /** Queues the request until the next read flushes it; the returned subject gets its response. */
  private SingleSubject<Rpc.Response> enqueueStrictOrderRequest(Rpc.Request request) {
    // A subject keeps its single result, so a subscriber arriving after the flush still receives
    // it.
    SingleSubject<Rpc.Response> putSingle = SingleSubject.create();
    synchronized (enqueuedRequests) {
      long requestIdLong = getNextRequestId();
      Rpc.Request requestWithId = request.toBuilder().setId(requestIdLong).build();
      enqueuedRequests.add(requestWithId);
      singleObserversByRequestId.put(requestIdLong, putSingle);
      return putSingle;
    }
  }

  private void dequeueAndInvokePutResponse(Rpc.Response response) {
    long requestIdLong = response.getId();
    SingleObserver<Rpc.Response> singleObserver;
    Rpc.Request request;
    synchronized (enqueuedRequests) {
      // Responses with no waiting observer, such as ids already delivered, are skipped without
      // touching the queue.
      if (!singleObserversByRequestId.containsKey(requestIdLong)) {
        return;
      }
      singleObserver = singleObserversByRequestId.remove(requestIdLong);
      // Takes the head of the queue on the assumption that responses arrive in id order; the check
      // below fails otherwise.
      request = enqueuedRequests.remove();
    }
    PreconditionUtils.checkState(request.getId() == requestIdLong,
        "We should receive responses in order");
    // A failed queued request is dequeued like any other and its waiting observer gets the error.
    if (response.hasError()) {
      SyncError.ErrorType errorType = ProtobufErrors.fromRpcError(response.getError());
      singleObserver.onError(new SyncError(errorType, "request error"));
      return;
    }
    singleObserver.onSuccess(response);
  }

  /**
   * Fails each queued request's observer with the same throwable, then clears the map so no
   * observers remain registered.
   */
  private void flushEnqueuedRequestsFromError(Throwable t) {
    synchronized (enqueuedRequests) {
      while (!enqueuedRequests.isEmpty()) {
        Rpc.Request request = enqueuedRequests.remove();
        singleObserversByRequestId.get(request.getId()).onError(t);
      }
      singleObserversByRequestId.clear();
    }
  }

  /**
   * Wrappers flagged deleted become keys and the rest full objects, both via the registry, keeping
   * the server's order within each list.
   */
  private ObjectChangeSet getModelObjectsAndTombstonesFromGetResponse(Rpc.Response response) {
    Sync.GetResponse getResponse = response.getExtension(Sync.getResponse);
    List<ModelObject<?>> modelObjects = new ArrayList<ModelObject<?>>();
    List<ModelObjectKey<?>> deletedKeys = new ArrayList<ModelObjectKey<?>>();
    for (Sync.ObjectWrapper objectWrapper : getResponse.getObjectsList()) {
      if (objectWrapper.getDeleted()) {
        deletedKeys.add(modelObjectRegistry.keyFromWrapper(objectWrapper));
      } else {
        modelObjects.add(modelObjectRegistry.objectFromWrapper(objectWrapper));
      }
    }
    return ObjectChangeSet.create(modelObjects, deletedKeys);
  }

  /**
   * Rewrites each request in place with the scope extension, queued ones included, and returns the
   * same mutated builder.
   */
  private static Rpc.RequestBatch.Builder augmentBatchWithRequestScope(
      Rpc.RequestBatch.Builder batchBuilder, Sync.RequestScope scope) {
    int numRequests = batchBuilder.getRequestCount();

    for (int i = 0; i < numRequests; i++) {
      Rpc.Request request = batchBuilder.getRequest(i);
      Rpc.Request augmentedRequest =
          request.toBuilder().setExtension(Sync.scope, scope).build();
      batchBuilder.setRequest(i, augmentedRequest);
    }

    return batchBuilder;
  }

  @Override public boolean shouldCreateSession() {
    return SerumEndpoint$$CC.shouldCreateSession$$dflt$$(this);
  }

  /**
   * Always writable, so puts are supported.
   */
  @Override public boolean readOnly() {
    return false;
  }

  @Override public String serviceName() {
    return "ProtobufBatchService";
  }
}
