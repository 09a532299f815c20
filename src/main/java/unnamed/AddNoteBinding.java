/*
 * Holds the views of one inflated add-note screen as final fields, filled once by the constructor,
 * with getRoot returning the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of activity_add_note (AddNoteActivity): the three photo slots with their remove icons,
 * the note text and the save button. The note field is also held as noteInput, the name the save
 * action reads it by.
 */
public final class AddNoteBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView photoView1;
    public final ImageView photoView2;
    public final ImageView photoView3;
    public final EditText editNoteView;
    /**
     * noteInput is not a second field on the screen. It holds the same EditText object as
     * editNoteView, so text read or set through either name is the same.
     */
    public final EditText noteInput;
    public final TextView saveButton;
    /**
     * Only the second and third photos have FrameLayout slots here. photoView1 and removeView1
     * have no slot field.
     */
    public final FrameLayout secondPhotoSlot;
    public final FrameLayout thirdPhotoSlot;
    public final ImageView removeView1;
    public final ImageView removeView2;
    public final ImageView removeView3;
    public final MaterialToolbar toolbar;

    /**
     * The constructor takes twelve views. noteInput has no parameter of its own and is copied from
     * editNoteView, so these two must never be assigned apart.
     */
    public AddNoteBinding(ConstraintLayout rootLayout, ImageView photoView1, ImageView photoView2, ImageView photoView3,
                          EditText editNoteView, TextView saveButton, FrameLayout secondPhotoSlot, FrameLayout thirdPhotoSlot,
                          ImageView removeView1, ImageView removeView2, ImageView removeView3, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;
        this.photoView3 = photoView3;
        this.editNoteView = editNoteView;
        this.noteInput = editNoteView;
        this.saveButton = saveButton;
        this.secondPhotoSlot = secondPhotoSlot;
        this.thirdPhotoSlot = thirdPhotoSlot;
        this.removeView1 = removeView1;
        this.removeView2 = removeView2;
        this.removeView3 = removeView3;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
