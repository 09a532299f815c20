/*
 * Lets the user pick a pot size from three cards, storing the choice in a shared
 * PlantFormViewModel and keeping the card colors in step with it. A tap recolors cards at once
 * through handleCardSelection and internalSelectCard, before writing the size with setPotSize. The
 * formState observer maps state.potSize back to a card and selects it only when it differs from
 * selectedPotSizeCardView, so a tap is not repainted twice. onViewCreated must fill the card map
 * before listeners and observer use it, and the binding is valid only between onCreateView and
 * onDestroyView.
 */
package plant.master.ui.activity.water;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;
import androidx.core.content.ContextCompat;
import unnamed.EqualityWrapper;
import unnamed.FragmentActivityStoreProvider;

import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import unnamed.PotSizeCardClickListener;
import unnamed.PotSizeStepBinding;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class PotSizeStepFragment extends Fragment {
   /**
    * Set in onCreateView and cleared in onDestroyView; getBinding fails while it is null.
    */
   private PotSizeStepBinding _binding;
   private final Lazy viewModel$delegate;
   /**
    * Maps each card of the current view to its localized size text; that text is what setPotSize
    * stores and what the observer compares against.
    */
   private final Map<MaterialCardView, String> cardViewToPotSizeStringMap;
   /**
    * Card currently painted as selected. internalSelectCard is the only method that changes it,
    * and both the tap path and the observer go through that method.
    */
   private MaterialCardView selectedPotSizeCardView;

   public PotSizeStepFragment() {
      super();
      // The view model is created on the first getValue call; ViewModelLazy takes the store,
      // factory and extras producers in that order, filled here by the three
      // FragmentActivityStoreProvider instances as listed.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlantFormViewModel.class), new FragmentActivityStoreProvider(this, 0), new FragmentActivityStoreProvider(this, 2), new FragmentActivityStoreProvider(this, 1));
      this.cardViewToPotSizeStringMap = new LinkedHashMap();
   }

   private final PotSizeStepBinding getBinding() {
      PotSizeStepBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final PlantFormViewModel getViewModel() {
      return (PlantFormViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * A tap on the card that is already selected and already stored does nothing. Otherwise the
    * card is painted selected at once and its text is stored. Example: small is selected and
    * stored, and the user taps medium. Small is unpainted, medium is painted, and setPotSize
    * receives the medium text. The observer then finds medium already selected and leaves it.
    */
   private final void handleCardSelection(MaterialCardView cardView) {
      String potSize = (String)this.cardViewToPotSizeStringMap.get(cardView);
      // Ignore taps on the card that is already selected and stored
      if(Intrinsics.areEqual(cardView, this.selectedPotSizeCardView)) {
         PlantFormState state = (PlantFormState)this.getViewModel().formState.getValue();
         // Both checks are needed: the card can be painted selected while the stored size differs,
         // and then the tap must still write the size.
         if(Intrinsics.areEqual(state != null ? state.potSize : null, potSize)) {
            return;
         }
      }

      this.internalSelectCard(cardView);
      // A card missing from the map is still painted selected but stores nothing.
      if(potSize != null) {
         this.getViewModel().setPotSize(potSize);
      }

   }

   /**
    * Unpaints the previous card before painting the new one, so at most one card shows selected
    * colors through this path. Selecting the same card again just repaints it.
    */
   private final void internalSelectCard(MaterialCardView cardView) {
      MaterialCardView previousCard = this.selectedPotSizeCardView;
      if(previousCard != null) {
         this.updateCardAppearance(previousCard, false);
      }

      this.updateCardAppearance(cardView, true);
      this.selectedPotSizeCardView = cardView;
   }

   private final void observeViewModel() {
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      ActionDispatcher onStateChanged = new ActionDispatcher(this, 21);
      // The observer is bound to the view lifecycle owner and is registered before the default
      // below is written, so it can also receive the default small size.
      this.getViewModel().formState.observe(lifecycleOwner, new EqualityWrapper(onStateChanged, 22));
      PlantFormState state = (PlantFormState)this.getViewModel().formState.getValue();
      // A missing state or a null potSize falls back to the small pot text; a size already present
      // in the state is kept.
      if((state != null ? state.potSize : null) == null) {
         PlantFormViewModel viewModel = this.getViewModel();
         String smallPotSize = this.getString(R.string.pot_size_small);
         Intrinsics.checkNotNullExpressionValue(smallPotSize, "getString(...)");
         viewModel.setPotSize(smallPotSize);
      }

   }

   /**
    * Looks for the first map entry whose text equals state.potSize, in small, medium, large order.
    * A matching card that is not already selected gets selected. A size that matches no text
    * changes nothing, so the previous card stays painted. A null size paints the small card
    * without storing anything.
    */
   private static final Unit observeViewModel$lambda$8(PotSizeStepFragment fragment, PlantFormState state) {
      String potSize = state.potSize;
      if(potSize != null) {
         Iterator<Map.Entry<MaterialCardView, String>> iterator = fragment.cardViewToPotSizeStringMap.entrySet().iterator();

         Map.Entry<MaterialCardView, String> matchingEntry;
         while(true) {
            if(!iterator.hasNext()) {
               matchingEntry = null;
               break;
            }

            matchingEntry = iterator.next();
            if(Intrinsics.areEqual(matchingEntry.getValue(), potSize)) {
               break;
            }
         }

         MaterialCardView cardView = matchingEntry != null ? matchingEntry.getKey() : null;
         // Skipping the already selected card avoids a second repaint after a tap, which has
         // selected the card before the state arrives.
         if(cardView != null && !cardView.equals(fragment.selectedPotSizeCardView)) {
            fragment.internalSelectCard(cardView);
         }
      } else {
         fragment.internalSelectCard(fragment.getBinding().cardSmallPot);
      }

      return Unit.INSTANCE;
   }

   private final void setupCardMappings() {
      // Clearing drops cards of a previous view hierarchy, so only the current card objects serve
      // as keys.
      this.cardViewToPotSizeStringMap.clear();
      this.cardViewToPotSizeStringMap.put(this.getBinding().cardSmallPot, this.getString(R.string.pot_size_small));
      this.cardViewToPotSizeStringMap.put(this.getBinding().cardMediumPot, this.getString(R.string.pot_size_medium));
      this.cardViewToPotSizeStringMap.put(this.getBinding().cardLargePot, this.getString(R.string.pot_size_large));
   }

   private final void setupClickListeners() {
      this.getBinding().cardSmallPot.setOnClickListener(new PotSizeCardClickListener(this, 0));
      this.getBinding().cardMediumPot.setOnClickListener(new PotSizeCardClickListener(this, 1));
      this.getBinding().cardLargePot.setOnClickListener(new PotSizeCardClickListener(this, 2));
   }

   private static final void setupClickListeners$lambda$3(PotSizeStepFragment fragment, View view) {
      MaterialCardView cardView = fragment.getBinding().cardSmallPot;
      // Throws if the binding holds a null small card; the medium and large handlers run the same
      // check on their own card.
      Intrinsics.checkNotNullExpressionValue(cardView, "cardSmallPot");
      fragment.handleCardSelection(cardView);
   }

   private static final void setupClickListeners$lambda$4(PotSizeStepFragment fragment, View view) {
      MaterialCardView cardView = fragment.getBinding().cardMediumPot;
      Intrinsics.checkNotNullExpressionValue(cardView, "cardMediumPot");
      fragment.handleCardSelection(cardView);
   }

   private static final void setupClickListeners$lambda$5(PotSizeStepFragment fragment, View view) {
      MaterialCardView cardView = fragment.getBinding().cardLargePot;
      Intrinsics.checkNotNullExpressionValue(cardView, "cardLargePot");
      fragment.handleCardSelection(cardView);
   }

   /**
    * Chooses the background, title color and icon tint by isSelected, using the same color
    * resources as the location step. The title and icon are found by switching on the card id. An
    * unrecognized id changes only the background, and a null context changes nothing. No exception
    * is caught here, so a failed color lookup reaches the caller.
    */
   private final void updateCardAppearance(MaterialCardView cardView, boolean isSelected) {
      Context context = cardView.getContext();
      if(context != null) {
         int textColorRes;
         if(isSelected) {
            textColorRes = R.color.plant_location_selected_text_primary;
         } else {
            textColorRes = R.color.plant_location_unselected_text_primary;
         }

         int iconTintRes;
         if(isSelected) {
            iconTintRes = R.color.plant_location_icon_tint_selected;
         } else {
            iconTintRes = R.color.plant_location_icon_tint_unselected;
         }

         cardView.setCardBackgroundColor(ContextCompat.getColor(context, isSelected?R.color.plant_location_selected_background:R.color.plant_location_unselected_background));
         Object iconView;
         TextView titleView;
         switch(cardView.getId()) {
         case R.id.cardLargePot:
            titleView = this.getBinding().textLargePot;
            iconView = this.getBinding().iconLargePot;
            break;
         case R.id.cardMediumPot:
            titleView = this.getBinding().textMediumPot;
            iconView = this.getBinding().iconMediumPot;
            break;
         case R.id.cardSmallPot:
            titleView = this.getBinding().textSmallPot;
            iconView = this.getBinding().iconSmallPot;
            break;
         default:
            titleView = null;
            iconView = null;
         }

         if(titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(context, textColorRes));
         }

         if(iconView != null) {
            ((ImageView)iconView).setColorFilter(ContextCompat.getColor(context, iconTintRes));
         }
      }

   }

   // Entry points used by the listener and observer classes
   public static void dispatchLargePotClick(PotSizeStepFragment fragment, View view) {
      setupClickListeners$lambda$5(fragment, view);
   }

   public static void dispatchMediumPotClick(PotSizeStepFragment fragment, View view) {
      setupClickListeners$lambda$4(fragment, view);
   }

   public static Unit dispatchFormStateChange(PotSizeStepFragment fragment, PlantFormState state) {
      return observeViewModel$lambda$8(fragment, state);
   }

   public static void dispatchSmallPotClick(PotSizeStepFragment fragment, View view) {
      setupClickListeners$lambda$3(fragment, view);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_pot_size_step, container, false);
      int missingId = R.id.cardLargePot;
      MaterialCardView cardLargePot = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
      if(cardLargePot != null) {
         missingId = R.id.cardMediumPot;
         MaterialCardView cardMediumPot = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
         if(cardMediumPot != null) {
            missingId = R.id.cardSmallPot;
            MaterialCardView cardSmallPot = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
            if(cardSmallPot != null) {
               missingId = R.id.iconLargePot;
               ImageView iconLargePot = (ImageView)ViewBindings.findChildViewById(root, missingId);
               if(iconLargePot != null) {
                  missingId = R.id.iconMediumPot;
                  ImageView iconMediumPot = (ImageView)ViewBindings.findChildViewById(root, missingId);
                  if(iconMediumPot != null) {
                     missingId = R.id.iconSmallPot;
                     ImageView iconSmallPot = (ImageView)ViewBindings.findChildViewById(root, missingId);
                     if(iconSmallPot != null) {
                        missingId = R.id.textLargePot;
                        TextView textLargePot = (TextView)ViewBindings.findChildViewById(root, missingId);
                        if(textLargePot != null) {
                           missingId = R.id.textMediumPot;
                           TextView textMediumPot = (TextView)ViewBindings.findChildViewById(root, missingId);
                           if(textMediumPot != null) {
                              missingId = R.id.textSmallPot;
                              TextView textSmallPot = (TextView)ViewBindings.findChildViewById(root, missingId);
                              if(textSmallPot != null) {
                                 missingId = R.id.tvStepTitlePotSize;
                                 TextView tvStepTitlePotSize = (TextView)ViewBindings.findChildViewById(root, missingId);
                                 if(tvStepTitlePotSize != null) {
                                    // The layout root is cast to ConstraintLayout, so the layout's
                                    // root element must be one or the cast throws.
                                    this._binding = new PotSizeStepBinding((ConstraintLayout)root, cardLargePot, cardMediumPot, cardSmallPot, iconLargePot, iconMediumPot, iconSmallPot, textLargePot, textMediumPot, textSmallPot);
                                    ConstraintLayout rootLayout = this.getBinding().rootLayout;
                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                    return (View)rootLayout;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed views be released; getBinding throws from here
      // until the next onCreateView.
      this._binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The map must be filled before the listeners and the observer read it, and observeViewModel
      // writes the default size only after registering the observer.
      this.setupCardMappings();
      this.setupClickListeners();
      this.observeViewModel();
   }

   /** The same under the name ActionDispatcher (kind 21) calls. */
   public static Unit onPotSizeSelectionChanged(PotSizeStepFragment fragment, PlantFormState state) {
      return dispatchFormStateChange(fragment, state);
   }
}
