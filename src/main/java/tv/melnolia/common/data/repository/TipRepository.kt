/*
 * Loads every stored tip; fromCallable defers the TipDao query until subscription and repeats it
 * for each subscriber.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.TipDao
import tv.melnolia.common.model.entity.Tip

@Singleton
class TipRepository @Inject constructor(
        private val tipDao: TipDao
) {

    fun getTips(): Single<List<Tip>> = Single.fromCallable { tipDao.fetchAll() }
}
