// Stand-in for Sentry's JsonObjectDeserializer under its shrunk name: b_2 is its NextValue, which
// the served Sentry keeps private, so it cannot be handed on to.
package io.sentry;

import java.io.IOException;

public final class s0_2 {
    private s0_2() {
    }

    public interface b_2 {
        Object d() throws IOException;
    }
}
