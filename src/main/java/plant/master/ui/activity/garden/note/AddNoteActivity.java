/*
 * Lets the user write a note for a garden plant and attach up to three photos, each taken through
 * CameraActivity. photoPaths is the shared state: three ordered slots where null means empty.
 * pickPhoto, onActivityResult, removePhoto and refreshPhotoSlots read or write it and then repaint
 * the matching photo and remove views. A photo is requested through startActivityForResult with
 * request code 100 plus the slot index. It comes back in onActivityResult, which stores the path
 * and reveals the next empty slot. With a positive recordId, initViews also observes the view
 * model's _notifyUi and starts a record load on the IO dispatcher.
 */
package plant.master.ui.activity.garden.note;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlantRecord;
import plant.master.ui.activity.base.CameraActivity;

import unnamed.ActivityClickListener;
import unnamed.AddNoteBinding;
import unnamed.AddNoteBindingInflater;
import unnamed.AddNoteLambda;
import unnamed.AndroidUiUtils;
import unnamed.BaseBindingActivity;
import unnamed.ContainerHolder;
import unnamed.DimensionUtils;
import unnamed.EqualityWrapper;
import unnamed.GardenRecordLoader;


import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class AddNoteActivity extends BaseBindingActivity<AddNoteBinding> {

    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int initMarker = 0;

    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Created on first getValue; in edit mode it is cast to ContainerHolder both to observe
     * _notifyUi and to scope the record load.
     */
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 0));
    /**
     * Fixed at three entries, one per photo view in order, so the list is only ever set or filled
     * with null, never resized.
     */
    public final ArrayList<String> photoPaths = CollectionsKt.arrayListOf(new String[]{null, null, null});


    /**
     * Read from the launching intent in initViews, falling back to 0 when the extra is absent.
     */
    public long gardenPlantId;
    /**
     * Only a value above 0 switches initViews into edit mode and starts the record load.
     */
    public long recordId;

    public GardenPlantRecord currentRecord;

    public static final int DEFAULT_SLOT = 0;

    @Override
    public final ResultFunction getBindingInflater() {
        return AddNoteBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // 设置状态栏
        UltimateBarXKt.statusBar(this, new AddNoteLambda(this, 0));

        getBinding().toolbar.setNavigationOnClickListener(v -> finish());

        // 获取传递过来的植物ID
        gardenPlantId = getIntent().getLongExtra("garden_plant_id", 0);

        // 获取要编辑的记录ID（如果有）
        recordId = getIntent().getLongExtra("recordId", 0);

        getBinding().saveButton.setOnClickListener(new ActivityClickListener(this, 2));

        // Setup photo buttons
        getBinding().photoView1.setOnClickListener(v -> {
            pickPhoto(0);
        });

        getBinding().photoView2.setOnClickListener(v -> {
            pickPhoto(1);
        });

        getBinding().photoView3.setOnClickListener(v -> {
            pickPhoto(2);
        });

        // Setup remove buttons
        getBinding().removeView1.setOnClickListener(v -> removePhoto(0));
        getBinding().removeView2.setOnClickListener(v -> removePhoto(1));
        getBinding().removeView3.setOnClickListener(v -> removePhoto(2));

        // Initialize UI state
        getBinding().secondPhotoSlot.setVisibility(View.GONE); // 默认隐藏第二个照片位
        // Only the first slot shows at start; the later ones appear as earlier ones fill, through
        // onActivityResult and refreshPhotoSlots.
        getBinding().thirdPhotoSlot.setVisibility(View.GONE);// 默认隐藏第三个照片位

        // 如果是编辑模式，加载记录数据
        if (recordId > 0) {
            ((ContainerHolder) viewModel.getValue())._notifyUi.observe(this, new EqualityWrapper(new AddNoteLambda(this, 1), 0));
            // The observer is attached with this activity as lifecycle owner before the load is
            // launched; the load runs on the IO dispatcher in the view model's scope, so it is
            // cancelled when that view model is cleared.
            ContainerHolder model = (ContainerHolder) viewModel.getValue();
            AndroidUiUtils.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new GardenRecordLoader(recordId, model, null), 2);
        }
    }

    /**
     * An empty slot opens the camera with request code 100 plus index (slot 2 gives 102); a filled
     * slot is cleared through removePhoto instead.
     */
    public final void pickPhoto(int index) {
        if (photoPaths.get(index) == null) {
            Intent intent = new Intent(AddNoteActivity.this, CameraActivity.class);
            startActivityForResult(intent, index + 100);
        } else {
            removePhoto(index);
        }
    }

    /**
     * Clears one slot and resets its view, then compacts the list. Example: removing index 0 from
     * [a, b, c] gives [null, b, c], which refreshPhotoSlots shifts to [b, c, null] before
     * repainting all three views.
     */
    public final void removePhoto(int index) {
        photoPaths.set(index, null);

        // 更新对应索引的UI
        switch (index) {
            case 0:
                getBinding().photoView1.setImageResource(R.mipmap.add_image);
                getBinding().removeView1.setVisibility(View.GONE);
                break;
            case 1:
                getBinding().photoView2.setImageResource(R.mipmap.add_image);
                getBinding().removeView2.setVisibility(View.GONE);
                break;
            case 2:
                getBinding().photoView3.setImageResource(R.mipmap.add_image);
                getBinding().removeView3.setVisibility(View.GONE);
                break;
        }

        // 重新排序照片路径以填充空位
        refreshPhotoSlots();

        // 查找第一个空位（结果未使用）
        for (String path : photoPaths) {
            if (path == null) {
                break;
            }
        }


    }

    /**
     * Glide crops the image to fill the view, then rounds its corners by 16dp converted to pixels.
     * The slot's remove button is shown because the slot now holds a photo.
     */
    public final void loadPhoto(ImageView imageView, ImageView removeButton, String photoPath) {
        // Load image with Glide, center-cropped with rounded corners
        Glide.with(this)
                .load(photoPath)
                .optionalTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(this, 16.0F))))
                .into(imageView);

        // Show remove button
        removeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, results without data and results without a PhotoPath extra all leave
        // the slots unchanged.
        if (resultCode == RESULT_OK && data != null) {
            String photoPath = data.getStringExtra("PhotoPath");

            if (photoPath != null) {
                // 计算目标插槽
                int targetSlot = requestCode - 100;

                // 确保slot在有效范围内
                if (targetSlot < 0 || targetSlot >= 3) {
                    // Rejects request codes outside 100 to 102, e.g. 99 gives slot -1 and 103
                    // gives slot 3, so other results never touch photoPaths.
                    return;
                }

                // 更新相片路径列表 - 直接保存到目标插槽
                photoPaths.set(targetSlot, photoPath);

                // 更新对应插槽的UI
                switch (targetSlot) {
                    case 0:
                        loadPhoto(getBinding().photoView1, getBinding().removeView1, photoPath);
                        break;
                    case 1:
                        loadPhoto(getBinding().photoView2, getBinding().removeView2, photoPath);
                        break;
                    case 2:
                        loadPhoto(getBinding().photoView3, getBinding().removeView3, photoPath);
                        break;
                }

                // 显示第一个空照片位
                int firstEmptySlot = -1;

                // Finds the lowest null index: [p, null, null] gives 1 and shows the second slot,
                // and [p, q, null] gives 2 and shows the third.
                for (int i = 0; i < photoPaths.size(); i++) {
                    if (photoPaths.get(i) == null) {
                        firstEmptySlot = i;
                        break;
                    }
                }

                // A result of -1 (all filled) or 0 changes nothing; this switch only reveals slots
                // and never hides them.
                switch (firstEmptySlot) {
                    case 1:
                        getBinding().secondPhotoSlot.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        getBinding().thirdPhotoSlot.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Moves the non-null paths to the front in their existing order, e.g. [null, b, null] becomes
     * [b, null, null], then repaints every slot from the list.
     */
    public final void refreshPhotoSlots() {
        // 保存当前非空的照片路径
        List<String> nonNullPhotos = new ArrayList<>();
        for (String path : photoPaths) {
            if (path != null) {
                nonNullPhotos.add(path);
            }
        }

        // 清空所有照片路径
        Collections.fill(photoPaths, null);
        for (int i = 0; i < nonNullPhotos.size(); i++) {
            photoPaths.set(i, nonNullPhotos.get(i));
        }

        // 重新加载UI
        for (int i = 0; i < 3; i++) {
            String path = photoPaths.get(i);

            if (path != null) {
                switch (i) {
                    case 0:
                        loadPhoto(getBinding().photoView1, getBinding().removeView1, path);
                        break;
                    case 1:
                        loadPhoto(getBinding().photoView2, getBinding().removeView2, path);
                        break;
                    case 2:
                        loadPhoto(getBinding().photoView3, getBinding().removeView3, path);
                        break;
                }
            } else {
                // 清空对应的UI
                switch (i) {
                    case 0:
                        getBinding().photoView1.setImageResource(R.mipmap.add_image);
                        getBinding().removeView1.setVisibility(View.GONE);
                        break;
                    case 1:
                        getBinding().photoView2.setImageResource(R.mipmap.add_image);
                        getBinding().removeView2.setVisibility(View.GONE);
                        break;
                    case 2:
                        getBinding().photoView3.setImageResource(R.mipmap.add_image);
                        getBinding().removeView3.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // 更新照片位显示状态
        getBinding().secondPhotoSlot.setVisibility(photoPaths.get(0) != null ? View.VISIBLE : View.GONE);
        // A slot shows only when the one before it holds a photo. After compaction to [b, null,
        // null], the second slot is visible and the third hidden, so exactly one empty slot is
        // visible unless all three are filled.
        getBinding().thirdPhotoSlot.setVisibility(photoPaths.get(1) != null ? View.VISIBLE : View.GONE);

    }
}
