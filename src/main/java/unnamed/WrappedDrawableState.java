/*
 * Provides Drawable.ConstantState in two modes chosen by kind. In kind 0 it wraps another state:
 * each newDrawable variant builds a fresh WrappedDrawable around a new drawable from that state,
 * and theming and configuration queries defer to the wrapped state. Other kinds hold a drawable
 * and return that same instance from the no-argument newDrawable, cast by kind. These kinds report
 * no changing configurations.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
   // 0 wraps another constant state, 1 and above hold a drawable that serves as its own state
   public final int kind;
   /**
    * Holds a ConstantState for kind 0 and a Drawable otherwise; every method casts by kind, so a
    * mismatch throws ClassCastException.
    */
   public final Object wrapped;

   public WrappedDrawableState(Drawable.ConstantState state) {
      super();
      this.kind = 0;
      this.wrapped = state;
   }

   public WrappedDrawableState(Drawable drawable, int kind) {
      super();
      this.kind = kind;
      this.wrapped = drawable;
   }

   public Drawable newDrawable(Resources resources) {
      switch (this.kind) {
         case 0:
            WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
            wrappedDrawable.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable(resources);
            // With the wrapper's callback set on the new inner drawable, that drawable's
            // invalidate and schedule requests go to the wrapper's callback.
            wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);

            return wrappedDrawable;
         default:
            // ConstantState's default resource-taking variant calls newDrawable(), so for these
            // kinds it still returns the held drawable.
            return super.newDrawable(resources);
      }
   }

   public Drawable newDrawable(Resources resources, Resources.Theme theme) {
      switch (this.kind) {
         case 0:
            WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
            wrappedDrawable.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable(resources, theme);
            wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);

            return wrappedDrawable;
         default:
            // The platform default drops the theme and falls back to newDrawable(resources), which
            // gives the same held drawable.
            return super.newDrawable(resources, theme);
      }
   }

   public boolean canApplyTheme() {
      switch (this.kind) {
         case 0:
            return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
         default:
            return super.canApplyTheme();
      }
   }

   public final int getChangingConfigurations() {
      switch (this.kind) {
         case 0:
            return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
         case 1:
         default:
            // A held drawable declares no configuration changes, so the state is not rebuilt on
            // them.
            return 0;
      }
   }

   public final Drawable newDrawable() {
      switch (this.kind) {
         case 0:
            WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
            wrappedDrawable.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable();
            wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);

            return wrappedDrawable;
         case 1:
            // The held instance itself is returned, not a copy, so every caller shares one
            // drawable and its state.
            return (SingleInstanceDrawable) this.wrapped;
         default:
            return (SharedInstanceDrawable) this.wrapped;
      }
   }
}
