/*
 * Runs one synchronization pass whenever the Android sync framework calls this adapter, and turns
 * the pass's result code into the framework's SyncResult. The injected model and synchronization
 * objects are filled in at construction, and onPerformSync then reads synchronization.
 */
package tv.melnolia.android.model.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import android.util.Log

import javax.inject.Inject

import tv.melnolia.android.MyApplication
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.synchronization.Synchronization

class SyncAdapter(context: Context, autoInitialize: Boolean) : AbstractThreadedSyncAdapter(context, autoInitialize)
{
    //region Injects
    @Inject lateinit var model: Model
    @Inject lateinit var synchronization: Synchronization
    //endregion

    init
    {
        // Injection has to happen here, before any onPerformSync call reads the lateinit fields;
        // otherwise that read would throw.
        MyApplication.inject(this)
    }

    override fun onPerformSync(account: Account,
                               extras: Bundle,
                               authority: String,
                               provider: ContentProviderClient,
                               syncResult: SyncResult)
    {
        // The account, extras, authority and provider arguments are unused. A result code other
        // than these three leaves syncResult untouched, which the framework reads as success.
        when (synchronization.run())
        {
            Synchronization.SYNC_SOFT_ERROR ->
            {
                Log.d("sync", "Synchronization failed. Soft error occurred.")
                // A nonzero numIoExceptions makes SyncResult report a soft error, so the framework
                // may retry later with backoff.
                syncResult.stats.numIoExceptions++
            }
            Synchronization.SYNC_HARD_ERROR ->
            {
                Log.d("sync", "Synchronization failed. Hard error occurred.")
                // Setting databaseError makes SyncResult report a hard error, which the framework
                // does not retry on its own.
                syncResult.databaseError = true
            }
            Synchronization.SYNC_SUCCESSFUL ->
            {
                Log.d("sync", "Synchronization finished successfully.")
            }
        }
    }
}
