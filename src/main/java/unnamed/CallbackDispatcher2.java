/*
 * Adapts page-change callbacks to one of several targets, chosen by the int type fixed at
 * construction: 0 drives a ViewPagerIndicator, 1 fans every callback out to a list of
 * PageChangeListener, 2 refreshes a PageStateObserver, and 3 feeds a WateringCalculatorFragment's
 * indicator and buttons. Each override switches on type and casts target to match, so type and
 * target must be paired or the cast fails at callback time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import plant.master.ui.activity.water.WateringCalculatorFragment;

public final class CallbackDispatcher2 extends PageChangeListener {
   /**
    * Selects the switch branch in every callback; a value with no matching case falls to default,
    * which does nothing except in onPageScrollStateChanged.
    */
   public final int type;
   /**
    * Its runtime class must match type: ViewPagerIndicator, ArrayList of PageChangeListener,
    * PageStateObserver or WateringCalculatorFragment.
    */
   public final Object target;

   public CallbackDispatcher2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // Composite dispatcher forwarding to a list of listeners
   public CallbackDispatcher2() {
      // Type 1 starts with an empty list, so dispatch does nothing until listeners are in it.
      this.type = 1;
      this.target = new ArrayList<>(3);
   }

   private final void onIndex(int index) {
   }

   @Override
   public void onPageSelected(int position) {
      switch (this.type) {
         case 0:
            return;
         case 1:
            try {
               ArrayList list = (ArrayList)this.target;
               // Size is read once and listeners are called in list order; a
               // ConcurrentModificationException raised while looping is rethrown as
               // IllegalStateException.
               int size = list.size();
               int index = 0;
               while (index < size) {
                  Object listener = list.get(index);
                  index++;
                  ((PageChangeListener)listener).onPageSelected(position);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         // Selection and scroll-state changes both refresh the observer with false; scroll offsets
         // never reach it.
         case 2:
            ((PageStateObserver)this.target).update(false);
            return;
         default:
            return;
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      switch (this.type) {
         case 0:
            ((ViewPagerIndicator)this.target).updatePosition(position, positionOffset);
            return;
         case 1:
            try {
               ArrayList list = (ArrayList)this.target;
               int size = list.size();
               int index = 0;
               while (index < size) {
                  Object listener = list.get(index);
                  index++;
                  ((PageChangeListener)listener).onPageScrolled(position, positionOffset, positionOffsetPixels);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         // Same indicator update as type 0, but the indicator is fetched from the fragment's
         // binding on each call.
         case 3:
            ((WateringCalculatorFragment)this.target).getBinding().indicator.updatePosition(position, positionOffset);
            return;
         default:
            return;
      }
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      switch (this.type) {
         case 0:
            ((ViewPagerIndicator)this.target).updateScrollState(state);
            return;
         case 1:
            try {
               ArrayList list = (ArrayList)this.target;
               int size = list.size();
               int index = 0;
               while (index < size) {
                  Object listener = list.get(index);
                  index++;
                  ((PageChangeListener)listener).onPageScrollStateChanged(state);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         case 2:
            ((PageStateObserver)this.target).update(false);
            return;
         // Reached by type 3 and any other unmatched type, so target must then be a
         // WateringCalculatorFragment; button states are updated before the indicator.
         default: {
            WateringCalculatorFragment fragment = (WateringCalculatorFragment)this.target;
            fragment.updateButtonStates(state);
            fragment.getBinding().indicator.updateScrollState(state);
            return;
         }
      }
   }
}
