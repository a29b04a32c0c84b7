package com.squareup.metron.events.catalog

/**
 * Root category of a catalog sync failure, carried by CatalogSyncError.errorType; splits
 * HTTP-layer failures from catalog-level ones.
 */
public enum class CatalogErrorType {
  /**
   * Server rejected the sync session.
   */
  HttpSessionExpired,

  /**
   * Device lost its internet connection.
   */
  HttpNetwork,

  /**
   * Device has auth/permission/rate limiting errors.
   */
  HttpClient,

  /**
   * Server-related http errors.
   */
  HttpServer,

  /**
   * Catalog error raised by the client.
   */
  CatalogClient,

  /**
   * Catalog error reported by the server.
   */
  CatalogServer
}
