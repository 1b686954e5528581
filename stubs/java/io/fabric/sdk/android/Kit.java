// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry here; the real one sends to
// a crash-reporting service): a part Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    protected abstract void onStart(Context context);
}
