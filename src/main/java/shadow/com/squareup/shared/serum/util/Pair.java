package shadow.com.squareup.shared.serum.util;

/** Two values carried together, for example through one step of a stream. */
public final class Pair<A, B> {
  public final A first;
  public final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }
}
