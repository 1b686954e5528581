/*
 * Registers the app's sync account when this singleton is built, and offers two ways to request a
 * sync for that account through ContentResolver. The constructor calls createSyncAccount through
 * initialization and checkAccount, so mAccount is set before either start method can run.
 * startSync asks for an ordinary sync, and startSyncImmediately asks for an expedited manual one.
 */
package tv.melnolia.android.model.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.common.util.Config

@Singleton
class SyncManager @Inject constructor(
        private val config: Config,
        private val myApplication: MyApplication,
        private val resources: Resources
) {

    /**
     * Looked up again on every access; the same authority goes to requestSync and to
     * setSyncAutomatically.
     */
    val authority: String get() = resources.getString(R.string.authorities)
    var mAccount: Account? = null

    init {
        initialization()
    }

    private fun initialization() {
        checkAccount()
    }

    private fun checkAccount() {
        mAccount = createSyncAccount()
    }

    fun startSync() {
        val settingsBundle = Bundle()
        // With both flags false, the request counts as an ordinary sync that the framework may
        // defer and that follows the auto-sync settings.
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, false)
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, false)

        ContentResolver.requestSync(mAccount, authority, settingsBundle)
    }

    fun startSyncImmediately() {
        // A token that is empty or only whitespace skips the request, so nothing is queued.
        if (!config.token.isBlank()) {

            val settingsBundle = Bundle()
            // A manual sync ignores backoff and the auto-sync settings, and an expedited one is
            // moved ahead of other pending syncs.
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)

            ContentResolver.requestSync(mAccount, authority, settingsBundle)
        }
    }

    //region Initialization functions
    private fun createSyncAccount(): Account {
        val newAccount = Account(resources.getString(R.string.app_name), resources.getString(R.string.account_type))

        val accountManager = myApplication.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        // This returns false when the account already exists, so the auto-sync settings are
        // applied only on first creation. The Account is returned either way.
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            ContentResolver.setMasterSyncAutomatically(true)
            ContentResolver.setSyncAutomatically(newAccount, authority, true)
        }

        return newAccount
    }
    //endregion
}
