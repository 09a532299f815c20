/*
 * Shows one chat message in a reused row. The views are found once in the constructor, and bind
 * then sets the alignment, bubble color, optional photo, text and action row for each message.
 * Every branch sets visibility both ways, so nothing from a message shown earlier in the same row
 * is left behind.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

import io.noties.markwon.Markwon;
import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.ChatMessage;

/**
 * One expert chat message (R.layout.item_chat_message): the user's on the right with its photo, the
 * expert's on the left as markdown, with copy and share (ChatMessageClickListener 0 and 1).
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout messageLayout;
    public final ImageView imageView;
    public final TextView contentText;
    public final View actionLayout;
    public final TextView copyText;
    public final TextView shareText;

    public ChatViewHolder(View itemView) {
        super(itemView);
        messageLayout = itemView.findViewById(R.id.chatMessageLayout);
        imageView = itemView.findViewById(R.id.chatImageView);
        contentText = itemView.findViewById(R.id.chatContentText);
        actionLayout = itemView.findViewById(R.id.chatActionLayout);
        copyText = itemView.findViewById(R.id.chatCopyText);
        shareText = itemView.findViewById(R.id.chatShareText);
    }

    public final void bind(ChatMessage message) {
        // Only the role "user" counts as the user's; any other role, including null, is drawn as
        // the expert's.
        boolean fromUser = "user".equals(message.getRole());
        messageLayout.setGravity(fromUser ? Gravity.END : Gravity.START);
        contentText.setBackgroundColor(itemView.getContext().getColor(fromUser ? R.color.chat_user_bubble : R.color.chat_assistant_bubble));
        // The local copy is shown while it exists; the uploaded URL otherwise.
        String localPath = message.getLocalImagePath();
        // If neither a local file nor getImage gives a value, the image view is hidden further
        // down.
        Object image = localPath != null && new File(localPath).isFile() ? new File(localPath) : message.getImage();
        if (image != null) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(image).centerCrop().into(imageView);
        } else {
            // It is hidden explicitly because a recycled row may still show an earlier message's
            // photo.
            imageView.setVisibility(View.GONE);
        }
        if (fromUser) {
            contentText.setText(message.getContent());
            // User messages are plain text and get no copy or share row.
            actionLayout.setVisibility(View.GONE);
        } else {
            // Expert replies are rendered as markdown into the same TextView that user messages
            // use as plain text.
            Markwon.create(itemView.getContext()).setMarkdown(contentText, message.getContent());
            actionLayout.setVisibility(View.VISIBLE);
            // Listeners are set again on each bind so they carry this row's current message, not
            // one the recycled holder showed before.
            copyText.setOnClickListener(new ChatMessageClickListener(this, message, 0));
            shareText.setOnClickListener(new ChatMessageClickListener(this, message, 1));
        }
    }
}
