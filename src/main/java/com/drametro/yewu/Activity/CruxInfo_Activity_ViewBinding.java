/*
 * Connects CruxInfo_Activity's annotated view fields to views found by id under a source view. It
 * sends clicks on the back image to onViewClicked through a debouncing listener. unbind reverses
 * all of it: it nulls every field, removes the click listener, and marks the binding as cleared so
 * a second unbind throws.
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

public class CruxInfo_Activity_ViewBinding<T extends CruxInfo_Activity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View imgBackView;

  @UiThread
  public CruxInfo_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description text names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each of these lookups finds the view and casts it to the field's type, throwing with the
    // field name if the view is missing or of another type.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.recyclerviewOne = Utils.findRequiredViewAsType(source, R.id.recyclerview_one, "field 'recyclerviewOne'", RecyclerView.class);
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.recyclerviewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerview_two, "field 'recyclerviewTwo'", RecyclerView.class);
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice ends here with an exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tittle = null;
    target.recyclerview = null;
    target.tvNameOne = null;
    target.recyclerviewOne = null;
    target.lyOne = null;
    target.tvNameTwo = null;
    target.recyclerviewTwo = null;
    target.lyTwo = null;

    // Removing the listener stops the view from holding a reference back to the activity after
    // unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
