/*
 * Splash screen whose work is left to SplashScreenPresenter; the activity itself only supplies its
 * layout and two ways to launch it.
 */
package tv.melnolia.android.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivitySplashBinding
import tv.melnolia.android.ui.base.BaseActivity

@RequiresPresenter(SplashScreenPresenter::class)
class SplashActivity : BaseActivity<SplashScreenPresenter, ActivitySplashBinding>() {

    companion object {
        const val ERROR_MESSAGE_EXTRA = "error_message_extra"

        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // New task plus clear task makes the splash the only activity in its task, wiping
            // whatever back stack was there.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun start(context: Context, errorMessage: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Same launch as the overload above, but carries errorMessage under
            // ERROR_MESSAGE_EXTRA.
            intent.putExtra(ERROR_MESSAGE_EXTRA, errorMessage)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun ActivitySplashBinding.initialize() {}

    override fun onCreateLayout() = R.layout.activity_splash
}
