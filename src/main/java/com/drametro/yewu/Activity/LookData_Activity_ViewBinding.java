/*
 * Connects LookData_Activity's view fields and back-button handler to the views under a source
 * View, and undoes that in unbind. The constructor looks up each id, checks its type and writes it
 * into the target's field. It also wires img_back's clicks to target.onViewClicked. unbind nulls
 * every field, detaches that listener and clears target, so it can succeed only once; a second
 * call throws IllegalStateException.
 */
package com.drametro.yewu.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;

public class LookData_Activity_ViewBinding<T extends LookData_Activity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is the check that rejects a second
   * unbind.
   */
  protected T target;

  /**
   * Kept apart from target.imgBack so unbind can still remove the click listener after that field
   * is nulled.
   */
  private View imgBackView;

  @UiThread
  public LookData_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so fast
    // taps do not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // missing or of the wrong class.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.recyeler = Utils.findRequiredViewAsType(source, R.id.recyeler, "field 'recyeler'", RecyclerView.class);
    target.recyelertwo = Utils.findRequiredViewAsType(source, R.id.recyelertwo, "field 'recyelertwo'", RecyclerView.class);
    target.recyelerthree = Utils.findRequiredViewAsType(source, R.id.recyelerthree, "field 'recyelerthree'", RecyclerView.class);
    target.recyelerfour = Utils.findRequiredViewAsType(source, R.id.recyelerfour, "field 'recyelerfour'", RecyclerView.class);
    target.recyelerfive = Utils.findRequiredViewAsType(source, R.id.recyelerfive, "field 'recyelerfive'", RecyclerView.class);
    target.recyelersix = Utils.findRequiredViewAsType(source, R.id.recyelersix, "field 'recyelersix'", RecyclerView.class);
    target.recyelerseven = Utils.findRequiredViewAsType(source, R.id.recyelerseven, "field 'recyelerseven'", RecyclerView.class);
    target.recyelereight = Utils.findRequiredViewAsType(source, R.id.recyelereight, "field 'recyelereight'", RecyclerView.class);
    target.recyelernine = Utils.findRequiredViewAsType(source, R.id.recyelernine, "field 'recyelernine'", RecyclerView.class);
    target.recyelerten = Utils.findRequiredViewAsType(source, R.id.recyelerten, "field 'recyelerten'", RecyclerView.class);
    target.recyeler11 = Utils.findRequiredViewAsType(source, R.id.recyeler11, "field 'recyeler11'", RecyclerView.class);
    target.recyeler12 = Utils.findRequiredViewAsType(source, R.id.recyeler12, "field 'recyeler12'", RecyclerView.class);
    target.recyeler13 = Utils.findRequiredViewAsType(source, R.id.recyeler13, "field 'recyeler13'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the field clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tittle = null;
    target.recyeler = null;
    target.recyelertwo = null;
    target.recyelerthree = null;
    target.recyelerfour = null;
    target.recyelerfive = null;
    target.recyelersix = null;
    target.recyelerseven = null;
    target.recyelereight = null;
    target.recyelernine = null;
    target.recyelerten = null;
    target.recyeler11 = null;
    target.recyeler12 = null;
    target.recyeler13 = null;

    // Detaching the listener drops the view's reference to the activity through the click
    // callback.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Cleared last, after all fields are nulled; any later unbind then fails the null check above.
    this.target = null;
  }
}
