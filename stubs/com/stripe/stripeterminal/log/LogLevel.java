// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.log;

public enum LogLevel {
  NONE, VERBOSE
}
