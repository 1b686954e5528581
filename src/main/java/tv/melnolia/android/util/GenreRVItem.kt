/*
 * Wraps a Genre as a list row laid out with item_genre.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Genre

class GenreRVItem(genre: Genre) : RVItem<Genre>(genre, R.layout.item_genre)
