/*
 * A DecodeException subtype that passes its message and cause straight to the parent.
 */
package app.adapter;

import codec.DecodeException;

@SuppressWarnings("RedundantConstructor")
public final class WrappedException extends DecodeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
