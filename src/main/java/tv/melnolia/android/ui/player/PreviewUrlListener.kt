/*
 * Glide request listener that advances a ViewSwitcher to its next child once the image drawable is
 * ready. A failed load leaves the switcher unchanged.
 */
package tv.melnolia.android.ui.player

import android.graphics.drawable.Drawable
import android.widget.ViewSwitcher

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PreviewUrlListener(private val viewSwitcher: ViewSwitcher) : RequestListener<Drawable> {
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
  override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
    viewSwitcher.showNext()
    // Returning false in both callbacks lets Glide still deliver the result to the target itself.
    return false
  }
}
