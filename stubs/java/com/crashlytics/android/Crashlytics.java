// Stand-in for Crashlytics (com.crashlytics.android, not served by any registry here; the real one
// sends to a crash-reporting service). Once Fabric.with has started it (and its core is not
// disabled), log lines and non-fatal exceptions are kept in memory, readable through
// getInstance(); nothing leaves the device. Before that, or when disabled, they are dropped.
package com.crashlytics.android;

import android.content.Context;

import androidx.annotation.Nullable;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Crashlytics extends Kit {

    @Nullable
    private static volatile Crashlytics instance;

    private final CrashlyticsCore core;
    private final List<String> loggedLines = Collections.synchronizedList(new ArrayList<String>());
    private final List<Throwable> loggedExceptions = Collections.synchronizedList(new ArrayList<Throwable>());

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
        instance = this;
    }

    /** The started instance, or null before Fabric.with. */
    @Nullable
    public static Crashlytics getInstance() {
        return instance;
    }

    public static void log(int priority, @Nullable String tag, String msg) {
        Crashlytics c = instance;
        if (c != null && !c.core.isDisabled()) {
            c.loggedLines.add(priority + "/" + tag + " " + msg);
        }
    }

    public static void logException(Throwable throwable) {
        Crashlytics c = instance;
        if (c != null && !c.core.isDisabled()) {
            c.loggedExceptions.add(throwable);
        }
    }

    /** Lines as "priority/tag message", oldest first. */
    public List<String> getLoggedLines() {
        return new ArrayList<>(loggedLines);
    }

    public List<Throwable> getLoggedExceptions() {
        return new ArrayList<>(loggedExceptions);
    }

    public static final class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
