/*
 * Supplies Random instances taken from an ObjectPool created with argument 3.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomBase {
   public final ObjectPool randomPool = new ObjectPool(3);

   @Override
   public final Random getRandom() {
      Object random = this.randomPool.get();
      // Fails at once if the pool returns null.
      Checks.checkNotNullExpressionValue(random, "get(...)");
      return (Random)random;
   }
}
