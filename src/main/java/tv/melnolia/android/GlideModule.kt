/*
 * Registers an app-wide Glide module so Glide's annotation processor generates its generated API.
 */
package tv.melnolia.android

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
