/*
 * Builds a DSLSessionAvailabilityListener from a receiver lambda and passes it to the CastPlayer's
 * setSessionAvailabilityListener.
 */
package tv.melnolia.common.util

import com.google.android.exoplayer2.ext.cast.CastPlayer

inline fun CastPlayer.setSessionAvailabilityListener(setter: DSLSessionAvailabilityListener.() -> Unit) {
    DSLSessionAvailabilityListener().apply(setter).let { createdObject ->
        setSessionAvailabilityListener(createdObject)
    }
}
