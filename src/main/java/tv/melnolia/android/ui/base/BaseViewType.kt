package tv.melnolia.android.ui.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar

/**
 * What a presenter may ask of its view (an activity or a fragment).
 */
interface BaseViewType<Binding : ViewDataBinding> {
    fun dialog(): AlertDialog.Builder
    fun failureDialog(@StringRes title: Int): AlertDialog
    fun snackbar(@StringRes message: Int, duration: Int): Snackbar
    fun unlock(isLocked: Boolean, callback: () -> Unit)
}
