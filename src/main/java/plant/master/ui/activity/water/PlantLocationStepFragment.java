/*
 * Lets the user pick one of three plant locations by tapping cards, and keeps the card colors in
 * step with the location held in a shared PlantFormViewModel. After inflation, onViewCreated
 * builds a card-to-text map, attaches a click listener to each card and registers an observer on
 * formState. A tap only writes the card's text through setLocation. Recoloring happens when a
 * state arrives and observeViewModel$lambda$2 compares state.location with every mapped text. The
 * map must be filled before the observer runs, and binding access is valid only between
 * onCreateView and onDestroyView.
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

import java.util.LinkedHashMap;
import java.util.Map;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;
import unnamed.ActivityViewModelSupplier;
import androidx.core.content.ContextCompat;
import unnamed.EqualityWrapper;

import unnamed.ItemCardBinding;
import unnamed.LocationCardClickListener;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class PlantLocationStepFragment extends Fragment {
   /**
    * Holds the views found in onCreateView; it is null before that call and after onDestroyView,
    * and getBinding fails in those windows.
    */
   private ItemCardBinding _binding;
   private final Lazy viewModel$delegate;
   /**
    * Card whose text matched the last observed location, or null when no card matched.
    */
   private MaterialCardView selectedLocationCardView;
   /**
    * Keys are the card views of the current view hierarchy; LinkedHashMap keeps insertion order,
    * so the observer always walks the first, second and third card in that order.
    */
   private final Map<MaterialCardView, String> cardViewToLocationStringMap;

   public PlantLocationStepFragment() {
      super();
      // The view model is created on the first getValue call; ViewModelLazy takes the store,
      // factory and extras producers in that order, and the three ActivityViewModelSupplier
      // instances fill those slots as listed.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlantFormViewModel.class), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 2), new ActivityViewModelSupplier(this, 1));
      this.cardViewToLocationStringMap = new LinkedHashMap();
   }

   /**
    * Throws through checkNotNull while _binding is null, so card handlers and the observer must
    * only run while the view exists.
    */
   private final ItemCardBinding getBinding() {
      ItemCardBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final PlantFormViewModel getViewModel() {
      return (PlantFormViewModel)this.viewModel$delegate.getValue();
   }

   private final void observeViewModel() {
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      ActionDispatcher onStateChanged = new ActionDispatcher(this, 17);
      // The observer is tied to the view lifecycle owner, so LiveData stops delivering states once
      // the view is destroyed and hands over the latest value when the view lifecycle becomes
      // active.
      this.getViewModel().formState.observe(lifecycleOwner, new EqualityWrapper(onStateChanged, 19));
   }

   /**
    * Recolors all three cards from a new state by comparing each mapped text with state.location.
    * For example, with location equal to the outdoor pot text, the first and third cards get
    * unselected colors, and the second gets selected colors and becomes selectedCard. A location
    * that matches no text, including null, leaves every card unselected.
    */
   private static final Unit observeViewModel$lambda$2(PlantLocationStepFragment fragment, PlantFormState state) {
      String location = state.location;
      MaterialCardView selectedCard = null;

      // Highlight the card whose location matches the current state
      for (Map.Entry<MaterialCardView, String> entry : fragment.cardViewToLocationStringMap.entrySet()) {
         MaterialCardView cardView = entry.getKey();
         // areEqual is null-safe, so a null location simply matches no card.
         boolean isSelected = Intrinsics.areEqual(entry.getValue(), location);
         fragment.updateCardAppearance(cardView, isSelected);
         if(isSelected) {
            // If two mapped texts were equal, the card kept would be the last match in map order.
            selectedCard = cardView;
         }
      }

      fragment.selectedLocationCardView = selectedCard;
      return Unit.INSTANCE;
   }

   private final void setupCardMappings() {
      // Clearing first drops cards from a previous view hierarchy, because a recreated view brings
      // new card objects as keys.
      this.cardViewToLocationStringMap.clear();
      // Each card maps to a localized display text, and that text is what gets stored as the
      // location and later compared with state.location.
      this.cardViewToLocationStringMap.put(this.getBinding().firstCard, this.getString(R.string.indoor_pot_text));
      this.cardViewToLocationStringMap.put(this.getBinding().secondCard, this.getString(R.string.outdoor_pot_text));
      this.cardViewToLocationStringMap.put(this.getBinding().thirdCard, this.getString(R.string.outdoor_soil_text));
   }

   private final void setupClickListeners() {
      // Listeners are created with index 0, 1 and 2 for the first, second and third card.
      this.getBinding().firstCard.setOnClickListener(new LocationCardClickListener(this, 0));
      this.getBinding().secondCard.setOnClickListener(new LocationCardClickListener(this, 1));
      this.getBinding().thirdCard.setOnClickListener(new LocationCardClickListener(this, 2));
   }

   private static final void setupClickListeners$lambda$3(PlantLocationStepFragment fragment, View view) {
      // The text comes from the map rather than from resources, so it is null only before the
      // mappings are set up. It is stored through setLocation, and the observer reads it back from
      // state.location.
      String location = (String)fragment.cardViewToLocationStringMap.get(fragment.getBinding().firstCard);
      if(location != null) {
         // Nothing is recolored here; the card changes color only when formState emits the new
         // location to the observer.
         fragment.getViewModel().setLocation(location);
      }

   }

   private static final void setupClickListeners$lambda$4(PlantLocationStepFragment fragment, View view) {
      String location = (String)fragment.cardViewToLocationStringMap.get(fragment.getBinding().secondCard);
      if(location != null) {
         fragment.getViewModel().setLocation(location);
      }

   }

   private static final void setupClickListeners$lambda$5(PlantLocationStepFragment fragment, View view) {
      String location = (String)fragment.cardViewToLocationStringMap.get(fragment.getBinding().thirdCard);
      if(location != null) {
         fragment.getViewModel().setLocation(location);
      }

   }

   /**
    * Picks the background, title and icon colors by isSelected and paints the card background. It
    * then finds the card's title and icon by comparing its id with the three bound cards. A card
    * with an unrecognized id only gets its background changed.
    */
   private final void updateCardAppearance(MaterialCardView cardView, boolean isSelected) {
      Context context = cardView.getContext();
      // Without a context no colors can be resolved, so the card is left as it is.
      if(context == null) {
         cardView.getId();
      } else {
         int backgroundColorRes;
         if(isSelected) {
            backgroundColorRes = R.color.plant_location_selected_background;
         } else {
            backgroundColorRes = R.color.plant_location_unselected_background;
         }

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

         // Any exception while resolving or applying colors is caught here, so it never stops the
         // observer loop. A failure can leave the card with only some of its colors changed.
         try {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
            int cardId = cardView.getId();
            TextView titleView;
            Object iconView;
            // Ids are compared rather than objects, so the lookup relies on the three cards having
            // distinct ids in the layout.
            if(cardId == this.getBinding().firstCard.getId()) {
               titleView = this.getBinding().firstText;
               iconView = this.getBinding().firstImage;
            } else if(cardId == this.getBinding().secondCard.getId()) {
               titleView = this.getBinding().secondText;
               iconView = this.getBinding().secondImage;
            } else if(cardId == this.getBinding().thirdCard.getId()) {
               titleView = this.getBinding().thirdText;
               iconView = this.getBinding().thirdImage;
            } else {
               cardView.getId();
               iconView = null;
               titleView = null;
            }

            if(titleView != null) {
               titleView.setTextColor(ContextCompat.getColor(context, textColorRes));
            }

            if(iconView != null) {
               ((ImageView)iconView).setColorFilter(ContextCompat.getColor(context, iconTintRes));
            }

            cardView.getId();
         } catch (Exception e) {
            cardView.getId();
         }
      }

   }

   // Entry points used by the listener and observer classes
   public static void dispatchThirdCardClick(PlantLocationStepFragment fragment, View view) {
      setupClickListeners$lambda$5(fragment, view);
   }

   public static Unit dispatchFormStateChange(PlantLocationStepFragment fragment, PlantFormState state) {
      return observeViewModel$lambda$2(fragment, state);
   }

   public static void dispatchSecondCardClick(PlantLocationStepFragment fragment, View view) {
      setupClickListeners$lambda$4(fragment, view);
   }

   public static void dispatchFirstCardClick(PlantLocationStepFragment fragment, View view) {
      setupClickListeners$lambda$3(fragment, view);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_plant_location_step, container, false);
      int missingId = R.id.cardIndoorPot;
      MaterialCardView cardIndoorPot = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
      if(cardIndoorPot != null) {
         missingId = R.id.cardOutdoorPot;
         MaterialCardView cardOutdoorPot = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
         if(cardOutdoorPot != null) {
            missingId = R.id.cardOutdoorSoil;
            MaterialCardView cardOutdoorSoil = (MaterialCardView)ViewBindings.findChildViewById(root, missingId);
            if(cardOutdoorSoil != null) {
               missingId = R.id.iconIndoorPot;
               ImageView iconIndoorPot = (ImageView)ViewBindings.findChildViewById(root, missingId);
               if(iconIndoorPot != null) {
                  missingId = R.id.iconOutdoorPot;
                  ImageView iconOutdoorPot = (ImageView)ViewBindings.findChildViewById(root, missingId);
                  if(iconOutdoorPot != null) {
                     missingId = R.id.iconOutdoorSoil;
                     ImageView iconOutdoorSoil = (ImageView)ViewBindings.findChildViewById(root, missingId);
                     if(iconOutdoorSoil != null) {
                        missingId = R.id.textIndoorPotTitle;
                        TextView textIndoorPotTitle = (TextView)ViewBindings.findChildViewById(root, missingId);
                        if(textIndoorPotTitle != null) {
                           missingId = R.id.textOutdoorPotTitle;
                           TextView textOutdoorPotTitle = (TextView)ViewBindings.findChildViewById(root, missingId);
                           if(textOutdoorPotTitle != null) {
                              missingId = R.id.textOutdoorSoilTitle;
                              TextView textOutdoorSoilTitle = (TextView)ViewBindings.findChildViewById(root, missingId);
                              if(textOutdoorSoilTitle != null) {
                                 missingId = R.id.tvStepTitle;
                                 TextView tvStepTitle = (TextView)ViewBindings.findChildViewById(root, missingId);
                                 if(tvStepTitle != null) {
                                    // The layout root is cast to ConstraintLayout, so the layout's
                                    // root element must be one or the cast throws.
                                    this._binding = new ItemCardBinding((ConstraintLayout)root, cardIndoorPot, cardOutdoorPot, cardOutdoorSoil, iconIndoorPot, iconOutdoorPot, iconOutdoorSoil, textIndoorPotTitle, textOutdoorPotTitle, textOutdoorSoilTitle);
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
      // Dropping the binding lets the destroyed views be released. The card map still holds them
      // as keys until setupCardMappings clears it on the next view creation.
      this._binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Order matters: the map must exist before the listeners or the observer read it, and the
      // default location is written after the observer is registered so the observer paints it.
      this.setupCardMappings();
      this.setupClickListeners();
      this.observeViewModel();
      PlantFormState state = (PlantFormState)this.getViewModel().formState.getValue();
      // A missing state or a null location falls back to the indoor pot text; a location already
      // present in the state is kept.
      if((state != null ? state.location : null) == null) {
         PlantFormViewModel viewModel = this.getViewModel();
         String indoorPotText = this.getString(R.string.indoor_pot_text);
         Intrinsics.checkNotNullExpressionValue(indoorPotText, "getString(...)");
         viewModel.setLocation(indoorPotText);
      }

   }

   /** The same under the name ActionDispatcher (kind 17) calls. */
   public static Unit onSelectedLocationChanged(PlantLocationStepFragment fragment, PlantFormState state) {
      return dispatchFormStateChange(fragment, state);
   }
}
