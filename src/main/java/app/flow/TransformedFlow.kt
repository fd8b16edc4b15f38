package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformed flow wrapper.
 *
 * Runs a suspending action on each value emitted by the upstream flow
 * and then passes the unchanged value to the downstream collector.
 */
class TransformedFlow(
    private val transform: suspend (Any?) -> Any?,
    private val upstream: Flow<Any?>
) : Flow<Any?>
{

    /**
     * Each collect call wraps the given collector again, so every collector runs the action once
     * per upstream value.
     */
    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        upstream.collect(TransformCollector(collector, transform))
    }

    /**
     * Collector that runs the action on upstream values before passing them on.
     */
    class TransformCollector(
        private val collector: FlowCollector<Any?>,
        private val transform: suspend (Any?) -> Any?
    ) : FlowCollector<Any?>
    {
        /**
         * If transform throws, the value is not emitted downstream and collection ends.
         */
        override suspend fun emit(value: Any?)
        {
            // Run the action; its result is not used
            transform(value)

            // Pass the original value downstream
            collector.emit(value)
        }
    }
}
