// Stand-in for an SDK object that passes bundles on to its receiver (not served).
package relay

import bundles.BundleReceiver

class BundleRelay(@JvmField val receiver: BundleReceiver)
