// Bridge: j_2 is media3's MediaItem under its shrunk name; it carries the real item.
package androidx.media3.common;

public final class j_2 {
    public final MediaItem a;

    public j_2(MediaItem a) {
        this.a = a;
    }
}
