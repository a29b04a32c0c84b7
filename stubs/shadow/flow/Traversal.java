// Stand-in for the unserved Flow library (shadow.flow): one move from a history to another.
package shadow.flow;

public final class Traversal {
  public final History origin;
  public final History destination;
  public final Direction direction;

  public Traversal(History origin, History destination, Direction direction) {
    this.origin = origin;
    this.destination = destination;
    this.direction = direction;
  }

  /** A replacing traversal that re-shows {@code history} over itself. */
  public Traversal(History history) {
    this(history, history, Direction.REPLACE);
  }

  @Override public String toString() {
    return "Traversal{" + origin + " -> " + destination + ", " + direction + "}";
  }
}
