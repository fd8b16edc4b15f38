// Stand-in for a shrunk Glide manager interface that matches none of Glide's own: its one method.
package com.bumptech.glide.manager

interface h_2 {
    fun d()
}
