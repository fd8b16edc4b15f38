// Stand-in for a Criteo dependency (not served).
package com.criteo.publisher.e0

open class b_2
