/*
 * RecordManager saves or deletes a Recorded entry through Model, asking for confirmation before a
 * delete and showing an indefinite progress snackbar while the call runs. Each save or delete
 * reports a boolean to the caller's callback and then posts a RecordedUpdateEvent on the RxBus.
 * The subscription made in init hears these events, skips one equal to the last it handled, and
 * forwards the recorded item and its Epg to the callback set through updateCallback. All UI work
 * is routed through viewCallback, and destroy ends the bus subscription.
 */
package tv.melnolia.android.util

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.subscribeSafe

class RecordManager(
    private val recordedRepository: RecordedRepository,
    private val model: Model,
    private val rxBus: RxBus,
    private val res: Resources,
    private val viewCallback: ((BaseViewType<*>) -> Unit) -> Unit) {

    private val disposable: Disposable

    private var progressSnackbar: Snackbar? = null

    /**
     * Does nothing until updateCallback replaces it, so events that arrive before then are
     * dropped.
     */
    private var updateCallback: (Recorded, Epg?) -> Unit = { _, _ -> }

    /**
     * Last event passed on; the filter uses equality, so an event equal to it does not reach
     * updateCallback a second time.
     */
    private var event: RecordedUpdateEvent? = null

    init {
        disposable = rxBus.register(RecordedUpdateEvent::class)
            .filter { it != event }
            .subscribeSafe {
                event = it
                updateCallback(it.recorded, it.epg)
            }
    }

    fun saveOrDelete(
        record: Recorded,
        callback: (Boolean) -> Unit = {}) {
        // A true toDelete goes through the confirmation dialog first, while false saves at once
        // with no prompt.
        if (record.toDelete) {
            askToDelete(record, callback)
        } else {
            save(record, callback)
        }
    }

    fun saveOrDeleteWithoutChannel(asRecorded: Recorded, callback: (Boolean) -> Unit = {}) {

        // A record already stored for this broadcast is marked for deletion. If none exists,
        // asRecorded's own flag decides. On an error the callback gets false.
        recordedRepository.getMaybeRecordByBroadcastId(asRecorded.id_broadcast)
            .map { record ->

                record.toDelete = true

                // Runs only when a stored record is found; an empty result skips the map and ends
                // in onComplete.
                record
            }.subscribeSafe(
                onComplete = { saveOrDelete(asRecorded, callback) },
                onError = { callback(false) },
                onSuccess = { saveOrDelete(it, callback) }
            )
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun updateCallback(updateCallback: (Recorded, Epg?) -> Unit): RecordManager {
        this.updateCallback = updateCallback

        return this
    }

    private fun askToDelete(asRecorded: Recorded, callback: (Boolean) -> Unit) {

        withView {
            it.dialog()
                .setMessage(res.getString(R.string.alert_delete_info, asRecorded.name))
                .setPositiveButton(android.R.string.yes) { _, _ ->

                    delete(asRecorded, callback)
                }
                .setNegativeButton(android.R.string.no, { _, _ ->
                    callback.invoke(false)
                })
                .setCancelable(false)
                .show()
        }
    }

    private fun delete(
        asRecorded: Recorded,
        callback: (Boolean) -> Unit) {

        // The delete starts inside the view block, so it runs only if viewCallback actually
        // invokes that block with a view.
        showProgress(false) {

            model.deleteRecord(asRecorded)
                .doOnSuccess {

                    // Success, error and completion each dismiss the snackbar and call callback
                    // exactly once, with true for success or completion and false for error.
                    onMain { progressSnackbar?.dismiss(); callback(true) }
                }
                .doOnError {

                    onMain { progressSnackbar?.dismiss(); showError(false); callback(false) }
                }
                .doOnComplete {

                    onMain { progressSnackbar?.dismiss(); callback(true) }
                }
                .subscribeSafe(onComplete = { rxBus.post(RecordedUpdateEvent(asRecorded, null)) }) {
                    rxBus.post(RecordedUpdateEvent(asRecorded, it))
                }
        }
    }

    private fun save(
        asRecorded: Recorded,
        callback: (Boolean) -> Unit) {

        // The save uses the add-record loading message and runs only once a view has been handed
        // to the block.
        showProgress(true) {

            model.addToRecords(asRecorded)
                .doOnSuccess {

                    onMain { progressSnackbar?.dismiss(); callback(true) }
                }
                .doOnError {

                    onMain { progressSnackbar?.dismiss(); showError(true); callback(false) }
                }
                .doOnComplete {

                    onMain { progressSnackbar?.dismiss(); callback(true) }
                }
                .subscribeSafe(onComplete = { rxBus.post(RecordedUpdateEvent(asRecorded, null)) }) {
                    rxBus.post(RecordedUpdateEvent(asRecorded, it))
                }
        }
    }

    // Runs the block at once when already on the main thread, otherwise posts it there after one second.
    private fun onMain(block: () -> Unit) {
        val looper = Looper.getMainLooper()
        // Looper.isCurrentThread exists only from API 23, so on older devices the block is always
        // posted, even from the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && looper.isCurrentThread) {
            block()
        } else {
            // A call from any other thread reaches the UI one second (1000 ms) later.
            Handler(looper).postDelayed({ block() }, 1000L)
        }
    }

    private fun withView(callback: (BaseViewType<*>) -> Unit) { viewCallback.invoke(callback) }

    private fun showError(isSave: Boolean) {

        withView {

            if (isSave) {
                it.failureDialog(R.string.records_failed_save)
            } else {
                it.failureDialog(R.string.records_failed_delete)
            }
        }
    }

    private fun showProgress(isSave: Boolean, viewCallback: () -> Unit) {

        withView {

            val messageRes = if (isSave) R.string.alert_add_record_loading_title
                else R.string.show_is_being_removed

            // The old snackbar is dismissed before its reference is replaced, so an indefinite one
            // is not left on screen with no way to close it.
            progressSnackbar?.dismiss()
            progressSnackbar = it.snackbar(messageRes, Snackbar.LENGTH_INDEFINITE)

            viewCallback()
        }
    }

    fun destroy() {
        // After this call, bus events no longer reach updateCallback.
        disposable.dispose()
    }
}
