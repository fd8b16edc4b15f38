// Stand-in for a myTarget native ad section (not served).
package com.my.target

open class r6_2 : q_2()
