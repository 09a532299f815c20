/*
 * Shows the settings of one garden plant passed in the launching intent and lets the user change
 * its photo and fields. initViews reads the GardenPlant parcelable and fills the image and text
 * views from it. It also attaches click listeners to the name, type, height, age and placement
 * rows. onActivityResult takes a returned photo path, shows it, writes it into gardenPlant and
 * hands the changed plant to the view model's updatePlant. gardenPlant is the copy both methods
 * share, so it has to be set in initViews before a result can use it.
 */
package plant.master.ui.activity.garden.setting;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Parcelable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.master.db.garden.GardenPlant;

import unnamed.BaseBindingActivity;
import unnamed.DimensionUtils;
import unnamed.GardenPlantSettingBinding;
import unnamed.GardenPlantSettingBindingInflater;
import unnamed.GardenPlantSettingClickListener;

import unnamed.PlantDetailViewModel;
import unnamed.PlantSettingUpdater;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class GardenPlantSettingActivity extends BaseBindingActivity<GardenPlantSettingBinding> {

    /**
     * Resolved lazily on first getValue; onActivityResult casts it to PlantDetailViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 12));
    /** The same view model, under the name PlantSettingUpdater reads it by. */
    public final Lazy viewModelLazy = viewModel;

    public static final int DEFAULT_VALUE = 0;

    // 当前编辑的植物
    public GardenPlant gardenPlant;

    @Override
    public final ResultFunction getBindingInflater() {
        return GardenPlantSettingBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // 设置状态栏
        UltimateBarXKt.statusBar(this, new PlantSettingUpdater(this, 2));

        // 返回按钮
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());

        // 获取传递过来的植物数据
        Parcelable parcelableExtra = getIntent().getParcelableExtra("GardenPlant");
        // Throws when the intent has no GardenPlant extra, so the screen cannot open without a
        // plant to edit.
        Intrinsics.checkNotNull(parcelableExtra);
        gardenPlant = (GardenPlant) parcelableExtra;

        // 显示植物图片
        RequestManager manager = Glide.with(this);
        // The 8dp corners, converted to pixels for the current display, use the same radius as the
        // photo shown again in onActivityResult.
        manager.load(gardenPlant.getPlantImage())
                .optionalTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(this, 8.0F))))
                .into(getBinding().plantImageView);
        getBinding().customNameTextView.setText(gardenPlant.getCustomName());
        getBinding().plantNameTextView.setText(gardenPlant.getPlantName());

        // 设置点击事件
        getBinding().nameLayout.setOnClickListener(new GardenPlantSettingClickListener(this, 1));

        getBinding().typeLayout.setOnClickListener(new GardenPlantSettingClickListener(this, 2));

        // 显示植物身高
        getBinding().heightTextView.setText(gardenPlant.getHeight());

        // 显示植物年龄
        getBinding().ageTextView.setText(gardenPlant.getAge());

        // 显示植物位置
        getBinding().placementTextView.setText(gardenPlant.getPlacement());

        // 设置点击事件
        getBinding().heightLayout.setOnClickListener(new GardenPlantSettingClickListener(this, 3));

        getBinding().ageLayout.setOnClickListener(new GardenPlantSettingClickListener(this, 4));

        getBinding().placementLayout.setOnClickListener(new GardenPlantSettingClickListener(this, 5));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result carrying a PhotoPath is taken as a new plant photo, whatever its request
        // code.
        if (resultCode == RESULT_OK && data != null) {
            String photoPath = data.getStringExtra("PhotoPath");
            if (photoPath != null) {
                Glide.with(this)
                        .load(photoPath)
                        .optionalTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(this, 8.0F))))
                        .into(getBinding().plantImageView);
                // The in-memory plant is changed first so updatePlant receives the new image path
                // together with the fields left untouched.
                gardenPlant.setPlantImage(photoPath);

                ((PlantDetailViewModel) viewModel.getValue()).updatePlant(gardenPlant);
            }
        }

    }


}
