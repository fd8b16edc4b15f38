// Stand-in for an SDK's event source type (not served): only the nested Listener marker, which
// app.defaults.DefaultValues implements, is named.
package events

interface EventSource {
    interface Listener
}
