// Stand-in for an SDK bundle callback (not served).
package bundles

import android.os.Bundle

interface BundleReceiver {
    fun onBundle(bundle: Bundle)
}
