/*
 * Connects LookDesign_Activity's view fields to views found by id under a given root, and wires
 * the back image's click to onViewClicked. The constructor looks up each required id and throws if
 * a view is absent or has the wrong type. unbind undoes all of this and may only run once.
 */
package com.drametro.yewu.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;

public class LookDesign_Activity_ViewBinding<T extends LookDesign_Activity> implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back image.
   */
  private View imgBackView;

  @UiThread
  public LookDesign_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Does the lookup and the cast in one step; a view of another type makes it throw instead of
    // assigning.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.recyelerOne = Utils.findRequiredViewAsType(source, R.id.recyeler_one, "field 'recyelerOne'", RecyclerView.class);
    target.recyelerThree = Utils.findRequiredViewAsType(source, R.id.recyeler_three, "field 'recyelerThree'", RecyclerView.class);
    target.recyelerFive = Utils.findRequiredViewAsType(source, R.id.recyeler_five, "field 'recyelerFive'", RecyclerView.class);
    target.tvZjxx = Utils.findRequiredViewAsType(source, R.id.tv_zjxx, "field 'tvZjxx'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvSjrl = Utils.findRequiredViewAsType(source, R.id.tv_sjrl, "field 'tvSjrl'", TextView.class);
    target.tvNbqxx = Utils.findRequiredViewAsType(source, R.id.tv_nbqxx, "field 'tvNbqxx'", TextView.class);
    target.pdxxx = Utils.findRequiredViewAsType(source, R.id.pdxxx, "field 'pdxxx'", TextView.class);
    target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.lyLy = Utils.findRequiredViewAsType(source, R.id.ly_ly, "field 'lyLy'", LinearLayout.class);
    target.lyLytwo = Utils.findRequiredViewAsType(source, R.id.ly_lytwo, "field 'lyLytwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBack = null;
    target.tittle = null;
    target.recyelerOne = null;
    target.recyelerThree = null;
    target.recyelerFive = null;
    target.tvZjxx = null;
    target.tvWater = null;
    target.tvSjrl = null;
    target.tvNbqxx = null;
    target.pdxxx = null;
    target.tvBy = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvName2 = null;
    target.tvTime2 = null;
    target.lyLy = null;
    target.lyLytwo = null;

    // The listener captures target, so it is removed before the reference is dropped; otherwise
    // the view would still reach the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Cleared last, after every field has been nulled, to mark these bindings as released.
    this.target = null;
  }
}
