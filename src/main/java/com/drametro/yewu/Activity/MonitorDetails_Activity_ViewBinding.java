/*
 * Butter Knife binder for MonitorDetails_Activity. The constructor looks up each annotated view by
 * id in the source view and assigns it to the matching activity field. For img_back and img_big it
 * also attaches debouncing click listeners that forward to onViewClicked. unbind reverses this: it
 * clears every field, detaches both listeners and drops the target, so a second unbind throws.
 */
package com.drametro.yewu.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;
import com.drametro.yewu.View.MyListView;

public class MonitorDetails_Activity_ViewBinding<T extends MonitorDetails_Activity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View imgBackView;

  private View imgBigView;

  @UiThread
  public MonitorDetails_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in separate steps here because the untyped reference is also
    // needed for the listener; the string names the field and method in the error raised when the
    // id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps triggers a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.tvDzname = Utils.findRequiredViewAsType(source, R.id.tv_dzname, "field 'tvDzname'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tvSname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tvSname'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvDzgm = Utils.findRequiredViewAsType(source, R.id.tv_dzgm, "field 'tvDzgm'", TextView.class);
    target.imgStaus = Utils.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.lyPowerstation = Utils.findRequiredViewAsType(source, R.id.ly_powerstation, "field 'lyPowerstation'", LinearLayout.class);
    target.tvDqgl = Utils.findRequiredViewAsType(source, R.id.tv_dqgl, "field 'tvDqgl'", TextView.class);
    target.tvJrfd = Utils.findRequiredViewAsType(source, R.id.tv_jrfd, "field 'tvJrfd'", TextView.class);
    target.tvLjfd = Utils.findRequiredViewAsType(source, R.id.tv_ljfd, "field 'tvLjfd'", TextView.class);
    target.tvJrsy = Utils.findRequiredViewAsType(source, R.id.tv_jrsy, "field 'tvJrsy'", TextView.class);
    // Same pattern as img_back: the view is kept for unbinding and its clicks are forwarded to
    // onViewClicked, which branches on the id.
    view = Utils.findRequiredView(source, R.id.img_big, "field 'imgBig' and method 'onViewClicked'");
    target.imgBig = Utils.castView(view, R.id.img_big, "field 'imgBig'", ImageView.class);
    imgBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCo2 = Utils.findRequiredViewAsType(source, R.id.tv_co2, "field 'tvCo2'", TextView.class);
    target.tvTree = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'tvTree'", TextView.class);
    target.tvMei = Utils.findRequiredViewAsType(source, R.id.tv_mei, "field 'tvMei'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is checked, so a second call fails with IllegalStateException instead of
    // dereferencing null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.imgDown = null;
    target.tvDzname = null;
    target.tittle = null;
    target.tvSname = null;
    target.imageView2 = null;
    target.tvAdd = null;
    target.tvName = null;
    target.tvUserType = null;
    target.tvStarttime = null;
    target.tvDzgm = null;
    target.imgStaus = null;
    target.tvStaus = null;
    target.rlView = null;
    target.lyPowerstation = null;
    target.tvDqgl = null;
    target.tvJrfd = null;
    target.tvLjfd = null;
    target.tvJrsy = null;
    target.imgBig = null;
    target.webView = null;
    target.tvCo2 = null;
    target.tvTree = null;
    target.tvMei = null;
    target.listview = null;

    // Listeners are removed before the saved views are released, so the views no longer point back
    // into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgBigView.setOnClickListener(null);
    imgBigView = null;

    this.target = null;
  }
}
