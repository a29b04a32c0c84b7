package com.dortalin.boxoffice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * What an installer leaves on the package manager that Robolectric's host does not: the certificate the app is
 * signed with (stubs/boxoffice-server/app-certificate.pem, the one the card reader SDK's stand-in has registered).
 */
public final class Installer {
    private Installer() {
    }

    /** The app's package, signed with the run's certificate. */
    public static void sign(Context context) throws IOException {
        Path pem = Paths.get("stubs/boxoffice-server/app-certificate.pem");
        if (!Files.exists(pem)) pem = Paths.get("..").resolve(pem);
        String base64 = new String(Files.readAllBytes(pem), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(base64))};
    }
}
