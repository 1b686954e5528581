package tv.melnolia.common.model.entity

/**
 * One row of ChannelDao.getDistinctCatchupLength.
 */
class CatchupLength {
    var catchup_length: Int = 0
}
