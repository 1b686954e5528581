package tv.melnolia.android.ui.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sgerges.epgview.core.EPGView
import io.reactivex.disposables.Disposable
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.util.openDetailInHost

/**
 * Today's EPG shown with the EPG library's view. It takes the repositories of the home screen it
 * is hosted in; a tapped programme opens its detail.
 */
class EpgFragment : Fragment() {

    val presenter = EpgPresenter()

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EPGView(inflater.context).apply { adapter = presenter.adapter }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.programListener = { openDetailInHost(it) }
        val home = (activity as? BaseActivity<*, *>)?.presenter as? HomePresenter ?: return
        disposable = presenter.load(home.channelRepo, home.epgRepo)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
