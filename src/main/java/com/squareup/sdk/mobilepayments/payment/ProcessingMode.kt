package com.squareup.sdk.mobilepayments.payment

/**
 * The processing mode that will be used for the payment.
 *
 * ONLINE_ONLY - This payment will be sent for processing only if it
 *   is able to be processed online.
 * In the case of cash payments, the processing mode is "online" if there
 *   is an Internet connection and "offline" if there is none.
 *
 * OFFLINE_ONLY - This payment will be stored on the device to be processed
 *   at a later time.
 * AUTO_DETECT - If the device is not offline capable behaves the same as
 *   ONLINE_ONLY.
 * If the device is offline capable it will first make an attempt to process
 *   online and if it is unable to contact the square servers the payment will
 *   be processed offline.
 */
enum class ProcessingMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any value stored or
     * compared by ordinal.
     */
    ONLINE_ONLY,
    OFFLINE_ONLY,
    AUTO_DETECT
}
