// Bridge: g_2 is Glide's DiskCache.Writer under its shrunk name.
package t5

typealias g_2 = com.bumptech.glide.load.engine.cache.DiskCache.Writer
