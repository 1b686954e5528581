package tv.melnolia.common.model.entity

/**
 * A list item that knows the group entry its channel was loaded through.
 */
interface GroupChannelProviderInterface {
    fun provideGroupChannel(): GroupChannel?
}
