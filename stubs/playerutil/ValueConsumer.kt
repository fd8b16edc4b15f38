// Bridge: playerutil.ValueConsumer is media3's Consumer.
package playerutil

interface ValueConsumer<T> : androidx.media3.common.util.Consumer<T>
