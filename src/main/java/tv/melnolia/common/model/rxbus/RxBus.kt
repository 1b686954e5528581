/*
 * Sends events to subscribers through one shared PublishSubject. post emits a typed event, or
 * wraps an Int in a private SimpleEvent. Each register call filters that stream by class and
 * predicate, or by id. Subscribers see only events posted after they subscribe.
 */
package tv.melnolia.common.model.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class RxBus @Inject constructor() {

    private class SimpleEvent(val eventId: Int) : RxBusEvent

    interface RxBusEvent

    fun <T> register(desiredClass: KClass<T>, predicate: (T) -> Boolean = { true }): Observable<T>
            where T : RxBusEvent = bus.ofType(desiredClass.java).filter(predicate)

    fun post(event: RxBusEvent) = bus.onNext(event)

    fun post(event: Int) = bus.onNext(SimpleEvent(event))

    /**
     * Matches only ints sent through post(Int), so typed events never reach this stream.
     */
    fun register(eventId: Int): Observable<Int> =
            bus.ofType(SimpleEvent::class.java).map { it.eventId }.filter { it == eventId }

    private val bus: PublishSubject<RxBusEvent> = PublishSubject.create()

    companion object {
        /**
         * Constants used for eventId and Simple events
         */
        const val SAMPLE_EVENT = 1
    }
}
