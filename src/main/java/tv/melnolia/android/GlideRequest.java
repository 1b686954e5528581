/*
 * Extends Glide's RequestBuilder and adds only covariant overrides for signature and listener, so
 * a chain of calls keeps its GlideRequest type.
 */
package tv.melnolia.android;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained options return GlideRequest, so calls keep this app's type. The
 * casts hold because the base methods return this same builder.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // The constructor is package-private, so only classes in tv.melnolia.android can create a
    // GlideRequest.
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // Glide mixes the signature key into the cache key, so a different key loads the resource
        // again instead of reusing a cached copy.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Glide's listener call replaces any listeners added earlier instead of adding one more.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }
}
