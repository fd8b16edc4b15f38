// Stand-in for a myTarget app wall ad section (not served).
package com.my.target

open class b7_2 : q_2()
