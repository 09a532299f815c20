/*
 * Holds output data fixed to u1b4.Ԩ at construction; equality and hashing depend on that data and
 * the exact runtime class.
 */
package unnamed;

public final class Failure extends O1 {
   public final u1b4 outputData;

   public Failure() {
      u1b4 emptyData = u1b4.Ԩ;
      this.outputData = emptyData;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder("Failure {mOutputData=");
      text.append(this.outputData);
      text.append('}');
      return text.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            Class thisClass = this.getClass();
            // Exact class match, not instanceof, so objects of different classes never compare
            // equal even with equal data.
            if (thisClass == otherClass) {
               return this.outputData.equals(((Failure)other).outputData);
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixing in the class name keeps the hash consistent with the exact-class check in equals.
      return this.outputData.hashCode() + this.getClass().getName().hashCode() * 31;
   }
}
