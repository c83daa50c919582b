/*
 * Checks that StateTransform rewrites its CipherState's words in place on each call, after
 * reflection fills all 160 words.
 */
package com.google.android.gms.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StateTransformTest {
  /** A state whose 160 words are all non-zero and differ from one another. */
  private static CipherState variedState() throws ReflectiveOperationException {
    CipherState state = new CipherState();
    for (int i = 1; i <= 160; i++) {
      // Multiplication binds before the xor and wraps on int overflow; for i = 1 the word is
      // 0x9E3779B1 ^ 0x5A5A0000 = 0xC46D79B1.
      CipherState.class.getDeclaredField("s" + i).setInt(state, i * 0x9E3779B1 ^ 0x5A5A0000);
    }
    return state;
  }

  @Test public void eachCallMixesTheStateInPlaceFromWhereTheLastOneLeftIt() throws Exception {
    CipherState state = variedState();
    BlockTransform transform = new StateTransform(state);
    // The second pass starts from the words the first pass left, so it checks that each call
    // continues from the current state.
    for (int round = 0; round < 2; round++) {
      // Taken before the call, because the call overwrites s4.
      int s4 = state.s1 ^ state.s2 ^ state.s3 ^ state.s4;
      // input and output are never read, so null throws nothing.
      transform.transform(null, null);
      assertEquals(s4, state.s4);
      // s145 and s160 are read after the call, so the relation is checked against the new words.
      assertEquals(state.s145 & ~state.s160, state.s29);
      assertEquals(state.s160 & ~state.s145, state.s45);
    }
  }

  @Test public void aNullStateFailsOnTransformNotOnConstruction() {
    // Building with null must not throw; the failure comes only on the first transform.
    BlockTransform transform = new StateTransform(null);
    assertThrows(NullPointerException.class, () -> transform.transform(null, null));
  }
}
