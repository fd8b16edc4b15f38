// Stand-in for a part of an SDK's message (not served).
package text

open class MessagePart
