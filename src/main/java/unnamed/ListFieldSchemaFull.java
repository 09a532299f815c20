/*
 * Merges and freezes list fields that UnsafeUtil reads and writes at a raw offset inside message
 * objects.
 */
package unnamed;

public final class ListFieldSchemaFull extends ListFieldSchema {
    @Override
    public final void mergeList(long offset, Object dest, Object src) {
        ProtoList destList = (ProtoList) UnsafeUtil.getObject(dest, offset);
        ProtoList srcList = (ProtoList) UnsafeUtil.getObject(src, offset);
        int destSize = destList.size();
        int srcSize = srcList.size();
        // Appends only when both lists hold items; a frozen destination is first copied with room
        // for both, so sizes 2 and 3 give capacity 5.
        if (destSize > 0 && srcSize > 0) {
            if (!((MutableProtoList) destList).mutable) {
                destList = destList.mutableCopyWithCapacity(destSize + srcSize);
            }
            destList.addAll(srcList);
        }
        // When dest was empty, src's own list object is stored into dest, so both messages then
        // share one list; otherwise the merged list is stored.
        if (destSize > 0) {
            srcList = destList;
        }
        UnsafeUtil.putObject(offset, dest, srcList);
    }

    @Override
    public final void makeImmutableList(Object message, long offset) {
        // The field must hold a MutableProtoList, or the cast throws; after the flag is cleared,
        // mergeList copies this list before adding to it.
        MutableProtoList list = (MutableProtoList) ((ProtoList) UnsafeUtil.getObject(message, offset));
        if (list.mutable) {
            list.mutable = false;
        }
    }
}
