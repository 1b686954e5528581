package tv.melnolia.common.model

import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded

interface Model {

    /**
     * Parental lock state; each change is posted as IsUnlockedEvent.
     */
    var isUnlocked: Boolean

    /**
     * Emits the recorded programme with its flag set, or completes when it is not in the EPG.
     */
    fun addToRecords(recorded: Recorded): Maybe<Epg>

    fun deleteRecord(recorded: Recorded): Maybe<Epg>
}
