/*
 * Event value carrying a type and an optional payload; two events are equal when both type and
 * payload are equal, and hashCode combines the same two fields.
 */
package app.event

/**
 * 基础事件类
 */
class BaseEvent @JvmOverloads constructor(val eventType: EventType, val extra: Any? = null) {

    override fun toString(): String {
        return "BaseEvent(eventType=$eventType, extra=$extra)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseEvent) return false

        if (eventType != other.eventType) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        // A null payload contributes 0.
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }


}
