/*
 * Shows the about page of the detail screen and opens a trailer URL when its presenter asks. A URL
 * that yields a YouTube id goes first to the YouTube app through a vnd.youtube link, then to the
 * web watch page; any other URL is passed as it is to ACTION_VIEW.
 */
package tv.melnolia.android.ui.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentAboutBinding
import tv.melnolia.android.util.youtubeId

@RequiresPresenter(AboutPresenter::class)
class AboutFragment: TitledFragment<AboutPresenter, FragmentAboutBinding>() {

	override val title = R.string.detail_about_title

	override fun FragmentAboutBinding.initialize() {

	}

	fun openVideo(trailerUrl: String) {
		// A null id means the URL is opened directly; a non-null id is rebuilt into both an app
		// URI and a web URI.
		val youtubeId = trailerUrl.youtubeId

		if (youtubeId == null) {
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl)))
		} else {
			val appUri = Uri.parse("vnd.youtube:$youtubeId")
			val httpUri = Uri.parse("https://youtube.com/watch?v=$youtubeId")

			val appIntent = Intent(Intent.ACTION_VIEW, appUri)
			val httpIntent = Intent(Intent.ACTION_VIEW, httpUri)

			// Prefer the YouTube app, fall back to the web page when it is not installed
			try {
				startActivity(appIntent)
			} catch (e: ActivityNotFoundException) {
				startActivity(httpIntent)
			}
		}
	}

	override fun onCreateLayout() = R.layout.fragment_about
}
