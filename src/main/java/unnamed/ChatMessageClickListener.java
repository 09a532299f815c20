/*
 * Click handler for a chat row that copies or shares the message text, chosen by action: 0 copies
 * to the clipboard and any other value opens a share chooser. Both paths read the context from the
 * holder's itemView at click time and catch every exception, only printing its stack trace.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.ChatMessage;

public final class ChatMessageClickListener implements View.OnClickListener {
  public final int action;
  public final ChatViewHolder holder;
  public final ChatMessage message;

  public ChatMessageClickListener(ChatViewHolder holder, ChatMessage message, int action) {
    this.action = action;
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        Context copyContext = this.holder.itemView.getContext();
        String copyContent = this.message.getContent();
        try {


          final ClipboardManager manager = ContextCompat.getSystemService(copyContext, ClipboardManager.class);
          final ClipData data = ClipData.newPlainText("chat message", copyContent);
          // getSystemService can return null; the copy is then skipped, yet the copied toast below
          // still shows. The 0 passed to makeText is Toast.LENGTH_SHORT.
          if (manager != null) {
            manager.setPrimaryClip(data);
          }

          Toast.makeText(copyContext, copyContext.getString(R.string.message_copied), 0).show();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      default:
        Context shareContext = this.holder.itemView.getContext();
        String shareContent = this.message.getContent();
        try {


          final Intent intent = new Intent();
          intent.setAction("android.intent.action.SEND");
          intent.putExtra("android.intent.extra.TEXT", shareContent);
          intent.setType("text/plain");
          // The chooser has a null title, and any exception from startActivity is caught below and
          // only printed, so a failed share leaves the screen unchanged.
          shareContext.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
          e.printStackTrace();
        }
    }



  }
}
