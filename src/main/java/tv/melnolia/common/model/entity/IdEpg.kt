package tv.melnolia.common.model.entity

/**
 * One row of ChannelDao.getDistinctEpgIdsWithCatchupLength.
 */
class IdEpg {
    var id_epg: Int = 0
}
