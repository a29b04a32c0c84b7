/*
 * Dagger factory for ReleaseCertificatePinner: get resolves a SquareTruststoreFactory from its
 * provider and hands it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.squareup.certificatepinning

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ReleaseCertificatePinner_Factory(
  private val squareTruststoreFactory: Provider<SquareTruststoreFactory>,
) : Factory<ReleaseCertificatePinner> {
  /**
   * Each call constructs a new pinner, which creates its own truststore; this factory holds no
   * instance.
   */
  public override fun `get`(): ReleaseCertificatePinner =
      newInstance(squareTruststoreFactory.get())

  public companion object {
    @JvmStatic
    public fun create(squareTruststoreFactory: Provider<SquareTruststoreFactory>): ReleaseCertificatePinner_Factory =
        ReleaseCertificatePinner_Factory(squareTruststoreFactory)

    @JvmStatic
    public fun newInstance(squareTruststoreFactory: SquareTruststoreFactory):
        ReleaseCertificatePinner = ReleaseCertificatePinner(squareTruststoreFactory)
  }
}
