// Stand-in for the Appodeal SDK's sessions storage holder (not served).
package com.appodeal.ads.utils.session

class SessionStorageHolder(val storage: SessionStorage)
