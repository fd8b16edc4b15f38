// Bridge: eventstore.EventStore.Transform is the datatransport event store's SqlEventStore.Transform.
package eventstore

class EventStore private constructor() {
    interface Transform<A, B> : SqlEventStore.Transform<A, B>
}
