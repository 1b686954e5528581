/*
 * Holds an EPG response payload with items, broadcasts and deleted ids; both comparisons use full
 * data-class equality over all five fields.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class EpgResponse(
    var error: Boolean,
    var image_server: String?,
    var items: List<Epg>?,
    var broadcasts: List<Epg>?,
    var deleted_broadcast_ids: List<Long>
) : ComparableModel<EpgResponse> {
    override fun sameAs(other: EpgResponse) = this == other
    override fun contentSameAs(other: EpgResponse) =this == other
}
