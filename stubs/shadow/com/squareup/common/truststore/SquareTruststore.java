// Stand-in for the unserved truststore library (shadow.com.squareup.common.truststore): its pinned
// certificate set can't be had, so the connections it sets up trust the platform's certificate
// authorities; key managers given for mutual TLS are used as they are.
package shadow.com.squareup.common.truststore;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SquareTruststore {
  private final SSLSocketFactory sslSocketFactory;
  private final X509TrustManager trustManager;

  private SquareTruststore(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    this.sslSocketFactory = sslSocketFactory;
    this.trustManager = trustManager;
  }

  public static SquareTruststore create(Context context, KeyManager... keyManagers) {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      X509TrustManager trustManager = null;
      for (TrustManager candidate : factory.getTrustManagers()) {
        if (candidate instanceof X509TrustManager) {
          trustManager = (X509TrustManager) candidate;
          break;
        }
      }
      if (trustManager == null) {
        throw new IllegalStateException("No X509TrustManager on this platform");
      }
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(keyManagers.length == 0 ? null : keyManagers,
          new TrustManager[] {trustManager}, null);
      return new SquareTruststore(sslContext.getSocketFactory(), trustManager);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Cannot set up TLS", e);
    }
  }

  public SSLSocketFactory getSslSocketFactory() {
    return sslSocketFactory;
  }

  public X509TrustManager getTrustManager() {
    return trustManager;
  }
}
