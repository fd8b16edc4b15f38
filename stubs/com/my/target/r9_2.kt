// Stand-in for a myTarget ad section (not served).
package com.my.target

open class r9_2 : q_2()
