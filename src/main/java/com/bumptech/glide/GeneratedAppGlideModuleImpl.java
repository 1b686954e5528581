/*
 * Glide's set-up runs through this module: it builds a single tv.melnolia.android.GlideModule
 * once, and every override except the exclusion set asks that one instance. Options, component
 * registration and the manifest-parsing choice all come from the same object, and the request
 * manager factory is handed back on demand.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide by this name at its first use. It hands Glide's set-up to the app's
 * tv.melnolia.android.GlideModule and makes every request manager a GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * The one app module that applyOptions, registerComponents and isManifestParsingEnabled all
     * forward to.
     */
    private final tv.melnolia.android.GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new tv.melnolia.android.GlideModule();
        // The discovery message is logged only when the "Glide" tag is loggable at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: tv.melnolia.android.GlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The app module's answer decides whether Glide also reads modules declared in the
        // manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // The set is empty, so no module class is dropped.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // The factory has no fields, so a new one each call behaves the same.
        return new GeneratedRequestManagerFactory();
    }
}
