/*
 * Supplies SerumEndpoint's default shouldCreateSession answer: always true, whatever endpoint is
 * passed.
 */
package shadow.com.squareup.shared.serum.network;

public abstract class SerumEndpoint$$CC {

  public static boolean shouldCreateSession$$dflt$$(SerumEndpoint serumEndpoint) {
    return true;
  }

}
