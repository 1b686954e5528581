/*
 * Singleton-scoped repository that returns all genres from the local genre table as the DAO's
 * Maybe, with no mapping.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.GenreDao
import tv.melnolia.common.model.entity.Genre

@Singleton
class GenreRepository @Inject constructor(
        private val genreDao: GenreDao,
        private val context: Context
) {

    fun getGenres(): Maybe<List<Genre>> = genreDao.getAll()
}
