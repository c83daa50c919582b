package com.google.android.gms.cipher;

/**
 * Sets the state words from the arguments, in hex and s1 first (words not given stay 0), applies
 * one round and prints all 160 words, one a line.
 */
final class StateTransformExample {
  public static void main(String[] args) throws ReflectiveOperationException {
    CipherState state = new CipherState();
    for (int i = 0; i < args.length; i++) {
      int word = Integer.parseUnsignedInt(args[i], 16);
      CipherState.class.getDeclaredField("s" + (i + 1)).setInt(state, word);
    }
    BlockTransform transform = new StateTransform(state);
    transform.transform(null, null);
    for (int i = 1; i <= 160; i++) {
      System.out.printf("s%d=%08x%n", i, CipherState.class.getDeclaredField("s" + i).getInt(state));
    }
  }
}
