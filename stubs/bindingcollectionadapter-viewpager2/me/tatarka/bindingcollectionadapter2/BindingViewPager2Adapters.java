// Stand-in for the viewpager2 module of bindingcollectionadapter
// (me.tatarka.bindingcollectionadapter2:bindingcollectionadapter-viewpager2), which Maven Central
// does not serve: the binding adapter that gives a ViewPager2 a BindingRecyclerViewAdapter (from
// the served recyclerview module) over the bound items, one page per item.
package me.tatarka.bindingcollectionadapter2;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BindingViewPager2Adapters {

    /**
     * Reuses the pager's adapter when it is a BindingRecyclerViewAdapter and no adapter is given;
     * a null itemBinding removes the adapter. diffConfig is accepted for the binding's signature;
     * the items are handed over as they are (the bindings pass null).
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemBinding", "items", "adapter", "itemIds", "viewHolder", "diffConfig"}, requireAll = false)
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        RecyclerView.Adapter<?> current = viewPager.getAdapter();
        BindingRecyclerViewAdapter<T> old = current instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) current : null;
        if (adapter == null) {
            adapter = old != null ? old : new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (old != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
