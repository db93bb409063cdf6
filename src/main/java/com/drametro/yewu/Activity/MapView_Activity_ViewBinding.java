/*
 * Binds four MapView_Activity fields to views by id under the given root, and throws if a view is
 * missing or of the wrong type. No click listeners are set, so unbind only nulls those fields and
 * then clears target. A second unbind call throws.
 */
package com.drametro.yewu.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.drametro.yewu.R;

public class MapView_Activity_ViewBinding<T extends MapView_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public MapView_Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    // The mapView field is bound to the view with id map_local.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_local, "field 'mapView'", MapView.class);
    target.mapList = Utils.findRequiredViewAsType(source, R.id.map_list, "field 'mapList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBack = null;
    target.tittle = null;
    target.mapView = null;
    target.mapList = null;

    this.target = null;
  }
}
