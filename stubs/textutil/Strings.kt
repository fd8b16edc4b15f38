// Bridge: textutil.Strings is the string join helper written as text.Strings.
package textutil

typealias Strings = text.Strings
