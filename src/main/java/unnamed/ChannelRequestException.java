/*
 * A checked exception for a failed channel request, whose message comes from text, from a Status,
 * or from a fixed cancellation notice.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ChannelRequestException extends Exception {
   public ChannelRequestException() {
      super("Request cancelled because Channel is disabled.");
   }

   /**
    * The code is ignored, so the message stays null.
    */
   public ChannelRequestException(int code) {
   }

   public ChannelRequestException(String message) {
      super(message);
   }

   public ChannelRequestException(Status status) {
      // The message is the code, a colon and the status message, so a null status message leaves
      // nothing after the colon.
      super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
   }
}
