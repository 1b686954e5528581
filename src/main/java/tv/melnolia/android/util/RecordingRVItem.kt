/*
 * Wraps a Recorded as a row laid out with item_recording, with a ComparableCallback companion.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Recorded

class RecordingRVItem(recorded: Recorded) : RVItem<Recorded>(recorded, R.layout.item_recording) {

    companion object : ComparableCallback<Recorded, RecordingRVItem>()
}
