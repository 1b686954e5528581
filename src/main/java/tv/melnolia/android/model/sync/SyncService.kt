/*
 * Gives the system one process-wide SyncAdapter through onBind. The adapter is created in onCreate
 * under a lock, so repeated service creations reuse the same instance.
 */
package tv.melnolia.android.model.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SyncService : Service()
{
    companion object
    {
        private var sSyncAdapter: SyncAdapter? = null
        private val sSyncAdapterLock = Any()
    }

    override fun onCreate()
    {
        synchronized (sSyncAdapterLock)
        {
            if (sSyncAdapter == null)
            {
                sSyncAdapter = SyncAdapter(applicationContext, true)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder?
    {
        // The binder comes from the shared adapter, which onCreate has set before any bind.
        return sSyncAdapter?.syncAdapterBinder
    }
}
