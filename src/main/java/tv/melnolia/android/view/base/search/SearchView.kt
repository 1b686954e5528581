/*
 * Inflates the search bar layout into this frame through data binding. When the context chain
 * holds a LifecycleOwner, it binds that owner so the layout's observable data follows it. The
 * presenter and hint text are set from outside.
 */
package tv.melnolia.android.view.base.search

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import tv.melnolia.android.databinding.ViewSearchBinding

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSearchBinding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        getLifeCycleOwner(this)?.run {
            binding.lifecycleOwner = this
        }
    }

    fun setPresenter(presenter: SearchViewPresenterInterface) {
        binding.presenter = presenter
    }

    /**
     * Takes a string resource id, not literal text.
     */
    fun setHintText(text: Int) {
        binding.etSearchBar.hint = context.resources.getString(text)
    }

    /**
     * Unwraps ContextWrapper layers until one is a LifecycleOwner. Returns null if none is found,
     * leaving the binding without an owner.
     */
    private fun getLifeCycleOwner(view: View): LifecycleOwner? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

}
