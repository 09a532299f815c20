/*
 * Runnable that hands a fixed Boolean to a holder: flag 0 gives TRUE, and any other flag gives
 * FALSE.
 */
package unnamed;

public final class BooleanCallbackTask implements Runnable {
  public final int flag;
public final MultiTypeHolder callback;

  public BooleanCallbackTask(MultiTypeHolder callback2, int flag2) {
    flag = flag2;
    callback = callback2;
  }

		@Override
		public final void run() {
			switch (flag) {
				case 0:	{
          callback.setResult(Boolean.TRUE);
          return;
				}
				// Every nonzero flag, negative values included, reports FALSE.
				default:	{
          callback.setResult(Boolean.FALSE);
          return;
				}
			}
		}
}
