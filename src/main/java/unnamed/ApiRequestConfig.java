/*
 * Immutable request settings. The constructor checks method and type through
 * ValueHelpers.requireValid, then stores title, headers, the ArrayList params2 as params and
 * params3 as body.
 */
package unnamed;

import java.util.ArrayList;

public final class ApiRequestConfig {

  public ApiRequestConfig(String title, int method, final int type, String params, final ArrayList headers, ArrayList params2, String param, String headers2, String params3
  ) {
    ValueHelpers.requireValid(method, "method");
    ValueHelpers.requireValid(type, "type");
    this.title = title;
    this.headers = headers;
    this.params = params2;
    this.body = params3;


  }

  public final String title;
  public final ArrayList headers;
  public final ArrayList params;
  public final String body;

}
