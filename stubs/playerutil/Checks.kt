// Bridge: playerutil.Checks is media3's Assertions.
package playerutil

typealias Checks = androidx.media3.common.util.Assertions
