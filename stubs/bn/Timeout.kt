// Bridge: bn.Timeout is okio's Timeout.
package bn

typealias Timeout = okio.Timeout
