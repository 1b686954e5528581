/*
 * Hosts the PIN entry screen driven by UnlockScreenPresenter and is launched for a result from
 * another activity.
 */
package tv.melnolia.android.ui.unlock

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityUnlockBinding
import tv.melnolia.android.ui.base.BaseActivity

@RequiresPresenter(UnlockScreenPresenter::class)
class UnlockActivity : BaseActivity<UnlockScreenPresenter, ActivityUnlockBinding>() {

    companion object {

        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, UnlockActivity::class.java)

            // BaseActivity.PIN_OK serves as the request code here and is also the result code the
            // presenter sets on success.
            activity.startActivityForResult(intent, BaseActivity.PIN_OK)
        }
    }

    override fun ActivityUnlockBinding.initialize() {

    }

    override fun onCreateLayout() = R.layout.activity_unlock
}
