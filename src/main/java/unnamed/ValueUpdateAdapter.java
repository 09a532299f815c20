/*
 * Adapter that stores each update's value in the inherited values store, under the key KeyMapper
 * derives from the update's index.
 */
package unnamed;

public final class ValueUpdateAdapter extends BaseValueAdapter {

    public ValueUpdateAdapter(WindowInsets2 windowInsets) {
        super(windowInsets);
    }

    public ValueUpdateAdapter() {
        super();
    }

    //设置数据
    @Override
    public void onUpdate(int index, ValueData result) {
        ValueStore.put(values, KeyMapper.keyFor(index), result.getValue());
    }

}
