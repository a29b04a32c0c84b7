/*
 * Describes a failed network call during checkout as a Signal. Each subclass fixes its own error
 * type string and a severity, and they all share one name built from the endpoint and the error
 * type.
 */
package com.squareup.checkoutflow.userjourney

sealed class NetworkSignal : Signal {
  companion object {
    private const val NETWORK_REQUEST_FAILURE: String = "network_request_failure"
  }

  abstract val endpoint: CheckoutEndpoint
  abstract val errorType: String

  data class NetworkError(override val endpoint: CheckoutEndpoint) :
    NetworkSignal() {
    /**
     * NetworkError and OtherError are FRICTION, while the server, client and authentication errors
     * are FRUSTRATION.
     */
    override val type: Signal.Type = Signal.Type.FRICTION
    override val errorType: String = "network_error"
  }

  data class ServerError(override val endpoint: CheckoutEndpoint) :
    NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType: String = "server_error"
  }

  data class ClientError(override val endpoint: CheckoutEndpoint) :
    NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType: String = "client_error"
  }

  data class AuthenticationError(override val endpoint: CheckoutEndpoint) :
    NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType: String = "authentication_error"
  }

  data class OtherError(override val endpoint: CheckoutEndpoint) :
    NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRICTION
    override val errorType: String = "other_error"
  }

  /**
   * The name is computed on each read from the subclass's values. For example,
   * ServerError(CancelBill) gives network_request_failure_cancel_bill_server_error.
   */
  override val signalName: String
    get() = "${NETWORK_REQUEST_FAILURE}_${endpoint.stringValue}_$errorType"
}
