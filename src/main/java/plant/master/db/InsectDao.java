package plant.master.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import java.util.List;

/**
 * Only getAllInsectInfo skips the Continuation and returns a Flow instead of an Object.
 */
public interface InsectDao {
    Object insert(InsectInfo insectInfo, Continuation<? super Long> cont);

    Object delete(InsectInfo insectInfo, Continuation<? super Unit> cont);

    Object update(InsectInfo insectInfo, Continuation<? super Unit> cont);

    Object deleteById(long id, Continuation<? super Unit> cont);

    Object getInsectInfoById(long id, Continuation<? super InsectInfo> cont);

    Flow<List<InsectInfo>> getAllInsectInfo();
}
