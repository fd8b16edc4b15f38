// Bridge: kotlin.text.b_2.b is the Kotlin standard library's Charsets.UTF_8 under its shrunk name.
package kotlin.text;

import java.nio.charset.Charset;

public final class b_2 {
    public static final Charset b = Charsets.UTF_8;

    private b_2() {
    }
}
