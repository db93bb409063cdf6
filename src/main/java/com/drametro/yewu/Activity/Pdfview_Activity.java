/*
 * Downloads the pdf named by extra "pdf" over the shared OkHttp client, caches it as view.pdf and
 * renders each page into an ImageView stacked in lyPages. The download callback runs off the main
 * thread, so both outcomes go through done, which switches to the UI thread, hides the loading
 * indicator and renders. A failed call or an unsuccessful response passes null, and any exception
 * while rendering ends in the failure toast.
 */
package com.drametro.yewu.Activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.oldapi.API;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the pdf of extra "pdf" and shows its pages one below the other.
 */
public class Pdfview_Activity extends BaseActivity {
    @BindView(R.id.ly_pages)
    LinearLayout lyPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfview_activity);
        ButterKnife.bind(this);
        showLoading();
        Request request = new Request.Builder().url(getIntent().getStringExtra("pdf")).build();
        API.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The same cache file name is overwritten on every download.
                File file = new File(getCacheDir(), "view.pdf");
                FileOutputStream out = new FileOutputStream(file);
                out.write(response.body().bytes());
                out.close();
                // The body is written before the status is checked, but a non-success status still
                // passes null, so only successful downloads get rendered.
                done(response.isSuccessful() ? file : null);
            }
        });
    }

    private void done(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLoading();
                try {
                    // A null file makes the descriptor open throw, so download failures also end
                    // in this catch.
                    showPages(file);
                } catch (Exception e) {
                    showToast("文件加载失败");
                }
            }
        });
    }

    private void showPages(File file) throws IOException {
        PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            // Scales each page to the screen width and keeps its aspect ratio: a 612x792 page on a
            // 1080-pixel-wide screen gives 1080*792/612 = 1397 pixels high, using integer
            // division.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // Fills the bitmap with white first, because render draws onto the bitmap's existing
            // content and transparent page areas would otherwise stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so each page is closed before the
            // next openPage.
            page.close();
            ImageView img = new ImageView(this);
            img.setAdjustViewBounds(true);
            img.setImageBitmap(bitmap);
            lyPages.addView(img);
        }
        renderer.close();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
