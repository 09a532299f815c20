package plant.master.db;

import unnamed.Continuation2;
import unnamed.Step;

/**
 * Only getAllInsectInfo skips the Continuation2 and returns a Step instead of an Object.
 */
public interface InsectDao {
    Object insert(InsectInfo insectInfo, Continuation2 cont);

    Object delete(InsectInfo insectInfo, Continuation2 cont);

    Object update(InsectInfo insectInfo, Continuation2 cont);

    Object deleteById(long id, Continuation2 cont);

    Object getInsectInfoById(long id, Continuation2 cont);

    Step getAllInsectInfo();
}
