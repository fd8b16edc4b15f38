// Bridge: bn.Buffer is okio's Buffer (a renamed copy of okio lives in package bn).
package bn

typealias Buffer = okio.Buffer
