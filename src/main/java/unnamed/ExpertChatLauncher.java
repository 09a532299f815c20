package unnamed;

import android.content.Context;
import android.content.Intent;

import plant.master.ui.activity.chat.ExpertChatActivity;

/**
 * Opens the expert chat about one plant; ExpertChatActivity reads the names from the
 * "commonName" and "scientificName" extras (empty from the tools tab).
 */
public final class ExpertChatLauncher {
    private ExpertChatLauncher() {
    }

    public static void start(Context context, String commonName, String scientificName) {
        Intent intent = new Intent(context, ExpertChatActivity.class);
        intent.putExtra("commonName", commonName);
        intent.putExtra("scientificName", scientificName);
        context.startActivity(intent);
    }

    public static void launch(Context context, String commonName, String scientificName) {
        start(context, commonName, scientificName);
    }
}
