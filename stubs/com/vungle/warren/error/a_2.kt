// Stand-in for Vungle's error (not served).
package com.vungle.warren.error

class a_2(message: String?) : Exception(message)
