/*
 * Loads channels through the channel DAO and, in most lookups, fills each channel's logo URL from
 * configured templates before returning it. Results come either as RxJava Maybes or from blocking
 * calls. The Maybe variants for EPG and id lookups pass DAO results through unchanged, with no
 * logo set.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Config

@Singleton
class ChannelRepository @Inject constructor(
        private val dao: ChannelDao,
        private val groupChannelDao: GroupChannelDao,
        private val config: Config
) {

    fun getAllChannels(): Maybe<List<Channel>> {
        // The list is flattened, each channel gets its logo, then collected back; a DAO Maybe that
        // completes empty still ends as an empty list.
        return dao.allChannels
            .flattenAsFlowable { it }
            .map{
                it.logoUrl = getLogo(it.id)
                it
            }
            .toList()
            .toMaybe()
    }

    fun getAllChannelsByGroupId(idGroup: Long): Maybe<List<Channel>> {
        return dao.getAllChannelsByGroupId(idGroup)
                .flattenAsFlowable { it }
                .map{
                    // Link the channel back to the group entry it came from
                    val channel =  it.channel
                    // Setting this back-reference lets callers read group data from the channel
                    // itself.
                    channel?.let { chan -> chan.groupChannel = it }
                    channel ?: it.channel
                }
                .map{
                    it.logoUrl = getLogo(it.id)
                    it
                }
                .toList()
                .toMaybe()
    }

    fun getChannelsByEpgId(epg_id: Long): List<Channel> {
        // Mutates the DAO's entities in place, so the returned channels are those same objects.
        return dao.getChannelsWithEpgId(epg_id).map{
            it.logoUrl = getLogo(it.id)
            return@map it
        }
    }

    /**
     * Unlike getChannelsByEpgId, logos are left unset here.
     */
    fun getMaybeChannelsByEpgId(epg_id: Long): Maybe<List<Channel>> {
        return dao.getMaybeChannelsWithEpgId(epg_id)
    }

    fun getFirstChannelByEpgId(epg_id: Long): Maybe<Channel> {
        return dao.getFirstChannelWithEpgId(epg_id)
    }

    /**
     * Blocks the calling thread on the query.
     */
    fun getFirstChannelWithEpgIdSynchronized(epg_id: Long): Channel {
        return dao.getFirstChannelWithEpgIdSynchronized(epg_id)
    }

    /**
     * The first channel showing the programme (with its logo), carrying it as its current
     * programme; the programme is paired with it. Blocks on the database.
     */
    fun getFirstChannelShowing(epg: Epg): Channel? =
        dao.getFirstChannelWithEpgId(epg.channelId).blockingGet()?.also {
            // blockingGet returns null for an empty Maybe, which the safe call turns into a null
            // result.
            it.logoUrl = getLogo(it.id)
            it.currentEpg = epg
            // Links both directions, so either object reaches the other.
            epg.channel = it
        }

    fun getChannelById(channelId: Long): Channel? {
        // apply returns the channel itself after setting its logo; a missing channel stays null.
        return dao.getChannelById(channelId)?.apply { logoUrl = getLogo(id) }
    }

    fun getMaybeChannelById(channelId: Long): Maybe<Channel> {
        return dao.getMaybeChannelById(channelId)
    }

    // Fills the configured logo URL template with the channel id and a fixed size code
    fun getLogo(channelId: Long): String {
        // Suffix is appended before replacing, so placeholders in either part are filled; template
        // "logos/{channel_id}_{size_code}.png" with id 42 gives "logos/42_256.png".
        return (config.channelLogoUrl + config.channelLogoUrlSuffix)
                .replace("{channel_id}", channelId.toString())
                .replace("{size_code}","256")
    }

}
