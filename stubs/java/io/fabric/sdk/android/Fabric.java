// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry here; the real one sends to
// a crash-reporting service): starts the kits it is given. Nothing leaves the device.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext());
        }
        return new Fabric();
    }
}
