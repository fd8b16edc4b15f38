// Bridge: the player's BinarySearchSeeker.SeekTimestampConverter is protected; this public
// interface in its package lets code outside it implement the converter.
package com.google.android.exoplayer2.extractor;

public interface TimestampConverter extends BinarySearchSeeker.SeekTimestampConverter {
}
