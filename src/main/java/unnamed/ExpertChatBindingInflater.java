/*
 * Turns a LayoutInflater into an ExpertChatBinding by inflating activity_expert_chat without a
 * parent and then looking up each child view by ID in a fixed order. Each lookup is nested inside
 * the success of the previous one. Only when every lookup succeeds is the binding built from the
 * root and the found views. On the first missing view, control drops out of the nesting and an
 * exception names that view. INFLATER is a single shared function-reference instance that exposes
 * this as a one-argument function.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_expert_chat and binds its views into ExpertChatBinding. If any
 * required view is missing, it throws instead of returning a partial binding.
 */
public final class ExpertChatBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1, owner class, name and JVM signature are metadata for the Kotlin function-reference
     * base class; invoke below does the actual work.
     */
    public static final ExpertChatBindingInflater INFLATER = new ExpertChatBindingInflater(1, ExpertChatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityExpertChatBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException before
        // anything is inflated.
        LayoutInflater p0 = (LayoutInflater) object;
        // A null argument throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null root and attachToRoot false, the view comes back unattached and its root
        // layout_ attributes are not resolved against any parent.
        View inflate = p0.inflate(R.layout.activity_expert_chat, null, false);
        // i2 is set to each ID just before its lookup and stays there if the lookup returns null,
        // so once the nesting falls through it names the first missing view.
        int i2 = R.id.addImageView;
        // findChildViewById searches the inflated tree and returns null when the ID is absent.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addImageView);
        if (imageView != null) {
            i2 = R.id.ai_desc_View;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ai_desc_View);
            if (textView != null) {
                i2 = R.id.appbar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
                if (frameLayout != null) {
                    i2 = R.id.bottomInputContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomInputContainer);
                    if (constraintLayout != null) {
                        i2 = R.id.clearAllMessageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clearAllMessageView);
                        if (imageView2 != null) {
                            i2 = R.id.creditLeftView;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.creditLeftView);
                            if (appCompatTextView != null) {
                                i2 = R.id.editText;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editText);
                                if (editText != null) {
                                    i2 = R.id.imagePreviewContainer;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.imagePreviewContainer);
                                    if (frameLayout2 != null) {
                                        i2 = R.id.inputContainer;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.inputContainer);
                                        if (frameLayout3 != null) {
                                            i2 = R.id.presetQuestionsRecyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.presetQuestionsRecyclerView);
                                            if (recyclerView != null) {
                                                i2 = R.id.previewImageView;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewImageView);
                                                if (imageView3 != null) {
                                                    i2 = R.id.recyclerView;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                    if (recyclerView2 != null) {
                                                        i2 = R.id.removeImageView;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.removeImageView);
                                                        if (imageView4 != null) {
                                                            // The root itself must be a ConstraintLayout or this
                                                            // cast throws ClassCastException; it needs no ID
                                                            // lookup.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                            i2 = R.id.sendView;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sendView);
                                                            if (imageView5 != null) {
                                                                i2 = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (materialToolbar != null) {
                                                                    // Argument order must match ExpertChatBinding's
                                                                    // constructor; the root is passed twice, once as the
                                                                    // binding root and once in a later slot.
                                                                    return new ExpertChatBinding(constraintLayout2, imageView, imageView2, appCompatTextView, editText, frameLayout2, recyclerView, imageView3, recyclerView2, imageView4, constraintLayout2, imageView5, materialToolbar);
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
                        }
                    }
                }
            }
        }
        // Example: if editText is absent, i2 still holds R.id.editText, so the message ends with
        // that ID's resource name; getResourceName throws Resources.NotFoundException if i2 is not
        // a known resource.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the metadata straight to FunctionReferenceImpl; INFLATER is built through this
     * constructor.
     */
    public ExpertChatBindingInflater(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }
}
