// Stand-in for the unserved Flow library (shadow.flow): the direction of a history change.
package shadow.flow;

public enum Direction {
  FORWARD, BACKWARD, REPLACE
}
