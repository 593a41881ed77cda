// Stand-in for the maker's SDK's SingleIVD: an item-view delegate that draws every item of its list with one layout.
package top.lanreno.wzm_sdk.adapter.ivd;

public abstract class SingleIVD<T> implements IVD<T> {

    @Override
    public boolean isForViewType(T item, int position) {
        return true;
    }
}
