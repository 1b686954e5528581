/*
 * Builds, in its constructor, a bottom-anchored dialog whose data-bound layout is wired to the
 * given presenter and view model. The dialog spans the full screen width, plays its own window
 * animation and closes on taps outside it.
 */
package tv.melnolia.android.ui.detail

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import tv.melnolia.android.R
import tv.melnolia.android.databinding.DialogSelectChannelBinding
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface

class SelectChannelDialog(
	context: Context,
	themeResId: Int,
	val presenter: DialogSelectChannelPresenterInterface,
	val viewModel: DialogSelectChannelViewModelInterface
): Dialog(context, themeResId) {

	init {

		val binding = DataBindingUtil.inflate<DialogSelectChannelBinding>(
			LayoutInflater.from(this.context),
			R.layout.dialog_select_channel,
			null,
			false
		).also {
			it.presenter = presenter
			it.viewModel = viewModel
		}

		setContentView(binding.root)

		// The root was inflated without a parent, so its layout parameters exist only after
		// setContentView has attached it; this step must follow that call.
		binding.root.apply {
			val layoutParams = layoutParams
			layoutParams.width = this@SelectChannelDialog.context.resources.displayMetrics.widthPixels
			setLayoutParams(layoutParams)
		}

		window?.let {
			it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
			it.setWindowAnimations(R.style.BottomDialog_Animation)
		}

		setCanceledOnTouchOutside(true)
	}
}
