// Stand-in for a myTarget ad section (not served); the SDK's ad types extend it.
package com.my.target

open class q_2
