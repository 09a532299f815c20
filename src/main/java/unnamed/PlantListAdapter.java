/*
 * Backs three RecyclerView lists from one adapter class, with the constructor fixing viewType to
 * choose the list. Value 0 shows PlantInfo items in AddPlantSelectorFragment. Value 2 shows garden
 * plants with reminders in SpaceDetailActivity. Value 3, handled by the default branches, shows
 * spaces with plants in SpacesFragment. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts data, owner and holder back to the types that viewType implies. Images
 * load through Glide bound to the owner, and click listeners receive this adapter along with the
 * bound item and its position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.PlantInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.my.space.AddPlantSelectorFragment;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.space.SpaceDetailActivity;

public final class PlantListAdapter extends RecyclerView.Adapter {
   /**
    * Fixed per constructor and checked in every callback. The viewType argument of
    * onCreateViewHolder is ignored, so one adapter instance shows only one kind of row.
    */
   public final int viewType;
   /**
    * A List whose element type depends on viewType: PlantInfo for 0, GardenPlantWithReminders for
    * 2, and SpaceWithPlants otherwise.
    */
   public final Object data;
   /**
    * The fragment or activity given to the constructor; every Glide request is started with it,
    * and the bind code casts it back to the type viewType implies.
    */
   public Object owner;
   /**
    * Callback object passed in by the constructor; its type differs per viewType.
    */
   public Object listener;

   public PlantListAdapter(SpacesFragment owner, List data, SpacesFragment listener) {
      super();
      // The value 3 matches no explicit case, so this adapter always takes the default branches
      // that treat data as SpaceWithPlants rows.
      viewType = 3;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.owner = owner;
      this.data = data;
      this.listener = listener;
   }

   public PlantListAdapter(SpaceDetailActivity owner, List data, PlantIdentifyCallback listener) {
      super();
      viewType = 2;
      Intrinsics.checkNotNullParameter(data, "data");
      this.owner = owner;
      this.data = data;
      this.listener = listener;
   }

   public PlantListAdapter(AddPlantSelectorFragment fragment, List data, AddPlantSelectorCallback listener) {
      super();
      viewType = 0;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.owner = fragment;
      this.data = data;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      // Every branch returns the size of the data list, so an empty list shows no rows.
      switch(this.viewType) {
         case 0:
            return ((List) this.data).size();
         case 2:
            return ((List) this.data).size();
         default:
            return ((List) this.data).size();
      }
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      switch(this.viewType) {
         case 0:
            PlantViewHolder2 plantHolder = (PlantViewHolder2)holder;
            Object plant = ((List)this.data).get(position);
            plantHolder.nameView.setText(((PlantInfo)plant).getName());
            AddPlantSelectorFragment fragment = (AddPlantSelectorFragment) this.owner;
            // Center-crops the plant image and then rounds its corners by 8 dp, converted to
            // pixels with the fragment's context.
            RequestBuilder requestBuilderOptionalTransform = (RequestBuilder) Glide.with(fragment).load(((PlantInfo)plant).getOriginalImage()).optionalTransform(new MultiTransformation(new Transformation[]{new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(fragment.requireContext(), 8.0f))}));
            requestBuilderOptionalTransform.into(plantHolder.iconView);
            break;
         case 2:
            GardenPlantViewHolder gardenHolder = (GardenPlantViewHolder)holder;
            View itemView2 = gardenHolder.itemView;
            Context context3 = itemView2.getContext();
            GardenPlantWithReminders item = (GardenPlantWithReminders)((List)this.data).get(position);
            GardenPlant gardenPlant = item.getGardenPlant();
            gardenHolder.customNameView.setText(gardenPlant.getCustomName());
            gardenHolder.scientificNameView.setText(gardenPlant.getScientificName());
            // The placeholder drawable shows while the cover image loads; the image is then
            // center-cropped and rounded by 8 dp.
            RequestBuilder requestBuilderOptionalTransform2 = (RequestBuilder) Glide.with((SpaceDetailActivity) this.owner).load(gardenPlant.getCoverImagePath()).placeholder(R.drawable.placeholder).optionalTransform(new MultiTransformation(new Transformation[]{new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(context3, 8.0f))}));
            requestBuilderOptionalTransform2.into(gardenHolder.coverImageView);
            // The action button and the whole row get separate listeners, each given this adapter,
            // the garden plant and its row position.
            gardenHolder.actionButton.setOnClickListener(new ItemClickListener(this, gardenPlant, position, 2));
            itemView2.setOnClickListener(new ClickDispatcher2(this, gardenPlant, position));
            LottieAnimationView lottieAnimationView = gardenHolder.waterView;
            // All four reminder animations start hidden (8 is View.GONE) because a recycled holder
            // may still show views from an earlier row. The loop below reveals only the reminders
            // that are due.
            lottieAnimationView.setVisibility(8);
            gardenHolder.fertilizeView.setVisibility(8);
            gardenHolder.mistView.setVisibility(8);
            gardenHolder.rotateView.setVisibility(8);
            ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
            // Today is taken in the system time zone, the same zone used below to turn each
            // reminder timestamp into a date.
            LocalDate localDateNow = LocalDate.now(zoneIdSystemDefault);
            // Show the animation of every reminder that is due today or overdue
            for (GardenReminder gardenReminder : item.getReminders()) {
               ReminderType reminderType = gardenReminder.getReminderType();
               switch(reminderType) {
                  case WATERING:
                     // A reminder counts as due when its next date is today or earlier. With today
                     // as day 10, a reminder on day 10 or day 9 shows the water animation, while
                     // day 11 keeps it hidden. 0 is View.VISIBLE.
                     if (!gardenReminder.getNextReminderTimestamp().atZone(zoneIdSystemDefault).toLocalDate().isAfter(localDateNow)) {
                        lottieAnimationView.setVisibility(0);
                        lottieAnimationView.setAnimation("lottie/water.json");
                        // The last argument tells the listener which animation was tapped: 0
                        // watering, 1 fertilizing, 2 misting, 3 rotating.
                        lottieAnimationView.setOnClickListener(new ReminderClickListener2(this, gardenReminder, gardenPlant, 0));
                     }
                     break;
                  case FERTILIZING:
                     if (!gardenReminder.getNextReminderTimestamp().atZone(zoneIdSystemDefault).toLocalDate().isAfter(localDateNow)) {
                        gardenHolder.fertilizeView.setVisibility(0);
                        gardenHolder.fertilizeView.setAnimation("lottie/fertilize.json");
                        gardenHolder.fertilizeView.setOnClickListener(new ReminderClickListener2(this, gardenReminder, gardenPlant, 1));
                     }
                     break;
                  case MISTING:
                     if (!gardenReminder.getNextReminderTimestamp().atZone(zoneIdSystemDefault).toLocalDate().isAfter(localDateNow)) {
                        gardenHolder.mistView.setVisibility(0);
                        gardenHolder.mistView.setAnimation("lottie/mist.json");
                        gardenHolder.mistView.setOnClickListener(new ReminderClickListener2(this, gardenReminder, gardenPlant, 2));
                     }
                     break;
                  case ROTATING:
                     if (!gardenReminder.getNextReminderTimestamp().atZone(zoneIdSystemDefault).toLocalDate().isAfter(localDateNow)) {
                        gardenHolder.rotateView.setVisibility(0);
                        gardenHolder.rotateView.setAnimation("lottie/rotate.json");
                        gardenHolder.rotateView.setOnClickListener(new ReminderClickListener2(this, gardenReminder, gardenPlant, 3));
                     }
                     break;
                  default:
                     // Any ReminderType outside these four throws, so a new enum value fails here
                     // when a row is bound.
                     throw new NoWhenBranchMatchedException();
               }
            }
            break;
         default:
            LocationViewHolder locationHolder = (LocationViewHolder)holder;
            Integer placeholderRes = R.drawable.placeholder;
            SpacesFragment fragment2 = (SpacesFragment) this.owner;
            // The holder's thirdImageView receives the third plant, plants.get(2), further below.
            ImageView fourthImageView = locationHolder.thirdImageView;
            ImageView secondImageView = locationHolder.secondImageView;
            ImageView firstImageView = locationHolder.firstImageView;
            View itemView3 = locationHolder.itemView;
            Context context4 = itemView3.getContext();
            SpaceWithPlants spaceWithPlants = (SpaceWithPlants)((List)this.data).get(position);
            List<GardenPlant> plants = spaceWithPlants.getPlants();
            TextView textView2 = locationHolder.nameView;
            textView2.setText(spaceWithPlants.getSpace().getName());
            // The plant_count string is formatted with the number of plants in the space.
            locationHolder.countView.setText(context4.getString(R.string.plant_count, plants.size()));
            // The first three plants fill the three preview images in order. A slot with no plant
            // loads the placeholder drawable itself, using the same crop and corners, so each slot
            // is reloaded on every bind and a recycled row keeps no stale image.
            if (plants.size() > 0) {
               GardenPlant gardenPlant2 = plants.get(0);
               RequestBuilder requestBuilderPlaceholder2 = Glide.with(fragment2).load(gardenPlant2.getCoverImagePath()).placeholder(R.drawable.placeholder);
               // Every slot rounds corners by 8 dp converted to pixels. The second
               // CornerTransformation argument is 8 for this first slot and 9 for the other two.
               MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 8)});
               RequestBuilder requestBuilderOptionalTransform3 = (RequestBuilder) requestBuilderPlaceholder2.optionalTransform(transformation);
               requestBuilderOptionalTransform3.into(firstImageView);
            } else {
               ((RequestBuilder) Glide.with(fragment2).load(placeholderRes).optionalTransform(new MultiTransformation(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 8)}))).into(firstImageView);
            }
            if (plants.size() > 1) {
               GardenPlant gardenPlant3 = plants.get(1);
               RequestBuilder requestBuilderPlaceholder4 = Glide.with(fragment2).load(gardenPlant3.getCoverImagePath()).placeholder(R.drawable.placeholder);
               MultiTransformation<Bitmap> transformation2 = new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 9)});
               RequestBuilder requestBuilderOptionalTransform4 = (RequestBuilder) requestBuilderPlaceholder4.optionalTransform(transformation2);
               requestBuilderOptionalTransform4.into(secondImageView);
            } else {
               ((RequestBuilder) Glide.with(fragment2).load(placeholderRes).optionalTransform(new MultiTransformation(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 9)}))).into(secondImageView);
            }
            if (plants.size() > 2) {
               GardenPlant gardenPlant4 = plants.get(2);
               RequestBuilder requestBuilderPlaceholder6 = Glide.with(fragment2).load(gardenPlant4.getCoverImagePath()).placeholder(R.drawable.placeholder);
               MultiTransformation<Bitmap> transformation3 = new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 9)});
               RequestBuilder requestBuilderOptionalTransform5 = (RequestBuilder) requestBuilderPlaceholder6.optionalTransform(transformation3);
               requestBuilderOptionalTransform5.into(fourthImageView);
            } else {
               ((RequestBuilder) Glide.with(fragment2).load(placeholderRes).optionalTransform(new MultiTransformation(new Transformation[]{new CenterCrop(), new CornerTransformation(DimensionUtils.dpToPx(context4, 8.0f), 9)}))).into(fourthImageView);
            }
            // The more button and the whole row both use ItemClickListener with the space and its
            // position, told apart by the last argument, 0 or 1.
            locationHolder.moreButton.setOnClickListener(new ItemClickListener(this, spaceWithPlants, position, 0));
            itemView3.setOnClickListener(new ItemClickListener(this, spaceWithPlants, position, 1));
            break;
      }
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.viewType) {
         case 0:
            {
               // Inflates the plant-selection row, and checkNotNull throws if no view comes back.
               View view = ExceptionFactory.inflate(parent, R.layout.item_plant_select_for_garden, parent, false);
               Intrinsics.checkNotNull(view);
               return new PlantViewHolder2(this, view);
            }
         case 2:
            {
               // Inflates the garden-plant row, which holds the name texts, cover image, action
               // button and four reminder animation views.
               View view = ExceptionFactory.inflate(parent, R.layout.item_plant_in_garden, parent, false);
               Intrinsics.checkNotNull(view);
               return new GardenPlantViewHolder(view);
            }
         default:
            {
               // Inflates the space row, which holds the name, the plant count, three preview
               // images and the more button.
               View view = ExceptionFactory.inflate(parent, R.layout.item_location_with_plants, parent, false);
               Intrinsics.checkNotNull(view);
               return new LocationViewHolder(view);
            }
      }
   }
}
