// Bridge: app.common.BundleLists is media3's BundleCollectionUtil.
package app.common

typealias BundleLists = androidx.media3.common.util.BundleCollectionUtil
