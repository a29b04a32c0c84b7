package com.squareup.shared.catalog;

import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.utils.ObjectUtils;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.InputStream;
import java.util.List;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.RequestBatch;
import shadow.com.squareup.api.sync.ApiVersion;
import shadow.com.squareup.api.sync.CatalogFeature;
import shadow.com.squareup.api.sync.CreateSessionRequest;
import shadow.com.squareup.api.sync.GetRequest;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.api.sync.PutRequest;
import shadow.com.squareup.api.sync.RequestScope;
import shadow.com.squareup.api.sync.WritableSessionState;

/**
 * Builds sync service requests that all carry one user scope; subclasses decide how a request
 * batch reaches the server.
 */
public abstract class CatalogEndpoint {

  /**
   * The remote service and the methods executed on it
   */
  private static final String SYNC_SERVICE = "SyncService";
  private static final String SYNC_METHOD_CREATE_SESSION = "CreateSession";
  private static final String SYNC_METHOD_GET = "Get";
  private static final String SYNC_METHOD_PUT = "Put";
  /**
   * Every request built here carries this one API version.
   */
  private static final ApiVersion API_VERSION = ApiVersion.VERSION_1;
  private final RequestScope userRequestScope;
  /**
   * Session creation needs no fields, so one empty request is shared by all calls.
   */
  private static final CreateSessionRequest EMPTY_CREATE_SESSION_REQUEST = new CreateSessionRequest.Builder()
      .build();
  private final String name;
  private final boolean canUpdateItems;

  /**
   * A blank user token is rejected here by PreconditionUtils.nonBlank, since the token both scopes
   * every request and names the local database path.
   */
  protected CatalogEndpoint(String name, List<CatalogFeature> supportedFeatures, String userToken, boolean canUpdateItems) {
    this.name = name;
    this.userRequestScope = new RequestScope.Builder()
        .supported_features(supportedFeatures)
        .user_token(PreconditionUtils.nonBlank(userToken, "userToken"))
        .build();
    this.canUpdateItems = canUpdateItems;
  }

  public abstract SyncResult<InputStream> executeRequest(RequestBatch batch);

  /**
   * Token first, then name, so each user gets a separate directory, e.g. "tok/catalog".
   */
  public String getDatabasePath() {
    return userRequestScope.user_token + "/" + name;
  }

  public List<CatalogFeature> getSupportedFeatures() {
    return userRequestScope.supported_features;
  }

  public boolean canUpdateItems() {
    return canUpdateItems;
  }

  /**
   * Creates a {@link CreateSessionRequest}.
   *
   * @param requestId A java instance unique identifier to pair with responses.
   * @return A {@link Request}
   */
  public Request createCreateSessionRequest(long requestId) {
    return new Request.Builder()
        .id(requestId)
        .create_session_request(EMPTY_CREATE_SESSION_REQUEST)
        .service_name(SYNC_SERVICE)
        .method_name(SYNC_METHOD_CREATE_SESSION)
        .scope(userRequestScope)
        .api_version(API_VERSION)
        .build();
  }

  /**
   * Creates request to get data from the sync service.
   *
   * @param requestId A java instance unique identifier to pair with responses.
   * @param getRequest The {@link GetRequest}
   * @return A {@link Request}
   */
  public Request createGetRequest(long requestId, GetRequest getRequest) {
    return new Request.Builder()
        .id(requestId)
        .service_name(SYNC_SERVICE)
        .method_name(SYNC_METHOD_GET)
        .get_request(getRequest)
        .api_version(API_VERSION)
        .scope(userRequestScope)
        .build();
  }

  /**
   * Create a request to put objects to the sync service.
   *
   * @param objects A list of object wrappers
   * @param writableSessionState The client catalog state
   * @return A {@link Request}
   */
  public Request createPutRequest(List<ObjectWrapper> objects, WritableSessionState writableSessionState) {
    // Put requests get no id, unlike the create-session and get requests, which take one to pair
    // with responses.
    PutRequest putRequest = new PutRequest.Builder().objects(objects).build();
    return new Request.Builder()
        .service_name(SYNC_SERVICE)
        .method_name(SYNC_METHOD_PUT)
        .put_request(putRequest)
        .api_version(API_VERSION)
        .scope(userRequestScope)
        .writable_session_state(writableSessionState)
        .build();
  }

  /**
   * Only the user token and write permission count; two endpoints with different names or
   * supported features are still equal.
   */
  @Override public boolean equals(Object o) {
    if (!(o instanceof CatalogEndpoint)) {
      return false;
    }
    CatalogEndpoint that = (CatalogEndpoint) o;
    return ObjectUtils.equal(userRequestScope.user_token, that.userRequestScope.user_token)
        && ObjectUtils.equal(canUpdateItems, that.canUpdateItems);
  }

  /**
   * Hashes the same two fields equals compares, keeping the hash consistent with it.
   */
  @Override public int hashCode() {
    return ObjectUtils.hashCode(userRequestScope.user_token, canUpdateItems);
  }

  @Override public String toString() {
    return "(" + name + " for " + userRequestScope.user_token + ")";
  }
}
