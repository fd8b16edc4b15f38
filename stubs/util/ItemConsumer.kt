// Bridge: util.ItemConsumer is media3's Consumer.
package util

interface ItemConsumer : androidx.media3.common.util.Consumer<Any?>
