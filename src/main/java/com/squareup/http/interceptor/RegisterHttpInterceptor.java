/*
 * Adds device-identity and network headers to each outgoing OkHttp request, then passes it down
 * the chain. Almost everything comes from the shared RealSquareHeaders: ID providers, the generic
 * header list and sanitized values. The network type comes from Telephony. Headers are written in
 * a fixed order with header(), which replaces any earlier value of the same name.
 */
package com.squareup.http.interceptor;

import com.squareup.deviceid.DeviceId;
import com.squareup.protos.common.Header;
import com.squareup.util.ConnectivityKt;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RegisterHttpInterceptor implements Interceptor {
  private final RealSquareHeaders headers;
  private final Telephony telephony;

  @Inject public RegisterHttpInterceptor(RealSquareHeaders headers, Telephony telephony) {
    this.headers = headers;
    this.telephony = telephony;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    // Copies the incoming request so headers can be added without changing the original.
    Request.Builder builder = chain.request().newBuilder();

    // Device Identity
    String deviceProfileId = headers.deviceProfileId.getDeviceProfileId();
    String modeId = headers.modeId.getModeId();
    if (deviceProfileId != null) builder.header("X-Device-Profile-ID", deviceProfileId);
    if (modeId != null) builder.header("X-Mode-ID", modeId);

    // Device ID
    DeviceId deviceId = headers.deviceId.getDeviceId(false);
    // Only a hardware ID produces X-Device-ID. Any other DeviceId kind adds no header and does not
    // block the request.
    if (deviceId instanceof DeviceId.HardwareId) {
      // An invalid hardware ID throws IllegalStateException, which is not an IOException, so the
      // request is never sent and the error escapes this interceptor.
      if (!DeviceId.isValidDeviceId(deviceId)) {
        throw new IllegalStateException("Device ID is required.");
      }
      builder.header("X-Device-ID", deviceId.getId());
    }

    // Generic Headers from SquareHeaders
    for (Header header : headers.createMutableHeaderList()) {
      // header() replaces rather than appends. A generic entry named like one set above, such as
      // X-Device-ID, overwrites that value, and the /register headers below override same-named
      // generic ones.
      builder.header(header.name, header.value);
    }

    // /register specific headers
    setIfNotNull(builder, "X-SIM", headers.getEncodedSim());
    setIfNotNull(builder, "X-Network-Operator", headers.sanitizeNetworkOperator());
    setIfNotNull(builder, "X-Network-Type", telephony.getNetworkType());
    setIfNotNull(builder, "X-Connectivity",
        ConnectivityKt.provideNetworkConnectivity(headers.connectivityProvider.get()));
    setIfNotNull(
        builder,
        "X-Device-Name",
        headers.sanitizeDeviceName());
    setIfNotNull(builder, "X-Cell-Location", headers.getCellLocation());

    return chain.proceed(builder.build());
  }

  /**
   * Skips null values, so a missing piece of device data leaves its header out instead of adding
   * an empty one.
   */
  private static void setIfNotNull(Request.Builder request, String header, String value) {
    if (value != null) request.header(header, value);
  }
}
