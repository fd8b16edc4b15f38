// Stand-in for the Appodeal SDK's app storage (not served): its key-value storage.
package com.appodeal.ads.storage

object AppStorage {
    val keyValueStorage = KeyValueStorage()
}
