// Stand-in for an Appodeal ad object (not served).
package com.appodeal.ads

open class s1_2
