/*
 * Static helpers that read string and dimension resources through Config's context, for use from
 * binding expressions.
 */
package tv.melnolia.android.util

import tv.melnolia.common.util.Config

object DataBindingUtil {

    @JvmStatic
    fun string(resource: Int): String {
        return Config.context.resources.getString(resource)
    }

    @JvmStatic
    fun dimen(resource: Int): Float {
        return Config.context.resources.getDimension(resource)
    }
}
