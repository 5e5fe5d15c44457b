/*
 * Turns a layout id and an inflated root view into the binding object for each of this app's seven
 * layouts, and answers the reverse lookups the data binding library asks for. getDataBinder maps
 * the R.layout id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's
 * tag against the one string that layout must carry before it constructs the layout's BindingImpl.
 * getLayoutId goes the other way, from that tag string to the R.layout id, and convertBrIdToString
 * names the two variable ids. collectDependencies adds the base adapters mapper.
 */
package com.example.phonelocator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.databinding.ActivityCheckGpsBindingImpl;
import com.example.phonelocator.databinding.ActivityCountryCodesBindingImpl;
import com.example.phonelocator.databinding.ActivityCurrentLocationBindingImpl;
import com.example.phonelocator.databinding.ActivityHomeBindingImpl;
import com.example.phonelocator.databinding.ActivityLocateNumberBindingImpl;
import com.example.phonelocator.databinding.ActivitySplashBindingImpl;
import com.example.phonelocator.databinding.ItemCountryCodeBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each of the app's layouts, by its R.layout id and the tag on its root, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * stays free to mean the layout is not one of this app's.
   */
  private static final int LAYOUT_ACTIVITYCHECKGPS = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODES = 2;

  private static final int LAYOUT_ACTIVITYCURRENTLOCATION = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOCATENUMBER = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 7;

  /**
   * Filled once by the static block below; keys are R.layout ids and values are the local numbers
   * used as switch cases in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_check_gps, LAYOUT_ACTIVITYCHECKGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_country_codes, LAYOUT_ACTIVITYCOUNTRYCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_current_location, LAYOUT_ACTIVITYCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_locate_number, LAYOUT_ACTIVITYLOCATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.phonelocator.R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home maps to 4. A layout id not put in the static block yields 0,
    // and the method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKGPS: {
          // The tag must equal this exact string, the same key that InnerLayoutIdLookup maps back
          // to R.layout.activity_check_gps, and any other tag ends in the IllegalArgumentException
          // below. Every case below follows the same pattern.
          if ("layout/activity_check_gps_0".equals(tag)) {
            return new ActivityCheckGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODES: {
          if ("layout/activity_country_codes_0".equals(tag)) {
            return new ActivityCountryCodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENTLOCATION: {
          if ("layout/activity_current_location_0".equals(tag)) {
            return new ActivityCurrentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATENUMBER: {
          if ("layout/activity_locate_number_0".equals(tag)) {
            return new ActivityLocateNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locate_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new ItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for a known layout this overload returns null once the first
      // view's tag is found; only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so an unknown id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class, so by Java's class initialization rules it is built only when
   * convertBrIdToString first reads it. Id 1 is the viewModel variable that each binding's
   * setVariable accepts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys must match the tag strings that getDataBinder
   * checks, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_check_gps_0", com.example.phonelocator.R.layout.activity_check_gps);
      sKeys.put("layout/activity_country_codes_0", com.example.phonelocator.R.layout.activity_country_codes);
      sKeys.put("layout/activity_current_location_0", com.example.phonelocator.R.layout.activity_current_location);
      sKeys.put("layout/activity_home_0", com.example.phonelocator.R.layout.activity_home);
      sKeys.put("layout/activity_locate_number_0", com.example.phonelocator.R.layout.activity_locate_number);
      sKeys.put("layout/activity_splash_0", com.example.phonelocator.R.layout.activity_splash);
      sKeys.put("layout/item_country_code_0", com.example.phonelocator.R.layout.item_country_code);
    }
  }
}
