// Stand-in for Crashlytics (com.crashlytics.android, not served by any registry here; the real one
// sends to a crash-reporting service): the core settings, here only whether reporting is disabled.
package com.crashlytics.android.core;

public final class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static final class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
