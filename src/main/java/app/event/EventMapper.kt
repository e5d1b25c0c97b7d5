/*
 * Single-method contract that returns an Event for each Event given.
 */
package app.event

import bus.Event

/**
 * Event transformer.
 */
interface EventMapper {
    fun transform(event: Event): Event
}
