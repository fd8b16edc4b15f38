// Stand-in for a myTarget instream audio section (not served).
package com.my.target

open class a3_2 : q_2()
