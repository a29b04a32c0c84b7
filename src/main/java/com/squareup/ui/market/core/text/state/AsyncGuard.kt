package com.squareup.ui.market.core.text.state

/**
 * A guard which allows us to be certain that the last fired
 * update is the one that we are able to update. It is particularly
 * useful when something needs to setup the state, but that a
 * subsequent change from the user, should always win.
 */
public class AsyncGuard {

  /**
   * Sealed so update can handle every token kind exhaustively.
   */
  public sealed class BaseToken {

    public abstract fun increment(): BaseToken
  }

  /**
   * As opposed to [Token], an update with this token is always
   * accepted. This is the equivalent of calling [update] with a
   * [Token] of another entity.
   */
  public data object IgnoreToken : BaseToken() {

    /**
     * Returns itself, so after an IgnoreToken update fireChange keeps yielding IgnoreToken until a
     * Token is accepted.
     */
    override fun increment(): BaseToken = this
  }

  /**
   * A token which is passed by [fireChange], which contains a sequence number
   * which is incremented with each call.
   */
  public class Token private constructor(
    private val entity: Any,
    private val sequenceNumber: Int
  ) : BaseToken() {

    /**
     * A fresh anonymous object gives each Token a distinct identity; only tokens derived from it
     * by increment share its entity.
     */
    public constructor() : this(entity = object { }, sequenceNumber = 1)

    public enum class Comparison {
      OTHER_ENTITY, PAST, CURRENT, FUTURE
    }

    override fun increment(): Token = Token(entity, sequenceNumber + 1)

    public infix fun compareTo(other: BaseToken): Comparison {
      return when (other) {
        is IgnoreToken -> Comparison.OTHER_ENTITY
        is Token -> {
          when {
            // Compared by identity, so tokens from different constructor calls never order against
            // each other.
            entity != other.entity -> Comparison.OTHER_ENTITY
            sequenceNumber == other.sequenceNumber -> Comparison.CURRENT
            sequenceNumber < other.sequenceNumber -> Comparison.PAST
            else -> Comparison.FUTURE
          }
        }
      }
    }
  }

  private val DUMMY_TOKEN = Token()
  private var token: BaseToken = DUMMY_TOKEN

  /**
   * Fires a change and returns a token which increments the count with each call.
   * Used to compare subsequent calls using [update].
   * @see update
   */
  public fun fireChange(): BaseToken {
    // Each call invalidates every token handed out before, making the most recent caller the only
    // CURRENT one.
    token = token.increment()
    return token
  }

  /**
   * Determines if a call should be allowed to make a state change or not.
   * The [token] acts as a version system where the last fired change is
   * the only one that can change the state.
   *
   * @see fireChange
   */
  public fun update(
    token: BaseToken,
    block: () -> Unit
  ) {
    when (token) {
      is IgnoreToken -> this.token = token
      is Token -> when (token.compareTo(this.token)) {
        // A stale token is dropped silently and block does not run.
        Token.Comparison.PAST -> return
        // A newer sequence can only come from increment outside fireChange on this guard, so it is
        // treated as misuse.
        Token.Comparison.FUTURE -> throw IllegalStateException(
          "Cannot update with a bigger sequence number!")
        // A token from another entity is adopted, so later tokens from the previous entity compare
        // as OTHER_ENTITY and are adopted in turn.
        Token.Comparison.OTHER_ENTITY -> this.token = token
        Token.Comparison.CURRENT -> Unit
      }
    }
    block()
  }
}
