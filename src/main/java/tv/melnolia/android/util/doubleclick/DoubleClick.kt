/*
 * Turns taps into single and double click callbacks by counting them and restarting a timer on
 * each tap; when the timer fires it reports the result and resets the count.
 */
package tv.melnolia.android.util.doubleclick

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.common.util.subscribeSafe

class DoubleClick(private val doubleClickListener: DoubleClickListener) : View.OnClickListener {

    private var DOUBLE_CLICK_INTERVAL_FIRST = 400L
    private var DOUBLE_CLICK_INTERVAL = 900L
    private var clicks = 0
    private var disposable: Disposable? = null

    override fun onClick(view: View) {
        clicks++

        disposable?.dispose()
        // The first tap waits 400 ms for another, and later taps wait 900 ms.
        disposable = Observable.timer( if(clicks == 1) DOUBLE_CLICK_INTERVAL_FIRST else DOUBLE_CLICK_INTERVAL, TimeUnit.MILLISECONDS).subscribeSafe {
            if (clicks == 1) doubleClickListener.onSingleClick(view)
            if (clicks >= 2) doubleClickListener.onDoubleClickFinished(view, clicks / 2)
            clicks = 0
        }

        // Fires on each even count, so four quick taps call onDoubleClick with 1, then 2.
        if (clicks >= 2 && clicks % 2 == 0) {
            doubleClickListener.onDoubleClick(view, clicks / 2)
        }
    }

}
