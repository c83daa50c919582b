package com.google.android.gms.cipher;

/** A transform applied to one block; an implementation may read and write the given arrays. */
interface BlockTransform {
  void transform(byte[] input, byte[] output);
}
