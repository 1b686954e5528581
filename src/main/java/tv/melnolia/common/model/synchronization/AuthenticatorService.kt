/*
 * Service handing out a StubAuthenticator binder; onCreate, which Android runs before onBind,
 * stores the authenticator in the companion, shared by all instances.
 */
package tv.melnolia.common.model.synchronization

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {

    override fun onCreate() {
        mAuthenticator = StubAuthenticator(this)
    }

    override fun onBind(intent: Intent): IBinder {
        return mAuthenticator.iBinder
    }

    companion object {
        private lateinit var mAuthenticator: StubAuthenticator
    }
}
