package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.util.Config

@Singleton
class PlaybackRepository @Inject constructor(
        private val config: Config,
        private val apiServices: ApiServices
) {

    /**
     * Opens a stream session at the supervisor for an EPG channel from start to end (epoch seconds).
     */
    fun streamUrl(channelId: Long, start: Long, end: Long): Maybe<Stream> =
        apiServices.getStreamSession((config.supervisorUrl + config.supervisorUrlSuffix)
            .replace("{channel_id}", channelId.toString())
            .replace("{start}", start.toString())
            .replace("{end}", end.toString())
            .replace("{device_token}", config.token))
}
