/*
 * Bridges ResponseHandler callbacks to a CompleterHolder. Only a handled status completes the sink
 * and returns true. Every other status, and every error, returns false and leaves the sink
 * untouched.
 */
package unnamed;

public final class ResultHandlerAdapter implements ResponseHandler {

   public final CompleterHolder sink;

   public final boolean onResult(ResponseResult response) {
      switch (response.status) {
         // statuses 3, 4 and 5 pass the result data on to the sink
         case 3: case 4: case 5:
            this.sink.complete(response.data);
            return true;
      }
      return false;
   }

   public final boolean onError(Exception exception) {
      return false;
   }

   public ResultHandlerAdapter(CompleterHolder sink) {
      super();
      this.sink = sink;
   }
}
