// Stand-in for the maker's SDK's IVD: an item-view delegate (one kind of row: layout, which items, binding) for a base-rvadapter MultiItemTypeAdapter.
package top.lanreno.wzm_sdk.adapter.ivd;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public interface IVD<T> extends ItemViewDelegate<T> {
}
