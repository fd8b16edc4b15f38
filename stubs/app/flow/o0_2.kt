// Bridge: o0_2 is kotlinx.coroutines' FlowCollector under its shrunk name.
package app.flow

typealias o0_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
