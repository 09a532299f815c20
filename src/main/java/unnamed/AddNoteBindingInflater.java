/*
 * Builds the add-note screen's view binding. invoke inflates activity_add_note without a parent,
 * looks up fifteen child views by ID in a fixed order, and passes eleven of them plus the root to
 * the AddNoteBinding constructor. The shared INSTANCE is a Kotlin function reference, so callers
 * hold it as a ResultFunction. A missing view ends the chain with an exception naming the first ID
 * not found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import plant.identifier.identify.flower.diagnosis.R;

public final class AddNoteBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Stateless and shared. The constructor arguments only describe the reference (one parameter,
     * the owner class, the method name and its JVM descriptor), while invoke does the inflating.
     */
    public static final AddNoteBindingInflater INSTANCE = new AddNoteBindingInflater(1, AddNoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityAddNoteBinding;", 0);

    public AddNoteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Another argument type fails the cast. Null passes the cast but is rejected by the Kotlin
     * null check, with an exception naming the parameter.
     */
    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        View inflate;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root, attached nowhere,
        // and that view becomes the binding's root.
        inflate = layoutInflater.inflate(R.layout.activity_add_note, null, false);
        // i is set before each lookup to the ID being looked for, so when a lookup returns null
        // the exception names exactly that view. If editNoteView is absent, i equals
        // R.id.editNoteView when control falls through.
        int i = R.id.addImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addImageView);
        if (imageView != null) {
            i = R.id.addImageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addImageView2);
            if (imageView2 != null) {
                i = R.id.addImageView3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addImageView3);
                if (imageView3 != null) {
                    i = R.id.addImagesTextView;
                    // This view is only required to exist and is not kept. appbar, editTextView
                    // and imageContainer are handled the same way, so deleting any of them from
                    // the layout still breaks inflation.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.addImagesTextView)) != null) {
                        i = R.id.appbar;
                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.appbar)) != null) {
                            i = R.id.editNoteView;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editNoteView);
                            if (editText != null) {
                                i = R.id.editTextView;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.editTextView)) != null) {
                                    i = R.id.finishBtn;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.finishBtn);
                                    if (textView != null) {
                                        i = R.id.imageContainer;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.imageContainer)) != null) {
                                            i = R.id.imageFrame2;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.imageFrame2);
                                            if (frameLayout != null) {
                                                i = R.id.imageFrame3;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.imageFrame3);
                                                if (frameLayout2 != null) {
                                                    i = R.id.removeIcon1;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.removeIcon1);
                                                    if (imageView4 != null) {
                                                        i = R.id.removeIcon2;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.removeIcon2);
                                                        if (imageView5 != null) {
                                                            i = R.id.removeIcon3;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.removeIcon3);
                                                            if (imageView6 != null) {
                                                                i = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (materialToolbar != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root cast requires a ConstraintLayout at the top
                                                                    // of the layout. The arguments must follow the
                                                                    // constructor's order, since several share a type
                                                                    // and a swap would still compile.
                                                                    return new AddNoteBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, editText, textView, frameLayout, frameLayout2, imageView4, imageView5, imageView6, materialToolbar);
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
        // Every null lookup falls through the nested ifs to here. getResourceName turns i into the
        // full resource name for the message, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
