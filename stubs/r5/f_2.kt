// Bridge: f_2 is Glide's cache Key under its shrunk name.
package r5

typealias f_2 = com.bumptech.glide.load.Key
