/*
 * Connects History_Fragment to its inflated layout. The constructor looks up each view by resource
 * id and stores it in the matching field of the fragment. It also wires five clickable views so
 * that their clicks reach the fragment's single onViewClicked handler. The binder keeps its own
 * references to those five views and to the fragment, and unbind reverses every step. So the
 * constructor runs once after inflation, and unbind runs at most once when the views are torn
 * down.
 */
package com.drametro.yewu.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametro.yewu.R;
import com.drametro.yewu.View.BoraxPtrLayout;
import com.drametro.yewu.View.MyListView;

/**
 * T lets the binding serve History_Fragment or a subclass of it. Every assignment goes straight
 * into package-visible fields of the target, so those field names and types must match the ones
 * used here.
 */
public class History_Fragment_ViewBinding<T extends History_Fragment> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the click listeners from the same view objects that
     * received them.
     */
    private View imgSearchView;
    private View rlOneView;
    private View rlTwoView;
    private View rlThreeView;
    private View viewBgView;

    @UiThread
    public History_Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
        // findRequiredView throws if the id is absent from source. The description string names
        // both the field and the method, so the message says what needed the view. The view is
        // looked up once and then cast, because the same object serves both the field and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        imgSearchView = view;
        // Debounced listener that collapses rapid repeat taps. Each accepted click is forwarded
        // with the clicked view, so onViewClicked can tell the five sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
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
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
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
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
        target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
        rlThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", BoraxPtrLayout.class);
        // viewBg is typed as a plain View in the fragment, so no cast is needed before storing it.
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
        target.viewBg = view;
        viewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners. Any of them missing from the layout
        // still makes the whole binding fail.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.lyBg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'lyBg'", LinearLayout.class);
        target.lvPro = Utils.findRequiredViewAsType(source, R.id.lv_pro, "field 'lvPro'", ListView.class);
        target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
        target.lvArea = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lvArea'", ListView.class);
        target.lyListview = Utils.findRequiredViewAsType(source, R.id.ly_listview, "field 'lyListview'", LinearLayout.class);
        target.lyListviewtwo = Utils.findRequiredViewAsType(source, R.id.ly_listviewtwo, "field 'lyListviewtwo'", LinearLayout.class);
        target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", ListView.class);
        target.lvVillage = Utils.findRequiredViewAsType(source, R.id.lv_village, "field 'lvVillage'", ListView.class);
    }

    /**
     * CallSuper requires any subclass override to call this, so the fragment's fields and
     * listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. A second call fails loudly instead of touching
        // the listener views, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tittle = null;
        target.imgSearch = null;
        target.tvOne = null;
        target.imgOne = null;
        target.rlOne = null;
        target.tvTwo = null;
        target.imgTwo = null;
        target.rlTwo = null;
        target.tvThree = null;
        target.imgThree = null;
        target.rlThree = null;
        target.listview = null;
        target.ptrframe = null;
        target.viewBg = null;
        target.recyclerview = null;
        target.lyBg = null;
        target.lvPro = null;
        target.lvCity = null;
        target.lvArea = null;
        target.lyListview = null;
        target.lyListviewtwo = null;
        target.lvCountry = null;
        target.lvVillage = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the fragment.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
        rlThreeView.setOnClickListener(null);
        rlThreeView = null;
        viewBgView.setOnClickListener(null);
        viewBgView = null;

        // Cleared last because it is the flag that the guard above checks.
        this.target = null;
    }
}
