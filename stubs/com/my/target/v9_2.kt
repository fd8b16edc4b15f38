// Stand-in for a myTarget request section (not served).
package com.my.target

open class v9_2
