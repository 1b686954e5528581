/*
 * Login screen whose presenter comes from the nucleus5 annotation. onCreate hides the top
 * background and image while the soft keyboard is shown and makes the subtitle's links tappable.
 * onResume reapplies the input padding each time the screen returns. The public error methods show
 * a message on one field, and resetErrors clears both fields and hides the keyboard.
 */
package tv.melnolia.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import nucleus5.factory.RequiresPresenter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityLoginBinding
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.common.util.showKeyboard
import tv.melnolia.common.util.toPx

@RequiresPresenter(LoginPresenter::class)
class LoginActivity : BaseActivity<LoginPresenter, ActivityLoginBinding>() {

  companion object {
    fun start(context: Context) {
      val starter = Intent(context, LoginActivity::class.java)
      // CLEAR_TOP removes activities stacked above an existing LoginActivity, and NEW_TASK lets
      // start be called with a non-activity Context.
      starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(starter)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hide the top header while the soft keyboard is shown
    KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
      override fun onVisibilityChanged(visible: Boolean) {
        if(visible) {
          // The ?. calls mean these views can be absent from the inflated layout, and then nothing
          // changes.
          binding.loginTopBg?.visibility = View.GONE
          binding.loginTopIv?.visibility = View.GONE
        } else {
          binding.loginTopBg?.visibility = View.VISIBLE
          binding.loginTopIv?.visibility = View.VISIBLE
        }
      }
    })
    // Without LinkMovementMethod, link spans in the subtitle text would not respond to taps.
    findViewById<TextView>(R.id.login_subtitle).movementMethod = LinkMovementMethod.getInstance()
  }

  override fun onResume() {
    super.onResume()
    fixEditTextPadding()
  }

  fun setUserNameError() {
    binding.loginUsernameLayout.isErrorEnabled = true
    binding.loginUsernameLayout.error = getString(R.string.error_username)
    showKeyboard(this, binding.loginUsernameField)
  }

  fun setPasswordError() {
    binding.loginPasswordLayout.isErrorEnabled = true
    binding.loginPasswordLayout.error = getString(R.string.error_password)
    showKeyboard(this, binding.loginPasswordField)
  }

  fun resetErrors() {
    binding.loginUsernameLayout.error = null
    // Turning errors off after clearing the text leaves both layouts as they were before any error
    // was set.
    binding.loginUsernameLayout.isErrorEnabled = false
    binding.loginPasswordLayout.error = null
    binding.loginPasswordLayout.isErrorEnabled = false
    // Fully qualified so it names the common util function rather than the hideKeyboard(View)
    // member below.
    tv.melnolia.common.util.hideKeyboard(this)
  }

  fun hideKeyboard(view: View) {
    val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view only supplies the window token, so any view attached to this window works. Flag 0
    // requests an unconditional hide.
    keyboard.hideSoftInputFromWindow(view.windowToken, 0)
  }

  override fun onCreateLayout(): Int = R.layout.activity_login

  // Clears the top padding of the input fields and sets a 15 dp bottom padding once they are laid out
  fun fixEditTextPadding() {
    // post queues the runnable on the view's message queue, so the padding is applied after
    // pending layout rather than at once in onResume.
    findViewById<TextInputEditText>(R.id.login_username_field).post(object : Runnable {
      override fun run() {
        // Left and right padding are read back unchanged, so only top and bottom change. toInt
        // drops any fraction of the converted 15.
        findViewById<TextInputEditText>(R.id.login_username_field).setPadding(
          findViewById<TextInputEditText>(R.id.login_username_field).paddingLeft, 0,
          findViewById<TextInputEditText>(R.id.login_username_field).paddingRight,
          15.toPx(resources).toInt())
      }
    })
    findViewById<TextInputEditText>(R.id.login_password_field).post(object : Runnable {
      override fun run() {
        findViewById<TextInputEditText>(R.id.login_password_field).setPadding(
          findViewById<TextInputEditText>(R.id.login_password_field).paddingLeft, 0,
          findViewById<TextInputEditText>(R.id.login_password_field).paddingRight,
          15.toPx(resources).toInt())
      }
    })
  }
}
