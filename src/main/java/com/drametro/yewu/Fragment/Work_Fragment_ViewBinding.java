/*
 * Binds the widgets of an inflated layout to fields of a Work_Fragment and routes their clicks to
 * its single onViewClicked handler. The constructor looks up each required id under the source
 * view, casts it to the field's widget type and stores it on the target. For the fourteen
 * clickable ids it also keeps the view in a private field and attaches a debouncing click
 * listener. unbind undoes all of this: it nulls every target field, detaches each listener through
 * the kept references, then clears target so that a second call throws. The constructor must run
 * first, with a source view that contains every listed id.
 */
package com.drametro.yewu.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;
import com.drametro.yewu.View.NoScrollViewPager;

/**
 * T may be Work_Fragment or any subclass of it. target is held from construction until unbind sets
 * it to null, and that null is the flag unbind's guard checks.
 */
public class Work_Fragment_ViewBinding<T extends Work_Fragment> implements Unbinder {
  protected T target;

  /**
   * Each view* field keeps one clickable view so unbind can still reach it to remove its listener
   * after the target's own fields have been nulled; each is assigned exactly once, in the
   * constructor.
   */
  private View viewTvDzname;

  private View viewIcSearch;

  private View viewIcAdd;

  private View viewRlOne;

  private View viewRlTwo;

  private View viewRlThree;

  private View viewRlFour;

  private View viewRlFive;

  private View viewRlSix;

  private View viewRlSeven;

  private View viewTvPl;

  private View viewRlEight;

  private View viewTvCancel;

  private View viewTvResult;

  /**
   * Must be called on the UI thread. findRequiredView throws with the given description when an id
   * is absent under source, so a layout missing any of these ids stops construction partway, with
   * the earlier fields already set.
   */
  @UiThread
  public Work_Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A single scratch variable is reused for every clickable view, so each result is copied into
    // its view* field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dzname, "field 'tvDzname' and method 'onViewClicked'");
    target.tvDzname = Utils.castView(view, R.id.tv_dzname, "field 'tvDzname'", TextView.class);
    viewTvDzname = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // on any debounced view is still pending, so a fast double tap does not call the handler twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all fourteen views and tells them apart by the View it receives, so
        // the clicked view p0 is passed on unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'icSearch' and method 'onViewClicked'");
    target.icSearch = Utils.castView(view, R.id.ic_search, "field 'icSearch'", ImageView.class);
    viewIcSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_add, "field 'icAdd' and method 'onViewClicked'");
    target.icAdd = Utils.castView(view, R.id.ic_add, "field 'icAdd'", ImageView.class);
    viewIcAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No reference is kept here because there is no listener to remove later.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", Button.class);
    // castView checks that the found view really is a RelativeLayout. If the layout gives rl_one
    // to another widget type, construction fails here with the field description.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    viewRlOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    viewRlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.btnThree = Utils.findRequiredViewAsType(source, R.id.btn_three, "field 'btnThree'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    viewRlThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.btnFour = Utils.findRequiredViewAsType(source, R.id.btn_four, "field 'btnFour'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'rlFour' and method 'onViewClicked'");
    target.rlFour = Utils.castView(view, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    viewRlFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.btnFive = Utils.findRequiredViewAsType(source, R.id.btn_five, "field 'btnFive'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_five, "field 'rlFive' and method 'onViewClicked'");
    target.rlFive = Utils.castView(view, R.id.rl_five, "field 'rlFive'", RelativeLayout.class);
    viewRlFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.btnSix = Utils.findRequiredViewAsType(source, R.id.btn_six, "field 'btnSix'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_six, "field 'rlSix' and method 'onViewClicked'");
    target.rlSix = Utils.castView(view, R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
    viewRlSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.btnSeven = Utils.findRequiredViewAsType(source, R.id.btn_seven, "field 'btnSeven'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_seven, "field 'rlSeven' and method 'onViewClicked'");
    target.rlSeven = Utils.castView(view, R.id.rl_seven, "field 'rlSeven'", RelativeLayout.class);
    viewRlSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    // The cast requires the layout's viewpager view to be a NoScrollViewPager or a subclass of it;
    // a plain ViewPager would fail the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'onViewClicked'");
    // tvPl is checked against LinearLayout, the field's declared type, so the layout must put
    // tv_pl on a LinearLayout. The check follows the type, not the field's prefix.
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", LinearLayout.class);
    viewTvPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnEight = Utils.findRequiredViewAsType(source, R.id.btn_eight, "field 'btnEight'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_eight, "field 'rlEight' and method 'onViewClicked'");
    target.rlEight = Utils.castView(view, R.id.rl_eight, "field 'rlEight'", RelativeLayout.class);
    viewRlEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'onViewClicked'");
    target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    viewTvResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlZp is the last lookup and gets no listener, so unbind only nulls its field and has no
    // view* entry to clear.
    target.rlZp = Utils.findRequiredViewAsType(source, R.id.rl_zp, "field 'rlZp'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, or the fields and listeners below
   * are left in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here rather than
    // dereferencing view* fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field keeps the fragment from holding on to widgets of a view hierarchy
    // that is being discarded.
    target.tvDzname = null;
    target.icSearch = null;
    target.icAdd = null;
    target.tvOne = null;
    target.btnOne = null;
    target.rlOne = null;
    target.tvTwo = null;
    target.btnTwo = null;
    target.rlTwo = null;
    target.tvThree = null;
    target.btnThree = null;
    target.rlThree = null;
    target.tvFour = null;
    target.btnFour = null;
    target.rlFour = null;
    target.lyOne = null;
    target.tvFive = null;
    target.btnFive = null;
    target.rlFive = null;
    target.tvSix = null;
    target.btnSix = null;
    target.rlSix = null;
    target.tvSeven = null;
    target.btnSeven = null;
    target.rlSeven = null;
    target.lyTwo = null;
    target.viewpager = null;
    target.imgDown = null;
    target.tvEight = null;
    target.tvPl = null;
    target.btnEight = null;
    target.rlEight = null;
    target.tvCancel = null;
    target.tvResult = null;
    target.rlZp = null;

    // The listeners are removed through the kept view* references because the target fields were
    // already nulled above. Detaching them drops each anonymous listener's reference to target.
    viewTvDzname.setOnClickListener(null);
    viewTvDzname = null;
    viewIcSearch.setOnClickListener(null);
    viewIcSearch = null;
    viewIcAdd.setOnClickListener(null);
    viewIcAdd = null;
    viewRlOne.setOnClickListener(null);
    viewRlOne = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
    viewRlThree.setOnClickListener(null);
    viewRlThree = null;
    viewRlFour.setOnClickListener(null);
    viewRlFour = null;
    viewRlFive.setOnClickListener(null);
    viewRlFive = null;
    viewRlSix.setOnClickListener(null);
    viewRlSix = null;
    viewRlSeven.setOnClickListener(null);
    viewRlSeven = null;
    viewTvPl.setOnClickListener(null);
    viewTvPl = null;
    viewRlEight.setOnClickListener(null);
    viewRlEight = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvResult.setOnClickListener(null);
    viewTvResult = null;

    // Nulling target last marks the binding as spent for the guard at the top.
    this.target = null;
  }
}
