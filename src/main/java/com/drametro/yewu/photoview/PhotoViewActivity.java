/*
 * Shows the photo addresses passed in the intent one per page, loading each with Glide, and keeps
 * a position counter in tv_num. The adapter creates an ImageView for each page the pager asks for
 * and removes it when the pager drops it. Any tap on a photo closes the screen.
 */
package com.drametro.yewu.photoview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;

import java.util.ArrayList;

/**
 * Full-screen photos (extra piclist), swiped through from extra current; a tap closes it.
 */
public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private ArrayList<String> piclist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoview_activity);
        ButterKnife.bind(this);
        // Copied into a new list, which requires the extra to be present; the adapter and the
        // counter read the copy.
        piclist = new ArrayList<String>(getIntent().getStringArrayListExtra("piclist"));
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return piclist.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so the test is
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView img = new ImageView(PhotoViewActivity.this);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                Glide.with(PhotoViewActivity.this).load(piclist.get(position)).into(img);
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // One-based for display: page 0 of 3 shows 1/3.
                tvNum.setText((position + 1) + "/" + piclist.size());
            }
        });
        int current = getIntent().getIntExtra("current", 0);
        viewpager.setCurrentItem(current);
        // The page listener fires only on a page change, so for current 0 nothing else would fill
        // the counter; this line sets it for the opening page.
        tvNum.setText((current + 1) + "/" + piclist.size());
    }
}
