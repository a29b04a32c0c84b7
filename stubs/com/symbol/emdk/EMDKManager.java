// Stand-in for the Zebra EMDK (com.symbol.emdk), which is not served: a device type the app only
// holds references to.
package com.symbol.emdk;

public class EMDKManager {
}
