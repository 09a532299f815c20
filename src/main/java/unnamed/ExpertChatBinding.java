package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_expert_chat (ExpertChatActivity), built by
 * ExpertChatBindingInflater in its constructor's order and named as the chat screen uses the
 * views. Each field's comment names the layout id it holds.
 */
public final class ExpertChatBinding implements ViewBinding {
    /** the root */
    public final ConstraintLayout root;
    /** addImageView */
    public final ImageView attachButton;
    /** clearAllMessageView */
    public final ImageView clearButton;
    /** creditLeftView */
    public final AppCompatTextView creditText;
    /** editText */
    public final EditText inputEdit;
    /** imagePreviewContainer */
    public final FrameLayout previewContainer;
    /** presetQuestionsRecyclerView */
    public final RecyclerView questionList;
    /** previewImageView */
    public final ImageView previewImage;
    /** recyclerView */
    public final RecyclerView messageList;
    /** removeImageView: drops the picked image */
    public final ImageView galleryButton;
    /** the root, which takes the insets */
    public final ConstraintLayout rootLayout;
    /** sendView */
    public final ImageView sendButton;
    /** toolbar */
    public final MaterialToolbar toolbar;

    public ExpertChatBinding(ConstraintLayout root, ImageView attachButton, ImageView clearButton, AppCompatTextView creditText, EditText inputEdit, FrameLayout previewContainer, RecyclerView questionList, ImageView previewImage, RecyclerView messageList, ImageView galleryButton, ConstraintLayout rootLayout, ImageView sendButton, MaterialToolbar toolbar) {
        this.root = root;
        this.attachButton = attachButton;
        this.clearButton = clearButton;
        this.creditText = creditText;
        this.inputEdit = inputEdit;
        this.previewContainer = previewContainer;
        this.questionList = questionList;
        this.previewImage = previewImage;
        this.messageList = messageList;
        this.galleryButton = galleryButton;
        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
