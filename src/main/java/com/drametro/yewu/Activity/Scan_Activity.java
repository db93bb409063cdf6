package com.drametro.yewu.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.drametro.yewu.Main.BaseActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Scans one barcode with the device's camera (the zxing scanner screen) and hands the text on by
 * "type": "1" opens ScanResult_Activity and "2" ScanResultTwo_Activity with it as "code"; "3" and
 * "4" return it to the caller as the result extra "num". A cancelled scan just closes.
 */
public class Scan_Activity extends BaseActivity {

    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // After a recreation the scanner screen is already on top and answers here.
        if (savedInstanceState == null) {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("请将条形码置于取景框内扫描");
            integrator.setOrientationLocked(false);
            integrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        String code = result.getContents();
        if (code != null) {
            if (type.equals("1") || type.equals("2")) {
                Intent intent = new Intent(this, type.equals("1") ? ScanResult_Activity.class : ScanResultTwo_Activity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("num", code);
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }
}
