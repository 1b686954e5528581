/*
 * Wraps a GroupCh as a list item bound to the group layout.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.GroupCh

class GroupRVItem(group: GroupCh) : RVItem<GroupCh>(group, R.layout.item_group) {
    companion object : ComparableCallback<GroupCh, GroupRVItem>()
}
