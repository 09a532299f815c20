/*
 * Feeds the chat list from its own copy of the messages. setItems fills that copy, each row
 * inflates item_chat_message into a ChatViewHolder, and binding hands the message at that position
 * to the holder's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.ChatMessage;

/** The expert chat's messages, oldest first (ExpertChatActivity's message list). */
public final class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {
    public final List<ChatMessage> items = new ArrayList<>();

    /** Shows [list] in place of the current messages. */
    public final void setItems(List<ChatMessage> list) {
        // Copying into items means later changes to the caller's list do not appear until setItems
        // runs again, and notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
