/*
 * Binds the power-station screen's views to the fields of a PowerStation_Activity and sends taps
 * on five of those views to the activity's onViewClicked. The constructor looks up each view by id
 * under a given root view, casts it to the field's type and stores it on the target. For the
 * clickable views it also keeps the raw view in a private field. unbind later clears the target's
 * fields, uses those private fields to detach the click listeners, and then drops the target, so
 * each binding can be released exactly once.
 */
package com.drametro.yewu.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;
import com.drametro.yewu.View.MyListView;

/**
 * The type bound lets the same binding fill a subclass of PowerStation_Activity, since the target
 * only needs the inherited fields and onViewClicked.
 */
public class PowerStation_Activity_ViewBinding<T extends PowerStation_Activity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null here is how unbind
   * detects that it already ran.
   */
  protected T target;

  /**
   * Holds the back image view separately from target.imgBack so unbind can still reach it to
   * remove its listener after the target's field has been nulled. The other four View fields below
   * serve the same purpose for their layouts.
   */
  private View imgBackView;

  private View rlOneView;

  private View rlTwoView;

  private View rlThreeView;

  private View rlFourView;

  /**
   * Runs on the main thread only, because it touches views and installs click listeners. The
   * source must already contain every id looked up below.
   */
  @UiThread
  public PowerStation_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the five clickable views, where the raw View is needed both for the cast field
    // and for attaching the listener.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if no view with the
    // id exists under source, so a layout missing an id fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The field is therefore either
    // correctly typed or construction stops.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click, on this or any other
    // debounced view, until the main thread has run the re-enable step it posts. A quick double
    // tap on the back image therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onViewClicked and pass themselves as p0. The activity
        // tells them apart by the passed view, for example by switching on p0's id: a tap on
        // rl_two arrives with rl_two's view.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and cast in one call. It is used for views that
    // need no listener, so no raw View has to be kept.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // Looked up with no cast, so viewOne stays a plain View. Any view type in the layout satisfies
    // it.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    // Same pattern as the back image: find, cast to RelativeLayout, keep the raw view for unbind,
    // then attach a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    // The second of the four clickable RelativeLayouts, wired exactly like rl_one.
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    // The third clickable RelativeLayout, wired exactly like rl_one.
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the lookups only fill fields. Any single missing or wrongly typed id aborts the
    // whole constructor, leaving the target partly bound.
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    target.lyThree = Utils.findRequiredViewAsType(source, R.id.ly_three, "field 'lyThree'", LinearLayout.class);
    target.lyFour = Utils.findRequiredViewAsType(source, R.id.ly_four, "field 'lyFour'", LinearLayout.class);
    target.onType = Utils.findRequiredViewAsType(source, R.id.on_type, "field 'onType'", TextView.class);
    target.oneNum = Utils.findRequiredViewAsType(source, R.id.one_num, "field 'oneNum'", TextView.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.oneNumber = Utils.findRequiredViewAsType(source, R.id.one_number, "field 'oneNumber'", TextView.class);
    target.oneAdd = Utils.findRequiredViewAsType(source, R.id.one_add, "field 'oneAdd'", TextView.class);
    target.oneBank = Utils.findRequiredViewAsType(source, R.id.one_bank, "field 'oneBank'", TextView.class);
    target.oneBankname = Utils.findRequiredViewAsType(source, R.id.one_bankname, "field 'oneBankname'", TextView.class);
    target.oneBanknum = Utils.findRequiredViewAsType(source, R.id.one_banknum, "field 'oneBanknum'", TextView.class);
    target.oneCqz = Utils.findRequiredViewAsType(source, R.id.one_cqz, "field 'oneCqz'", TextView.class);
    target.oneSyq = Utils.findRequiredViewAsType(source, R.id.one_syq, "field 'oneSyq'", TextView.class);
    target.oneAddress = Utils.findRequiredViewAsType(source, R.id.one_address, "field 'oneAddress'", TextView.class);
    target.oneDzadd = Utils.findRequiredViewAsType(source, R.id.one_dzadd, "field 'oneDzadd'", TextView.class);
    target.oneHour = Utils.findRequiredViewAsType(source, R.id.one_hour, "field 'oneHour'", TextView.class);
    target.oneTlbg = Utils.findRequiredViewAsType(source, R.id.one_tlbg, "field 'oneTlbg'", TextView.class);
    target.oneFirst = Utils.findRequiredViewAsType(source, R.id.one_first, "field 'oneFirst'", TextView.class);
    target.oneBwdydj = Utils.findRequiredViewAsType(source, R.id.one_bwdydj, "field 'oneBwdydj'", TextView.class);
    target.oneZjcj = Utils.findRequiredViewAsType(source, R.id.one_zjcj, "field 'oneZjcj'", TextView.class);
    target.oneZjxh = Utils.findRequiredViewAsType(source, R.id.one_zjxh, "field 'oneZjxh'", TextView.class);
    target.lyLy = Utils.findRequiredViewAsType(source, R.id.ly_ly, "field 'lyLy'", LinearLayout.class);
    target.oneDzrl = Utils.findRequiredViewAsType(source, R.id.one_dzrl, "field 'oneDzrl'", TextView.class);
    target.oneZjsl = Utils.findRequiredViewAsType(source, R.id.one_zjsl, "field 'oneZjsl'", TextView.class);
    // The RecyclerView is only stored here; its adapter and layout manager are left for the
    // activity to set.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.lyLyTwo = Utils.findRequiredViewAsType(source, R.id.ly_ly_two, "field 'lyLyTwo'", LinearLayout.class);
    target.lyLxfs = Utils.findRequiredViewAsType(source, R.id.ly_lxfs, "field 'lyLxfs'", LinearLayout.class);
    target.recyclerviewtwo = Utils.findRequiredViewAsType(source, R.id.recyclerviewtwo, "field 'recyclerviewtwo'", RecyclerView.class);
    target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.threeTel = Utils.findRequiredViewAsType(source, R.id.three_tel, "field 'threeTel'", TextView.class);
    target.threeQq = Utils.findRequiredViewAsType(source, R.id.three_qq, "field 'threeQq'", TextView.class);
    target.threeWx = Utils.findRequiredViewAsType(source, R.id.three_wx, "field 'threeWx'", TextView.class);
    target.threeEmail = Utils.findRequiredViewAsType(source, R.id.three_email, "field 'threeEmail'", TextView.class);
    target.fourName = Utils.findRequiredViewAsType(source, R.id.four_name, "field 'fourName'", TextView.class);
    target.fourPhone = Utils.findRequiredViewAsType(source, R.id.four_phone, "field 'fourPhone'", TextView.class);
    target.fourDgname = Utils.findRequiredViewAsType(source, R.id.four_dgname, "field 'fourDgname'", TextView.class);
    target.fourDgphone = Utils.findRequiredViewAsType(source, R.id.four_dgphone, "field 'fourDgphone'", TextView.class);
    target.fourDgwx = Utils.findRequiredViewAsType(source, R.id.four_dgwx, "field 'fourDgwx'", TextView.class);
    target.fourDgemail = Utils.findRequiredViewAsType(source, R.id.four_dgemail, "field 'fourDgemail'", TextView.class);
    target.fourSjtel = Utils.findRequiredViewAsType(source, R.id.four_sjtel, "field 'fourSjtel'", TextView.class);
    target.fourSjname = Utils.findRequiredViewAsType(source, R.id.four_sjname, "field 'fourSjname'", TextView.class);
    target.fourSjphone = Utils.findRequiredViewAsType(source, R.id.four_sjphone, "field 'fourSjphone'", TextView.class);
    target.fourSjqq = Utils.findRequiredViewAsType(source, R.id.four_sjqq, "field 'fourSjqq'", TextView.class);
    target.fourSjwx = Utils.findRequiredViewAsType(source, R.id.four_sjwx, "field 'fourSjwx'", TextView.class);
    target.fourSjemail = Utils.findRequiredViewAsType(source, R.id.four_sjemail, "field 'fourSjemail'", TextView.class);
    target.fourFzrname = Utils.findRequiredViewAsType(source, R.id.four_fzrname, "field 'fourFzrname'", TextView.class);
    target.fourFzrphone = Utils.findRequiredViewAsType(source, R.id.four_fzrphone, "field 'fourFzrphone'", TextView.class);
    target.fourFzrqq = Utils.findRequiredViewAsType(source, R.id.four_fzrqq, "field 'fourFzrqq'", TextView.class);
    target.fourFzrwx = Utils.findRequiredViewAsType(source, R.id.four_fzrwx, "field 'fourFzrwx'", TextView.class);
    target.fourFzremail = Utils.findRequiredViewAsType(source, R.id.four_fzremail, "field 'fourFzremail'", TextView.class);
    target.fourFont = Utils.findRequiredViewAsType(source, R.id.four_font, "field 'fourFont'", TextView.class);
    target.lyThreeTel = Utils.findRequiredViewAsType(source, R.id.ly_three_tel, "field 'lyThreeTel'", LinearLayout.class);
    target.twoNum = Utils.findRequiredViewAsType(source, R.id.two_num, "field 'twoNum'", TextView.class);
    target.twoDwmc = Utils.findRequiredViewAsType(source, R.id.two_dwmc, "field 'twoDwmc'", TextView.class);
    target.twoFrdb = Utils.findRequiredViewAsType(source, R.id.two_frdb, "field 'twoFrdb'", TextView.class);
    target.twoXydm = Utils.findRequiredViewAsType(source, R.id.two_xydm, "field 'twoXydm'", TextView.class);
    target.twoAdd = Utils.findRequiredViewAsType(source, R.id.two_add, "field 'twoAdd'", TextView.class);
    target.twoBank = Utils.findRequiredViewAsType(source, R.id.two_bank, "field 'twoBank'", TextView.class);
    target.twoBankname = Utils.findRequiredViewAsType(source, R.id.two_bankname, "field 'twoBankname'", TextView.class);
    target.twoBanknum = Utils.findRequiredViewAsType(source, R.id.two_banknum, "field 'twoBanknum'", TextView.class);
    target.twoCqz = Utils.findRequiredViewAsType(source, R.id.two_cqz, "field 'twoCqz'", TextView.class);
    target.twoSyq = Utils.findRequiredViewAsType(source, R.id.two_syq, "field 'twoSyq'", TextView.class);
    target.twoAddress = Utils.findRequiredViewAsType(source, R.id.two_address, "field 'twoAddress'", TextView.class);
    target.twoDzdz = Utils.findRequiredViewAsType(source, R.id.two_dzdz, "field 'twoDzdz'", TextView.class);
    target.twoHour = Utils.findRequiredViewAsType(source, R.id.two_hour, "field 'twoHour'", TextView.class);
    target.twoTlb = Utils.findRequiredViewAsType(source, R.id.two_tlb, "field 'twoTlb'", TextView.class);
    target.twoFirst = Utils.findRequiredViewAsType(source, R.id.two_first, "field 'twoFirst'", TextView.class);
    target.twoBwdydj = Utils.findRequiredViewAsType(source, R.id.two_bwdydj, "field 'twoBwdydj'", TextView.class);
    target.twoZjcj = Utils.findRequiredViewAsType(source, R.id.two_zjcj, "field 'twoZjcj'", TextView.class);
    target.twoZjxh = Utils.findRequiredViewAsType(source, R.id.two_zjxh, "field 'twoZjxh'", TextView.class);
    target.twoDzrl = Utils.findRequiredViewAsType(source, R.id.two_dzrl, "field 'twoDzrl'", TextView.class);
    target.twoZjsl = Utils.findRequiredViewAsType(source, R.id.two_zjsl, "field 'twoZjsl'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.tvPowertype = Utils.findRequiredViewAsType(source, R.id.tv_powertype, "field 'tvPowertype'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    // viewFour and rl_four sit near the end of the lookup order, after the two-prefixed fields.
    // This order only affects which missing id is reported first.
    target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    // The fourth clickable RelativeLayout, wired like the others and kept in rlFourView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'rlFour' and method 'onViewClicked'");
    target.rlFour = Utils.castView(view, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    rlFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field's declared type is MyListView, so the view under this id must be that class or a
    // subclass for the cast to succeed.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.lyFive = Utils.findRequiredViewAsType(source, R.id.ly_five, "field 'lyFive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the later clearing of this.target does not affect the field writes
    // below.
    T target = this.target;
    // A second call finds target already null and throws, so unbind must be called once per
    // binding, typically when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field lets the views be collected with the layout even if the activity
    // object is still referenced elsewhere. The activity must not touch these fields after unbind.
    target.imgBack = null;
    target.tittle = null;
    target.tvOne = null;
    target.viewOne = null;
    target.rlOne = null;
    target.tvTwo = null;
    target.viewTwo = null;
    target.rlTwo = null;
    target.tvThree = null;
    target.viewThree = null;
    target.rlThree = null;
    target.lyOne = null;
    target.lyTwo = null;
    target.lyThree = null;
    target.lyFour = null;
    target.onType = null;
    target.oneNum = null;
    target.oneName = null;
    target.oneNumber = null;
    target.oneAdd = null;
    target.oneBank = null;
    target.oneBankname = null;
    target.oneBanknum = null;
    target.oneCqz = null;
    target.oneSyq = null;
    target.oneAddress = null;
    target.oneDzadd = null;
    target.oneHour = null;
    target.oneTlbg = null;
    target.oneFirst = null;
    target.oneBwdydj = null;
    target.oneZjcj = null;
    target.oneZjxh = null;
    target.lyLy = null;
    target.oneDzrl = null;
    target.oneZjsl = null;
    target.recyclerview = null;
    target.lyLyTwo = null;
    target.lyLxfs = null;
    target.recyclerviewtwo = null;
    target.threeName = null;
    target.tvPhone = null;
    target.threeTel = null;
    target.threeQq = null;
    target.threeWx = null;
    target.threeEmail = null;
    target.fourName = null;
    target.fourPhone = null;
    target.fourDgname = null;
    target.fourDgphone = null;
    target.fourDgwx = null;
    target.fourDgemail = null;
    target.fourSjtel = null;
    target.fourSjname = null;
    target.fourSjphone = null;
    target.fourSjqq = null;
    target.fourSjwx = null;
    target.fourSjemail = null;
    target.fourFzrname = null;
    target.fourFzrphone = null;
    target.fourFzrqq = null;
    target.fourFzrwx = null;
    target.fourFzremail = null;
    target.fourFont = null;
    target.lyThreeTel = null;
    target.twoNum = null;
    target.twoDwmc = null;
    target.twoFrdb = null;
    target.twoXydm = null;
    target.twoAdd = null;
    target.twoBank = null;
    target.twoBankname = null;
    target.twoBanknum = null;
    target.twoCqz = null;
    target.twoSyq = null;
    target.twoAddress = null;
    target.twoDzdz = null;
    target.twoHour = null;
    target.twoTlb = null;
    target.twoFirst = null;
    target.twoBwdydj = null;
    target.twoZjcj = null;
    target.twoZjxh = null;
    target.twoDzrl = null;
    target.twoZjsl = null;
    target.userType = null;
    target.tvPowertype = null;
    target.tvFour = null;
    target.viewFour = null;
    target.rlFour = null;
    target.listview = null;
    target.lyFive = null;

    // Each listener captures the target, so leaving it on the view would keep the activity
    // reachable from the view tree. Removing it also stops late taps from reaching a torn-down
    // activity. The same step follows for all five clickable views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    rlOneView.setOnClickListener(null);
    rlOneView = null;

    rlTwoView.setOnClickListener(null);
    rlTwoView = null;

    rlThreeView.setOnClickListener(null);
    rlThreeView = null;

    rlFourView.setOnClickListener(null);
    rlFourView = null;

    // Cleared last so that a second unbind call fails at the null check instead of re-running the
    // clearing steps on null fields.
    this.target = null;
  }
}
