/*
 * Drives PIN entry across four single-digit fields. Each filled field moves focus to the next one,
 * and filling the fourth joins the digits and checks them through SettingsRepository. Success
 * returns PIN_OK to the caller and closes the activity; an error shows a dialog and clears every
 * field.
 */
package tv.melnolia.android.ui.unlock

import android.os.Bundle
import androidx.databinding.ObservableField
import javax.inject.Inject
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class UnlockScreenPresenter : BasePresenter<UnlockActivity, Any, UnlockScreenPresenter.UnlockScreenViewModel>() {

    @Inject lateinit var config: Config
    @Inject lateinit var settings: SettingsRepository

    override fun onCreateViewModel() = UnlockScreenViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // A filled digit moves focus to the next field; clearing a later field resets the whole entry
        viewModel.p1.addOnPropertyChangedCallback {
            // p1 has no else branch, so clearing only the first field does not reset the others.
            if (it.get()?.length == 1) withView { binding.etPin2.requestFocus() }
        }

        viewModel.p2.addOnPropertyChangedCallback {
            if (it.get()?.length == 1) withView { binding.etPin3.requestFocus() }
            else deleteEtAndFocusFirst()
        }

        viewModel.p3.addOnPropertyChangedCallback {
            if (it.get()?.length == 1) withView { binding.etPin4.requestFocus() }
            else deleteEtAndFocusFirst()
        }

        viewModel.p4.addOnPropertyChangedCallback {
            if (it.get()?.length == 1) checkPin()
            else deleteEtAndFocusFirst()
        }
    }

    override fun loadTitle() {

    }

    /**
     * Clearing p2 to p4 fires their callbacks, which call this method again. The nested call only
     * sets values that are already empty, and ObservableField does not notify when the value is
     * unchanged, so the recursion stops after one level.
     */
    internal fun deleteEtAndFocusFirst() {
        viewModel.p1.set("")
        viewModel.p2.set("")
        viewModel.p3.set("")
        viewModel.p4.set("")

        withView { binding.etPin1.requestFocus() }
    }

    private fun checkPin() {
        // For example, fields holding 1, 2, 3 and 4 give the pin 1234.
        val pin = viewModel.p1.get() + viewModel.p2.get() + viewModel.p3.get() + viewModel.p4.get()

        settings.isPinCorrect(pin).subscribeSafe(
            onNext = {
                withView {
                    setResult(BaseActivity.PIN_OK)
                    finish()
                }
            },

            onError = {
                withView {
                    // On error the failure dialog is shown and the fields are cleared for a new
                    // attempt.
                    failureDialog(R.string.checking_pin_failed)
                    deleteEtAndFocusFirst()
                }
            }
        )
    }

    inner class UnlockScreenViewModel : LoadingViewModel() {
        val p1 = ObservableField("")
        val p2 = ObservableField("")
        val p3 = ObservableField("")
        val p4 = ObservableField("")

        init {
            // Marked loaded at construction, so the screen starts in its loaded state.
            setLoaded()
        }
    }

}
