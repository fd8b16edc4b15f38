// Stand-in for a myTarget loader (not served); b_2 is its result listener. Java, so that Kotlin
// listeners may take the values as nullable or not.
package com.my.target;

public final class l_2 {
    public interface b_2 {
        void a(q_2 ad, m_2 result);
    }
}
