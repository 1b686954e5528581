/*
 * Holds channel-to-EPG data and a day, and reports both to one listener on each assignment.
 * Setting date or data calls onChanged with the current pair of values. Changes made before
 * setListener are not reported.
 */
package tv.melnolia.common.view.epg

import java.util.Calendar
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayStart

abstract class EpgMultiAdapter : GridAdapter() {

    var date: Calendar = Calendar.getInstance().dayStart()
        set(value) {
            // Stores the day start of the given calendar.
            field = value.dayStart()
            changeListener?.onChanged(data, value)
        }

    var data: Map<Channel, List<Epg>> = emptyMap()
        set(value) {
            field = value
            changeListener?.onChanged(data, date)
        }

    /**
     * Only one listener is kept; setListener replaces any earlier one.
     */
    private var changeListener: ChangeListener? = null

    fun setListener(listener: ChangeListener) {
        changeListener = listener
    }

    interface ChangeListener {
        fun onChanged(data: Map<Channel, List<Epg>>, date: Calendar)
    }
}
