// Bridge: bn.AsyncTimeout is okio's AsyncTimeout.
package bn

typealias AsyncTimeout = okio.AsyncTimeout
