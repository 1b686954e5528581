package tv.melnolia.android.model.sync

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.MyApplication
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.splash.SplashScreenPresenter
import android.accounts.Account
import android.app.Service
import android.content.Context
import android.content.ISyncAdapter
import android.content.ISyncContext
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.os.Process
import java.lang.reflect.Modifier
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowContentResolver
import org.xmlpull.v1.XmlPullParser

/**
 * The part of Android's sync framework Robolectric lacks: it takes the sync request Robolectric
 * recorded for the account and authority, binds the service the manifest registers for
 * android.content.SyncAdapter with that authority and account type, and starts the sync through
 * its ISyncAdapter binder as the framework does. Gives the SyncResult the adapter reports.
 */
object SyncHost {

    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    /** Pairs with the seed's code through the app's graph, then runs the sync the splash requests. */
    fun pairAndSync() {
        LoginPresenter().also { MyApplication.inject(it) }.settingsRepo.login("24681357").blockingGet()
        val app = SplashScreenPresenter().also { MyApplication.inject(it) }
        app.syncManager.startSyncImmediately()
        runRequestedSync(RuntimeEnvironment.getApplication(), app.syncManager.mAccount!!, app.syncManager.authority)
    }

    fun runRequestedSync(context: Context, account: Account, authority: String): SyncResult {
        val status = ShadowContentResolver.getStatus(account, authority)
        check(status != null && status.syncRequests > 0) { "No sync requested for $account on $authority" }
        status.syncRequests--

        val intent = Intent("android.content.SyncAdapter").setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)
            .map { it.serviceInfo }
            .single { info ->
                val xml = info.loadXmlMetaData(context.packageManager, "android.content.SyncAdapter")
                while (xml.next() != XmlPullParser.START_TAG) Unit
                fun attr(name: String) = xml.getAttributeResourceValue(ANDROID, name, 0)
                    .let { if (it != 0) context.getString(it) else xml.getAttributeValue(ANDROID, name) }
                attr("contentAuthority") == authority && attr("accountType") == account.type
            }
        val serviceClass = Class.forName(service.name)
        // Each test is a new app process: drop the adapter an earlier test's app left in the service's static
        serviceClass.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == SyncAdapter::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        @Suppress("UNCHECKED_CAST")
        val binder = Robolectric.buildService(serviceClass as Class<Service>, intent).create().get().onBind(intent)

        val finished = LinkedBlockingQueue<SyncResult>()
        // The adapter takes calls only from the system, whose uid the framework's binder calls carry
        ShadowBinder.setCallingUid(Process.SYSTEM_UID)
        ISyncAdapter.Stub.asInterface(binder).startSync(object : ISyncContext.Stub() {
            override fun sendHeartbeat() {}
            override fun onFinished(result: SyncResult) = finished.put(result)
        }, authority, account, status.syncExtras)
        ShadowBinder.reset()
        return checkNotNull(finished.poll(60, TimeUnit.SECONDS)) { "The sync did not finish" }
    }
}

/** Runs the main looper until the condition holds, 10 s at most. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(condition())
}
