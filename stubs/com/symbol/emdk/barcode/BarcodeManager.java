// Stand-in for the Zebra EMDK (com.symbol.emdk), which is not served: a scanner type the app only
// holds references to.
package com.symbol.emdk.barcode;

public class BarcodeManager {
}
