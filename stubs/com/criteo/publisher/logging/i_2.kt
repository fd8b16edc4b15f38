// Stand-in for a Criteo dependency (not served).
package com.criteo.publisher.logging

open class i_2
