/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small internal id, checks the root view's tag and builds the matching
 * binding. getLayoutId and convertBrIdToString answer the reverse lookups from a tag or a variable
 * id, and collectDependencies names three library mappers. All tables are static and filled once,
 * when their class loads.
 */
package com.galsalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalin.databinding.KeyValueItemImprovedBindingImpl;
import com.galsalin.databinding.ProfileGridImporvedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves galsalin's data-binding layouts to their binding classes, in the same way as the app's
 * com.selderio.DataBinderMapperImpl, which lists this mapper among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so the > 0
   * checks below mean "one of this module's layouts".
   */
  private static final int LAYOUT_KEYVALUEITEMIMPROVED = 1;

  private static final int LAYOUT_PROFILEGRIDIMPORVED = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalin.R.layout.key_value_item_improved, LAYOUT_KEYVALUEITEMIMPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalin.R.layout.profile_grid_imporved, LAYOUT_PROFILEGRIDIMPORVED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws; unknown ids skip the tag check and
      // return null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEYVALUEITEMIMPROVED: {
          // The tag must match exactly; a known layout with any other tag throws
          // IllegalArgumentException.
          if ("layout/key_value_item_improved_0".equals(tag)) {
            return new KeyValueItemImprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_value_item_improved is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEGRIDIMPORVED: {
          if ("layout/profile_grid_imporved_0".equals(tag)) {
            return new ProfileGridImporvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_grid_imporved is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty views give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases here, so after the tag check this returns null for every id, and it
      // still throws for a known id whose first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Same values as the BR constants.
      sKeys.put(0, "_all");
      sKeys.put(21, "item");
      sKeys.put(24, "itemBinding");
      sKeys.put(27, "items");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tags that getDataBinder accepts.
      sKeys.put("layout/key_value_item_improved_0", com.galsalin.R.layout.key_value_item_improved);
      sKeys.put("layout/profile_grid_imporved_0", com.galsalin.R.layout.profile_grid_imporved);
    }
  }
}
